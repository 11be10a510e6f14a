/*
 * Shows the user's own published redeem goods as a paged, pull-to-refresh list and sends per-item
 * actions through the shared view model. Each load goes through getData, which asks the view model
 * for the current page; the published-goods LiveData then feeds updateList, which merges the
 * result into goods and advances page. Item actions arrive on a handler LiveData: edit opens the
 * publish screen, share goes to the external handler, and shelf, delete and cancel call the view
 * model. A success result (status 1) from those three calls resets page to 1 and reloads.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

import kotlinx.android.synthetic.main.fragment_redeem_mine_good.*

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentRedeemMineGoodBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter.RedeemMinePublishGoodAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGoodMinePublish
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandleType
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemGoodActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemPublishActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel

import unnamed.RealNameGate
import unnamed.UserPrefs

class RedeemMinePublishGoodFragment : AppSupportBindingFragment<FragmentRedeemMineGoodBinding>() {
    /**
     * Created on first use and scoped to this fragment; NONE means no locking, so it is only read
     * from the main thread here.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java) }
    private val userPrefs by lazy(LazyThreadSafetyMode.NONE) { UserPrefs.getInstance(activity) }

    /**
     * The adapter is given this same list instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private val goods = mutableListOf<RedeemGoodMinePublish>()

    /**
     * Next page to request. It starts at 1, updateList raises it by one after every result, and
     * each full reload sets it back to 1.
     */
    private var page = 1

    private var adapter: RedeemMinePublishGoodAdapter? = null

    /**
     * Invoked only for SHARE actions; the other action types are handled inside this fragment.
     */
    private var onClickItemHandler:((RedeemHandlerMineGood)->Unit)? = null

    companion object {
        fun newInstance(): RedeemMinePublishGoodFragment = RedeemMinePublishGoodFragment()
        // When set, the list is reloaded from the first page on the next resume
        var needRefresh: Boolean = false
    }

    fun setOnClickItemHandler(onClickItemHandler: (RedeemHandlerMineGood) -> Unit) {
        this.onClickItemHandler = onClickItemHandler
    }

    private fun observeViewModel() {
        viewModel.getPublishedGoodsLiveData().observe(this, {
            updateList(it?.data?.msg)
        })
        viewModel.getHandlerMineGoodLiveData().observe(this, {
            // The whole action is skipped once the fragment has lost its activity, since EDIT
            // needs one to launch the publish screen.
            if(it!=null && activity!=null) {
                when(it.op){
                    RedeemHandleType.EDIT->{
                        RedeemPublishActivity.launchWithGood(activity!!,false,it.publish)
                    }
                    RedeemHandleType.SHELF->{
                        viewModel.updateGoodOnline(it.publish)
                    }
                    RedeemHandleType.DELETE->{
                        viewModel.deleteRedeemGood(it.publish.id)
                    }
                    RedeemHandleType.SHARE->onClickItemHandler?.invoke(it)
                    RedeemHandleType.CANCLE->{
                        viewModel.updateRedeemOrder(it.publish.id,"Closed")
                    }
                    else->{}
                }
            }
        })
        viewModel.getOnlineLiveData().observe(this,{
            if(it!=null){
                if(it.status==1){
                    // A reload from the first page replaces the list, so the shelf change shows as
                    // the server now reports it.
                    page=1
                    getData()
                }
            }
        })
        viewModel.getDeleteGoodLiveData().observe(this,{
            if(it!=null){
                if(it.status==1){
                    page=1
                    getData()
                }
            }
        })
        viewModel.getUpdateOrderLiveData().observe(this,{
            if (it!=null){
                if(it.status==1){
                    page=1
                    getData()
                }
            }
        })
    }

    /**
     * Example: a first page of 20 clears goods, fills 20, enables load-more and sets page to 2; a
     * next page of 7 appends to 27, disables load-more and sets page to 3. A null result on page 1
     * still empties the list and advances page.
     */
    private fun updateList(list: List<RedeemGoodMinePublish>?) {
        rl_loading.visibility = View.GONE
        if(page==1) goods.clear()
        list?.let {
            if(it.size>0)goods.addAll(it)
        }
        // The adapter and layout manager are set up on the first result only; later results just
        // notify the existing adapter.
        if(adapter==null){
            adapter = RedeemMinePublishGoodAdapter(goods,userPrefs,viewModel)
            recycler.layoutManager = LinearLayoutManager(activity)
            recycler.adapter = adapter
            adapter!!.setItemClick { item, _ ->
                RedeemGoodActivity.start(activity!!,item.id)
            }
        }else{
            adapter?.notifyDataSetChanged()
        }
        ll_good_empty.visibility = if(goods.size==0) View.VISIBLE else View.GONE
        // A full page (20 items) means more may follow
        mBinding.refreshLayout.setEnableLoadMore((list?.size?:0) >=20)
        // Both finish calls run on every result, so whichever indicator started the request is
        // stopped.
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        page++
    }

    fun getData(){
        // Any load clears the flag, so a pending refresh request is met by whichever load runs
        // first.
        needRefresh = false
        viewModel.loadPublishedGoods(page)
    }
    override fun initView() {
        observeViewModel()
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        mBinding.refreshLayout.requestFocus()
        mBinding.loadingLayout.visibility=View.VISIBLE
        mBinding.toRedeemText.text = "去发布"
        bindClicks()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Verification is re-checked on every resume; the publish button relies on the result.
        viewModel.checkIdentifyVerify()
        if(needRefresh){
            page=1
            getData()
        }
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRedeemMineGoodBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_mine_good,container,false)

    private fun bindClicks() {
        // Load-more leaves page as it is, because updateList has already advanced it past the last
        // loaded page.
        mBinding.refreshLayout.setOnLoadMoreListener { getData() }
        mBinding.refreshLayout.setOnRefreshListener {
            page=1
            getData()
        }
        mBinding.toRedeemText.setOnClickListener{
            // Unverified users are sent to the real-name gate and the publish screen is not
            // opened.
            if(!viewModel.isIdentifyVerified()) {
                RealNameGate.requireVerify(activity!!)
                return@setOnClickListener
            }
            RedeemPublishActivity.launch(activity!!,true)
        }
    }
}
