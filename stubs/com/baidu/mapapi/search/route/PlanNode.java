// Stand-in for com.baidu.mapapi.search.route.PlanNode (Baidu Map Search SDK). The vendor SDK is not
// served here; a route end point given by a coordinate.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    private final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }
}
