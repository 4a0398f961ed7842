package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * One city-map landmark in detail (app/citymap/landmarkDetail): where it is, how far, and its phone number.
 * Coordinates are kept as text, as the list model has them.
 */
public class MapLandmarkDetailModel implements Serializable {
    private int id;
    private String name;
    private String lat;
    private String lng;
    private String location;
    private String mobile;
    private String details;
    private String imageUrl;
    private String distanceDesc;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getMobile() {
        return mobile;
    }

    public String getDetails() {
        return details;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDistanceDesc() {
        return distanceDesc;
    }
}
