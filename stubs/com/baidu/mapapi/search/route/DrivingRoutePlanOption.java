// Stand-in for com.baidu.mapapi.search.route.DrivingRoutePlanOption (Baidu Map Search SDK). The
// vendor SDK is not served here; this stand-in keeps the start and end nodes.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {
    private PlanNode from;
    private PlanNode to;

    public DrivingRoutePlanOption() {
    }

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
