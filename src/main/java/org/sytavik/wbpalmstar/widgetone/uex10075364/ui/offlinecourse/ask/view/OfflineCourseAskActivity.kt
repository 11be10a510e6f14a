/*
 * Shows one offline course consultation entry, picked by id and school id from a deep link or the
 * campus picker. It renders the entry's cover as an image or a looping video, lists its leading
 * words, and lets the user book a visit, call, share, open a map or switch campus. initView
 * injects mPresenter before it reads the query parameters and requests data, so injection must
 * come first. Presenter results return through onAskInfoLoaded and onApplied, which update ask,
 * leadingWords and the bound views. onResume plays the video, onPause pauses it and onDestroy
 * stops it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.MapUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppShareAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseAskBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean.OfflineCourseAsk
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCourseHomeFragment
import unnamed.ToastUtils
import unnamed.UrlRouter
import unnamed.DialogHelper
import unnamed.OfflineCourseAskPresenter
import unnamed.LocationPermissionListener
import unnamed.OfflineAskApi
import unnamed.FragmentComponentBuilder

@DeepLink("jg://courses.example/offlinecourse/ask")
class OfflineCourseAskActivity : BaseAppShareAct<ActivityOfflineCourseAskBinding>(), OfflineAskApi.AskView {
    @Inject
    lateinit var mPresenter: OfflineCourseAskPresenter

    /**
     * Set to true when a loaded cover ends with ".mp4"; playVideo and pauseVideo do nothing unless
     * it is set.
     */
    var isVideoCover: Boolean = false

    // Request code used when picking another campus
    private val requestCode: Int = 10043

    /**
     * Filled from the deep link query or the campus picker result, and passed to every getAskInfo
     * call; a missing parameter leaves an empty string.
     */
    var askId: String = ""
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and then refreshed
     * with notifyDataSetChanged.
     */
    var leadingWords = ArrayList<String>()
    var ask: OfflineCourseAsk? = null
    var schoolId = ""
    var adapter: AppAdapter? = null

    /**
     * Set in the booking dialog callback before the apply request and read in onApplied to build
     * the success text.
     */
    var subscribeDate: String = ""
    var subscribeTime: String = ""

    /**
     * Returning true tells VideoView the error is handled, so it skips its own error handling.
     */
    fun onVideoError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mBinding.videoView.stopPlayback()
        return true
    }

    fun configurePlayer(player: MediaPlayer) {
        // Hides the cover when the first frame renders.
        player.setOnInfoListener { mp, what, extra->
            onVideoInfo(mp, what, extra)
        }
        player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        player.isLooping=true
    }
    fun onVideoInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // The cover stays up until real frames appear, and the background turns transparent so the
        // video shows through.
        if (what==MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
            mBinding.cover.visibility = View.GONE
            mBinding.videoView.setBackgroundColor(Color.TRANSPARENT)
        }

        return true
    }


    fun onSubscribeClick(view: View) {
        val s=this.ask
        if (s!=null) {
            // Type 1 is a new booking and type 2 means the entry is already booked; the dialog is
            // prefilled with the earlier booking fields.
            var type = 1
            if (s?.is_subscribed == 1) {
                type = 2
            }
            DialogHelper.showOfflineCourseAskDialog(this, type,
                { name, phone, time, date ->
                    hideSoftKeyBoard()
                    subscribeDate = date
                    // "am" selects the morning slot, anything else the afternoon slot
                    subscribeTime = if (time == "am") "10:00-12:00" else "2:00-5:00"
                    // The raw slot code goes to the server; subscribeTime keeps the display range,
                    // so "am" is sent as "am" but shown as "10:00-12:00".
                    mPresenter.apply(ask!!.id.toString(), schoolId, date, time, name, phone)
                },
                s?.subscribe_name,
                s?.subscribe_tel,
                s?.subscribe_date,
                s?.subscribe_time,
                s?.subscribe_date_str,
                s?.subscribe_time_str
            ).show()
        }
    }

    fun onCallClick(view: View) {
        val call_intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        call_intent.data = Uri.parse("tel:${ask?.tel}")
        startActivity(call_intent)
    }

    fun onChooseCampusClick(view: View) {
        // The picker's result comes back to onActivityResult under this requestCode.
        UrlRouter.openForResult(this, "jg://courses.example/offlinecourse/choosecampus?type=ask&schoolId=$schoolId", requestCode)
    }

    fun onShareClick(view: View) {
        // Does nothing until an entry has loaded.
        ask?.apply {
            share(shareTitle, shareDesc, shareTargetUrl)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }
    fun onMapClick(view: View) {
        ask?.apply {
            // The cover is shown before the map app opens; when the user returns, onResume
            // restarts the video and the render-start event hides the cover again. gps_y is passed
            // before gps_x.
            mBinding.cover.visibility=View.VISIBLE
            MapUtil.openMap(this@OfflineCourseAskActivity, gps_y.toDouble(), gps_x.toDouble(), address)
        }
    }
    fun onAddressClick(view: View) {
        ask?.apply {
            mBinding.cover.visibility=View.VISIBLE
            MapUtil.openMap(this@OfflineCourseAskActivity, gps_y.toDouble(), gps_x.toDouble(), address)
        }
    }
    override fun onAskInfoLoaded(res: JsonDataResult<OfflineCourseAsk>) {
        // Cleared even when the code is not 0, so a failed load shows an empty list.
        leadingWords.clear()
        if (res.code == 0) {
            ask = res.data
            ask?.leadingWords?.let {
                if (it.isNotEmpty()) {
                    leadingWords.addAll(it)
                }
            }
            mBinding.setVariable(4, res.data)

            ask?.apply {
                // The cover's file extension decides between video playback and the static cover.
                if (cover.endsWith(".mp4")) {
                    isVideoCover = true
                    mBinding.videoView.visibility = View.VISIBLE
                    // Playback is stopped first so that playVideo's isPlaying check passes and the
                    // new cover path loads, for example after a campus switch.
                    mBinding.videoView.stopPlayback()
                    playVideo()
                } else {
                    mBinding.cover.visibility = View.VISIBLE
                    mBinding.videoView.visibility = View.GONE
                }
            } ?: run {
                mBinding.cover.visibility = View.VISIBLE
                mBinding.videoView.visibility = View.GONE
            }
            // A booked entry shows its date string followed by its time string; an unbooked one
            // hides the date row.
            if (ask!!.is_subscribed == 1) {
                mBinding.locale.text = "已预约"
                mBinding.appointmentDate.text = "${ask!!.subscribe_date_str}${ask!!.subscribe_time_str}"
                mBinding.appointmentDate.visibility = View.VISIBLE
            } else {
                mBinding.locale.text = "现场咨询"
                mBinding.appointmentDate.visibility = View.GONE
            }
        }
        // The adapter is built on the first load only; later loads reuse it with the refilled
        // list.
        if (adapter == null) {
            adapter = AppAdapter(leadingWords, listOf(R.layout.item_offline_course_ask), 4)
            mBinding.recycler.adapter = adapter
            mBinding.recycler.layoutManager = LinearLayoutManager(this)
        } else {
            adapter?.notifyDataSetChanged()
        }
        // The progress overlay is hidden whatever the result code.
        mBinding.llProgress.visibility = View.GONE
    }

    override fun onApplied(res: JsonDataResult<Any>) {

        // apply runs even when ask is null, so the null check is inside the block.
        ask.apply {
            if (this != null && res.code == 0) {
                // With subscribeTime "10:00-12:00", the text is the chosen date, a full-width
                // comma, then "10:00-12:00".
                val time = "${subscribeDate}，${subscribeTime}"
                DialogHelper.showOfflineCourseAskSuccessDialog(
                    this@OfflineCourseAskActivity,
                    "预约成功",
                    time,
                    this.address,
                    this.campus,
                    subscribeDate
                ).show()
                // Reloads the entry so is_subscribed and the booking fields update, and flags the
                // home fragment to refresh.
                mPresenter.getAskInfo(askId, schoolId)
                OfflineCourseHomeFragment.setNeedRefresh(true)
            }
        }

        // A non-empty server message is shown as a toast for success and failure alike.
        res.msg?.apply {
            if (isNotEmpty())
                ToastUtils.show(this@OfflineCourseAskActivity, this)
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityOfflineCourseAskBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_offline_course_ask)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Injection must run before getAskInfo below, which uses mPresenter.
        FragmentComponentBuilder.create(this)
            .offlineCourseAskSubcomponent(LocationPermissionListener(this))
            .inject(this)

        setListener()
        // A query with no id or schoolId leaves the empty default; any exception from parsing is
        // only logged.
        intent.data?.apply {
            try {
                askId = getQueryParameter("id") ?: ""
                schoolId = getQueryParameter("schoolId") ?: ""
            } catch (e: Exception) {
                LogUtils.i(e.message)
            }
        }
        mBinding.llProgress.visibility = View.VISIBLE
        mPresenter.getAskInfo(askId, schoolId)

    }

    /**
     * The picker returns "id" and "school_id" extras; the entry reloads only when both are
     * non-empty and the request code matches.
     */
    override fun onActivityResult(req: Int, ret: Int, data: Intent?) {
        super.onActivityResult(req, ret, data)
        if (ret == Activity.RESULT_OK) {
            val id = data?.getStringExtra("id")
            // This local value shadows the field, so the field is written as this.schoolId.
            var schoolId = data?.getStringExtra("school_id")
            if (ret == Activity.RESULT_OK && req == requestCode && schoolId?.isNotEmpty() == true && id?.isNotEmpty() == true) {
                this.schoolId = schoolId
                this.askId = id
                mBinding.llProgress.visibility = View.VISIBLE
                mPresenter.getAskInfo(askId, this.schoolId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopPlayback runs only when canPause reports true.
        if (mBinding.videoView.canPause()) {
            mBinding.videoView.stopPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        playVideo()
    }

    fun pauseVideo() {
        // The cover is shown again so the paused frame is hidden until rendering starts again.
        if (isVideoCover && mBinding.videoView != null) {
            mBinding.cover.visibility = View.VISIBLE
            mBinding.videoView.pause()
        }
    }

    fun playVideo() {
        // The path is set again on each call, so resuming restarts the file from the beginning
        // rather than continuing.
        if (isVideoCover && mBinding.videoView != null && !mBinding.videoView.isPlaying) {
            mBinding.videoView.setVideoPath(ask?.cover)
            // Scaling and looping can only be set once the player is prepared.
            mBinding.videoView.setOnPreparedListener { mp ->
                configurePlayer(mp)
            }
            mBinding.videoView.start()
            mBinding.videoView.setOnErrorListener { mp, what, extra ->
                onVideoError(mp, what, extra)
            }
        }
    }

    /**
     * Runs in initView before any data loads; the share and map handlers do nothing while ask is
     * null.
     */
    fun setListener() {
        mBinding.consultation.setOnClickListener {
            onSubscribeClick(it)
        }
        mBinding.phone.setOnClickListener {
            onCallClick(it)
        }
        mBinding.rlOtherCampus.setOnClickListener {
            onChooseCampusClick(it)
        }
        mBinding.llShare.setOnClickListener {
            onShareClick(it)
        }
        mBinding.back.setOnClickListener {
            onBackClick(it)
        }
        mBinding.llDirection.setOnClickListener{
            onMapClick(it)
        }
        mBinding.llCampus.setOnClickListener {
            onAddressClick(it)
        }
    }
}
