package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity

/**
 * 推荐附件所在的帖子
 */
class AttachmentPost {

    var subject = ""

}
