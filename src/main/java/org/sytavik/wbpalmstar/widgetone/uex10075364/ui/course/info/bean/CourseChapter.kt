package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean

/**
 * One chapter of an online course as the chapter lists, the favourites, the search and the playlist hand it
 * (NowledgeArt/index, user/Favorite/FavoriteList, NowledgeArt/search, NowledgeArt/playerAudio); the flags are 0/1.
 */
data class CourseChapter(
    var cid: String = "",
    var aid: String = "",
    var title: String = "",
    var cname: String = "",
    var description: String = "",
    var list_pic: String = "",
    var dateline: String = "",
    var free: Int = 0,
    var sort: String = "",
    var viewcount: String = "",
    var audio: String = "",
    var audiotime: String = "",
    var teacher_avatar: String = "",
    var author: String = "",
    var content: String = "",
    var price: String = "",
    var pointname: String = "",
    var favorited: Int = 0,
    var favoritecount: Int = 0,
    var buynum: String = "",
    var isbuy: Int = 0,
    var viewed: Int = 0,
    var audiolistened: Int = 0,
    var extcredited: Int = 0
)
