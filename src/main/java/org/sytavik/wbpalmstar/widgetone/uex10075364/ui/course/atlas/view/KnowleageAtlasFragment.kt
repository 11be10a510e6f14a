/*
 * Shows a course's knowledge points as a vertical RecyclerView list, one row per point, and on
 * load scrolls to and pulses the point whose name was passed in. newInstance stores the course id
 * and point name in the arguments; initView reads them, injects the presenter and asks it for the
 * graph, and the presenter answers through onGraphLoaded. onGraphLoaded numbers the items, builds
 * a fresh adapter whose bind callback draws each row, then scrolls. scrollPosition and
 * scrollPending are shared by onGraphLoaded, the bind callback and a scroll listener, which
 * together bring the target row to the top once. Tapping a point opens one of two routes depending
 * on whether it is bought.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nineoldandroids.animation.ObjectAnimator
import com.nineoldandroids.animation.PropertyValuesHolder

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemKnowleageAtlasBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentKnowleageAltasBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemKnowleageAtlas1Binding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemKnowleageAtlas2Binding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.KnowledgeGraph

import unnamed.FragmentComponentBuilder
import unnamed.KnowleageAtlasModule
import unnamed.KnowleageAtlasContract
import unnamed.KnowleageAtlasPresenter
import unnamed.UrlRouter

/**
 * Acts as the presenter's view; the presenter is only usable after initView has injected it.
 */
class KnowleageAtlasFragment : AppSupportBindingFragment<JoinlearnFragmentKnowleageAltasBinding>(), KnowleageAtlasContract.View {

    /**
     * Course id read from the "cid" argument and sent to the presenter; empty when the argument is
     * absent.
     */
    var cid: String = ""
    /**
     * Name of the point to reveal, from the "point" argument; compared by equality with each
     * item's pointname in onGraphLoaded.
     */
    var pointName: String = ""

    /**
     * Set by the injection in initView; if initView returns early it is never set, and reading it
     * throws.
     */
    @Inject
    lateinit var mPersenter: KnowleageAtlasPresenter

    /**
     * Holds the adapter currently attached to the recycler; onGraphLoaded replaces it on every
     * successful load.
     */
    var adapter: AppAdapter? = null

