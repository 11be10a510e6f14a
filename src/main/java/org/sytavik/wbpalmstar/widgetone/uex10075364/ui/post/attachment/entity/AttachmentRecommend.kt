/*
 * Holds one recommended attachment entry: file details as strings, a nested thread post, and an
 * end flag.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity

/**
 * 附件推荐实体类
 */
class AttachmentRecommend {

    var end = false
    val tid = ""
    val thread: AttachmentPost = AttachmentPost()
    var attachid = ""
    var filename = ""
    var dwnum = ""
    var attachicon = ""
    var filesize = ""
    var price = ""
    var fid = ""
    var xianjin = ""

}
