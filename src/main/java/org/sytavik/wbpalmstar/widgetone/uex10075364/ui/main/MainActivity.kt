/*
 * Hosts a five-tab main screen and runs the start-up work around it: analytics and push
 * registration, a login-based profile refresh, an update check, and a once-a-day launch ad.
 * initView builds the tabs from three parallel arrays, places a floating post button, and starts
 * the view-model loads; the network-bound steps run only once the stored privacy flag is true. The
 * update path goes from checkUpdate through showUpdateDialog and downloadUpdate to
 * installApkWithPermissionCheck. Install-permission detours come back through
 * onRequestPermissionsResult and onActivityResult, and the file is opened only after its package
 * name and signatures match the installed app. Tab changes update currentTabId, which decides what
 * the floating button shows and which event it posts.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTabHost
import androidx.lifecycle.ViewModelProviders

import com.airbnb.deeplinkdispatch.DeepLink
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.okhttp.OkHttpUtils
import com.okhttp.callback.FileCallBack
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushSettingCallback

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.peldedex.bbs.fragment.MainFragment
import org.peldedex.bbs.fragment.ProjectHomeFragment
import org.peldedex.bbs.service.GeTuiIntentService
import org.peldedex.bbs.service.GeTuiPushService
import org.peldedex.bbs.util.HeaderUtil
import org.peldedex.bbs.util.HttpCallBack
import org.peldedex.bbs.util.HttpUtils
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.App
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.UIHolder
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.EventBusLocation
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.LaunchAd
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.UserInfoBean
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.VersionInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityNewMainBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.fragment.MyDownsFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model.EventSendPost
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.view.MineFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.EventRedeemSend
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemHomeFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.viewModel.MainViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.widget.GrayFrameLayout

import unnamed.AnalyticsConfig
import unnamed.DialogHelper
import unnamed.FlowPoolQuestionDialog
import unnamed.UrlRouter
import okhttp3.Call as HttpCall
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.UserPrefs

/**
 * Activity behind the two deep-link patterns in the annotation; it also implements the
 * permission-result callback so that it can route its own request codes.
 */
