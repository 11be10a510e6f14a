/*
 * Audio course player screen. A deep link carries the chapter's query parameters, which fill the
 * shared current chapter. The screen then asks the presenter for the course playlist and drives
 * JoinLearnAudioService by starting it with an integer "op" extra. The service reports its state
 * back as AudioOpts events, which setAudioInfo turns into play/pause buttons and seek bar progress
 * and stores in audioOp; togglePlayback reads that stored state to choose the next command.
 * courseIndex stays -1 until showPlayList finds the current chapter in the list, and until then
 * previous, next and auto-advance do nothing.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.airbnb.deeplinkdispatch.DeepLink
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppShareAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityCoursePalyBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.AudioOpts
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.model.bean.CoursePlayList

import org.sytavik.wbpalmstar.widgetone.uex10075364.App
import unnamed.CoursePlayContract
import unnamed.CoursePlayModule
import unnamed.CoursePlayPresenter
import unnamed.ListUtils
import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder

@DeepLink("jg://bbs.forum.example/course/play")
class CoursePlayActivity : BaseAppShareAct<ActivityCoursePalyBinding>(), CoursePlayContract.View {

    /**
     * Filled by the injection call in initView, which must run before any presenter call such as
     * getPlayList.
     */
    @Inject
    lateinit var mPresenter: CoursePlayPresenter
    /**
     * Last op reported by the service through setAudioInfo, so -1 means no report has arrived yet;
     * togglePlayback and the op 4 branch both depend on it.
     */
    var audioOp = -1
    /**
     * Index of currentChapter in list. It is -1 until showPlayList matches the chapter by aid.
     */
    var courseIndex = -1

    /**
     * Playlist replaced wholesale by each showPlayList call; previous, next and auto-advance read
     * chapters from it by courseIndex.
     */
    var list = arrayListOf<CourseChapter>()
    /**
     * Set only from the deep link's teacher_avatar and sent to the service as "avatar".
     */
    var avatarUrl = ""
    var courseName = ""

    /**
     * On code 0 the favorite state is flipped locally instead of being reloaded, in the same
     * direction the click chose ("add" when favorited was 0). The count never goes below zero: a
     * chapter with favorited 1 and count 0 ends at 0, not -1. Any other code only shows the server
     * message, if there is one.
     */
    override fun showCollectResult(res: JsonResult<Any>) {
        when (res.code) {
            0 -> {
                if (currentChapter.favorited == 0) {
                    currentChapter.favorited = 1
                    currentChapter.favoritecount += 1
                    mBinding.collectIcon.setImageResource(R.mipmap.course_play_collect_pre)
                } else {
                    currentChapter.favorited = 0
                    currentChapter.favoritecount -= 1
                    if(currentChapter.favoritecount<0){
                        currentChapter.favoritecount = 0
                    }
                    mBinding.collectIcon.setImageResource(R.mipmap.course_play_collect_nomal)
                }
                mBinding.collectNumText.text = currentChapter.favoritecount.toString()
            }
            else -> {
                if (!TextUtils.isEmpty(res.msg)) App.showToast(this, res.msg)
            }
        }
    }


    /**
     * Finds the entry whose aid equals the current chapter's and adopts that list object, which
     * replaces the sparse deep-link chapter with full data such as sort and favorited. If several
     * entries share the aid, the last one wins; if none matches, courseIndex and the UI are left
     * unchanged.
     */
    override fun showPlayList(res: JsonResult<CoursePlayList>) {
        LogUtils.i("播放列表:" + res.datalist)
        if (res.code == 0) {
            list.clear()
            list.addAll(res.datalist.audio_list)
            ListUtils.reorder(list)

            list.forEachIndexed { index, chapter ->
                if (currentChapter.aid == chapter.aid) {
                    courseIndex = index
                    currentChapter = chapter
                    GlobalCommon.CHAPTER_PLAYING = chapter
                    updateUi()
                }
            }
        }
    }

    /**
     * Static state shared by every instance of this screen, so the playing chapter outlives the
     * activity. needsReload, when true, makes the next onResume refresh the UI and the playlist,
     * then resets it.
     */
    companion object PlaybackStore {
        /**
         * 当前播放章节
         */
        var currentChapter: CourseChapter = CourseChapter("", "", "", "", "", "", "", 0, "", "", "", "", "", "", "", "", "",
                0, 0, "", 0, 0, 0, 0)

        /**
         * 是否需要重新加载数据
         */
        var needsReload: Boolean = false
    }

    /**
     * Sends op 0 with everything the service needs to play a chapter from scratch. CHAPTER_PLAYING
     * is set first, so updateUi will show the numbered subtitle.
     */
    fun startAudioService() {
        LogUtils.i("播放的数据:" + currentChapter)
        GlobalCommon.CHAPTER_PLAYING = currentChapter
        val intent = Intent(this@CoursePlayActivity, JoinLearnAudioService::class.java)
        intent.putExtra("op", 0)
        intent.putExtra("cid", currentChapter.cid)
        intent.putExtra("aid", currentChapter.aid)
        intent.putExtra("chapter", currentChapter.title)
        intent.putExtra("url", currentChapter.audio)
        intent.putExtra("audiotime", currentChapter.audiotime)
        intent.putExtra("title", courseName)
        intent.putExtra("avatar", avatarUrl)
        intent.putExtra("extcredited", currentChapter.extcredited)
        intent.putExtra("isBuy", currentChapter.isbuy)
        startService(intent)
    }

    /**
     * The buttons flip right away, before the service confirms; later AudioOpts events in
     * setAudioInfo set them again from the real state.
     */
    fun togglePlayback() {
        if (mBinding.playButton.visibility == View.VISIBLE) {
            mBinding.playButton.visibility = View.GONE
            mBinding.pauseButton.visibility = View.VISIBLE
        } else {
            mBinding.playButton.visibility = View.VISIBLE
            mBinding.pauseButton.visibility = View.GONE
        }
        // 根据当前播放状态决定发给服务的操作，-1 表示不发送
        var op = -1
        // Maps the last state reported by the service to a command: after 0 or 1 it sends 2, after
        // 2 it sends 3, after 3 it sends 2 again. State -1 means nothing was reported yet and 4
        // means playback ended, so the whole chapter is started instead of sending a bare command.
        when (audioOp) {
            0, 1 -> op = 2
            2 -> op = 3
            3 -> op = 2
            -1, 4 -> startAudioService()
        }
        // Only a bare command is sent here; the -1 and 4 cases already started the full chapter
        // above.
        if (op != -1) {
            val intent = Intent(this@CoursePlayActivity, JoinLearnAudioService::class.java)
            intent.putExtra("op", op)
            startService(intent)
        }
    }


    override fun createDataBinding(savedInstanceState: Bundle?): ActivityCoursePalyBinding = DataBindingUtil.setContentView<ActivityCoursePalyBinding>(
            this, R.layout.activity_course_paly)

    /**
     * Order matters: injection first, then the deep-link chapter, then updateUi and the playlist
     * request, which both read currentChapter.
     */
    override fun initView() {
        ImmersionBar.with(this).init()
        FragmentComponentBuilder
                .create(this).coursePlaySubcomponent(CoursePlayModule(this)).inject(this)

        // Deep-link parameters fill a new currentChapter; a missing parameter
        // becomes an empty string. A parse failure is only logged, so the screen still opens with
        // the fields filled so far.
        intent.data?.let {
            try {
                // A fresh object keeps fields such as favorited from the previously playing
                // chapter from leaking into the new one.
                currentChapter = CourseChapter("", "", "", "", "", "", "", 0, "", "", "", "", "", "", "", "", "",
                        0, 0, "", 0, 0, 0, 0)
                currentChapter.cid = it.getQueryParameter("cid") ?: ""
                currentChapter.aid = it.getQueryParameter("aid") ?: ""
                courseName = it.getQueryParameter("cname") ?: ""
                currentChapter.title = it.getQueryParameter("title") ?: ""
                currentChapter.teacher_avatar = it.getQueryParameter("teacher_avatar") ?: ""
                avatarUrl = currentChapter.teacher_avatar
                LogUtils.i("头像:" + avatarUrl + " 课程名称:" + courseName + " 标题:" + currentChapter.title)
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }

        updateUi()
        setListener()
        // The reply arrives in showPlayList, which sets courseIndex and the complete chapter data.
        mPresenter.getPlayList(currentChapter.cid, currentChapter.aid)
        mBinding.progressSeekBar.run {
            // Colors the progress layer and thumb through tintSeekBar.
            tintSeekBar(this, Color.parseColor("#ff6521"))
        }
    }

    /**
     * The subtitle gets the "第N讲" prefix only once CHAPTER_PLAYING is set. The counter is 1-based:
     * courseIndex 2 with 10 chapters shows "3/10", and an unmatched chapter (courseIndex -1) shows
     * "0/10". An empty list shows "0".
     */
    fun updateUi() {
        mBinding.titleText.text = courseName
        if (GlobalCommon.CHAPTER_PLAYING == null) {
            mBinding.subTitleText.text = currentChapter.title
        } else {
            mBinding.subTitleText.text = "第${currentChapter.sort}讲 ${currentChapter.title}"
        }
        Glide.with(this)
                .load(avatarUrl)
                .into(mBinding.coverImage)
        if (currentChapter.favorited == 0) {
            mBinding.collectIcon.setImageResource(R.mipmap.course_play_collect_nomal)
        } else {
            mBinding.collectIcon.setImageResource(R.mipmap.course_play_collect_pre)
        }
        mBinding.collectNumText.text = currentChapter.favoritecount.toString()
        if (list.size > 0) {
            mBinding.listNumText.text = "${courseIndex + 1}/${list.size}"
        } else {
            mBinding.listNumText.text = "0"
        }
    }

    /**
     * Paired with the register call in onResume, so AudioOpts events are handled only while the
     * screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        if (needsReload) {
            updateUi()
            // The reload flag is cleared only after the refresh has been requested.
            mPresenter.getPlayList(currentChapter.cid, currentChapter.aid)
            needsReload = false
        }
    }

    /**
     * Runs on the main thread because the events change views. Buttons switch only when the op
     * differs from the previous one, so repeated op 1 progress ticks do not redraw them; op 0
     * carries title and cover from the service.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setAudioInfo(opts: AudioOpts) {
        when (opts.op) {
            0 -> {
                mBinding.titleText.text = opts.title
                Glide.with(this)
                        .load(opts.avatar)
                        .into(mBinding.coverImage)
            }
            1 -> {
                if (audioOp != 1) {
                    mBinding.playButton.visibility = View.GONE
                    mBinding.pauseButton.visibility = View.VISIBLE
                }
                mBinding.progressSeekBar.max = opts.max
                // The animated setProgress overload exists from API 24 on; older versions set
                // progress directly.
                if (Build.VERSION.SDK_INT >= 24)
                    mBinding.progressSeekBar.setProgress(opts.current, true)
                else
                    mBinding.progressSeekBar.progress = opts.current
            }
            2 -> {
                if (audioOp != 2) {
                    mBinding.playButton.visibility = View.VISIBLE
                    mBinding.pauseButton.visibility = View.GONE
                }
            }
            3 -> {
                if (audioOp != 3) {
                    mBinding.playButton.visibility = View.GONE
                    mBinding.pauseButton.visibility = View.VISIBLE
                }
            }
            // When playback ends, this moves to the next chapter once. Nothing happens while
            // courseIndex is -1, meaning the playlist has not matched the current chapter yet, nor
            // when the end was announced already (the service announces it again once the chapter's
            // coins are marked).
            4 -> {
                // 播放结束，自动播放下一章
                if (courseIndex != -1 && audioOp != 4) {
                    if ((courseIndex + 1) < list.size) {
                        courseIndex += 1
                        currentChapter = list[courseIndex]
                        updateUi()
                        startAudioService()
                    } else {
                        App.showToast(this, "已经是最新一章")
                        mBinding.playButton.visibility = View.VISIBLE
                        mBinding.pauseButton.visibility = View.GONE
                    }
                }
            }
        }
        // Recorded after the branch, so every check above compares against the previous state
        // rather than the new one.
        audioOp = opts.op
    }

    /**
     * Previous and next share one rule: they do nothing while courseIndex is -1, and otherwise
     * they move one step, update CHAPTER_PLAYING and restart the service with the new chapter.
     */
    fun setListener() {
        mBinding.run {
            previousButton.setOnClickListener {
                if (courseIndex != -1) {
                    if (courseIndex - 1 >= 0) {
                        courseIndex -= 1
                        currentChapter = list[courseIndex]
                        GlobalCommon.CHAPTER_PLAYING = currentChapter
                        updateUi()
                        startAudioService()
                    } else {
                        App.showToast(this@CoursePlayActivity, "已经是第一章")
                    }
                }
            }
            nextButton.setOnClickListener {
                if (courseIndex != -1) {
                    if ((courseIndex + 1) < list.size) {
                        courseIndex += 1
                        currentChapter = list[courseIndex]
                        GlobalCommon.CHAPTER_PLAYING = currentChapter
                        updateUi()
                        startAudioService()
                    } else {
                        App.showToast(this@CoursePlayActivity, "已经是最新一章")
                    }
                }
            }
            playPauseLayout.setOnClickListener {
                togglePlayback()
            }
            listLayout.setOnClickListener {
                // Course name and cid are put into the query string as they are.
                UrlRouter.open(this@CoursePlayActivity, "jg://bbs.forum.example/course/play/list?cid=${currentChapter.cid}&cname=${courseName}")
            }
            infoLayout.setOnClickListener {
                UrlRouter.open(this@CoursePlayActivity, "jg://bbs.forum.example/freetrials/info?aid=" + currentChapter.aid)
            }
            collectLayout.setOnClickListener {
                // The action follows the local favorited flag, and showCollectResult flips that
                // flag once the server answers with code 0.
                val isfavorite = if (currentChapter.favorited == 0) "add" else "del"
                mPresenter.collectChapter("art", isfavorite, currentChapter.aid)
            }
            shareLayout.setOnClickListener {
                this@CoursePlayActivity.share(currentChapter.title, currentChapter.description,
                        "http://a.app.qq.com/o/simple.jsp?pkgname=org.sytavik.wbpalmstar.widgetone.uex10075364")
            }

            progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress set from service events in setAudioInfo has fromUser false, so only
                    // real drags send op 5. Each step of a drag starts the service again with a
                    // new seek position.
                    if (fromUser) {
                        val intent = Intent(this@CoursePlayActivity, JoinLearnAudioService::class.java)
                        intent.putExtra("op", 5)
                        intent.putExtra("seekTo", progress)
                        this@CoursePlayActivity.startService(intent)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })


        }
    }

    /**
     * The progress drawable must be a LayerDrawable with at least three layers, or the cast or
     * getDrawable(2) throws. Layer 2 is recolored with SRC and the thumb with SRC_ATOP, then the
     * bar is redrawn.
     */
    fun tintSeekBar(seekBar: SeekBar, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val progressDrawable = seekBar.progressDrawable as LayerDrawable
            progressDrawable.getDrawable(2).setColorFilter(color, PorterDuff.Mode.SRC)
            seekBar.thumb.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            seekBar.invalidate()
        }
    }


}