    /**
     * Row index to scroll to and animate; stays 0 when no name matches, and the bind callback sets
     * it to -1 once the target row's pulse has started.
     */
    var scrollPosition = 0
    /**
     * Set when the scroll to scrollPosition may not leave the row at the top, so the next
     * onScrolled call realigns it once.
     */
    var scrollPending = false

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): JoinlearnFragmentKnowleageAltasBinding {
        return DataBindingUtil.inflate(inflater, R.layout.joinlearn_fragment_knowleage_altas, container, false)
    }

    /**
     * Both checks come first because the arguments and the activity are dereferenced with !!
     * below; when either is missing nothing is injected or loaded.
     */
    override fun initView() {
        if (arguments == null || activity == null) {
            return
        }
        cid = arguments!!.getString("cid") ?: ""
        pointName = arguments!!.getString("point") ?: ""
        // Injection must finish before the presenter call on the next statement, which would
        // otherwise hit an uninitialized lateinit.
        FragmentComponentBuilder.create(activity!!)
                .knowleageAtlasSubcomponent(KnowleageAtlasModule(this))
                .inject(this)
        mPersenter.getKnowleageAtlas(cid)
    }

    /**
     * Splits the items into rows that alternate between 13 and 9 points, matching the two row
     * layouts with 13 and 9 slots. With nextSectionStartIndex 13 and offset 9, indices 0–12 fill
     * row 0; at index 13 a new row starts, the next start becomes 22 and the offset flips to 13,
     * so 13–21 fill row 1 and 22–34 fill row 2. The list is padded to at least two rows; the
     * adapter is built only on the first call, and later calls just notify it.
     */
    @Deprecated(message = "2018-1-26 改版")
    fun showKnowledgeGraph(res: JsonResult<List<KnowledgeGraph>>) {
        val list: ArrayList<ArrayList<KnowledgeGraph>> = arrayListOf()

        var list2 = arrayListOf<KnowledgeGraph>()
        list.add(list2)

        var nextSectionOffset = 9
        var nextSectionStartIndex = 13
        res.datalist.forEachIndexed { index, graph ->
            if (index >= nextSectionStartIndex) {
                list2 = arrayListOf()
                list.add(list2)
                LogUtils.i(list.toString())
                nextSectionStartIndex += nextSectionOffset
                // Swaps between 9 and 13 so row sizes go 13, 9, 13, 9 and so on.
                nextSectionOffset = if (nextSectionOffset == 13) 9 else 13
            }
            list2.add(graph)
        }
        LogUtils.i(list.toString())

        // 补齐列表为2行
        while (list.size < 2) {
            list.add(arrayListOf())
        }

        if (adapter == null) {
            // The trailing 4 is passed to AppAdapter unchanged; its meaning lies in AppAdapter.
            val sectionAdapter = AppAdapter(list, listOf(
                    R.layout.joinlearn_item_knowleage_atlas_1,
                    R.layout.joinlearn_item_knowleage_atlas_2
            ), 4)
            // odd and even sections alternate between the two layouts
            sectionAdapter.setLayoutIndex { position, layouts -> if (position % 2 == 0) 0 else 1 }
            var topOffset = 2600
            sectionAdapter.setOnItemBind { data, binding, position ->
                if (position > 1) {
                    topOffset = 0
                }
                if (binding is JoinlearnItemKnowleageAtlas1Binding) {
                    val subViews = listOf(
                            binding.rl1,
                            binding.rl2,
                            binding.rl3,
                            binding.rl4,
                            binding.rl5,
                            binding.rl6,
                            binding.rl7,
                            binding.rl8,
                            binding.rl9,
                            binding.rl10,
                            binding.rl11,
                            binding.rl12,
                            binding.rl13
                    )
                    val subImgViews = listOf(
                            binding.iv1,
                            binding.iv2,
                            binding.iv3,
                            binding.iv4,
                            binding.iv5,
                            binding.iv6,
                            binding.iv7,
                            binding.iv8,
                            binding.iv9,
                            binding.iv10,
                            binding.iv11,
                            binding.iv12,
                            binding.iv13
                    )
                    val subTextViews = listOf(
                            binding.tv1,
                            binding.tv2,
                            binding.tv3,
                            binding.tv4,
                            binding.tv5,
                            binding.tv6,
                            binding.tv7,
                            binding.tv8,
                            binding.tv9,
                            binding.tv10,
                            binding.tv11,
                            binding.tv12,
                            binding.tv13
                    )
                    // Hiding every slot first clears slots left visible by a longer row this view
                    // showed before recycling; only the first data.size slots are then shown.
                    subViews.forEach { it.visibility = View.GONE }
                    (data as ArrayList<KnowledgeGraph>).forEachIndexed { index, knowledgeGraph ->
                        subViews[index].visibility = View.VISIBLE
                        // Unviewed points (viewed == 0) get the normal dot, all others the
                        // highlighted one.
                        val logo = if (knowledgeGraph.viewed == 0) R.drawable.joinlearn_point_normal else R.drawable.joinlearn_point_pre
                        subImgViews[index].setImageResource(logo)
                        subTextViews[index].text = knowledgeGraph.pointname
                        subViews[index].setOnClickListener {
                            if (activity == null) {
                                return@setOnClickListener
                            }
                            // isbuy == 0 opens the course description by cid, any other value
                            // opens the free-trial page by aid, as openDetail does.
                            if (knowledgeGraph.isbuy == 0) {
                                UrlRouter.open(activity!!, "jg://app.example/joinlearn/desc?cid=" + knowledgeGraph.cid)
                            } else {
                                UrlRouter.open(activity!!, "jg://app.example/freetrials/info?aid=" + knowledgeGraph.aid)
                            }
                        }
                    }
                } else if (binding is JoinlearnItemKnowleageAtlas2Binding) {
                    val subViews = listOf(
                            binding.rl1,
                            binding.rl2,
                            binding.rl3,
                            binding.rl4,
                            binding.rl5,
                            binding.rl6,
                            binding.rl7,
                            binding.rl8,
                            binding.rl9
                    )
                    val subImgViews = listOf(
                            binding.iv1,
                            binding.iv2,
                            binding.iv3,
                            binding.iv4,
                            binding.iv5,
                            binding.iv6,
                            binding.iv7,
                            binding.iv8,
                            binding.iv9
                    )
                    val subTextViews = listOf(
                            binding.tv1,
                            binding.tv2,
                            binding.tv3,
                            binding.tv4,
                            binding.tv5,
                            binding.tv6,
                            binding.tv7,
                            binding.tv8,
                            binding.tv9
                    )
                    // Same steps as the 13-slot layout, over the 9 slots of the odd rows.
                    subViews.forEach { it.visibility = View.GONE }
                    (data as ArrayList<KnowledgeGraph>).forEachIndexed { index, knowledgeGraph ->
                        subViews[index].visibility = View.VISIBLE
                        val logo = if (knowledgeGraph.viewed == 0) R.drawable.joinlearn_point_normal else R.drawable.joinlearn_point_pre
                        subImgViews[index].setImageResource(logo)
                        subTextViews[index].text = knowledgeGraph.pointname
                        subViews[index].setOnClickListener {
                            if (activity == null) {
                                return@setOnClickListener
                            }
                            if (knowledgeGraph.isbuy == 0) {
                                UrlRouter.open(activity!!, "jg://app.example/joinlearn/desc?cid=" + knowledgeGraph.cid)
                            } else {
                                UrlRouter.open(activity!!, "jg://app.example/freetrials/info?aid=" + knowledgeGraph.aid)
                            }
                        }
                    }
                }
            }
            adapter = sectionAdapter

            mBinding.recycler.layoutManager = LinearLayoutManager(activity)
            mBinding.recycler.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onGraphLoaded(res: JsonResult<List<KnowledgeGraph>>) {
        // Only code 0 is handled; any other result leaves the current list untouched.
        if (res.code == 0) {
            var position = 0
            res.datalist.forEach {
                // Every matching name overwrites the target, so the last item with that name wins.
                if (it.pointname == pointName) {
                    scrollPosition = position
                    scrollPending = true
                }
                // Stores the item's 0-based index, then derives its 1-based label: index 0 gives
                // "001", index 41 gives "042", and index 999 gives "1000", which is already four
                // characters and is left unpadded.
                it.position = position
                // Only current_position == 1 sets current; the flag is never cleared here.
                if (it.current_position == 1) {
                    it.current = true
                }
                var num = (++position).toString()
                while (num.length < 3) {
                    num = "0$num"
                }
                it.num = num
            }

            adapter = null
            if (adapter == null) {
                adapter = AppAdapter(res.datalist, listOf(R.layout.item_knowleage_atlas), 4)
                adapter!!
                        .setOnItemBind { data, binding, position ->
                            if (binding is ItemKnowleageAtlasBinding && data is KnowledgeGraph) {
                                // Row 0 is never pulsed, because 0 is also the value left when no
                                // name matched. Setting -1 afterwards makes the pulse play once
                                // even if the row is bound again.
                                if (scrollPosition == position && scrollPosition != 0) {
                                    // Scale keyframes overshoot and settle back to 1.0 in
                                    // shrinking swings, giving a bounce that ends at normal size.
                                    val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.8f, 1.4f, 1.7f, 1.3f, 1.6f, 1.2f, 1.5f, 1.1f, 1.4f, 1.0f)
                                    val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.8f, 1.4f, 1.7f, 1.3f, 1.6f, 1.2f, 1.5f, 1.1f, 1.4f, 1.0f)
                                    // Even rows pulse the right flag and odd rows the left one.
                                    val flag = if (position % 2 == 0) binding.rightFlag else binding.leftFlag
                                    val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(flag, pvhX, pvhY)
                                    objectAnimator.setStartDelay(300)
                                    objectAnimator.duration = 2000
                                    objectAnimator.start()
                                    scrollPosition = -1
                                }

                                // Backgrounds cycle every five rows, e.g. row 7 gives 7 % 5 = 2
                                // and shows path_3.
                                when (position % 5) {
                                    0 -> binding.background.setImageResource(R.mipmap.item_knowleage_atlas_path_1)
                                    1 -> binding.background.setImageResource(R.mipmap.item_knowleage_atlas_path_2)
                                    2 -> binding.background.setImageResource(R.mipmap.item_knowleage_atlas_path_3)
                                    3 -> binding.background.setImageResource(R.mipmap.item_knowleage_atlas_path_4)
                                    4 -> binding.background.setImageResource(R.mipmap.item_knowleage_atlas_path_5)
                                }

                                if (data.viewed == 1) {
                                    binding.leftFlag.setImageResource(R.drawable.item_knowleage_atlas_logo_pre)
                                    binding.rightFlag.setImageResource(R.drawable.item_knowleage_atlas_logo_pre)
                                } else {
                                    binding.leftFlag.setImageResource(R.drawable.item_knowleage_atlas_logo_nomal)
                                    binding.rightFlag.setImageResource(R.drawable.item_knowleage_atlas_logo_nomal)
                                }

                                // Both flags and both labels open the same detail, so whichever
                                // side a row uses is tappable.
                                binding.leftFlag.setOnClickListener { openDetail(data) }
                                binding.rightFlag.setOnClickListener { openDetail(data) }
                                binding.leftText.setOnClickListener { openDetail(data) }
                                binding.rightText.setOnClickListener { openDetail(data) }
                                // The first row shows the start marker; a one-item list takes this
                                // branch, since it is checked before the last-row case.
                                if (position == 0) {
                                    binding.startPadding.visibility = View.GONE
                                    binding.startIcon.setImageResource(R.mipmap.item_knowleage_atlas_start)
                                } else if (position == res.datalist.size - 1) {
                                    binding.startPadding.visibility = View.VISIBLE
                                    // update_status 1 shows the update marker and 2 the end
                                    // marker; any other value keeps whatever image the view
                                    // already had.
                                    if (data.update_status == 1) {
                                        binding.startIcon.setImageResource(R.mipmap.item_knowleage_atlas_update)
                                    } else if (data.update_status == 2) {
                                        binding.startIcon.setImageResource(R.mipmap.item_knowleage_atlas_end)
                                    }
                                    binding.startLayout.visibility = View.VISIBLE
                                } else {
                                    binding.startPadding.visibility = View.GONE
                                    binding.startLayout.visibility = View.GONE
                                }

                            }
                        }

                val layoutManager = LinearLayoutManager(activity)
                mBinding.recycler.layoutManager = layoutManager
                mBinding.recycler.adapter = adapter
                // Read right after the adapter is set; when nothing is laid out yet
                // LinearLayoutManager reports -1 for both, so a non-negative target falls into the
                // last branch.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // A target at or above the first visible row scrolls there directly, as a scroll
                // toward a row above ends with that row at the top.
                if (scrollPosition <= firstVisibleItemPosition) {
                    mBinding.recycler.smoothScrollToPosition(scrollPosition)
                } else if (scrollPosition <= lastVisibleItemPosition) {
                    // A visible target is the child at offset scrollPosition - first; scrolling by
                    // its top moves it to the top of the list.
                    val view = mBinding.recycler.getChildAt(scrollPosition - firstVisibleItemPosition)
                    mBinding.recycler.smoothScrollBy(0, view.top)
                } else {
                    // A target below the view may finish at the bottom edge, so the pending flag
                    // lets the listener realign it.
                    mBinding.recycler.smoothScrollToPosition(scrollPosition)
                    scrollPending = true
                }
                // Removing old listeners first keeps repeated loads from stacking one listener per
                // load.
                mBinding.recycler.clearOnScrollListeners()
                mBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (scrollPending) {
                            scrollPending = false
                            // Converts the target's adapter position into a child index; when
                            // scrollPosition is already -1 from the pulse, fix is negative and no
                            // realignment runs.
                            val fix = scrollPosition - layoutManager.findFirstVisibleItemPosition()
                            if (fix >= 0 && fix < recyclerView.childCount) {
                                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(fix).top)
                            }
                        }
                    }
                })

            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Walks the whole view tree once the fragment's view is gone.
        releaseViews(mBinding.root)
    }

    /**
     * Depth first: clears the background drawable's callback so the drawable keeps no reference to
     * the view, then recurses into children before detaching them.
     */
    fun releaseViews(view: View) {
        if (view.background != null) {
            view.background.callback = null
        }
        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException;
        // its own background is still cleared above.
        if (view is ViewGroup && view !is AdapterView<*>) {
            val group = view as ViewGroup
            val count = group.childCount
            for (i in 0 until count) {
                val child = group.getChildAt(i)
                releaseViews(child)
            }
            group.removeAllViews()
        }
    }

    /**
     * Does nothing once the fragment is detached from its activity; otherwise isbuy == 0 opens the
     * course description by cid, and any other value opens the free-trial page by aid.
     */
    fun openDetail(graph: KnowledgeGraph) {
        if (activity == null) {
            return
        }
        if (graph.isbuy == 0) {
            UrlRouter.open(activity!!, "jg://app.example/joinlearn/desc?cid=" + graph.cid)
        } else {
            UrlRouter.open(activity!!, "jg://app.example/freetrials/info?aid=" + graph.aid)
        }
    }

    companion object Factory {
        /**
         * The "cid" and "point" keys must match those read in initView.
         */
        fun newInstance(cid: String, point: String): KnowleageAtlasFragment {
            val args = Bundle()
            args.putString("cid", cid)
            args.putString("point", point)
            val fragment = KnowleageAtlasFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
