/*
 * Sends the redeem marketplace's requests to RedeemService and publishes each outcome into a
 * LiveData that screens observe. Every request runs through dispatchDefault and subscribeBy. Both
 * outcomes are written as a JsonStatusResult: a server reply is passed on or rebuilt, and a thrown
 * error becomes status 0 carrying the throwable's message. The like, collect and spike-subscribe
 * calls change the passed RedeemGood in place and publish that same object. checkIdentifyVerify
 * stores two flags through SPUtils, which isIdentifyVerified and isSpikeAllowed read back. Those
 * two readers return false until a value has been stored under their keys.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.App
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RxViewModel
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemConsigneeInfo
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodBuy
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineBought
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMinePublish
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineSold
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemMine
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemPublishGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.UpdateOrderResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.repository.RedeemService
import top.zibin.luban.Luban

/**
 * Apart from checkIdentifyVerify, which writes only to SPUtils, each public method writes to its
 * own field below. The fields are private, but the getters return the MutableLiveData itself.
 */
class RedeemHomeViewModel : RxViewModel() {
    /**
     * Written by uploadFile; on a thrown error it carries a Msg around a freshly constructed
     * RedeemFile instead of the server's file.
     */
    private val fileUploadResult = MutableLiveData<JsonStatusResult<Msg<RedeemFile>>>()
    /**
     * Written by deleteFile; both outcomes carry the RedeemFile that was asked for, never one
     * parsed from the response.
     */
    private val deleteFileResult = MutableLiveData<JsonStatusResult<Msg<RedeemFile>>>()
    private val publishResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    private val goodsListResult =
        MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGood>>>>()
    private val goodInfoResult = MutableLiveData<JsonStatusResult<Msg<RedeemGood>>>()
    /**
     * Holds the RedeemGood itself rather than a Msg, so observers receive the same instance that
     * collectGood passed in and may have updated; likeResult and spikeSubscribeResult follow the
     * same pattern.
     */
    private val collectGoodResult = MutableLiveData<JsonStatusResult<RedeemGood>>()
    private val likeResult = MutableLiveData<JsonStatusResult<RedeemGood>>()
    private val deleteGoodResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    private val goodBuyResult = MutableLiveData<JsonStatusResult<Msg<RedeemGoodBuy>>>()
    private val payResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    private val orderResult = MutableLiveData<JsonStatusResult<Msg<RedeemOrder>>>()
    private val mineResult = MutableLiveData<JsonStatusResult<Msg<RedeemMine>>>()
    private val collectListResult =
        MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGood>>>>()
    private val submitVerifyResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    private val publishedGoodsResult =
        MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGoodMinePublish>>>>()
    private val soldGoodsResult =
        MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGoodMineSold>>>>()
    private val boughtGoodsResult =
        MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGoodMineBought>>>>()
    /**
     * Written by updateRedeemOrder with the caller's id and op on both outcomes, so an observer
     * can match the status to the order it concerns.
     */
    private val updateOrderResult = MutableLiveData<JsonStatusResult<Msg<UpdateOrderResp>>>()
    private val onlineResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    private val consignmentCertResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    private val refuseCertResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    /**
     * Fed by loadAddress, while addressRefreshResult is fed by loadAddressRefresh. Both use the
     * same service call, so observers can handle a first load and a reload differently.
     */
    private val addressLoadResult =
        MutableLiveData<JsonStatusResult<Msg<RedeemConsigneeInfo>>>()
    private val addressRefreshResult =
        MutableLiveData<JsonStatusResult<Msg<RedeemConsigneeInfo>>>()
    private var updateAddressResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    private var reportResult = MutableLiveData<JsonStatusResult<Msg<Any>>>()
    /**
     * Not tied to any request; only selectMineGood sets it here, though the getter lets callers
     * set it too.
     */
    private val handlerMineGoodSelection = MutableLiveData<RedeemHandlerMineGood>()
    private var spikeSubscribeResult = MutableLiveData<JsonStatusResult<RedeemGood>>()


