/*
 * Drives the SVip purchase flow through SVipService: it loads the plan list and the agreement
 * text, creates Alipay or WeChat orders and checks an order's status. Every method subscribes and
 * writes the result into its own LiveData. On error it logs the throwable and posts a placeholder
 * with status 0 and the error message, so success and failure are observed through the same field.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RxViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipList
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.repository.SVipService

class SVipViewModel : RxViewModel() {

    val svipListLiveData = MutableLiveData<JsonStatusResult<Msg<SVipList>>>()

    val alipayOrderLiveData = MutableLiveData<JsonStatusResult<Msg<String>>>()

    val wechatOrderLiveData = MutableLiveData<JsonStatusResult<Msg<WXOrder>>>()

    val orderCheckLiveData = MutableLiveData<JsonStatusResult<Msg<String>>>()

    /**
     * Holds only the agreement text taken from the response, not the whole result. An empty string
     * means either nothing has loaded yet or the load failed.
     */
    val agreementLiveData = MutableLiveData<String>()

    fun checkOrder(orderId: String) {
        SVipService.checkOrder(orderId).dispatchDefault().subscribeBy(
            onError = {
                it.printStackTrace()
                orderCheckLiveData.value =
                    JsonStatusResult(0, Msg(""), it.message ?: "")
            },
            onNext = {
                orderCheckLiveData.value = it
            }
        )
    }

    fun createAlipayOrder(type: String, vid: String, svid: String, withVa: Int) {
        SVipService.createAlipayOrder(type, vid, svid, withVa).dispatchDefault().subscribeBy(
            onError = {
                it.printStackTrace()
                alipayOrderLiveData.value =
                    JsonStatusResult(0, Msg(""), it.message ?: "")
            },
            onNext = {
                alipayOrderLiveData.value = it
            }
        )
    }

    fun createWechatOrder(type: String, vid: String, svid: String, withVa: Int) {
        SVipService.createWechatOrder(type, vid, svid, withVa).dispatchDefault().subscribeBy(
            onError = {
                it.printStackTrace()
                wechatOrderLiveData.value =
                    JsonStatusResult(0, Msg(WXOrder()), it.message ?: "")
            },
            onNext = {
                wechatOrderLiveData.value = it
            }
        )
    }

    fun loadAgreement() {
        // Already loaded: skip the request
        agreementLiveData.value?.takeIf { it.isNotEmpty() }?.apply { return }
        // Reached when nothing is stored or the stored text is empty, so a failed load, which
        // stores "", is retried on the next call.
        SVipService.getSVipAgreement().dispatchDefault().subscribeBy(
            onError = {
                it.printStackTrace()
                agreementLiveData.value = ""
            },
            onNext = {
                agreementLiveData.value = it.data?.msg ?: ""
            }
        )
    }

    fun loadSVipList() {
        SVipService.getSVipList().dispatchDefault().subscribeBy(
            onError = {
                it.printStackTrace()
                svipListLiveData.value =
                    JsonStatusResult(0, Msg(SVipList()), it.message ?: "")
            },
            onNext = {
                svipListLiveData.value = it
            }
        )
    }

}
