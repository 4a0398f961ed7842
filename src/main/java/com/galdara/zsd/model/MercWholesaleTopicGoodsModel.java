/*
 * Serializable bean for a wholesale topic: the topic's own id, code, name, icon, preview image,
 * access URL and authentication level, plus a list of MerchandiseListBean goods under it. Each
 * good carries its own link, images, unit and two BigDecimal prices. Its getters turn those prices
 * into plain decimal strings and return an empty string when a price is absent. The outer getters
 * and setters only pass values and the list reference through.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MercWholesaleTopicGoodsModel implements Serializable {
    private String accessUrl;
    private String authenticationLevel;
    private String code;
    private String icon;
    private String id;
    private String name;
    private String previewImageUrl;
    /**
     * getMerchandiseList returns the same list object that was passed to setMerchandiseList; the
     * field is null until it is set.
     */
    private List<MerchandiseListBean> merchandiseList;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public List<MerchandiseListBean> getMerchandiseList() {
        return merchandiseList;
    }

    public String getName() {
        return name;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchandiseList(List<MerchandiseListBean> merchandiseList) {
        this.merchandiseList = merchandiseList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    /**
     * Static nested Serializable type, so elements of merchandiseList can be built without an
     * outer instance and are written out along with it.
     */
    public static class MerchandiseListBean implements Serializable {
        private String accessUrl;
        private String authenticationLevel;
        /**
         * Kept as BigDecimal so a value such as 0.10 is held exactly rather than approximated the
         * way a double would; only the getter turns it into text.
         */
        private BigDecimal discountPrice;
        private String id;
        private String logo;  //linstview 没有logo时用
        private String name;
        private String previewImages;  //GridView 没有图片用
        private BigDecimal sellingPrice;  //原价
        private String units;

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getAuthenticationLevel() {
            return authenticationLevel;
        }

        /**
         * Never returns null: an unset price gives an empty string, and any other value is
         * normalized, for example 9.900 to 9.9 and 20.00 to 20.
         */
        public String getDiscountPrice() {
            if (this.discountPrice == null) {
                return "";
            }
            // toPlainString is needed after stripTrailingZeros, because stripping 500 gives 5E+2,
            // which toString would print in that exponent form.
            return discountPrice.stripTrailingZeros().toPlainString();
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPreviewImages() {
            return previewImages;
        }

        /**
         * Formats sellingPrice the same way; the two prices are independent, so one can be blank
         * while the other shows a value.
         */
        public String getSellingPrice() {
            if (this.sellingPrice == null) {
                return "";
            }
            return sellingPrice.stripTrailingZeros().toPlainString();
        }

        public String getUnits() {
            return units;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setAuthenticationLevel(String authenticationLevel) {
            this.authenticationLevel = authenticationLevel;
        }

        public void setDiscountPrice(BigDecimal discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreviewImages(String previewImages) {
            this.previewImages = previewImages;
        }

        public void setSellingPrice(BigDecimal sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setUnits(String units) {
            this.units = units;
        }
    }
}
