/*
 * Fetches a question for the current user from the server, reports through hasQuestion whether one
 * exists, and can show it in a centered dialog. fetchQuestion posts the request. On code 1 it
 * parses the data with Gson and hands the result to showQuestionDialog, which binds the text and
 * up to three avatars and wires the yes, no and close buttons. A yes or no click calls
 * submitAnswer, dismisses the dialog and opens a follow-up screen. When the answer request
 * returns, fetchQuestion runs again with showQuestionDialog false, so hasQuestion is refreshed but
 * no second dialog appears.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import kotlin.Unit
import org.peldedex.bbs.util.HttpCallBack
import org.peldedex.bbs.util.HttpUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogFlowPoolQuestionBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.flowpool.model.FlowPoolQuestion

object FlowPoolQuestionDialog {

    fun fetchQuestion(
        activity: Activity,
        userHelper: UserPrefs,
        utmSource: Int,
        showQuestionDialog: Boolean,
        hasQuestion: (Boolean) -> Unit,
    ) {
        // The uid, token and utm_source values go straight into the query string; this request
        // sets no body params.
        HttpUtils.getInstance().url("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=wechatquestion&ac=question&uid=${userHelper.getUid()}&token=${userHelper.getToken()}&utm_source=${utmSource}")
            .post(object : HttpCallBack() {
                override fun onResponse(code: Int, msg: String, data: String) {
                    // Any code other than 1 means no question. hasQuestion(true) is called before
                    // the showQuestionDialog check, so callers learn availability even when no
                    // dialog is wanted.
                    if (code != 1) {
                        hasQuestion(false)
                        return
                    }

                    hasQuestion(true)

                    if (!showQuestionDialog) {
                        return
                    }

                    // The anonymous TypeToken subclass carries the FlowPoolQuestion type to Gson,
                    // which fills it from the data string.
                    val type = object : TypeToken<FlowPoolQuestion>() {}.type
                    val flowPoolQuestion: FlowPoolQuestion = Gson().fromJson(data, type)

                    showQuestionDialog(activity, flowPoolQuestion, userHelper, utmSource, hasQuestion)
                }
            })
    }

    private fun showQuestionDialog(
        activity: Activity,
        question: FlowPoolQuestion,
        userHelper: UserPrefs,
        utmSource: Int,
        hasQuestion: (Boolean) -> Unit,
    ) {
        val binding = DataBindingUtil.inflate<DialogFlowPoolQuestionBinding>(
            activity.getLayoutInflater(),
            R.layout.dialog_flow_pool_question,
            null,
            false
        )

        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the window spans the screen
        // width but is only as tall as its content. onWindowAttributesChanged applies the edited
        // attributes.
        val dialog = Dialog(activity, R.style.Theme_Design_BottomSheetDialog)
        dialog.setContentView(binding.getRoot(), ViewGroup.LayoutParams(-1, -1))
        dialog.getWindow()?.setGravity(Gravity.CENTER)
        val window = dialog.getWindow()
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.getAttributes()
        }
        if (params != null) {
            params.width = -1
        }
        if (params != null) {
            params.height = -2
        }
        dialog.onWindowAttributesChanged(params)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // The answer count is shown with a fixed text suffix appended.
        binding.answersText.setText("" + question.getCountanswer() + "K人 参与回答")
        binding.questionText.setText(question.getTitle())

        // Each avatar slot is filled only when the list is long enough. For example, a list of two
        // URLs fills avatar0 and avatar1 and leaves avatar2 as inflated. Images are circle-cropped
        // by Glide.
        if (question.getAvatar().size > 0) {
            val requestManager = Glide.with(binding.avatar0)
            requestManager.load(question.getAvatar().get(0) as String)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.avatar0)
        }

        if (question.getAvatar().size > 1) {
            val requestManager = Glide.with(binding.avatar1)
            requestManager.load(question.getAvatar().get(1) as String)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.avatar1)
        }

        if (question.getAvatar().size > 2) {
            val requestManager = Glide.with(binding.avatar2)
            requestManager.load(question.getAvatar().get(2) as String)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.avatar2)
        }

        // submitAnswer is asynchronous, so the dialog closes and the next screen opens before the
        // server replies.
        binding.yesLayout.setOnClickListener {
            submitAnswer(1, question, userHelper, activity, utmSource, hasQuestion)

            dialog.dismiss()

            QuestionNavigator.show2(activity, question)
        }

        binding.noLayout.setOnClickListener {
            submitAnswer(2, question, userHelper, activity, utmSource, hasQuestion)

            dialog.dismiss()

            // A no_dialog_type of 1 opens NoDialogNavigator. Any other value opens RewardNavigator
            // with the question.
            if (question.getNo_dialog_type() == 1) {
                NoDialogNavigator.show(activity)
            } else {
                RewardNavigator.show(activity, question)
            }
        }

        // Closing submits no answer and does not call hasQuestion again.
        binding.closeIcon.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

    /**
     * Sends the answer (1 for yes, 2 for no) with the question id and user credentials as form
     * params.
     */
    private fun submitAnswer(
        answer: Int,
        question: FlowPoolQuestion,
        userHelper: UserPrefs,
        activity: Activity,
        utmSource: Int,
        hasQuestion: (Boolean) -> Unit,
    ) {
        val params = HashMap<String, String>()
        params.put("questionid", question.getId().toString())
        params.put("answer", answer.toString())
        params.put("utm_source", utmSource.toString())
        params.put("uid", "" + userHelper.getUid())
        params.put("token", userHelper.getToken())

        HttpUtils.getInstance()
            .url("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=wechatquestion&ac=answer")
            .params(params)
            .post(object : HttpCallBack() {
                override fun onResponse(code: Int, msg: String, data: String) {
                    // Refetches whatever the response code, with the dialog disabled, so
                    // hasQuestion reports whether another question remains.
                    fetchQuestion(activity, userHelper, utmSource, false, hasQuestion)
                }
            })
    }
}
