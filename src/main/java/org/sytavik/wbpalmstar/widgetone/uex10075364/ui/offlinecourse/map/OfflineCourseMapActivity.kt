/*
 * Shows a destination, taken from the launching URI, on a Baidu map as a text label, then locates
 * the device and draws a driving route from there to the destination. initView reads the
 * coordinates and address, adds the label, registers the route listener and only then starts
 * location. LocationReceiver turns the first usable fix into one driving search and stops the
 * client, and the route callback draws the first route line it gets back. The latitude and
 * longitude fields are shared between initView and the receiver, and onDestroy releases the
 * location client and the route search.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.map

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.airbnb.deeplinkdispatch.DeepLink
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.gyf.immersionbar.ImmersionBar

import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.AppBindingActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseMapBinding

import unnamed.RouteOverlay
import org.jetbrains.anko.toast

@DeepLink("jg://bbs.example/offlinecourse/map")
class OfflineCourseMapActivity : AppBindingActivity<ActivityOfflineCourseMapBinding>() {
    /**
     * Created in startLocation and stopped after the first accepted fix or in onDestroy, whichever
     * comes first.
     */
    private var locationClient: LocationClient? = null
    private var baiduMap: BaiduMap? = null
    private var routePlanSearch: RoutePlanSearch? = null
    private var mapReady: Boolean = false
    /**
     * Destination coordinates; they stay 0.0 when the URI lacks the parameters or they fail to
     * parse, so the label and the route target then sit at (0.0, 0.0).
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Cleared on the first accepted fix so that only one driving search is issued, even though the
     * client keeps reporting fixes.
     */
    private var firstLocation = true
    private var address = ""

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityOfflineCourseMapBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_offline_course_map)
    }

    /**
     * Requests GPS, coordinates of type bd09ll and a 1000 ms scan span, so fixes keep arriving at
     * LocationReceiver until stop is called.
     */
    private fun startLocation() {
        locationClient = LocationClient(this)
        val locationListener = LocationReceiver()
        locationClient?.registerLocationListener(locationListener)
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.setCoorType("bd09ll")
        option.setScanSpan(1000)
        locationClient?.locOption = option
        locationClient?.start()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mBinding.back.setOnClickListener {
            finish()
        }
        val data = intent.data
        if (data != null) {
            // A missing lat or log makes !! throw, which the catch swallows; because latitude is
            // set before log is read, a URI with lat=30.5 and no log leaves (30.5, 0.0) and skips
            // reading the address.
            try {
                val lat = data.getQueryParameter("lat")
                latitude = lat!!.toDouble()
                val log = data.getQueryParameter("log")
                longitude = log!!.toDouble()
                address = data.getQueryParameter("address") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        LogUtils.i("坐标是:($latitude,$longitude)")
        // The label is drawn at the destination even when parsing failed, using whatever
        // coordinates and text are left.
        baiduMap = mBinding.mapView.map
        val lng = LatLng(latitude, longitude)
        val options: TextOptions = TextOptions()
            .text(address)
            .bgColor(-0x55000000)
            .fontSize(24)
            .fontColor(-0xff01)
            .position(lng)
        baiduMap?.addOverlay(options)
        // Registered before startLocation so that a listener is already in place when the first
        // fix starts the driving search.
        routePlanSearch = RoutePlanSearch.newInstance()
        routePlanSearch?.setOnGetRoutePlanResultListener(object :OnGetRoutePlanResultListener{
            override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {

            }

            override fun onGetTransitRouteResult(result: TransitRouteResult?) {
            }

            override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
            }

            override fun onGetDrivingRouteResult(
                drivingRouteResult: DrivingRouteResult
            ) {

                // A null routeLines shows a "no route" toast; an empty list draws nothing and
                // shows no toast; otherwise only the first route line is drawn.
                val overlay = RouteOverlay(baiduMap)
                if (drivingRouteResult.routeLines == null) {
                    this@OfflineCourseMapActivity.toast("没有路线")
                    return
                }
                if (drivingRouteResult.routeLines.size > 0) {


                    overlay.setData(drivingRouteResult.routeLines[0])
                    overlay.addToMap()

                }
            }

            override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
            }

            override fun onGetBikingRouteResult(result: BikingRouteResult?) {
            }
        })
        // Called last because the receiver calls routePlanSearch, and the route callback draws on
        // baiduMap, so both must already be set.
        startLocation()
    }

    override fun onDestroy() {
        // Stops location updates before the search is destroyed and the activity is torn down, so
        // no fix can reach the receiver and start a search on the destroyed object.
        locationClient?.stop()
        routePlanSearch?.destroy()
        super.onDestroy()
    }

    internal inner class DrivingRouteOverlay(baiduMap: BaiduMap) : RouteOverlay(baiduMap)

    internal inner class LocationReceiver : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation?) {
            // Guards against a null or failed fix, or a fix that arrives once the view is gone.
            if (null == location || mBinding.mapView == null) return
            // Fixes reporting any of these three error types are dropped, so a failed fix never
            // becomes the route's starting point.
            if (location.locType == BDLocation.TypeCriteriaException ||
                location.locType == BDLocation.TypeNetWorkException ||
                location.locType == BDLocation.TypeServerError) return
            val locData = MyLocationData.Builder()
                .accuracy(location.radius) // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.direction).latitude(location.latitude)
                .longitude(location.longitude).build()
            // The first fix that passes the checks becomes the route start, with the parsed
            // destination as the end.
            if (firstLocation) {
                firstLocation = false
                val lng = LatLng(
                    location.latitude, location.longitude
                )
                LogUtils.i("我的坐标:(${location.latitude},${location.longitude})")
                val build = MapStatus.Builder().target(lng)
                    .zoom(1f)
                val from = PlanNode.withLocation(lng)
                val end = PlanNode.withLocation(LatLng(latitude, longitude))
                routePlanSearch?.drivingSearch(DrivingRoutePlanOption().from(from).to(end));
                // Ends the periodic updates; any fixes that still arrive would not start another
                // search, because firstLocation is already false.
                locationClient?.stop()
            }
        }
    }
}
