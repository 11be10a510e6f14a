/*
 * Shows one good from the redeem market. The id from the launching intent goes to
 * RedeemHomeViewModel, and the LiveData replies come back through the observers set up in
 * observeViewModel, where onDetailLoaded and refreshViews draw them. The loaded good is held in
 * redeemGood, which the click handlers read, and most of them first require login and a non-null
 * good. Like, favorite and delete requests also go through the view model; their replies update
 * icons and counts, or close the screen. The companion flag needRefresh is shared by all
 * instances, so another screen can ask for one reload, which onResume performs.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.seldato.freader.util.ScreenUtil

import java.util.ArrayList

import org.peldedex.bbs.objects.TouserMsg
import org.peldedex.bbs.util.DensityUtil
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.TalkedMsgActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseShareAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter.RedeemGoodPhotoAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemHomeFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.BiddingRankDialog
import unnamed.ContactSellerDialog
import unnamed.EndTipsDialog
import unnamed.HtmlImageGetter
import unnamed.HtmlTagHandler
import unnamed.UserPrefs
import unnamed.RealNameGate
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import org.sytavik.wbpalmstar.widgetone.uex10075364.App

class RedeemGoodActivity : BaseShareAct() {

    /**
     * Replaced by every detail reply. It is null before the first reply and whenever a reply has
     * no data, so most handlers check it before using !!.
     */
    var redeemGood: RedeemGood? = null
    /**
     * Read once, on first access. An intent without the extra gives 0, and that 0 is still passed
     * to both the loader and the delete call.
     */
    private val intentId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("id", 0)
    }
    /**
     * The view model is scoped to this activity. The lazy is unsynchronized because it is only
     * reached from lifecycle and click callbacks.
     */
    private val homeViewModel: RedeemHomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java)
    }

    /**
     * Built on the first refreshViews that has a good. Later refreshes only call
     * notifyDataSetChanged on the list built that first time.
     */
    private var photoAdapter: RedeemGoodPhotoAdapter? = null

    private val accountManager: UserPrefs by lazy(mode = LazyThreadSafetyMode.NONE) {
        UserPrefs.getInstance(this@RedeemGoodActivity)
    }

    /**
     * The load is started before the observers attach. LiveData hands its latest value to an
     * observer once it becomes active, so a reply that arrives early is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_good)
        setStatusTransAndDarkIcon(
            Color.WHITE
        )
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE

        // Clearing the shared flag stops the onResume that follows onCreate from sending a second
        // detail request.
        needRefresh = false
        homeViewModel.loadRedeemGoodInfo(intentId)
        observeViewModel()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Set from elsewhere through setNeedRefresh. It is reset before the reload, so each set
        // causes exactly one request.
        if (needRefresh) {
            needRefresh = false
            homeViewModel.loadRedeemGoodInfo(intentId)
        }
    }

    /**
     * Needs setContentView to have run first, since every findViewById here expects the inflated
     * layout.
     */
    private fun setListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(R.id.tv_buy_same).setOnClickListener { onBuySameClick(it) }
        findViewById<LinearLayout>(R.id.ll_like).setOnClickListener { onLikeClick(it) }
        findViewById<LinearLayout>(R.id.ll_share).setOnClickListener { onShareClick(it) }
        findViewById<LinearLayout>(R.id.ll_collect).setOnClickListener { onCollectClick(it) }
        findViewById<LinearLayout>(R.id.ll_contact_seller).setOnClickListener {
            onContactSellerClick(
                it
            )
        }
        findViewById<LinearLayout>(R.id.ll_personal_communication).setOnClickListener {
            onPersonalMessageClick(
                it
            )
        }
        findViewById<LinearLayout>(R.id.ll_edit).setOnClickListener { onEditClick(it) }
        findViewById<LinearLayout>(R.id.ll_delete).setOnClickListener { onDeleteClick(it) }
        findViewById<TextView>(R.id.tv_buy).setOnClickListener { onBuyClick(it) }
    }

    //点击立即购买
    private fun onBuyClick(v: View) {
        // A false result from requireLogin ends the click at once.
        if (!accountManager.requireLogin()) return
        // Unlike the other handlers, a click before the detail has loaded is dropped here without
        // a toast.
        redeemGood ?: return
        RedeemOrderActivity.start(
            this,
            redeemGood!!
        )
    }

    /**
     * Besides the four result observers, this also wires the end-tips and bidding-rank clicks,
     * which the rest of the wiring in setListener leaves out.
     */
    private fun observeViewModel() {
        homeViewModel.getGoodInfoResult().observe(this, Observer {
            onDetailLoaded(it)
        })
        homeViewModel.getCollectGoodLiveData().observe(this, Observer {
            onFavoriteResult(it)
        })
        homeViewModel.getLikeResult().observe(this, Observer {
            onLikeResult(it)
        })
        homeViewModel.getDeleteGoodLiveData().observe(this, Observer {
            onDeleteResult(it)
        })

        findViewById<RelativeLayout>(R.id.rl_end_tips).setOnClickListener {
            onEndTipsClick(it)
        }
        findViewById<LinearLayout>(R.id.ll_bidding_rank).setOnClickListener {
            onBiddingRankClick(it)
        }
    }

    //详情页加载完成回调
    private fun onDetailLoaded(result: JsonStatusResult<Msg<RedeemGood>>?) {
        // The loading overlay is hidden on every reply, including null or failed ones, so it never
        // stays up.
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        // A null result or null data sets redeemGood to null. refreshViews is then skipped and the
        // views keep what they showed before.
        redeemGood = (result?.data as Msg<*>?)?.msg as RedeemGood?
        if (result?.status == 0 && result?.msg == "商品已删除") {
            findViewById<TextView>(R.id.tv_deleted).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_deleted).visibility = View.GONE
        }
        if (redeemGood == null) {
            return
        }
        refreshViews()
    }

    //刷新所有视图
    private fun refreshViews() {
        if (redeemGood == null) return
        findViewById<RelativeLayout>(R.id.rl_end_tips).visibility =
            if (redeemGood!!.isEnd()) View.VISIBLE else View.GONE
        // Example: a bidding good that has not ended and has 3 orders shows the bar. The same good
        // once ended, or one with a null order_list (counted as 0), hides it.
        findViewById<LinearLayout>(R.id.ll_bidding_rank).visibility =
            if (redeemGood!!.isBiddingGood() && !redeemGood!!.isEnd() && (redeemGood!!.order_list?.size ?: 0) > 0)
                View.VISIBLE else View.GONE

        // A missing sale_stats leaves both bidding figures blank.
        findViewById<TextView>(R.id.tv_attend_bidding_num).text =
            redeemGood!!.sale_stats?.order_num ?: ""
        findViewById<TextView>(R.id.tv_bidding_highest_amount).text =
            redeemGood!!.sale_stats?.max_pay_amount ?: ""
        findViewById<TextView>(R.id.tv_end_tips).text = redeemGood!!.getEndTips()

        // A null or blank share_url hides the share row. onShareClick itself does not check the
        // URL.
        findViewById<LinearLayout>(R.id.ll_share).visibility =
            if (redeemGood!!.share_url.isNullOrBlank())
                View.GONE else View.VISIBLE
        // Compares the seller uid with the logged-in uid. Most of the bottom-bar visibility below
        // depends on this.
        val isMine = redeemGood!!.user_info.uid == accountManager.getUid()

        // The avatar is circle-cropped and sized to 120 by 120 pixels.
        Glide.with(this@RedeemGoodActivity)
            .load(redeemGood!!.user_info.head_url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()).override(120, 120))
            .into(findViewById<ImageView>(R.id.iv_seller_cover))
        findViewById<TextView>(R.id.tv_seller_name).text = redeemGood!!.user_info.username
        findViewById<TextView>(R.id.tv_verified).visibility =
            if (redeemGood!!.user_info.is_verify == 1) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_date).text = redeemGood!!.user_info.last_visit
        findViewById<ImageView>(R.id.iv_like).setImageResource(
            if (redeemGood!!.is_support == 1) R.mipmap.redeem_good_like_pre
            else R.mipmap.redeem_good_like_normal
        )
        findViewById<ImageView>(R.id.iv_collect).setImageResource(
            if (redeemGood!!.is_favorite == 1) R.mipmap.redeem_good_collect_pre
            else R.mipmap.redeem_good_collect_normal
        )
        findViewById<TextView>(R.id.tv_price).text = redeemGood!!.amount

        // item_type values 1, 2 and 3 each map to a label. Any other value leaves the tag text
        // empty.
        var tagSwapType = ""
        if (redeemGood!!.item_type == 1) {
            tagSwapType = "虚拟物品"
        } else if (redeemGood!!.item_type == 2) {
            tagSwapType = "实物"
        } else if (redeemGood!!.item_type == 3) {
            tagSwapType = "课程"
        }
        findViewById<TextView>(R.id.tv_tag_1).text = tagSwapType

        // post_fee_type 2 picks the first label; every other value, including 0, picks the second.
        var tagSwapMoney = if (redeemGood!!.post_fee_type == 2) "货到付款" else "包邮"
        findViewById<TextView>(R.id.tv_tag_2).text = tagSwapMoney

        // The HTML description is preferred. A null or empty one falls back to the plain
        // description, which Html.fromHtml still parses as HTML.
        var htmlContent = redeemGood!!.description_html
        if (htmlContent.isNullOrEmpty()) {
            htmlContent = redeemGood!!.description
        }
        // Inline images are sized to the screen width minus 30dp. For example, a 1080 px screen at
        // density 3 loses 90 px, giving 990 px.
        val tvWidth =
            ScreenUtil.getScreenWidth(this@RedeemGoodActivity) - DensityUtil.dip2px(
                this@RedeemGoodActivity,
                30f
            )
        val imageGetter = HtmlImageGetter(
            findViewById<TextView>(R.id.tv_content),
            tvWidth
        )
        findViewById<TextView>(R.id.tv_content).text =
            Html.fromHtml(htmlContent, imageGetter, HtmlTagHandler(this))

        // The cover comes first, but only if its id is nonzero and its URL is not blank. Then come
        // attachments with device_type 2, skipping any whose id equals the cover id. Example:
        // cover id 5 and type-2 attachments 5 and 6 give [cover, 6].
        if (photoAdapter == null) {
            val ls = ArrayList<RedeemFile>()
            if (redeemGood!!.mobile_cover_info.id == 0) {
            } else {
                if (!redeemGood!!.mobile_cover_info.v_url.isBlank())
                    ls.add(redeemGood!!.mobile_cover_info)
            }
            for (f in redeemGood!!.attach_list) {
                if (f.device_type == 2) {
                    if (redeemGood!!.mobile_cover_info.id != f.id) {
                        ls.add(f)
                    }
                }
            }
            photoAdapter = RedeemGoodPhotoAdapter(ls)
            findViewById<RecyclerView>(R.id.recycler_photo).layoutManager =
                LinearLayoutManager(this@RedeemGoodActivity)
            findViewById<RecyclerView>(R.id.recycler_photo).adapter = photoAdapter
            // With nested scrolling off, the photo list does not take part in nested scrolling, so
            // the enclosing page handles the scrolling.
            findViewById<RecyclerView>(R.id.recycler_photo).isNestedScrollingEnabled = false
        } else {
            photoAdapter!!.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.tv_like_num).text = "${redeemGood!!.supports}人点赞"
        findViewById<TextView>(R.id.tv_collect_num).text = "${redeemGood!!.favorites}人收藏"
        findViewById<TextView>(R.id.tv_view_num).text = "${redeemGood!!.views}次浏览"
        // Without the buy buttons on one's own goods, the left group is vertically centred rather
        // than fully centred.
        findViewById<LinearLayout>(R.id.ll_bottom_left).gravity =
            if (isMine) Gravity.CENTER_VERTICAL else Gravity.CENTER
        findViewById<TextView>(R.id.tv_buy_same).visibility = if (isMine) View.GONE else View.VISIBLE
        // Hidden on one's own goods. For other goods it is shown only when allow_buy is 1.
        findViewById<TextView>(R.id.tv_buy).visibility =
            if (isMine) View.GONE else if (redeemGood!!.allow_buy == 1) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_contact_seller).visibility =
            if (isMine) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_personal_communication).visibility =
            if (isMine) View.GONE else View.VISIBLE
        // Edit and delete show only for the owner when the matching flag is 1. onEditClick and
        // onDeleteClick check both conditions again.
        findViewById<LinearLayout>(R.id.ll_edit).visibility =
            if (isMine && redeemGood!!.allow_edit == 1) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_delete).visibility =
            if (isMine && redeemGood!!.allow_del == 1) View.VISIBLE else View.GONE
    }

    fun onEndTipsClick(v: View) {
        // Before the detail has loaded, the dialog gets an empty string.
        EndTipsDialog.show(this, redeemGood?.getEndTips() ?: "")
    }

    fun onBiddingRankClick(v: View) {
        // The dialog is given a non-null order list only.
        if (redeemGood == null || redeemGood!!.order_list == null) return
        BiddingRankDialog.show(this, redeemGood!!.order_list)
    }

    //点击返回
    fun onBackClick(v: View) {
        // Closes only this screen. Nothing is handed back to the caller.
        finish()
    }

    //点击同款求购
    fun onBuySameClick(v: View) {
        if (!accountManager.requireLogin()) return
        if (redeemGood == null) {
            Toast.makeText(this@RedeemGoodActivity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        //未认证则提示认证
        if (!homeViewModel.isIdentifyVerified()) {
            RealNameGate.requireVerify(this)
        } else {
            // Passes true here, while onEditClick passes false with the same good, so the publish
            // screen can tell the two launches apart.
            RedeemPublishActivity.launchWithGood(this, true, redeemGood!!)
        }
    }

    //点击赞
    fun onLikeClick(v: View) {
        if (!accountManager.requireLogin()) return
        if (null == redeemGood) {
            Toast.makeText(this@RedeemGoodActivity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        // The reply arrives asynchronously in onLikeResult.
        homeViewModel.likeGood(redeemGood!!)
    }

    //点击分享
    fun onShareClick(v: View) {
        if (redeemGood == null) {
            Toast.makeText(this@RedeemGoodActivity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        // Uses the mobile cover URL, falling back to the PC cover URL when the mobile one is null
        // or empty.
        var cover0 = redeemGood!!.mobile_cover_info.v_url
        if (cover0.isNullOrEmpty())
            cover0 = redeemGood!!.pc_cover_info.v_url
        share(
            redeemGood!!.title,
            redeemGood!!.description,
            cover0,
            redeemGood!!.share_url
        )
    }

    //点击收藏
    fun onCollectClick(v: View) {
        if (!accountManager.requireLogin()) return
        if (null == redeemGood) {
            Toast.makeText(this@RedeemGoodActivity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        // The reply arrives in onFavoriteResult.
        homeViewModel.collectGood(redeemGood!!)
    }

    //点击联系卖家
    private fun onContactSellerClick(v: View) {
        if (!accountManager.requireLogin()) return
        if (null == redeemGood) {
            Toast.makeText(this@RedeemGoodActivity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        // contact_show_type 2 blocks the dialog and shows a toast instead.
        if (redeemGood!!.contact_show_type == 2) {
            Toast.makeText(this@RedeemGoodActivity, "卖家设置购买前联系方式不可见", Toast.LENGTH_SHORT).show()
            return
        }
        ContactSellerDialog.show(
            this,
            redeemGood!!.mobile,
            redeemGood!!.weixin
        )
    }

    //点击私信
    private fun onPersonalMessageClick(v: View) {
        if (!accountManager.requireLogin()) return
        if (null == redeemGood) {
            Toast.makeText(this@RedeemGoodActivity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        // Builds the chat header from the current user to the seller. TalkedMsgActivity receives
        // it under the "touserMsg" extra.
        val msg = TouserMsg()
        msg.setMsgFromId(accountManager.getUid())
        msg.setMsgToId(redeemGood!!.user_info.uid)
        msg.setTouserNameString(redeemGood!!.user_info.username)
        msg.setAvatarString(redeemGood!!.user_info.head_url)
        val intent = Intent(mContext, TalkedMsgActivity::class.java)
        intent.putExtra("touserMsg", msg)
        startActivity(intent)
    }

    //点击编辑
    private fun onEditClick(v: View) {
        if (!accountManager.requireLogin()) return
        if (null == redeemGood) {
            Toast.makeText(this@RedeemGoodActivity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        // These checks repeat the visibility rules from refreshViews, so a click can only get
        // through for the owner with allow_edit equal to 1.
        if (redeemGood!!.user_info.uid != accountManager.getUid()) {
            Toast.makeText(this@RedeemGoodActivity, "没有权限!", Toast.LENGTH_SHORT).show()
            return
        }
        if (redeemGood!!.allow_edit != 1) {
            Toast.makeText(this@RedeemGoodActivity, "不允许编辑!", Toast.LENGTH_SHORT).show()
            return
        }
        // Non-blank tips block editing, and the tips text itself is shown as the toast.
        if (!redeemGood!!.mobile_edit_btn_tips.isBlank()) {
            Toast.makeText(
                this@RedeemGoodActivity,
                redeemGood!!.mobile_edit_btn_tips,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        RedeemPublishActivity.launchWithGood(this, false, redeemGood!!)
    }

    //点击删除
    private fun onDeleteClick(v: View) {
        if (!accountManager.requireLogin()) return
        if (null == redeemGood) {
            Toast.makeText(this@RedeemGoodActivity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (redeemGood!!.user_info.uid != accountManager.getUid()) {
            Toast.makeText(this@RedeemGoodActivity, "没有权限!", Toast.LENGTH_SHORT).show()
            return
        }
        if (redeemGood!!.allow_del != 1) {
            Toast.makeText(this@RedeemGoodActivity, "不允许删除!", Toast.LENGTH_SHORT).show()
            return
        }
        // Deletes by the intent id rather than by redeemGood's id. The outcome arrives in
        // onDeleteResult.
        homeViewModel.deleteRedeemGood(intentId)
    }

    //收藏，取消收藏回调
    private fun onFavoriteResult(result: JsonStatusResult<RedeemGood>?) {
        // Any non-empty message is toasted. The icon and count are then redrawn from redeemGood as
        // it stands; the result's data is not read.
        result ?: return
        if (result.msg != null && result.msg!!.isNotEmpty()) {
            App.showToast(this, result.msg!!)
        }
        findViewById<ImageView>(R.id.iv_collect).setImageResource(
            if (redeemGood?.is_favorite == 1) R.mipmap.redeem_good_collect_pre
            else R.mipmap.redeem_good_collect_normal
        )
        findViewById<TextView>(R.id.tv_collect_num).text = "${redeemGood!!.favorites}人收藏"
    }

    //点赞，取消点赞回调
    private fun onLikeResult(result: JsonStatusResult<RedeemGood>?) {
        result ?: return
        if (result.msg != null && result.msg!!.isNotEmpty()) {
            App.showToast(this, result.msg!!)
        }
        // Only status 1 with data copies the like state and count into redeemGood. Any other reply
        // redraws the previous values.
        if (result.status == 1 && result.data != null) {
            redeemGood?.is_support = (result.data as RedeemGood).is_support //是否点赞
            redeemGood?.supports = (result.data as RedeemGood).supports //点赞数
        }
        findViewById<ImageView>(R.id.iv_like).setImageResource(
            if (redeemGood!!.is_support == 1) R.mipmap.redeem_good_like_pre
            else R.mipmap.redeem_good_like_normal
        )
        findViewById<TextView>(R.id.tv_like_num).text = "${redeemGood!!.supports}人点赞"
    }

    private fun onDeleteResult(result: JsonStatusResult<Msg<Any>>?) {
        result ?: return
        if (result.msg != null && result.msg!!.isNotEmpty()) {
            App.showToast(this, result.msg!!)
        }
        // Only status 1 marks RedeemHomeFragment's refresh flag and closes the screen. Any other
        // status leaves the page open after the toast.
        if (result.status != 1) return
        RedeemHomeFragment.refresh = true
        finish()
    }

    companion object {
        /**
         * Held in the companion, so it outlives any single screen and is shared by all of them
         * until onCreate or onResume clears it.
         */
        private var needRefresh = false

        fun isNeedRefresh(): Boolean {
            return needRefresh
        }

        fun setNeedRefresh(need: Boolean) {
            needRefresh = need
        }

        /**
         * Puts the id under the same "id" key that intentId reads.
         */
        fun start(context: Activity, id: Int) {
            val intent = Intent(context, RedeemGoodActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
