/*
 * Holds one list entry for display as a mutable Serializable bean of eleven String fields, each
 * returned exactly as set. maxAmount, maxTerm and showRate are text, so no numeric parsing,
 * rounding or unit handling happens here, unlike the BigDecimal price getters of
 * LifeHomePlayModel.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class LifeHomeListModel implements Serializable {

    private String accessUrl;
    private String appPicUrl;
    private String area;
    /**
     * authenticationLevel is an unparsed String. Whatever compares it must match the format it
     * arrived in, since this class neither normalizes nor checks it.
     */
    private String authenticationLevel;
    private String guarantType;
    /**
     * Stored as received, so a value such as "5.00" stays "5.00". The trailing-zero stripping used
     * by the price getters elsewhere in this package is not applied.
     */
    private String maxAmount;
    private String maxTerm;
    private String orgName;
    private String productName;
    private String productType;
    private String showRate;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAppPicUrl() {
        return appPicUrl;
    }

    public String getArea() {
        return area;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getGuarantType() {
        return guarantType;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMaxTerm() {
        return maxTerm;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getShowRate() {
        return showRate;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAppPicUrl(String appPicUrl) {
        this.appPicUrl = appPicUrl;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setGuarantType(String guarantType) {
        this.guarantType = guarantType;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxTerm(String maxTerm) {
        this.maxTerm = maxTerm;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setShowRate(String showRate) {
        this.showRate = showRate;
    }
}
