// Stand-in for com.baidu.mapapi.BMapManager (Baidu Map SDK). The vendor SDK is not served here;
// this stand-in's init() does nothing.
package com.baidu.mapapi;

public class BMapManager {
    public BMapManager() {
    }

    public static void init() {
    }
}
