/*
 * Drives a project detail screen: loading the project, bidding, cancelling a bid, choosing a
 * winning bid, replying to messages and viewing a bidder's contact details. Each method sends one
 * ProjectService request through dispatchDefault and writes the result into its own LiveData, so
 * different requests do not overwrite each other's outcome. On error, a result with status "0" and
 * null data is published instead, and the error text is logged. The JsonStatusNullResult fields
 * carry a fixed failure message, while the JsonStatusNullMsgResult fields carry no message. Only
 * loadProjectInfo changes a response before publishing it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RxViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusNullMsgResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusNullResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.repository.ProjectService

class ProjectInfoViewModel : RxViewModel() {
    val projectInfo = MutableLiveData<JsonStatusNullResult<Msg<ProjectInfo>>>()

    val applyBidResult = MutableLiveData<JsonStatusNullResult<Msg<Any>>>()

    val replyResult = MutableLiveData<JsonStatusNullResult<Msg<Any>>>()

    val selectedBidResult = MutableLiveData<JsonStatusNullMsgResult<Msg<String>>>()

    val contactResult = MutableLiveData<JsonStatusNullMsgResult<Msg<String>>>()

    val cancelBidResult = MutableLiveData<JsonStatusNullMsgResult<Msg<String>>>()


    /**
     * All seven values go to ProjectService.applyBid in the same order, and this method does not
     * check any of them.
     */
    fun applyBid(
        id: String,
        price: String,
        neirong: String,
        zhouqi: String,
        gongbu: String,
        lianxi: String,
        lianxi2: String
    ) {
        ProjectService.applyBid(id, price, neirong, zhouqi, gongbu, lianxi, lianxi2)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    applyBidResult.value = JsonStatusNullResult("0", null, "参与竞标失败,请稍后再试")
                    LogUtils.i(it.message)
                },
                onNext = {
                    applyBidResult.value = it
                }
            )
    }

    //取消竞标
    fun cancelBid(jbid: String) {
        // A failure yields status "0" with no message, unlike applyBid and replyMsg, which carry
        // fixed failure text. The stack trace is printed as well as logged.
        ProjectService.cancelBid(jbid)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    cancelBidResult.value = JsonStatusNullMsgResult("0", null)
                    LogUtils.i(it.message)
                },
                onNext = {
                    cancelBidResult.value = it

                }
            )
    }

    fun loadProjectInfo(id: String) {
        // projectInfo holds the whole wrapped response rather than just ProjectInfo, so observers
        // can read the status and message too.
        ProjectService
            .getProjectInfo(id)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    projectInfo.value = JsonStatusNullResult("0", null, "获取详情失败")
                    LogUtils.i(it.message)
                },
                onNext = {
                    //兼容有人竞标
                    if (it.data != null && it.data!!.msg!!.jingbiao != null && it.data!!.msg!!.jingbiao!!.size > 0) {
                        // When the response has at least one jingbiao entry, info.has_bid is set
                        // to true before publishing, so the screen treats the project as bid on
                        // even if the server sent false. A null or empty list leaves the flag as
                        // received.
                        it.data!!.msg!!.info.has_bid = true
                    }
                    projectInfo.value = it
                }
            )
    }

    //留言回复
    fun replyMsg(
        neirong: String,
        jbid: String,
        id: String
    ) {
        // Arguments are passed on in the order neirong, jbid, id, which differs from the other
        // methods, where id comes first.
        ProjectService.replyMsg(neirong, jbid, id)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    replyResult.value = JsonStatusNullResult("0", null, "回复留言失败,请稍后再试")
                    LogUtils.i(it.message)
                },
                onNext = {
                    replyResult.value = it
                }
            )
    }

    //选标
    fun selectBid(id: String, jbid: String) {
        // selectBid and viewContact both take the project id and the bid id jbid, but they publish
        // into separate fields, so a contact lookup never replaces a selection result.
        ProjectService.selectedBid(id, jbid)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    selectedBidResult.value = JsonStatusNullMsgResult("0", null)
                    LogUtils.i(it.message)
                },
                onNext = {
                    selectedBidResult.value = it
                }
            )
    }

    //查看联系方式
    fun viewContact(id: String, jbid: String) {
        ProjectService
            .viewContact(id, jbid)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    contactResult.value = JsonStatusNullMsgResult("0", null)
                    LogUtils.i(it.message)
                },
                onNext = {
                    contactResult.value = it
                }
            )
    }

}
