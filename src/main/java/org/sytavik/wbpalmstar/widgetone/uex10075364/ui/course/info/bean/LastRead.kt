/*
 * Remembers the last chapter read in shared preferences: save stores the chapter and course ids
 * joined by an underscore under one key and the title under another, and get splits that value
 * back into ids.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean

import android.content.Context

import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.SPUtils

data class LastRead(
    var cid: String,//课程id
    var aid: String,//章节id
    var title: String,//最后阅读的课程的标题
) {

    /**
     * 保存最后一次阅读信息
     */
    fun save(c: Context) {
        try {
            SPUtils.putString(c, "LastReadAid_Cid", "${aid}_${cid}")
            SPUtils.putString(c, "LastReadTitle", title)
        } catch (e: Exception) {
            LogUtils.i("aid_cid存储失败")
        }
    }

    companion object {

        /**
         * 获取最后一次阅读信息
         */
        fun get(c: Context): LastRead {
            //上次读的章节id
            var aid = ""
            //上次读的课程标题
            var title = ""
            //上次读的课程id
            var cid = ""
            try {
                val aid_cid = SPUtils.getString(c, "LastReadAid_Cid")
                // For a stored "12_34", index 0 gives aid "12" and index 1 gives cid "34". With no
                // underscore, lastRead[1] throws after aid is set, so cid stays empty.
                val lastRead = aid_cid.split("_")
                title = SPUtils.getString(c, "LastReadTitle")
                aid = lastRead[0]
                cid = lastRead[1]
            } catch (e: Exception) {
                LogUtils.i("aid_cid解析错误")
            }
            return LastRead(cid, aid, "")
        }
    }
}
