/*
 * Shows one tab of redeemable goods as a two-column staggered grid, loading pages from
 * RedeemHomeViewModel for the fragment's type argument. initView registers the observers, sets up
 * the refresh header and footer, then calls getData for page 1, while pull-to-refresh, load-more
 * and onResume (when needsReload is set) request later loads. Each goods result goes through
 * handleGoodsResult, which replaces or extends the shared goods list, builds the adapter on the
 * first result and advances page. Collect and subscribe taps go to the view model after a login
 * check, and their results update the adapter item and show messages.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentRedeemHomeItemBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter.RedeemHomeAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemGoodActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel
import unnamed.Toaster
import unnamed.UserPrefs

class RedeemHomeItemFragment : AppSupportBindingFragment<FragmentRedeemHomeItemBinding>() {
    private val viewModel: RedeemHomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(RedeemHomeViewModel::class.java)
    }

    /**
     * Set from outside this class; onResume consumes it once by clearing it and reloading page 1.
     */
    var needsReload = false

    companion object {
        /**
         * Stores type under the "type" key that the lazy type property reads back.
         */
        fun newInstance(type: Int): RedeemHomeItemFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = RedeemHomeItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Falls back to 0 when no arguments were set, and type 0 is the only one that shows
     * tipsLayout.
     */
    private val type: Int by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt("type", 0) ?: 0
    }

    var adapter: RedeemHomeAdapter? = null
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val goods = mutableListOf<RedeemGood>()
    /**
     * Next page to request: reset to 1 before any fresh load and incremented after every goods
     * result.
     */
    private var page = 1

    fun getData() {
        page = 1
        if (type == 0) {
            mBinding.tipsLayout.visibility = View.VISIBLE
        } else {
            mBinding.tipsLayout.visibility = View.GONE
        }
        viewModel.loadRedeemGoods(type, page)
    }

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentRedeemHomeItemBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_home_item, container, false)
    }

    override fun initView() {
        // Observers are registered before getData so the first result is delivered.
        observeViewModel()

        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        mBinding.refreshLayout.requestFocus()
        mBinding.loadingLayout.visibility = View.VISIBLE

        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh)

        getData()
    }

    private fun observeViewModel() {
        viewModel.getGoodsListResult().observe(this) { result -> handleGoodsResult(result) }
        viewModel.getCollectGoodLiveData().observe(this) { result -> handleCollectResult(result) }
        viewModel.getSpikeSubscribeLiveData().observe(this) { result -> handleSubscribeResult(result) }
    }

    private fun handleGoodsResult(result: JsonStatusResult<Msg<MutableList<RedeemGood>>>?) {
        if (mBinding.loadingLayout.visibility == View.VISIBLE) {
            mBinding.loadingLayout.visibility = View.GONE
        }

        // A full page of 20 items means more may exist: 20 items enables load-more, 7 disables it,
        // and (size ?: 0) is compared because elvis binds tighter than >=.
        val hasMore = if (result != null && result.status == 1 && result.data != null) {
            // Page 1 means a fresh load or refresh, so earlier items are dropped before the new
            // ones are added.
            if (page == 1) {
                goods.clear()
            }
            if (result.data?.msg?.isNotEmpty() == true) {
                goods.addAll(result.data!!.msg!!)
            }
            result.data?.msg?.size ?: 0 >= 20
        } else {
            // A null result shows nothing; a server message appears only when status is not 1.
            if (result != null && result.status != 1 && result.msg?.isNotEmpty() == true) {
                Toaster.show(this, result.msg)
            }
            false
        }

        // The adapter and grid are built only on the first result; later results just notify the
        // existing adapter.
        if (null == adapter) {
            // When requireLogin returns false the tap is dropped, and flags other than "collect"
            // and "subscribe" do nothing.
            adapter = RedeemHomeAdapter(goods, handleClickAction = { flag, item ->
                if (!UserPrefs.getInstance(activity).requireLogin()) return@RedeemHomeAdapter
                when (flag) {
                    "collect" -> viewModel.collectGood(item)
                    "subscribe" -> viewModel.subscribeSpike(item)
                }
            })

            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Automatic gap handling is off, so the scroll listener below reassigns spans itself.
            manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //主要是解决item之间发生跳动的问题
                    try {
                        // Two slots match the span count; each receives the first fully visible
                        // position in one column.
                        val positions = IntArray(2)
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val firstPosition = positions[0]
                            val firstPosition1 = positions[1]
                            // When scrolling stops with position 1 fully visible in either column,
                            // spans are recomputed; any exception from this is swallowed.
                            if (firstPosition == 1 || firstPosition1 == 1) {
                                manager.invalidateSpanAssignments()
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            })
            mBinding.recyclerView.layoutManager = manager
            mBinding.recyclerView.adapter = adapter
            adapter!!.setItemClick { item, binding ->
                RedeemGoodActivity.start(activity!!, item.id)
            }
        } else {
            adapter!!.notifyDataSetChanged()
        }
        // Both finish calls run because either a refresh or a load-more may have started this
        // load.
        mBinding.refreshLayout.setEnableLoadMore(hasMore)
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        // Runs after failed results as well, so the next load-more requests the following page
        // number.
        page++
    }

    /**
     * Null results are ignored, any message is shown whatever the status, and the item is updated
     * only on status 1 with data.
     */
    private fun handleCollectResult(result: JsonStatusResult<RedeemGood>?) {
        if (null == result) {
            return
        }
        if (result.msg?.isNotEmpty() == true) {
            Toaster.show(this, result.msg)
        }

        if (result.status == 1 && result.data != null) {
            adapter?.updateFavorite(result.data!!)
        }
    }

    private fun handleSubscribeResult(result: JsonStatusResult<RedeemGood>?) {
        if (null == result) {
            return
        }
        if (result.msg?.isNotEmpty() == true) {
            Toaster.show(this, result.msg)
        }

        if (result.status == 1 && result.data != null) {
            // is_subscribe of 1 shows the first toast; any other value shows the second.
            if ((result.data as? RedeemGood)?.is_subscribe == 1) {
                Toast.makeText(activity, "预约成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "取消预约成功", Toast.LENGTH_SHORT).show()
            }
            adapter?.updateSubscribe(result.data as RedeemGood)
        }
    }

    /**
     * Uses page as already advanced by handleGoodsResult.
     */
    private fun onLoadMore(layout: RefreshLayout) {
        viewModel.loadRedeemGoods(type, page)
    }

    private fun onRefresh(layout: RefreshLayout) {
        page = 1
        viewModel.loadRedeemGoods(type, page)
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            // Cleared before loading so a single request to reload triggers only one load.
            needsReload = false
            page = 1
            viewModel.loadRedeemGoods(type, page)
        }
    }
}
