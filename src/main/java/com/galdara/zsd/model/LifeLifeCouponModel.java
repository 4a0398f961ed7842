/*
 * Describes one coupon as a mutable Serializable bean. Ids, names, URLs and dates are Strings,
 * couponSource is an int and couponValue is a BigDecimal. Only couponValue is reshaped on the way
 * out, and every other getter returns its field as stored. The dates and amounts are not compared
 * with each other anywhere in this class.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class LifeLifeCouponModel implements Serializable {

    /**
     * beginDate and endDate are text in whatever format they arrive in. Nothing here parses them,
     * so sorting or expiry checks must parse them first.
     */
    private String beginDate;
    private String couponActivityDesc;
    /**
     * couponSource is a primitive int, so it reads 0 when never set, and this class defines no
     * meaning for any of its values.
     */
    private int couponSource;
    private String couponType;
    private String couponUrl;
    /**
     * This is the only numeric field in the class. thresholdAmount is a String, so comparing the
     * two needs parsing on the caller's side.
     */
    private BigDecimal couponValue;
    private String endDate;
    private String id;
    private String integrationUrl;
    private String merchantId;
    private String merchantName;
    private String serviceId;
    private String serviceName;
    private String thresholdAmount;
    private String topic;

    public String getBeginDate() {
        return beginDate;
    }

    public String getCouponActivityDesc() {
        return couponActivityDesc;
    }

    public int getCouponSource() {
        return couponSource;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    /**
     * Returns an empty String for null. Otherwise it strips trailing zeros and prints in plain
     * notation, so 10.00 becomes "10" and 0.50 becomes "0.5".
     */
    public String getCouponValue() {
        if (couponValue == null) return "";
        return couponValue.stripTrailingZeros().toPlainString();
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getIntegrationUrl() {
        return integrationUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getThresholdAmount() {
        return thresholdAmount;
    }

    public String getTopic() {
        return topic;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCouponActivityDesc(String couponActivityDesc) {
        this.couponActivityDesc = couponActivityDesc;
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegrationUrl(String integrationUrl) {
        this.integrationUrl = integrationUrl;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setThresholdAmount(String thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
