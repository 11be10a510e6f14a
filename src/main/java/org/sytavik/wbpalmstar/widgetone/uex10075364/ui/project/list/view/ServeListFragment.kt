/*
 * Shows a paged list of serve items with pull-to-refresh and load-more. initView injects the
 * presenter, wires the refresh layout and requests the first page. The presenter's reply comes
 * back through onServeListLoaded, which fills the shared serveList, advances page and builds the
 * adapter on the first success. The page field and serveList are the state shared between the
 * refresh, load-more and result paths.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentServeListBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectHeadServeBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean

import unnamed.FragmentComponentBuilder
import unnamed.ServeListContract
import unnamed.ServeListModule
import unnamed.ServeListPresenter
import unnamed.UrlRouter

class ServeListFragment : AppSupportBindingFragment<FragmentServeListBinding>(), ServeListContract.ServeListView {
    /**
     * Set by the injection in initView; as a lateinit, any use before that throws.
     */
    @Inject
    lateinit var mPresenter: ServeListPresenter

    val serveList = ArrayList<ServeBean>()
    var adapter: AppAdapter? = null
    /**
     * Next page to request: starts at 1, onRefresh resets it to 1, and each successful non-null
     * result increments it, so after page 1 loads it is 2 and load-more asks for 2.
     */
    var page = 1

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentServeListBinding {
        val binding: FragmentServeListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_serve_list, container,
            false
        )
        return binding
    }

    override fun initView() {
        (activity ?: return).apply {
            FragmentComponentBuilder
                .create(this)
                .serveListSubcomponent(ServeListModule(this@ServeListFragment))
                .inject(this@ServeListFragment)
        }

        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.let {
                onRefresh(refreshLayout)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.let {
                onLoadMore(refreshLayout)
            }
        }

        mPresenter.getServeList(page)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mPresenter.getServeList(page)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter.getServeList(page)
    }

    override fun onServeListLoaded(res: JsonStatusResult<Msg<List<ServeBean>>>) {
        hideLoading()

        if (res.status == 1) {
            // Page 1 means this result answers the first load or a refresh, so old rows are
            // dropped before new ones are added.
            if (page == 1) {
                serveList.clear()
            }

            // A null msg counts as no more data: the list is redrawn, load-more is turned off and
            // both spinners stop, without advancing page.
            if (res.data!!.msg == null) {
                adapter?.notifyDataSetChanged()
                mBinding.refreshLayout.setEnableLoadMore(false)
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                return
            }

            // serveList is changed in place because the adapter holds this same list, so notifying
            // it is enough to show new rows.
            serveList.addAll(res.data!!.msg!!)
            page++

            if (adapter == null) {
                adapter = AppAdapter(
                    serveList, listOf(R.layout.item_project_head_serve),
                    4
                )
                adapter?.setOnItemClickListener { item, binding, position ->
                    activity ?: return@setOnItemClickListener
                    // A tapped serve item opens its detail route, with the item's id as a query
                    // parameter.
                    if (item is ServeBean) {
                        UrlRouter.open(
                            activity!!,
                            "jg://bbs.peldedex.org/serve/info?id=${item.id}"
                        )
                    }
                }
                adapter?.setOnItemBind(HeaderBinder)
                mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
                mBinding.recyclerView.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }

            // An empty page turns load-more off and a non-empty one turns it back on; page has
            // already been incremented either way.
            when (res.data!!.msg!!.size) {
                0 -> mBinding.refreshLayout.setEnableLoadMore(false)
                else -> mBinding.refreshLayout.setEnableLoadMore(true)
            }
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
        } else {
            // A status other than 1 only stops the spinners, leaving the list and page unchanged
            // so the same page can be asked for again.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun hideLoading() {
        mBinding.progressBar.visibility = View.GONE
    }

    /**
     * Called for each bound row; only rows using the serve head layout binding get their lineView
     * made visible.
     */
    object HeaderBinder : (Any, ViewDataBinding, Int) -> Unit {
        override fun invoke(item: Any, bindingView: ViewDataBinding, pos: Int) {
            if (bindingView is ItemProjectHeadServeBinding) {
                bindingView.lineView.visibility = View.VISIBLE
            }
        }
    }
}
