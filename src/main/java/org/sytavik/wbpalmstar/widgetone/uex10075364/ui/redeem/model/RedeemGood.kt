/*
 * Holds one listed item's data as mutable fields with zero or empty defaults, so a new instance is
 * usable before it is filled in. A few helper methods derive display state from two of those
 * fields. isEnd and getEndTips both branch on the same three stage_tips values. sale_type selects
 * the bidding or spike behaviour in the remaining helpers.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

import java.text.SimpleDateFormat

/**
 * 闲置信息
 */
open class RedeemGood {

    /**
     * These three plain vals hold 0, 1 and 2; none of the methods below reads them.
     */
    companion object {
        //我创建的
        val GOOD_TYPE_MINE_CREATE = 0
        //我拍卖的
        val GOOD_TYPE_MINE_SOLD = 1
        //我竞拍的
        val GOOD_TYPE_MINE_BOUGHT = 2
    }

    open var id = 0
    open var title = ""
    open var description = ""
    open var description_html = ""
    open var pc_cover_id = 0
    open var mobile_cover_id = 0
    open var likes = 0
    open var supports = 0
    open var favorites = 0
    var subscribes = ""
    open var is_support = 0
    var is_subscribe = 0
    open var is_favorite = 0
    open var is_like = 0
    open var add_uid = ""
    open var add_time = 0
    open var is_new = 0
    open var item_type = 0
    //币种
    open var currency_type = 0
    open var amount = ""
    open var pc_cover_info = RedeemFile()
    open var mobile_cover_info = RedeemFile()
    //日期字符串
    var sale_time_str = ""
    //竞拍 商品以及秒杀 商品列表
    var order_list:MutableList<RedeemBiddingRank> = mutableListOf()
    //时间状态
    var stage_tips = ""
    open var codes = ""
    open var attach_list:MutableList<RedeemFile> = mutableListOf()
    //竞拍时间信息
    var sale_stats = RedeemBiddingStatus()
    /**
     * Stock starts at 1, not 0, unlike the other numeric fields.
     */
    var stock_num = 1
    //1 竞拍 2 秒杀
    var sale_type = 0
    open var post_fee_type = 0
    open var allow_edit = 0
    open var allow_del = 0
    open var allow_buy = 0
    open var allow_online = 0
    open var allow_offline = 0
    open var is_del = 0
    open var is_hot = 0
    var mobile_edit_btn_tips = ""
    //用户信息
    open var user_info = RedeemUserInfo()
    //浏览量
    open var views = 0
    //联系方式展示方式
    open var contact_show_type = 0
    //联系我手机号码
    open var mobile = ""
    //联系我微信号码
    open var weixin = ""
    //省份信息
    open var province = ""
    open var city = ""
    open var cover_crop = 0
    open var share_url = ""
    open var cover_height = 0

    /**
     * Returns true for exactly the three stage_tips values that getEndTips maps to a message;
     * anything else, including the empty default, is not ended, so both methods must change
     * together.
     */
    fun isEnd(): Boolean {
        if (stage_tips == "OffLine") {
            return true
        }
        if (stage_tips == "SaleType2End") {
            return true
        }
        if (stage_tips == "SaleType1End") {
            return true
        }
        return false
    }

    fun getEndTips(): String {
        if (stage_tips == "OffLine") {
            return "商品已下架，去看看其它吧～"
        }
        if (stage_tips == "SaleType2End") {
            return "商品已抢光，去看看其它吧～"
        }
        if (stage_tips == "SaleType1End") {
            return "竞价已结束，去看看其它吧～"
        }
        return ""
    }

    /**
     * The year is dropped and a suffix is chosen by sale_type: 1 adds the deadline word and 2 adds
     * the opening word. Text that fails to parse, including the empty default, returns an empty
     * string.
     */
    fun getFmtSaleTime(): String {
        var endTime = ""
        try {
            var saleTimeDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sale_time_str)
            endTime = SimpleDateFormat("MM-dd HH:mm:ss").format(saleTimeDate)
            if (sale_type == 1) {
                endTime += " 截止"
            } else if (sale_type == 2) {
                endTime += " 开启"
            }
        } catch (e: Exception) {
            // unparsable sale time yields an empty string
        }
        return endTime
    }

    fun showBottomFlag(): Boolean {
        return sale_type == 1 || sale_type == 2
    }

    fun isSpikeGood(): Boolean {
        return sale_type == 2
    }

    fun isBiddingGood(): Boolean {
        return sale_type == 1
    }
}
