/*
 * Holds the state for one e-book's detail screen: details, Alipay and WeChat payment orders, order
 * tracking, comment submission and download address. Each operation pairs a result LiveData with a
 * Throwable LiveData. A call goes to EBookService through applySchedulers, and its subscriber
 * writes the result on success or the error on failure, printing the stack trace. The calls do not
 * depend on each other and need no order, but each new response replaces the last value in the
 * same LiveData.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RxViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.AliPayOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.BookUrl
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookInfoResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.WechatOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.repository.EBookService
import unnamed.applySchedulers

class EBookInfoViewModel : RxViewModel() {

    // 电子书详情
    val bookInfo = MutableLiveData<JsonDataResult<EBookInfoResp>>()
    /**
     * Set instead of bookInfo when loading fails, so bookInfo keeps whatever value it held before.
     */
    val bookInfoError = MutableLiveData<Throwable>()

    // 支付宝支付订单信息
    val aliPayOrder = MutableLiveData<JsonDataResult<AliPayOrder>>()
    val aliPayOrderError = MutableLiveData<Throwable>()

    // 微信支付订单信息
    val wechatOrder = MutableLiveData<JsonDataResult<WechatOrder>>()
    val wechatOrderError = MutableLiveData<Throwable>()

    // 订单跟踪
    val orderTracking = MutableLiveData<JsonDataResult<Any>>()
    val orderTrackingError = MutableLiveData<Throwable>()

    // 提交评论
    val commentResult = MutableLiveData<JsonDataResult<Any>>()
    val commentError = MutableLiveData<Throwable>()

    // 查询下载地址
    val downloadUrl = MutableLiveData<JsonDataResult<BookUrl>>()
    val downloadError = MutableLiveData<Throwable>()

    // 获取微信支付订单
    fun loadWechatOrder(id: String) {
        // A failure goes only to wechatOrderError; wechatOrder is left unchanged rather than
        // cleared.
        EBookService.getEBookByWechatOrder(id).applySchedulers().subscribeBy(
            onError = {
                wechatOrderError.value = it
                it.printStackTrace()
            },
            onSuccess = {
                wechatOrder.value = it
            }
        )
    }

    // 提交评论
    fun submitComment(id: String, star: String, content: String) {
        // star and content are forwarded unchecked, so empty text or any star string reaches
        // commentEBook as is.
        EBookService.commentEBook(id, star, content).applySchedulers().subscribeBy(
            onError = {
                commentError.value = it
                it.printStackTrace()
            },
            onSuccess = {
                commentResult.value = it
            }
        )
    }

    // 查询订单跟踪
    fun trackOrder(orderId: String) {
        // The result type is Any, so observers get no typed payload from this call.
        EBookService.eBookOrderTracking(orderId).applySchedulers().subscribeBy(
            onError = {
                orderTrackingError.value = it
                it.printStackTrace()
            },
            onSuccess = {
                orderTracking.value = it
            }
        )
    }

    // 获取支付宝支付订单
    fun loadAliPayOrder(id: String) {
        EBookService.getEBookByAliPayOrder(id).applySchedulers().subscribeBy(
            onError = {
                aliPayOrderError.value = it
                it.printStackTrace()
            },
            onSuccess = {
                aliPayOrder.value = it
            }
        )

    }

    // 查询下载地址
    fun loadDownloadUrl(id: String, deviceId: String) {
        // Uses the same service call as EBookPurchaseViewModel.requestDownload, but posts the raw
        // response without tying it to a book.
        EBookService.getEBookDownloadPath(id, deviceId).applySchedulers().subscribeBy(
            onError = {
                downloadError.value = it
                it.printStackTrace()
            },
            onSuccess = {
                downloadUrl.value = it
            }
        )
    }

    // 获取电子书详情
    fun loadBookInfo(id: String) {
        // Repeated calls for different ids overwrite bookInfo, and the last response to arrive is
        // the one kept.
        EBookService.getEBookInfo(id).applySchedulers().subscribeBy(
            onError = {
                bookInfoError.value = it
                it.printStackTrace()
            },
            onSuccess = {
                bookInfo.value = it
            }
        )
    }

}
