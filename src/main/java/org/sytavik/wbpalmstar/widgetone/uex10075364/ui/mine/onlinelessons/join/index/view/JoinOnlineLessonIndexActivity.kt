/*
 * First step of joining an online lesson: the user enters a host link and a password, and the
 * presenter queries them. On status 1 this screen opens the join-home deep link with the lesson id
 * and entry years, then closes. Any other status shows the server message and leaves the screen
 * open. One ProgressDialog is created on the first valid tap, reused on later taps and dismissed
 * when a result arrives.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.view

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.EnterTimeMsg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityJoinOnlineLessonIndexBinding
import unnamed.JoinOnlineLessonIndexContract
import unnamed.JoinOnlineLessonIndexModule
import unnamed.JoinOnlineLessonIndexPresenter
import unnamed.ToastUtils
import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder

@DeepLink("app://forum.example//onlinelesson/joinindex")
class JoinOnlineLessonIndexActivity :
        AppBindingActivity<ActivityJoinOnlineLessonIndexBinding>(), JoinOnlineLessonIndexContract.View {

    /**
     * Created on the first valid tap and reused after that; onJoinOnlineLesson dismisses it for
     * any status.
     */
    var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var mPresenter: JoinOnlineLessonIndexPresenter

    override fun createDataBinding(
            savedInstanceState: Bundle?
    ): ActivityJoinOnlineLessonIndexBinding {
        return DataBindingUtil.setContentView(
            this, R.layout.activity_join_online_lesson_index
        )
    }

    /**
     * data.msg becomes ktid, and the enter_time entries are joined with commas, so [2018, 2019]
     * becomes times=2018,2019; the home screen splits times back on commas.
     */
    override fun onJoinOnlineLesson(res: JsonStatusResult<EnterTimeMsg<Any>>) {
        progressDialog?.dismiss()
        if (res.status == 1) {
            hideSoftKeyBoard()
            // A null or empty enter_time list gives an empty times value.
            val times = if (res.data!!.enter_time != null
                    && res.data!!.enter_time.size > 0) {
                res.data!!.enter_time.joinToString(",")
            } else { "" }
            UrlRouter.open(
                this,
                "app://forum.example//onlinelesson/joinhome" +
                        "?ktid=" + res.data!!.msg + "&times=" + times
            )
            // Called after the route opens, so this screen is removed from the back stack.
            finish()
        } else {
            val currMessage = res.msg
            if (!currMessage.isBlank()) {
                ToastUtils.show(this, currMessage)
            }
        }
    }

    override fun initView() {
        // Must run before the click handler, since the handler calls mPresenter.
        FragmentComponentBuilder.create(this)
                .joinOnlineLessonIndexSubcomponent(JoinOnlineLessonIndexModule(this))
                .inject(this)

        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColorInt(Color.parseColor("#f9f9f9"))
                .statusBarDarkFont(true)
                .init()

        // Host and password are checked only for blank and are passed on unchanged. The dialog is
        // shown before the request starts.
        mBinding.nextButton.setOnClickListener {
            val host = mBinding.hostInput.text.toString()
            if (host.isBlank()) {
                ToastUtils.show(this, "请输入你要申请的网络课堂的域名链接")
                return@setOnClickListener
            }
            val pwd = mBinding.pwdInput.text.toString()
            if (pwd.isBlank()) {
                ToastUtils.show(this, "请输入进入网络课堂的密码")
                return@setOnClickListener
            }

            if (progressDialog == null) {
                progressDialog = ProgressDialog(this)
                progressDialog?.setMessage("正在查询...")
            }
            progressDialog?.show()
            hideSoftKeyBoard()
            mPresenter.joinOnlineLesson(host, pwd)

        }
    }

}
