// Stand-in for com.baidu.location.BDLocationListener (Baidu Location SDK). The vendor SDK is not
// served here; this stand-in declares only the callback the project implements.
package com.baidu.location;

public interface BDLocationListener {
    /** Receives the location, or null when no location is available. */
    void onReceiveLocation(BDLocation location);
}
