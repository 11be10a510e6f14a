package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult

/**
 * The download address that was asked for a book, with that book.
 */
class EBookItemDownload(val resp: JsonDataResult<BookUrl>, val book: EBookItem?)
