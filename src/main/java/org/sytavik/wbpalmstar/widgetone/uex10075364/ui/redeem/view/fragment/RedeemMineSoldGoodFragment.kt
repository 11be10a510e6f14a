/*
 * Shows a paged, pull-to-refresh list of the goods the user has sold, and handles the actions
 * chosen on list items. initView registers the view-model observers first, then the listeners,
 * then requests the first page. Results arrive through LiveData and go either to showList or to
 * handlers that reset page to 1 and reload. The page counter is shared state: refresh resets it,
 * showList advances it after every delivered result, and successful collect, upload or
 * order-update results reset it and reload. The open consignment upload dialog is kept, so a file
 * chosen elsewhere can be passed to it through onFileSelected.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.objects.TouserMsg
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.TalkedMsgActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentRedeemMineGoodBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter.RedeemMineSoldGoodAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineSold
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandleType
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemGoodActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemPublishActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.AddressViewer
import unnamed.UploadDialog
import unnamed.RealNameGate
import unnamed.DocumentViewer
import unnamed.Toaster
import unnamed.UserPrefs

/**
 * 我卖出的商品
 */
class RedeemMineSoldGoodFragment : AppSupportBindingFragment<FragmentRedeemMineGoodBinding>() {
    /**
     * Scoped to this fragment through ViewModelProviders.of(this). The lazy delegate is
     * unsynchronized, so it must be first touched from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java)
    }

    /**
     * Created on the first showList call and cleared in onDestroyView, so a recreated view builds
     * a new adapter over the same goodList.
     */
    private var adapter: RedeemMineSoldGoodAdapter? = null
    /**
     * Accumulates items across pages and is cleared only when a result arrives while page is 1.
     */
    private val goodList = ArrayList<RedeemGoodMineSold>()
    private val userPrefs by lazy(LazyThreadSafetyMode.NONE) { UserPrefs.getInstance(activity) }

    /**
     * The next page to request. It starts at 1 and is advanced by showList after each result.
     */
    private var page: Int = 1
    /**
     * Holds the last upload dialog so onFileSelected can forward a picked file to it.
     */
    private var consignmentDialog: UploadDialog? = null
    override fun initView() {
        // Observers use viewLifecycleOwner, so this must run once the view exists.
        observeViewModel()
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        mBinding.refreshLayout.requestFocus()
        // showList later hides the view with id rl_loading when a result arrives.
        mBinding.loadingLayout.visibility = View.VISIBLE
        mBinding.toRedeemText.text ="去发布"
        setListeners()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so onPublishClick sees an updated verification state when
        // the user returns.
        viewModel.checkIdentifyVerify()
    }

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentRedeemMineGoodBinding {
        return DataBindingUtil.inflate<FragmentRedeemMineGoodBinding>(inflater, R.layout.fragment_redeem_mine_good, container, false)
    }

