/*
 * Runs the launch screen: it requests the home-page style from the view model, saves whether the
 * grey style is on, then, after the privacy dialog, opens the guide, the ad splash or the main
 * screen. onCreate registers the status observer before asking for the data, so the result flows
 * into onStatusLoaded and then navigateNext. On later launches init logs in on a background thread
 * through HttpServer, which is handed the shared handler. The progress bar and session object are
 * set in onCreate before any of that runs.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.StringUtils
import com.umeng.analytics.MobclickAgent

import org.peldedex.bbs.ad.chuanshanjia.SplashActivity
import org.peldedex.bbs.helper.DebugHelper
import org.peldedex.bbs.net.HttpServer
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.viewModel.MainViewModel

import unnamed.AnalyticsConfig
import unnamed.DialogHelper
import unnamed.UserPrefs

class StartingInitActivity : BaseAct() {

    /**
     * Set in onCreate before loadIndexStyle, so it is non-null by the time init reads it.
     */
    private var sessionManager: UserPrefs? = null
    private var progressBar: ProgressBar? = null

    /**
     * Created on first use without locking, which holds because it is only touched from
     * main-thread lifecycle code.
     */
    private val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    /**
     * Built while the activity is constructed on the main thread, so messages from the login
     * thread are handled on the main thread and may touch views and show toasts.
     */
    private val handler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            DebugHelper.i(tag,"msg:${msg.what}")
            when (msg.what) {
                // Hides the progress bar; skipped if the layout has not been set yet.
                39 ->if(progressBar != null) {
                    progressBar!!.visibility = View.GONE
                }
                // Shows a network error toast asking the user to check the connection.
                6 -> Toast.makeText(this@StartingInitActivity, "网络异常，请检查您的网络！", Toast.LENGTH_SHORT).show()
                // Shows a toast asking the user to log in.
                8 -> Toast.makeText(this@StartingInitActivity, "请您登录！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 保存首页是否使用灰色样式，然后进入下一步
     */
    private fun onStatusLoaded(activity: StartingInitActivity, result: JsonStatusResult<Msg<String>>) {
        // A missing data or msg counts as "", so only an exact "Y" turns the grey style on.
        val status = result.data?.msg ?: ""
        SPUtils.putBoolean(mContext,"index_style_gray", status == "Y")
        activity.navigateNext()
    }

    /**
     * 监听首页样式接口的结果
     */
    private fun observeStatus() {
        val activity = this
        // Tied to this activity's lifecycle, so results stop arriving once it is destroyed.
        viewModel.indexStyleLiveData.observe(this) { result ->
            onStatusLoaded(activity, result)
        }
    }

    private fun navigateNext() {
        DialogHelper.showPrivacyAgreementDialog(this) {
            // Defaults to true, so a fresh install always goes to the guide first.
            val isFirstOpen = SPUtils.getBoolean(mContext, "first_open", true)
            //是否是第一次打开应用 true:是 false:不是
            if (isFirstOpen) {  //第一次进入应用  引导页
                val intent = Intent(mContext, GuideActivity::class.java)
                startActivity(intent)
                finish()
            } else { //不是第一次进入应用 直接初始化
                init()
                SPUtils.putBoolean(mContext, "first_open", false)
                // A missing setting counts as 1, so the ad splash is shown unless it was set to
                // another value.
                val openAd = SPUtils.getInt(mContext, "key_open_pangolin", 1)
                if (openAd == 1) {
                    //穿山甲等广告
                    val intent = Intent(mContext, SplashActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(mContext, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun migrateForumData() {
        // Swaps one saved tab label for another in both stored strings; missing or empty values
        // are left untouched and every occurrence is replaced, case-sensitively.
        val mfmBean = SPUtils.getString(this, "first_forum_data","")
        if(!StringUtils.isEmpty(mfmBean)) {
            val string = mfmBean.replace("经管热议", "最新悬赏", false)
            SPUtils.putString(mContext, "first_forum_data", string)
        }

        val subBean = SPUtils.getString(this, "subSaveName/v2","")
        if(!StringUtils.isEmpty(subBean)) {
            val string = subBean.replace("经管热议", "最新悬赏", false)
            SPUtils.putString(mContext, "subSaveName/v2", string)
        }
    }
    private fun init() {
        val thread = object : Thread() {
            override fun run() {
                try {
                    // Waits 500 ms before building the server and sending the login or logged-out
                    // message.
                    Thread.sleep(500)
                    val server = HttpServer(this@StartingInitActivity, handler)
                    if (sessionManager!!.isLogined) {//登录
                        server.login()
                    } else {
                        val message = Message()
                        // Posted to the same handler, which logs it.
                        message.what = 216
                        handler.sendMessage(message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        thread.start()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Must precede loadIndexStyle so the result is not missed.
        observeStatus()
        super.onCreate(savedInstanceState)
        // A second launch into an existing task closes this copy at once, before any data is
        // loaded.
        if (!isTaskRoot) {
            finish()
            return
        }
        migrateForumData()
        setContentView(R.layout.activity_start)
        progressBar = findViewById<View>(R.id.progressBar_as) as ProgressBar
        sessionManager = UserPrefs.getInstance(this)
        viewModel.loadIndexStyle()
    }


    override fun onPause() {
        super.onPause()
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
                MobclickAgent.onPause(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
                MobclickAgent.onResume(this)
            }
        }
    }

    companion object {
        var tag: String = "StartingInitActivity"
    }
}
