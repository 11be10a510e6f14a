/*
 * Shows the offline-course home screen in one of two modes: a single full-width pager of courses,
 * or a list of cities where each row holds its own small pager of courses. On start it checks
 * permissions, then asks the presenter for unlocated data, GPS-based data or data for a chosen
 * campus. The presenter answers through showHomeData/showCampusCourse, which fill the pager, or
 * showCities, which fills the list. Video playback follows the visible page: itemFragments tracks
 * the fragments of the outer pager, and postFragments with pageIndexes track those of each city
 * row, so the previous page stops before the new one plays. initView must run first because it
 * injects mPresenter.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.peldedex.bbs.base.adapter.AppAdapter
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppSupportShareBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.EventBusLocation
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCourseHomeBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseAppointmentBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseHomeBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.CampusCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.CityOfflineCourses
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.IsThereAppointment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourseAppointment

import unnamed.UrlRouter
import unnamed.FragmentComponentBuilder
import unnamed.OfflineCourseHomeContract
import unnamed.OfflineCourseHomeModule
import unnamed.OfflineCourseHomePresenter
import unnamed.Toaster
import unnamed.UserPrefs

/**
 * 首页课程
 */
class OfflineCourseHomeFragment :
    AppSupportShareBindingFragment<FragmentOfflineCourseHomeBinding>() ,OfflineCourseHomeContract.View{
    /**
     * Request code for every campus-chooser launch; onActivityResult reloads data only when the
     * result carries this code.
     */
    val requestCode = 10041

    var pagerAdapter: FragmentStatePagerAdapter? = null
    var adapter: AppAdapter? = null
    /**
     * True once both location and storage-manage permissions are granted; the first city row reads
     * it to choose between the nearby link and the enable-location hint.
     */
    var locationReady = false
    private var locationClient: LocationClient? = null
    /**
     * Index into itemFragments of the outer pager page that is currently playing; the page
     * listener, onPause and onResume use it.
     */
    private var currentPosition = 0

    @Inject
    lateinit var mPresenter: OfflineCourseHomePresenter
    private var pageCount = 0
    private var pageSize = 0
    private var retryCount = 0
    /**
     * The first-row binding that asked for location permission; the EventBus location handler
     * updates it and leaves it alone while it is still null.
     */
    private var cityItemBinding: ItemOfflineCourseHomeBinding? = null

    /**
     * Backing list handed to AppAdapter; it is cleared and refilled in place so
     * notifyDataSetChanged sees the new rows.
     */
    private val cities = ArrayList<CityOfflineCourses>()

    /**
     * Returns when the fragment is detached; injection has to come before any mPresenter call in
     * the permission callback, bindListeners or loadData.
     */
    override fun initView() {
        activity ?: return
        EventBus.getDefault().register(this)
        FragmentComponentBuilder.create(requireActivity())
            .offlineCourseHomeSubcomponent(OfflineCourseHomeModule(this))
            .inject(this)

        // Three outcomes: no location permission loads unlocated data; location plus storage
        // permission loads located data; location alone falls through to unlocated data at the
        // end.
        PermissionDefault.LOCATION.checkPermissionNoDialog(requireActivity()){
            if(!it){
                locationReady = false
                mPresenter.getUnLocationHomeData()
                return@checkPermissionNoDialog
            }
            if(PermissionDefault.STORAGE_MANAGE.hasAllPermission(requireActivity())){
                locationReady = true
                // An empty schoolId means no campus has been chosen. Coordinates start at -1.0, so
                // on the first run both checks fail and startLocation asks for a fix.
                if(schoolId == ""){
                    if(latitude > 0 && longitude > 0){
                        // The presenter receives the pair as "longitude,latitude", in that order.
                        mPresenter.getLocationHomeDataByGps("$longitude,$latitude")
                    }else {
                        startLocation()
                    }
                }else{
                    mPresenter.getLocationHomeData(schoolId)
                }
                return@checkPermissionNoDialog
            }
            locationReady = false
            mPresenter.getUnLocationHomeData()
        }
        bindListeners()
        // The same loadData call runs again from onResume when the shared needsRefresh flag is
        // set.
        mPresenter.loadData()
    }

    /**
     * Both stay at -1.0 until LocationListener stores a fix; initView treats values that are not
     * positive as no fix.
     */
    private var latitude = -1.0
    private var longitude = -1.0
    /**
     * Lets LocationListener act on only one fix for each startLocation call.
     */
    private var firstLocation = true

    /**
     * Builds a new LocationClient on every call and registers a new listener on it, asking for GPS
     * and bd09ll coordinates; the listener stops the client after the first fix.
     */
    fun startLocation() {
        firstLocation = true
        locationClient = LocationClient(activity)
        locationClient?.registerLocationListener(LocationListener())
        val option = LocationClientOption()
        option.setOpenGps(true)// 打开gps
        option.setCoorType("bd09ll") // 设置坐标类型
        option.setScanSpan(0)
        locationClient?.setLocOption(option)
        locationClient?.start()
    }

    /**
     * Stores every non-null fix in latitude and longitude, so later GPS requests that check them
     * can reuse the cached pair.
     */
    inner class LocationListener : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) return
            latitude = location.latitude
            longitude = location.longitude
            // Only the first fix after each startLocation call loads data and stops the client.
            // startLocation resets firstLocation, so each new request triggers one GPS load here.
            if(firstLocation){
                firstLocation = false
                mPresenter.getLocationHomeDataByGps("$longitude,$latitude")
                locationClient?.stop()
            }
        }
    }

    /**
     * Wires the header links and the outer pager listener; call it only after mBinding exists.
     */
    fun bindListeners() {
        mBinding.nearbyLayout.setOnClickListener {
            openCampusChooser(it)
        }

        mBinding.seeAllLayout.setOnClickListener {
            openAllCourses(it)
        }

        mBinding.appointment.setOnClickListener {
            openAppointment(it)
        }

        // Stops the old page before moving currentPosition, so the stop reaches the previous
        // fragment. For example, going from 0 to 2 stops itemFragments[0], sets 2, then plays
        // itemFragments[2]; pages whose fragment was never created are skipped.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                itemFragments[currentPosition]?.stopPlayback()
                currentPosition = position
                itemFragments[currentPosition]?.playVideo()
            }
        })
    }

    /**
     * 打开选择校区
     */
    private fun openCampusChooser(v: View) {
        // Passes the current schoolId to the chooser; the chosen id comes back in onActivityResult
        // under the "schoolId" extra.
        UrlRouter.openForResult(this, "jg://bbs.peldedex.org/offlinecourse/choosecampus?type=location&schoolId=$schoolId",requestCode)
    }

    private fun openAllCourses(v: View) {
        activity ?: return
        UrlRouter.open(requireActivity(), "jg://bbs.peldedex.org/offlinecourse/all")
    }

    private fun openAppointment(v: View) {
        activity ?: return
        // Opens the appointment page only when requireLogin returns true.
        if (UserPrefs.getInstance(requireActivity()).requireLogin()) {
            UrlRouter.open(requireActivity(), "jg://bbs.peldedex.org/offlinecourse/appointment")
        }
    }

    /**
     * Ignores the content of the result and only opens the appointment page.
     */
    override fun showAppointmentInfo(res: JsonDataResult<OfflineCourseAppointment>) {
        activity ?: return
        UrlRouter.open(requireActivity(), "jg://bbs.peldedex.org/offlinecourse/appointment")
    }

    /**
     * Backing list for the outer pager; the adapter reads its size and items directly, so changes
     * need setupPager to refresh.
     */
    var courses: ArrayList<OfflineCourse> = arrayListOf()
    /**
     * Empty until the campus chooser returns an id; it is then sent back to the chooser and used
     * for located reloads.
     */
    var schoolId = ""

    /**
     * When code is not 0, courses stays empty and setupPager shows the "no courses here" state.
     */
    override fun showHomeData(res: JsonDataResult<List<OfflineCourse>>) {
        courses.clear()
        if (res.code == 0) {
            if (res.data != null && res.data.isNotEmpty()) {
                courses.addAll(res.data)
            }
        }
        setupPager()
    }

    /**
     * On success also replaces the address label with the campus name. On failure courses stays
     * empty, the server message is toasted if present, and the empty state follows.
     */
    override fun showCampusCourse(res: JsonDataResult<CampusCourse>) {
        courses.clear()
        if (res.code == 0) {
            if (res.data.courses != null && res.data.courses.isNotEmpty()) {
                courses.addAll(res.data.courses)
            }
            if (res.data.name.isNotEmpty()) {
                mBinding.address.text = res.data.name
            }
        } else {
            if (res.msg.isNotEmpty()) {
                Toaster.show(this, res.msg)
            }
        }
        setupPager()
    }

    /**
     * Builds the list adapter and its bind logic on the first successful response; later successes
     * only refresh the rows.
     */
    override fun showCities(res: JsonDataResult<List<CityOfflineCourses>>) {
        if (res.code == 0) {
            // A successful response replaces the existing list.
            cities.clear()
            if (res.data != null && res.data.isNotEmpty()) {
                cities.addAll(res.data)
            }
            if(adapter == null) {
                adapter = AppAdapter(cities, listOf(R.layout.item_offline_course_home), 4)
                // Only row 0 shows the location controls; every other row hides them, because
                // recycled views may carry row 0's visibility.
                adapter?.setOnItemBind { item, binding, position ->

                    activity ?: return@setOnItemBind
                    if (binding is ItemOfflineCourseHomeBinding) {
                        //是否显示授权提示
                        if(position ==0){
                            binding.unlocationNearbyLayout.visibility = View.VISIBLE
                            binding.unlocationNearbyLayout.setOnClickListener {
                                requestLocationPermission(binding, it)
                            }

                            binding.nearbyLayout.setOnClickListener { openCampusChooserFromList(it) }

                            if(locationReady){
                                binding.nearbyLayout.visibility = View.VISIBLE
                                binding.openLocationLayout.visibility = View.GONE
                                binding.openLocationHint.visibility = View.GONE
                            }else{
                                binding.nearbyLayout.visibility = View.GONE
                                binding.openLocationLayout.visibility = View.VISIBLE
                                binding.openLocationHint.visibility = View.VISIBLE
                            }
                        }else{
                            binding.nearbyLayout.visibility = View.GONE
                            binding.unlocationNearbyLayout.visibility = View.GONE
                            binding.openLocationHint.visibility = View.GONE
                        }

                        if (item is CityOfflineCourses) {
                            val cityCourses = item
                            if (cityCourses.courses != null && cityCourses.courses.isNotEmpty()) {
                                //缓存fragment
                                val map: HashMap<Int, OfflineCoursePostItemFragment> = postFragments.getOrPut(position) { hashMapOf() }

                                //viewpager
                                LogUtils.i("未定位数据:${cityCourses.courses}")
                                // Keeps one page on each side alive, so neighbouring post
                                // fragments stay in the map after a swipe.
                                binding.viewPager.offscreenPageLimit = 1
                                // Both branches assign a freshly generated id. A fragment pager
                                // places its fragments in the container with its view id, and
                                // inflated rows all share the layout id, so each row needs its own
                                // id to keep its fragments in its own pager.
                                if(locationReady){
                                    binding.viewPager.id = View.generateViewId()
                                }else{
                                    binding.viewPager.id = View.generateViewId()
                                }

                                // getItem records each new fragment in the row's map, which the
                                // page listener and resetPostPages use to stop and play videos.
                                binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                                    override fun getCount(): Int {
                                        return cityCourses.courses.size
                                    }

                                    override fun getItem(index: Int): Fragment {
                                        val f = OfflineCoursePostItemFragment.newInstance(cityCourses.courses[index])
                                        map[index] = f
                                        return f
                                    }
                                }
                                // Rebinding a recycled row would otherwise stack page listeners
                                // from earlier binds.
                                binding.viewPager.clearOnPageChangeListeners()
                                binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                                    // position is the row and position1 is the page. For example,
                                    // row 2 moving from page 0 to 1 reads pageIndexes[2] as 0 (the
                                    // default), stops map[0], records 1 and plays map[1].
                                    override fun onPageSelected(position1: Int) {
                                        super.onPageSelected(position1)
                                        val index = pageIndexes[position] ?: 0
                                        postFragments[position]?.get(index)?.stopPlayback()
                                        LogUtils.i("位置是:$position,当前:$position1,index:$index")
                                        pageIndexes[position] = position1
                                        postFragments[position]?.get(position1)?.playVideo()
                                    }
                                })
                            }

                            binding.city.text = cityCourses.city
                        }
                    }
                }
                mBinding.recycler.adapter = adapter
                mBinding.recycler.layoutManager = LinearLayoutManager(activity)
                // The 400 ms delay lets the pagers attach and create their first fragments;
                // resetPostPages then starts page 0 of each row, and rows without a page 0
                // fragment are skipped.
                Handler().postDelayed({
                    resetPostPages()
                },400)
            }else{
                adapter?.notifyDataSetChanged()
            }
        } else {
            if (res.msg.isNotEmpty()) {
                Toaster.show(this, res.msg)
            }
        }

        // This checks the raw response rather than cities. A failed response without data shows
        // the empty view even when earlier cities are still held.
        if (res.data == null || res.data.isEmpty()) {
            // City mode with no data shows an empty hint whose click handler does nothing.
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.GONE
            mBinding.recycler.visibility = View.GONE
            mBinding.emptyHint.text = "没有免费课程，\n查看一下其他内容吧!"
            mBinding.emptyHint.setOnClickListener {
                onEmptyClick(it)
            }
        }else{
            // List mode hides the outer pager and the header links that setupPager turns on.
            mBinding.emptyLayout.visibility = View.GONE
            mBinding.viewPager.visibility = View.GONE
            mBinding.recycler.visibility = View.VISIBLE
            mBinding.seeAllLayout.visibility = View.GONE
            mBinding.nearbyLayout.visibility = View.GONE
        }

        // Hides the progress shown by requestLocationPermission, the location event or
        // onActivityResult, whatever the outcome.
        mBinding.progress.visibility = View.GONE
    }

    /**
     * Requests location permission, then storage-manage permission; only when both succeed does it
     * remember the row binding, switch the row to its nearby link, show progress and start
     * locating.
     */
    private fun requestLocationPermission(binding: ViewDataBinding, view: View) {
        binding as ItemOfflineCourseHomeBinding
        PermissionDefault.LOCATION.checkPermissionSuccess(requireActivity()){
            PermissionDefault.STORAGE_MANAGE.checkPermissionSuccess(requireActivity()){
                cityItemBinding = binding
                locationReady = true
                binding.nearbyLayout.visibility = View.VISIBLE
                binding.openLocationLayout.visibility = View.GONE
                binding.openLocationHint.visibility = View.GONE
                mBinding.progress.visibility = View.VISIBLE
                startLocation()
            }
        }
    }

    private fun onEmptyClick(view: View) {
    }

    /**
     * 打开选择校区
     */
    private fun openCampusChooserFromList(v: View) {
        UrlRouter.openForResult(this, "jg://bbs.peldedex.org/offlinecourse/choosecampus?type=location&schoolId=$schoolId",requestCode)
    }

    /**
     * 打开选择校区
     */
    private fun openCampusChooserFromEmpty(v: View) {
        UrlRouter.openForResult(this, "jg://bbs.peldedex.org/offlinecourse/choosecampus?type=location&schoolId=$schoolId",requestCode)
    }

    /**
     * Shows the appointment entry only for a successful response with a non-zero is_subscribed,
     * and clears the shared refresh flag.
     */
    override fun showAppointment(res: JsonDataResult<IsThereAppointment>) {
        if (res.code == 0 && res.data != null && res.data.is_subscribed != 0) {
            mBinding.appointment.visibility = View.VISIBLE
        } else {
            mBinding.appointment.visibility = View.GONE
        }
        needsRefresh = false
    }

    /**
     * The first call creates the adapter, removes item fragments the manager still holds and
     * attaches the adapter; later calls only notify it. The header links are shown in both cases.
     */
    fun setupPager() {

        if (pagerAdapter == null) {
            pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return courses.size
                }

                override fun getItem(position: Int): Fragment {
                    val f = OfflineCourseHomeItemFragment.newInstance(courses[position])
                    itemFragments[position] = f
                    return f
                }

                // Makes every notifyDataSetChanged rebuild all pages, so a new course list
                // replaces the fragments instead of reusing the old ones.
                override fun getItemPosition(`object`: Any): Int {
                    return PagerAdapter.POSITION_NONE
                }
            }
            // 删除所有旧的
            for (f in childFragmentManager.fragments) {
                if (f is OfflineCourseHomeItemFragment) {
                    try {
                        childFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
                    }catch (ex:Exception){
                        ex.printStackTrace()
                        childFragmentManager.beginTransaction().remove(f).commit()
                    }
                }
            }
            mBinding.viewPager.adapter = pagerAdapter
            // Delayed so the pager has created page 0 before showFirstItem tries to play it.
            Handler().postDelayed({ showFirstItem() }, 400)
        } else {
            pagerAdapter?.notifyDataSetChanged()
        }

        mBinding.seeAllLayout.visibility = View.VISIBLE
        mBinding.nearbyLayout.visibility = View.VISIBLE

        // An empty course list shows a hint that opens the campus chooser; otherwise only the
        // pager is shown.
        if (courses.size == 0) {
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.GONE
            mBinding.recycler.visibility = View.GONE
            mBinding.emptyHint.text = "当前区域没有课程，\n查看一下其他校区的课程吧!"
            mBinding.emptyHint.setOnClickListener {
                openCampusChooserFromEmpty(it)
            }
        } else {
            mBinding.emptyLayout.visibility = View.GONE
            mBinding.recycler.visibility = View.GONE
            mBinding.viewPager.visibility = View.VISIBLE
        }

        mBinding.progress.visibility = View.GONE
    }

    /**
     * Resets currentPosition to 0 so later page changes stop the right fragment; it does nothing
     * until at least one item fragment exists.
     */
    private fun showFirstItem() {
        if (itemFragments.size > 0) {
            currentPosition =0

            itemFragments[0]?.playVideo()
        }
    }

    /**
     * needsRefresh lives in the companion, so one value is shared by every instance and can be set
     * from outside through setNeedRefresh.
     */
    companion object {
        private var needsRefresh = false
        fun setNeedRefresh(needsRefresh: Boolean) {
            Companion.needsRefresh = needsRefresh
        }

        fun isNeedsRefresh(): Boolean {
            return needsRefresh
        }
    }

    /**
     * Outer pager fragments keyed by page index; getItem overwrites an entry whenever it recreates
     * that page.
     */
    private val itemFragments = hashMapOf<Int, OfflineCourseHomeItemFragment>()

    // 缓存的选项卡
    private var postFragments = hashMapOf<Int, HashMap<Int, OfflineCoursePostItemFragment>>()
    private var pageIndexes = hashMapOf<Int, Int>()

    /**
     * Does the same steps as a successful requestLocationPermission, using the last remembered row
     * binding, which may be null.
     */
    @Subscribe
    fun location(e:EventBusLocation){
        locationReady = true
        cityItemBinding?.nearbyLayout?.visibility = View.VISIBLE
        cityItemBinding?.openLocationLayout?.visibility = View.GONE
        cityItemBinding?.openLocationHint?.visibility = View.GONE
        mBinding.progress.visibility = View.VISIBLE
        startLocation()
    }

    /**
     * Reloads only for an OK result with this fragment's request code and a non-empty schoolId; a
     * missing or empty id leaves the current data as it is.
     */
    override fun onActivityResult(requestCode1: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode1, resultCode, data)

        if(resultCode == Activity.RESULT_OK && requestCode1 == requestCode){
            val chooseId = data?.getStringExtra("schoolId")
            if(chooseId?.isNotEmpty() == true){
                schoolId = chooseId
                mBinding.progress.visibility = View.VISIBLE
                mPresenter.getLocationHomeData(schoolId)
            }
        }
    }

    /**
     * Matches the register call in initView, so the event bus drops this fragment once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops only the outer pager's current video.
     */
    override fun onPause() {
        super.onPause()
        itemFragments[currentPosition]?.stopPlayback()
    }

    /**
     * Reloads once if the shared flag is set, then resumes the outer page and the current page of
     * every city row recorded in pageIndexes.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            mPresenter.loadData()
        }
        itemFragments[currentPosition]?.playVideo()

        for (c in pageIndexes){
            postFragments[c.key]?.get(c.value)?.playVideo()
        }
    }

    /**
     * Plays page 0 of every row that has a page 0 fragment, and sets every known row's current
     * index to 0 so the next page change stops the right fragment.
     */
    private fun resetPostPages() {
        for (m in postFragments.entries){
            val item = m.value[0]
            item?.playVideo()
            pageIndexes[m.key] = 0
        }
        LogUtils.i("map:$postFragments"+",a$pageIndexes")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOfflineCourseHomeBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_offline_course_home, container, false)
    }

    private val logTag = "OfflineCourseHomeFragment"

    /**
     * Returns early when the binding or its video view is missing, when the player cannot pause,
     * or when the url does not end in "mp4"; otherwise it shows the cover and stops playback.
     */
    fun pauseVideo(binding: ItemOfflineCourseAppointmentBinding?, url: String) {
        LogUtils.i("$logTag:暂停,binding:$binding,url:$url")
        if (binding == null || binding.videoView == null || !binding.videoView.canPause() || !url.endsWith("mp4")) {
            return
        }
        binding.coverImage?.setVisibility(View.VISIBLE)
        binding.videoView.stopPlayback()
        binding.videoView.setVisibility(View.VISIBLE)
    }

    /**
     * Starts an mp4 url only when nothing is playing yet, wiring the prepare and error callbacks
     * before start; any other url hides the video and shows the cover.
     */
    fun playVideo(binding: ItemOfflineCourseAppointmentBinding?, url: String) {

        LogUtils.i("$logTag:播放,binding:$binding,url:$url")
        if (binding == null) {
            return
        }
        if (url.endsWith(".mp4")) {
            if (!binding.videoView.isPlaying) {
                binding.videoView.setVisibility(View.VISIBLE)
                binding.videoView.setVideoPath(url)
                binding.videoView.setOnPreparedListener{
                    setupVideoPlayer(binding, this, it)
                }
                binding.videoView.setOnErrorListener{ mp, what, extra ->
                    onVideoError(binding, mp, what, extra)
                }
                binding.videoView.start()
                LogUtils.i("$logTag" + ",开启播放")
            }
        } else {
            binding.videoView.setVisibility(View.GONE)
            binding.coverImage.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Runs once the player is prepared: loops the video, scales it to fit and hooks the info
     * callback that hides the cover.
     */
    private fun setupVideoPlayer(binding: ItemOfflineCourseAppointmentBinding,f: OfflineCourseHomeFragment, mp: MediaPlayer?) {
        mp!!.setOnInfoListener { mp1, what, extra ->
            onVideoInfo(binding, f, mp1, what, extra)
        }
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        mp.isLooping = true
    }

    /**
     * Hides the cover only when the first video frame renders, so the cover stays visible while
     * the video loads; it always returns true.
     */
    private fun onVideoInfo(
        binding: ItemOfflineCourseAppointmentBinding,
        f: OfflineCourseHomeFragment,
        mp: MediaPlayer?,
        what: Int,
        extra: Int
    ): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.coverImage.setVisibility(View.GONE)
            binding.videoView.setBackgroundColor(Color.TRANSPARENT)
            LogUtils.i("$logTag,隐藏封面播放")
        }
        return true
    }

    /**
     * Returning true marks the error as handled, so VideoView does not fall back to its own error
     * handling.
     */
    private fun onVideoError(
        binding: ItemOfflineCourseAppointmentBinding,
        mp: MediaPlayer?,
        what: Int,
        extra: Int
    ): Boolean {
        binding.videoView.stopPlayback()
        return true
    }

}
