/*
 * Lists offline course appointments, with a profile header on the first row and a looping cover
 * video on whichever row settles in view. initView injects the presenter and asks it for
 * appointments, and the result arrives through showAppointmentInfo, which fills infos, builds the
 * adapter and wires the scroll listener. infos, bindingMap and lastPosition are shared by the item
 * binder, the scroll listener and the delayed first-play task, so a row must have been bound
 * before its video can be played or paused. The other contract callbacks are empty, and closing
 * spins the close button before finishing with a custom transition.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.appointment

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.deeplinkdispatch.DeepLink
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorListenerAdapter
import com.nineoldandroids.animation.ObjectAnimator
import javax.inject.Inject
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.MapUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppShareAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityAppointmentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseAppointmentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.CityOfflineCourses
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.IsThereAppointment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourseAppointment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourseAppointmentInfo
import unnamed.ToastUtils
import unnamed.OfflineCourseHomeContract
import unnamed.OfflineCourseHomeModule
import unnamed.OfflineCourseHomePresenter
import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder
import kotlin.text.endsWith

/**
 * Opened through this deep link; any extra query parameters are not read in this class.
 */
@DeepLink("jg://bbs.peldedex.org/offlinecourse/appointment")
class OfflineCourseAppointmentActivity : BaseAppShareAct<ActivityAppointmentBinding>(), OfflineCourseHomeContract.View {

    /**
     * Set from showAppointmentInfo; the more handler notifies it after appending older items to
     * infos.
     */
    var listAdapter: AppAdapter? = null

