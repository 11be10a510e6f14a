/*
 * Shows a paged list of course chapters for the cid taken from the deep link query, loaded through
 * the injected presenter, and lets the user collect or uncollect a chapter from its row. A top
 * pull resets page to 1 and fetches again, while onChaptersLoaded advances page and merges each
 * result into the shared chapters list that backs the adapter. Tapping a row's collect icon
 * records that row's views and chapter, then sends a request whose result onCollectResult applies
 * to them. Tapping the row opens the chapter info page and remembers the row, so onResume can
 * apply a collect change read from GlobalCommon on return.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.free

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import org.jetbrains.anko.toast
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.util.LogUtils
import org.peldedex.bbs.widget.swiperRefreshLayout.SwipyRefreshLayoutDirection
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityFreeTrialsListBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemJoinlearnChapterBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter
import unnamed.ChapterContract
import unnamed.ChapterPresenter2
import unnamed.CollectionUtils
import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder
import unnamed.ImageOrWordModule
import unnamed.StringUtils2

/**
 * 免费试听章节列表
 */
@DeepLink("jg://app.example/freetrials/list")
class FreeTrialsListActivity : AppBindingActivity<JoinlearnActivityFreeTrialsListBinding>(), ChapterContract.View2 {
    /**
     * Set by the component injection in initView; because it is lateinit, any presenter call
     * before that throws.
     */
    @Inject
    lateinit var mPresenter: ChapterPresenter2
    /**
     * Assigned in initView from the cid query parameter, or an empty string when that parameter is
     * absent.
     */
    lateinit var cid: String
    /**
     * Next page to request; a top pull resets it to 1 and every non-null result increments it.
     */
    var page = 1
    var sortOrder = "desc"//排序,默认desc
    var chapters = arrayListOf<CourseChapter>()
    var itemAdapter: AppAdapter? = null
    /**
     * Operation sent with the next collect request and checked by onCollectResult; it holds "add"
     * or "del" and flips after each successful request.
     */
    var collectOp = "add"
    /**
     * Aid of the row last tapped to open its info page; onResume acts only when it matches the
     * global collect id, then clears it.
     */
    var collectId = ""
    /**
     * Views of the row whose collect icon was tapped last; onCollectResult updates them.
     */
    var collectIcon: ImageView? = null
    var collectNum: TextView? = null
    /**
     * Views of the row last tapped to open the info page; onResume updates them.
     */
    var itemCollectIcon: ImageView? = null
    var itemCollectNum: TextView? = null
    /**
     * Shared by both tap paths, so whichever tap came last decides which chapter a later result
     * changes.
     */
    var currentChapter: CourseChapter? = null

    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnActivityFreeTrialsListBinding = DataBindingUtil.setContentView(this, R.layout.joinlearn_activity_free_trials_list)

    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init()
        // Injection must run before the first fetch below, since it uses mPresenter.
        FragmentComponentBuilder.create(this).courseChapterSubcomponent(ImageOrWordModule(this)).inject(this)
        mBinding.refresh.setOnRefreshListener {
            // Only a top pull restarts at page 1. A bottom pull keeps page, which already points
            // past the last loaded page, so it loads the next one.
            if (it == SwipyRefreshLayoutDirection.TOP) {
                page = 1
            }
            mPresenter.getChapterData(cid, "0", "1", sortOrder, page)
        }
        // cid must be set before the first fetch; the refresh listener above fires only later, on
        // a user gesture.
        cid = intent.data?.getQueryParameter("cid") ?: ""
        mBinding.title.text = intent.data?.getQueryParameter("title")
        mPresenter.getChapterData(cid, "0", "1", sortOrder, page)
    }

    /**
     * Handles one page of chapters. Page 1 replaces the list and later pages append to it. The
     * adapter and RecyclerView are set up only on the first non-null result; later results reach
     * the view through the shared chapters list and a notify of the adapter.
     */
    override fun onChaptersLoaded(res: JsonResult<List<CourseChapter>>) {
        LogUtils.i(res.datalist.toString())
        if (mBinding.refresh.isRefreshing) {
            mBinding.refresh.isRefreshing = false
        }
        res.datalist?.let {
            // Twenty or more chapters enable the bottom pull to load more. For example, 20 rows
            // give BOTH, while 15 rows give TOP only, which stops further paging.
            if (it.size > 19) {
                mBinding.refresh.setDirection(SwipyRefreshLayoutDirection.BOTH)
            } else {
                mBinding.refresh.setDirection(SwipyRefreshLayoutDirection.TOP)
            }
            // Clearing on page 1 lets a top refresh replace the list instead of appending a second
            // copy.
            if (page == 1) {
                chapters.clear()
            }
            page++
            chapters.addAll(it)
            // On the first result this does nothing because the adapter does not exist yet; the
            // adapter is then built on the same chapters list, so it shows these rows.
            itemAdapter?.notifyDataSetChanged()
            if (itemAdapter == null) {
                itemAdapter = AppAdapter(chapters, CollectionUtils.listOf(R.layout.joinlearn_item_joinlearn_chapter), 4).apply {
                    setOnItemBind { item, dataBinding, itemType ->
                        if (dataBinding is JoinlearnItemJoinlearnChapterBinding) {
                            val chapter = item as CourseChapter
                            // A favorited value of 0 shows the uncollected icon; any other value
                            // shows the collected one.
                            if (chapter.favorited == 0) {
                                dataBinding.collectIcon.setImageResource(R.drawable.joinlearn_read_collect)
                            } else {
                                dataBinding.collectIcon.setImageResource(R.mipmap.joinlearn_read_collected)
                            }
                            dataBinding.collectIcon.setOnClickListener {
                                // The operation follows the chapter's current state: 0 sends
                                // "add", any other value sends "del".
                                if (chapter.favorited == 0) {
                                    collectOp = "add"
                                } else {
                                    collectOp = "del"
                                }
                                collectIcon = dataBinding.collectIcon
                                collectNum = dataBinding.collectNum
                                currentChapter = chapter
                                mPresenter.collectChapter("art", collectOp, chapter.aid)
                            }
                        }
                    }
                }
                itemAdapter?.apply {
                    setOnItemClickListener { item, dataBinding, v ->
                        if (item is CourseChapter) {
                            // The row's views and chapter are stored below so that onResume can
                            // update this row if its collect state changed on the info page.
                            UrlRouter.open(this@FreeTrialsListActivity, "jg://app.example/freetrials/info?aid=${item.aid}")
                            if (dataBinding is JoinlearnItemJoinlearnChapterBinding) {
                                collectId = item.aid
                                itemCollectIcon = dataBinding.collectIcon
                                itemCollectNum = dataBinding.collectNum
                                currentChapter = item
                            }
                        }
                    }
                }
                mBinding.recycler.layoutManager = LinearLayoutManager(this)
                mBinding.recycler.itemAnimator = DefaultItemAnimator()
                mBinding.recycler.adapter = itemAdapter
            }
        }
    }

    /**
     * On code 0, flips the icon, count and favorited flag of the last clicked row and toggles
     * collectOp. On any other code it only shows a non-blank message and changes nothing.
     */
    override fun onCollectResult(res: JsonResult<Any>) {
        if (res.code == 0) {
            if (collectOp == "add") {
                collectIcon?.setImageResource(R.mipmap.joinlearn_read_collected)
                currentChapter?.let {
                    it.favoritecount = it.favoritecount + 1
                    collectNum?.text = "${currentChapter?.favoritecount}收藏"
                    currentChapter?.favorited = 1
                }
                collectOp = "del"
            } else {
                collectIcon?.setImageResource(R.drawable.joinlearn_read_collect)
                currentChapter?.let {
                    it.favoritecount = it.favoritecount - 1
                    // Keeps the count from going below zero, so a count of 0 minus 1 still shows
                    // 0收藏.
                    if(it.favoritecount<0){
                        it.favoritecount=0
                    }
                    collectNum?.text = "${currentChapter?.favoritecount}收藏"
                    currentChapter?.favorited = 0
                }
                collectOp = "add"
            }
        } else {
            if (!StringUtils2.isBlank(res.msg))
                toast(res.msg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only when the global op is non-blank and collectId matches the global id, so a
        // change for another chapter is ignored. An op other than "add" or "del" leaves all three
        // values unchanged.
        if (!StringUtils2.isBlank(GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP) && !StringUtils2.isBlank(collectId) && collectId == GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID) {
            if (GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP == "add") {
                itemCollectIcon?.setImageResource(R.mipmap.joinlearn_read_collected)
                currentChapter?.let {
                    it.favoritecount = it.favoritecount + 1
                    itemCollectNum?.text = "${currentChapter?.favoritecount}收藏"
                    currentChapter?.favorited = 1
                }
                collectOp = "del"
                // Clearing both globals and collectId makes the change apply only once, so a later
                // resume does not count it again.
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID = ""
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP = ""
                collectId = ""
            } else if (GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP == "del") {
                itemCollectIcon?.setImageResource(R.drawable.joinlearn_read_collect)
                currentChapter?.let {
                    it.favoritecount = it.favoritecount - 1
                    if(it.favoritecount<0){
                        it.favoritecount=0
                    }
                    itemCollectNum?.text = "${currentChapter?.favoritecount}收藏"
                    currentChapter?.favorited = 0
                }
                collectOp = "add"
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID = ""
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP = ""
                collectId = ""
            }
        }
    }
}
