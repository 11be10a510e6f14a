/*
 * Keeps a list of download records (FileObject) in memory and mirrors it as JSON in shared
 * preferences under GlobalCommon.DOWNLOADING_FILE, so the app can tell whether a URL or file name
 * was started within the last three hours. onDownloadInfo, the recency checks and removeByPath
 * call loadFromPrefs first. loadFromPrefs reads storage only while downloadingList is null, then
 * prunes stale entries. Each change to the list is followed by saveToPrefs. isPathInTaskList asks
 * Aria's own task list instead. deleteLoadingPath polls on the main thread while a path is absent.
 */
package unnamed

import android.content.Context
import com.arialyy.aria.core.Aria
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.peldedex.bbs.objects.FileObject
import org.peldedex.bbs.util.PeldeDexConfig
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import java.io.File
import java.util.Date

/**
 * A singleton, so every caller in the process shares one downloadingList.
 */
object DownloadTaskManager {
    fun onDownloadInfo(c: Context,info:FileObject){
        // Records the download started now, for the three-hour checks and removeByPath.
        loadFromPrefs(c)
        info.downloadAt = Date().time
        // loadFromPrefs always leaves the list non-null, so this !! cannot throw. No duplicate
        // check is made, so the same file may be recorded twice.
        downloadingList!!.add(info)
        saveToPrefs(c)
    }

    /**
     * Null until loadFromPrefs first runs. After that, loadFromPrefs never reads preferences again
     * and this list is the working copy.
     */
    var downloadingList: ArrayList<FileObject>? = null
    /**
     * The subclass keeps the generic type ArrayList<FileObject> at runtime, so Gson can rebuild
     * typed elements despite erasure.
     */
    class FileObjectListToken : TypeToken<ArrayList<FileObject>>(){

    }

    fun removeExpired(c:Context) {

        try {
            if(downloadingList==null){
                return
            }

            if(downloadingList!!.isEmpty()){
                return
            }

            // Expired items are collected first and removed afterwards, because removing from an
            // ArrayList inside forEach would throw ConcurrentModificationException.
            val localList=ArrayList<FileObject>()

            val currentTimestamp = Date().time
            //过期时间
            val expireSec = 3 * 60 * 60 * 1000

            // Example: an item started 10,800,001 ms ago is removed, while one started exactly
            // 10,800,000 ms ago stays.
            downloadingList?.forEach { item ->
                //按downloadAt过滤，保留3小时
                if (currentTimestamp - item.downloadAt > expireSec) {
                    localList.add(item)
                }
            }
            for (item in localList) {
                downloadingList?.remove(item)
            }

            // The list is saved even when nothing expired. Any exception is logged and not
            // rethrown.
            saveToPrefs(c)
        }
        catch (e:Exception){e.printStackTrace()
            "删除下载过期的失败${e}".logE()}
    }

    fun saveToPrefs(c: Context){
        // A null list is never written, so saving before any load cannot overwrite stored records.
        if(downloadingList!=null){
            val gson = GsonBuilder()
                .create()
            val json = gson.toJson(downloadingList)
            SPUtils.putString(c, GlobalCommon.DOWNLOADING_FILE, json)
        }
    }

    fun loadFromPrefs(c: Context): DownloadTaskManager {
        if(downloadingList==null){
            val json = SPUtils.getString(c, GlobalCommon.DOWNLOADING_FILE, "")
            // Empty or missing JSON leaves the list null until the fallback below creates an empty
            // one.
            if (json.isNotEmpty()) {
                try {
                    val type = FileObjectListToken().type
                    //转回列表对象
                    val gson = GsonBuilder().create()
                    // The removeExpired call right after parsing prunes stale records and writes
                    // the trimmed list back.
                    downloadingList = gson.fromJson<ArrayList<FileObject>>(json, type)

                    //清除过期数据
                    removeExpired(c)
                }
                catch (e:Exception){}
            }
            // Covers missing JSON, a swallowed parse exception, or Gson returning null for a JSON
            // null literal.
            if(downloadingList==null){
                downloadingList= ArrayList()
            }
        }

        return this
    }

