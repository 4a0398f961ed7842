/*
 * Holds one item with two BigDecimal prices and five plain String fields. The prices are stored
 * exactly as set, and their getters turn them into display Strings.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class LifeHomePlayModel implements Serializable {

    private String accessUrl;
    private String authenticationLevel;
    private BigDecimal discountPrice;
    private String labelText;
    private String logo;
    private String merchandisName;
    private BigDecimal sellingPrice;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    /**
     * Returns "" for null. Otherwise it strips trailing zeros and prints without an exponent, so
     * 12.50 gives "12.5" and 100.00 gives "100" rather than the "1E+2" that the stripped value's
     * toString would show.
     */
    public String getDiscountPrice() {
        if (discountPrice == null) return "";
        return discountPrice.stripTrailingZeros().toPlainString();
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

    /**
     * Formats the same way as getDiscountPrice: null gives an empty String and 3.0 gives "3".
     */
    public String getSellingPrice() {
        if (sellingPrice == null) return "";
        return sellingPrice.stripTrailingZeros().toPlainString();
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    /**
     * Takes a BigDecimal while the getter returns a String, so a value read back cannot be passed
     * straight to this setter.
     */
    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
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

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
