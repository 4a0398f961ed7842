/*
 * Holds a named group of items in three separate lists, dataList, recruitmentVoList and
 * resourceList, all of the nested ItemBean type. Each list has a plain accessor and starts as
 * null. ItemBean merges fields for different kinds of item and adds a ChargeModeBean, an int code
 * paired with text. Its two price getters turn BigDecimal values into plain strings and return ""
 * for null, while every other accessor passes its field straight through.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LifeServiceItemModel implements Serializable {

    /**
     * The three lists share ItemBean, so an item moved between them keeps all its fields. The
     * getters return the stored references, not copies.
     */
    private List<ItemBean> dataList;
    private String name;

    private List<ItemBean> recruitmentVoList;

    private List<ItemBean> resourceList;

    public List<ItemBean> getDataList() {
        return dataList;
    }

    public String getName() {
        return name;
    }

    public List<ItemBean> getRecruitmentVoList() {
        return recruitmentVoList;
    }

    public List<ItemBean> getResourceList() {
        return resourceList;
    }

    public void setDataList(List<ItemBean> dataList) {
        this.dataList = dataList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecruitmentVoList(List<ItemBean> recruitmentVoList) {
        this.recruitmentVoList = recruitmentVoList;
    }

    public void setResourceList(List<ItemBean> resourceList) {
        this.resourceList = resourceList;
    }

    public static class ItemBean implements Serializable{
        private BigDecimal discountPrice;
        private String id;
        private String name;
        private BigDecimal sellingPrice;

        private String address;
        private String contentCount;
        private String imgUrl;
        private String logo;
        private String subTitle;
        private String summary;
        private String title;
        private String unitStr;

        /**
         * property is a Boolean wrapper, so it can be null when never set as well as true or
         * false. A caller unboxing it into a boolean gets a NullPointerException in the null case.
         */
        private Boolean property;
        /**
         * propertyPrice is plain text, not BigDecimal, so it skips the formatting applied to the
         * other two prices.
         */
        private String propertyPrice;
        private String iconUrl;
        private String remuneration;
        /**
         * Declared among the fields. Member order has no effect here because no field has an
         * initializer.
         */
        public String getAddress() {
            return address;
        }
        /**
         * employType is a primitive boolean, so unlike property it cannot be null and reads false
         * when unset.
         */
        private boolean employType;
        private String explain;
        private String promotional;
        private String authenticationLevel;
        private String accessUrl;

        /**
         * Null until setChargeMode runs, so a caller chaining getChargeMode().getCode() must
         * handle that case.
         */
        private ChargeModeBean chargeMode;


        public String getAccessUrl() {
            return accessUrl;
        }

        public String getAuthenticationLevel() {
            return authenticationLevel;
        }

        public ChargeModeBean getChargeMode() {
            return chargeMode;
        }

        public String getContentCount() {
            return contentCount;
        }

        /**
         * Null yields "". Otherwise 35.00 prints as "35" and 35.10 as "35.1", with no exponent
         * form.
         */
        public String getDiscountPrice() {
            if (discountPrice==null) return "";
            return discountPrice.stripTrailingZeros().toPlainString();
        }

        public String getExplain() {
            return explain;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPromotional() {
            return promotional;
        }

        public Boolean getProperty() {
            return property;
        }

        public String getPropertyPrice() {
            return propertyPrice;
        }

        public String getRemuneration() {
            return remuneration;
        }

        /**
         * Same formatting as getDiscountPrice, applied to sellingPrice: 120.50 becomes "120.5" and
         * null becomes "".
         */
        public String getSellingPrice() {
            if (sellingPrice==null) return "";
            return sellingPrice.stripTrailingZeros().toPlainString();
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public String getUnitStr() {
            return unitStr;
        }

        public boolean isEmployType() {
            return employType;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuthenticationLevel(String authenticationLevel) {
            this.authenticationLevel = authenticationLevel;
        }

        public void setChargeMode(ChargeModeBean chargeMode) {
            this.chargeMode = chargeMode;
        }

        public void setContentCount(String contentCount) {
            this.contentCount = contentCount;
        }

        public void setDiscountPrice(BigDecimal discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setEmployType(boolean employType) {
            this.employType = employType;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPromotional(String promotional) {
            this.promotional = promotional;
        }

        /**
         * Passing null is allowed and returns the field to its unset state.
         */
        public void setProperty(Boolean property) {
            this.property = property;
        }

        public void setPropertyPrice(String propertyPrice) {
            this.propertyPrice = propertyPrice;
        }

        public void setRemuneration(String remuneration) {
            this.remuneration = remuneration;
        }

        public void setSellingPrice(BigDecimal sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnitStr(String unitStr) {
            this.unitStr = unitStr;
        }

        /**
         * A static nested pair of an int code and its text. code reads 0 when unset, and nothing
         * checks that code and value agree.
         */
        public static class ChargeModeBean implements Serializable{

            private int code;
            private String value;

            public int getCode() {
                return code;
            }

            public String getValue() {
                return value;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