    /**
     * Position of the row whose cover video was last started by the scroll listener, so that row
     * can be paused when another one takes over.
     */
    private var lastPosition = 0
    @Inject
    lateinit var mPresenter: OfflineCourseHomePresenter
    /**
     * Rows shown in the list: new appointments first, with older ones appended on demand, or only
     * older ones when there are no new ones.
     */
    var infos: ArrayList<OfflineCourseAppointmentInfo> = ArrayList()
    /**
     * Latest item binding seen for each adapter position, filled during binding and read by the
     * scroll listener and the delayed first play; a missing entry makes play and pause do nothing.
     */
    private val bindingMap = HashMap<Int, ItemOfflineCourseAppointmentBinding>()

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityAppointmentBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_appointment)

    /**
     * Chooses which visible row gets the video when scrolling stops: above zero the first visible
     * row, otherwise the last; nothing in this class changes it from zero.
     */
    var scrollDirection: Int = 0
    /**
     * Rebuilds the list from scratch on each response: infos is cleared, a new adapter and scroll
     * listener are installed, and the progress view is hidden.
     */
    override fun showAppointmentInfo(res: JsonDataResult<OfflineCourseAppointment>) {
        infos.clear()
        if (res.code == 0 && res.data.newInfos != null && res.data.newInfos.size > 0) {
            infos.addAll(res.data.newInfos)
        }
        // Older appointments are not added here; the last new row is only flagged so it shows the
        // more button. For example, 2 new and 3 old give 2 rows, the second flagged, and 5 rows
        // after tapping more.
        if (res.code == 0 && res.data.oldInfos != null && res.data.oldInfos.size > 0) {
            if (infos.size > 0) {
                infos[infos.size - 1].hasMore = true
            }
        }
        // With no new appointments, the older ones are shown directly and no row is flagged, since
        // the flagging step above found infos empty.
        if (res.code == 0 && infos.size == 0 && res.data.oldInfos != null && res.data.oldInfos.size > 0) {
            infos.addAll(res.data.oldInfos)
        }
        val adapter = AppAdapter(
            infos,
            listOf(R.layout.item_offline_course_appointment),
            4
        )
        // Runs for every row bound; the response itself is captured, so the header fields and
        // oldInfos come from this call's data.
        adapter.setOnItemBind { item, binding, position ->
            if (item is OfflineCourseAppointmentInfo && binding is ItemOfflineCourseAppointmentBinding) {
                // Only the first row carries the user header; other rows hide it so recycled views
                // do not keep it.
                if (position == 0) {
                    binding.userHeadLayout.visibility = View.VISIBLE
                    binding.userNameText.text = res.data.username
                    binding.fullNameText.text = res.data.name
                    binding.phoneText.text = res.data.tel
                    Glide.with(this).load(res.data.headImg).apply(RequestOptions().circleCrop()).into(binding.userCoverImage)
                } else {
                    binding.userHeadLayout.visibility = View.GONE
                }
                if (item.hasMore) {
                    binding.moreText.visibility = View.VISIBLE
                } else {
                    binding.moreText.visibility = View.GONE
                }
                binding.shareLayout.setOnClickListener {
                    share(
                        item.shareTitle,
                        item.shareDesc,
                        item.shareTargetUrl
                    )
                }
                // Tapping more clears the flag on the current last row before appending, so once
                // the list grows the flag does not stay on a row in the middle and the button is
                // not shown again on rebind.
                binding.moreText.setOnClickListener {
                    binding.moreText.visibility = View.GONE
                    infos[infos.size - 1].hasMore = false
                    infos.addAll(res.data.oldInfos)
                    listAdapter?.notifyDataSetChanged()
                }
                binding.getDirectionLayout.setOnClickListener {
                    // The map receives gps_y first and gps_x second, converted to doubles, plus
                    // the address.
                    MapUtil.openMap(this, item.gps_y.toDouble(), item.gps_x.toDouble(), item.address)
                }
                // Overwrites any earlier binding stored for this position, so the map follows
                // recycling.
                bindingMap[position] = binding
                binding.videoView.setVideoPath(item.cover_list)
            }
            // A row opens only when both id and school_id are positive; otherwise the fallback
            // toast below is shown.
            adapter.setOnItemClickListener { data, _, _ ->
                if (data is OfflineCourseAppointmentInfo) {
                    if (data.id > 0 && data.school_id > 0) {
                        // A closed course shows its own message, or a default one when that
                        // message is null or empty, and does not navigate.
                        if (data.is_closed() == 1) {
                            if (data.is_closed_msg() != null && data.is_closed_msg().isNotEmpty()) {
                                ToastUtils.show(this, data.is_closed_msg())
                            } else {
                                ToastUtils.show(this, "课程已关闭")
                            }
                            return@setOnItemClickListener
                        } else if (data.type == "zixun") {
                            UrlRouter.open(
                                this,
                                "jg://bbs.peldedex.org/offlinecourse/ask?id=${data.id}&schoolId=${data.school_id}"
                            )
                            return@setOnItemClickListener
                        } else {
                            UrlRouter.open(
                                this,
                                "jg://bbs.peldedex.org/offlinecourse/info?id=${data.id}&schoolId=${data.school_id}"
                            )
                            return@setOnItemClickListener
                        }
                    }
                }
                ToastUtils.show(this, "课程已结束")
            }
        }
        // Stops a row's video when its view is recycled, so playback does not continue in a view
        // that is off screen.
        adapter.recycleListener = { binding ->
            if (binding is ItemOfflineCourseAppointmentBinding) {
                if (binding.videoView.canPause()) {
                    binding.videoView.stopPlayback()
                }
            }
        }
        listAdapter = adapter
        mBinding.recyclerView.adapter = listAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Swaps the playing video only when scrolling becomes idle, not on every scroll frame.
        mBinding.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {//滚动停止之后加载播放视频
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //RecyclerView滚动停止状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = mBinding.recyclerView
                        .layoutManager as LinearLayoutManager
                    val visicalPosition: Int = if (scrollDirection > 0) {
                        layoutManager.findFirstVisibleItemPosition()
                    } else {
                        layoutManager.findLastVisibleItemPosition()
                    }
                    LogUtils.i("第一个可见的:" + visicalPosition + ",最后一个" + visicalPosition)
                    // Same row as before: the current video keeps playing.
                    if (lastPosition == visicalPosition) {
                    } else {
                        // Pauses the old row and then plays the new one; each step is skipped when
                        // its position is past the end of infos.
                        if (lastPosition < infos.size) {
                            pauseCoverVideo(
                                bindingMap[lastPosition],
                                infos[lastPosition].cover_list
                            )
                        }
                        lastPosition = visicalPosition
                        if (lastPosition < infos.size) {
                            playCoverVideo(
                                bindingMap[lastPosition],
                                infos[lastPosition].cover_list
                            )
                        }
                    }
                }
            }
        })
        // The first row has no scroll event to start it, so it is started 400 ms after setup, once
        // binding has had time to fill bindingMap[0]; rows of type shiting are not auto-played.
        Handler().postDelayed({
            val binding = bindingMap[0]
            if (binding != null) {
                if (infos.size > 0 && infos[0].type != "shiting") {
                    playCoverVideo(binding, infos[0].cover_list)
                }
            }
        }, 400)
        mBinding?.progress?.visibility = View.GONE
    }

    /**
     * Shows the cover image again and pauses the player, only when the player can pause and the
     * cover path ends in mp4.
     */
    fun pauseCoverVideo(
        binding: ItemOfflineCourseAppointmentBinding?,
        cover: String
    ) {
        binding?.let { binding ->
            binding.videoView?.let {
                if (it.canPause() && (cover.endsWith("mp4"))) {
                    binding.coverImage.visibility = View.VISIBLE
                    binding.videoView.pause()
                    binding.videoView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Plays looping video for .mp4 covers; any other path hides the video view and shows the cover
     * image.
     */
    fun playCoverVideo(
        binding: ItemOfflineCourseAppointmentBinding?,
        cover: String
    ) {
        binding?.let { binding ->
            if (cover.endsWith(".mp4")) {
                // An already playing view is left alone, so repeated calls do not restart it.
                if (!binding.videoView.isPlaying) {
                    binding.videoView.visibility = View.VISIBLE
                    // The cover image stays up until the first frame renders, then it is hidden
                    // and the video background made transparent so frames show through.
                    binding.videoView.setOnPreparedListener {
                        it.setOnInfoListener { _, what, _ ->
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                binding.coverImage.visibility = View.GONE
                                binding.videoView.setBackgroundColor(Color.TRANSPARENT)
                            }
                            true
                        }
                        it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                        // Looping is set on each prepare, so the cover video repeats until paused
                        // or stopped.
                        it.isLooping = true
                    }
                    binding.videoView.start()
                }
            } else {
                binding.videoView.visibility = View.GONE
                binding.coverImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Empty implementations: only the appointment info callback is used on this screen.
     */
    override fun showHomeData(res: JsonDataResult<List<OfflineCourse>>) {
    }

    override fun showCities(res: JsonDataResult<List<CityOfflineCourses>>) {
    }

    override fun showAppointment(res: JsonDataResult<IsThereAppointment>) {}
    override fun showCampusCourse(res: JsonDataResult<CampusCourse>) {}

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Injection must happen before mPresenter is used on the last line of this method.
        FragmentComponentBuilder.create(this)
            .offlineCourseHomeSubcomponent(OfflineCourseHomeModule(this@OfflineCourseAppointmentActivity))
            .inject(this@OfflineCourseAppointmentActivity)
        // Rotates the close button 180 degrees over 250 ms with a bounce, and finishes only when
        // the animation ends.
        mBinding.close.setOnClickListener {
            val animator =
                ObjectAnimator.ofFloat(mBinding.close, "rotation", 0f, 180f)
            animator.duration = 250;//执行时间
            animator.interpolator = BounceInterpolator()//反馈速率变化
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)//动画监听结束后，finish
                    finish()
                }
            })
            animator.start()
        }
        mPresenter.getAppointment()
    }

    /**
     * Every finish, including the one from the close button, replaces the default exit transition
     * with these two animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.base_fake_anim, R.anim.base_peldedex_activity_close);
    }
}
