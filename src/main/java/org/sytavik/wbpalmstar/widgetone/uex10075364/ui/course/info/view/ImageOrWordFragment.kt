/*
 * Shows a paged list of course chapters for one cid, in either a catalogue row layout or an
 * image-text row layout chosen by the "type" argument, and keeps each row's last-read marker and
 * favourite count up to date. initView injects the presenter, picks the row layout and asks for
 * page 1. onChaptersLoaded is the presenter's callback: it adds each page, builds the adapter once
 * and wires row clicks that save a LastRead and open the chapter. Scrolling to the bottom, an
 * EventBus ChapterSorted event and a LastRead event all ask for more data through the shared
 * pageNum, sortOrder and jumpPending state. The fragment listens on EventBus only between onResume
 * and onPause, and onResume also applies a favourite change recorded in GlobalCommon for the last
 * clicked catalogue row.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.base.fragment.AppBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentImageOrWordBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemJoinlearnChapterBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemReadImageTextBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.ChapterSorted
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.LastRead

import unnamed.ChapterContract
import unnamed.ChapterPresenter2
import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder
import unnamed.ImageOrWordModule
import unnamed.Logger2
import unnamed.Toaster

class ImageOrWordFragment
    : AppBindingFragment<JoinlearnFragmentImageOrWordBinding>(), ChapterContract.View2 {

    // Holds the row view that currently shows the last-read marker; it is hidden before another
    // row's marker is shown, so only one marker stays visible.
    var loadingView: View? = null
    // Next page to request: it starts at 1, goes up after each loaded page and is set back to 1 by
    // a sort.
    var pageNum = 1
    @Inject
    lateinit var mPresenter: ChapterPresenter2

    var adapter: AppAdapter? = null
    var collectIcon: ImageView? = null
    var collectCountText: TextView? = null
    var layoutRes: Int = 0

    var chapterList = arrayListOf<CourseChapter>()
    var currentChapter: CourseChapter? = null //当前点击的章节 用于结果回调 点击收藏按钮
    var selectedChapter: CourseChapter? = null //收藏后 需要回到这一章节 更新收藏数量

    var sortOrder: String = "desc"
    lateinit var cid: String
    // Gates scroll loading; a page of 20 items sets it true, and a page of 19 or fewer stops
    // further loads.
    var hasMore = true
    var collectAction = "add"//add:收藏 del:取消收藏

    // On code 0 it applies collectAction to currentChapter and the header icon and text, then
    // flips collectAction so the next tap does the opposite; on failure it only shows a non-blank
    // msg and leaves all state as it was.
    override fun onCollectResult(res: JsonResult<Any>) {
        if (res.code == 0) {
            if (collectAction == "add") {
                collectIcon?.setImageResource(R.mipmap.joinlearn_read_collected)//已收藏
                currentChapter?.let {
                    it.favoritecount++
                    collectCountText?.text = it.favoritecount.toString() + "收藏"
                    it.favorited = 1
                }
                collectAction = "del"//下次 取消收藏
            } else {
                collectIcon?.setImageResource(R.drawable.joinlearn_read_collect)//未收藏
                currentChapter?.let {
                    it.favoritecount--
                    if (it.favoritecount < 0) it.favoritecount = 0
                    collectCountText?.text = it.favoritecount.toString() + "收藏"
                    it.favorited = 0
                }
                collectAction = "add"//下次 收藏
            }
        } else {
            if (!res.msg.isBlank()) {
                Toaster.show(this, res.msg)
            }
        }
    }

    override fun onChaptersLoaded(res: JsonResult<List<CourseChapter>>) {
        setUpdateNum(res.artcount)
        mBinding.loadMoreLoadingView.visibility = View.GONE
        res.datalist?.let {
            hasMore = it.size > 19
            // Page 1 replaces the list, as on the first load or after a sort, while later pages
            // are appended; pageNum is raised first, so the next request asks for the following
            // page.
            if (pageNum == 1) chapterList.clear()
            pageNum++
            chapterList.addAll(it)
            // The adapter is built only once; every later page only calls notifyDataSetChanged.
            if (adapter == null && activity != null) {
                adapter = AppAdapter(chapterList, listOf(layoutRes), 4)
                if (activity != null) {
                    // Both listeners capture this local; a click replaces it, so rows bound
                    // afterwards mark the newly read chapter.
                    var lastRead = LastRead.get(activity!!)
                    adapter!!.setOnItemClickListener { any, viewBinding, _ ->
                        if (any is CourseChapter) {
                            UrlRouter.open(activity!!, "jg://bbs.example/freetrials/info?aid=${any.aid}")
                        }
                        if (any is CourseChapter) {
                            any.viewed = 1
                        }
                        //最后一次阅读
                        selectedChapter = any as CourseChapter//点击收藏后 需要选择这个章节的收藏数量
                        if (viewBinding is JoinlearnItemReadImageTextBinding) {
                            val last = LastRead(any.cid, any.aid, any.title)
                            last.save(activity!!)
                            lastRead = last

                            // Hides the old marker and moves loadingView to the clicked row's
                            // marker.
                            loadingView?.visibility = View.GONE
                            loadingView = viewBinding.ivLastRead
                            loadingView?.visibility = View.VISIBLE

                            // Rebinds the item under the same variable id that was given to
                            // AppAdapter, so the row shows the new viewed value.
                            viewBinding.setVariable(4, any)
                        }

                        if (viewBinding is JoinlearnItemJoinlearnChapterBinding) {
                            // Records the aid and this row's views so that onResume can update
                            // them when GlobalCommon reports a change for this aid.
                            collectChapterId = any.aid
                            collectIconTop = viewBinding.collectIcon
                            favoriteCountText = viewBinding.collectNum
                            //最后一次阅读
                            val last = LastRead(any.cid, any.aid, any.title)
                            last.save(activity!!)
                            lastRead = last

                            loadingView?.visibility = View.GONE
                            loadingView = viewBinding.lastRead
                            loadingView?.visibility = View.VISIBLE
                        }
                    }
                    //绑定时 标记最后一次阅读的章节
                    adapter!!.setOnItemBind { any, viewBinding, _ ->
                        val marker = when (viewBinding) {
                            is JoinlearnItemReadImageTextBinding -> viewBinding.ivLastRead
                            is JoinlearnItemJoinlearnChapterBinding -> viewBinding.lastRead
                            else -> null
                        }
                        // Rows are recycled, so every bind either shows the marker or hides it;
                        // without the else branch, a reused row would keep an old marker.
                        if (any is CourseChapter && any.aid == lastRead?.aid) {
                            loadingView = marker
                            loadingView?.visibility = View.VISIBLE
                        } else {
                            marker?.visibility = View.GONE
                        }
                    }
                }
                mBinding.recycler.layoutManager = LinearLayoutManager(activity)
                mBinding.recycler.itemAnimator = DefaultItemAnimator()
                mBinding.recycler.adapter = adapter
            } else {
                adapter?.notifyDataSetChanged()//初始化时 不需要刷新
            }
        }
        // A pending jump scrolls to lastReadAid once it is loaded; otherwise the next page is
        // requested, and the search repeats in the next callback.
        if (jumpPending) {
            chapterList.forEachIndexed({ index, courseChapter ->
                if (courseChapter.aid == lastReadAid) {
                    jumpPending = false
                    mBinding.recycler.smoothScrollToPosition(index)
                }
            })
            if (jumpPending) {//如果还是需要跳转到没找到
                mPresenter.getChapterData(cid, aid = "", s = "", sort = sortOrder, page = pageNum)//继续更新
                Logger2.e("需要更新")
            }
        }
        // A short page is the last one, so a jump that has not been found is dropped.
        if (res.datalist.size < 20) {
            //已经是最后一页 则取消跳转
            jumpPending = false
        }
    }

    // Injection must happen before mPresenter is first used below.
    override fun initView() {
        if (activity == null) return
        FragmentComponentBuilder.create(activity!!)
                .courseChapterSubcomponent(ImageOrWordModule(this))
                .inject(this)

        // A type of 0 picks the catalogue row; any other value picks the image-text row.
        val type = arguments!!.getInt("type")//type:0 目录 1:图文
        layoutRes = if (type == 0) {
            R.layout.joinlearn_item_joinlearn_chapter
        } else {
            R.layout.joinlearn_item_read_image_text
        }

        if (arguments == null) return
        cid = arguments!!.getString("cid") ?: ""
        // The adapter already exists when the view is rebuilt for the same instance, so the loaded
        // list is attached again at once.
        if (adapter != null) {
            mBinding.recycler.layoutManager = LinearLayoutManager(activity)
            mBinding.recycler.itemAnimator = DefaultItemAnimator()
            mBinding.recycler.adapter = adapter
        }
        mPresenter.getChapterData(cid = cid, aid = "", s = "", sort = sortOrder, page = pageNum)

        //加载更多
        mBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Extent plus offset reaches the range only at the bottom, for example a range of
                // 3000 with an extent of 1000 and an offset of 2000.
                val lastVisibleItem = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                // 判断是否滚动到底部
                if (lastVisibleItem >= recyclerView.computeVerticalScrollRange()) {
                    if (hasMore) {
                        //加载更多功能的代码
                        if (mBinding.loadMoreLoadingView.visibility == View.GONE) {
                            mBinding.loadMoreLoadingView.visibility = View.VISIBLE
                            mPresenter.getChapterData(cid = cid, aid = "", s = "", sort = sortOrder, page = pageNum)
                            Logger2.e("recycler.onload")
                        }
                    }
                }
            }
        })
    }

    override fun createDataBinding(inflater: LayoutInflater,
                                   container: ViewGroup?, savedInstanceState: Bundle?): JoinlearnFragmentImageOrWordBinding =
            DataBindingUtil.inflate(inflater, R.layout.joinlearn_fragment_image_or_word, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches backgrounds and children of the whole view tree when the view goes away.
        releaseViews(mBinding.root)
    }

    companion object {
        /**
         * Shared by every instance and replaced by each newInstance call, so the latest callback
         * receives artcount from all instances; if it is read before newInstance runs, lateinit
         * throws.
         */
        lateinit var setUpdateNum: (String) -> Unit

        fun newInstance(type: Int, cid: String, updateNum: (String) -> Unit): ImageOrWordFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putString("cid", cid)
            val fragment = ImageOrWordFragment()
            fragment.arguments = args
            setUpdateNum = updateNum
            return fragment
        }
    }

    //释放所有view
    private fun releaseViews(view: View) {
        if (null != view.background) {
            view.background.callback = null
        }
        // AdapterView subclasses are skipped because AdapterView does not support removeAllViews.
        if (view is ViewGroup && view !is AdapterView<*>) {
            val group = view as ViewGroup
            val count = group.childCount
            for (i in 0 until count) {
                releaseViews(group.getChildAt(i))
            }
            group.removeAllViews()
        }
    }

    // Set by a catalogue row click and read in onResume to update that row.
    var collectIconTop: ImageView? = null
    var favoriteCountText: TextView? = null
    var collectChapterId: String = "" //需要更新收藏数量统计的章节aid

    // Paired with onResume so that sort and last-read events arrive only while the fragment is
    // resumed.
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        Logger2.e(GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP + "=" + collectChapterId + " " + GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID)
        // Acts only when GlobalCommon names an operation and an id that match the chapter clicked
        // here.
        if (!GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP.isBlank()
                && collectChapterId.isNotEmpty()
                && !GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID.isBlank()
                && collectChapterId == GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID) {
            if (GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP == "add") {
                collectIconTop?.setImageResource(R.mipmap.joinlearn_read_collected)
                // If selectedChapter is null, the exception is swallowed and only the icon
                // changes.
                try {
                    selectedChapter!!.favoritecount++
                    favoriteCountText?.text = selectedChapter!!.favoritecount.toString() + "收藏"
                } catch (e: Exception) { }

                selectedChapter?.favorited = 1
                collectAction = "del"
                // Clearing both globals and collectChapterId makes the change apply only once.
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID = ""
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP = ""
                collectChapterId = ""
            } else if (GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP == "del") {
                collectIconTop?.setImageResource(R.drawable.joinlearn_read_collect)
                try {
                    selectedChapter!!.favoritecount--
                    if (selectedChapter!!.favoritecount < 0) selectedChapter!!.favoritecount = 0
                    favoriteCountText?.text = selectedChapter!!.favoritecount.toString() + "收藏"
                } catch (e: Exception) { }
                selectedChapter?.favorited = 0
                collectAction = "add"
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID = ""
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP = ""
                collectChapterId = ""
            }
        }
    }

    //排序后 从第一页重新加载
    @Subscribe
    fun setChapterSorted(sorted: ChapterSorted) {
        // The event's name becomes the sort order; resetting pageNum makes onChaptersLoaded
        // replace the list.
        sortOrder = sorted.name
        pageNum = 1
        mPresenter.getChapterData(cid = cid, aid = "", s = "", sort = sortOrder, page = pageNum)
        Logger2.e("ChapterSorted")
    }

    var jumpPending = false//刷新需要定位到某个对应的aid的章节
    var lastReadAid = ""
    /**
     * 更新数据后 定位到对应的刷新
     */
    @Subscribe
    fun jumpLastRead(lastRead: LastRead) {
        // Looks for the aid in the loaded rows and scrolls to it if found; for the same cid, it
        // stores the aid and loads the next page so onChaptersLoaded can go on searching; for
        // another cid, the jump is dropped.
        jumpPending = true
        chapterList.forEachIndexed { index, chapter ->
            if (chapter.aid == lastRead.aid) {
                jumpPending = false
                mBinding.recycler.smoothScrollToPosition(index)
            }
        }
        if (jumpPending) {
            if (cid == lastRead.cid) {
                jumpPending = true

                lastReadAid = lastRead.aid
                mPresenter.getChapterData(cid = cid, aid = "", s = "", sort = sortOrder, page = pageNum)
                Logger2.e("jumpLastRead")
            } else {
                jumpPending = false
            }
        }
    }
}
