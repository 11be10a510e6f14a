/*
 * Shows one offline course card from an OfflineCourse passed through the fragment arguments, and
 * plays the cover as a looping video when its URL ends in ".mp4". newInstance stores the course,
 * and initView reads it back, fills the text fields, picks image or video mode, and sets a click
 * that stops playback and opens the course detail route. playVideo relies on course and isVideo,
 * which initView sets, so it must be called after initView. stopPlayback runs on pause and before
 * navigating, and shows the cover image again.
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCourseHomeItemBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import unnamed.UrlRouter

class OfflineCourseHomeItemFragment : AppSupportBindingFragment<FragmentOfflineCourseHomeItemBinding>() {

    private var course: OfflineCourse? = null
    /**
     * Set to true only in initView, for an ".mp4" cover. Without it, playVideo and stopPlayback
     * leave the video view alone. It is public, so other code can read it.
     */
    var isVideo: Boolean = false

    companion object {
        /**
         * The course is stored in the arguments Bundle under the key "data", which initView reads
         * back, so OfflineCourse must be Serializable.
         */
        fun newInstance(data: OfflineCourse) = OfflineCourseHomeItemFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
            }
        }
    }


    override fun initView() {
        if (arguments == null) {
            return
        }
        val data = arguments!!.getSerializable("data")
        // If the stored value is not an OfflineCourse, nothing is bound and no click listener is
        // set.
        if (data is OfflineCourse) {
            this.course = data
            mBinding.name.text = data.name
            mBinding.address.text = data.address
            mBinding.beginDate.text = data.beginDate
            mBinding.beginTime.text = data.beginTime
            // For example, "x/clip.mp4" shows the video view and sets isVideo, while "x/pic.jpg"
            // shows only the image. The check is case-sensitive, so ".MP4" is treated as an image.
            if (data.cover.endsWith(".mp4")) {
                mBinding.videoView.visibility = View.VISIBLE
                isVideo = true
            } else {
                mBinding.cover.visibility = View.VISIBLE
                mBinding.videoView.visibility = View.GONE
            }
            // The cover is loaded in both branches. In video mode, this image stays on screen
            // until playVideo's info listener hides it.
            Glide.with(this).load(data.cover).into(mBinding.cover)

            mBinding.container.setOnClickListener {
                // 页面跳转时停止播放
                stopPlayback()

                activity?.let {
                    // The detail route takes the course id and school_id as query parameters.
                    UrlRouter.open(it, "jg://app.example/offlinecourse/info?id=${data.id}&schoolId=${data.school_id}")
                }
            }
        }
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOfflineCourseHomeItemBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offline_course_home_item,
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

    fun stopPlayback() {
        if (mBinding.videoView != null && isVideo) {
            // Showing the cover again undoes the hiding done in playVideo, so the card falls back
            // to its image once playback stops.
            mBinding.cover.visibility = View.VISIBLE
            mBinding.videoView.stopPlayback()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // 页面不可见时停止播放
        stopPlayback()
    }

    fun playVideo() {
        // The isPlaying check stops a repeat call from resetting the path of a video that is
        // already running.
        if (isVideo && mBinding.videoView != null && !mBinding.videoView.isPlaying()) {
            // 设置视频源
            mBinding.videoView.setVideoPath(course?.cover)
            //设置一旦准备完毕监听器
            mBinding.videoView.setOnPreparedListener {
                // The cover is hidden at the first rendered frame rather than at prepare time, so
                // the image stays until a picture exists.
                it.setOnInfoListener { mp, what, extra ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        //播放时隐藏封面
                        mBinding.cover.visibility = View.GONE
                        //将背景图设置为透明的
                        mBinding.videoView.setBackgroundColor(Color.TRANSPARENT)
                    }
                    // Returning true marks every info event as handled.
                    true
                }
                // 设置视频缩放模式为适应
                it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                // Looping is set on the prepared player, so the clip restarts by itself until
                // stopPlayback is called.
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
