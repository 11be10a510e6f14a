/*
 * Lists a course's chapters for audio playback. initView reads cid and cname from the deep link,
 * injects ChapterPresenter2 and asks it for the first page. onChaptersLoaded fills a shared
 * chapters list behind a single AppAdapter built on the first load. Tapping a chapter hands its
 * details to JoinLearnAudioService, records it as playing in GlobalCommon, and closes the screen.
 * The sort toggle flips between desc and asc and reloads from page 1 into the same list and
 * adapter.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.deeplinkdispatch.DeepLink

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.AppAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentListenAudioBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemListenAudioBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService

import unnamed.ChapterContract
import unnamed.ChapterPresenter2
import unnamed.CollectionUtils
import unnamed.FragmentComponentBuilder
import unnamed.ImageOrWordModule

@DeepLink("jg://app.example/course/play/list")
class CourseListActivity : AppBindingActivity<JoinlearnFragmentListenAudioBinding>(), ChapterContract.View2 {

    @Inject
    lateinit var mPresenter: ChapterPresenter2

    /**
     * Null until the first non-null load; onChaptersLoaded uses this to decide between building
     * the list and only refreshing it.
     */
    var adapter: AppAdapter? = null
    lateinit var cid: String
    lateinit var cname: String
    /**
     * Next page to request; reset to 1 by the sort toggle and advanced after each non-null load.
     */
    var page = 1
    /**
     * Backing list shared with the adapter, so clearing or appending here and then notifying the
     * adapter is what updates the screen.
     */
    var chapters = ArrayList<CourseChapter>()

    var sortOrder = "desc"
    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnFragmentListenAudioBinding {
        return DataBindingUtil.setContentView(this, R.layout.joinlearn_fragment_listen_audio)
    }

    override fun initView() {
        FragmentComponentBuilder.create(this).courseChapterSubcomponent(ImageOrWordModule(this)).inject(this)
        // Needs a data Uri on the intent, since cid and cname are lateinit and are read right
        // after this block.
        intent.data?.apply {
            cid = getQueryParameter("cid") ?: ""
            cname = getQueryParameter("cname") ?: ""
        }
        mPresenter.getChapterData(cid, "1", "", sortOrder, page)
        mBinding.llSort.setOnClickListener {
            page = 1
            // For example, desc becomes asc; any value other than desc becomes desc.
            sortOrder = if (sortOrder == "desc") "asc" else "desc"
            mPresenter.getChapterData(cid, "1", "", sortOrder, page)
        }
        mBinding.title.text = cname
        mBinding.llTopSort.visibility = View.GONE
        mBinding.llBar.visibility = View.VISIBLE
    }

    override fun onChaptersLoaded(res: JsonResult<List<CourseChapter>>) {
        // A null datalist leaves page, list and adapter untouched. Page 1 replaces the list and
        // later pages append; for example, after page 1 loads, page becomes 2.
        res.datalist?.let {
            if (page == 1) chapters.clear()
            page++
            chapters.addAll(it)
            val f = this.adapter
            if (f == null) {
                val adapter = AppAdapter(
                    chapters,
                    CollectionUtils.listOf(R.layout.joinlearn_item_listen_audio), 4
                )
                adapter.setOnItemClickListener { item, binding, _ ->
                    var type = 0
                    // Only CourseChapter items start playback, passing op 0 and the chapter's
                    // fields as intent extras to JoinLearnAudioService.
                    if (item is CourseChapter) {
                        type = 1
                        GlobalCommon.CHAPTER_PLAYING = item
                        val intent = Intent(this, JoinLearnAudioService::class.java)
                        intent.putExtra("op", 0)
                        intent.putExtra("cid", item.cid)
                        intent.putExtra("aid", item.aid)
                        intent.putExtra("chapter", item.title)
                        intent.putExtra("url", item.audio)
                        intent.putExtra("audiotime", item.audiotime)
                        intent.putExtra("title", cname)
                        intent.putExtra("avatar", item.teacher_avatar)
                        intent.putExtra("extcredited", item.extcredited)
                        intent.putExtra("isBuy", item.isbuy)
                        startService(intent)

                        // Marks the chapter in memory as credited once playback is started; a
                        // nonzero value is left as is.
                        if (item.extcredited == 0) {
                            item.extcredited = 1
                        }
                        finish()
                    }
                    // Restores the previously highlighted row to the grey played style, then
                    // styles the tapped row in orange as the one being learned.
                    if (binding is JoinlearnItemListenAudioBinding) {
                        itemBinding?.apply {
                            playFlag.setImageResource(R.drawable.joinlearn_listen_audio_played)
                            title.setTextColor(Color.parseColor("#b3b3b3"))
                            learnStatus.setTextColor(Color.parseColor("#b3b3b3"))
                            learnStatus.setText("学习完")
                        }
                        itemBinding = binding
                        itemBinding?.apply {
                            playFlag.setImageResource(R.drawable.joinlearn_listen_audio_played_orange)
                            title.setTextColor(Color.parseColor("#f86317"))
                            learnStatus.setTextColor(Color.parseColor("#f86317"))
                            learnStatus.setText("学习中")
                        }

                        // type is 1 only when the item was a CourseChapter, so this cast succeeds.
                        if (type == 1) {
                            CoursePlayActivity.currentChapter = item as CourseChapter
                            CoursePlayActivity.needsReload = true
                        }
                    }
                }
                this.adapter = adapter
                val recycler = mBinding.recycler
                recycler.layoutManager = LinearLayoutManager(this)
                recycler.itemAnimator = DefaultItemAnimator()
                recycler.adapter = adapter
            } else {
                f.notifyDataSetChanged()
            }
        }
    }

    /**
     * Binding of the row currently shown as playing; null until the first tap.
     */
    var itemBinding: JoinlearnItemListenAudioBinding? = null

    override fun onCollectResult(res: JsonResult<Any>) {

    }

}
