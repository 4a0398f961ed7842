/*
 * Serializable record of a nearby landmark. It holds a name, category, bizCode, image, keywords,
 * details, location text, string coordinates, distance as both an int and a description, and a
 * retain flag. Each accessor reads or writes its field directly.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * @describe : 附近地标
 */

public class MapLandmarkModel implements Serializable {

    private String bizCode;
    private int category;
    private String details;
    /**
     * The numeric distance and distanceDesc are independent, and setting one does not update the
     * other. A caller supplying both must keep them consistent.
     */
    private int distance;
    private String distanceDesc;
    private String expands;
    private int id;
    private String imageUrl;
    /**
     * A boolean field named isRetain. Its getter is isRetain() and its setter is
     * setRetain(boolean), so the property name drops the "is" prefix.
     */
    private boolean isRetain;
    private String keywords;
    /**
     * Latitude and longitude stay strings exactly as set and are never parsed here. Invalid text
     * is stored without error, and numeric use needs a parse that may throw NumberFormatException.
     */
    private String lat;
    private String lng;
    private String location;
    private String name;

    public String getBizCode() {
        return bizCode;
    }

    public int getCategory() {
        return category;
    }

    public String getDetails() {
        return details;
    }

    public int getDistance() {
        return distance;
    }

    public String getDistanceDesc() {
        return distanceDesc;
    }

    public String getExpands() {
        return expands;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public boolean isRetain() {
        return isRetain;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceDesc(String distanceDesc) {
        this.distanceDesc = distanceDesc;
    }

    public void setExpands(String expands) {
        this.expands = expands;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRetain(boolean retain) {
        isRetain = retain;
    }
}
