package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * A book being or having been downloaded (table e_book): where from (url), where to (path), how far (percent of
 * total bytes) and its state.
 */
@Entity(tableName = TABLE_NAME)
data class EBook(
    @ColumnInfo(name = "book_id") var book_id: String,
    var title: String,
    var author: String,
    var cover: String,
    @PrimaryKey(autoGenerate = true) var id: Long,
    var url: String,
    var status: Int,
    var percent: Long,
    var total: Long,
    var path: String
) : Serializable {

    companion object {
        const val STATUS_TYPE_DOWNLOADING = 1
        const val STATUS_TYPE_STOP = 2
        const val STATUS_TYPE_DOWNLOADED = 3
        /** recorded as downloaded, but the file is gone */
        const val STATUS_FILE_NOT_FOUND = 4
    }
}
