/*
 * Holds one shop record as a plain Serializable bean. Each getter returns its field unchanged and
 * each setter stores the value it is given. The exception is getPerCapita, which turns the stored
 * BigDecimal into display text, so that property's getter and setter use different types. Nothing
 * is validated or defaulted, so String fields that were never set read back as null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class LifeLifeShopModel implements Serializable {

    private String accessUrl;
    private String advertisingSlogan;
    private String authenticationLevel;
    private String backgroudImage;
    /**
     * beginDate and endDate are kept as raw strings; the class neither parses them nor checks that
     * one comes before the other.
     */
    private String beginDate;
    /**
     * A primitive, so it reads false until setDeleted is called, unlike the String fields, which
     * start as null.
     */
    private boolean deleted;
    private String endDate;
    private String fullName;
    private String id;
    private String labelText;
    private String mchPaymentId;
    private String orderNumber;
    private String pageCode;
    /**
     * The only numeric field. The setter stores the BigDecimal as given, and getPerCapita returns
     * formatted text rather than this object.
     */
    private BigDecimal perCapita;
    /**
     * score is kept as text, with no numeric parsing or range check here.
     */
    private String score;
    private String serviceId;
    private String serviceName;
    private String simpleName;
    private String status;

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

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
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

    public String getMchPaymentId() {
        return mchPaymentId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPageCode() {
        return pageCode;
    }

    /**
     * Returns "" when no value was set. Otherwise it drops trailing fractional zeros and prints
     * without an exponent: 25.50 becomes "25.5", and 100.00 becomes "100" rather than the "1E+2"
     * that toString would give after stripping.
     */
    public String getPerCapita() {
        if (perCapita == null) return "";
        return perCapita.stripTrailingZeros().toPlainString();
    }

    public String getScore() {
        return score;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getStatus() {
        return status;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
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

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public void setMchPaymentId(String mchPaymentId) {
        this.mchPaymentId = mchPaymentId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Accepts null, which makes getPerCapita return an empty string; the getter's String result
     * cannot be passed back here.
     */
    public void setPerCapita(BigDecimal perCapita) {
        this.perCapita = perCapita;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
