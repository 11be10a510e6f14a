package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity

/**
 * 附件推荐列表
 */
class AttachmentRecommendList {

    var list: List<AttachmentRecommend> = emptyList()

}
