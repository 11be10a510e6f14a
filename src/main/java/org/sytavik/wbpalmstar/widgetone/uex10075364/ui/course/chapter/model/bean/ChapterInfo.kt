package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter

/**
 * A chapter as NowledgeArt/view hands it (also a slot of a learning-log row): its text or audio, its course, the
 * reader's flags (0/1), the next chapter's aid ("-1" or empty at the last) and the comments.
 */
data class ChapterInfo(
    var cid: String = "",
    var aid: String = "",
    var title: String = "",
    var cname: String = "",
    var content: String = "",
    var author: String = "",
    var sort: String = "",
    var price: String = "",
    var dateline: String = "",
    var list_pic: String = "",
    var teacher_avatar: String = "",
    var audio: String = "",
    var audiotime: String = "",
    var audiolistencount: String = "",
    var buynum: String = "",
    var nextaid: String = "",
    var pointname: String = "",
    var isbuy: Int = 0,
    var viewed: Int = 0,
    var favorited: Int = 0,
    var favoritecount: Int = 0,
    var extcredited: Int = 0,
    var update_status: Int = 0,
    var commentlist: List<LeaveWord> = emptyList()
) {

    /** The chapter as the player and the playlists hold it (GlobalCommon.CHAPTER_PLAYING). */
    fun toCourseChapter(): CourseChapter = CourseChapter(
        cid = cid, aid = aid, title = title, cname = cname, list_pic = list_pic, dateline = dateline, sort = sort,
        audio = audio, audiotime = audiotime, teacher_avatar = teacher_avatar, author = author, content = content,
        price = price, pointname = pointname, favorited = favorited, favoritecount = favoritecount, buynum = buynum,
        isbuy = isbuy, viewed = viewed, extcredited = extcredited)
}
