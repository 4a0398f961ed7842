/*
 * Describes one goods item offered in a live session: its merchant, service, payment merchant
 * number, order number, status and two BigDecimal prices. Most accessors pass fields through
 * unchanged. The two price getters alone turn their BigDecimal into display text, so for those two
 * properties the getter and setter types differ.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class LiveGoodsModel implements Serializable {

    private String accessUrl;
    private String advertisingSlogan;
    private String authenticationLevel;
    /**
     * As a BigDecimal the amount keeps exact decimal digits and its scale, which getDiscountPrice
     * later trims for display.
     */
    private BigDecimal discountPrice;
    private String id;
    private String infoUrl;
    private String liveId;
    private String liveName;
    private String logo;
    private String mchPaymentId;
    private String merchandisCount;
    private String merchandisId;
    private String merchandisName;
    private BigDecimal merchandisPrice;
    private String merchantName;
    private String name;
    private String orderNumber;
    private String serviceId;
    private String serviceName;
    /**
     * Raw status code whose meaning is not defined here. It is 0 when never set.
     */
    private int status;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAdvertisingSlogan() {
        return advertisingSlogan;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    /**
     * Null yields an empty string, so callers never receive null from this getter.
     * stripTrailingZeros drops fractional zeros and toPlainString avoids exponent form. For
     * example, 12.50 becomes "12.5", and 100.00 becomes "100" rather than the "1E+2" that toString
     * would give after stripping.
     */
    public String getDiscountPrice() {
        if (discountPrice == null) {
            return "";
        }
        return discountPrice.stripTrailingZeros().toPlainString();
    }

    public String getId() {
        return id;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveName() {
        return liveName;
    }

    public String getLogo() {
        return logo;
    }

    public String getMchPaymentId() {
        return mchPaymentId;
    }

    /**
     * The count comes back as the raw string it was set with, and no numeric parsing happens here.
     */
    public String getMerchandisCount() {
        return merchandisCount;
    }

    public String getMerchandisId() {
        return merchandisId;
    }

    public String getMerchandisName() {
        return merchandisName;
    }

    /**
     * Same formatting as getDiscountPrice: null gives "", 8.00 gives "8" and 8.80 gives "8.8".
     */
    public String getMerchandisPrice() {
        if (merchandisPrice == null) {
            return "";
        }
        return merchandisPrice.stripTrailingZeros().toPlainString();
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getName() {
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getStatus() {
        return status;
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

    /**
     * Takes a BigDecimal although the matching getter returns a String. A string obtained from the
     * getter must be turned back into a BigDecimal before it can be passed here.
     */
    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMchPaymentId(String mchPaymentId) {
        this.mchPaymentId = mchPaymentId;
    }

    public void setMerchandisCount(String merchandisCount) {
        this.merchandisCount = merchandisCount;
    }

    public void setMerchandisId(String merchandisId) {
        this.merchandisId = merchandisId;
    }

    public void setMerchandisName(String merchandisName) {
        this.merchandisName = merchandisName;
    }

    public void setMerchandisPrice(BigDecimal merchandisPrice) {
        this.merchandisPrice = merchandisPrice;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
