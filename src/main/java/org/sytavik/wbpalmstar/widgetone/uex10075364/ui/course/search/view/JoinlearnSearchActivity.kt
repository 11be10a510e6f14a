/*
 * Lists course chapters that match a typed keyword. Once initView has injected the presenter, the
 * keyboard's Done, Send or Search action passes the field's text to the presenter and hides the
 * keyboard. Results that reach showSearchResult are copied into one list, which the adapter holds
 * by reference. The adapter is therefore built and attached on the first result and only refreshed
 * after that. Tapping a chapter opens its free-trial info page.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.view

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.AppAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivitySearchBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter

import unnamed.FragmentComponentBuilder
import unnamed.JoinLearnSearchContract
import unnamed.JoinLearnSearchPresenter
import unnamed.UrlRouter
import unnamed.ViewModule

@DeepLink("jg://app.example/join/search")
class JoinlearnSearchActivity : AppBindingActivity<JoinlearnActivitySearchBinding>(),
    JoinLearnSearchContract.View {

    /**
     * Updated in place and never reassigned, because the adapter keeps this same list object.
     */
    var courseChapters = ArrayList<CourseChapter>()


    /**
     * Set by the injection in initView; reading it before then throws, since it is lateinit.
     */
    @Inject
    lateinit var mPresenter: JoinLearnSearchPresenter

    /**
     * Null until the first result arrives; showSearchResult checks this to choose between building
     * the adapter and refreshing it.
     */
    var adapter: AppAdapter? = null

    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnActivitySearchBinding {
        return DataBindingUtil.setContentView(this, R.layout.joinlearn_activity_search)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Must run before the editor listener below can fire, because that listener calls
        // mPresenter.
        FragmentComponentBuilder.create(this).joinLearnSearchSubcomponent(ViewModule(this)).inject(this)
        mBinding.keyword.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_SEARCH -> {
                    mPresenter.search(mBinding.keyword.text.toString())

                    // 隐藏软键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )

                }
            }
            // Returning false leaves the action unconsumed, so the field's default handling still
            // runs.
            false
        }

    }

    override fun showSearchResult(res: JsonResult<List<CourseChapter>>) {
        // A null datalist leaves the previous results on screen, while an empty list clears them;
        // the adapter is refreshed in both cases.
        res.datalist?.let {
            courseChapters.clear()
            courseChapters.addAll(it)
        }

        val current = adapter
        if (current == null) {
            AppAdapter(
                courseChapters,
                listOf(R.layout.joinlearn_item_search),
                4 // data binding variable id
            ).apply {
                this.setOnItemClickListener { item, _, _ ->
                    if (item is CourseChapter) {
                        UrlRouter.open(
                            this@JoinlearnSearchActivity,
                            "jg://app.example/freetrials/info?aid=${item.aid}"
                        )

                    }
                }
                // Stored before the adapter is attached, so the next result takes the refresh
                // branch.
                adapter = this
            }.apply {
                mBinding.recycler.run {
                    layoutManager = LinearLayoutManager(this@JoinlearnSearchActivity)
                    itemAnimator = DefaultItemAnimator()
                    // this@apply is the adapter; a bare this here would be the RecyclerView.
                    adapter = this@apply
                }
            }
        } else {
            current.notifyDataSetChanged()
        }
    }
}
