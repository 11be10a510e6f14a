/*
 * Shows a paged list of books that can switch to a paged keyword search, with pull-to-refresh and
 * load-more. Requests go to the view model, and results return through two observed streams. Each
 * handler merges its page into its own list, updates that list's adapter and load-more state, and
 * then advances its page counter. `searchMode` decides whether refresh, load-more and the visible
 * recycler view serve browsing or searching. Focusing the keyword field enters search mode, and
 * the cancel button leaves it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentEbookAllBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookAllBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.adapter.EBookAllAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.activity.EBookInfoActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.viewModel.EBookAllViewModel

import unnamed.KeyboardHelper
import unnamed.Toaster

class EBookAllFragment : AppSupportBindingFragment<FragmentEbookAllBinding>() {

    /**
     * The view model is scoped to this fragment. `LazyThreadSafetyMode.NONE` does no locking, so
     * its first access must happen on a single thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(EBookAllViewModel::class.java)
    }

    /**
     * These are the two lists behind the two adapters. A handler clears its list only when its
     * counter says page 1, and appends for later pages.
     */
    private var allItems: MutableList<EBookItem> = mutableListOf()
    private var searchItems: MutableList<EBookItem> = mutableListOf()

    /**
     * These counters hold the next page to request. Each handler adds 1 after every result, even a
     * null or failed one. For example, after page 1 returns 20 items, `allPage` becomes 2, and
     * load-more then requests page 2.
     */
    private var allPage: Int = 1
    private var searchPage: Int = 1
    /**
     * This records whether the last browse page was full. Only the browse handler sets it, and
     * cancelling a search restores load-more from it.
     */
    private var hasMore: Boolean = false

    // 0: showing all books, 1: showing search results
    private var searchMode = 0

    private var allAdapter: EBookAllAdapter? = null
    private var searchAdapter: EBookAllAdapter? = null

    companion object {
        /**
         * This flag is shared by all instances. When it is set, the next `onResume` reloads page 1
         * of the browse list and clears the flag.
         */
        var needRefresh = false
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false

            // Resetting to 1 makes `handleAllResult` clear `allItems` before adding the fresh
            // page.
            this.allPage = 1
            viewModel.loadAllBooks(allPage)
        }
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEbookAllBinding {

        return DataBindingUtil.inflate(inflater, R.layout.fragment_ebook_all, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {

        // The observers are registered here, before `getData` issues the first request.
        observeViewModel()

        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))

        // The loading overlay stays up until the first browse result arrives. `handleAllResult`
        // then hides it.
        mBinding.loadingLayout.visibility = View.VISIBLE

        bindListeners()
        getData()
    }

    fun bindListeners() {

        mBinding.refreshLayout.apply {
            setOnLoadMoreListener { onLoadMore(it) }
            setOnRefreshListener { onRefresh(it) }
        }
        mBinding.keyword.apply {
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                onSearchFocusChange(view, hasFocus)
            }
        }
        mBinding.searchCancel.setOnClickListener {
            onSearchCancel(it)
        }
        mBinding.keyword.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(v, actionId, event)
        }
    }

    fun getData() {

        allPage = 1
        viewModel.loadAllBooks(allPage)
    }

    fun observeViewModel() {
        viewModel.allBooks.observe(this) { result ->
            handleAllResult(result)
        }
        viewModel.searchResults.observe(this) { result ->
            handleSearchResult(result)
        }
    }

    private fun handleAllResult(result: JsonDataResult<List<EBookItem>>?) {
        if (mBinding.loadingLayout.visibility == View.VISIBLE) {
            mBinding.loadingLayout.visibility = View.GONE
        }

        // `more` stays false for a null result or an error code, so load-more turns off in those
        // cases.
        var more = false
        if (result == null) {
        } else if (result.code == 0) {
            if (allPage == 1) {
                allItems.clear()
            }
            if ((result.data?.size ?: 0) > 0) {
                val list = result.data
                allItems.addAll(list!!)
            }
            // A page of 20 or more items counts as full. With 20 items, load-more stays on; with
            // 19, the list is treated as ended.
            if ((result.data?.size ?: 0) >= 20) {
                more = true
            }
        } else if (result.code != 0) {
            // The server message is shown only when it is non-empty, so an empty message fails
            // silently.
            if (result.msg.isNotEmpty()) {
                Toaster.show(this, result.msg)
            }
        }

        // The adapter and layout manager are built once, on the first result that arrives while
        // attached to an activity. Every later result only notifies the existing adapter.
        if (allAdapter == null && activity != null) {
            allAdapter = EBookAllAdapter(allItems, activity!!)
            mBinding.recyclerView.adapter = allAdapter!!
            mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)

            allAdapter?.setItemClick { item: EBookItem, binding: ItemEbookAllBinding ->
                EBookInfoActivity.start(activity!!, item.id)
            }
        } else {
            allAdapter!!.notifyDataSetChanged()
        }

        this.hasMore = more

        // One handler answers both refresh and load-more, so it ends both animations.
        mBinding.refreshLayout.setEnableLoadMore(more)
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()

        allPage += 1
    }

    private fun handleSearchResult(result: JsonDataResult<List<EBookItem>>?) {
        // The search handler finds the loading overlay by id in the root view, so it needs the
        // view to exist.
        if (requireView().findViewById<RelativeLayout>(R.id.rl_loading).visibility == View.VISIBLE) {
            requireView().findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        }

        var more = false
        if (result == null) {

        } else if (result.code == 0) {
            if (searchPage == 1) {
                searchItems.clear()
            }
            if ((result.data?.size ?: 0) > 0) {
                val list = result.data
                searchItems.addAll(list!!)
            }
            if ((result.data?.size ?: 0) >= 20) {
                more = true
            }
        } else if (result.code != 0) {
            if (result.msg.isNotEmpty()) {
                Toaster.show(this, result.msg)
            }
        }

        if (searchAdapter == null && activity != null) {
            searchAdapter = EBookAllAdapter(searchItems, activity!!)
            mBinding.searchRecyclerView.adapter = searchAdapter!!
            mBinding.searchRecyclerView.layoutManager = LinearLayoutManager(activity)

            searchAdapter?.setItemClick { item: EBookItem, binding: ItemEbookAllBinding ->
                EBookInfoActivity.start(activity!!, item.id)
            }
        } else {
            searchAdapter!!.notifyDataSetChanged()
        }

        // Unlike the browse handler, this one leaves `hasMore` alone. That keeps the browse list's
        // load-more state intact for when search is cancelled.
        mBinding.refreshLayout.setEnableLoadMore(more)
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()

        searchPage += 1
    }

    private fun onLoadMore(layout: RefreshLayout) {

        // Load-more requests the next page for the current mode. In search mode it reuses whatever
        // text is now in the keyword field.
        if (searchMode == 0) {
            viewModel.loadAllBooks(allPage)
        } else {
            val keyword = mBinding.keyword.text.toString()
            viewModel.searchBooks(keyword, searchPage)
        }
    }

    private fun onRefresh(layout: RefreshLayout) {

        // `allPage` is reset even in search mode, so the next browse result starts from a cleared
        // list.
        allPage = 1
        if (searchMode == 0) {
            viewModel.loadAllBooks(allPage)
        } else {
            searchPage = 1
            val keyword = mBinding.keyword.text.toString()
            viewModel.searchBooks(keyword, searchPage)
        }
    }

    private fun onSearchFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Only the first focus in browse mode switches views. It empties the old search
            // results and shows the search list in place of the browse list.
            if (searchMode == 0) {

                searchItems.clear()

                mBinding.recyclerView.visibility = View.GONE
                mBinding.searchRecyclerView.visibility = View.VISIBLE
                searchMode = 1

                mBinding.searchCancel.visibility = View.VISIBLE
                mBinding.searchPending.visibility = View.GONE
            }
        }
        if (!hasFocus) {
            // Losing focus always hides the soft keyboard.
            KeyboardHelper.hideKeyboard(requireView().findViewById(R.id.keyword))
        }
    }

    private fun onSearchCancel(view: View?) {

        // Cancelling swaps back to the browse list and restores its load-more state from
        // `hasMore`.
        searchMode = 0

        mBinding.searchCancel.visibility = View.GONE
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.searchRecyclerView.visibility = View.GONE

        mBinding.refreshLayout.setEnableLoadMore(hasMore)

        mBinding.keyword.setText("")
        mBinding.searchPending.visibility = View.VISIBLE
        // Clearing focus fires the focus listener with `hasFocus` false, which hides the keyboard.
        mBinding.keyword.clearFocus()
    }

    private fun onSearchAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // The search action returns true, consuming it even when the keyword is empty. Other
        // actions return false so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = mBinding.keyword.text.toString()

            // A blank keyword sends no request. A non-empty one restarts the search at page 1.
            if (keyword != null && keyword.isNotEmpty()) {
                this.searchPage = 1
                // Shows the refresh header while the search runs, without firing onRefresh, so
                // the page-1 search is issued only once.
                mBinding.refreshLayout.autoRefreshAnimationOnly()
                viewModel.searchBooks(keyword, searchPage)
                KeyboardHelper.hideKeyboard(requireView().findViewById(R.id.keyword))
            }
            return true
        }
        return false
    }
}
