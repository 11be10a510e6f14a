/*
 * Shows a course's chapters as a paged, sortable audio list and starts the audio service for a
 * tapped chapter. The presenter's getChapterData requests and onChaptersLoaded responses drive
 * paging: each response either replaces or extends the chapters list, which the adapter shares.
 * page, hasMore and scrollToLastRead carry state between requests. EventBus events can change the
 * sort order or ask to scroll to the last-read chapter, loading further pages until it is found.
 * Row styling follows the stored LastRead, the listened flag and GlobalCommon.CHAPTER_PLAYING, in
 * that order of precedence.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil.inflate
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentListenAudioBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemListenAudioBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.ChapterSorted
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.LastRead
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService

import unnamed.ChapterContract
import unnamed.ChapterPresenter2
import unnamed.ImageOrWordModule
import unnamed.FragmentComponentBuilder

class ListenAudioFragment : AppBindingFragment<JoinlearnFragmentListenAudioBinding>(),
        ChapterContract.View2 {

    /**
     * Created once in onChaptersLoaded and kept across views, so its listeners are set only once.
     */
    var adapter: AppAdapter? = null
    /**
     * Binding of the row currently styled as playing, so the next click can restyle it as
     * finished.
     */
    var playingBinding: JoinlearnItemListenAudioBinding? = null

    @Inject
    lateinit var mPresenter: ChapterPresenter2
    lateinit var cname: String
    lateinit var cid: String
    var scrollToLastRead = false

    companion object {

        /**
         * cid and cname are read back from these arguments in initView.
         */
        fun newInstance(cid: String, cname: String): ListenAudioFragment {
            val fragment = ListenAudioFragment()
            val args = Bundle()
            args.putString("cid", cid)
            args.putString("cname", cname)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The last-read marker view that is currently visible; it is hidden before another marker is
     * shown.
     */
    var playingView: View? = null
    /**
     * Number of the next page to request: set to 1 before a reload and incremented after each
     * non-null response.
     */
    var page = 1
    /**
     * The adapter holds this same list, so clearing or appending here followed by
     * notifyDataSetChanged updates the rows.
     */
    var chapters = arrayListOf<CourseChapter>()
    var sortOrder = "desc"//默认降序排列
    /**
     * Cleared when a response returns fewer than 20 items or no list, which stops the scroll
     * listener from loading more.
     */
    var hasMore = true
    /**
     * aid being searched for while scrollToLastRead is true; later pages are compared against it.
     */
    var lastReadAid = ""
    /**
     * Keeps initView from re-requesting page 1 when the fragment's view is recreated.
     */
    var firstLoad = true
    /**
     * Flips between "desc" and "asc" and reloads from page 1, so the response replaces the list
     * rather than appending to it.
     */
    private fun onSortClick(view: View) {
        page = 1
        sortOrder = if (sortOrder.equals("desc")) "asc" else "desc"
        mPresenter.getChapterData(cid, "1", "", sortOrder, page)
    }


    // Drops background callbacks and detaches child views so the view tree can be released
    private fun clearViewTree(root: View) {
        val bg = root.background
        if (bg != null) {
            bg.callback = null
        }
        if (root is ViewGroup && root !is AdapterView<*>) {
            val viewGroup = root as ViewGroup
            val count = viewGroup.childCount
            for (i in 0 until count) {
                val childView = viewGroup.getChildAt(i)
                clearViewTree(childView)
            }
            viewGroup.removeAllViews()
        }
    }

    /**
     * Page 1 clears the list before adding; other pages append. Example: page 1 returns 20 items,
     * so the list holds 20, page becomes 2 and hasMore is true. A later page of 7 items brings the
     * list to 27 and sets hasMore false.
     */
    override fun onChaptersLoaded(res: JsonResult<List<CourseChapter>>) {
        mBinding.updateNum.text = "已更新" + res.artcount + "篇"
        // Hiding the loading view also releases the scroll listener's guard, allowing the next
        // load-more request.
        mBinding.loadMoreLoadingView.visibility = View.GONE
        if (res.datalist != null) {
            // More than 19 items means a full page of 20, so another page may exist.
            hasMore = res.datalist.size > 19
            if (page == 1) {
                chapters.clear()
            }
            page++
            chapters.addAll(res.datalist)
            if (adapter == null) {
                adapter = AppAdapter(
                        chapters,
                        listOf(R.layout.joinlearn_item_listen_audio),
                        4
                )
                // Starts the audio service with op 0 and the chapter's details, then moves the
                // playing style and the last-read marker to the tapped row.
                adapter?.setOnItemClickListener { data, binding, position ->

                    if (data is CourseChapter) {
                        GlobalCommon.CHAPTER_PLAYING = data
                        val intent = Intent(activity, JoinLearnAudioService::class.java)
                        intent.putExtra("op", 0)
                        intent.putExtra("cid", data.cid)
                        intent.putExtra("aid", data.aid)
                        intent.putExtra("chapter", data.title)
                        intent.putExtra("url", data.audio)
                        intent.putExtra("audiotime", data.audiotime)
                        intent.putExtra("title", cname)
                        intent.putExtra("avatar", data.teacher_avatar)
                        intent.putExtra("extcredited", data.extcredited)
                        intent.putExtra("isBuy", data.isbuy)
                        activity!!.startService(intent)
                        // Marks the chapter locally only after its old value has been sent to the
                        // service.
                        if (data.extcredited == 0) {
                            data.extcredited = 1
                        }
                    }

                    if (binding is JoinlearnItemListenAudioBinding) {
                        val oldItem = playingBinding
                        if (oldItem != null) {
                            oldItem.playFlag.setImageResource(R.drawable.joinlearn_listen_audio_played)
                            oldItem.title.setTextColor(Color.parseColor("#b3b3b3"))
                            oldItem.learnStatus.setTextColor(Color.parseColor("#b3b3b3"))
                            oldItem.learnStatus.text = "学习完"
                        }
                        binding.playFlag.setImageResource(R.drawable.joinlearn_listen_audio_played_orange)
                        binding.title.setTextColor(Color.parseColor("#f86317"))
                        binding.learnStatus.setTextColor(Color.parseColor("#f86317"))
                        binding.learnStatus.text = "学习中"
                        playingBinding = binding
                        if (data is CourseChapter) {
                            // Stores this chapter as last read, which setOnItemBind compares
                            // against when rows are bound again.
                            LastRead(data.cid, data.aid, data.title).save(activity!!)
                            playingView?.visibility = View.GONE
                            playingView = binding.ivLastRead
                            playingView?.visibility = View.VISIBLE
                        }
                    }
                }
                // The three checks run in order, so later ones override earlier ones: the
                // last-read match, then the listened flag, then the globally playing chapter,
                // which wins.
                adapter?.setOnItemBind { data, binding, position ->
                    if (data is CourseChapter) {
                        if (binding is JoinlearnItemListenAudioBinding) {
                            val lastRead = LastRead.get(activity!!)
                            if (lastRead.aid.equals(data.aid)) {
                                playingView = binding.ivLastRead
                                playingView?.visibility = View.VISIBLE
                                binding.title.setTextColor(Color.parseColor("#f86317"))
                                binding.learnStatus.setTextColor(Color.parseColor("#f86317"))
                            } else {
                                binding.playFlag.setImageResource(R.drawable.joinlearn_listen_audio_played)
                                binding.title.setTextColor(Color.parseColor("#b3b3b3"))
                                binding.learnStatus.setTextColor(Color.parseColor("#b3b3b3"))
                                binding.ivLastRead.visibility = View.GONE
                            }
                            if (data.audiolistened != 0) {
                                binding.title.setTextColor(Color.parseColor("#b3b3b3"))
                                binding.learnStatus.setTextColor(Color.parseColor("#b3b3b3"))
                                binding.learnStatus.text = "学习完"
                            }

                            // The playing chapter matches only when both cid and aid are equal, so
                            // the same aid in another course does not match.
                            GlobalCommon.CHAPTER_PLAYING?.let {
                                val playing = GlobalCommon.CHAPTER_PLAYING
                                if (it.cid == data.cid && playing?.aid == data.aid) {
                                    playingBinding = binding
                                    playingView?.visibility = View.GONE
                                    playingView = binding.ivLastRead
                                    playingView?.visibility = View.VISIBLE
                                    binding.playFlag.setImageResource(R.drawable.joinlearn_listen_audio_played_orange)
                                    binding.title.setTextColor(Color.parseColor("#f86317"))
                                    binding.learnStatus.setTextColor(Color.parseColor("#f86317"))
                                    binding.learnStatus.text = "学习中"
                                }
                            }
                        }
                    }
                }
                mBinding.recycler.layoutManager = LinearLayoutManager(activity)
                mBinding.recycler.itemAnimator = DefaultItemAnimator()
                mBinding.recycler.adapter = adapter
            } else {
                // Reattaches the kept adapter when the recycler is new, for example after the view
                // was recreated.
                if (mBinding.recycler.adapter !== adapter) {
                    mBinding.recycler.layoutManager = LinearLayoutManager(activity)
                    mBinding.recycler.itemAnimator = DefaultItemAnimator()
                    mBinding.recycler.adapter = adapter
                }
                adapter?.notifyDataSetChanged()
            }
        } else {
            hasMore = false
        }

        // Scrolls to the last-read chapter if it is among the loaded items. Otherwise the next
        // page is requested, and each response repeats this check until it is found or a short
        // page ends the search.
        if (scrollToLastRead) {
            chapters.forEachIndexed { index, chapter ->
                if (chapter.aid.equals(lastReadAid)) {
                    scrollToLastRead = false
                    mBinding.recycler.smoothScrollToPosition(index)
                }
            }
            //实在没有找到上次阅读的章节则只能加载更多
            if (scrollToLastRead) {
                // page has already been incremented above, so this fetches the page after the one
                // just added.
                mPresenter.getChapterData(cid, "1", "", sortOrder, page)
            }
        }
        // A page shorter than 20 means the list is complete, so the search ends even if the
        // chapter was not found.
        if (res.datalist == null || res.datalist.size < 20) {
            //没有加载更多了证明实在没有找到上次阅读的章节了
            scrollToLastRead = false
        }
    }

    /**
     * Injection must run before any mPresenter call; without an activity the method returns before
     * injecting.
     */
    override fun initView() {
        if (activity == null) {
            return
        }
        FragmentComponentBuilder
                .create(activity!!)
                .courseChapterSubcomponent(ImageOrWordModule(this))
                .inject(this)
        arguments!!.let {
            cid = it.getString("cid") ?: ""
            cname = it.getString("cname") ?: ""
        }
        if (firstLoad) {
            mPresenter.getChapterData(cid, "1", "", sortOrder, page)
            firstLoad = false
        }
        mBinding.llSort.setOnClickListener {
            onSortClick(it)
        }
        mBinding.recycler.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // extent plus offset reaches range only when the list is scrolled to its bottom.
                val totalItemCount = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                val range = recyclerView.computeVerticalScrollRange()
                if (totalItemCount >= range && hasMore) {
                    // The visible loading view marks a request in flight, so repeated scroll
                    // events do not send duplicate requests.
                    if (mBinding.loadMoreLoadingView.visibility == View.GONE) {
                        mBinding.loadMoreLoadingView.visibility = View.VISIBLE
                        mPresenter.getChapterData(cid, "1", "", sortOrder, page)
                    }
                }
            }
        })
    }


    @Subscribe
    fun jumpLastRead(lastRead: LastRead) {
        scrollToLastRead = true
        chapters.forEachIndexed { index, chapter ->
            if (chapter.aid.equals(lastRead.aid)) {
                scrollToLastRead = false
                mBinding.recycler.smoothScrollToPosition(index)
            }
        }
        if (scrollToLastRead) {
            if (cid.equals(lastRead.cid)) {
                scrollToLastRead = true
                lastReadAid = lastRead.aid
                mPresenter.getChapterData(cid, "1", "", sortOrder, page)
            } else {
                scrollToLastRead = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's view tree; the adapter and its listeners stay with the fragment.
        val view = mBinding.root
        clearViewTree(view)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so events are received only while resumed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Registers with EventBus only while resumed and unregisters in onPause, so jumpLastRead and
     * setChapterSorted are delivered only when the fragment is visible. The reload restarts from
     * page 1 because showChapters appends every later page, so only page 1 replaces the list.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        try {
            // Reload from page 1 once a page has loaded. Before any page has loaded page is still 1,
            // and initView's request for page 1 is on its way.
            if (page > 1) {
                page = 1
                mPresenter.getChapterData(cid, "1", "", sortOrder, page)
            }
        } catch (e: Exception) {

        }
    }

    @Subscribe
    fun setChapterSorted(chapterSorted: ChapterSorted) {
        // The event's name is used directly as the sort order sent to the presenter.
        sortOrder = chapterSorted.name
        // Resetting to page 1 makes the response replace the list in the new order.
        page = 1
        mPresenter.getChapterData(cid, "1", "", sortOrder, page)
    }

    override fun onCollectResult(res: JsonResult<Any>) {

    }

    override fun createDataBinding(inflater: LayoutInflater,
                                   container: ViewGroup?,
                                   savedInstanceState: Bundle?): JoinlearnFragmentListenAudioBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return inflate(inflater,
                R.layout.joinlearn_fragment_listen_audio,
                container,
                false)
    }
}
