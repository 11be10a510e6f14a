/*
 * Collects an applicant's details for joining an online lesson and sends them through the injected
 * presenter. initView reads the lesson id and the comma-separated entry years from the deep-link
 * query and injects the presenter. It then fills two spinners, each of whose last item is a hint
 * shown while nothing is chosen. The submit handler checks the fields one by one and stops at the
 * first failure with a toast; if all pass, it calls mPresenter.joinOnlineLessonComplete. The
 * result comes back through onJoinOnlineLessonComplete from the View contract.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityJoinOnlineLessonHomeBinding
import unnamed.DialogHelper
import unnamed.JoinOnlineLessonContract
import unnamed.JoinOnlineLessonHomeModule
import unnamed.JoinOnlineLessonHomePresenter
import unnamed.ToastUtils
import unnamed.FragmentComponentBuilder

@DeepLink("app://forum.example//onlinelesson/joinhome")
class JoinOnlineLessonHomeActivity :
        AppBindingActivity<ActivityJoinOnlineLessonHomeBinding>(), JoinOnlineLessonContract.View {

    /**
     * Filled by the subcomponent inject call in initView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: JoinOnlineLessonHomePresenter

    /**
     * Holds the ktid query parameter, or an empty string when the deep link lacks it, and is sent
     * as the first argument of the join request.
     */
    var lessonId: String = ""

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityJoinOnlineLessonHomeBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_join_online_lesson_home)
    }

    // 最后一项作为提示,不在下拉列表中显示
    class HintArrayAdapter<T>(context: Context, resource: Int, objects: Array<T>)
        : ArrayAdapter<T>(context, resource, objects) {

        /**
         * Drops the last element from the count so the drop-down never lists the hint; the five
         * education items show four rows. An empty array stays at zero instead of going negative.
         */
        override fun getCount(): Int {
            val cnt = super.getCount()
            return if (cnt > 0) cnt - 1 else cnt
        }

    }

    /**
     * Preselecting the last position makes the field start on the hint, which the adapter keeps
     * out of the drop-down list.
     */
    fun setupSpinner(data: Array<String>, spinner: Spinner) {
        val adapter = HintArrayAdapter(
                this, R.layout.item_online_lesson_sp_select, data
        )
        adapter.setDropDownViewResource(R.layout.item_online_lesson_sp_drop)
        spinner.adapter = adapter
        // The listener compares positions against this same array, so it must get the data the
        // adapter holds.
        spinner.onItemSelectedListener = SpinnerHintColorListener(data)
        // 默认选中最后一项(提示)
        spinner.setSelection(data.size - 1, true)
    }

    /**
     * Status 1 means success: the screen closes and a non-blank String in data.msg is shown. A
     * non-blank top-level msg is shown for any status, so one success can show two toasts.
     */
    override fun onJoinOnlineLessonComplete(res: JsonStatusResult<Msg<Any>>) {
        if (res.status == 1) {
            finish()
            // On success data must be non-null here; msg is shown only when it is a non-blank
            // String.
            val msg = res.data!!.msg
            if (msg is String && !msg.isBlank()) {
                ToastUtils.show(this, msg)
            }
        }

        val currMessage = res.msg
        if (!currMessage.isBlank()) {
            ToastUtils.show(this, currMessage)
        }
    }

    override fun initView() {
        // Keeps its empty value only if the split throws, because splitting an empty string gives
        // one empty element. For example, times=2018,2019,2020 gives three entries, and 2020
        // becomes the hidden hint.
        var entryDates = arrayOf<String>()
        val uri = intent.data
        lessonId = uri?.getQueryParameter("ktid") ?: ""
        // 入学年份以逗号分隔
        try {
            val timesArr = (intent.data?.getQueryParameter("times") ?: "").split(",")
            if(timesArr.size > 0) {
                entryDates = Array(timesArr.size) { "" }
                timesArr.forEachIndexed {  i, e ->
                    entryDates[i] = e
                }
            }
        } catch (e: java.lang.Exception) { }
        // Must run before any click handler, since the submit handler uses mPresenter.
        FragmentComponentBuilder.create(this)
                .joinOnlineLessonHomeSubcomponent(JoinOnlineLessonHomeModule(this))
                .inject(this)

        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColorInt(Color.parseColor("#f9f9f9"))
                .statusBarDarkFont(true)
                .init()

        // 最后一项为未选择时的提示
        val edus = arrayOf(
                "专科",
                "本科",
                "硕士",
                "博士",
                "请选择学历"
        )
        // The submit handler captures edus and maps the spinner position back to a string in this
        // array.
        setupSpinner(edus, mBinding.eduSpinner)

        // The last entry year from the deep link serves as this spinner's hint.
        setupSpinner(entryDates, mBinding.entryDateSpinner)

        // Each check returns at its first failure, so one tap shows at most one validation message
        // and sends no request.
        mBinding.submitButton.setOnClickListener {

            // 合法性校验
            val name = mBinding.nameInput.text.toString()
            if (name.isBlank()) {
                ToastUtils.show(this, "请填写姓名")
                return@setOnClickListener
            }
            val veryName = mBinding.emailInput.text.toString()
            if (veryName.isBlank()) {
                ToastUtils.show(this, "请填写邮箱")
                return@setOnClickListener
            } else {
                // Accepts any text that has an @ followed by at least one character: "a@b" passes
                // and "abc@" fails.
                val emailValidator = Regex(".*@.+")
                if (!emailValidator.matches(veryName)) {
                    ToastUtils.show(this, "请输入正确的邮箱格式")
                    return@setOnClickListener
                }
            }

            val phone = mBinding.phoneInput.text.toString()
            if (phone.isBlank()) {
                ToastUtils.show(this, "请输入手机")
                return@setOnClickListener
            } else {
                // The prefix is checked before the length, so "2345" gets the format message and
                // "123" gets the 11-digit message.
                if (!phone.startsWith("1")) {
                    ToastUtils.show(this, "请输入正确的手机格式")
                    return@setOnClickListener
                } else {
                    if (phone.length != 11) {
                        ToastUtils.show(this, "请输入11位手机号")
                        return@setOnClickListener
                    }
                }
            }

            // The spinner starts on the hidden last item, so a user who never opens it gets the
            // hint text, and submission stops here.
            val degree = edus[mBinding.eduSpinner.selectedItemPosition]
            if ("请选择学历" == degree) {
                ToastUtils.show(this, "请选择学历")
                return@setOnClickListener
            }

            // Stops only when the selected entry equals this exact text, and the entries come from
            // the times parameter.
            val time = entryDates[mBinding.entryDateSpinner.selectedItemPosition]
            if ("请选择入学年份" == time) {
                ToastUtils.show(this, "请选择入学年份")
                return@setOnClickListener
            }

            val clazz = mBinding.clazzInput.text.toString()
            if (clazz.isBlank()) {
                ToastUtils.show(this, "请填写班级")
                return@setOnClickListener
            }

            val student = mBinding.studentIdInput.text.toString()
            if (student.isBlank()) {
                ToastUtils.show(this, "请输入学号")
                return@setOnClickListener
            }

            val major = mBinding.majorInput.text.toString()
            if (major.isBlank()) {
                ToastUtils.show(this, "请输入专业")
                return@setOnClickListener
            }

            // The arguments follow the presenter's order: lesson id, name, email, student id,
            // class, phone, major, degree, year.
            hideSoftKeyBoard()
            mPresenter.joinOnlineLessonComplete(
                    lessonId, name, veryName, student,
                    clazz, phone, major,
                    degree, time
            )
        }
        // Each tap builds and shows a new explanation dialog.
        mBinding.qaImage.setOnClickListener {
            val dialog = DialogHelper.showOnlineLessonExplainDialog(
                    this
            )
            dialog.show()
        }
    }

}
