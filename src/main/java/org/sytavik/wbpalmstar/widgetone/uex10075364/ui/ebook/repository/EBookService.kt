/*
 * A singleton that implements EBookApi by forwarding every call, with its arguments unchanged, to
 * an implementation built from the shared retrofit instance. Callers use EBookService directly
 * instead of building the API themselves. Each method returns that implementation's Observable
 * untouched. No scheduler, caching or error mapping is added here, so subscribers pick their
 * threads and handle failures themselves.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.repository

import io.reactivex.Observable

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.retrofit
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.AliPayOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.BookUrl
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookInfoResp
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.WechatOrder

object EBookService : EBookApi {

    /**
     * Built once, when EBookService is first used, and shared by all the forwarding methods below.
     */
    private val api: EBookApi = retrofit.create(EBookApi::class.java)

    override fun getEBookAll(page: Int): Observable<JsonDataResult<List<EBookItem>>> {
        return api.getEBookAll(page)
    }

    override fun getEBookByKeyword(
        keyword: String,
        page: Int
    ): Observable<JsonDataResult<List<EBookItem>>> {
        return api.getEBookByKeyword(keyword, page)
    }

    override fun getEBookInfo(id: String): Observable<JsonDataResult<EBookInfoResp>> {
        return api.getEBookInfo(id)
    }

    override fun getEBookByAliPayOrder(id: String): Observable<JsonDataResult<AliPayOrder>> {
        return api.getEBookByAliPayOrder(id)
    }

    override fun getEBookByWechatOrder(id: String): Observable<JsonDataResult<WechatOrder>> {
        return api.getEBookByWechatOrder(id)
    }

    /**
     * The payload type is Any, so callers get only the JsonDataResult envelope with no typed body
     * to read.
     */
    override fun eBookOrderTracking(oid: String): Observable<JsonDataResult<Any>> {
        return api.eBookOrderTracking(oid)
    }


    override fun getEBookDownloadPath(
        id: String,
        deviceId: String
    ): Observable<JsonDataResult<BookUrl>> {
        return api.getEBookDownloadPath(id, deviceId)
    }

    override fun mineBoughtEBook(page: Int): Observable<JsonDataResult<List<EBookItem>>> {
        return api.mineBoughtEBook(page)
    }

    override fun commentEBook(
        id: String,
        star: String,
        content: String
    ): Observable<JsonDataResult<Any>> {
        return api.commentEBook(id, star, content)
    }
}
