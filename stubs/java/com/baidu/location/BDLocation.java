// Stand-in for Baidu Location SDK's BDLocation (not served from Maven Central): one location result. The
// stand-in client fills position, radius and type from Android's own location; address fields stay empty.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE;
    private float radius, direction = -1f;
    private Address address;
    private List<Poi> poiList;

    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public Address getAddress() { return address; }
    public void setAddr(Address address) { this.address = address; }
    public List<Poi> getPoiList() { return poiList; }
    public void setPoiList(List<Poi> poiList) { this.poiList = poiList; }

    public String getCountry() { return address == null ? null : address.country; }
    public String getProvince() { return address == null ? null : address.province; }
    public String getCity() { return address == null ? null : address.city; }
    public String getCityCode() { return address == null ? null : address.cityCode; }
    public String getDistrict() { return address == null ? null : address.district; }
    public String getAdCode() { return address == null ? null : address.adcode; }
    public String getStreet() { return address == null ? null : address.street; }
    public String getStreetNumber() { return address == null ? null : address.streetNumber; }
    public String getAddrStr() { return address == null ? null : address.address; }
}
