package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model

import org.peldedex.bbs.objects.ProjectInfor

/**
 * The project itself in its details: who published it and when, title, text, budget, the attachment (name, path,
 * size as text, "0" for none, extension), how many bid and whether anyone did.
 */
class ProjectInfoDesc(
    var id: Int = 0,
    var uid: Int = 0,
    var username: String = "",
    var dateline: String = "",
    var biaoti: String = "",
    var neirong: String = "",
    var yusuan: String = "",
    var filename: String? = null,
    var filepath: String = "",
    var filesize: String = "0",
    var fileext: String = "",
    var bid_num: Int = 0,
    var has_bid: Boolean = false
) {
    /**
     * The project as the pin-on-top screen takes it.
     */
    fun convertProjectInfor(): ProjectInfor {
        val infor = ProjectInfor()
        infor.id = id
        infor.uid = uid
        infor.userName = username
        infor.dateLine = dateline
        infor.biaoTi = biaoti
        infor.neiRong = neirong
        infor.yusuan = yusuan
        infor.fileName = filename ?: ""
        infor.filePath = filepath
        infor.fileSize = filesize
        infor.fileext = fileext
        return infor
    }
}
