/*
 * Shows the course index as a list and opens a course page when a row is tapped. initView builds a
 * subcomponent whose module receives this fragment, injects the presenter, and asks it to load the
 * index. The presenter answers through showCourseIndex, which builds a new adapter over the result
 * list. Each row shows its texts and cover image. A tap picks a route based on whether the course
 * is bought. onDestroyView walks the inflated view tree to let go of drawables and child views.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.AppAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSubMainBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentLearnCourseBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.CourseIndex

import unnamed.CourseIndexContract
import unnamed.CourseIndexModule
import unnamed.CourseIndexPresenter
import unnamed.FragmentComponentBuilder
import unnamed.SparseArrayBuilder
import unnamed.UrlRouter

class JoinlearnCourseFragment : org.peldedex.bbs.base.fragment.AppSupportBindingFragment<JoinlearnFragmentLearnCourseBinding>(), CourseIndexContract.View {

    /**
     * Set only by the injection in initView, so reading it before that throws.
     */
    @Inject
    lateinit var mPersenter: CourseIndexPresenter


    override fun showCourseIndex(data: JsonResult<List<CourseIndex>>) {
        // Runs on every result, so each call replaces the whole list and its adapter.
        mBinding.recycler.layoutManager = LinearLayoutManager(activity)
        var adapter = AppAdapter(data.datalist,
            SparseArrayBuilder.of(R.layout.item_sub_main),
            4)
        adapter.setOnItemBind { item, binding, itemViewType ->
            if (item !is CourseIndex || binding !is ItemSubMainBinding) {
                return@setOnItemBind
            }

            binding.name.text = item.cname
            binding.description.text = item.column_info
            // Only isbuy equal to 1 shows the subscribed label. Any other value, such as 0, shows
            // the price after "¥", so price 99 gives "¥99".
            if(item.isbuy==1){
                binding.amount.text = "已订阅"
            }else{
                binding.amount.text =  "¥"+item.price
            }
            binding.date.text = item.dateline
            binding.lastart.text = item.lastart
            Glide.with(activity!!).load(item.teacher_avatar).into(binding.cover)
        }
        adapter.setOnItemClickListener { item, binding, itemViewType ->
            if (item !is CourseIndex || binding !is ItemSubMainBinding||activity==null) {
                return@setOnItemClickListener
            }
            // Courses that are not bought go to the description route with only cid. Bought ones
            // go to the info route, which also carries cname, buynum and cover_pic_big.
            if(item.isbuy!=1){
                UrlRouter.open(activity!!,
                 "jg://portal.example/joinlearn/desc?cid=${item.cid}")
            }else{
                UrlRouter.open(activity!!,
                    "jg://portal.example/joinlearn/info?cid=${item.cid}&cname=${item.cname}&buynum=${item.buynum}&avatar=${item.cover_pic_big}"
                )
            }
        }
        mBinding.recycler.adapter = adapter
    }

    override fun initView() {
        // With no host activity neither injection nor loading runs, and the presenter stays unset.
        if(activity==null)
            return
        // Injection has to come before getCourseIndex because mPersenter is lateinit.
        FragmentComponentBuilder.create(activity!!)
            .courseIndexSubcomponent(CourseIndexModule(this))
            .inject(this)

        mPersenter.getCourseIndex()
    }

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): JoinlearnFragmentLearnCourseBinding {
        // Passing false keeps the root out of container; the fragment machinery attaches the
        // returned view.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.joinlearn_fragment_learn_course,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val view = mBinding.root
        unbindViews(view)
    }


    // Releases background drawable callbacks and child views recursively
    fun unbindViews(view: View) {
        // Clearing the callback removes the drawable's reference back to its view.
        view.background?.callback = null
        // AdapterView is skipped because it throws on removeAllViews and manages its own children.
        if (view is ViewGroup && view !is AdapterView<*>) {
            for (i in 0 until view.childCount) {
                unbindViews(view.getChildAt(i))
            }
            // Children are removed only after each subtree has been cleared by the recursion.
            view.removeAllViews()
        }
    }



}
