/*
 * Shows offline courses for one date and campus in a RecyclerView, where the item chosen by the
 * scroll direction plays its looping video in place of its cover image. The date, half-day and
 * school filters live in fields, and every change sends all four values through the injected
 * presenter's searchCourse. onSearchCourseResult refills the shared courses list, builds the
 * adapter only once, and switches between the list and the empty view. Item bindings are stored by
 * position as they bind, and currentPosition chooses which binding scroll-idle, onPause and
 * onResume stop or start.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.deeplinkdispatch.DeepLink
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.nineoldandroids.animation.ObjectAnimator
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseAllBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseAllBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import unnamed.CollectionUtils
import unnamed.UrlRouter
import unnamed.OfflineCourseAllContract
import unnamed.OfflineCourseAllModule
import unnamed.OfflineCourseAllPresenter
import unnamed.ToastUtils
import unnamed.FragmentComponentBuilder

/**
 * Registered as a deep-link target, so the router can open this screen by URI.
 */
@DeepLink("jg://app.example/offlinecourse/all")
class OfflineCourseAllActivity : AppBindingActivity<ActivityOfflineCourseAllBinding>(), OfflineCourseAllContract.View {

    /**
     * Set by the subcomponent injection in initView, so it must not be used before that call.
     */
    @Inject
    lateinit var mPresenter: OfflineCourseAllPresenter
    /**
     * Replaced by res.data.name on each successful result and shown only when it is non-empty.
     */
    private var campusName = "附近的免费课程"
    /**
     * Rebuilt on each success from res.data.date plus an optional half-day suffix, and shared by
     * the top bar and the first item's header.
     */
    private var dateLabel = "今天"
    /**
     * The request codes tell onActivityResult which picker returned.
     */
    val dayRequestCode = 10031
    val campusRequestCode = 10032
    /**
     * The adapter holds this same list instance, so clear, addAll and notifyDataSetChanged update
     * the rows without building a new adapter.
     */
    val courses: ArrayList<OfflineCourse> = arrayListOf()
    /**
     * Uses the form yyyy-MM-dd; it is set in initView and selectDay.
     */
    var searchDate = ""
    /**
     * "1" marks a half-day as selected, and both start as "1"; a picker result that lacks the
     * extra stores "", which counts as not selected.
     */
    var amFilter = "1"
    var pmFilter = "1"
    /**
     * Empty until the campus picker returns, and sent in the search, campus and detail URLs.
     */
    var schoolId = ""
    /**
     * Position whose video should be playing; every lookup first checks it against courses.size,
     * because a new result can shrink the list.
     */
    var currentPosition = 0
    /**
     * Holds the dy of the latest onScrolled call, and its sign picks which visible item becomes
     * current when scrolling stops.
     */
    var scrollDy = 0
    /**
     * Skips the fade animations for the first result, so the first list or empty view appears at
     * once.
     */
    var firstLoad = true
    /**
     * Maps adapter position to the binding last bound there; a position that was never bound
     * returns null, which pauseVideo and playVideo ignore.
     */
    var itemBindings = hashMapOf<Int, ItemOfflineCourseAllBinding>()

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityOfflineCourseAllBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_offline_course_all)

    /**
     * Stays null until the first successful result and is built only in onSearchCourseResult.
     */
    var adapter: AppAdapter? = null

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Injection has to happen before the searchCourse call below, because mPresenter is
        // lateinit.
        FragmentComponentBuilder.create(this).offlineCourseAllSubcomponent(OfflineCourseAllModule(this)).inject(this)
        setListener()

        // The progress view stays visible until onSearchCourseResult hides it, whatever the
        // outcome.
        mBinding.llProgress.visibility = View.VISIBLE
        searchDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        mPresenter.searchCourse(searchDate, schoolId, amFilter, pmFilter)
        val viewPager = mBinding.viewPager
        viewPager.adapter = OfflineCourseAllPagerAdapter(supportFragmentManager)

        // Clears the selectedBg and selectedDay held on OfflineCourseDayFragment, so the screen
        // starts with no day selected.
        OfflineCourseDayFragment.run {
            selectedBg = null
            selectedDay = null
        }
    }

    /**
     * Builds the date from the current year and month; a one-character day is zero-padded, so "7"
     * gives "-07" and "15" gives "-15" at the end. The school and half-day filters stay as they
     * were.
     */
    fun selectDay(day: String) {
        val tempDate = SimpleDateFormat("yyyy-MM-").format(Date())
        searchDate = tempDate
        if (day.length == 1) {
            searchDate += "0"
        }
        searchDate += day
        mPresenter.searchCourse(searchDate, schoolId, amFilter, pmFilter)
    }


    /**
     * Used as the adapter's recycleListener: when an item view is recycled it shows the cover
     * again and stops playback; other binding types are ignored.
     */
    private object StopVideoAction : Function1<ViewDataBinding, Unit> {
        override fun invoke(item: ViewDataBinding) {
            stopVideo(item)
        }

        fun stopVideo(item: ViewDataBinding) {
            if (item is ItemOfflineCourseAllBinding) {
                val itemBinding = item
                if (itemBinding.videoView.canPause()) {
                    itemBinding.cover.visibility = View.VISIBLE
                    itemBinding.videoView.stopPlayback()
                }
            }
        }


    }

    /**
     * Acts only on mp4 URLs and only when a binding exists, and shows the cover again over the
     * stopped video.
     */
    fun pauseVideo(binding: ItemOfflineCourseAllBinding?, cover: String) {
        binding?.apply {
            if (videoView != null && cover.endsWith("mp4")) {
                this.cover.visibility = View.VISIBLE
                videoView.stopPlayback()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored; each accepted result searches
        // again, keeping the other filters.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == dayRequestCode && data != null) {
                amFilter = data.getStringExtra("am") ?: ""
                pmFilter = data.getStringExtra("pm") ?: ""
                mPresenter.searchCourse(searchDate, schoolId, amFilter, pmFilter)

            } else if (requestCode == campusRequestCode && data != null) {
                schoolId = data.getStringExtra("schoolId") ?: ""
                mPresenter.searchCourse(searchDate, schoolId, amFilter, pmFilter)

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // currentPosition can be past the end after a smaller result, so this bounds check avoids
        // indexing past courses.
        if (currentPosition < courses.size) {
            val cover = courses[currentPosition].cover_list
            pauseVideo(itemBindings[currentPosition], cover)
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume no binding has been stored yet, so nothing plays; initial playback
        // comes from the delayed call in onSearchCourseResult.
        if (currentPosition < courses.size) {
            val cover = courses[currentPosition].cover_list
            playVideo(itemBindings[currentPosition], cover)
        }
    }

    private fun playCurrentVideo() {
        if (currentPosition < courses.size) {
            val cover = courses[currentPosition].cover_list
            playVideo(itemBindings[currentPosition], cover)
        }
    }

    /**
     * A non-mp4 cover hides the VideoView and leaves the image. For mp4 the path is set and
     * started only when nothing is playing, so a playing video is not restarted; the error
     * listener is set on every call.
     */
    fun playVideo(binding: ItemOfflineCourseAllBinding?, cover: String) {
        binding?.apply {
            if (cover.endsWith("mp4")) {
                if (!videoView.isPlaying) {
                    videoView.setVideoPath(cover)
                    videoView.setOnPreparedListener { player -> setupVideoPlayer(this, player) }
                    videoView.start()
                }
                videoView.setOnErrorListener { player, what, extra ->
                    onVideoError(
                        this,
                        player,
                        what,
                        extra
                    )
                }
            } else {
                videoView.visibility = View.GONE
                this.cover.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Runs once the player is prepared: looping keeps the current item's video repeating, and
     * scale-to-fit sizes frames to the view.
     */
    private fun setupVideoPlayer(binding: ItemOfflineCourseAllBinding, player: MediaPlayer) {
        player.setOnInfoListener { mp, what, extra ->
            onVideoInfo(
                binding,
                mp,
                what,
                extra
            )
        }
        player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        player.isLooping = true

    }

    // Hide the cover image once the first video frame is rendered
    private fun onVideoInfo(
        binding: ItemOfflineCourseAllBinding,
        player: MediaPlayer,
        what: Int,
        extra: Int
    ): Boolean {
        // Returning true marks the info event as handled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.cover.visibility = View.GONE
            binding.videoView.setBackgroundColor(Color.TRANSPARENT)
        }
        return true
    }

    /**
     * Stops playback on any error; returning true tells VideoView the error is handled, so its
     * default error dialog is skipped.
     */
    private fun onVideoError(
        binding: ItemOfflineCourseAllBinding,
        player: MediaPlayer,
        what: Int,
        extra: Int
    ): Boolean {
        binding.videoView.stopPlayback()
        return true
    }


    fun setListener() {
        mBinding.back.setOnClickListener {
            finish()
        }
        // Opens the day and half-day picker, whose am and pm extras come back through
        // onActivityResult under dayRequestCode.
        mBinding.filter.setOnClickListener {
            UrlRouter.openForResult(
                this,
                "jg://app.example/offlinecourse/all/day",
                dayRequestCode
            )
        }
    }

    override fun onSearchCourseResult(res: JsonDataResult<CampusCourse>) {
        // The list is cleared first, so a failed result leaves it empty; a toast appears only when
        // msg is non-empty.
        courses.clear()
        if (res.code == 0) {
            dateLabel = res.data.date
            // For example, am "1" with pm "0" adds the morning suffix, am "0" with pm "1" adds the
            // afternoon suffix, and both "1" adds none.
            if (amFilter == "1" && pmFilter != "1") {
                dateLabel += " 上午"
            } else if (amFilter != "1" && pmFilter == "1") {
                dateLabel += " 下午"
            }
            mBinding.emptyHint.text = dateLabel + "没有课程，\n查看一下其他日期的课程吧!"
            mBinding.date.text = dateLabel
            campusName = res.data.name
            mBinding.llNearby.setOnClickListener {
                UrlRouter.openForResult(
                    this,
                    "jg://app.example/offlinecourse/choosecampus?type=all&schoolId=$schoolId",
                    campusRequestCode
                )
            }
            if (!campusName.isNullOrEmpty()) {
                mBinding.addr.text = campusName
            }

            // A null or empty course list leaves the list empty, which leads to the empty view
            // below.
            if (res.data.courses != null && res.data.courses.size > 0) {
                courses.addAll(res.data.courses)
            }
            var tempAdapter = adapter

            if (tempAdapter == null) {
                tempAdapter = AppAdapter(courses,
                    CollectionUtils.listOf(R.layout.item_offline_course_all), 4)
                // Position 0 repeats the top bar's date and campus as a header. The apm label is
                // hidden when both filters are "1", says morning when only am is "1", and says
                // afternoon in every other case.
                tempAdapter.setOnItemBind { item, binding, i ->
                    if (item is OfflineCourse && binding is ItemOfflineCourseAllBinding) {
                        // Only the first item shows the date / campus header
                        if (i == 0) {
                            binding.date.text = dateLabel
                            if (!campusName.isNullOrEmpty()) {
                                binding.addr.text = campusName
                            }
                            binding.head.visibility = View.VISIBLE
                            if (amFilter == "1" && pmFilter == "1") {
                                binding.apm.visibility = View.GONE
                            } else if (amFilter == "1") {
                                binding.apm.text = "上午"
                                binding.apm.visibility = View.VISIBLE
                            } else {
                                binding.apm.text = "下午"
                                binding.apm.visibility = View.VISIBLE
                            }
                        } else {
                            binding.head.visibility = View.GONE
                        }
                        binding.llNearby.setOnClickListener {
                            UrlRouter.openForResult(
                                this,
                                "jg://app.example/offlinecourse/choosecampus?type=all&schoolId=$schoolId",
                                campusRequestCode
                            )
                        }
                        binding.name.text = item.name
                        binding.address.text = item.address
                        binding.beginDate.text = item.beginDate
                        binding.beginTime.text = item.beginTime
                        Glide.with(this)
                            .load(item.cover_list).into(binding.cover)
                        // Records this binding so later playback calls can find the view shown at
                        // position i.
                        itemBindings[i] = binding
                    }
                }
                tempAdapter.setOnItemClickListener { item, binding, position ->
                    if (item is OfflineCourse) {
                        UrlRouter.open(this,
                            "jg://app.example/offlinecourse/info?id=${item.id}&schoolId=$schoolId")
                    }
                }
                // StopVideoAction stops an item's video when its view is recycled.
                tempAdapter.recycleListener = StopVideoAction
                adapter = tempAdapter

                mBinding.recycler.itemAnimator = DefaultItemAnimator()
                mBinding.recycler.adapter = tempAdapter
                mBinding.recycler.layoutManager = LinearLayoutManager(this)

                mBinding.recycler.setOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val layoutManager = mBinding.recycler.layoutManager
                        val linearLayoutManager = layoutManager as LinearLayoutManager
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Scrolling down plays the first visible item, otherwise the last one
                            val position = if (scrollDy > 0) {
                                linearLayoutManager.findFirstVisibleItemPosition()
                            } else {
                                linearLayoutManager.findLastVisibleItemPosition()
                            }
                            LogUtils.i("第一个可见的:${position},最后一个${currentPosition}")
                            // Only a change of position stops the old item's video and starts the
                            // new one, so stopping on the same item does nothing.
                            if (currentPosition != position) {
                                if (currentPosition < courses.size) {
                                    val cover = courses[currentPosition].cover_list
                                    pauseVideo(itemBindings[currentPosition], cover)
                                }
                                currentPosition = position
                                if (currentPosition < courses.size) {
                                    val cover = courses[currentPosition].cover_list
                                    playVideo(itemBindings[currentPosition], cover)
                                }
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only the last dy is kept, so the direction comes from the final scroll
                        // step before the list goes idle.
                        scrollDy = dy
                    }

                })
            } else {
                // Later results reuse the adapter and its listeners and only refresh the rows.
                tempAdapter.notifyDataSetChanged()
            }
            // Runs 300 ms later, after the list has had time to bind rows; a position without a
            // binding does nothing.
            Handler().postDelayed({
                playCurrentVideo()
            }, 300)
        } else if (res.msg.isNotEmpty()) {
            ToastUtils.show(this, res.msg)
        }
        mBinding.llProgress.visibility = View.GONE
        // After a failure the list has been cleared, so the adapter is refreshed to remove the old
        // rows.
        if (res.code != 0) {
            adapter?.notifyDataSetChanged()
        }
        // With no courses, later loads fade the list out only if the empty view was hidden, then
        // fade the empty view in over 800 ms. The visibility change happens on every load.
        if (courses.size == 0) {
            if (!firstLoad) {
                if (mBinding.llEmpty.visibility == View.GONE) {
                    ObjectAnimator.ofFloat(mBinding.recycler, "alpha", 1f, 0f).apply {
                        duration = 400
                        interpolator = LinearInterpolator()
                        start()
                    }
                }
                ObjectAnimator.ofFloat(mBinding.llEmpty, "alpha", 0f, 1f).apply {
                    duration = 800 - 0L
                    interpolator = LinearInterpolator()
                    startDelay = 0
                    start()
                }
            }
            mBinding.llEmpty.visibility = View.VISIBLE
        } else {

            // The reverse of the branch above: the empty view fades out only if it was showing,
            // then the list fades back in.
            if (!firstLoad) {
                if (mBinding.llEmpty.visibility == View.VISIBLE) {
                    ObjectAnimator.ofFloat(mBinding.llEmpty, "alpha", 1f, 0f).apply {
                        duration = 400
                        interpolator = LinearInterpolator()
                        start()
                    }
                }
                ObjectAnimator.ofFloat(mBinding.recycler, "alpha", 0f, 1f).apply {
                    duration = 800 - 0L
                    interpolator = LinearInterpolator()
                    startDelay = 0
                    start()
                }
            }

            mBinding.llEmpty.visibility = View.GONE
        }
        // Every result after this one runs the fade animations.
        firstLoad = false
    }

}
