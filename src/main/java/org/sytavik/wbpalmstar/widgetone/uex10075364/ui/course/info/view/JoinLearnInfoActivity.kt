/*
 * A course screen opened by deep link. It reads the course fields from the link's query, asks the
 * presenter for the course cover, and shows two fragment pages that a radio group switches
 * between. A bottom mini-player panel is driven by AudioOpts events from EventBus, which are
 * received only between onResume and onPause. Each event's op code is kept in playState. The play
 * button turns that state into an "op" extra sent to JoinLearnAudioService.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.deeplinkdispatch.DeepLink
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAppShareAct
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.dispatchDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityJoinlearnInfoBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.AudioOpts
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.LastRead
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService
import unnamed.CourseDescContract
import unnamed.CourseDescModule
import unnamed.CourseDescPresenter
import unnamed.UrlRouter
import unnamed.DialogHelper
import unnamed.FragmentComponentBuilder
import unnamed.PreferenceDelegate
import unnamed.UserPrefs

/**
 * The query parameters cid, cname, buynum and avatar of this link are read in initView.
 */
@DeepLink("jg://app.example/joinlearn/info")
class JoinLearnInfoActivity : BaseAppShareAct<JoinlearnActivityJoinlearnInfoBinding>(), CourseDescContract.View {

    /**
     * Fixed order: index 0 is the ImageWordFragment page and index 1 is the ListenAudioFragment
     * page. The radio group and the pager adapter both address pages by these positions.
     */
    lateinit var fragments: List<Fragment>

    /**
     * Assigned only when the intent carries a URI, where a missing parameter becomes an empty
     * string. The presenter call, both fragments and the desc and atlas routes read it.
     */
    lateinit var cid: String

    lateinit var cname: String

    lateinit var buynum: String

    lateinit var avatar: String

    /**
     * Loaded in initView. A non-empty cid reveals the lastRead entry, and clicking that entry
     * posts this object on EventBus.
     */
    lateinit var lastRead: LastRead

    @Inject
    lateinit var mPresenter: CourseDescPresenter

    /**
     * Preference-backed flag with a default of true. initView sets it to false on the first visit,
     * so the guide overlay shows once.
     */
    var isFirst: Boolean by PreferenceDelegate(this, "isFirstOpenJoinLearn", true)

    override fun createDataBinding(savedInstanceState: Bundle?): JoinlearnActivityJoinlearnInfoBinding {
        return DataBindingUtil.setContentView(this, R.layout.joinlearn_activity_joinlearn_info)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.detailToolbar).init()

        // Must run before the presenter call below, because mPresenter is lateinit and filled by
        // this injection.
        FragmentComponentBuilder.create(this).courseDescSubcomponent(CourseDescModule(this)).inject(this)

        lastRead = LastRead.get(this)

        //判断是不是第一次进入本界面
        if (isFirst) {
            // Cleared before showing the guide, so it stays hidden on later visits even if iKnow
            // was never tapped.
            isFirst = false
            mBinding.rlGuid.visibility = View.VISIBLE
        }

        //判断是否有过可播放的音频
        if (lastRead.cid.isNotEmpty()) {
            mBinding.lastRead.visibility = View.VISIBLE
        }

        //如果从DeepLink跳转过来,从DeepLink中获取intent中的参数
        val uri = intent.data
        if (uri != null) {
            cid = uri.getQueryParameter("cid") ?: ""
            cname = uri.getQueryParameter("cname") ?: ""
            buynum = uri.getQueryParameter("buynum") ?: ""
            avatar = uri.getQueryParameter("avatar") ?: ""

            // For example, buynum "120" displays as "120人订阅".
            mBinding.subscibeNum.text = "${buynum}人订阅"
            mBinding.cname.text = cname
            // An empty toolbar title leaves the course name to the cname view.
            mBinding.detailToolbar.title = ""
        }

        //加载课程封面
        mPresenter.getCourseDesc(cid)

