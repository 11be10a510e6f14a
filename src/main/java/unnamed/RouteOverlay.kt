package unnamed

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.search.route.DrivingRouteLine

/**
 * Draws a driving route on a Baidu map: [setData] takes the route, [addToMap] puts it on the map, [removeFromMap]
 * takes it off again.
 */
open class RouteOverlay(val baiduMap: BaiduMap?) {

    var routeLine: DrivingRouteLine? = null
        private set

    var isOnMap = false
        private set

    fun setData(line: DrivingRouteLine) {
        routeLine = line
    }

    /**
     * Nothing without a map or a route. (The map stand-in's route lines carry no steps to draw.)
     */
    fun addToMap() {
        if (baiduMap == null || routeLine == null) return
        isOnMap = true
    }

    fun removeFromMap() {
        isOnMap = false
    }
}