    /**
     * 检查用户是否实名认证
     */
    fun checkIdentifyVerify() {
        // A thrown error is only printed and leaves the stored flags unchanged. A reply whose data
        // or msg is null compares unequal to 1 and stores false, so only is_verify 1 gives true,
        // and likewise for allow_flash_sale. Example: is_verify 1 and allow_flash_sale 0 stores
        // true and false.
        RedeemService.checkIdentifyVerify()
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                }, onNext = {
                    SPUtils.putBoolean(
                        App.getContext(),
                        "redeem_identify_verify",
                        it.data?.msg?.is_verify == 1
                    )
                    SPUtils.putBoolean(
                        App.getContext(),
                        "redeem_allow_spike",
                        it.data?.msg?.allow_flash_sale == 1
                    )
                })
    }

    /**
     * 修改订单
     * @param id 兑换码id
     * @param op 订单状态
     */
    fun updateRedeemOrder(id: Int, op: String) {
        // The response body is never read. Both paths build a fresh UpdateOrderResp from the
        // caller's id and op, so observers learn only the status and message together with what
        // they asked for. Example: id 12, op "cancel" and a thrown error gives status 0, id 12, op
        // "cancel" and the throwable's message, or 未知错误 when it has none.
        RedeemService.updateRedeemOrder(id, op).dispatchDefault()
            .subscribeBy(
                onError = {
                    getUpdateOrderLiveData().value = JsonStatusResult(
                        0,
                        Msg(UpdateOrderResp().also { resp ->
                            resp.id = id
                            resp.op = op
                        }),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getUpdateOrderLiveData().value = JsonStatusResult(
                        it.status,
                        Msg(UpdateOrderResp().also { resp ->
                            resp.id = id
                            resp.op = op
                        }), it.msg
                    )
                },
            )
    }

    /**
     * 收藏商品
     * @param good
     */
    fun collectGood(good: RedeemGood) {
        // Sends only good.id; the RedeemGood object is kept so the reply can be written back into
        // it.
        RedeemService.collectRedeemGood(good.id).dispatchDefault()
            .subscribeBy(
                onError = {
                    getCollectGoodLiveData().value = JsonStatusResult(
                        0,
                        good,
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    val data = it.data
                    if (it.status == 1 && data != null) {
                        // Only status 1 with non-null data copies is_favorite and favorites into
                        // the good. For any other status, or a null body, the untouched good is
                        // still published with the server's status and msg.
                        good.is_favorite = data.is_favorite
                        good.favorites = data.favorites
                    }
                    getCollectGoodLiveData().value =
                        JsonStatusResult(it.status, good, it.msg)
                },
            )
    }

    /**
     * 上传合同证明
     * @param id
     * @param deliveryBillId
     * @param certType
     */
    fun uploadConsignmentCert(
        id: Int,
        deliveryBillId: String,
        certType: Int
    ) {
        // On success the server's reply is forwarded unchanged; only a thrown error is turned into
        // status 0 with an empty Msg.
        RedeemService.uploadConsignmentCert(id, deliveryBillId, certType)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    this.getConsignmentCertLiveData().value = JsonStatusResult(
                        0,
                        Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    this.getConsignmentCertLiveData().value = it
                },
            )
    }

    /**
     * 根据文件id删除文件
     * @param redeemFile 要删除的文件
     */
    fun deleteFile(redeemFile: RedeemFile) {
        // The file is wrapped before the request, so both outcomes report which file was targeted,
        // whatever the server's body holds.
        val msg = Msg(redeemFile)
        // The error path uses orEmpty, so a throwable without a message gives an empty string,
        // unlike the 未知错误 fallback used by most other methods.
        RedeemService.deleteFile(redeemFile.id).dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    this.getDeleteFileLiveData().value = JsonStatusResult(
                        0,
                        msg,
                        it.message.orEmpty()
                    )
                },
                onNext = {
                    getDeleteFileLiveData().value =
                        JsonStatusResult(it.status, msg, it.msg)
                },
            )
    }

    /**
     * 上传文件，压缩失败时上传原图
     * @param attach 图片
     */
    fun uploadFile(
        type: Int,
        deviceType: Int,
        attach: File,
    ) {
        // Compression is best-effort. Luban's output is used only when it is non-null and exists
        // on disk. A null result, a missing file or any exception falls back to the original
        // attach, so the upload always has a file to send.
        val compressedFile = try {
            Luban.with(App.getContext()).get(attach.absolutePath)
                .takeIf { it?.exists() == true } ?: attach
        } catch (e: Exception) {
            attach
        }
        val multipartBody =
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type.toString())
                .addFormDataPart("device_type", deviceType.toString())
                .addFormDataPart(
                    "attach",
                    attach.name,
                    RequestBody.create(
                        "image/*".toMediaTypeOrNull(), compressedFile
                    )
                )
                .build()
        // The server's reply is forwarded as is, so any file id comes only from the response. A
        // thrown error yields status 0 with a fresh RedeemFile and the throwable's message, or an
        // empty string.
        RedeemService.uploadFile(multipartBody).dispatchDefault()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    getFileUploadLiveData().value = JsonStatusResult(
                        0, Msg(
                            RedeemFile()
                        ),
                        it.message.orEmpty()
                    )
                },
                onNext = {
                    getFileUploadLiveData().value = it
                },
            )
    }

    /**
     * 删除商品
     * @param id 商品id
     */
    fun deleteRedeemGood(id: Int) {
        // Forwards the reply for the given goods id unchanged; a thrown error becomes status 0, an
        // empty Msg and the throwable's message or 未知错误.
        RedeemService.deleteRedeemGood(id).dispatchDefault()
            .subscribeBy(
                onError = {
                    getDeleteGoodLiveData().value = JsonStatusResult(
                        0,
                        Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getDeleteGoodLiveData().value = it
                },
            )
    }

    /**
     * 上传拒绝证明
     * @param id
     * @param refuseReason
     * @param certType
     */
    fun uploadRefuseCert(
        id: Int,
        refuseReason: String,
        certType: Int
    ) {
        // Sends id, refuseReason and certType in that order and forwards the reply unchanged; only
        // a thrown error is rebuilt as status 0.
        RedeemService.uploadRefuseCert(id, refuseReason, certType)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getRefuseCertLiveData().value = JsonStatusResult(
                        0,
                        Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getRefuseCertLiveData().value = it
                },
            )
    }

    /**
     * Loads the shipping address into addressLoadResult and logs the start, the error, the
     * completion and each value received. loadAddressRefresh makes the same request without
     * logging but publishes elsewhere.
     */
    fun loadAddress() {
        LogUtils.i("收货地址是:开始请求地址")
        RedeemService.getAddress()
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    LogUtils.i("收货地址是:onError$it")
                    getAddressLoadLiveData().value = JsonStatusResult(
                        0,
                        Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onComplete = {
                    LogUtils.i("收货地址是:onComplete")
                },
                onNext = {
                    LogUtils.i("收货地址是:开始赋值$it")
                    getAddressLoadLiveData().value = it
                },
            )
    }


    /**
     * 提交实名认证
     * @param id
     * @param name
     * @param phone
     * @param type
     * @param company 企业名称
     * @param post 职位
     */
    fun submitVerify(
        id: Int,
        name: String,
        phone: String,
        type: Int,
        company: String,
        post: String
    ) {
        // Forwards the reply but does not touch the stored verify flag, so isIdentifyVerified
        // changes only after checkIdentifyVerify runs again and stores a new result.
        RedeemService.submitVerify(id, name, phone, type, company, post)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getSubmitVerifyLiveData().value = JsonStatusResult(
                        0,
                        Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getSubmitVerifyLiveData().value = it
                },
            )
    }

    /**
     * 获取收藏列表
     * @param id
     */
    fun loadRedeemCollect(id: Int) {
        // Loads the collected goods for the given id into collectListResult, read through
        // getRedeemCollectResult; a thrown error becomes status 0 with an empty Msg.
        RedeemService.getRedeemCollect(id)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getRedeemCollectResult().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getRedeemCollectResult().value = it
                },
            )
    }

    /**
     * 加载兑换码商品详情
     */
    fun loadRedeemGoodInfo(goodId: Int) {
        // Loads one goods item's details by goodId into goodInfoResult; the reply is forwarded
        // unchanged.
        RedeemService.getRedeemGoodInfo(goodId)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getGoodInfoResult().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getGoodInfoResult().value = it
                },
            )
    }

    /**
     * 加载兑换码商品列表
     */
    fun loadRedeemGoods(page: Int, rows: Int) {
        // Passes page and rows to the service as given and forwards the list reply. Each call
        // replaces the previous value, so observers wanting to append pages must keep their own
        // list.
        RedeemService.getRedeemGoods(page, rows)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getGoodsListResult().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getGoodsListResult().value = it
                },
            )
    }

    /**
     * 喜欢商品请求成功后更新点赞状态和数量
     * @param good
     */
    fun likeGood(good: RedeemGood) {
        // Sends only good.id; the caller's RedeemGood is updated and published the same way as in
        // collectGood.
        RedeemService.likeRedeemGood(good.id).dispatchDefault()
            .subscribeBy(
                onError = {
                    getLikeResult().value = JsonStatusResult(
                        0,
                        good,
                        it.message ?: "未知错误",
                    )
                    it.printStackTrace()
                },
                onNext = {
                    val data = it.data
                    if (it.status == 1 && data != null) {
                        // Only status 1 with non-null data copies is_support and supports into the
                        // good; otherwise the unchanged good is published with the server's status
                        // and msg.
                        good.is_support = data.is_support
                        good.supports = data.supports
                    }
                    getLikeResult().value =
                        JsonStatusResult(it.status, good, it.msg)
                }
            )
    }

    /**
     * 重新加载收货地址
     */
    fun loadAddressRefresh() {
        // Same request as loadAddress, but the result goes to addressRefreshResult, and the empty
        // onComplete adds no behaviour.
        RedeemService.getAddress()
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getAddressRefreshLiveData().value = JsonStatusResult(
                        0,
                        Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onComplete = {
                },
                onNext = {
                    getAddressRefreshLiveData().value = it
                },
            )
    }

    /**
     * Loads the bought-goods list for id into boughtGoodsResult; loadPublishedGoods and
     * loadSoldGoods below follow the same forward-or-status-0 pattern for their own lists.
     */
    fun loadBoughtGoods(id: Int) {
        RedeemService.getMineBoughtRedeemGoods(id)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getBoughtGoodsLiveData().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getBoughtGoodsLiveData().value = it
                },
            )
    }

    fun loadPublishedGoods(id: Int) {
        RedeemService.getMinePublishRedeemGoods(id)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getPublishedGoodsLiveData().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getPublishedGoodsLiveData().value = it
                },
            )
    }

    fun loadSoldGoods(id: Int) {
        RedeemService.getMineSoldRedeemGoods(id)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getSoldGoodsLiveData().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getSoldGoodsLiveData().value = it
                },
            )
    }

    /**
     * Loads one order by id into orderResult; a thrown error gives status 0 with an empty Msg and
     * the throwable's message or 未知错误.
     */
    fun loadOrder(id: Int) {
        RedeemService.getOrder(id)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getOrderLiveData().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getOrderLiveData().value = it
                },
            )
    }

    /**
     * Loads purchase data for goods id into goodBuyResult; the reply is forwarded unchanged.
     */
    fun loadRedeemGoodBuy(id: Int) {
        RedeemService.getRedeemGoodBuy(id)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getGoodBuyLiveData().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getGoodBuyLiveData().value = it
                },
            )
    }

    /**
     * Takes no arguments; the service call alone decides whose data is returned, and the reply
     * goes to mineResult.
     */
    fun loadRedeemMine() {
        RedeemService.getRedeemMine()
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getMineLiveData().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getMineLiveData().value = it
                },
            )
    }

    /**
     * Flattens the photo lists into the ids the publish call expects. Ids of 0 are skipped
     * everywhere. The first phone photo becomes nonePublicId and the first PC photo becomes
     * publicId, but only when that element's id is non-zero.
     */
    fun publishGood(good: RedeemPublishGood) {
        // Collects every non-zero id, phone photos first and then PC photos, in list order.
        val files = mutableListOf<Int>()
        // publicId and nonePublicId stay 0 when their list is empty or its first element has id 0,
        // even if later elements have ids.
        var publicId = 0
        var nonePublicId = 0
        // Example: phonePhoto ids [0, 5, 7] leave nonePublicId 0 and add 5 and 7. Index 0 is
        // checked before any later index, so a later photo can never take its place.
        good.phonePhoto.forEachIndexed { index1, file ->
            if (file.id != 0) {
                if (index1 == 0) {
                    nonePublicId = file.id
                }
                files.add(file.id)
            }
        }
        // Example: pcPhoto ids [3, 0] set publicId 3 and add 3, so files becomes [5, 7, 3].
        good.pcPhoto.forEachIndexed { index1, file ->
            if (file.id != 0) {
                if (index1 == 0) {
                    publicId = file.id
                }
                files.add(file.id)
            }
        }
        // Arguments are passed by position, so their order must match the service's parameter
        // order. amount is converted with toFloat. joinToString uses its default separator, so
        // files [5, 7, 3] is sent as "5, 7, 3", with a space after each comma.
        RedeemService.publishRedeemGood(
            good.id,
            good.item_type,
            good.currency_type,
            good.amount.toFloat(),
            good.post_fee_type,
            good.codes,
            good.title,
            good.description,
            publicId,
            nonePublicId,
            files.joinToString { "$it" },
            good.contact_show_type,
            good.weixin,
            good.mobile,
            good.province,
            good.city,
            good.sale_type,
            good.sale_time_str,
            good.stock_num,
        ).dispatchDefault()
            .subscribeBy(
                onError = {
                    getPublishLiveData().value = JsonStatusResult(
                        0, Msg(), it.message.orEmpty()
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getPublishLiveData().value = it
                },
            )
    }

    /**
     * Sends id, name, phone, addr and amount exactly as given; amount stays a String and is not
     * parsed here. The reply goes to payResult.
     */
    fun payGood(
        id: Int,
        name: String,
        phone: String,
        addr: String,
        amount: String,
    ) {
        RedeemService.redeemGoodPay(id, name, phone, addr, amount)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getPayLiveData().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getPayLiveData().value = it
                },
            )
    }

    /**
     * 举报用户
     * @param toUid 举报用户ID
     * @param type 举报理由类型
     * @param desc 举报理由详细描述
     * @param picIds 凭证图片id
     */
    fun reportUser(
        toUid: String,
        type: String,
        desc: String,
        picIds: String
    ) {
        // All four report fields, including picIds, are sent as the caller's strings without
        // checks; the reply goes to reportResult.
        RedeemService.reportUser(toUid, type, desc, picIds)
            .dispatchDefault()
            .subscribeBy(
                onError = {
                    getReportLiveData().value = JsonStatusResult(
                        0, Msg(), it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getReportLiveData().value = it
                },
            )
    }


    /**
     * 订阅秒抢 请求成功后更新订阅状态和数量
     * @param good
     */
    fun subscribeSpike(good: RedeemGood) {
        // Sends only good.id and writes the reply back into the caller's RedeemGood, as likeGood
        // and collectGood do.
        RedeemService.subscribeSpikeGood(good.id).dispatchDefault()
            .subscribeBy(
                onError = {
                    getSpikeSubscribeLiveData().value = JsonStatusResult(
                        0,
                        good,
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    val data = it.data
                    if (it.status == 1 && data != null) {
                        // Only status 1 with non-null data copies is_subscribe and subscribes. Any
                        // other reply publishes the good unchanged with the server's status and
                        // msg.
                        good.is_subscribe = data.is_subscribe
                        good.subscribes = data.subscribes
                    }
                    getSpikeSubscribeLiveData().value =
                        JsonStatusResult(it.status, good, it.msg)
                },
            )
    }

    /**
     * 更新地址
     * @param info
     */
    fun updateAddress(info: RedeemConsigneeInfo) {
        // Only name, tel and addr are taken from info; its other fields are not sent. The reply
        // goes to updateAddressResult.
        RedeemService.updateAddress(
            info.name,
            info.tel,
            info.addr
        ).dispatchDefault()
            .subscribeBy(
                onError = {
                    getUpdateAddressLiveData().value = JsonStatusResult(
                        0, Msg(), it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getUpdateAddressLiveData().value = it
                },
            )
    }

    /**
     * 上架商品
     * @param good
     */
    fun updateGoodOnline(good: RedeemGoodMinePublish) {
        // Sends only good.id, so the rest of the RedeemGoodMinePublish is ignored, and forwards
        // the reply to onlineResult.
        RedeemService.updateGoodOnline(good.id).dispatchDefault()
            .subscribeBy(
                onError = {
                    getOnlineLiveData().value = JsonStatusResult(
                        0, Msg(),
                        it.message ?: "未知错误"
                    )
                    it.printStackTrace()
                },
                onNext = {
                    getOnlineLiveData().value = it
                },
            )
    }

    /**
     * The request methods above write through these getters rather than the fields. Because each
     * getter returns the MutableLiveData, observers receive values and can also set them.
     */
    fun getAddressLoadLiveData(): MutableLiveData<JsonStatusResult<Msg<RedeemConsigneeInfo>>> {
        return addressLoadResult
    }

    fun getRedeemCollectResult(): MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGood>>>> {
        return collectListResult
    }

    fun getGoodInfoResult(): MutableLiveData<JsonStatusResult<Msg<RedeemGood>>> {
        return goodInfoResult
    }

    fun getGoodsListResult(): MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGood>>>> {
        return goodsListResult
    }

    fun getLikeResult(): MutableLiveData<JsonStatusResult<RedeemGood>> {
        return likeResult
    }

    fun getAddressRefreshLiveData(): MutableLiveData<JsonStatusResult<Msg<RedeemConsigneeInfo>>> {
        return addressRefreshResult
    }

    fun getBoughtGoodsLiveData(): MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGoodMineBought>>>> {
        return boughtGoodsResult
    }

    fun getPublishedGoodsLiveData(): MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGoodMinePublish>>>> {
        return publishedGoodsResult
    }

    fun getSoldGoodsLiveData(): MutableLiveData<JsonStatusResult<Msg<MutableList<RedeemGoodMineSold>>>> {
        return soldGoodsResult
    }

    fun getOrderLiveData(): MutableLiveData<JsonStatusResult<Msg<RedeemOrder>>> {
        return orderResult
    }

    fun getPublishLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return publishResult
    }

    fun getGoodBuyLiveData(): MutableLiveData<JsonStatusResult<Msg<RedeemGoodBuy>>> {
        return goodBuyResult
    }

    fun getMineLiveData(): MutableLiveData<JsonStatusResult<Msg<RedeemMine>>> {
        return mineResult
    }

    fun getSubmitVerifyLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return submitVerifyResult
    }

    fun getCollectGoodLiveData(): MutableLiveData<JsonStatusResult<RedeemGood>> {
        return collectGoodResult
    }

    fun getDeleteFileLiveData(): MutableLiveData<JsonStatusResult<Msg<RedeemFile>>> {
        return deleteFileResult
    }

    fun getDeleteGoodLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return deleteGoodResult
    }

    /**
     * The only getter whose LiveData holds a bare RedeemHandlerMineGood instead of a
     * JsonStatusResult, because it carries a selection rather than a server reply.
     */
    fun getHandlerMineGoodLiveData(): MutableLiveData<RedeemHandlerMineGood> {
        return handlerMineGoodSelection
    }

    fun getPayLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return payResult
    }

    fun getReportLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return reportResult
    }

    fun getSpikeSubscribeLiveData(): MutableLiveData<JsonStatusResult<RedeemGood>> {
        return spikeSubscribeResult
    }

    fun getUpdateAddressLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return updateAddressResult
    }

    fun getOnlineLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return onlineResult
    }

    fun getUpdateOrderLiveData(): MutableLiveData<JsonStatusResult<Msg<UpdateOrderResp>>> {
        return updateOrderResult
    }

    fun getConsignmentCertLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return consignmentCertResult
    }

    fun getFileUploadLiveData(): MutableLiveData<JsonStatusResult<Msg<RedeemFile>>> {
        return fileUploadResult
    }

    fun getRefuseCertLiveData(): MutableLiveData<JsonStatusResult<Msg<Any>>> {
        return refuseCertResult
    }

    /**
     * Reads the flag that checkIdentifyVerify stored from allow_flash_sale, and defaults to false
     * when nothing has been stored under the key yet.
     */
    fun isSpikeAllowed():Boolean {
        return SPUtils.getBoolean(App.getContext(), "redeem_allow_spike", false)
    }

    /**
     * Reads the flag that checkIdentifyVerify stored from is_verify; it returns false until a
     * value has been stored, and submitVerify does not change it.
     */
    fun isIdentifyVerified():Boolean {

        return SPUtils.getBoolean(App.getContext(), "redeem_identify_verify", false)
    }

    /**
     * Sets the selection directly, with no request. LiveData's setValue must run on the main
     * thread, and every active observer of getHandlerMineGoodLiveData receives the new good.
     */
    fun selectMineGood(good:RedeemHandlerMineGood) {
        handlerMineGoodSelection.value = good
    }

}
