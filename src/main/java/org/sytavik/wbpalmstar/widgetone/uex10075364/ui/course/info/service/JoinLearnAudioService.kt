/*
 * Plays one course audio track at a time as a started service, driven by integer "op" codes in
 * start intents and, once registered, by string codes in a broadcast. All state sits in a single
 * AudioOpts instance that each step changes and posts on the default EventBus so screens can
 * redraw. Op 0 loads the track fields from the intent and prepares the player asynchronously. When
 * preparation finishes, playback starts, a 100 ms timer posts progress, and reaching the end may
 * grant a random award once per item, guarded by the extcredited flag.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.IBinder

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Random
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.peldedex.bbs.util.HttpUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.AudioOpts

import unnamed.AwardModule
import unnamed.AwardPresenter
import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder
import unnamed.UserPrefs

/**
 * @Description 媒体播放服务
 */
class JoinLearnAudioService : Service() {
    val mediaPlayer = MediaPlayer()
    var operation: Int = 0// 0 准备播放, 1 播放中, 2 暂停, 3 继续播放, 4 播放完成, 5 跳转进度
    /**
     * Shared status object: the same instance is mutated and reposted after every change, so
     * subscribers always receive this one reference.
     */
    var audioOpts = AudioOpts(0, "", "", "", "", "", "", "", 0, 0, 0, 0, 0)
    var updateReceiver: UpdateBroadcastReceiver? = null
    /**
     * Progress timer; it is disposed before each new prepare, on error, on completion and in
     * onDestroy, so at most one timer ticks.
     */
    var timerDisposable: Disposable? = null

    @Inject
    lateinit var mPersenter: AwardPresenter

    /**
     * Binding is not supported; callers control the service only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        // Fills the injected presenter field before any command arrives.
        FragmentComponentBuilder.create(this)
            .awardSubcomponent(AwardModule())
            .inject(this@JoinLearnAudioService)
    }


    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
        // Resetting before release stops any playback still running when the service dies.
        mediaPlayer.reset()
        mediaPlayer.release()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A missing "op" gives -1, which matches no branch, so the intent is ignored; codes 1 and
        // 4 are also only stored.
        operation = intent.getIntExtra("op", -1)
        audioOpts.op = operation
        when (operation) {
            0 -> {
                prepareFromIntent(intent)
            }
            2 -> {
                pausePlayback()
            }
            3 -> {
                startPlayback()
            }
            5 -> {
                seekAndResume(intent)
            }
        }
        // START_NOT_STICKY: if the process is killed, the service is not restarted with a null
        // intent.
        return START_NOT_STICKY
    }

    /**准备播放器*/
    fun prepareFromIntent(intent: Intent) {
        // Stops the previous track's timer so it cannot post stale progress for the new track.
        timerDisposable?.dispose()
        audioOpts.aid = intent.getStringExtra("aid") ?: ""
        audioOpts.cid = intent.getStringExtra("cid") ?: ""
        audioOpts.url = intent.getStringExtra("url") ?: ""
        audioOpts.title = intent.getStringExtra("title") ?: ""
        audioOpts.chapter = intent.getStringExtra("chapter") ?: ""
        audioOpts.audiotime = intent.getStringExtra("audiotime") ?: ""
        audioOpts.avatar = intent.getStringExtra("avatar") ?: ""
        audioOpts.extcredited = intent.getIntExtra("extcredited", 0)
        audioOpts.isBuy = intent.getIntExtra("isBuy", 0)
        // Posted before preparing so the page can show the new track's metadata at once.
        EventBus.getDefault().post(audioOpts)
        operation = 1
        audioOpts.op = 1
        // Reset returns the player to idle, which setDataSource requires when a track was loaded
        // before.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(audioOpts.url)
        mediaPlayer.prepareAsync()

        mediaPlayer.setOnPreparedListener {
            onPrepared(mediaPlayer, it)
        }
        mediaPlayer.setOnCompletionListener {
            onPlaybackCompleted(mediaPlayer, it)
        }
        // 播放出错不算收听完成(不加学币, 不跳下一章), 页面显示为暂停
        mediaPlayer.setOnErrorListener { _, _, _ ->
            timerDisposable?.dispose()
            audioOpts.op = 2
            EventBus.getDefault().post(audioOpts)
            // Returning true marks the error as handled.
            true
        }
    }

