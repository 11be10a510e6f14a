/*
 * Binds a single offline course card from an OfflineCourse kept in the fragment arguments, using
 * its cover_list URL as either a still image or a looping video. newInstance puts the course into
 * the arguments, and initView reads it, shows name, date and address, chooses the display mode and
 * wires the click to the course detail route. playVideo depends on the course and isVideo set in
 * initView, so it only works after initView. stopPlayback is called from onPause and before
 * navigating, and puts the image back over the video. Lifecycle steps and stops are logged.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCoursePostItemBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import unnamed.UrlRouter

class OfflineCoursePostItemFragment : AppSupportBindingFragment<FragmentOfflineCoursePostItemBinding>() {

    private var course: OfflineCourse? = null
    /**
     * Becomes true in initView only when cover_list ends with ".mp4". playVideo and stopPlayback
     * skip all video work while it is false.
     */
    var isVideo: Boolean = false

    companion object {
        /**
         * The course goes into the arguments under the key "data", the same key initView reads, so
         * it survives fragment re-creation.
         */
        fun newInstance(data: OfflineCourse) = OfflineCoursePostItemFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
            }
        }
    }

    override fun initView() {
        LogUtils.i("首页离线课程:OfflineCoursePostItemFragment.initView")
        if (arguments == null) {
            return
        }
        val data = arguments!!.getSerializable("data")
        // A missing or non-OfflineCourse value leaves the card unbound and without a click
        // listener.
        if (data is OfflineCourse) {
            this.course = data
            mBinding.name.text = data.name
            mBinding.beginDate.text = data.beginDate
            // The campus field shows the course address.
            mBinding.campus.text = data.address
            // This card uses cover_list rather than cover, both for this check and for playback. A
            // "y/a.mp4" value enables video mode, while "y/a.png" keeps image mode.
            if (data.cover_list.endsWith(".mp4")) {
                mBinding.videoView.visibility = View.VISIBLE
                isVideo = true
            } else {
                mBinding.cover.visibility = View.VISIBLE
                mBinding.videoView.visibility = View.GONE
            }
            // The image is loaded even in video mode, so it shows until the first video frame
            // renders.
            Glide.with(this).load(data.cover_list).into(mBinding.cover)


            mBinding.container.setOnClickListener {
                // 页面跳转时停止播放
                stopPlayback()

                activity?.let {
                    // The detail route receives the course id and school_id.
                    UrlRouter.open(it, "jg://app.example/offlinecourse/info?id=${data.id}&schoolId=${data.school_id}")
                }
            }
        }
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOfflineCoursePostItemBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offline_course_post_item,
            container,
            false
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        // 暂停视频播放
        if (mBinding.videoView.canPause()) {
            mBinding.videoView.pause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        LogUtils.i("首页离线课程:OfflineCoursePostItemFragment.onPause")
        // stopPlayback runs after the base onPause, so a hidden card shows its image again and
        // holds no running video.
        super.onPause()
        // 页面不可见时停止播放
        stopPlayback()
    }

    fun stopPlayback() {
        // This log is written on every call, including for image-only cards.
        LogUtils.i("首页离线课程:OfflineCoursePostItemFragment.pause")
        if (mBinding.videoView != null && isVideo) {
            mBinding.cover.visibility = View.VISIBLE
            mBinding.videoView.stopPlayback()
        }
    }

    fun playVideo() {
        // The isPlaying guard keeps a second call from resetting the video path while playback is
        // running.
        if (isVideo && mBinding.videoView != null && !mBinding.videoView.isPlaying()) {
            // 设置视频源
            mBinding.videoView.setVideoPath(course?.cover_list)
            //设置一旦准备完毕监听器
            mBinding.videoView.setOnPreparedListener {
                // The cover is hidden only once rendering starts, which avoids a blank gap between
                // prepare and the first frame.
                it.setOnInfoListener { mp, what, extra ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        //播放时隐藏封面
                        mBinding.cover.visibility = View.GONE
                        //将背景图设置为透明的
                        mBinding.videoView.setBackgroundColor(Color.TRANSPARENT)
                    }
                    // Returning true marks each info event as handled.
                    true
                }
                // 设置视频缩放模式为适应
                it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                // With looping on, the video repeats until stopPlayback runs.
                it.isLooping = true // 设置循环播放
            }
            mBinding.videoView.start()
        }
        //播放错误时监听
        mBinding.videoView.setOnErrorListener { mp, what, extra ->
            mBinding.videoView.stopPlayback()
            return@setOnErrorListener true
        }
    }


}