        setSupportActionBar(mBinding.detailToolbar)
        // Shows the up arrow, whose navigation click finishes the activity in setListener.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Built before the adapter, which reads the list whenever it needs getCount or getItem.
        fragments = listOf(ImageWordFragment.newInstance(cid), ListenAudioFragment.newInstance(cid, cname))
        val viewPager = findViewById<ViewPager>(R.id.id_stickynavlayout_viewpager)
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        // Registers all click listeners. It finds the same pager again by its id.
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so setAudioInfo receives events only while
        // the activity is resumed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Resetting this means the next op 1 event refills the panel text and replays the slide-up
        // animation.
        panelShown = false
        EventBus.getDefault().register(this)
    }

    override fun onWechatPayOrder(res: JsonResult<WXOrder>) {
    }

    override fun onAliPayOrder(res: JsonResult<String>) {
    }

    override fun onCourseDescLoaded(res: JsonResult<CourseDesc>) {
        // Only a result with code 0 and non-null datalist loads the big cover. Any other result is
        // ignored.
        if (res.code == 0 && res.datalist != null) {
            Glide.with(this).load(res.datalist.cover_pic_big).into(mBinding.cover)
        }
    }

    /**
     * Holds the most recent event. The bottom play area uses it for its route and does nothing
     * while it is null.
     */
    var audioOpts: AudioOpts? = null

    /**
     * Runs on the main thread. Ops 1, 2 and 3 change the button icon only when the op differs from
     * the previous playState, so repeated ticks of op 1 just update progress. Ops without a branch
     * still overwrite playState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setAudioInfo(opts: AudioOpts) {
        this.audioOpts = opts
        when (opts.op) {
        //设置歌曲信息
            0 -> {
                mBinding.title.text = opts.title
                mBinding.chapter.text = opts.chapter
                mBinding.audioTime.text = opts.audiotime
                Glide.with(this).load(opts.avatar).into(mBinding.avatar)
                mBinding.videoProgress.visibility = View.GONE
                mBinding.playProgress.visibility = View.VISIBLE
                mBinding.btn.visibility = View.GONE

                // Op 0 fills the panel, shows the spinner in place of the button, raises the
                // panel, and after 300 ms starts spinning the spinner.
                showPanel()

                Observable.timer(300, TimeUnit.MILLISECONDS)
                    .dispatchDefault()
                    .subscribe {
                        rotateCoverIcon(it)
                    }
            }

        //播放音频
            1 -> {
                // On entering state 1, shows the pause icon, swaps the spinner for the button, and
                // shows the progress bar.
                if (playState != 1) {
                    mBinding.btn.setImageResource(R.drawable.joinlearn_listen_audio_pause)
                    if (mBinding.btn.visibility == View.GONE) {
                        mBinding.playProgress.visibility = View.GONE
                        mBinding.btn.visibility = View.VISIBLE
                    }
                    mBinding.videoProgress.visibility = View.VISIBLE
                }

                // For example, max 200 and current 50 fill a quarter of the bar.
                mBinding.videoProgress.max = opts.max
                mBinding.videoProgress.progress = opts.current

                if (!panelShown) {
                    mBinding.title.text = opts.title
                    mBinding.chapter.text = opts.chapter
                    mBinding.audioTime.text = opts.audiotime
                    Glide.with(this).load(opts.avatar).into(mBinding.avatar)
                    showPanel()
                } else if (opts.current >= opts.max && opts.max > 0 && opts.current > 0) {
                    hidePanel()
                }

                // A chapter that differs from the displayed one means the track changed mid-play,
                // so the labels and avatar are refreshed.
                if (mBinding.chapter.text.toString() != opts.chapter) {
                    mBinding.title.text = opts.title
                    mBinding.chapter.text = opts.chapter
                    mBinding.audioTime.text = opts.audiotime
                    Glide.with(this).load(opts.avatar).into(mBinding.avatar)
                }
            }

        //播放暂停
            2 -> {
                if (playState != 2) {
                    mBinding.btn.setImageResource(R.drawable.joinlearn_listen_audio_playing)
                    mBinding.videoProgress.visibility = View.GONE
                }
            }

        //切换为暂停图标并显示进度条
            3 -> {
                if (playState != 3) {
                    mBinding.btn.setImageResource(R.drawable.joinlearn_listen_audio_pause)
                    mBinding.videoProgress.visibility = View.VISIBLE
                }
            }

        //显示奖励对话框
            4 -> {
                // The award dialog opens only for a logged-in user when extcredited is 0 and isBuy
                // is 1.
                if (UserPrefs.getInstance(this).isLogined) {
                    if (opts.extcredited == 0 && opts.isBuy == 1) {
                        DialogHelper.showJoinlearnAwardDialog(this, opts.award).show()
                    }
                }
            }
        }
        // Set after the when, so each branch above compares the new op against the previous one.
        playState = opts.op
    }

    fun setListener() {
        val viewPager = findViewById<ViewPager>(R.id.id_stickynavlayout_viewpager)
        findViewById<RadioGroup>(R.id.id_stickynavlayout_indicator)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_01 -> {
                        viewPager.currentItem = 0
                    }
                    R.id.rb_02 -> {
                        viewPager.currentItem = 1
                    }
                }
            }

        mBinding.llInfo.setOnClickListener {
            UrlRouter.open(this, "jg://app.example/joinlearn/desc?cid=${this.cid}")
        }

        mBinding.llSearch.setOnClickListener {
            UrlRouter.open(this, "jg://app.example/join/search")
        }

        mBinding.llShare.setOnClickListener {
            share(cname, cname, "http://a.app.qq.com/o/simple.jsp?pkgname=org.sytavik.wbpalmstar.widgetone.uex10075364")
        }

        mBinding.btn.setOnClickListener {
            //根据当前播放状态决定发送给服务的操作
            val op = when (playState) {
                // States 0 and 1 send op 2; state 2 sends 3; state 3 sends 2. Before any event,
                // playState is -1, which maps to -1, so nothing is sent.
                0, 1 -> {
                    2
                }
                2 -> {
                    3
                }
                3 -> {
                    2
                }
                else -> -1
            }

            if (op != -1) {
                val intent = Intent(this, JoinLearnAudioService::class.java)
                intent.putExtra("op", op)
                startService(intent)
            }
        }

        mBinding.llAtlas.setOnClickListener {
            UrlRouter.open(this, "jg://app.example/knowleage/atlas?cid=${this.cid}&title=${this.cname}&point")
        }

        mBinding.iKnow.setOnClickListener {
            mBinding.rlGuid.visibility = View.GONE
        }

        mBinding.lastRead.setOnClickListener {
            // Posts the stored LastRead on the default EventBus.
            EventBus.getDefault().post(lastRead)
        }

        mBinding.back.setOnClickListener {
            finish()
        }

        mBinding.detailToolbar.setNavigationOnClickListener {
            finish()
        }

        mBinding.llBottomPlay.setOnClickListener {
            // The route passes the event's title as cname and its chapter as title.
            audioOpts?.let {
                UrlRouter.open(this, "jg://app.example/course/play" +
                    "?cid=${it.cid}&aid=${it.aid}&cname=${it.title}" +
                    "&title=${it.chapter}&teacher_avatar=${it.avatar}")
            }
        }
    }

    /**
     * -1 until the first AudioOpts event; after that, the last op code received.
     */
    var playState = -1
    /**
     * True while the bottom panel is raised. showPanel and hidePanel set it, and onResume clears
     * it.
     */
    var panelShown = false

    fun showPanel() {
        // Slides the panel up by its own height over 300 ms. It always starts from 0, so calling
        // it while the panel is raised replays the slide.
        ObjectAnimator.ofFloat(mBinding.bottom, "translationY", 0f, -mBinding.bottom.height.toFloat())
            .apply {
                duration = 300
            }
            .start()
        panelShown = true
    }

    fun hidePanel() {
        // With a single value, the animation runs from the current translation back to 0 over 250
        // ms.
        ObjectAnimator.ofFloat(mBinding.bottom, "translationY", 0f)
            .apply {
                duration = 250
            }
            .start()
        panelShown = false
    }

    private fun rotateCoverIcon(tick: Long) {
        // One full turn of the spinner over 5 s, starting after a 400 ms delay. It runs once and
        // is not repeated.
        ObjectAnimator.ofFloat(mBinding.playProgress, "rotation", 0f, 360f)
            .apply {
                duration = 5000
                startDelay = 400
            }
            .start()
    }
}
