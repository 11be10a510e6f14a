package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean

/**
 * A service of the `ac=service_list` answer: its id (for `serve/info?id=`), logo, name, star rating and price.
 */
class ServeBean(
    var id: String = "",
    var logo: String? = null,
    var name: String? = null,
    var stars: Float = 0f,
    var price: String? = null
)
