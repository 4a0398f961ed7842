/*
 * Serializable search-result bean for one product: its name, merchant, logo, link targets, unit
 * and two prices. The prices are stored as BigDecimal but exposed as display strings, so the
 * getters return a different type from the one the setters take.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;

//商户搜索模型
public class MercSearchModel implements Serializable {
    private String accessUrl;
    private BigDecimal discountPrice;  //折扣价
    private String integrationUrl;  //跳转地址
    private String logo;  //logo
    private String merchantName;  //所属商家
    private String name; //商品名
    private BigDecimal sellingPrice;  //原价
    private String units;  //单位

    public String getAccessUrl() {
        return accessUrl;
    }

    /**
     * Returns an empty string rather than null when no price is set, so the result can be shown
     * directly.
     */
    public String getDiscountPrice() {
        if (this.discountPrice == null) {
            return "";
        }
        // stripTrailingZeros removes trailing zeros and toPlainString avoids exponent notation:
        // 12.50 becomes 12.5, 30.00 becomes 30, and 100 stays 100 instead of turning into 1E+2.
        return discountPrice.stripTrailingZeros().toPlainString();
    }

    public String getIntegrationUrl() {
        return integrationUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getName() {
        return name;
    }

    public String getSellingPrice() {
        if (this.sellingPrice == null) {
            return "";
        }
        // Same null handling and formatting as getDiscountPrice.
        return sellingPrice.stripTrailingZeros().toPlainString();
    }

    public String getUnits() {
        return units;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setIntegrationUrl(String integrationUrl) {
        this.integrationUrl = integrationUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
