/*
 * Describes one entry as a mutable Serializable bean with Strings for names, images, ids and
 * scores, three booleans and two BigDecimal prices. The two price getters turn their BigDecimal
 * into a display String, empty for null, while every other getter returns its field as stored. The
 * same price formatting is written out separately in LifeHomePlayModel and LifeLifeCouponModel, so
 * any change to it has to be repeated in each class.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class LifeLifeModel implements Serializable {

    private String accessUrl;
    private String advertisingSlogan;
    private String authenticationLevel;
    private String backgroudImage;
    /**
     * deleted, enabled and isAds are primitive booleans that default to false. An entry with none
     * of them set therefore reads as not deleted, not enabled and not an ad.
     */
    private boolean deleted;
    private BigDecimal discountPrice;
    /**
     * distance and score are Strings kept as received. Sorting them as text puts "10" before "9",
     * so numeric ordering needs parsing.
     */
    private String distance;
    private boolean enabled;
    private String fullName;
    private String id;
    /**
     * The field isAds is reached through isAds and setAds, so its bean property name is ads.
     * Mapping by field and mapping by accessor therefore use different keys.
     */
    private boolean isAds;
    private String labelText;
    private String logo;
    private String merchandisName;
    private String merchantId;
    private String merchantName;
    private String orderNumber;
    private String pageCode;
    private String score;
    private BigDecimal sellingPrice;
    private String simpleName;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAdvertisingSlogan() {
        return advertisingSlogan;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getBackgroudImage() {
        return backgroudImage;
    }

    /**
     * Returns "" for null. Otherwise stripTrailingZeros followed by toPlainString turns 8.80 into
     * "8.8" and 200.00 into "200", avoiding the "2E+2" form.
     */
    public String getDiscountPrice() {
        if (discountPrice == null) return "";
        return discountPrice.stripTrailingZeros().toPlainString();
    }

    public String getDistance() {
        return distance;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchandisName() {
        return merchandisName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getScore() {
        return score;
    }

    public String getSellingPrice() {
        if (sellingPrice == null) return "";
        return sellingPrice.stripTrailingZeros().toPlainString();
    }

    public String getSimpleName() {
        return simpleName;
    }

    public boolean isAds() {
        return isAds;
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

    public void setAds(boolean ads) {
        isAds = ads;
    }

    public void setAdvertisingSlogan(String advertisingSlogan) {
        this.advertisingSlogan = advertisingSlogan;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setBackgroudImage(String backgroudImage) {
        this.backgroudImage = backgroudImage;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Accepts a BigDecimal although getDiscountPrice returns a String. Copying a price between
     * instances therefore needs the original BigDecimal, not the getter's text.
     */
    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerchandisName(String merchandisName) {
        this.merchandisName = merchandisName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }
}
