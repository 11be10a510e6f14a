/*
 * Shows the detail page of one offline course, opened by deep link with the course id and school
 * id in its query string. initView injects the presenter, reads both ids and calls getInfo;
 * onInfoResult then fills the binding, picks a video or image cover, sets the sign-up buttons and
 * rebuilds the pager of other courses. Choosing another campus returns through onActivityResult,
 * and a successful sign-up through onApplyResult; both call getInfo again with the current ids.
 * courseInfo, the two ids, currentPosition, fragmentMap and barHidden are shared by the click
 * handlers, lifecycle callbacks and scroll checks.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.view

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ScrollView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.MapUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppShareAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseInfoBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.view.OfflineCourseChooseCampusActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCourseHomeFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCoursePostItemFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean.OfflineCourseInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.widget.ScrollViewListener

import unnamed.UrlRouter
import unnamed.DialogHelper
import unnamed.OfflineCourseInfoContract
import unnamed.OfflineCourseInfoModule
import unnamed.OfflineCourseInfoPresenter
import unnamed.ToastUtils
import unnamed.UserPrefs
import unnamed.FragmentComponentBuilder

@DeepLink("jg://bbs.peldedex.org/offlinecourse/info")
class OfflineCourseInfoActivity : BaseAppShareAct<ActivityOfflineCourseInfoBinding>(), OfflineCourseInfoContract.View {
    /**
     * Set only by an info result with code 0. Most click handlers do nothing while it is null;
     * close and the campus chooser still work.
     */
    var courseInfo: OfflineCourseInfo? = null
    var pagerAdapter: FragmentStatePagerAdapter? = null
    /**
     * Becomes true when a loaded cover path ends in ".mp4". startVideo and pauseVideo do nothing
     * while it is false.
     */
    var isVideo = false

    /*
    当前播放视频的position
     */
    private var currentPosition = 0

    /**
     * Tracks whether the bottom bar has been slid away, so scroll checks start an animation only
     * when the wanted state differs from it.
     */
    private var barHidden = false
    @Inject
    lateinit var mPresenter: OfflineCourseInfoPresenter
    /**
     * Comes from the deep link or from the campus chooser result, and is sent with every getInfo
     * call.
     */
    var courseId = ""
    /**
     * Sent with getInfo, with apply and in the ask and choose-campus routes, so it must be
     * replaced together with courseId.
     */
    var schoolId = ""
    /**
     * Passed when the campus chooser is opened; onActivityResult ignores results that carry any
     * other code.
     */
    val requestCode = 10043
    /**
     * Data source of the pager. It is cleared at the start of every non-closed info result, so a
     * failed load leaves the pager with no pages.
     */
    var otherCourses = ArrayList<OfflineCourse>()
    /**
     * Maps a pager position to the fragment made for it in getItem. Page changes and lifecycle
     * callbacks use it to stop or start the video of the current page.
     */
    private val fragmentMap = HashMap<Int, OfflineCoursePostItemFragment>()

    /**
     * 点击大讲堂信息
     */
    fun onAskClick(view: View) {
        courseInfo?.let {
            // The cover image is made visible before leaving, so on return it hides the video
            // surface until onVideoInfo sees rendering start again.
            mBinding.ivCover.visibility = View.VISIBLE
            UrlRouter.open(this@OfflineCourseInfoActivity, "jg://bbs.peldedex.org/offlinecourse/ask?id=${it.id}&schoolId=$schoolId")
        }
    }

    /**
     * 选择其他校区
     */
    fun onChooseCampusClick(view: View) {
        // The chooser reads this shared static list. It is replaced with this course's schools
        // before opening; when courseInfo is null it keeps whatever it last held.
        val schools: ArrayList<OfflineCourseSchool> = OfflineCourseChooseCampusActivity
                .cachedSchools
        courseInfo?.let {
            schools.clear()
            schools.addAll(it.schools)
        }
        mBinding.ivCover.visibility = View.VISIBLE
        // Opened for a result, which onActivityResult turns into a reload with the returned ids.
        UrlRouter.openForResult(
            this@OfflineCourseInfoActivity,
            "jg://bbs.peldedex.org/offlinecourse/choosecampus?type=info&schoolId=$schoolId",
            requestCode
        )
    }

    /**
     * 分享
     */
    fun onShareClick(view: View) {
        courseInfo?.let {
            val shareTarget = it.shareTitle
            val shareDesc = it.shareDesc
            share(shareTarget, shareDesc, it.shareTargetUrl)
        }
    }

    /**
     * 校区导航
     */
    fun onMapClick(view: View) {
        courseInfo?.let {
            mBinding.ivCover.visibility = View.VISIBLE
            // Receives gps_y first and gps_x second, followed by the address.
            MapUtil.openMap(
                this@OfflineCourseInfoActivity,
                it.gps_y.toDouble(),
                it.gps_x.toDouble(),
                it.address
            )
            // Logs the pair in x,y order, the reverse of the order passed to openMap.
            var coordinate = "(${it.gps_x},${it.gps_y})"
            LogUtils.i("坐标是:${coordinate}")
        }
    }

    /**
     * 校区导航
     */
    fun onMapOverlayClick(view: View) {
        // Same behaviour as onMapClick; setListener binds it to the campus row instead of the
        // direction row.
        courseInfo?.let {
            mBinding.ivCover.visibility = View.VISIBLE
            MapUtil.openMap(
                this@OfflineCourseInfoActivity,
                it.gps_y.toDouble(),
                it.gps_x.toDouble(),
                it.address
            )
            var coordinate = "(${it.gps_x},${it.gps_y})"
            LogUtils.i("坐标是:${coordinate}")
        }
    }

    /**
     * 返回
     */
    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Inflates the layout and sets it as the content view in one step through data binding.
     */
    override fun createDataBinding(savedInstanceState: Bundle?): ActivityOfflineCourseInfoBinding {
        val mBinding: ActivityOfflineCourseInfoBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_offline_course_info)
        return mBinding
    }

    override fun initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        // Must run before getInfo below, because mPresenter is lateinit and reading it before
        // injection throws.
        FragmentComponentBuilder.create(this)
                .offlineCourseInfoSubcomponent(OfflineCourseInfoModule(this))
                .inject(this)
        setListener()
        // A missing query parameter becomes an empty string and is still passed to getInfo.
        val uri = intent.data
        if (uri != null) {
            try {
                courseId = uri.getQueryParameter("id") ?: ""
                schoolId = uri.getQueryParameter("schoolId") ?: ""
            } catch (e: Exception) {
                LogUtils.i(e.message)
            }
        }
        // Gives the pager a non-negative id, derived from its hash code, before an adapter is set
        // on it.
        mBinding.viewPager.id = Math.abs(mBinding.viewPager.hashCode())
        // Stays visible until onDelayedShow hides it. While it is visible, hideBottomBar returns
        // without hiding the bar.
        mBinding.llProgress.visibility = View.VISIBLE
        mPresenter.getInfo(courseId, schoolId)
        // Gives the back row the initial focus.
        mBinding.llBack.isFocusable = true
        mBinding.llBack.isFocusableInTouchMode = true
        mBinding.llBack.requestFocus()
    }

    /**
     * Slides llBottom up by its own height over 250 ms. For example, a 120 px bar animates
     * translationY from 0 to -120.
     */
    fun hideBottomBar() {
        if (mBinding.llProgress.visibility == View.VISIBLE) {
            return
        }
        barHidden = true
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            mBinding.llBottom,
            "translationY",
            0f,
            -mBinding.llBottom.height.toFloat()
        )
        animator.duration = 250
        animator.start()
    }

    /**
     * Animates translationY back to 0 from wherever the bar currently sits.
     */
    fun showBottomBar() {
        barHidden = false
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding.llBottom, "translationY", 0f)
        animator.duration = 250
        animator.start()
    }

    /**
     * Reloads only for RESULT_OK with both extras present and non-empty. A result missing either
     * extra leaves the ids and the page unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            this@OfflineCourseInfoActivity.requestCode -> {
                val cid = intent?.getStringExtra("id")
                val sid = intent?.getStringExtra("school_id")
                if (sid != null && sid.isNotEmpty()) {
                    if (cid != null && cid.isNotEmpty()) {
                        schoolId = sid
                        courseId = cid
                        mBinding.llProgress.visibility = View.VISIBLE
                        mBinding.ivCover.visibility = View.VISIBLE
                        mPresenter.getInfo(courseId, schoolId)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Restarts the current pager page's video and the cover video. startVideo does nothing unless
     * the cover is a video that is not already playing.
     */
    override fun onResume() {
        super.onResume()
        val fragment = fragmentMap[currentPosition]
        fragment?.playVideo()
        startVideo()
    }

    /**
     * Stops both the cover video and the current page's video while the activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        pauseVideo()
        fragmentMap[currentPosition]?.stopPlayback()
    }

    /**
     * Shows the cover image before stopping, so the stopped video surface stays covered.
     */
    fun pauseVideo() {
        if (isVideo) {
            mBinding.videoPlayer?.let {
                mBinding.ivCover.visibility = View.VISIBLE
                it.stopPlayback()
            }
        }
    }

    fun setListener() {
        mBinding.llBigCourse.setOnClickListener {
            onAskClick(it)
        }
        mBinding.rlOtherCampus.setOnClickListener {
            onChooseCampusClick(it)
        }
        mBinding.llShare.setOnClickListener {
            onShareClick(it)
        }
        mBinding.llDirection.setOnClickListener {
            onMapClick(it)
        }
        mBinding.llCampus.setOnClickListener {
            onMapOverlayClick(it)
        }
        mBinding.llBack.setOnClickListener {
            onCloseClick(it)
        }
        mBinding.rlApply.setOnClickListener {
            onSignUpClick(it)
        }
        mBinding.rlApplyCenter.setOnClickListener {
            onEnrollClick(it)
        }
        // The old page is stopped before currentPosition changes, because the lookup in
        // fragmentMap uses currentPosition; swapping the steps would stop the new page instead.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                fragmentMap[currentPosition]?.stopPlayback()
                currentPosition = position
                val fragment = fragmentMap[currentPosition]
                fragment?.playVideo()
            }
        })
        mBinding.svScroll.setOnScrollViewListener(object : ScrollViewListener {
            override fun onScrollChanged(
                scrollView: ScrollView?,
                x: Int,
                y: Int,
                oldx: Int,
                oldy: Int
            ) {
                // If any part of llCenter lies within the scroll view's hit rectangle, the bar is
                // shown; otherwise it is hidden. Each call is made only on a change of state.
                var r: Rect = Rect()
                mBinding.svScroll.getHitRect(r)
                if (mBinding.llCenter.getLocalVisibleRect(r)) {
                    if (barHidden) {
                        showBottomBar()
                    }
                } else {
                    if (!barHidden) {
                        hideBottomBar()
                    }
                }
            }
        })
    }

    override fun onInfoResult(res: JsonDataResult<OfflineCourseInfo>) {
        // A -23 result shows a course-closed toast and finishes before any state is touched.
        if (res.code == -23) {
            ToastUtils.show(this@OfflineCourseInfoActivity, "课程已关闭!")
            finish()
            return
        }
        // Cleared before branching, so any non-zero result empties the pager once the adapter is
        // notified below.
        otherCourses.clear()
        when (res.code) {
            0 -> {
                courseInfo = res.data
                // Pushes the result into a layout binding variable so the bound views refresh.
                mBinding.setVariable(4, res.data)
                if (res.data.courses != null && res.data.courses.size > 0) {
                    otherCourses.addAll(res.data.courses)
                }
                courseInfo?.let {
                    // For example, "a/b.mp4" takes the video path and "a/b.jpg" shows the image
                    // and hides the player.
                    if (it.cover.endsWith(".mp4")) {
                        isVideo = true
                        mBinding.videoPlayer.visibility = View.VISIBLE
                        startVideo()
                    } else {
                        mBinding.ivCover.visibility = View.VISIBLE
                        mBinding.videoPlayer.visibility = View.GONE
                    }
                } ?: run {
                    mBinding.ivCover.visibility = View.VISIBLE
                    mBinding.videoPlayer.visibility = View.GONE
                }
                // Only a value of 1 disables all four sign-up views and labels them "已报名". Any
                // other value enables them with "我要报名".
                if (courseInfo!!.is_subscribed == 1) {
                    mBinding.rlApplyCenter.isEnabled = false
                    mBinding.rlApply.isEnabled = false
                    mBinding.tvApplyBottom.isEnabled = false
                    mBinding.tvApplyCenter.isEnabled = false
                    mBinding.tvApplyBottom.text = "已报名"
                    mBinding.tvApplyCenter.text = "已报名"
                } else {
                    mBinding.rlApplyCenter.isEnabled = true
                    mBinding.rlApply.isEnabled = true
                    mBinding.tvApplyBottom.isEnabled = true
                    mBinding.tvApplyCenter.isEnabled = true
                    mBinding.tvApplyBottom.text = "我要报名"
                    mBinding.tvApplyCenter.text = "我要报名"
                }
                // The big-course row is visible only when course_name is non-null and non-empty.
                courseInfo?.let {
                    it.course_name?.let {
                        if (it != "") {
                            mBinding.llBigCourse.visibility = View.VISIBLE
                        } else {
                            mBinding.llBigCourse.visibility = View.GONE
                        }
                    } ?: run {
                        mBinding.llBigCourse.visibility = View.GONE
                    }
                } ?: run {
                    mBinding.llBigCourse.visibility = View.GONE
                }
            }
            else -> {
                // Shows the message only if it is non-empty, then still falls through to the pager
                // update.
                if (res.msg.isNotEmpty()) ToastUtils.show(this@OfflineCourseInfoActivity, res.msg)
            }
        }
        // The adapter is created once. Later results clear fragmentMap and notify; because
        // getItemPosition returns POSITION_NONE, every page is rebuilt from the new otherCourses.
        if (pagerAdapter == null) {
            pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return otherCourses.size
                }

                override fun getItem(position: Int): Fragment {
                    val course = otherCourses[position]
                    val fragment = OfflineCoursePostItemFragment.newInstance(course)
                    fragmentMap.put(position, fragment)
                    return fragment
                }

                override fun getItemPosition(`object`: Any): Int {
                    return PagerAdapter.POSITION_NONE
                }
            }
            mBinding.viewPager.adapter = pagerAdapter
        } else {
            fragmentMap.clear()
            pagerAdapter?.notifyDataSetChanged()
        }
        // After 300 ms the scroll view returns to the top, the progress view goes away and the
        // current page starts playing.
        Handler().postDelayed({
            onDelayedShow()
        }, 300)
        // The check runs after 500 ms, once the progress view is gone, so hideBottomBar is no
        // longer blocked by it.
        Handler().postDelayed({
            onScrollCheck()
        }, 500)
    }

    /**
     * Sets the cover path and both listeners again each time the player is not playing, then
     * starts playback.
     */
    fun startVideo() {
        if (isVideo) {
            mBinding.videoPlayer?.let {
                if (!it.isPlaying) {
                    it.setVideoPath(courseInfo?.cover)
                    it.setOnPreparedListener {
                        onVideoPrepared(it)
                    }
                    it.setOnErrorListener { mp, what, extra ->
                        onVideoError(mp, what, extra)
                    }
                    it.start()
                }
            }
        }
    }

    private fun onDelayedShow() {
        mBinding.svScroll.scrollTo(0, 0)
        mBinding.llProgress.visibility = View.GONE
        fragmentMap[currentPosition]?.playVideo()
    }

    private fun onScrollCheck() {
        var r: Rect = Rect()
        mBinding.svScroll.getHitRect(r)
        if (mBinding.llCenter.getLocalVisibleRect(r)) {
            if (barHidden) {
                showBottomBar()
            }
        } else {
            if (!barHidden) {
                hideBottomBar()
            }
        }
    }

    /**
     * Applied once the player is prepared: the video scales to fit, loops, and reports info events
     * to onVideoInfo.
     */
    private fun onVideoPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.setOnInfoListener { mp, what, extra ->
            onVideoInfo(mp, what, extra)
        }
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        mediaPlayer.isLooping = true
    }

    /**
     * Returns true for every info event, including those it ignores.
     */
    private fun onVideoInfo(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        // 如果已经在播放了，就隐藏 封面
        when (what) {
            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                mBinding.ivCover.visibility = View.GONE
                mBinding.videoPlayer.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        return true
    }

    /**
     * Returning true marks the error as handled, so the player does not go on to call a completion
     * listener.
     */
    private fun onVideoError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mBinding.videoPlayer.stopPlayback()
        return true
    }

    fun onSignUpClick(view: View) {
        signUp()
    }

    fun onEnrollClick(view: View) {
        signUp()
    }

    /**
     * 发送报名表
     */
    fun signUp() {
        // Does nothing before the first successful load. After that, it proceeds only when
        // requireLogin returns true.
        if (courseInfo == null) {
            return
        }
        if (UserPrefs.getInstance(this@OfflineCourseInfoActivity).requireLogin()) {
            val isSubScribed = courseInfo!!.is_subscribed
            if (isSubScribed == 1) {
                LogUtils.i("已经报名了:")
                // An already subscribed user only sees is_subscribed_msg, and only when it is
                // non-null and non-empty.
                if (courseInfo!!.is_subscribed_msg != null) {
                    if (courseInfo!!.is_subscribed_msg.isNotEmpty()) {
                        ToastUtils.show(this@OfflineCourseInfoActivity, courseInfo!!.is_subscribed_msg)
                    }
                }
            } else {
                // The dialog is prefilled with subscribe_name and subscribe_tel. Its callback
                // sends the course id, schoolId, name and phone; time and date are not used.
                val tourDialog = DialogHelper.showOfflineCourseAskDialog(
                    this@OfflineCourseInfoActivity, 0,
                    { name, phone, time, date ->
                        hideSoftKeyBoard()
                        mPresenter.apply(
                            courseInfo!!.id.toString(),
                            schoolId, name, phone
                        )
                    }, courseInfo!!.subscribe_name, courseInfo!!.subscribe_tel, "", "", "", ""
                )
                tourDialog.show()
            }
        }
    }

    /**
     * On code 0 with a loaded course, shows the success dialog, reloads the info so the buttons
     * change to subscribed, and flags the home fragment for refresh.
     */
    override fun onApplyResult(res: JsonDataResult<Any>) {
        courseInfo?.let {
            if (res.code == 0) {
                DialogHelper.showOfflineCourseAskSuccessDialog(
                    this@OfflineCourseInfoActivity,
                    "报名成功",
                    "${it.beginDate}，${it.beginTime}", it.address,
                    it.campus,
                    it.begin_date
                ).show()
                mPresenter.getInfo(courseId, schoolId)
                OfflineCourseHomeFragment.setNeedRefresh(true)
            }
        }
        // Shown for any result code, success included, whenever the message is non-empty.
        if (res.msg != null && res.msg.isNotEmpty()) {
            ToastUtils.show(this@OfflineCourseInfoActivity, res.msg)
        }
    }
}
