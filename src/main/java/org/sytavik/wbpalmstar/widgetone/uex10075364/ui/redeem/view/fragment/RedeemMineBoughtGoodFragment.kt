/*
 * Shows the signed-in user's bought redeem goods as a paged, pull-to-refresh list and forwards
 * per-order actions to the view model. initView registers the LiveData observers, then requests
 * page 1. Each loaded page reaches updateGoods, which replaces or extends the shared goods list
 * and advances the page counter. Successful order updates, collect actions and refusal-certificate
 * uploads all reset to page 1 and reload. Handler events from the view model are dispatched in
 * onHandleAction to status updates, chat, upload or document dialogs.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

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
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter.RedeemMineBoughtGoodAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemFile
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMineBought
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandleType
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemGoodActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.DocumentViewer
import unnamed.Toaster
import unnamed.UploadDialog
import unnamed.UserPrefs

class RedeemMineBoughtGoodFragment : AppSupportBindingFragment<FragmentRedeemMineGoodBinding>() {

    /**
     * Built on the first loaded page, so it stays null until the first result arrives; later pages
     * only refresh it.
     */
    var adapter: RedeemMineBoughtGoodAdapter? = null

    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this)[RedeemHomeViewModel::class.java]
    }

    private val user by lazy(mode = LazyThreadSafetyMode.NONE) {
        UserPrefs.getInstance(activity)
    }

    /**
     * Backing list for the adapter; cleared when page 1 arrives and appended to for every later
     * page.
     */
    var goods: MutableList<RedeemGoodMineBought> = mutableListOf()

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRedeemMineGoodBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_mine_good, container, false)
    }

    /**
     * Number of the next page to request: starts at 1, reset to 1 by refresh or a successful
     * action, and incremented after every load result, including an empty or null one.
     */
    private var page = 1
    /**
     * Observers are registered before the first load request, and the loading overlay stays
     * visible until updateGoods hides it.
     */
    override fun initView() {
        observeViewModel()
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        mBinding.refreshLayout.requestFocus()
        mBinding.loadingLayout.visibility = View.VISIBLE
        mBinding.toRedeemText.text = "去兑换"
        setListeners()
        getData()
    }

    private fun setListeners() {
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        mBinding.refreshLayout.setOnRefreshListener { onRefreshAction(it) }
        mBinding.toRedeemText.setOnClickListener { onHomeClick(it) }
    }


    /**
     * Resetting page first makes updateGoods clear the old items instead of appending duplicates.
     */
    private fun onRefreshAction(layout: RefreshLayout) {
        page = 1
        getData()
    }

    companion object {
        fun newInstance() = RedeemMineBoughtGoodFragment()
    }

    /**
     * Kept so uploadFile can pass a chosen file into the dialog opened for UPLOAD_REFUSE; while no
     * dialog has been opened, uploadFile does nothing.
     */
    var uploadDialog: UploadDialog? = null

    fun uploadFile(file: RedeemFile) {
        uploadDialog?.upload(file)
    }

    /**
     * Set by the host; if it is never set, the HOME click is ignored.
     */
    private var onClickItemHandler: ((RedeemHandlerMineGood) -> Unit)? = null

    fun setOnClickItemHandler(onClick: (RedeemHandlerMineGood) -> Unit) {
        onClickItemHandler = onClick
    }


    private fun onHomeClick(view: View) {
        onClickItemHandler?.invoke(RedeemHandlerMineGood(RedeemHandleType.HOME))
    }

    /**
     * Uses the page value already advanced by the previous result, so no increment is needed here.
     */
    private fun onLoadMore(layout: RefreshLayout) {
        getData()
    }

    private fun observeViewModel() {
        viewModel.getBoughtGoodsLiveData().observe(this) {
            onGoodsLoaded(it)
        }

        viewModel.getCollectGoodLiveData().observe(this) {
            onActionResult(it)
        }

        viewModel.getUpdateOrderLiveData().observe(this) {
            onCancelResult(it)
        }


        viewModel.getRefuseCertLiveData().observe(this) {

            onReceiveResult(it)
        }

        viewModel.getHandlerMineGoodLiveData().observe(this) {
            onHandleAction(it)

        }
    }

    /**
     * A null result or missing msg still reaches updateGoods as null, so the spinners stop and
     * page still advances.
     */
    private fun onGoodsLoaded(it: JsonStatusResult<Msg<MutableList<RedeemGoodMineBought>>>?) {
        val data = it?.data?.msg
        updateGoods(data)
    }

    /**
     * The toast is shown whatever the status; the reload happens only when status is 1 and data is
     * present.
     */
    private fun onActionResult(it: JsonStatusResult<*>?) {
        it ?: return
        if (!it.msg.isNullOrEmpty()) {
            Toaster.show(this, it.msg)
        }
        if (it.status == 1 && it.data != null) {
            page = 1
            getData()
        }
    }


    /**
     * Only status 1 triggers a reload from page 1; failures are ignored silently.
     */
    private fun onCancelResult(it: JsonStatusResult<*>?) {
        if (it != null && it.status == 1) {
            page = 1
            getData()
        }
    }

    private fun onReceiveResult(it: JsonStatusResult<*>?) {
        if (it != null && it.status == 1) {
            page = 1
            getData()
        }
    }

    /**
     * Returns early when the fragment is detached, because the branches below need an activity.
     */
    private fun onHandleAction(handler: RedeemHandlerMineGood?) {
        if (handler == null) return
        if (activity == null) return
        when (handler.op) {
            // CANCLE, RECEIVED and COMPLETED send the same update call with different status
            // strings; the refreshed list arrives through getUpdateOrderLiveData.
            RedeemHandleType.CANCLE -> {
                viewModel.updateRedeemOrder(handler.bought.id, "Closed")
            }
            RedeemHandleType.CONTACT -> {
                val touserMsg = TouserMsg()
                touserMsg.msgFromId = UserPrefs.getInstance(activity).uid
                touserMsg.msgToId = handler.bought.seller_info.uid
                touserMsg.touserNameString = handler.bought.seller_info.username
                touserMsg.avatarString = handler.bought.seller_info.head_url
                val intent = Intent(activity, TalkedMsgActivity::class.java)
                intent.putExtra("touserMsg", touserMsg)
                startActivity(intent);
            }
            // The dialog's callback submits the entered content together with the uploaded file's
            // id for this order.
            RedeemHandleType.UPLOAD_REFUSE -> {
                uploadDialog = UploadDialog.show(requireActivity(), 1, handler, viewModel) { content, file ->
                    viewModel.uploadRefuseCert(handler.bought.id, content, file.id)
                }
            }
            // VIEW_CONSIGNMENT and VIEW_REFUSE open the same viewer, differing only in type and in
            // which number and picture fields of the order they pass.
            RedeemHandleType.VIEW_CONSIGNMENT -> {
                DocumentViewer.show(
                    requireActivity(),
                    type = 0,
                    number = handler.bought.delivery_bill_id,
                    imageUrl = handler.bought.delivery_bill_pic_info.v_url
                )
            }

            RedeemHandleType.VIEW_REFUSE -> {
                DocumentViewer.show(
                    requireActivity(),
                    type = 1,
                    number = handler.bought.refuse_reason,
                    imageUrl = handler.bought.refuse_reason_pic_info.v_url
                )
            }
            RedeemHandleType.RECEIVED -> {
                viewModel.updateRedeemOrder(handler.bought.id, "Received")
            }

            RedeemHandleType.COMPLETED -> {
                viewModel.updateRedeemOrder(handler.bought.id, "Completed")
            }
            else -> Unit


        }

    }


    /**
     * Example: page 1 returns 20 items, so goods holds 20, load more stays enabled and page
     * becomes 2; page 2 returns 7, so goods grows to 27, load more is disabled and page becomes 3.
     */
    fun updateGoods(goodList: MutableList<RedeemGoodMineBought>?) {
        requireView().findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        if (page == 1) {
            goods.clear()
        }

        goodList?.let {
            if (it.size > 0) {
                goods.addAll(it)
            }
        }

        // The item click opens the good's detail screen using the nested item id, not the order
        // id.
        if (null == adapter) {
            adapter = RedeemMineBoughtGoodAdapter(goods, user, viewModel);
            requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
            adapter?.setItemClick { t, viewDataBinding ->
                RedeemGoodActivity.start(activity!!, t.item_info.id)


            }
        } else {
            adapter!!.notifyDataSetChanged()
        }

        // Decided from the total accumulated list, not from the size of the latest page.
        requireView().findViewById<LinearLayout>(R.id.ll_good_empty).visibility =
            if (goods.size == 0) View.VISIBLE else View.GONE

        // A page with fewer than 20 items (or none) is the last one
        mBinding.refreshLayout.setEnableLoadMore((goodList?.size ?: 0) >= 20)
        // Both finish calls run on every result, so whichever spinner started this load is
        // stopped.
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        page++
    }

    /**
     * Results arrive asynchronously through getBoughtGoodsLiveData, not as a return value.
     */
    fun getData() {
        viewModel.loadBoughtGoods(page)
    }
}
