// Stand-in for com.baidu.location.LocationClientOption (Baidu Location SDK). The vendor SDK is not
// served here; this stand-in only keeps the options the project sets (nothing acts on them).
package com.baidu.location;

public class LocationClientOption {
    private boolean openGps;
    private String coorType;
    private String addrType;
    private int scanSpan;
    private boolean needAddress;

    public LocationClientOption() {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getAddrType() {
        return addrType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
