/*
 * Builds the "mine" profile screen: a header that switches between logged-in and logged-out
 * layouts, a check-in button and many entry points to other screens. Every onResume calls
 * refreshAll, which takes the UserPrefs instance into mHelper and then either fetches the user's
 * profile over HTTP or shows the logged-out layout. The profile reply is parsed into userInfo and
 * then written into the header views. The click listeners are bound once in initView and read
 * mHelper only when clicked. A check-in sends a request whose reply updates both the button and
 * the sign status and date kept in UserPrefs.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.util.DateUtil
import org.peldedex.bbs.util.HttpCallBack
import org.peldedex.bbs.util.HttpUtils
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.BringInActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiUserCenterActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyCollectionActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyDownsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyFriendsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyMsgActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyPostsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyProjectActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.MySettingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.NearbyActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.OtherUserCenterActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.PhoneActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.QualityTrainingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.TestCalendarActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.UserInfoBean
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentMineBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.activity.MineEBookActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemMineActivity

import unnamed.DialogHelper
import unnamed.UrlRouter
import unnamed.UserPrefs
import com.bumptech.glide.request.RequestOptions

/**
 * 我的页面
 */
class MineFragment : AppSupportBindingFragment<FragmentMineBinding>() {

    /**
     * Set only when the profile request returns status 1; it stays null until then, and
     * updateUserViews leaves the data fields untouched while it is null.
     */
    private var userInfo: UserInfoBean? = null

    /**
     * Makes sure the avatar is set on the first header update even when the REFRESE_SUB preference
     * is false. Both header methods set it to false, so later updates set the avatar only when
     * that preference is true.
     */
    var firstLoad = true

