/*
 * Reads group and optional article details from the launching intent's query parameters, builds a
 * share link from them, and wires four buttons that send it to WeChat, WeChat Moments, a copy-link
 * dialog or an in-app route. The handlers read the fields at click time, so they see whatever
 * initView filled in. A cover given as a URL is fetched as a 480-pixel bitmap through Glide inside
 * an RxJava Observable subscribed on a new thread. The bundled app logo is used as the thumbnail
 * when there is no cover. Moments sharing passes a permission check first, and
 * onRequestPermissionsResult resumes it once the permission is granted.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.share

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppShareAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityShareBinding
import unnamed.UrlRouter
import unnamed.DialogHelper
import com.bumptech.glide.request.RequestOptions
import unnamed.UserPrefs

/**
 * 分享
 */
class ShareActivity : BaseAppShareAct<ActivityShareBinding>() {
    /**
     * These start empty and stay empty when the intent has no data URI or the parameter is
     * missing, so every share path must cope with blank values.
     */
    var groupName = ""
    var description = ""
    var coverUrl = ""
    var shareUrl = ""
    var title = ""

    //群ID
    var groupId = ""

    //群主uid
    var groupCreator = ""


    /**
     * onRequestPermissionsResult compares against this code; grant results for any other code are
     * ignored.
     */
    private val permissionRequestCode = 12;//权限请求code

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityShareBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_share);
    }

    override fun initView() {
        // Listeners are attached before the fields are filled, which works because each lambda
        // reads the fields only when clicked.
        setListener()

        val intent = intent
        val data = intent.data
        if (data != null) {
            try {
                groupName = data.getQueryParameter("name") ?: ""
                description = data.getQueryParameter("desc") ?: ""
                coverUrl = data.getQueryParameter("cover_list") ?: ""
                groupId = data.getQueryParameter("gid") ?: ""
                groupCreator = data.getQueryParameter("groupCreater") ?: ""
                // Local only: its sole effect is choosing which of the two share URL forms is
                // built below.
                var itemId = try {
                    data.getQueryParameter("itemId") ?: ""
                } catch (e: Exception) {
                    ""
                }
                try {
                    title = data.getQueryParameter("title") ?: ""
                    // Only the title is decoded again, with the platform default charset; if
                    // decoding throws, the raw parameter already assigned stays in title.
                    if (title.isNotBlank()) title = URLDecoder.decode(title)
                } catch (e: Exception) {
                }
                val isArticle = itemId.isNotEmpty()
                // With gid=7 and itemId=42 the link ends in gid=7&id=42; with no itemId it ends in
                // gid=7 alone.
                shareUrl = if (isArticle) {
                    "http://club.forum.example/main.php?ac=h5agent&op=groupinfo&gid=${groupId}&id=${itemId}"
                } else {
                    "http://club.forum.example/main.php?ac=h5agent&op=groupinfo&gid=${groupId}"
                }
            } catch (e: Exception) {
                // A failure here keeps whatever fields were already assigned, and shareUrl may
                // remain empty.
                LogUtils.i("参数无效")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so this relies on a single permission being
        // requested under this code.
        if (requestCode == permissionRequestCode
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareCircle()
        }
    }

    fun setListener() {
        val lx = UserPrefs.getInstance(this)

        mBinding.btnWeixin.setOnClickListener { view ->
            if (TextUtils.isEmpty(title)) {
                lx.account
            }
            // With no cover the share happens immediately on the click thread, using the bundled
            // logo as the thumbnail.
            if (TextUtils.isEmpty(coverUrl)) {
                val image = UMImage(this, BitmapFactory.decodeResource(resources, R.drawable.app_logo))
                val web = UMWeb(shareUrl)
                web.setThumb(image) //缩略图
                web.description = description
                web.title = title//标题
                ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .withMedia(web)
                    .share();//执行分享
            } else {
                // Glide's submit().get() blocks until the cover loads, so this must run off the
                // main thread; the emitter never completes and a load failure throws inside
                // create, reaching the subscriber's error handler, which logs it.
                Observable.create<Bitmap> {
                    Glide.with(this)
                        .asBitmap()
                        .load(coverUrl)
                        .apply(RequestOptions().override(480))
                        .submit()
                        .apply { it.onNext(get()) }
                }.dispatchDefault()
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({
                    val image = if (it != null) {
                        UMImage(this, it)
                    } else {
                        UMImage(this, BitmapFactory.decodeResource(resources, R.drawable.app_logo))
                    }
                    // Same web media as the no-cover branch; only the thumbnail source differs.
                    val web = UMWeb(shareUrl)
                    web.setThumb(image) //缩略图
                    web.description = description
                    web.title = title//标题
                    ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .withMedia(web)
                        .share();
                }, { LogUtils.i("封面加载失败") })
            }
        }
        // When the check succeeds shareCircle runs directly; otherwise the permission result
        // callback calls it later.
        mBinding.btnCircle.setOnClickListener { view ->
            PermissionDefault.SHARE.checkPermissionSuccess(this) { shareCircle() }
        }
        mBinding.btnLink.setOnClickListener { view ->
            val shareWeb: String
            if (TextUtils.isEmpty(title)) {
                // Without a title the text is built from the group name, e.g. group "Cats" gives
                // the invitation sentence with 【Cats】 followed by the URL on its own line.
                shareWeb = "我正在【$groupName】和朋友们讨论有趣的话题，你也一起来吧?\n$shareUrl"
            } else {
                shareWeb = title + "\n" + shareUrl
            }
            DialogHelper.showShareLinkDialog(this, shareWeb, shareUrl)
        }
        mBinding.btnGroup.setOnClickListener { view ->
            if (TextUtils.isEmpty(title)) {
                // Without a title the group fields are placed into the route query exactly as
                // stored; with a title only groupName is passed.
                UrlRouter.open(
                    this@ShareActivity,
                    "?groupName=$groupName&cover_list=$coverUrl&groupCreater=$groupCreator&gid=$groupId"
                )
            } else {
                UrlRouter.open(this@ShareActivity, "\$?groupName=$groupName")
            }

        }
    }

    /**
     * get() blocks the calling thread until Glide finishes, then emits exactly one bitmap and
     * never completes; a load failure throws out of the create block and reaches the subscriber's
     * error callback.
     */
    private fun emitShareBitmap(emitter: ObservableEmitter<Bitmap>) {
        Glide.with(this@ShareActivity)
            .asBitmap()
            .load(coverUrl)
            .apply(RequestOptions().override(480))
            .submit()
            .apply { emitter.onNext(get()) }
    }

    /**
     * A null bitmap falls back to the bundled logo, which lets the error path in shareCircle reuse
     * this method.
     */
    private fun shareCircleWithBitmap(title: String, it: Bitmap?) {
        val image = if (it != null) {
            UMImage(this@ShareActivity, it)
        } else {
            UMImage(
                this@ShareActivity,
                BitmapFactory.decodeResource(resources, R.drawable.app_logo)
            )
        }
        ShareAction(this@ShareActivity)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
            .withMedia(image)
            .withText(title)
            .share();
    }

    /**
     * Moments receives an image plus text only; shareUrl is not attached on this path.
     */
    fun shareCircle() {
        val image = UMImage(
            this@ShareActivity,
            BitmapFactory.decodeResource(
                resources,
                R.drawable.app_logo
            )
        )
        // This local title shadows the field, so the fallback sentence is used for the share
        // without overwriting the stored title.
        val title = if (TextUtils.isEmpty(this.title)) {
            "我正在[$groupName]和朋友们讨论有趣的话题,你一起来吧"
        } else {
            this.title
        }
        if (TextUtils.isEmpty(coverUrl)) {
            ShareAction(this@ShareActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia(image)
                .withText(title)
                .share();
        } else {
            // Unlike the WeChat button, a failed cover load here still shares, because the error
            // callback falls back to the logo.
            Observable.create<Bitmap> { emitter ->
                emitShareBitmap(emitter)
            }.dispatchDefault()
                .subscribeOn(Schedulers.newThread())
                .subscribe({ it ->
                    shareCircleWithBitmap(title, it)
                }, { shareCircleWithBitmap(title, null) })
        }
    }

}
