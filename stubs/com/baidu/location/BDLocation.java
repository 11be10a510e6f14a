// Stand-in for com.baidu.location.BDLocation (Baidu Location SDK). The vendor SDK is not served here,
// so this is a stand-in: a plain value holder with the getters the project reads, plus setters so a
// run or test can build the location it hands to LocationClient.setSimulatedLocation.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private double altitude;
    private float radius;
    private float direction;
    private float speed;
    private int locType;
    private int satelliteNumber;
    private int operators;
    private String time;
    private String addrStr;
    private String locationDescribe;
    private String province;
    private String city;
    private String cityCode;
    private String town;

    public BDLocation() {
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }

    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }

    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }

    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }

    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }

    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }

    public int getSatelliteNumber() { return satelliteNumber; }
    public void setSatelliteNumber(int satelliteNumber) { this.satelliteNumber = satelliteNumber; }

    public int getOperators() { return operators; }
    public void setOperators(int operators) { this.operators = operators; }

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }

    public String getAddrStr() { return addrStr; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }

    public String getLocationDescribe() { return locationDescribe; }
    public void setLocationDescribe(String locationDescribe) { this.locationDescribe = locationDescribe; }

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }

    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    public String getTown() { return town; }
    public void setTown(String town) { this.town = town; }
}
