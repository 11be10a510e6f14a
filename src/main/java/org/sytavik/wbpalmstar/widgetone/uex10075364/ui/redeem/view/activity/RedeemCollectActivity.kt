/*
 * Shows a paged list of the user's favourited redeem goods, with pull-to-refresh and load-more.
 * onCreate requests page 1, then registers observers and listeners. Each result from the view
 * model's collect-list LiveData goes into showCollects, which fills the shared goods list and
 * creates the adapter the first time. Tapping an item's favourite control calls collectGood; when
 * the returned good is no longer a favourite, its row is removed from the local list. The page
 * field is shared by the refresh and load-more listeners and by showCollects.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.app.Activity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.getStatusBarHeight
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setTopPadding
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.setStatusTransAndDarkIcon
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.adapter.RedeemGoodCollectAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemGoodActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.viewModel.RedeemHomeViewModel


//兑换中心 收藏页面
class RedeemCollectActivity : AppCompatActivity() {

    /**
     * The view model is scoped to this activity, so its LiveData outlives configuration changes;
     * NONE skips locking because it is only read on the main thread.
     */
    private val homeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this)[RedeemHomeViewModel::class.java]
    }
    var adapter: RedeemGoodCollectAdapter? = null
    /**
     * Page number of the last request; showCollects uses page 1 to decide whether to replace the
     * list or append to it.
     */
    var page = 1
    var goods: MutableList<RedeemGood> = mutableListOf()

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, RedeemCollectActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_collect)
        setStatusTransAndDarkIcon(Color.WHITE)

        //默认状态栏透明 上移 补上高度
        this.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0).apply {
                // Adds the status bar height as top padding so the layout is not drawn under the
                // transparent status bar.
                this?.setTopPadding(getStatusBarHeight(this@RedeemCollectActivity))
            }

        findViewById<SmartRefreshLayout>(R.id.refresh).apply {
            setRefreshHeader(MaterialHeader(this@RedeemCollectActivity))
            setRefreshFooter(ClassicsFooter(this@RedeemCollectActivity))
        }
        homeViewModel.loadRedeemCollect(page)
        observeResults()
        setListener()
    }

    fun observeResults() {
        homeViewModel.getRedeemCollectResult().observe(this) {
            val r = it?.data
                ?.msg
            showCollects(r)
        }
        homeViewModel.getCollectGoodLiveData().observe(this) {
            // The match uses indexOfLast on id, so if a good appears twice, only its last copy is
            // removed.
            val r = it?.data
            //取消收藏时 本地移除
            if (r != null
                && r.is_favorite != 1
            ) goods.indexOfLast { it.id == r.id }.let { index ->
                if (index == -1) return@observe
                goods.removeAt(index)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun showCollects(r: List<RedeemGood>?) {
        // A page-1 result (first load or pull-to-refresh) replaces the old items; later pages are
        // appended.
        if (page == 1 && goods.size > 0)
            goods.clear()
        if (r != null && r.size > 0)
            goods.addAll(r)
        if (adapter == null) {
            // The lambda passes a good back to collectGood; the reply arrives through
            // getCollectGoodLiveData, observed above.
            adapter = RedeemGoodCollectAdapter(goods) {
                homeViewModel.collectGood(it)
            }.apply {
                findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this@RedeemCollectActivity)
                findViewById<RecyclerView>(R.id.recycler).adapter = this
            }
            // Goods with allow_buy == 0 only show a toast; any other value opens the detail page.
            adapter?.setItemClick { good, binding ->
                if (good.allow_buy == 0) {
                    Toast.makeText(binding.root.context, "商品已失效", Toast.LENGTH_SHORT).show()
                } else RedeemGoodActivity.start(this@RedeemCollectActivity, good.id)
            }
        } else
            adapter?.notifyDataSetChanged()

        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        // Load-more stays on only when this page returned at least 20 items: 20 enables it, 7 or a
        // null list (counted as 0) disables it.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(r?.size ?: 0 >= 20)
    }

    fun setListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 1
            homeViewModel.loadRedeemCollect(page)
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // Advances the page before the request, so the next result is appended to the list.
            page++
            homeViewModel.loadRedeemCollect(page)
        }
    }

}
