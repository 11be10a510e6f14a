// Stand-in for com.baidu.mapapi.search.route.BikingRouteResult (Baidu Map Search SDK). The vendor SDK is not served
// here; the project only names this type in a callback it implements.
package com.baidu.mapapi.search.route;

public class BikingRouteResult {
    BikingRouteResult() {
    }
}
