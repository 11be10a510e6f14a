/*
 * Shows a list of learning records. initView injects the presenter and asks it for records, and
 * showLearnRecords turns the result into LearnLogLevel rows. Each entry of a day's val list
 * becomes one row of three ChapterInfo in left, center, right order, and only the first row of
 * each day carries the date. The rows go to an AppAdapter with a single layout, bound by
 * AdapterItemBinder. bindLevels is an older two-layout path that uses LayoutTypeSelector and an
 * inline binder. onDestroyView walks the view tree to drop drawable callbacks and child views.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.LearnLog
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentLearnRecordsBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemLearnRecordsBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemLearnRecordsDateBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.LearnLogLevel
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo

import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder
import unnamed.LearnRecordsContract
import unnamed.LearnRecordsPresenter
import unnamed.PayViewModule

class LearnRecordsFragment : AppSupportBindingFragment<JoinlearnFragmentLearnRecordsBinding>(), LearnRecordsContract.View2 {

    /**
     * Holds the adapter currently on the recycler; showLearnRecords replaces it on each call,
     * while bindLevels reuses it once it exists.
     */
    var adapter: AppAdapter? = null
    /**
     * Only usable after initView has run the injection; calling the presenter earlier fails on the
     * uninitialized lateinit.
     */
    @Inject
    lateinit var mPersenter: LearnRecordsPresenter

    override fun initView() {
        // Without an attached activity neither injection nor the records request happens.
        val activity = activity ?: return
        FragmentComponentBuilder.create(activity).learnRecordsSubcomponent(PayViewModule(this)).inject(this)
        // The request must follow inject, since it goes through the injected presenter.
        mPersenter.getLearnRecords()
    }

    override fun showLearnRecords(res: JsonResult<List<LearnLog>>) {
        val levels = ArrayList<LearnLogLevel>()
        // A null datalist yields an empty levels list, and an empty adapter is still installed.
        res.datalist?.forEach {
            // Example: a day whose val holds two entries gives two rows, the first with that day's
            // date and the second with "", so only the first shows a date header.
            it.`val`.forEachIndexed { j, entity ->
                val chapterInfos = ArrayList<ChapterInfo>()
                val levelItems = LearnLogLevel("", chapterInfos,entity.go_cid)
                if (j == 0) {
                    levelItems.day = it.day
                }
                LogUtils.i(entity.toString())
                // The left, center, right order is what AdapterItemBinder maps to slots 0, 1 and
                // 2.
                chapterInfos.add(entity.left)
                // Marks the center entry as viewed on the received object itself, so the center
                // slot is always drawn in the learned style.
                entity.center.viewed = 1
                chapterInfos.add(entity.center)
                chapterInfos.add(entity.right)
                levels.add(levelItems)
            }
        }
        LogUtils.i(levels.toString())
        // Each adapter keeps the levels list it was built with. Later calls build a new list, so a
        // new adapter and binder are made for it and handed to the recycler.
        adapter = null
        if (adapter == null) {
            // With one layout no layout-index selector is set, so every row inflates
            // item_learn_records.
            val mlayouts = listOf(R.layout.item_learn_records)
            adapter = AppAdapter(levels, mlayouts, 4)
            // The binder gets this same levels list so its position lookups match the adapter's
            // items.
            adapter?.setOnItemBind(AdapterItemBinder(levels,this))
            mBinding.recycler.layoutManager = LinearLayoutManager(activity)
            mBinding.recycler.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Inflates without attaching to container; attaching is left to the fragment machinery.
     */
    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?,
                                   savedInstanceState: Bundle?): JoinlearnFragmentLearnRecordsBinding {
        return DataBindingUtil.inflate(inflater, R.layout.joinlearn_fragment_learn_records, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the view is already detached; mBinding must still hold the binding
        // at this point.
        releaseViews(mBinding.root)
    }

    /**
     * When an adapter already exists, the levels argument is not used; only notifyDataSetChanged
     * runs, so callers must change the list the adapter was first built with.
     */
    @Deprecated("2018/01/27改版")
    fun bindLevels(levels: ArrayList<LearnLogLevel>) {
        if (adapter == null) {
            val layouts = listOf(
                    R.layout.joinlearn_item_learn_records_date,
                    R.layout.joinlearn_item_learn_records)

            // Layout order matters: index 0 is the date row and index 1 the plain row, matching
            // what LayoutTypeSelector returns.
            adapter = AppAdapter(levels, layouts, 4)
            // 指定多布局的layoutIndexProvider，类型为：(Int, List) -> Int，即传入的值为位置和layouts，
            // 返回的是对应位置的布局在layouts中的下标。
            adapter?.setLayoutIndex(LayoutTypeSelector(levels))
            // One callback serves both layouts; the two type checks below pick the matching
            // binding.
            adapter?.setOnItemBind { item, itemBinding, _ ->
                // 绑定数据到布局
                if ((itemBinding is JoinlearnItemLearnRecordsDateBinding) && (item is LearnLogLevel)) {
                    with(itemBinding) {
                        val items = listOf(rlFirst, rlSecond, rlThird)
                        val levelPoints = listOf(ivFirst, ivSecond, ivThird)
                        val levelLines = listOf(lockFirst, lockSecond, lockThird)
                        val chapterNames = listOf(tvFirst, tvSecond, tvThird)
                        val chapterIndexs = listOf(sortFirst, sortSecond, sortThird)
                        date.text = item.day
                        item.list.forEachIndexed { index, chapterInfo ->
                            fun openDescription() {
                                // An unbought point (isbuy 0) opens the description route by cid,
                                // and anything else opens the trial route by aid.
                                if (chapterInfo.isbuy == 0) {
                                    val uri = "jg://forum.example/joinlearn/desc?cid=${chapterInfo.cid}"
                                    activity?.let { UrlRouter.open(it, uri) }
                                } else {
                                    val uri = "jg://forum.example/freetrials/info?aid=${chapterInfo.aid}"
                                    activity?.let { UrlRouter.open(it, uri) }
                                }
                            }

                            // 是否显示学习到了这个知识点
                            var levelPointDrawable = R.drawable.joinlearn_point_normal
                            // 未学习的知识点显示锁图标
                            var levelLineVisibility = View.VISIBLE
                            // 学习过的知识点才显示名称
                            var chapterNameVisibility = View.GONE
                            // Unfilled slots keep the defaults above: normal dot, visible lock and
                            // hidden name, with the sort text cleared.
                            if (!chapterInfo.aid.isNullOrEmpty()) {
                                chapterNames[index].text = chapterInfo.pointname
                                items[index].setOnClickListener { openDescription() }

                                // A viewed point hides the lock, uses the pressed dot and shows
                                // its name.
                                if (chapterInfo.viewed != 0) {
                                    levelLineVisibility = View.GONE
                                    levelPointDrawable = R.drawable.joinlearn_point_pre
                                    chapterNameVisibility = View.VISIBLE
                                }
                                // Same zero padding as AdapterItemBinder, e.g. "5" becomes "005",
                                // written back into the entry.
                                while (chapterInfo.sort.length < 3) {
                                    chapterInfo.sort = "0" + chapterInfo.sort
                                }
                                chapterIndexs[index].text = chapterInfo.sort
                            } else {
                                chapterIndexs[index].text = ""
                            }

                            // These three values are applied on every branch, so recycled views
                            // are reset for each slot.
                            levelPoints[index].setImageResource(levelPointDrawable)
                            levelLines[index].visibility = levelLineVisibility
                            chapterNames[index].visibility = chapterNameVisibility
                        }

                        // Only the two known host activities react; under any other host the go
                        // click does nothing.
                        fun openCourseActivity() {
                            if (activity is KnowleageAtlasActivity) {
                                (activity as KnowleageAtlasActivity).selectFirstTab()
                            } else if (activity is JoinLearnCourseActivity) {
                                (activity as JoinLearnCourseActivity).selectFirstTab()
                            }
                        }

                        go.setOnClickListener { openCourseActivity() }
                    }
                }


                // Plain rows repeat the slot logic of the date row but have no date and use a
                // different go action.
                if ((itemBinding is JoinlearnItemLearnRecordsBinding) && (item is LearnLogLevel)) {

                    with(itemBinding) {
                        val items = listOf(rlFirst, rlSecond, rlThird)
                        val levelPoints = listOf(ivFirst, ivSecond, ivThird)
                        val levelLines = listOf(lockFirst, lockSecond, lockThird)
                        val chapterNames = listOf(tvFirst, tvSecond, tvThird)
                        val chapterIndexs = listOf(sortFirst, sortSecond, sortThird)
                        item.list.forEachIndexed { index, chapterInfo ->

                            fun openChapterDetail() {
                                if (chapterInfo.isbuy == 0) {
                                    val uri = "jg://forum.example/joinlearn/desc?cid=${chapterInfo.cid}"
                                    activity?.let { UrlRouter.open(it, uri) }
                                } else {
                                    val uri = "jg://forum.example/freetrials/info?aid=${chapterInfo.aid}"
                                    activity?.let { UrlRouter.open(it, uri) }
                                }
                            }

                            // 是否显示学习到了这个知识点
                            var levelPointDrawable = R.drawable.joinlearn_point_normal
                            // 未学习的知识点显示锁图标
                            var levelLineVisibility = View.VISIBLE
                            // 学习过的知识点才显示名称
                            var chapterNameVisibility = View.GONE
                            if (!chapterInfo.aid.isNullOrEmpty()) {
                                chapterNames[index].text = chapterInfo.pointname
                                items[index].setOnClickListener { openChapterDetail() }

                                if (chapterInfo.viewed != 0) {
                                    levelLineVisibility = View.GONE
                                    levelPointDrawable = R.drawable.joinlearn_point_pre
                                    chapterNameVisibility = View.VISIBLE
                                }
                                while (chapterInfo.sort.length < 3) {
                                    chapterInfo.sort = "0" + chapterInfo.sort
                                }
                                chapterIndexs[index].text = chapterInfo.sort
                            } else {
                                chapterIndexs[index].text = ""
                            }

                            levelPoints[index].setImageResource(levelPointDrawable)
                            levelLines[index].visibility = levelLineVisibility
                            chapterNames[index].visibility = chapterNameVisibility
                        }

                        // Acts only when the row has a non-empty go_cid; the host activity is then
                        // cast to KnowleageAtlasActivity to select its first tab.
                        fun openAtlasFromLevel() {
                            if (item.go_cid.isNotEmpty()) {
                                (activity as KnowleageAtlasActivity).selectFirstTab()
                            }
                        }

                        go.setOnClickListener { openAtlasFromLevel() }
                    }
                }
            }
            // Layout manager and adapter are attached only when the adapter is first created.
            mBinding.recycler.layoutManager = LinearLayoutManager(activity)
            mBinding.recycler.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 释放对View的引用，回收内存
     */
    fun releaseViews(view: View) {
        // Clears the background drawable's callback so the drawable no longer refers back to this
        // view.
        view.background?.callback = null

        // AdapterView is skipped because it does not support removeAllViews; its children are left
        // in place.
        if (view is ViewGroup && view !is AdapterView<*>) {
            (0 until view.childCount)
                    .map { view.getChildAt(it) }
                    .forEach { releaseViews(it) }
            // Children are released depth first before being removed, so the whole subtree has
            // been visited before it is detached.
            view.removeAllViews()
        }
    }
}
