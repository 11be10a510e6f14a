/*
 * Lets the user pick a campus and hands the choice back as an activity result. initView reads the
 * mode ("type") and the current selection ("schoolId") from the deep-link URI. The "info" and
 * "ask" modes list cachedSchools locally; every other mode asks the presenter to search with an
 * empty keyword. The presenter answers through showCampus, which flattens the nearby and per-city
 * groups into the shared schools list and calls updateAdapter. Tapping the nearby bar either
 * queries by the cached coordinates or starts a Baidu location request, whose callback then sends
 * the GPS query.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.deeplinkdispatch.DeepLink
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.gyf.immersionbar.ImmersionBar

import javax.inject.Inject

import org.peldedex.bbs.base.adapter.AppAdapter
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseChooseCampusBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseChooseCampusBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseChooseCampusNearbyBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseChooseCampusOtherBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseCampus
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool

import unnamed.OfflineCourseChooseCampusModule
import unnamed.OfflineCourseChooseCampusContract
import unnamed.OfflineCourseChooseCampusPresenter
import unnamed.FragmentComponentBuilder

@DeepLink("jg://bbs.peldedex.org/offlinecourse/choosecampus")
class OfflineCourseChooseCampusActivity: AppBindingActivity<ActivityOfflineCourseChooseCampusBinding>(),
        OfflineCourseChooseCampusContract.View {

    /**
     * Built on the first updateAdapter call; later calls only notify it.
     */
    var adapter: AppAdapter? = null
    /**
     * Set when a locate tap finds no coordinates yet, so that the next location fix sends exactly
     * one GPS query.
     */
    var waitingForLocation = false
    private var locationClient: LocationClient? = null

    @Inject
    lateinit var mPresenter: OfflineCourseChooseCampusPresenter

    /**
     * showCampus and initView refill this same list in place before calling updateAdapter, and the
     * adapter callbacks index into it by position.
     */
    var schools = arrayListOf<OfflineCourseSchool>()

    /**
     * Replaced by the "type" query parameter, or by "" when the URI has no such parameter; ""
     * shows no nearby rows and returns a result with no extras.
     */
    var campusType = "location"
    /**
     * -1.0 means no fix yet: onLocateClicked queries by GPS only when both coordinates are >= 0.
     */
    var latitude: Double = -1.0
    var longitude: Double = -1.0

    companion object {
        /**
         * Shared across instances; in "info" and "ask" mode it is the only data source, and this
         * class only reads it.
         */
        var cachedSchools = arrayListOf<OfflineCourseSchool>()
    }

    /**
     * The currently chosen school; rows whose school_id string equals it get the selected
     * background, and an empty value selects nothing.
     */
    var schoolId = ""

    /**
     * Nearby schools come first, only in "location"/"all" mode, each marked nearby, with first set
     * on the first row. Then come each city's schools, with city and begin set on its first school
     * and end on its last. Example: nearby [A,B] and cities [X:[c,d]] give A(nearby, first),
     * B(nearby), c(city=X, begin), d(end). A non-zero code leaves the list empty but still
     * refreshes the view.
     */
    override fun showCampus(res: JsonDataResult<OfflineCourseCampus>) {
        schools.clear()
        if (res.code == 0) {
            if ((campusType == "location" || campusType == "all") && res.data.nearby != null && res.data.nearby!!.size > 0) {
                res.data.nearby!!.forEach { it.nearby = true; schools.add(it) }
                schools[0].first = true
            }
            if (res.data.cities != null && res.data.cities!!.size > 0){
                // The first city's first school gets first only when no nearby row was added.
                if (schools.size == 0 && res.data.cities[0].schools != null && res.data.cities[0].schools!!.size > 0)
                    res.data.cities[0].schools[0].first = true
                res.data.cities?.forEach {
                    if (it.schools != null && it.schools!!.size > 0) {
                        it.schools!![0].city = it.city
                        it.schools!![0].begin = true
                        it.schools!![it.schools!!.size -1].end = true
                    }
                    // A city with null schools adds no rows.
                    it.schools?.let { citySchools -> schools.addAll(citySchools) }
                }
            }
        }
        updateAdapter()
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityOfflineCourseChooseCampusBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_offline_course_choose_campus)
    }

    fun updateAdapter() {
        if (adapter == null) {
            adapter = AppAdapter(schools, arrayListOf(R.layout.item_offline_course_choose_campus_nearby,
                    R.layout.item_offline_course_choose_campus, R.layout.item_offline_course_choose_campus_other), 4)
                    .apply {
                        // The result indexes the layout list above: 0 nearby, 1 normal, 2 "other",
                        // and every row in "info" mode uses 2.
                        setLayoutIndex { position, layout ->
                            if (campusType == "info") 2 else if (schools[position].nearby) 0 else 1
                        }
                        // All three row bindings apply the same rule for the selected or normal
                        // background.
                        setOnItemBind { item, binding, _ ->
                            if (item is OfflineCourseSchool) {
                                if (binding is ItemOfflineCourseChooseCampusBinding) {
                                    if (item.school_id.toString() == schoolId && schoolId.isNotEmpty())
                                        binding.container.setBackgroundResource(R.drawable.shape_choose_campus_bearby_box_selected)
                                    else
                                        binding.container.setBackgroundResource(R.drawable.shape_choose_campus_bearby_box)
                                }
                                if (binding is ItemOfflineCourseChooseCampusNearbyBinding) {
                                    if (item.school_id.toString() == schoolId && schoolId.isNotEmpty())
                                        binding.container.setBackgroundResource(R.drawable.shape_choose_campus_bearby_box_selected)
                                    else
                                        binding.container.setBackgroundResource(R.drawable.shape_choose_campus_bearby_box)
                                }
                                if (binding is ItemOfflineCourseChooseCampusOtherBinding) {
                                    if (item.school_id.toString() == schoolId && schoolId.isNotEmpty())
                                        binding.container.setBackgroundResource(R.drawable.shape_choose_campus_bearby_box_selected)
                                    else
                                        binding.container.setBackgroundResource(R.drawable.shape_choose_campus_bearby_box)
                                }
                            }
                        }
                        setOnItemClickListener { item, _, _ ->
                            if (item is OfflineCourseSchool) {
                                val it = Intent()

                                // "info"/"ask" return both "id" and "school_id". "all"/"location"
                                // return item.id under the key "schoolId". Any other type returns
                                // an intent with no extras.
                                if ("info" == campusType || "ask" == campusType) {
                                    it.putExtra("id", item.id.toString())
                                    it.putExtra("school_id", item.school_id.toString())
                                } else if ("all" == campusType || "location" == campusType) {
                                    it.putExtra("schoolId", item.id.toString())
                                }

                                setResult(Activity.RESULT_OK, it)
                                hideSoftKeyBoard()
                                finish()
                            }
                        }
                    }
            mBinding.recycler.adapter = adapter
            mBinding.recycler.layoutManager = LinearLayoutManager(this)
        } else
            adapter?.notifyDataSetChanged()

        // Runs on both the create and the refresh path, so every result hides the loading
        // indicator.
        mBinding.llProgress.visibility = View.GONE
    }

    fun startLocation() {
        // A new client and listener are created on each call.
        locationClient = LocationClient(this)
        val myListener: LocationReceiver = LocationReceiver()
        locationClient?.registerLocationListener(myListener) //注册监听函数

        val option = LocationClientOption()
        option.setOpenGps(true) //打开gps
        // Coordinates come back as Baidu BD09 longitude/latitude, which is the pair sent to
        // getCampusByGps.
        option.coorType = "bd09ll" //设置坐标类型
        option.setScanSpan(0)
        locationClient?.locOption = option
        locationClient?.start()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // inject mPresenter
        FragmentComponentBuilder.create(this).offlineCourseChooseCampusSubcomponent(
                OfflineCourseChooseCampusModule(
                        this
                )
        ).inject(this)

        setListener()
        mBinding.llProgress.visibility = View.VISIBLE
        // The deep-link URI carries the mode and the current selection.
        intent.data?.let {
            campusType = it.getQueryParameter("type") ?: ""
            schoolId = it.getQueryParameter("schoolId") ?: ""
        }

        if (campusType == "info" || campusType == "ask") {
            schools.clear()
            schools.addAll(cachedSchools)
            if (campusType == "info")
                mBinding.title.text = "其他上课时间"
            else
                mBinding.title.text = "去其他校区上课"

            // The locate bar and the search field are hidden in these modes, because the list
            // comes only from the cache.
            mBinding.llNearby.visibility = View.GONE
            mBinding.city.visibility = View.GONE
            updateAdapter()
        } else
            mPresenter.searchCampus("")
    }

    fun setListener() {
        mBinding.back.setOnClickListener(this::onBackClicked)
        mBinding.llNearby.setOnClickListener(this::onLocateClicked)
        mBinding.city.setOnEditorActionListener(this::onSearchAction)
    }

    private fun onBackClicked(v: View) {
        hideSoftKeyBoard()
        finish()
    }

    private fun onLocateClicked(v: View) {
        // Locating applies only to the "location" and "all" modes.
        if (campusType == "location" || campusType == "all") {
            // Clears the keyword so that the field no longer reflects the list, which now comes
            // from GPS.
            mBinding.city.setText("")
            if (latitude >= 0 && longitude >= 0) {
                mBinding.llProgress.visibility = View.VISIBLE
                // With latitude 30.5 and longitude 114.3 this sends "114.3,30.5".
                mPresenter.getCampusByGps("$longitude,$latitude")
            } else {
                waitingForLocation = true
                startLocation()
            }
        }
    }

    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftKeyBoard()
            mPresenter.searchCampus(mBinding.city.text.toString())
        }
        // Returns true for every editor action, so the field consumes them all, not only search.
        return true
    }

    /**
     * 实现实位回调监听
     */
    inner class LocationReceiver : BDLocationListener {

        override fun onReceiveLocation(location: BDLocation?) {

            //Receive Location
            if (location == null) {
                // A null fix leaves waitingForLocation set, so a later fix can still send the
                // query.
                return
            }

            // The coordinates are cached even when no tap is pending, so the next locate tap
            // queries at once.
            latitude = location.latitude
            longitude = location.longitude

            // Only a pending locate tap sends a query; the flag is cleared first, and the client
            // stops after this one fix.
            if (waitingForLocation) {
                waitingForLocation = false
                mBinding.llProgress.visibility = View.VISIBLE
                mPresenter.getCampusByGps("$longitude,$latitude")
                locationClient?.stop()
            }
        }
    }
}
