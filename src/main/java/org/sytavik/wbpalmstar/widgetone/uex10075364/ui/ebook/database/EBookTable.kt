@file:JvmName("EBookKt")

package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database

/**
 * 电子书表名
 */

const val TABLE_NAME = "e_book"