    /**
     * 每10秒检查一次，文件仍不存在时继续等待
     */
    fun deleteLoadingPath(path:String){
        // Each round launches on a new MainScope and schedules another round only while the file
        // is absent. Once the file exists the chain ends with no further action.
        MainScope().launch {
            delay(10000)
            if(!File(path).exists()){
                deleteLoadingPath(path)
            }
        }
    }

    /**
     * true 重复；false 没有
     */
    @Deprecated("废弃")
    fun isFileRecent(c: Context, path: String): Boolean {
        loadFromPrefs(c)
        val file= File(path)
        // A missing file is never reported as recent, whatever the records say.
        if (!file.exists()){//文件不存在
            return false
        }
        //过期时间
        val expireSec = 3 * 60 * 60 * 1000

        var isEqual=false

        for (item in downloadingList!!) {
            // The path is built from PeldeDexConfig.getFILEPATH() plus fileName, so the caller
            // must pass exactly that string.
            if (path==PeldeDexConfig.getFILEPATH()+item.fileName){
                // Recent means strictly under 10,800,000 ms. The loop does not stop at a match, so
                // one qualifying record is enough.
                if (Date().time - item.downloadAt < expireSec ) {
                    isEqual=true
                }
            }
        }
        if(isEqual){
            deleteLoadingPath(path)
        }
        return isEqual
    }

    /**
     * 判断文件名是否重复
     */
    fun isFilenameRecent(c: Context, filename: String): Boolean {
        loadFromPrefs(c)
        //过期时间
        val expireSec = 3 * 60 * 60 * 1000

        var isEqual=false

        // Exact name equality, with no check that the file exists.
        for (item in downloadingList!!) {
            if (filename==item.fileName){
                if (Date().time - item.downloadAt < expireSec ) {
                    isEqual=true
                }
            }
        }

        return isEqual
    }

    fun isPathInTaskList(c: Context, path: String): Boolean {
        // A null or empty Aria task list gives false before any iteration.
        if (Aria.download(c).taskList.isNullOrEmpty()){
            return false
        }
        val list=Aria.download(c).taskList
        var isEqual=false

        for (entity in list) {
            if (entity.filePath==path){
                isEqual=true
            }
        }
        return isEqual
    }

    fun checkUrlDownloaded(c: Context, url:String, f: File):Boolean{
        loadFromPrefs(c)
        // A missing target file counts as not downloaded, and polling on its path starts.
        if (!f.exists()){//文件不存在
            val path=f.absolutePath
            DownloadTaskManager.deleteLoadingPath(path)
            return false
        }

        //过期时间
        val expireSec = 3 * 60 * 60 * 1000
        var isEqual=false

        downloadingList.toString().logI("正在下载列表:")
        for (item in downloadingList!!) {
            // Only the URL is compared, not f. Once one record is recent, isEqual stays true, so
            // later records with the same URL also start polling on their savePath even when they
            // are older.
            if (url==item.url){
                if (Date().time - item.downloadAt < expireSec ) {
                    isEqual=true
                }
                if(isEqual){
                    val path=item.savePath
                    DownloadTaskManager.deleteLoadingPath(path)
                }
            }
        }
        return isEqual
    }

    fun removeByPath(c: Context, path:String){
        loadFromPrefs(c)
        var targetObj: FileObject?=null
        // The loop does not break, so the last matching record is the one removed.
        for ((i, item) in downloadingList!!.withIndex()) {
            if (path==PeldeDexConfig.getFILEPATH()+item.fileName){
                targetObj=item
            }
        }
        // With no match, neither preferences nor the list change. Otherwise the path is first
        // stored under the record's gid as a preference key.
        if(targetObj!=null){
            //以gid为键暂存路径
            SPUtils.putString(c, targetObj.gid, path)
            //从列表移除
            downloadingList!!.remove(targetObj)
            //保存记录
            saveToPrefs(c)
        }
    }
}
