/*
 * Runs a screen for creating or editing a redeemable item listing, built around one draft object,
 * `good`, that is stored as JSON in shared preferences. The draft is loaded lazily from a key
 * built from the launch "type" extra, bound into the views by initViews, and kept in sync by text
 * watchers and click handlers that change it and repaint their selector groups. Picked photos go
 * through onObtainPhoto to the view model's upload, and the result replaces the trailing plus tile
 * in the phone or PC photo list; delete results rebuild that list. publish checks the fields
 * before passing the draft to the view model, and leaving a changed new draft asks whether to save
 * it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_redeem_pubilsh.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.ShowImgsActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BasePhotoActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter.RedeemAddPhotoAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemPublishGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemHomeFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemMinePublishGoodFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel
import unnamed.SaveDialog
import unnamed.PhoneHelpDialog
import unnamed.RedeemTipDialog

class RedeemPublishActivity : BasePhotoActivity() {

    /**
     * Reads the JSON stored under spKey. An empty value or JSON that fails to parse yields a fresh
     * RedeemPublishGood, and the stored text is left as it is until saveDraft overwrites it.
     */
    val good by lazy(LazyThreadSafetyMode.NONE) {
        val content = SPUtils.getString(this, spKey)
        if(TextUtils.isEmpty(content)) RedeemPublishGood()
        else {
            try {
                val g = Gson().fromJson(content, RedeemPublishGood::class.java)
                // A type 0 (new) screen always starts with id 0, even if the stored draft carries
                // one. onBackClick and onKeyDown rely on id 0 to decide whether to offer saving.
                if (type == 0) {
                    g.id = 0
                }
                g
            }catch (e:Exception){
                RedeemPublishGood()
            }
        }
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java)
    }

    /**
     * Set by whichever plus tile was tapped last. onObtainPhoto reads it to tag the upload as
     * device type 2 (phone list) or 1 (PC list).
     */
    var phoneUpload = true

    /**
     * Gives new and edit drafts separate slots. For example, type 0 gives "redeem_publish_good:0"
     * and type 1 gives "redeem_publish_good:1", so editing never overwrites a new draft.
     */
    private val spKey by lazy(LazyThreadSafetyMode.NONE) {
        GOOD_KEY+":"+type
    }

    /**
     * A missing extra defaults to 0, which is treated as a new listing.
     */
    private val type by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("type", 0)
    }

    /**
     * Both adapters wrap the same list objects held in good. Code that changes good.phonePhoto or
     * good.pcPhoto must call notifyDataSetChanged on the matching adapter.
     */
    var phonePhotoAdapter: RedeemAddPhotoAdapter? = null
    var pcPhotoAdapter: RedeemAddPhotoAdapter? = null
    private var locationClient: LocationClient? = null

    companion object {

        /**
         * 存储草稿的key前缀
         */
        val GOOD_KEY: String = "redeem_publish_good"

        /**
         * 启动一个新增发布
         */
        fun launch(activity: Activity,isNew:Boolean = false){
            // Starts the screen without writing a draft, so it resumes whatever is stored under
            // the key for the chosen type. The type is 0 when isNew is true and 1 otherwise.
            val intent = Intent(activity, RedeemPublishActivity::class.java)
            intent.putExtra("type", if(isNew)0 else 1)
            activity.startActivity(intent)
        }

        /**
         * 启动发布
         */
        fun launchWithGood(activity: Activity,isNew:Boolean = false,info:RedeemGood){
            // Builds a fresh draft seeded with the item, postage and contact types from info. It
            // is stored under the type's key before the screen starts, replacing any earlier draft
            // for that type.
            val good = RedeemPublishGood().apply {
                item_type = info.item_type
                post_fee_type = info.post_fee_type
                contact_show_type = info.contact_show_type
            }
            val type = if(isNew)0 else 1
            val key = GOOD_KEY+":"+type
            val c = SPUtils.getString(activity,key)
            // Only for a new listing, the WeChat, contact display type and mobile are carried over
            // from the stored new draft. The contact type read here replaces the one taken from
            // info.
            if(!TextUtils.isEmpty(c) && isNew){//新增草稿继承用户信息
                val g = Gson().fromJson(c, RedeemPublishGood::class.java)
                good.run {
                    weixin = g.weixin
                    contact_show_type = g.contact_show_type
                    mobile = g.mobile
                }
            }
            if(!isNew){
                // A listing that cannot be edited, or one carrying edit tips, shows a toast and
                // returns. In that case nothing is stored and the screen is not opened.
                if(info.allow_edit != 1){
                    Toast.makeText(activity, "不允许编辑!", Toast.LENGTH_SHORT).show()
                    return
                }
                if(!info.mobile_edit_btn_tips.isBlank()){
                    Toast.makeText(activity, info.mobile_edit_btn_tips, Toast.LENGTH_SHORT).show()
                    return
                }
                good.id = info.id
                // The amount arrives as text. A non-numeric value becomes 0, which publish later
                // rejects.
                good.amount = info.amount.toIntOrNull() ?: 0
                good.title = info.title
                good.description = info.description
                good.weixin = info.weixin
                good.mobile = info.mobile
                good.codes = info.codes
                good.sale_type = info.sale_type
                good.sale_time_str = info.sale_time_str
                good.stock_num = info.stock_num
                // A cover id of 0 is treated as no cover, so nothing is added.
                if(info.mobile_cover_info.id!=0){
                    good.phonePhoto.add(info.mobile_cover_info)
                }
                if(info.pc_cover_info.id!=0){
                    good.pcPhoto.add(info.pc_cover_info)
                }
                // Attachments are sorted by device type: 1 goes to the PC list and 2 to the phone
                // list. The one already added as a cover is skipped so it is not listed twice, and
                // other device types are dropped.
                info.attach_list.forEach {
                    if(it.device_type == 1 && it.id!=info.pc_cover_id){
                        good.pcPhoto.add(it)
                    }else if(it.device_type == 2 && it.id!=info.mobile_cover_id){
                        good.phonePhoto.add(it)
                    }
                }
            }
            // Written before startActivity because the new screen reads the draft through the good
            // lazy in onCreate.
            SPUtils.putString(activity,key, Gson().toJson(good))
            val intent = Intent(activity, RedeemPublishActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

    }

    /**
     * 加载视图
     */
    private fun initViews(){
        // The selector updates and photo setup come before the text fields. Photo setup may append
        // a plus tile into good's lists, and setListener has not yet attached the watchers, so
        // these setText calls do not write back into good.
        updateItemTypeViews()
        updateSaleTypeViews()
        updatePostTypeViews()
        updateContactTypeViews()
        setupPcPhotos()
        setupPhonePhotos()
        locate()
        et_title.setText(good.title)
        et_course_code.setText(good.codes)
        // Counts the stored title's length; for example, "abc" shows "3/20".
        tv_title_num.text = "${good.title.length}/20"
        tv_datetime.text = good.sale_time_str
        et_desc.setText(good.description)
        et_wecaht.setText(good.weixin)
        et_phone.setText(good.mobile)
        // A zero amount or stock is shown as "0", not as an empty field.
        et_price.setText(good.amount.toString())
        et_stock_number.setText(good.stock_num.toString())
    }

    /**
     * 加载监听
     */
    private fun setListener(){
        tv_back.setOnClickListener { onBackClick(it) }
        setupTextWatchers()
        tv_type_2.setOnClickListener { onType2Click(it) }
        tv_type_1.setOnClickListener { onType1Click(it) }
        tv_type_3.setOnClickListener { onType3Click(it) }
        tv_play_type_1.setOnClickListener { onPlayType1Click(it) }
        tv_play_type_2.setOnClickListener { onPlayType2Click(it) }
        tv_play_type_3.setOnClickListener { onPlayType3Click(it) }
        iv_coin_help.setOnClickListener { onCoinHelpClick(it) }
        tv_post_type_1.setOnClickListener { onPostType1Click(it) }
        tv_post_type_2.setOnClickListener { onPostType2Click(it) }
        iv_post_help.setOnClickListener { onPostHelpClick(it) }
        iv_phone_help.setOnClickListener { onPhoneHelpClick(it) }
        tv_concat_type_1.setOnClickListener { onConcatType1Click(it) }
        tv_concat_type_2.setOnClickListener { onConcatType2Click(it) }
        tv_publish.setOnClickListener { onPublishClick(it) }
        tv_addr.setOnClickListener { onAddrClick(it) }
        tv_datetime.setOnClickListener { onDatetimeClick(it) }
    }

    /**
     * 更新联系方式视图
     */
    private fun updateContactTypeViews(){
        // Contact type 1 highlights the first option and 2 the second, using orange text and the
        // free-ship shape. Any other value leaves both options grey.
        tv_concat_type_1.backgroundResource = if(good.contact_show_type==1) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        tv_concat_type_2.backgroundResource = if(good.contact_show_type==2) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        tv_concat_type_1.textColor = if(good.contact_show_type==1) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
        tv_concat_type_2.textColor = if(good.contact_show_type==2) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
    }

    /**
     * 更新寄卖方式视图
     */
    private fun updatePostTypeViews(){
        tv_post_type_1.backgroundResource = if(good.post_fee_type==1) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        tv_post_type_2.backgroundResource = if(good.post_fee_type==2) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        tv_post_type_1.textColor = if(good.post_fee_type==1) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
        tv_post_type_2.textColor = if(good.post_fee_type==2) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
    }

    /**
     * 更新类型视图
     */
    private fun updateItemTypeViews(){
        // The mapping is crossed: item_type 2 highlights tv_type_1, 1 highlights tv_type_2, and 3
        // highlights tv_type_3, matching what the click handlers set. The postage row shows only
        // for 2 and the course code row only for 3.
        tv_type_1.textColor = if(good.item_type==2) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
        tv_type_1.backgroundResource = if(good.item_type==2) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        tv_type_2.textColor = if(good.item_type==1) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
        tv_type_2.backgroundResource = if(good.item_type==1) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        tv_type_3.textColor = if(good.item_type==3) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
        tv_type_3.backgroundResource = if(good.item_type==3) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        ll_post.visibility = if(good.item_type==2) View.VISIBLE else View.GONE
        ll_course_code.visibility = if(good.item_type==3) View.VISIBLE else View.GONE //课程
    }

    /**
     * 更新售卖方式视图
     */
    private fun updateSaleTypeViews(){
        // Sale type 0 highlights tv_play_type_1, 2 highlights tv_play_type_2 and 1 highlights
        // tv_play_type_3, matching the click handlers.
        tv_play_type_1.textColor = if(good.sale_type==0) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
        tv_play_type_1.backgroundResource = if(good.sale_type==0) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        // Hiding this option does not change a sale_type of 2 already held in the draft.
        tv_play_type_2.visibility = if(viewModel.isSpikeAllowed()) View.VISIBLE else View.GONE
        tv_play_type_2.textColor = if(good.sale_type==2) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
        tv_play_type_2.backgroundResource = if(good.sale_type==2) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        tv_play_type_3.textColor = if(good.sale_type==1) Color.parseColor("#ffe5752d") else Color.parseColor("#666666")
        tv_play_type_3.backgroundResource = if(good.sale_type==1) R.drawable.shape_redeem_good_free_ship else R.drawable.shape_redeem_good_user_auth_bg
        // The date row and its title depend on sale_type. Type 0 hides the row, type 2 titles it
        // "秒杀时间", and any other type titles it "竞拍时间".
        ll_date.visibility = if(good.sale_type == 0) View.GONE else View.VISIBLE //0 非秒杀时间
        tv_datetime_title.text = if(good.sale_type==2) "秒杀时间" else "竞拍时间" //2 秒杀
    }

    /**
     * 保存草稿
     */
    fun saveDraft(){
        // Serializes the whole draft, including plus tiles and the located province and city. The
        // back handlers compare against this same serialization to detect unsaved changes.
        val g = Gson().toJson(good)
        SPUtils.putString(this, spKey, g)
    }

    /**
     * 重置数据
     */
    private fun resetGood(){
        // Only the id, photos, text, item type and postage type are reset. Price, stock, codes,
        // contact fields and the sale type and time stay in place, so saving after a reset keeps
        // them for the next draft.
        good.id = 0
        good.pcPhoto.clear()
        good.phonePhoto.clear()
        good.description = ""
        good.title = ""
        good.item_type = 1
        good.post_fee_type = 1
    }

    /**
     * 设置手机封面
     */
    private fun setupPhonePhotos(){
        // The phone list holds up to 9 entries. A plus tile is appended only below that size and
        // only if none is present, because a stored draft may already contain one.
        if(good.phonePhoto.size < 9){
            var containPlus = false
            good.phonePhoto.forEach {
                if(it.isPlus)containPlus = true
            }
            if(!containPlus){
                good.phonePhoto.add(RedeemFile().apply {
                    isPlus = true
                })
            }
        }
        // The delete callback only asks the view model to delete. The list itself changes when
        // onDeleteResult arrives.
        phonePhotoAdapter = RedeemAddPhotoAdapter(good.phonePhoto, {
            viewModel.deleteFile(it)
        })
        // Tapping the plus tile marks the next upload as phone. Tapping an image opens the viewer
        // with every uploaded phone image, always starting at index 0 whichever tile was tapped.
        phonePhotoAdapter!!.setItemClick { redeemFile, binding ->
            if(redeemFile.isPlus){
                phoneUpload = true
                checkPermission()
            }else{
                val list = arrayListOf<String>()
                good.phonePhoto.forEach {
                    // Entries with id 0 or a blank URL are left out of the viewer list.
                    if(!it.isPlus&&it.id!=0){
                        if(!it.v_url.trim().isBlank()){
                            list.add(it.v_url)
                        }
                    }
                }
                val intent = Intent(this, ShowImgsActivity::class.java)
                intent.putExtra("index", 0)
                intent.putExtra("imgUrlStrings", list.toTypedArray())
                startActivity(intent)
            }
        }
        phone_recycler.layoutManager = GridLayoutManager(this,3)
        phone_recycler.adapter = phonePhotoAdapter

        // Turns off nested scrolling so this grid does not scroll on its own within the page.
        phone_recycler.isNestedScrollingEnabled = false
    }

    /**
     * 设置PC封面
     */
    private fun setupPcPhotos(){
        // The PC list holds one cover, so a plus tile is added only when the list is empty.
        if(good.pcPhoto.size < 1){
            var containPlus = false
            good.pcPhoto.forEach {
                if(it.isPlus)containPlus = true
            }
            if(!containPlus){
                good.pcPhoto.add(RedeemFile().apply {
                    isPlus = true
                })
            }
        }
        pcPhotoAdapter = RedeemAddPhotoAdapter(good.pcPhoto, {
            viewModel.deleteFile(it)
        })
        pcPhotoAdapter!!.setItemClick { redeemFile, binding ->
            if(redeemFile.isPlus){
                // Marks the next upload as PC, sent as device type 1.
                phoneUpload = false
                checkPermission()
            }else{
                val list = arrayListOf<String>()
                good.pcPhoto.forEach {
                    if(!it.isPlus&&it.id!=0){
                        if(!it.v_url.trim().isBlank()){
                            list.add(it.v_url)
                        }
                    }
                }
                val intent = Intent(this, ShowImgsActivity::class.java)
                intent.putExtra("index", 0)
                intent.putExtra("imgUrlStrings", list.toTypedArray())
                startActivity(intent)
            }
        }
        pc_recycler.layoutManager = GridLayoutManager(this,3)
        pc_recycler.adapter = pcPhotoAdapter
    }

    /**
     * 是否需要定位权限
     */
    private fun needLocationPermission():Boolean{
        var b = false
        // Returns true when any permission in the LOCATION_STORAGE group is still missing.
        if (!PermissionDefault.LOCATION_STORAGE.hasAllPermission(this)) {
            b = true
        }
        return b
    }

    /**
     * 申请定位权限
     */
    private fun requestLocationPermission(){
        PermissionDefault.LOCATION_STORAGE.checkPermissionSuccess(this)
    }

    /**
     * 发布操作
     */
    private fun publish(){
        // The checks run in order, and the first failure shows a toast and returns. An amount of 0
        // also covers an empty or non-numeric price, because the watcher maps those to 0.
        if(good.amount == 0){
            Toast.makeText(this, "请输入价格!", Toast.LENGTH_SHORT).show()
            return
        }
        if(good.amount < 0){
            Toast.makeText(this, "请输入正确的价格!", Toast.LENGTH_SHORT).show()
            return
        }
        // An empty stock field becomes 0 through its watcher and fails here.
        if(good.stock_num < 1){
            Toast.makeText(this, "库存数量有误!", Toast.LENGTH_SHORT).show()
            return
        }
        // A sale time is required only for sale types 2 and 1; type 0 needs none.
        if(good.sale_type == 2 && good.sale_time_str.isEmpty()){
            Toast.makeText(this, "请选择秒杀时间", Toast.LENGTH_SHORT).show()
            return
        }
        if(good.sale_type == 1 && good.sale_time_str.isEmpty()){
            Toast.makeText(this, "请选择竞价时间", Toast.LENGTH_SHORT).show()
            return
        }
        if(good.title.isEmpty()){
            Toast.makeText(this, "请输入标题!", Toast.LENGTH_SHORT).show()
            return
        }
        // The title is measured after the watcher trims it, so surrounding spaces do not count
        // toward the 20.
        if(good.title.length>20){
            Toast.makeText(this, "标题不能大于20!", Toast.LENGTH_SHORT).show()
            return
        }
        if(good.description.isEmpty()){
            Toast.makeText(this, "请填写商品描述!", Toast.LENGTH_SHORT).show()
            return
        }
        // Any phone entry with a non-zero id counts as uploaded. Upload results replace tiles with
        // server files, and those are what carry an id.
        var uploadSuccess = false
        good.phonePhoto.forEach {
            if(it.id!=0){
                uploadSuccess = true
            }
        }
        if(!uploadSuccess){
            Toast.makeText(this, "请最少上传一张商品图片", Toast.LENGTH_SHORT).show()
            return
        }

        var uploadSuccess2 = false
        good.pcPhoto.forEach {
            if(it.id!=0){
                uploadSuccess2 = true
            }
        }
        if(!uploadSuccess2){
            Toast.makeText(this, "请上传一张PC封面图片", Toast.LENGTH_SHORT).show()
            return
        }

        if(good.weixin.isEmpty()){
            Toast.makeText(this, "微信不能为空!", Toast.LENGTH_SHORT).show()
            return
        }
        // Only the length is checked, so any 11 characters pass.
        if(good.mobile.length != 11){
            Toast.makeText(this, "手机格式有误!", Toast.LENGTH_SHORT).show()
            return
        }
        // The outcome comes back through the publish LiveData to onAddResult.
        viewModel.publishGood(good)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, which reaches views through synthetic
        // properties. setListener runs after initViews so the first setText calls do not trigger
        // the watchers.
        setContentView(R.layout.activity_redeem_pubilsh)
        setStatusTransAndDarkIcon(Color.WHITE)
        initViews()
        setListener()
        observeViewModel()
    }

    // >>>>>>>>>>>>>> 回写 >>>>>>>>>>>>>>>>>>

    private fun setupTextWatchers(){
        // Each watcher copies its field's trimmed text into good, so publish and saveDraft always
        // see the latest input. Numeric fields map empty or invalid text to 0; for example, "12a"
        // becomes 0.
        et_price.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                good.amount = et_price.text.toString().trim().toIntOrNull() ?: 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )

        et_course_code.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                good.codes = et_course_code.text.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )

        et_title.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                good.title = et_title.text.toString().trim()
                // The counter tracks the trimmed title; for example, " ab " shows "2/20".
                tv_title_num.text = "${good.title.length}/20"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )

        et_desc.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                good.description = et_desc.text.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )

        et_wecaht.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                good.weixin = et_wecaht.text.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )

        et_phone.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                good.mobile = et_phone.text.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )

        et_stock_number.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                good.stock_num = et_stock_number.text.toString().trim().toIntOrNull() ?: 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun observeViewModel(){
        // All three observers are tied to this activity's lifecycle.
        viewModel.getPublishLiveData().observe(this, Observer { onAddResult(it) })
        viewModel.getFileUploadLiveData().observe(this, Observer { onUploadResult(it) })
        viewModel.getDeleteFileLiveData().observe(this, Observer { onDeleteResult(it) })
    }

    /**
     * A null result is ignored. Any message is shown. Only status 1 resets the form and its
     * stored draft, flags the three list screens for refresh and closes.
     */
    private fun onAddResult(result: JsonStatusResult<*>?) {
        result ?: return
        if(!TextUtils.isEmpty(result.msg)){
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
        }
        if(result.status == 1){
            // The reset happens before saving, so the stored draft matches the cleared form.
            resetGood()
            saveDraft()
            RedeemHomeFragment.refresh = true
            RedeemGoodActivity.setNeedRefresh(true)
            RedeemMinePublishGoodFragment.needRefresh = true
            finish()
        }
    }

    /**
     * A status 1 result with data shows "上传成功" and writes the file over the last entry of the list
     * chosen by its device type, which is taken to be the plus tile. Any other status is ignored.
     */
    private fun onUploadResult(result: JsonStatusResult<Msg<RedeemFile>>?) {
        LogUtils.i("上传文件返回类型:${result}")
        result ?: return
        if (result.status == 1) {
            if (result.data != null) {
                Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show()
                if (result.data!!.msg!!.device_type == 2) {
                    // For example, [a, plus] becomes [a, new], and since its size of 2 is below 9,
                    // a new plus is added to give [a, new, plus]. At 8 images plus a tile, the
                    // list fills to 9 and no plus is added.
                    good.phonePhoto[good.phonePhoto.size - 1] = result.data!!.msg!!
                    if (good.phonePhoto.size < 9) {
                        good.phonePhoto.add(
                            RedeemFile().apply {
                                isPlus = true
                            }
                        )
                    }
                    phonePhotoAdapter?.notifyDataSetChanged()
                } else if (result.data!!.msg!!.device_type == 1) {
                    // [plus] becomes [new], and since its size is 1, no plus is added back.
                    good.pcPhoto[good.pcPhoto.size - 1] = result.data!!.msg!!
                    if (good.pcPhoto.size < 1) {
                        good.pcPhoto.add(
                            RedeemFile().apply {
                                isPlus = true
                            }
                        )
                    }
                    pcPhotoAdapter?.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * On success, the list for the file's device type is rebuilt without entries that match the
     * deleted id. Any device type other than 2 goes to the PC list. On failure, the server message
     * is shown.
     */
    private fun onDeleteResult(result: JsonStatusResult<Msg<RedeemFile>>?) {
        result ?: return
        if(result.status == 1 && result.data!=null){
            val file = result.data!!.msg!!
            if(file.device_type == 2){
                var hasPlus = false
                val newList = arrayListOf<RedeemFile>()
                good.phonePhoto.forEach {
                    if(it.id != file.id){
                        newList.add(it)
                    }
                    // hasPlus is checked against the old list. For example, deleting b from [a, b,
                    // c, plus] keeps the tile, giving [a, c, plus]. Deleting one image from a full
                    // list of 9 with no tile leaves 8 images, and a tile is added.
                    if(it.isPlus)hasPlus=true
                }
                good.phonePhoto.clear()
                good.phonePhoto.addAll(newList)
                if(good.phonePhoto.size < 9 && !hasPlus){
                    good.phonePhoto.add(
                        RedeemFile().apply {
                            isPlus = true
                        }
                    )
                }
                phonePhotoAdapter?.notifyDataSetChanged()

            }else{
                var hasPlus = false
                val newList = arrayListOf<RedeemFile>()
                good.pcPhoto.forEach {
                    if(it.id != file.id){
                        newList.add(it)
                    }
                    if(it.isPlus)hasPlus=true
                }
                good.pcPhoto.clear()
                good.pcPhoto.addAll(newList)
                // Deleting the only PC cover leaves an empty list, so a plus tile is added back.
                if(good.pcPhoto.size < 1 && !hasPlus){
                    good.pcPhoto.add(
                        RedeemFile().apply {
                            isPlus = true
                        }
                    )
                }
                pcPhotoAdapter?.notifyDataSetChanged()
            }
        }else{
            if(!TextUtils.isEmpty(result.msg)){
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // <<<<<<<<<<<<< 回写 <<<<<<<<<<<<<<<<<<<

    // >>>>>>>>>>>>> 点击监听 >>>>>>>>>>>>>>>>>>

    /*
       返回
     */
    private fun onBackClick(view: View){
        // Only new drafts (id 0) are checked. If the draft's JSON equals the stored text, the
        // screen closes without asking. Otherwise the dialog decides whether to save, and the
        // screen closes either way.
        if(good.id==0){
            if(Gson().toJson(good).equals(SPUtils.getString(mContext, spKey,""))){
                finish()
            }else{
                SaveDialog.show(this) {
                    if (it) {
                        saveDraft()
                    }
                    finish()
                }
            }
        }else{
            // Edits with a non-zero id close without saving the draft.
            finish()
        }
    }

    private fun onType1Click(view: View){
        // Sets 2 so that updateItemTypeViews highlights tv_type_1.
        good.item_type = 2
        updateItemTypeViews()
    }

    private fun onType2Click(view: View){
        good.item_type = 1
        updateItemTypeViews()
    }

    private fun onType3Click(view: View){
        good.item_type = 3
        updateItemTypeViews()
    }

    private fun onPlayType1Click(view: View){
        good.sale_type = 0
        updateSaleTypeViews()
    }

    private fun onPlayType2Click(view: View){
        good.sale_type = 2
        updateSaleTypeViews()
    }

    private fun onPlayType3Click(view: View){
        good.sale_type = 1
        updateSaleTypeViews()
    }

    /*
       兑换币提示
     */
    private fun onCoinHelpClick(view: View){
        RedeemTipDialog.showRedeemTip(this,"当前仅支持通用积分货币，后续会增加更多种货币呦～")
    }

    private fun onPostType1Click(view: View){
        good.post_fee_type = 1
        updatePostTypeViews()
    }

    private fun onPostType2Click(view: View){
        good.post_fee_type = 2
        updatePostTypeViews()
    }

    /*
       寄卖提示
     */
    private fun onPostHelpClick(view: View){
        RedeemTipDialog.showRedeemTip(this,"系统只支持包邮和到付两种方式，如想其它方式请买家卖家双方自行协商处理")
    }

    /*
       手机提示
     */
    private fun onPhoneHelpClick(view: View){
        PhoneHelpDialog.show(this)
    }

    private fun onConcatType1Click(view: View){
        good.contact_show_type = 1
        updateContactTypeViews()
    }

    private fun onConcatType2Click(view: View){
        good.contact_show_type = 2
        updateContactTypeViews()
    }

    private fun onPublishClick(view: View){
        publish()
    }

    private fun onAddrClick(view: View){
        locate()
    }

    private fun onDatetimeClick(view: View){
        showDatePicker()
    }

    // <<<<<<<<<<<<< 点击监听 <<<<<<<<<<<<<<<<<<


    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        // The picker opens on today's date.
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(this, { view, year, month, dayOfMonth ->
            onDateSet(view, year, month, dayOfMonth)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE))
        datePickerDialog.show()
    }

    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        val calender = Calendar.getInstance()
        // Calendar.getInstance keeps the current time of day, so the time picker opens at the
        // current hour and minute in 24-hour mode.
        calender.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        val timePickerDialog = TimePickerDialog(
            this@RedeemPublishActivity,
            { view, hour, minute -> onTimeSet(calender, view, hour, minute) },
            calender.get(Calendar.HOUR_OF_DAY),
            calender.get(Calendar.MINUTE), true
        )
        timePickerDialog.show()
    }

    private fun onTimeSet(calender: Calendar, timePicker: TimePicker, hour: Int, minute: Int) {
        calender.set(Calendar.HOUR_OF_DAY, hour)
        calender.set(Calendar.MINUTE, minute)
        // Seconds are always written as 00; for example, 14:05 is stored with the time part
        // "14:05:00". The same string goes to the label and into the draft.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:00")
        val c = format.format(calender.time)
        tv_datetime.text = c
        good.sale_time_str = c
    }

    // >>>>>>>>>>>>>> 定位  >>>>>>>>>>>>>>>>>

    private fun locate(){
        // Runs from initViews and from tapping the address. When permissions are missing, location
        // starts only after onRequestPermissionsResult reports a grant.
        if (needLocationPermission()) {
            requestLocationPermission()
        } else {
            startLocation()
        }
    }

    /**
     * 开始定位操作
     */
    private fun startLocation() {
        // A new client is created on every call, and this field keeps only the latest one.
        locationClient = LocationClient(this)
        val listener = LocationReceiver()
        locationClient?.registerLocationListener(listener) //注册监听函数
        val option = LocationClientOption()
        option.setOpenGps(true) // 打开gps
        option.setIsNeedAddress(true)
        option.addrType = "all"
        option.setScanSpan(0)
        locationClient?.setLocOption(option)
        locationClient?.start()
    }

    inner class LocationReceiver :BDLocationListener{
        override fun onReceiveLocation(location: BDLocation?) {
            // A null location is ignored. Province and city are copied even when empty, but the
            // label is set and the client stopped only once both are present.
            location ?: return
            LogUtils.i("百度地址:" + location.town + " " + location.province + " " + location.city + " " + location.cityCode)
            good.province = location.province ?: ""
            good.city = location.city ?: ""
            if(!good.city.isBlank() && good.province.isNotEmpty()){
                tv_addr.text = "${good.province}·${good.city}"
                locationClient?.stop()
            }
        }
    }

    // <<<<<<<<<<<<<<  定位 <<<<<<<<<<<<<<<<<

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            10021->{
                // Location starts only when the first requested permission was granted; the other
                // entries are not checked.
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    startLocation()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Works like onBackClick. Returning true consumes the back press while the save dialog
            // is shown, and the dialog's callback then closes the screen.
            if(good.id==0){
                if(Gson().toJson(good).equals(SPUtils.getString(mContext, spKey,""))){
                    return super.onKeyDown(keyCode, event)
                }
                SaveDialog.show(this) {
                    if (it) {
                        saveDraft()
                    }
                    finish()
                }
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onObtainPhoto(_path: String) {
        super.onObtainPhoto(_path)
        // The upload is tagged device type 2 after a phone plus tile and 1 after the PC tile. The
        // first argument is always 1.
        viewModel.uploadFile(1,if(phoneUpload)2 else 1,File(_path))
    }
}
