/*
 * Holds one membership plan: the plan's fields are read-only strings and string lists that start
 * empty, while discount_price, tip_price, tip3, index, typeIndex and selected can be changed after
 * creation.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity

class SVipItem {

    val amount: String = ""

    val btn_type: String = ""

    val day_downnum: String = ""

    var discount_price: String = ""

    val groupid: String = ""

    val ios_orderid: String = ""

    val ios_price: String = ""

    val name: String = ""

    val price: String = ""

    val price_str: String = ""

    val remove_ad: String = ""

    val remove_ad_str: String = ""

    val shixian: String = ""

    val shixian_arr: List<SVipItemKind> = ArrayList()

    val tips: List<String> = ArrayList()

    val shixian_str: String = ""

    val subject: String = ""

    val vid: String = ""

    var tip_price: String = ""

    var tip3: String = ""

    var index: Int = 0

    var typeIndex: Int = 0

    /**
     * Starts false for every new plan.
     */
    var selected = false
}
