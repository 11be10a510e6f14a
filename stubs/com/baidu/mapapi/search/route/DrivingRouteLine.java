// Stand-in for com.baidu.mapapi.search.route.DrivingRouteLine (Baidu Map Search SDK). The vendor SDK
// is not served here; the project only passes this type along.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {
    DrivingRouteLine() {
    }
}
