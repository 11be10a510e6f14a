/*
 * Screen that lists course atlases. Data binding sets the layout, then initView injects the
 * presenter and asks it for the list. The contract listener method onResult fills a RecyclerView
 * whose rows open the knowledge-atlas page through the URL router.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.deeplinkdispatch.DeepLink
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import org.peldedex.bbs.base.adapter.AppAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityAtlasListBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAtlasListBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList
import unnamed.CourseAtlasContract
import unnamed.AtalsListModule
import unnamed.AtalsListPresenter
import unnamed.FragmentComponentBuilder
import unnamed.UrlRouter

@DeepLink("jg://forum.example/atals/list")
class AtalsListActivity: AppBindingActivity<ActivityAtlasListBinding>(),CourseAtlasContract.CourseAtlasListener {

    @Inject
    lateinit var mPrestener: AtalsListPresenter
    override fun createDataBinding(savedInstanceState: Bundle?): ActivityAtlasListBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_atlas_list)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Injection must happen before the next line, because mPrestener is lateinit and reading
        // it before assignment throws.
        FragmentComponentBuilder
                .create(this)
                .atalsListSubcomponent(AtalsListModule(this))
                .inject(this)
        mPrestener.getCourseAtalsList()
    }

    override fun onResult(res: JsonResult<List<AtalsList>>) {
        // Only code 0 builds the list; any other code leaves the RecyclerView without an adapter.
        if (res.code==0) {
            val adapter=AppAdapter(res.datalist, listOf(R.layout.item_atlas_list), 4)
            adapter.setOnItemBind{item, binding, i ->
                if (item is AtalsList && binding is ItemAtlasListBinding){
                    // An isbuy of 1 shows the subscribed label; any other value shows the price,
                    // so a price of 29.9 renders as ¥29.9.
                    binding.amountText.text= if (item.isbuy == 1) "已订阅" else "¥${item.price}"
                    binding.container.setOnClickListener{
                        jumpToAtlasActivity(item)
                    }
                }
            }
            mBinding.recycer.layoutManager=LinearLayoutManager(this)
            mBinding.recycer.adapter=adapter
        }
    }

    private fun jumpToAtlasActivity(item: AtalsList){
        // Builds the knowledge-atlas deep link from the tapped row: cid 12 and cname Math give
        // ...?cid=12&title=Math&point.
        UrlRouter.open(this,"jg://forum.example/knowleage/atlas?cid=${item.cid}&title=${item.cname}&point")
    }
}
