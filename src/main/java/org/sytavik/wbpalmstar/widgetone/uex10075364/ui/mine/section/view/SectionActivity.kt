package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.deeplinkdispatch.DeepLink

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.BaseAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivitySectionBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSectionBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean.SectionItem
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean.SectionResp

import unnamed.FragmentComponentBuilder
import unnamed.SectionContract
import unnamed.SectionModule
import unnamed.SectionPresenter
import unnamed.UrlRouter
import unnamed.showToast

/**
 * "My sections" (from the personal center): the forums the user follows (ac=misc&op=myforum), each with its
 * thread and post counts, last post and last subject; a tap opens the forum's thread list.
 */
@DeepLink("jg://forum.example/mine/section")
class SectionActivity : AppBindingActivity<ActivitySectionBinding>(), SectionContract.View {

    @Inject
    lateinit var mPresenter: SectionPresenter

    val adapter = object : BaseAdapter<SectionItem, ItemSectionBinding>(ArrayList(), R.layout.item_section) {
        override fun bindItem(binding: ItemSectionBinding, item: SectionItem) {
            binding.setSection(item)
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivitySectionBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_section)

    override fun initView() {
        FragmentComponentBuilder.create(this)
            .sectionSubcomponent(SectionModule(this))
            .inject(this)
        mBinding.tabLayout.visibility = View.GONE
        mBinding.viewPager.visibility = View.GONE
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        mBinding.mainForum.addView(list)
        adapter.setItemClick { item, _ ->
            UrlRouter.open(this, "jg://forum.example/mine/section/post/list?fid=${item.fid}&name=${Uri.encode(item.name)}")
        }
        mBinding.progress.visibility = View.VISIBLE
        mPresenter.getMySectionData()
    }

    override fun onSectionData(res: JsonStatusResult<Msg<SectionResp>>) {
        mBinding.progress.visibility = View.GONE
        if (res.status == 1) {
            adapter.setNewData(res.data?.msg?.list ?: emptyList())
        } else if (!res.msg.isNullOrEmpty()) {
            showToast(res.msg!!)
        }
    }
}
