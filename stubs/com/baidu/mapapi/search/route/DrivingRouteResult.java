// Stand-in for com.baidu.mapapi.search.route.DrivingRouteResult (Baidu Map Search SDK). The vendor
// SDK is not served here; this stand-in's result never holds a route, so getRouteLines() is null.
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRouteResult {
    DrivingRouteResult() {
    }

    public List<DrivingRouteLine> getRouteLines() {
        return null;
    }
}
