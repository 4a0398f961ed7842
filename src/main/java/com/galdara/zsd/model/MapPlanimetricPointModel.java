package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;

import unnamed.BannerItem;
import unnamed.ImageUrlUtils;

/**
 * @describe : 平面图点位
 */

public class MapPlanimetricPointModel implements Serializable ,BannerItem{
    private String accessUrl;
    private String address;
    private String advertisingSlogan;
    private String businessUrl;
    private String categoryId;
    private String cellphone;
    private String code;
    private boolean deleted;
    /**
     * distance and distanceString are both strings and are set separately. Neither is derived from
     * the other here.
     */
    private String distance;
    private String distanceString;
    private boolean enabled;
    private String firstCategoryId;
    private String firstCategoryName;
    private String icon;
    private String id;
    private String imageUrl;
    /**
     * Two coordinate pairs are kept: lat with lon, and latitude with longitude. They are stored
     * independently and nothing here copies one pair into the other, so a caller must read
     * whichever pair was filled.
     */
    private String lat;
    private String latitude;
    private String lon;
    private String longitude;
    private String name;
    /**
     * Per-capita amount as a BigDecimal. getPerCapita returns it as text, while setPerCapita takes
     * a BigDecimal.
     */
    private BigDecimal perCapita;
    private String pointDesc;
    private String ratingLabel;
    /**
     * score is a string kept as given, separate from ratingLabel. Neither is computed from the
     * other.
     */
    private String score;
    private String secondCategoryName;
    private String serviceId;
    private String serviceName;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getAdvertisingSlogan() {
        return advertisingSlogan;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCode() {
        return code;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public String getIcon() {
        if (icon != null && !icon.contains("http://")) {
            return ImageUrlUtils.getIconUrl(icon);
        }
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Same rule as getIcon, applied to imageUrl. The stored field keeps its original value.
     */
    public String getImageUrl() {
        if (imageUrl != null && !imageUrl.contains("http://")) {
            return ImageUrlUtils.getIconUrl(imageUrl);
        }
        return imageUrl;
    }

    public String getLat() {
        return lat;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLon() {
        return lon;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    /**
     * Null gives "". Otherwise trailing zeros are stripped and the plain form is used, so 35.00
     * becomes "35" and 35.50 becomes "35.5".
     */
    public String getPerCapita() {
        if (perCapita == null) {
            return "";
        }
        return perCapita.stripTrailingZeros().toPlainString();
    }

    public String getPointDesc() { return pointDesc; }

    public String getRatingLabel() {
        return ratingLabel;
    }

    public String getScore() {
        return score;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvertisingSlogan(String advertisingSlogan) {
        this.advertisingSlogan = advertisingSlogan;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFirstCategoryId(String firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerCapita(BigDecimal perCapita) {
        this.perCapita = perCapita;
    }

    public void setPointDesc(String pointDesc) {
        this.pointDesc = pointDesc;
    }

    public void setRatingLabel(String ratingLabel) {
        this.ratingLabel = ratingLabel;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * This covariant override returns the point itself instead of a separate URL string. Whoever
     * handles the banner item therefore receives the whole model and can read any of its fields.
     */
    @Override
    public MapPlanimetricPointModel getXBannerUrl() {
        return this;
    }

    /**
     * The banner title is the point's name, so a null name gives a null title.
     */
    @Override
    public String getXBannerTitle() {
        return name;
    }
}
