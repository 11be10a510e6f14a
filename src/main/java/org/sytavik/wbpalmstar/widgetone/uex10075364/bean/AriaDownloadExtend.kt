package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

import com.google.gson.Gson

/**
 * What an Aria download task carries in its extended field (JSON): the kind of download (1 = e-book) and the id of
 * what it downloads, so that the screens can tell their tasks apart.
 */
class AriaDownloadExtend(var type: Int = 0, var id: String = "") {

    override fun toString(): String = Gson().toJson(this)

    companion object {
        const val TYPE_EBOOK = 1

        /** A field that isn't such JSON gives type 0 (no screen's). */
        @JvmStatic
        fun convertAriaDownloadExtend(str: String): AriaDownloadExtend =
            try {
                Gson().fromJson(str, AriaDownloadExtend::class.java) ?: AriaDownloadExtend()
            } catch (e: Exception) {
                AriaDownloadExtend()
            }
    }
}
