/*
 * Loads attachment data for a post screen and publishes each outcome through four LiveData fields
 * that the UI observes. Each public method starts one AttachmentService request and passes it
 * through dispatchDefault. It then writes either the parsed response or a fallback into its own
 * field, so observers get a value on failure as well as on success. Purchase results and detail
 * results both arrive as a FileObject. It is built from the response by FileObject.jsonToInstance,
 * or on error is an empty FileObject carrying only a message. Only the download tip depends on
 * earlier state, since its current value decides whether it is fetched again.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.peldedex.bbs.objects.FileObject
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RxViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonCodeResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommend
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommendList
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.repository.AttachmentService

class AttachmentViewModel : RxViewModel() {

    val attachmentInfo = MutableLiveData<FileObject>()
    val buyResult = MutableLiveData<FileObject>()
    val recommendList = MutableLiveData<List<AttachmentRecommend>>()
    val downloadTip = MutableLiveData<String>()

    fun purchaseAttachment(gid: String) {
        AttachmentService
            .buyAttachment(gid)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    buyResult.value = FileObject().apply {
                        // Uses the throwable's message when present, otherwise a fixed
                        // purchase-failed text, so the observer always has something to show.
                        msg = it.message ?: "购买附件失败"
                    }
                },
                onNext = {
                    buyResult.value = FileObject.jsonToInstance(it)
                }

            )
    }

    fun loadAttachmentInfo(gid: String) {
        // With a blank gid nothing is requested, and attachmentInfo keeps its previous value.
        if (gid.isEmpty()) {
            return
        }

        // A non-null result from FileObject.getOpenQueue for this gid is published as it is, and
        // no request is made.
        FileObject.getOpenQueue(gid)?.let {
            attachmentInfo.value = it
            return
        }

        AttachmentService
            .getAttachmentInfo(gid)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    attachmentInfo.value = FileObject().apply {
                        msg = it.message ?: "获取附件详情失败"
                    }
                },
                onNext = {
                    attachmentInfo.value = FileObject.jsonToInstance(it)
                }
            )
    }

    fun loadRecommendations(gid: String, pageSize: Int = 10) {
        // A missing data or list in the response becomes an empty list, so recommendList is never
        // set to null by this method.
        AttachmentService.getAttachmentRecommend(gid, pageSize)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    recommendList.value = emptyList()
                },
                onNext = {
                    recommendList.value = it.data?.list ?: emptyList()
                }
            )
    }

    fun requestDownloadTip() {
        // Once a non-empty tip is stored, later calls return early. An empty value, including the
        // one set on error, lets the next call try again.
        if (!downloadTip.value.isNullOrEmpty()) {
            return//一次性的tips
        }

        AttachmentService.getAttachmentDownloadTip()
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    downloadTip.value = ""
                },
                onNext = {
                    downloadTip.value = it.data?.msg ?: ""
                }
            )
    }
}