    /**开始播放逻辑,每100毫秒触发一次定时任务,汇报当前播放进度,收听完成触发*/
    private fun onPrepared(mp: MediaPlayer, player: MediaPlayer) {
        mp.start()
        // Duration is only valid after preparation, so max is read here; for example, a 3-minute
        // track gives 180000 ms.
        audioOpts.max = mediaPlayer.duration
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
            .subscribe {
                audioOpts.current = mediaPlayer.currentPosition
                // When current reaches max (for example 180000 >= 180000), this tick reports op 4
                // and ends the timer, even if the completion callback also fires.
                if (audioOpts.current >= audioOpts.max) {
                    audioOpts.op = 4
                    if (audioOpts.isBuy == 1
                        && audioOpts.extcredited == 0
                        && UserPrefs.getInstance(this).isLogined()
                    ) {
                        // 当前内容已购买且未获得学币 并且 已登录
                        audioOpts.award = Random().nextInt(3) + 1
                        EventBus.getDefault().post(audioOpts)
                        addExtCredits(audioOpts.aid, audioOpts.award)// 增加学币接口

                        // 标记已获得学币
                        audioOpts.extcredited = 1
                        // Posted again after extcredited becomes 1, so pages see both the award
                        // and that it was granted; the flag stops the completion callback from
                        // awarding twice.
                        EventBus.getDefault().post(audioOpts)
                    }
                    timerDisposable?.dispose()
                } else {
                    EventBus.getDefault().post(audioOpts)
                }
            }
        // 添加收听日志
        reportAudioListened(audioOpts.aid)
    }

    /**服务的播放周期结束*/
    private fun onPlaybackCompleted(mp: MediaPlayer, player: MediaPlayer) {
        // Same award rule as the timer branch; because extcredited is already 1 when the timer got
        // there first, this branch then posts a plain op 4.
        timerDisposable?.dispose()
        audioOpts.op = 4
        if (audioOpts.isBuy == 1
            && audioOpts.extcredited == 0
            && UserPrefs.getInstance(this).isLogined()
        ) {
            // 当前内容已购买且未获得学币
            audioOpts.award = Random().nextInt(3) + 1
            EventBus.getDefault().post(audioOpts)
            addExtCredits(audioOpts.aid, audioOpts.award)// 增加学币接口

            // 标记已获得学币
            audioOpts.extcredited = 1
            EventBus.getDefault().post(audioOpts)
        } else {
            EventBus.getDefault().post(audioOpts)
        }
    }

    /**注册广播更新接收器*/
    fun registerUpdateReceiver() {
        updateReceiver = UpdateBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction("com.notifications.intent.action.joinlearn.Update")
        // The receiver only answers this one action; it is active only after this method is
        // called.
        registerReceiver(updateReceiver, filter)
    }


    inner class UpdateBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            val op: String?
            if (action.equals("com.notifications.intent.action.joinlearn.Update")) {
                op = intent.getStringExtra("op")
                // Codes arrive as strings here, unlike the integer codes of start intents: "3"
                // resumes, "2" pauses and "-1" opens the current course's detail page.
                when (op) {
                    "3" -> {
                        startPlayback()
                    }
                    "2" -> {
                        pausePlayback()
                    }
                    "-1" -> {
                        UrlRouter.open(this@JoinLearnAudioService, "jg://forum.example/freetrials/info?&aid=" + audioOpts.aid)// 跳转课程详情页
                    }
                }
            }
        }

    }

    /*暂停媒体播放,通过EventBus推送播放状态用来更新页面数据*/
    fun pausePlayback() {
        // The posted op is whatever was set last; from onStartCommand it is 2.
        EventBus.getDefault().post(audioOpts)
        mediaPlayer.pause()
    }

    /*开始媒体播放,通过EventBus推送播放状态用来更新页面数据*/
    fun startPlayback() {
        // Setting op to 1 before posting lets the page show the playing state immediately.
        operation = 1
        audioOpts.op = 1
        EventBus.getDefault().post(audioOpts)
        mediaPlayer.start()
    }

    /*根据Intent跳转播放位置*/
    fun seekAndResume(intent: Intent) {
        // -1 means no target was sent; the player then resumes state 1 without moving.
        val seekTo: Int = intent.getIntExtra("seekTo", -1)
        if (seekTo != -1) {
            mediaPlayer.seekTo(seekTo)
        }
        operation = 1
        audioOpts.op = 1
    }

    /**
     * 上报音频收听记录
     * aid 音频ID
     */
    fun reportAudioListened(aid: String) {
        val userPrefs = UserPrefs.getInstance(this)
        // Fire-and-forget GET with the user id and token as query parameters; its result is not
        // read.
        HttpUtils.getInstance().url(
            "https://api.example/user/ViewLog/audioListened?aid=" + aid
                    + "&uid=" + userPrefs.uid
                    + "&token=" + userPrefs.getToken()
        ).get()
    }

    /**
     * 增加学币接口
     * aid 音频ID
     * award 学币奖励数量
     *
     */
    fun addExtCredits(aid: String, award: Int) {
        val userPrefs = UserPrefs.getInstance(this)
        // Sends the award count with the audio id, so the server receives the same 1–3 value that
        // was posted to the page.
        HttpUtils.getInstance().url(
            "https://api.example/user/ExtCredits/addExtCredits?num=" + award
                    + "&aid=" + aid
                    + "&uid=" + userPrefs.uid
                    + "&token=" + userPrefs.getToken()
        ).get()
    }
}