@DeepLink("jg://bbs.forum.example/main", "jg://bbs.forum.example/post/")
class MainActivity : BaseAppAct<ActivityNewMainBinding>(), ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {
        /**
         * Tab index for restoreTabIfPending to select on the next qualifying resume; -1 means
         * nothing is pending. It lives in the companion object, so any code can set it before this
         * activity resumes.
         */
        var pendingTab = -1
    }

    private var tabHost: FragmentTabHost? = null
    private var app: App? = null
    private var pushAgent: PushAgent? = null
    /**
     * One-shot flag: when true, onSaveInstanceState skips the framework save once and resets it to
     * false.
     */
    var skipSaveState = false
    private var storagePermissionRequestCode = 0
    lateinit var mHelper: UserPrefs
    /**
     * Downloaded update package, set by downloadUpdate when the file is found and read by
     * installDownloadedApk, including after a detour through the settings screen.
     */
    private var apkFile: File? = null
    /**
     * Last update dialog shown; kept so a second one is not opened while it shows and so
     * downloadUpdate can dismiss it.
     */
    private var updateDialog: Dialog? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private var lastBackPressTime = 0L

    /**
     * No locking is used, so the first read of viewModel builds the MainViewModel; this assumes
     * viewModel is only read on the main thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this)[MainViewModel::class.java]
    }

    /**
     * tabFragments, tabIcons and tabTitles are parallel arrays read by the same index in initTabs
     * and createTabView, so all three must keep the same length and order.
     */
    private val tabFragments = arrayOf<Class<*>>(
        MainFragment::class.java,
        ProjectHomeFragment::class.java,
        RedeemHomeFragment::class.java,
        MyDownsFragment::class.java,
        MineFragment::class.java
    )

    private val tabIcons = intArrayOf(
        R.drawable.selector_tab_home,
        R.drawable.selector_tab_project,
        R.drawable.selector_tab_redeem,
        R.drawable.selector_tab_attchment,
        R.drawable.selector_tab_mine
    )

    /**
     * The titles are also the tab ids, because initTabs passes each title to newTabSpec. The tab
     * listener and showSendFloat compare currentTabId against these literal strings, so renaming a
     * title means changing those comparisons too.
     */
    private val tabTitles = arrayOf(
        "首页",
        "项目交易",
        "积分兑换",
        "我的附件",
        "我的"
    )

    /**
     * Starts equal to the first title, matching the first tab added; the tab-change listener keeps
     * it up to date.
     */
    private var currentTabId = "首页"

    private val pushService = GeTuiPushService::class.java

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityNewMainBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_new_main)

    /**
     * Order matters here: initApp fills mHelper and app before anything else reads them, and
     * observers are attached before the two loads are started. If the privacy flag is unset, only
     * the agreement dialog is shown, and its callback is empty, so push setup, intent handling,
     * the update check and the ad fetch do not run from here.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initApp()
        initTabs()
        setListener()
        showSendFloat()
        mHelper = UserPrefs.getInstance(this)
        observeViewModel()
        viewModel.loadAppConfig()
        viewModel.loadSVipRenewRemind()
        if (SPUtils.getBoolean(this, "agreementPrivacy", false)) {
            initPushService()
            bindAliasDelayed()
            handlePushIntent(intent)
            checkUpdate()
            fetchLaunchAd()
        } else {
            DialogHelper.showPrivacyAgreementDialog(this) {}
        }
    }

    /**
     * Everything on resume is gated by the stats switch. It applies a pending tab, calls the
     * question fetch, and initializes and registers the push service again on each resume.
     */
    override fun onResume() {
        super.onResume()
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            restoreTabIfPending()
            checkPrivacyAgreement()
            PushManager.getInstance().initialize(this, GeTuiPushService::class.java)
            PushManager.getInstance().registerPushIntentService(this, GeTuiIntentService::class.java)
        }
    }

    /**
     * The new intent's push extras are handled before the call to super, and only while the stats
     * switch is on.
     */
    override fun onNewIntent(intent: Intent) {
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            handlePushIntent(intent)
        }
        super.onNewIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skipping the super call means no saved state is written for this one save; the flag is
        // then cleared, so later saves behave normally.
        if (skipSaveState) {
            skipSaveState = false
        } else {
            super.onSaveInstanceState(outState)
        }
    }

    /**
     * Every back press is consumed. A second press within 2000 ms of the last toast finishes the
     * activity. Example: a press at t=10,000 after lastBackPressTime 0 gives a gap of 10,000 ms,
     * so the toast shows and the time becomes 10,000; a press at t=11,500 gives a gap of 1,500 ms
     * and finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再次点击返回键退出", Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // With the gray style on, the window's content frame is replaced by a grayscale layout.
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The stored flag is read on every view inflation, so without it this override just defers
        // to the default.
        if (!SPUtils.getBoolean(this, "index_style_gray", false)) {
            return super.onCreateView(name, context, attrs)
        }
        try {
            // Only a FrameLayout whose id attribute is an "@" followed by a numeric resource id is
            // matched. substring(1) drops the first character, and the rest is parsed and resolved
            // to its resource name. A non-numeric value throws, the exception is caught, and
            // inflation falls back to the default.
            if ("FrameLayout" == name) {
                for (i in 0 until attrs.attributeCount) {
                    val attrName = attrs.getAttributeName(i)
                    val attrValue = attrs.getAttributeValue(i)
                    if ("id" == attrName) {
                        val id = attrValue.substring(1).toInt()
                        val idVal = resources.getResourceName(id)
                        if ("android:id/content" == idVal) {
                            return GrayFrameLayout(context, attrs)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Sets mHelper and the app reference, then, if the stats switch is on, enables analytics debug
     * mode and push and adds the user alias. It marks the main screen as created, stores the
     * refresh flag, and fetches the profile only for a logged-in user.
     */
    private fun initApp() {
        mHelper = UserPrefs.getInstance(this)
        app = application as App
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.setDebugMode(App.isDebug)
            pushAgent = PushAgent.getInstance(this)
            PushAgent.getInstance(this).onAppStart()
            pushAgent!!.enable(object : UPushSettingCallback {
                override fun onSuccess() {
                    TODO("Not yet implemented")
                }

                override fun onFailure(errorRes: String?, errorMsg: String?) {
                    TODO("Not yet implemented")
                }
            })
            // Runs after pushAgent is assigned just above, because addPushAlias dereferences that
            // field with !!.
            addPushAlias()
        }
        App.isMainCreated = true
        app!!.onMainCreated()
        SPUtils.putBoolean(this, GlobalCommon.REFRESE_SUB, true)
        if (mHelper.isLogined) fetchUserInfo()
    }

    /**
     * Each tab is registered under its title, with an indicator view built from the matching icon
     * and title. The listener keeps currentTabId in sync and hides the floating button on the
     * fifth tab; any other tab shows the button again or retargets it.
     */
    private fun initTabs() {
        tabHost = findViewById<View>(R.id.fragmentTabHost) as FragmentTabHost
        tabHost!!.setup(this, supportFragmentManager, R.id.container)
        for (i in tabFragments.indices) {
            val spec = tabHost!!.newTabSpec(tabTitles[i]).setIndicator(createTabView(i))
            tabHost!!.addTab(spec, tabFragments[i], null)
        }
        tabHost!!.tabWidget.dividerDrawable = null
        tabHost!!.setOnTabChangedListener { tabId ->
            currentTabId = tabId
            if (tabId == "我的") {
                EasyFloat.dismiss(this, "sendPost")
            } else {
                showSendFloat()
            }
        }
    }

    private fun createTabView(index: Int): View {
        // The view is inflated without a parent because the tab widget attaches the indicator
        // itself.
        val view = LayoutInflater.from(this).inflate(R.layout.item_tabs, null)
        (view.findViewById<View>(R.id.img) as ImageView).setImageResource(tabIcons[index])
        (view.findViewById<View>(R.id.tv) as TextView).text = tabTitles[index]
        return view
    }

    val viewModel: MainViewModel by viewModelLazy

    /**
     * The app-config result is stored only when the response code is 0, saving its toutiao_ad
     * value under "key_open_pangolin". The renew-remind result opens a dialog only when its data
     * is non-null.
     */
    private fun observeViewModel() {
        viewModel.appConfigLiveData.observe(this) { response ->
            if (response != null && response.code == 0) {
                val config = response.data
                SPUtils.putInt(this, "key_open_pangolin", config.toutiao_ad)
            }
        }
        viewModel.renewRemindLiveData.observe(this) { response ->
            val renewData = response?.data ?: return@observe
            DialogHelper.showSvipRenewalDialog(this, renewData)
        }
    }

    private fun setListener() {
        // Posts the same EventSendPost(0, 1, null) that the floating button posts on tabs other
        // than the third.
        mBinding.plus.setOnClickListener {
            EventBus.getDefault().post(EventSendPost(0, 1, null))
        }
    }

    /**
     * The switch is posted 100 ms later instead of done at once, and pendingTab is reset to -1
     * inside the runnable, so a value is applied only once.
     */
    private fun restoreTabIfPending() {
        if (tabHost != null && pendingTab != -1) {
            tabHost!!.postDelayed({
                tabHost!!.currentTab = pendingTab
                pendingTab = -1
            }, 100)
        }
    }

    /**
     * Both "pushType" and "pushValue" extras are required; if either is missing, nothing happens,
     * and an unknown type is ignored. For "message", the value becomes an index for the router,
     * e.g. "3" opens ...message?index=3, while a non-numeric value such as "abc" fails to parse
     * and leaves the index at 0.
     */
    fun handlePushIntent(intent: Intent) {
        val type = intent.getStringExtra("pushType") ?: return
        val pushValue = intent.getStringExtra("pushValue") ?: return
        when (type) {
            "thread" -> {
                val intent1 = Intent(this, PostActivity::class.java)
                intent1.putExtra("tid", pushValue)
                startActivity(intent1)
            }
            "link" -> WebViewActivity.start(this, pushValue, "")
            "message" -> {
                var index = 0
                try { index = pushValue.toInt() } catch (e: Exception) { e.printStackTrace() }
                UrlRouter.open(this, "jg://bbs.forum.example/message?index=$index")
            }
        }
    }

    private fun copyRegistrationIdIfLoggedIn() {
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) copyRegistrationId()
    }

    /**
     * Binds the device id as the push alias 1000 ms later. The no-argument Handler uses the looper
     * of the calling thread, which is the main thread when called from initView.
     */
    private fun bindAliasDelayed() {
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            Handler().postDelayed({
                PushManager.getInstance().bindAlias(this, HeaderUtil.getDeviceId(this))
                LogUtils.i("绑定别名:" + HeaderUtil.getDeviceId(this))
            }, 1000)
        }
    }

    /**
     * Any exception from initialization is caught and printed so that start-up continues.
     */
    private fun initPushService() {
        try {
            PushManager.getInstance().initialize(this, pushService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks at most once per 172,800,000 ms (48 hours). The timestamp is stored before the request,
     * so a refusal still starts the wait. Example: a call 24 hours after the last stored time
     * returns without asking.
     */
    private fun requestStoragePermission() {
        val time = SPUtils.getLong(this, "refusePermissionOn", 0L)
        if (System.currentTimeMillis() - time < 172800000L) return
        SPUtils.putLong(this, "refusePermissionOn", System.currentTimeMillis())
        val perms = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
        ActivityCompat.requestPermissions(this, perms, storagePermissionRequestCode)
        PermissionDefault.STORAGE.checkPermissionSuccess(this)
    }

    /**
     * Loads the logged-in user's profile with uid and token as query parameters. Only result code
     * 1 is used: the JSON data is parsed into UserInfoBean, and its numeric fields, which arrive
     * as strings, go through Integer.parseInt before being stored in mHelper.
     */
    private fun fetchUserInfo() {
        HttpUtils.getInstance().url(
            "https://appapi.forum.example/appapi.php?utfencoded=1&client=android" +
                    "&ac=misc&op=userinfo&viewuid=${mHelper.uid}&uid=${mHelper.uid}&token=${mHelper.getToken()}"
        ).get(object : HttpCallBack() {
            override fun onResponse(code: Int, msg: String, data: String) {
                if (code == 1) {
                    val userInfoBean = Gson().fromJson<UserInfoBean>(data, object : TypeToken<UserInfoBean>() {}.type)
                    mHelper.setGender(Integer.parseInt(userInfoBean.gender))
                    mHelper.setGroupId(Integer.parseInt(userInfoBean.groupid))
                    mHelper.setUsername(userInfoBean.username)
                    mHelper.credits = Integer.parseInt(userInfoBean.credits)
                    mHelper.setGroupTitle(userInfoBean.grouptitle)
                    mHelper.setExtcredits1(Integer.parseInt(userInfoBean.extcredits1))
                    mHelper.setExtcredits2(Integer.parseInt(userInfoBean.extcredits2))
                    mHelper.setExtcredits3(Integer.parseInt(userInfoBean.extcredits3))
                    mHelper.setExtcredits4(Integer.parseInt(userInfoBean.extcredits4))
                    mHelper.setExtcredits5(Integer.parseInt(userInfoBean.extcredits5))
                    mHelper.setExtcredits6(Integer.parseInt(userInfoBean.extcredits6))
                    mHelper.setExtcredits7(Integer.parseInt(userInfoBean.extcredits7))
                    mHelper.setExtcredits8(Integer.parseInt(userInfoBean.extcredits8))
                    mHelper.setLingyu(userInfoBean.lingyu)
                    mHelper.setZhuanchang(userInfoBean.zhuanchang)
                    mHelper.setGroupTitle(userInfoBean.grouptitle)
                    mHelper.setPhoneNumber(userInfoBean.phonenumber)
                    mHelper.setAvatar(userInfoBean.avatar)
                    mHelper.setTpgc(userInfoBean.tpgc)
                }
            }
        })
    }

    private fun checkPrivacyAgreement() {
        FlowPoolQuestionDialog.fetchQuestion(this, mHelper, 1, true) {}
    }

    /**
     * Falls back to -1 when the package info can't be read; checkUpdate treats -1 as a reason to
     * skip the request.
     */
    private val appVersionCode: Int
        get() {
            var versionCode = -1
            try {
                versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (e: Exception) {
            }
            return versionCode
        }

    /**
     * Sends the running version code as runversion. A result code of 1 with non-empty data is
     * parsed into VersionInfo, and a non-null result is passed to showUpdateDialog.
     */
    private fun checkUpdate() {
        val appVersion = appVersionCode
        LogUtils.i("app版本号:$appVersion")
        if (appVersion == -1) return
        HttpUtils.getInstance().url(
            "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&&ac=checkupdate" +
                    "&type=android&runversion=$appVersion&uid=${mHelper.uid}&token=${mHelper.getToken()}"
        ).get(object : HttpCallBack() {
            override fun onResponse(code: Int, msg: String, data: String) {
                super.onResponse(code, msg, data)
                if (code == 1 && !TextUtils.isEmpty(data)) {
                    val versionInfo: VersionInfo? = Gson().fromJson<VersionInfo?>(
                        data,
                        object : TypeToken<VersionInfo?>() {}.type
                    )
                    if (versionInfo != null) {
                        showUpdateDialog(versionInfo)
                    }
                }
            }
        })
    }

    /**
     * Runs at most once per 86,400,000 ms (24 hours), measured from GET_LAUNCH_AD_TIME. That time
     * is written only in showLaunchAdDialog, so if the request or the image preload fails, the
     * next launch tries again. The image is preloaded first, so the dialog opens only once the
     * picture is ready.
     */
    private fun fetchLaunchAd() {
        val getTime = SPUtils.getLong(this, GlobalCommon.GET_LAUNCH_AD_TIME)
        if (Date().time - getTime <= 86400000L) return
        HttpUtils.getInstance().url(
            "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=alertadpic"
        ).get(object : HttpCallBack(this) {
            override fun onResponse(code: Int, msg: String, data: String) {
                if (code == 1) {
                    val ad: LaunchAd? = Gson().fromJson<LaunchAd?>(
                        data,
                        object : TypeToken<LaunchAd?>() {}.type
                    )
                    if (ad != null) {
                        Glide.with(this@MainActivity).load(ad.pic)
                            .listener(object : RequestListener<Drawable> {
                                // Returning false leaves failure handling to Glide; no dialog is
                                // shown and no time is stored.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean = false

                                // Returning true marks the result as handled by this listener,
                                // which then opens the dialog with the preloaded picture.
                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    this@MainActivity.showLaunchAdDialog(ad)
                                    return true
                                }
                            }).preload()
                    }
                }
            }
        })
    }

    /**
     * The show time is stored first, which starts the 24-hour wait in fetchLaunchAd. The dialog
     * can't be cancelled by back or outside taps, so the close view is the only way out. Tapping
     * the picture opens ad.url with a VIEW intent, and any exception from that launch is caught.
     */
    private fun showLaunchAdDialog(ad: LaunchAd) {
        SPUtils.putLong(this, GlobalCommon.GET_LAUNCH_AD_TIME, Date().time)
        val view = layoutInflater.inflate(R.layout.dialog_launch_ad, null)
        val dialog = Dialog(this, R.style.loading_dialog_style)
        dialog.requestWindowFeature(1)
        dialog.window!!.setFlags(1024, 1024)
        dialog.setContentView(view, LinearLayout.LayoutParams(-1, -1))
        dialog.setCancelable(false)
        val uiHolder = UIHolder(view)
        Glide.with(this).load(ad.pic).into(uiHolder.getView<ImageView>(R.id.pic))
        uiHolder.setOnclick(R.id.pic) {
            try {
                startActivity(Intent("android.intent.action.VIEW").apply { data = Uri.parse(ad.url) })
            } catch (e: Exception) { e.printStackTrace() }
        }
        uiHolder.setOnclick(R.id.close) {
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * If a float tagged "sendPost" already shows, only its icon and click target are switched for
     * the current tab. Otherwise a new float is built and configured in createdResult. On the
     * third tab the button posts EventRedeemSend; on any other tab it posts EventSendPost(0, 1,
     * null).
     */
    private fun showSendFloat() {
        if (EasyFloat.isShow(this, "sendPost") == true) {
            val ivSubmit = EasyFloat.getFloatView(this, "sendPost")?.findViewById<ImageView>(R.id.submit)
            if (currentTabId == "积分兑换") {
                ivSubmit?.setImageResource(R.mipmap.publish_redeem_good)
                ivSubmit?.setOnClickListener {
                    EventBus.getDefault().post(EventRedeemSend)
                }
            } else {
                ivSubmit?.setImageResource(R.mipmap.float_ball_main)
                ivSubmit?.setOnClickListener {
                    EventBus.getDefault().post(EventSendPost(0, 1, null))
                }
            }
            return
        }
        EasyFloat.with(this)
            .setTag("sendPost")
            .setLayout(R.layout.float_ball_main)
            .registerCallbacks(object : OnFloatCallbacks {
                // A null view means creation failed, so nothing is set up.
                override fun createdResult(isCreated: Boolean, msg: String?, view: View?) {
                    if (view == null) return
                    if (currentTabId == "积分兑换") {
                        view.findViewById<ImageView>(R.id.submit).setImageResource(R.mipmap.publish_redeem_good)
                        view.findViewById<View>(R.id.submit).setOnClickListener {
                            EventBus.getDefault().post(EventRedeemSend)
                        }
                    } else {
                        view.findViewById<ImageView>(R.id.submit).setImageResource(R.mipmap.float_ball_main)
                        view.findViewById<View>(R.id.submit).setOnClickListener {
                            EventBus.getDefault().post(EventSendPost(0, 1, null))
                        }
                    }
                }

                override fun dismiss() {}

                override fun drag(view: View, event: MotionEvent) {}

                override fun dragEnd(view: View) {}

                override fun hide(view: View) {}

                override fun show(view: View) {}

                override fun touchEvent(view: View, event: MotionEvent) {}
            })
            .setGravity(8388629, 0, 300)
            .show()
    }

    /**
     * Returns early on a null version, or while a previous update dialog is still showing.
     * Confirming downloads at once if storage permissions are held; otherwise it asks for them and
     * downloads from the success callback.
     */
    private fun showUpdateDialog(versionInfo: VersionInfo?) {
        if (versionInfo == null) return
        if (updateDialog != null && updateDialog?.isShowing == true) return

        updateDialog = DialogHelper.showUpdateAppDialog(this, versionInfo.newversion_description) {
            if (PermissionDefault.STORAGE.hasAllPermission(this)) {
                downloadUpdate(versionInfo.downurl, versionInfo.newversion)
            } else {
                PermissionDefault.STORAGE.checkPermissionSuccess(this) {
                    downloadUpdate(versionInfo.downurl, versionInfo.newversion)
                }
            }
        }
    }

    /**
     * Downloads the package into the update directory as "forum" plus the version plus ".apk"; for
     * example, version "2.3" gives forum2.3.apk. The "background" button only closes the progress
     * dialog, and the download keeps going.
     */
    fun downloadUpdate(url: String, version: String) {
        updateDialog?.dismiss()

        LogUtils.i("开始下载:$url")

        val progressDialog = ProgressDialog(this).apply {
            setMessage("正在更新")
            setCancelable(false)
            progress = 0
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setButton(DialogInterface.BUTTON_NEGATIVE, "后台下载") { dialog, _ -> dialog.cancel() }
            show()
        }

        // Read and connect timeouts on the shared OkHttpUtils instance are raised to 30 minutes
        // for a large file, then set to 1 minute in onAfter once the call ends.
        val okHttpUtils = OkHttpUtils.getInstance().apply {
            setReadTimeout(30, TimeUnit.MINUTES)
            setConnectTimeout(30, TimeUnit.MINUTES)
        }

        OkHttpUtils.get().url(url).build()
            .execute(object : FileCallBack(
                getUpdateDir().absolutePath,
                "forum$version.apk"
            ) {
                // Progress arrives as a 0–1 fraction and is scaled to the dialog's 0–100 range,
                // e.g. 0.42 becomes 42. Only the exact value 1f starts the install step, which
                // first checks that the file exists.
                override fun inProgress(progress: Float, total: Long) {
                    progressDialog.progress = (100 * progress).toInt()
                    if (progress == 1f) {
                        progressDialog.cancel()
                        val apkFile = File(getUpdateDir().absolutePath, "forum$version.apk")
                        if (apkFile.exists()) {
                            // Stored on the activity so that installDownloadedApk can find the
                            // file later, including after a return from the settings screen.
                            this@MainActivity.apkFile = apkFile
                            this@MainActivity.installApkWithPermissionCheck()
                        } else {
                            Toast.makeText(app, "文件不存在", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onResponse(response: File) {}

                override fun onError(call: HttpCall, e: Exception) {}

                // Runs after the call finishes in either case, so the 30-minute timeouts never
                // stay on the shared instance.
                override fun onAfter() {
                    super.onAfter()
                    okHttpUtils.apply {
                        setReadTimeout(1, TimeUnit.MINUTES)
                        setConnectTimeout(1, TimeUnit.MINUTES)
                    }
                }
            })
    }

    /**
     * Below Android O, the install starts directly. From O on, the app must be allowed to request
     * package installs; if it isn't, a dialog offers to open the matching settings screen, and
     * onActivityResult picks up from there.
     */
    private fun installApkWithPermissionCheck() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            installDownloadedApk()
        } else {
            if (packageManager.canRequestPackageInstalls()) {
                installDownloadedApk()
            } else {
                AlertDialog.Builder(this).apply {
                    setTitle("安装权限")
                    setMessage("需要打开允许来自此来源，请去设置中开启此权限")
                    setPositiveButton("设置") { _, _ ->
                        openInstallPermissionSettings()
                    }
                    setNegativeButton("取消") { dialog, _ -> dialog.cancel() }
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    /**
     * Opens the per-app "unknown sources" settings screen. Its result code,
     * unknownSourcesRequestCode, makes onActivityResult call installDownloadedApk.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun openInstallPermissionSettings() {
        val packageUri = Uri.parse("package:$packageName")
        startActivityForResult(
            Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri),
            unknownSourcesRequestCode
        )
    }

    private fun installDownloadedApk() {
        val file = apkFile ?: return
        if (!file.exists()) return
        if (!isSignedLikeThisApp(file)) {
            file.delete()
            Toast.makeText(this, "安装包校验失败", Toast.LENGTH_SHORT).show()
            return
        }
        Intent("android.intent.action.VIEW").apply {
            if (Build.VERSION.SDK_INT >= 24) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val uri = FileProvider.getUriForFile(
                    this@MainActivity,
                    "org.sytavik.wbpalmstar.widgetone.uex10075364.fileprovider",
                    file
                )
                setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                setDataAndType(Uri.parse("file://$apkFile"), "application/vnd.android.package-archive")
            }
            startActivity(this)
        }
    }

    /**
     * Accepts the archive only if its package name equals this app's, both signature arrays are
     * non-empty, and the two arrays hold the same set of signatures. Comparing sets ignores order,
     * e.g. {A, B} matches {B, A}, while {A, B} against {A} fails. An archive that can't be parsed,
     * or any exception, gives false.
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(file: File): Boolean {
        return try {
            val archive = packageManager.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES)
                ?: return false
            val installed = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures
            val installedSigs = installed.signatures
            archive.packageName == packageName &&
                    !archiveSigs.isNullOrEmpty() && !installedSigs.isNullOrEmpty() &&
                    archiveSigs.toSet() == installedSigs.toSet()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Uses the external cache when external storage is mounted, otherwise the internal cache, and
     * creates the "update" folder if needed. downloadUpdate calls this again when it rebuilds the
     * file path, so both calls must resolve to the same folder.
     */
    private fun getUpdateDir(): File {
        val dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            File(externalCacheDir, "update")
        } else {
            File(cacheDir, "update")
        }
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Routes results by request code. For the storage code, push starts if both results are
     * granted or the stats switch is on. For the install code, a grant installs; a denial offers
     * settings with code 10012, which onActivityResult sends back through
     * installApkWithPermissionCheck. Code 10021 posts EventBusLocation when granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.i("权限:$requestCode")
        when {
            requestCode == storagePermissionRequestCode -> {
                // Requires exactly two results, one for each permission asked in
                // requestStoragePermission, and both must be granted.
                val allGranted = grantResults.size == 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (allGranted || AnalyticsConfig.StatsSwitch.isEnabled(this)) {
                    PushManager.getInstance().initialize(this, pushService)
                }
            }
            requestCode == installPermissionRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    installDownloadedApk()
                } else {
                    AlertDialog.Builder(this).setMessage("需要示例论坛安装应用权限")
                        .setPositiveButton("去设置") { dialog, _ ->
                            startActivityForResult(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES"), 10012)
                            dialog.dismiss()
                        }
                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
            requestCode == 10021 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EventBus.getDefault().post(EventBusLocation)
                }
            }
            else -> {
                if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
                    PushManager.getInstance().initialize(this, pushService)
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Declared after the methods that use them, but they are set when the object is built, before
     * any callback reads them.
     */
    private val installPermissionRequestCode = 281
    private val unknownSourcesRequestCode = 1089

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10012 runs the full permission check again; unknownSourcesRequestCode goes straight to
        // installDownloadedApk. Either path does nothing without a stored apkFile.
        when (requestCode) {
            10012 -> installApkWithPermissionCheck()
            unknownSourcesRequestCode -> installDownloadedApk()
        }
    }

    /**
     * Adds the alias "u" plus the uid on a new thread, only for a logged-in user with the stats
     * switch on. Exceptions are caught and printed, so a failure doesn't end the thread with an
     * error.
     */
    private fun addPushAlias() {
        if (!mHelper.isLogined || !AnalyticsConfig.StatsSwitch.isEnabled(this)) return
        object : Thread() {
            override fun run() {
                try {
                    pushAgent!!.addAlias("u${mHelper.uid}", "UMessageAliasTypeBBSApp") { _, _ -> }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Mirrors addPushAlias with the same alias and type, but gets the agent through
     * PushAgent.getInstance instead of the pushAgent field.
     */
    private fun deletePushAlias() {
        if (!mHelper.isLogined || !AnalyticsConfig.StatsSwitch.isEnabled(this)) return
        object : Thread() {
            override fun run() {
                try {
                    PushAgent.getInstance(this@MainActivity).deleteAlias(
                        "u${mHelper.uid}", "UMessageAliasTypeBBSApp"
                    ) { _, _ -> }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    private fun copyRegistrationId() {
        if (!AnalyticsConfig.StatsSwitch.isEnabled(this) || Build.VERSION.SDK_INT < 11) return
        if (!android.text.TextUtils.isEmpty(pushAgent!!.registrationId)) {
            val clipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        }
    }

    /**
     * On confirm, the alias is removed before mHelper is cleared, because deletePushAlias returns
     * early unless the user is still logged in.
     */
    fun showExitDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.hint))
            setMessage("是否确定退出")
            setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            setPositiveButton(getString(R.string.sure)) { _, _ ->
                deletePushAlias()
                mHelper.clear()
            }
        }.show()
    }
}
