/*
 * Shows a paged list of chapters of kind "art", fetched through an injected presenter into a
 * RecyclerView, and lets the user open a chapter, see which one was last read and toggle its
 * collect state. Scrolling to the bottom asks the presenter for the next page, and onChapterList
 * appends each result to a list shared with the adapter. A collect tap calls the presenter, and
 * onCollectResult then updates the row that was tapped. A collect change made after opening a
 * chapter arrives through GlobalCommon fields and is applied in onResume. An EventBus LastRead
 * event scrolls the list to that chapter.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.collect.view

import android.graphics.Color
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
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.toast
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentImageOrWordBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemJoinlearnChapterBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemReadImageTextBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.LastRead
import unnamed.CourseCollectContract
import unnamed.CourseCollectModule
import unnamed.CourseCollectPresenter
import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder
import unnamed.Logger2

class CourseCollectFragment : AppSupportBindingFragment<JoinlearnFragmentImageOrWordBinding>(), CourseCollectContract.View {
    /**
     * Set by the injection in initView, so no presenter call may come before that injection.
     */
    @Inject
    lateinit var mPresenter: CourseCollectPresenter
    /**
     * Built once, from the first non-null page result, and cleared in onDestroyView so a recreated
     * view builds a new one.
     */
    var adapter: AppAdapter? = null
    lateinit var cid: String

    /**
     * The last-read marker that is currently shown; it is hidden before another marker is shown,
     * so only one stays visible.
     */
    var lastReadView: View? = null
    /**
     * The icon and count views of the row whose collect icon was tapped last; onCollectResult
     * updates them.
     */
    var collectImage: ImageView? = null
    var collectText: TextView? = null

    /**
     * Set in initView before the adapter is built from it in onChapterList.
     */
    var itemLayout = 0
    /**
     * The icon and count views of the chapter row opened last; onResume updates them when a
     * collect change is pending.
     */
    var readImage: ImageView? = null
    var readText: TextView? = null
    /**
     * Shared by the collect-tap path and the open-chapter path; whichever ran last decides which
     * chapter onCollectResult or onResume changes.
     */
    var selectedChapter: CourseChapter? = null
    /**
     * The same list instance is handed to the adapter, so appending here and notifying the adapter
     * shows new rows.
     */
    var chapters = ArrayList<CourseChapter>()
    /**
     * The next page to request; it starts at 1 and goes up after each non-null result.
     */
    var page = 1
    var order = "desc"
    /**
     * The aid of the chapter opened from a chapter row; empty means onResume has nothing to apply.
     */
    var collectId = ""
    /**
     * Chosen from the tapped chapter's favorited flag, then flipped after a successful result.
     */
    var collectAction = "add"

    var hasMore = true

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): JoinlearnFragmentImageOrWordBinding {
        return DataBindingUtil.inflate<JoinlearnFragmentImageOrWordBinding>(inflater, R.layout.joinlearn_fragment_image_or_word, container, false)
    }

    override fun initView() {
        if (activity == null)
            return
        FragmentComponentBuilder.create(activity!!).courseCollectSubcomponent(CourseCollectModule(this)).inject(this)
        itemLayout = R.layout.item_course_collect
        mPresenter.getCollectChapter("art", page)

        mBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Detects the bottom of the list: with range 2000 and extent 800, an offset of
                // 1200 gives 2000 >= 2000 and triggers a load.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {

                    // The loading view also works as an in-flight guard: it stays visible until
                    // onChapterList hides it, so a scroll cannot start a second request.
                    if (hasMore && mBinding.loadMoreLoadingView.getVisibility() == View.GONE) {
                        mBinding.loadMoreLoadingView.setVisibility(View.VISIBLE)
                        mPresenter.getCollectChapter("art", page)
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releaseViews runs after super, then adapter and page are reset so a recreated view
        // starts again from page 1.
        releaseViews(mBinding.root)
        adapter = null
        page = 1
    }

    /**
     * Recursively clears each background's drawable callback and strips the children from every
     * container, depth first.
     */
    private fun releaseViews(view: View) {
        if (view.background != null) {
            view.background.callback = null
        }
        // AdapterView is skipped because it does not support removeAllViews and throws if that is
        // called.
        if (view is ViewGroup && view !is AdapterView<*>) {
            val childNum = (view as ViewGroup).childCount
            for (i in 0 until childNum) {
                val childView = (view as ViewGroup).getChildAt(i)
                releaseViews(childView)
            }
            (view as ViewGroup).removeAllViews()
        }
    }

    /**
     * EventBus handler that smooth-scrolls to each chapter whose aid matches; if none match,
     * nothing happens.
     */
    @Subscribe
    fun jumpLastRead(lastRead: LastRead) {
        for (i in chapters.indices) {
            if (chapters[i].aid == lastRead.aid) {
                mBinding.recycler.smoothScrollToPosition(i)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onChapterList(res: JsonResult<List<CourseChapter>>) {
        // Hidden before the null check, so scroll loading works again even after an empty
        // response.
        mBinding.loadMoreLoadingView.setVisibility(View.GONE)
        if (res.datalist == null)
            return
        // a full page holds 20 items
        hasMore = res.datalist!!.size > 19
        // Page 1 means a fresh load, including the first one after the view is recreated, so
        // earlier rows are dropped.
        if (page == 1)
            chapters.clear()
        page++
        chapters.addAll(res.datalist!!)
        if (adapter == null && activity != null) {
            adapter = AppAdapter(chapters, listOf(itemLayout), 4)
            // This local is captured by both lambdas; the click handler replaces it, so later
            // binds mark the newly opened chapter.
            var lastRead = LastRead.get(activity!!)
            adapter!!.setOnItemClickListener { item, binding, position ->
                if (item is CourseChapter)
                    UrlRouter.open(activity!!, "jg://bbs.peldedex.org/freetrials/info?aid=" + item.aid)

                if (item is CourseChapter) {
                    // Marks the chapter as viewed so that its next bind draws the title in the
                    // grey colour.
                    item.viewed = 1
                }

                val chapter = item as CourseChapter

                // Remember the opened chapter as last read and mark it
                if (binding is JoinlearnItemReadImageTextBinding) {
                    lastRead = LastRead(chapter.cid, chapter.aid, chapter.title)
                    lastRead.save(activity!!)
                    if (lastReadView != null)
                        lastReadView!!.visibility = View.GONE
                    lastReadView = binding.ivLastRead
                    lastReadView?.visibility = View.VISIBLE
                    binding.setVariable(4, chapter)
                }

                //Collection operation
                if (binding is JoinlearnItemJoinlearnChapterBinding) {
                    // Remembers the opened chapter and its views so onResume can reflect a collect
                    // change made after opening it.
                    collectId = chapter.aid
                    selectedChapter = chapter
                    readImage = binding.collectIcon
                    readText = binding.collectNum
                }


            }
            adapter!!.setOnItemBind { item, binding, positon ->
                //Reading + Chapter
                if (binding is JoinlearnItemReadImageTextBinding) {
                    val chapter = item as CourseChapter
                    // Shows the marker only for the chapter saved as last read and hides the
                    // previous one; rows for other chapters are hidden, because recycled rows may
                    // still show it.
                    if (lastRead.aid == chapter.aid) {
                        if (lastReadView != null)
                            lastReadView!!.visibility = View.GONE
                        lastReadView = binding.ivLastRead
                        lastReadView?.visibility = View.VISIBLE
                    } else {
                        binding.ivLastRead.visibility = View.GONE
                    }
                    // Unviewed chapters get a dark title and viewed ones grey.
                    if (chapter.viewed == 0)
                        binding.title.setTextColor(Color.parseColor("#333333"))
                    else
                        binding.title.setTextColor(Color.parseColor("#b1b1b1"))
                } else if (binding is JoinlearnItemJoinlearnChapterBinding) {
                    val chapter = item as CourseChapter
                    if (chapter.favorited == 0) {
                        binding.collectIcon.setImageResource(R.drawable.joinlearn_read_collect)
                    } else {
                        binding.collectIcon.setImageResource(R.mipmap.joinlearn_read_collected)
                    }

                    // The listener is set again on every bind, so it always captures the chapter
                    // now bound to this recycled row.
                    binding.collectIcon.setOnClickListener { view ->
                        if (chapter.favorited == 0) {
                            collectAction = "add"
                        } else {
                            collectAction = "del"
                        }


                        val image = binding as JoinlearnItemJoinlearnChapterBinding
                        collectImage = image.collectIcon
                        collectText = image.collectNum
                        selectedChapter = chapter

                        // The outcome arrives in onCollectResult, which relies on the views and
                        // chapter stored just above.
                        mPresenter.collectChapter("art", collectAction, chapter.aid)
                    }
                }
            }
            // The layout manager, animator and adapter are set up only once; later pages take the
            // notifyDataSetChanged branch.
            mBinding.recycler.layoutManager = LinearLayoutManager(activity)
            mBinding.recycler.itemAnimator = DefaultItemAnimator()
            mBinding.recycler.adapter = adapter
        } else if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCollectResult(res: JsonResult<Any>) {

        if (res.code == 0) {
            // A success flips collectAction to the opposite action, ready for the next toggle.
            if (collectAction == "add") {
                if (collectImage != null)
                    collectImage!!.setImageResource(R.mipmap.joinlearn_read_collected)
                if (selectedChapter != null) {
                    // A count of 5 becomes 6, and the label becomes "6收藏".
                    selectedChapter!!.favoritecount = selectedChapter!!.favoritecount + 1
                    if (collectText != null)
                        collectText!!.text = selectedChapter?.favoritecount.toString() + "收藏"
                    if (selectedChapter != null)
                        selectedChapter!!.favorited = 1
                }
                collectAction = "del"
            } else {
                if (collectImage != null)
                    collectImage!!.setImageResource(R.drawable.joinlearn_read_collect)

                if (selectedChapter != null) {
                    // The count is decreased and then floored at 0, so 0 stays 0 rather than going
                    // to -1.
                    selectedChapter!!.favoritecount = selectedChapter!!.favoritecount - 1

                    if (selectedChapter!!.favoritecount < 0)
                        selectedChapter!!.favoritecount = 0
                    if (collectText != null)
                        collectText!!.text = selectedChapter?.favoritecount.toString() + "收藏"
                    if (selectedChapter != null)
                        selectedChapter!!.favorited = 0
                }
                collectAction = "add"
            }
        } else {
            // On failure a toast is shown only when the message is not blank and the fragment has
            // an activity.
            if (!res.msg.isBlank() && activity != null) {
                activity!!.toast(res.msg)
            }
        }
    }

    //Determine whether there is a content collected from reading
    override fun onResume() {
        super.onResume()
        Logger2.e(GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP + "=" + collectId + " " + GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID)
        // Nothing is pending when the global operation is blank or no chapter was opened from a
        // chapter row.
        if (GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP.isBlank() || collectId.length <= 0)
            return
        // The change is applied only when the global id matches the opened chapter's aid.
        if (!GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID.isBlank()
                && collectId == GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID) {

            if (GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP == "add") {
                if (readImage != null)
                    readImage!!.setImageResource(R.mipmap.joinlearn_read_collected)
                // A null selectedChapter throws here and is swallowed, so the rest of the update
                // still runs.
                try {
                    selectedChapter!!.favoritecount = selectedChapter!!.favoritecount + 1
                } catch (e: Exception) {

                }

                if (readText != null)
                    readText!!.text = selectedChapter?.favoritecount.toString() + "收藏"
                if (selectedChapter != null)
                    selectedChapter!!.favorited = 1
                collectAction = "del"

                // The globals and collectId are cleared so the change is applied once and is not
                // repeated on the next resume.
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID = ""
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP = ""

                collectId = ""
            } else if (GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP == "del") {
                if (readImage != null)
                    readImage!!.setImageResource(R.drawable.joinlearn_read_collect)
                try {
                    // The count is floored at 0, as in onCollectResult.
                    selectedChapter!!.favoritecount = selectedChapter!!.favoritecount - 1
                    if (selectedChapter!!.favoritecount < 0)
                        selectedChapter!!.favoritecount = 0
                } catch (e: Exception) {

                }

                if (readText != null)
                    readText!!.text = selectedChapter?.favoritecount.toString() + "收藏"
                if (selectedChapter != null)
                    selectedChapter!!.favorited = 0
                collectAction = "add"
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_ID = ""
                GlobalCommon.JOINLEARN_CHAPTER_COLLECT_OP = ""

                collectId = ""
            }
        }
    }

}