    /**
     * Assigned in refreshAll on each onResume. Because it is lateinit, any read before the first
     * onResume throws UninitializedPropertyAccessException.
     */
    lateinit var mHelper: UserPrefs

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMineBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mine,
            container,
            false,
        )
    }

    private fun loadUserInfo() {
        // The uid from UserPrefs is sent as both viewuid and uid, so the server returns the
        // current user's own profile.
        val url =
            "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=userinfo&viewuid=${mHelper.getUid()}&uid=${mHelper.getUid()}&token=${mHelper.getToken()}"
        HttpUtils.getInstance()
            .url(url)
            .get(object : HttpCallBack() {
                override fun onResponse(status: Int, message: String, data: String) {
                    if (1 == status) {
                        // The TypeToken gives Gson the target type; Gson's fromJson returns null
                        // for null or empty data, and that case is guarded below.
                        val type: Type = object : TypeToken<UserInfoBean?>() {}.type
                        userInfo = Gson().fromJson(data, type)
                        if (userInfo != null) {
                            updateUserViews()
                        }
                    }
                    // The server message is shown whenever it is non-empty, whatever the status,
                    // so errors and successes both reach the user.
                    if (message.isNotEmpty()) {
                        Toast.makeText(
                            activity,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    private fun refreshAll() {
        // The instance is fetched again on every resume, so a login or logout on another screen
        // shows up when the user returns.
        mHelper = UserPrefs.getInstance(activity)
        if (mHelper.isLogined) {
            loadUserInfo()
            // The button state is worked out from cached prefs right away, without waiting for the
            // profile request.
            updateCheckInView()
        } else {
            showLoggedOutState()
        }
    }

    private fun updateCheckInView() {
        // -2：账号未验证
        if (mHelper.getSignStatus() == -2) {
            mBinding.checkedInText.visibility = View.GONE
            mBinding.checkInText.visibility = View.VISIBLE
        } else {
            if (mHelper.isSignedToday) {
                mBinding.checkedInText.visibility = View.VISIBLE
                mBinding.checkInText.visibility = View.GONE
            } else {
                mBinding.checkedInText.visibility = View.GONE
                mBinding.checkInText.visibility = View.VISIBLE
            }
        }
    }

    private fun updateUserViews() {
        // The reply can arrive after the fragment is detached; returning here keeps the binding
        // and requireActivity from being used with no host.
        if (activity == null) return
        // Read with a default of true, so when nothing is stored the avatar is reloaded on every
        // update.
        val isNight = SPUtils.getBoolean(activity, GlobalCommon.REFRESE_SUB, true)
        // The logged-in layout is shown before userInfo is checked, so a null profile still leaves
        // the logged-in header visible, just without data.
        mBinding.loginLayout.visibility = View.VISIBLE
        mBinding.unloginLayout.visibility = View.GONE
        if (userInfo == null) return
        mBinding.userMoneyText.text = userInfo!!.extcredits3
        mBinding.userNameText.text = userInfo!!.username
        // This condition keeps Glide from restarting the avatar load on every resume when the
        // preference is false; only the first update loads it.
        if (isNight || firstLoad) {
            if (!userInfo!!.avatar.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(userInfo!!.avatar).apply(
                    RequestOptions().placeholder(
                        R.drawable.noavatar_big
                    )
                ).into(
                    mBinding.loginAvatar
                )
            } else {
                // An empty or null avatar URL falls back to the bundled default picture rather
                // than keeping an older image.
                mBinding.loginAvatar.setImageResource(R.drawable.noavatar_big)
            }
        }
        firstLoad = false
        // extcredits1 is shown as experience; doCheckIn later writes to this same view after
        // adding its bonus.
        mBinding.experienceText.text = userInfo!!.extcredits1
        mBinding.firstMsgText.text = userInfo!!.grouptitle
        mBinding.commonCoin.text = userInfo!!.tpgc
    }

    private fun showLoggedOutState() {
        // Uses the same preference and firstLoad rule as updateUserViews, so the default avatar is
        // set on the first pass or when the preference is true.
        val isNight = SPUtils.getBoolean(activity, GlobalCommon.REFRESE_SUB, true)
        mBinding.loginLayout.visibility = View.GONE
        mBinding.unloginLayout.visibility = View.VISIBLE
        // Clearing the texts stops the previous user's name and balance from staying visible after
        // a logout.
        mBinding.userMoneyText.text = ""
        mBinding.userNameText.text = ""
        if (isNight || firstLoad) {
            mBinding.loginAvatar.setImageResource(R.drawable.noavatar_big)
        }
        firstLoad = false
    }


    /**
     * Most listeners only act when requireLogin returns true; the loginText listener calls it and
     * ignores the result.
     */
    private fun bindClickListeners() {
        mBinding.contactServiceLayout.setOnClickListener {
            //联系客服
            if (activity != null) {
                // The activity check here guards the Intent context; it is the only listener that
                // does not go through requireLogin.
                val intent2 = Intent(activity, MineContactKefu::class.java)
                requireActivity().startActivity(intent2)
            }
        }

        mBinding.loginText.setOnClickListener {
            mHelper.requireLogin()
        }

        mBinding.redeemLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                if (activity != null) {
                    RedeemMineActivity.start(requireActivity())
                }
            }
        }

        //去个性化版块
        mBinding.mySectionIcon.setOnClickListener {
            if (mHelper.requireLogin()) {
                if (activity != null) {
                    // Deep links go through UrlRouter with requireActivity(), so the activity null
                    // check above comes first to avoid an IllegalStateException.
                    UrlRouter.open(requireActivity(), "jg://bbs.peldedex.org/mine/section")
                }
            }
        }

        //e书
        mBinding.ebookLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                if (activity != null) {
                    MineEBookActivity.start(requireActivity())
                }
            }
        }

        //消息
        mBinding.myMessagePanel.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    MyMsgActivity::class.java
                )
                startActivity(intent)
            }
        }

        //优质培训
        mBinding.premiumTrainingIcon.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    QualityTrainingActivity::class.java
                )
                startActivity(intent)
            }
        }
        //附近的人
        mBinding.nearbyFriends.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    NearbyActivity::class.java
                )
                startActivity(intent)
            }
        }
        //我的帖子
        mBinding.myPostsLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(activity, MyPostsActivity::class.java)
                startActivity(intent)
            }
        }
        //项目交易
        mBinding.projectTradeLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    MyProjectActivity::class.java
                )
                startActivity(intent)
            }
        }
        //我的收藏
        mBinding.myFavoritesLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    MyCollectionActivity::class.java
                )
                startActivity(intent)
            }
        }
        //我的下载
        mBinding.myDownloadsLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    MyDownsActivity::class.java
                )
                startActivity(intent)
            }
        }
        //考试日历
        mBinding.examCalendarLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    TestCalendarActivity::class.java
                )
                startActivity(intent)
            }
        }
        //企业招聘
        mBinding.enterpriseRecruitLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    BringInActivity::class.java
                )
                // BringInActivity serves two screens; the "type" extra is 1 for recruitment here
                // and 2 for the job centre below.
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }

        //求职中心
        mBinding.jobCenterLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    BringInActivity::class.java
                )
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }

        //经管答疑中心
        mBinding.jingguanDayiLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(
                    activity,
                    DaYiUserCenterActivity::class.java
                )
                startActivity(intent)
            }
        }

        //关注好友
        mBinding.followFriends.setOnClickListener {
            if (mHelper.requireLogin()) {
                val i = Intent(activity, MyFriendsActivity::class.java)
                startActivity(i)
            }
        }

        mBinding.checkInText.setOnClickListener {
            if (mHelper.requireLogin()) {
                // doCheckIn sends a request each time it is called, and this listener does not
                // turn the button off first.
                doCheckIn()
            }
        }

        mBinding.settingText.setOnClickListener {
            if (mHelper.requireLogin()) {
                val intent = Intent(activity, MySettingActivity::class.java)
                startActivity(intent)
            }
        }

        // 点击头像进入其他人中心
        mBinding.loginAvatar.setOnClickListener {
            if (mHelper.requireLogin()) {
                val i = Intent(activity, OtherUserCenterActivity::class.java)
                // The user's own uid is passed, so the avatar opens the user centre showing
                // themselves.
                i.putExtra("uid", mHelper.getUid())
                startActivity(i)
            }
        }

        mBinding.knowledgeMapLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                if (activity != null) {
                    UrlRouter.open(requireActivity(), "jg://bbs.peldedex.org/atals/list")
                }
            }
        }

        mBinding.onlineLessonsLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                if (activity != null) {
                    // The dialog callback receives an index: 0 opens the online lessons list, 1
                    // opens the joining page, and any other value does nothing.
                    DialogHelper.showApplyOnlineLessonDialog(requireActivity()) {
                        when (it) {
                            0 -> {
                                UrlRouter.open(requireActivity(), "jg://bbs.peldedex.org/act/onlinelessons")
                            }
                            1 -> {
                                UrlRouter.open(requireActivity(), "jg://bbs.peldedex.org//onlinelesson/joinindex")
                            }
                        }
                    }
                }
            }
        }

        mBinding.svipLayout.setOnClickListener {
            if (mHelper.requireLogin()) {
                if (activity != null) {
                    UrlRouter.open(requireActivity(),"jg://bbs.peldedex.org/svip")
                }
            }
        }

    }

    override fun initView() {
        // Listeners are bound here only once, while the data is refreshed on every resume, so they
        // must not capture mHelper at bind time.
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs on resume rather than at creation, so the screen picks up changes made
        // in the screens it opens.
        refreshAll()
    }

    /**
     * 签到
     */
    private fun doCheckIn() {
        // -2：账号未验证
        if (mHelper.getSignStatus() == -2) {
            // Unverified accounts are sent to phone verification, and no check-in request is made
            // for them.
            val intent = Intent(activity, PhoneActivity::class.java)
            startActivity(intent)
        } else {
            val checkUrl = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=qiandao&uid=${mHelper.getUid()}&token=${mHelper.getToken()}"
            HttpUtils.getInstance()
                .url(checkUrl)
                .get(object : HttpCallBack() {
                    // i is the server status: 1 means the check-in succeeded, 0 means it failed
                    // with a message, and 2 means the user had already checked in. Other values
                    // leave the views unchanged but are still stored below.
                    override fun onResponse(i: Int, msg: String?, data: String) {
                        when (i) {
                            1 -> {
                                mBinding.checkedInText.visibility = View.VISIBLE
                                mBinding.checkInText.visibility = View.GONE
                                //恢复已签到，并更新经验值，缓存
                                val exp = mHelper.getExtcredits1() + 50
                                mHelper.setExtcredits1(exp)
                                mBinding.experienceText.text = exp.toString()
                                // This status and the ones set in the other branches are replaced
                                // by the assignment after the when, so the stored value ends up as
                                // -2 or i.
                                mHelper.setSignStatus(2)
                                mHelper.setSignedDate(DateUtil.getDate())
                            }
                            0 -> {
                                Toast.makeText(
                                    activity,
                                    msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                                mBinding.checkedInText.visibility = View.GONE
                                mBinding.checkInText.visibility = View.VISIBLE
                                mHelper.setSignStatus(0)
                                // The date is recorded even on failure, together with status 0.
                                mHelper.setSignedDate(DateUtil.getDate())
                            }
                            2 -> {
                                mBinding.checkedInText.visibility = View.VISIBLE
                                mBinding.checkInText.visibility = View.GONE
                                mHelper.setSignedDate(DateUtil.getDate())
                                mHelper.setSignStatus(2)

                            }
                        }
                        // A message containing "未验证" stores -2, the unverified code tested above,
                        // so the next tap goes to PhoneActivity. Otherwise the raw status is
                        // stored; for example, a success stores 1, not the 2 set in its branch.
                        if (msg != null && msg.contains("未验证")) {
                            mHelper.setSignStatus(-2)
                        } else {
                            mHelper.setSignStatus(i)
                        }
                    }
                })
        }

    }

}