    private fun setListeners() {
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh)
        mBinding.toRedeemText.setOnClickListener(this::onPublishClick)
    }
    /**
     * No page change here, because showList has already advanced page to the following page.
     */
    private fun onLoadMore(layout: RefreshLayout) {
        getData()
    }

    private fun onRefresh(layout: RefreshLayout) {
        // Resetting to 1 makes showList clear the old items before adding the new ones.
        page = 1
        getData()
    }

    fun getData() {
        viewModel.loadSoldGoods(page)
    }


    private fun showList(list: List<RedeemGoodMineSold>?) {

        val loadingLayout = requireView().findViewById<RelativeLayout>(R.id.rl_loading)
        loadingLayout.visibility = View.GONE

        // For example, the first result (page 1) replaces the list, and the next result (page 2)
        // appends to it.
        if (page == 1) {
            goodList.clear()
        }
        // A null or empty result adds nothing, but page is still advanced below.
        if (!list.isNullOrEmpty()) {
            goodList.addAll(list);
        }
        val adapter = this.adapter
        // The first call wires the RecyclerView and the item click. Later calls only notify the
        // adapter of in-place list changes.
        if (null == adapter) {
            val adapter = RedeemMineSoldGoodAdapter(goodList, userPrefs, viewModel).also {
                this.adapter = it
            }
            requireView().findViewById<RecyclerView>(R.id.recycler).run {
                layoutManager = LinearLayoutManager(activity)
                setAdapter(adapter)
            }
            // A tap opens the goods detail screen for the item's item_info.id.
            adapter.setItemClick { item, binding ->
                RedeemGoodActivity.start(activity!!, item.item_info.id)
            }
        } else {
            adapter.notifyDataSetChanged()
        }
        // The empty view reflects all accumulated items, not just the latest page.
        requireView().findViewById<LinearLayout>(R.id.ll_good_empty).visibility =
            if (goodList.size == 0) View.VISIBLE else View.GONE
        val size = list?.size ?: 0
        // A result of 20 or more items keeps load-more on. For example, 7 items turns it off until
        // a refresh re-evaluates it.
        mBinding.refreshLayout.setEnableLoadMore(size >= 20)
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        // For example, after the first result page becomes 2, so the next load-more asks for page
        // 2.
        page++
    }

    private fun onPublishClick(view: View?) {
        // Unverified users are sent to verification, and publishing is not launched.
        if (!viewModel.isIdentifyVerified()) {
            RealNameGate.requireVerify(activity!!)
            return
        }
        RedeemPublishActivity.launch(activity!!,true)
    }

    private fun onSoldGoodsResult(result: JsonStatusResult<Msg<MutableList<RedeemGoodMineSold>>>?) {
        // If the result, its data or msg is null, showList receives null and treats it as an empty
        // page.
        showList(result?.data?.msg)
    }

    private fun onCollectResult(result: JsonStatusResult<*>?) {
        if (null==result){
            return
        }
        // Any non-empty message is shown, whatever the status.
        if (!result.msg.isNullOrEmpty()) {
            Toaster.show(this,result.msg)
        }
        // Reloads from the first page only when status is 1 and data is present.
        if (result.status==1 && null != result.data) {
            page = 1
            getData()
        }
    }

    private fun onHandlerSelection(good: RedeemHandlerMineGood?) {
        if (null== good){
            return
        }
        // Returns if the fragment is no longer attached to an activity.
        val activity = this.activity
        if (null==activity){
            return
        }
        when(good.op){
            // Opens a chat with the buyer, passing the buyer's uid, name and avatar in the
            // touserMsg extra.
            RedeemHandleType.CONTACT-> {
                val msg = TouserMsg()
                msg.msgToId  = good.sold.buyer_info.uid
                msg.touserNameString = good.sold.buyer_info.username
                msg.avatarString = good.sold.buyer_info.head_url
                val intent = Intent(activity, TalkedMsgActivity::class.java)
                intent.putExtra("touserMsg", msg)
                startActivity(intent)
            }

            RedeemHandleType.UPLOAD_CONSIGNMENT-> {
                // The callback uploads the certificate using the sold order id, the reason and the
                // image id. The dialog is stored so that onFileSelected can reach it.
                this.consignmentDialog = UploadDialog.show(activity,0,  good,viewModel){
                        reason,img->
                    viewModel.uploadConsignmentCert(good.sold.id,reason,img.id)
                }

            }
            RedeemHandleType.VIEW_REFUSE->{
                // Shows the refusal reason and its picture URL.
                DocumentViewer.show(activity!!,1,good.sold.refuse_reason,good.sold.refuse_reason_pic_info.v_url)
            }
            RedeemHandleType.VIEW_CONSIGNMENT->{
                // Shows the delivery bill id and its picture URL.
                DocumentViewer.show(activity!!,0,good.sold.delivery_bill_id,good.sold.delivery_bill_pic_info.v_url)
            }
            RedeemHandleType.VIEW_ADDRESS->{
                AddressViewer.show(activity!!,good.sold.consignee_info)
            }
            RedeemHandleType.CANCLE->{
                // Sets the order to "Closed". The reload happens in onUpdateOrderResult when the
                // update succeeds.
                viewModel.updateRedeemOrder(good.sold.id,"Closed")
            }
            else -> {}
        }
    }

    /**
     * The toast shows on failure too, using the server message. On success a blank message is
     * replaced with a default text, and the list reloads from page 1.
     */
    private fun onConsignmentCertResult(result: JsonStatusResult<*>?) {
        var msg = result?.msg
        if (null!=result&&result.status==1){
            if (msg.isNullOrBlank()){
                msg = "上传成功"
            }
            page = 1
            getData()
        }
        Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show()
    }

    private fun onUpdateOrderResult(result: JsonStatusResult<*>?) {
        // Only status 1 reloads the list. Failures are ignored silently.
        if (null!=result&&result.status==1){
            page = 1
            getData()
        }
    }

    /**
     * All observers are bound to the fragment's view lifecycle, so results are delivered only while
     * its view is active.
     */
    private fun observeViewModel() {
        viewModel.run {
            getSoldGoodsLiveData().observe(viewLifecycleOwner) { onSoldGoodsResult(it) }
            getCollectGoodLiveData().observe(viewLifecycleOwner) { onCollectResult(it) }
            getHandlerMineGoodLiveData().observe(viewLifecycleOwner) { onHandlerSelection(it) }
            getConsignmentCertLiveData().observe(viewLifecycleOwner) { onConsignmentCertResult(it) }
            getUpdateOrderLiveData().observe(viewLifecycleOwner) { onUpdateOrderResult(it) }
        }
    }

    /**
     * Does nothing if no upload dialog has been shown yet.
     */
    fun onFileSelected(file: RedeemFile){
        consignmentDialog?.upload(file);
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): RedeemMineSoldGoodFragment {
            return RedeemMineSoldGoodFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter together with the view, so the next showList rebuilds it for the new
        // RecyclerView.
        adapter = null
    }
}
