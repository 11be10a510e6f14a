package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean

/**
 * A cash-priced attachment (ac=forum_attachment): its file name and size, the price, the user's balance, what the
 * balance leaves after paying and what is still to pay (need_pay, "0" when the balance covers it), each also as the
 * text the screen shows (*_view).
 */
class CashAttchment(
    var filename: String = "",
    var size: String = "",
    var price_view: String = "",
    var balance: String = "",
    var pay_after_balance: String = "",
    var need_pay: String = "",
    var need_pay_view: String = ""
)
