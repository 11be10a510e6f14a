/*
 * Shows one tab of paged projects in a RecyclerView inside a pull-to-refresh layout, optionally
 * topped by an auto-scrolling banner of serves. initView injects the presenter, reads the tab's
 * type and status from the arguments and requests page 1. The presenter answers through
 * handleProjectList and handleServeList, which fill the shared items and serves lists. The page
 * counter is shared by refresh, load-more and FindEvent filtering, and only advances after a
 * successful response. Binding the head row calls setupBanner, which starts a single scroll timer
 * that lives until onDestroyView.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.peldedex.bbs.objects.ProjectObject
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.ItemHead
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.ProjectTypeBean
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentProjectListNewBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectHeadServeBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectListHeadBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.find.model.FindEvent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.view.ProjectInfoActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean
import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder
import unnamed.ProjectListContract
import unnamed.ProjectListModule
import unnamed.ProjectListPresenter

class ProjectListFragment : AppSupportBindingFragment<FragmentProjectListNewBinding>(),
    ProjectListContract.View {

    companion object {
        /**
         * Puts the tab type and the status entity into the arguments Bundle; initView reads both
         * back, so a fragment created without arguments loads nothing.
         */
        fun newInstance(
            type: String,
            typesStatusProject: ProjectTypeBean.StatusEntity
        ): ProjectListFragment {
            val params = Bundle()
            params.putString("type", type)
            params.putSerializable("data", typesStatusProject)
            val fragment = ProjectListFragment()
            fragment.arguments = params
            return fragment
        }
    }

    @Inject
    lateinit var mPresenter: ProjectListPresenter

    /**
     * Compared with "0" to decide whether serves are loaded, and with FindEvent.type to decide
     * whether an event applies to this tab.
     */
    var type: String = ""
    /**
     * Next page to request; reset to 1 on refresh or filter change and advanced by one after each
     * successful list response.
     */
    var page = 1
    var classId = ""
    var status = ""
    /**
     * Adapter rows: project objects, plus an ItemHead marker at index 0 when the banner row is
     * shown.
     */
    val items = arrayListOf<Any>()
    /**
     * Banner entries; setupBanner trims this list to at most 6.
     */
    val serves = arrayListOf<ServeBean>()
    var adapter: AppAdapter? = null
    var viewPager: ViewPager? = null
    /**
     * Prevents a second auto-scroll timer when the head row is bound again; cleared in
     * onDestroyView.
     */
    var bannerStarted = false
    private var bannerDisposable: Disposable? = null

    override fun initView() {
        // Nothing runs unless both the activity and the arguments are present; injection must come
        // first because mPresenter is lateinit and is used right after.
        activity?.let { activity ->
            arguments?.let { bundle ->
                FragmentComponentBuilder.create(activity)
                    .projectListSubcomponent(ProjectListModule(this))
                    .inject(this)
                type = bundle.getString("type") ?: ""
                status = (bundle.getSerializable("data") as ProjectTypeBean.StatusEntity).value
                mPresenter.getProjectList(status, page, classId)
                mBinding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
                mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
                // Refresh restarts from page 1, so handleProjectList clears items before adding
                // the new results.
                mBinding.refreshLayout.setOnRefreshListener {
                    page = 1
                    mPresenter.getProjectList(status, page, classId)
                }
                // Load-more reuses page as it stands, which handleProjectList has already advanced
                // past the last loaded page.
                mBinding.refreshLayout.setOnLoadMoreListener {
                    mPresenter.getProjectList(status, page, classId)
                }
                // Only tab type "0" fetches the first page of serves for the banner.
                if ("0" == type) {
                    mPresenter.getServeList(1)
                }
            }
        }
    }

    /**
     * Installs a looping pager over the serves and starts auto-scroll once; does nothing while
     * serves is empty or the pager is null.
     */
    fun setupBanner(viewPager: ViewPager?) {
        if (serves.size > 0 && viewPager != null) {
            // Drops entries from the end until 6 remain, e.g. 9 serves become the first 6.
            while (serves.size > 6) {
                serves.removeAt(serves.size - 1)
            }
            viewPager.adapter = object : PagerAdapter() {
                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view === `object`
                }

                // With two or more serves the count is Integer.MAX_VALUE so the pager appears
                // endless; a single serve gives one page.
                override fun getCount(): Int {
                    return if (serves == null) {
                        0
                    } else if (serves.size == 1) {
                        1
                    } else {
                        Integer.MAX_VALUE
                    }
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    val viewPager = container as ViewPager
                    val view = `object` as View
                    viewPager.removeView(view)
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val binding = DataBindingUtil.inflate<ItemProjectHeadServeBinding>(
                        layoutInflater,
                        R.layout.item_project_head_serve,
                        null,
                        false
                    )
                    // Maps the virtual position onto a real serve, e.g. with 6 serves position 13
                    // shows serves[1].
                    val bean = serves!![position % serves!!.size]
                    // 4 is the binding variable id of the item
                    binding.setVariable(4, bean)
                    val root = binding.root
                    // Clicking a page opens the serve detail route for that serve's id through
                    // UrlRouter; nothing happens once the fragment has no activity.
                    root.setOnClickListener {
                        (activity ?: return@setOnClickListener).let {
                            UrlRouter.open(
                                it,
                                "jg://bbs.forum.example/serve/info?id=" + bean.id
                            )
                        }
                    }
                    val viewPager = container as ViewPager
                    if (viewPager.indexOfChild(root) != -1) {
                        viewPager.removeView(root)
                    }
                    viewPager.addView(root)
                    return root
                }
            }
            // Kept in a field so the timer always scrolls the most recently bound pager;
            // onDestroyView clears it.
            this.viewPager = viewPager
            if (!bannerStarted) {
                bannerStarted = true
                // Auto-scroll the banner every 4 seconds
                bannerDisposable = Observable.interval(4, TimeUnit.SECONDS)
                    .dispatchDefault()
                    .subscribe {
                        // Read on each tick, so a cleared pager is skipped; otherwise advances one
                        // page, wrapping to 0 when the next index would reach Integer.MAX_VALUE.
                        val viewPager = this.viewPager
                        if (viewPager != null) {
                            var current = viewPager.currentItem + 1
                            if (current == Integer.MAX_VALUE) {
                                current = 0
                            }
                            viewPager.setCurrentItem(current, true)
                        }
                    }
            }
        }
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentProjectListNewBinding {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_project_list_new,
            container,
            false
        )
        return viewDataBinding as FragmentProjectListNewBinding
    }

    /**
     * Only status 1 counts as success; on page 1 items is rebuilt, with the head row kept only if
     * at least 4 serves are already loaded, then the projects are appended and page advances, e.g.
     * 1 to 2. Refresh and load-more indicators finish in every case.
     */
    override fun handleProjectList(res: JsonStatusResult<Msg<List<ProjectObject>>>) {
        if (res.status == 1) {
            if (page == 1) {
                items.clear()
                if (serves.size >= 4) {
                    items.add(ItemHead)
                }
            }
            items.addAll(res.data!!.msg!!)
            page += 1
            // The adapter is built once on the first successful response; later responses only
            // notify it, since it holds the same items list.
            if (adapter == null) {
                adapter = AppAdapter(
                    items,
                    arrayListOf(R.layout.item_project_list_head, R.layout.item_project_list),
                    4
                ) { i, _ ->
                    if (i == 0 && items.size > 0) {
                        if (items[0] is ItemHead) 0 else 1
                    } else 1
                }
                adapter?.setOnItemClickListener { item, _, _ ->
                    activity?.let {
                        if(item is ProjectObject) {
                            ProjectInfoActivity.start(it, item.id.toString())
                        }
                    }
                }
                // Each bind of the head row passes its pager to setupBanner, which replaces the
                // pager adapter but starts the timer only once.
                adapter?.setOnItemBind { item, binding, _ ->
                    if (item is ItemHead && binding is ItemProjectListHeadBinding) {
                        setupBanner(binding.viewPager)
                    }
                }
                mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
                mBinding.recyclerView.adapter = adapter
            } else {
                adapter?.notifyDataSetChanged()
            }
            // A page shorter than 20 entries is taken as the last, e.g. 12 results disable
            // load-more; 20 or more keep it enabled.
            if (res.data!!.msg!!.size < 20) {
                mBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
        }
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * Appends serves and inserts the head row at index 0 when items has fewer than 4 entries or
     * does not start with ItemHead; without an adapter yet, the next page-1 list response rebuilds
     * items instead.
     */
    override fun handleServeList(res: JsonStatusResult<Msg<List<ServeBean>>>) {
        if (res.status == 1) {
            serves.addAll(res.data!!.msg!!)
            if (items.size < 4 || items[0] !is ItemHead) {
                items.add(0, ItemHead)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Delivered only between onStart and onStop while registered with EventBus; a matching type
     * restarts at page 1 with the new class id and shows the progress bar until hideProgress.
     */
    @Subscribe
    fun onSelected(event: FindEvent) {
        if (type == event.type.toString()) {
            page = 1
            mBinding.progressBar.visibility = View.VISIBLE
            classId = event.classId
            mPresenter.getProjectList(status, page, classId)
        }
    }

    override fun hideProgress() {
        mBinding.progressBar.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops the banner timer and drops the pager reference so a recreated view can start a fresh
     * timer through setupBanner.
     */
    override fun onDestroyView() {
        bannerDisposable?.dispose()
        bannerDisposable = null
        bannerStarted = false
        viewPager = null
        super.onDestroyView()
    }
}
