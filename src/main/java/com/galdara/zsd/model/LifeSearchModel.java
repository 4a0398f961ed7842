/*
 * Models one search response split into four result groups: live, merchant, merchandise and
 * service. Each group is a small Serializable holder pairing an ArrayList of ItemListBean with an
 * int total. Because all four groups share ItemListBean, it carries the union of the fields every
 * kind of hit needs, and a given item may leave many of them null. ItemListBean is the only class
 * with derived getters: getDiscountPrice and getSellingPrice format BigDecimal prices as plain
 * text, and getMode maps a stored code to a label. Every other member is a plain field accessor,
 * and nothing is validated or defaulted.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import unnamed.StringUtils;

public class LifeSearchModel implements Serializable {

    private LiveSearchVOBean liveSearchVO;   //直播搜索
    private MerchantSearchVOBean merchantSearchVO;   //店铺搜索
    private SearchMerchandiseVOBean searchMerchandiseVO;  //产品搜索
    /**
     * serviceSearchVO holds service hits in the same list-plus-total shape as the three groups
     * above. Any group that is not set reads as null.
     */
    private ServiceSearchVOBean serviceSearchVO;

    public LiveSearchVOBean getLiveSearchVO() {
        return liveSearchVO;
    }

    public MerchantSearchVOBean getMerchantSearchVO() {
        return merchantSearchVO;
    }

    public SearchMerchandiseVOBean getSearchMerchandiseVO() {
        return searchMerchandiseVO;
    }

    public ServiceSearchVOBean getServiceSearchVO() {
        return serviceSearchVO;
    }

    public void setLiveSearchVO(LiveSearchVOBean liveSearchVO) {
        this.liveSearchVO = liveSearchVO;
    }

    public void setMerchantSearchVO(MerchantSearchVOBean merchantSearchVO) {
        this.merchantSearchVO = merchantSearchVO;
    }

    public void setSearchMerchandiseVO(SearchMerchandiseVOBean searchMerchandiseVO) {
        this.searchMerchandiseVO = searchMerchandiseVO;
    }

    public void setServiceSearchVO(ServiceSearchVOBean serviceSearchVO) {
        this.serviceSearchVO = serviceSearchVO;
    }


    /**
     * The four holder classes are identical apart from the name of the list property (services,
     * lives, merchants, merchandises). Code written against one group cannot read another without
     * naming that group's accessor.
     */
    public static class ServiceSearchVOBean implements Serializable{

        private ArrayList<ItemListBean> services;
        /**
         * total is set independently of the list and never compared with its size, so it may
         * differ from services.size(). It is a primitive, so it reads 0 when never set.
         */
        private int total;

        /**
         * Returns the stored list itself, so changes made by the caller alter this holder.
         */
        public ArrayList<ItemListBean> getServices() {
            return services;
        }

        public int getTotal() {
            return total;
        }

        public void setServices(ArrayList<ItemListBean> services) {
            this.services = services;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class LiveSearchVOBean implements  Serializable{

        /**
         * Typed as ArrayList rather than List, so setLives accepts only that class or its
         * subclasses; the same holds for the other three groups.
         */
        private ArrayList<ItemListBean> lives;
        private int total;

        public ArrayList<ItemListBean> getLives() {
            return lives;
        }

        public int getTotal() {
            return total;
        }

        public void setLives(ArrayList<ItemListBean> lives) {
            this.lives = lives;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Same structure as the other holders. getTotal returns whatever was set, independent of the
     * merchants list.
     */
    public static class MerchantSearchVOBean implements Serializable {

        private ArrayList<ItemListBean> merchants;
        private int total;

        public ArrayList<ItemListBean> getMerchants() {
            return merchants;
        }

        public int getTotal() {
            return total;
        }

        public void setMerchants(ArrayList<ItemListBean> merchants) {
            this.merchants = merchants;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Same structure again, with merchandises as the list and a separately stored total.
     */
    public static class SearchMerchandiseVOBean implements Serializable {

        private ArrayList<ItemListBean> merchandises;
        private int total;

        public ArrayList<ItemListBean> getMerchandises() {
            return merchandises;
        }

        public int getTotal() {
            return total;
        }

        public void setMerchandises(ArrayList<ItemListBean> merchandises) {
            this.merchandises = merchandises;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Shared element type for all four groups, with fields used by different kinds of hit kept
     * side by side. Each getter returns only its own field, with no fallback between related
     * fields such as name, title, shopName and merchandiseName.
     */
    public static class ItemListBean implements Serializable{

        private String accessUrl;

        private String advertisingSlogan;

        private String authenticationLevel;
        /**
         * Both prices are stored as BigDecimal but leave the class as String through their
         * getters, so getter and setter types differ.
         */
        private BigDecimal discountPrice;
        private String id;
        private String labelText;
        private String mchPaymentId;
        private String merchandiseName;
        private BigDecimal sellingPrice;
        private String shopName;
        private String backgroudImage;
        private String simpleName;
        private String fullName;
        private String logo;

        private String iconUrl;
        private String serviceName;

        private String score;

        /**
         * perMoney is plain text, unlike the two BigDecimal prices, and is returned without any
         * formatting.
         */
        private String perMoney;

        private String groupId ;
        private String liveId;
        private String playingUrl ;
        private String title;
        private String coverImage;
        /**
         * duration is a primitive int and durationTime a separate string; neither is computed from
         * the other, and duration reads 0 when unset.
         */
        private int duration;
        private String durationTime;
        private String labels;
        private String liveDate;
        private String liveDateTime;
        private String restaurantService;
        private String viewCount;
        /**
         * Holds the raw code as received. No accessor returns it unchanged, because getMode
         * translates it.
         */
        private String mode;

        /**
         * integrationUrl and name are independent of accessUrl and the other name-like fields; no
         * getter derives one from another.
         */
        private String integrationUrl;
        private String name;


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

        public String getCoverImage() {
            return coverImage;
        }

        /**
         * Same formatting as getSellingPrice. Null gives ""; otherwise trailing zeros are removed
         * and no exponent is used, so 9.90 gives "9.9" and 10.00 gives "10".
         */
        public String getDiscountPrice() {
            if (discountPrice == null) return "";
            return discountPrice.stripTrailingZeros().toPlainString();
        }

        public int getDuration() {
            return duration;
        }

        public String getDurationTime() {
            return durationTime;
        }

        public String getFullName() {
            return fullName;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getIntegrationUrl() {
            return integrationUrl;
        }

        public String getLabelText() {
            return labelText;
        }

        public String getLabels() {
            return labels;
        }

        public String getLiveDate() {
            return liveDate;
        }

        public String getLiveDateTime() {
            return liveDateTime;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLogo() {
            return logo;
        }

        public String getMchPaymentId() {
            return mchPaymentId;
        }

        public String getMerchandiseName() {
            return merchandiseName;
        }

        /**
         * Turns the stored code into a display label: "1" is in-store (到店), "2" is takeout (外卖),
         * "3" is e-commerce (电商). Any other code, and any value StringUtils.isNull rejects,
         * yields "". The setter takes the raw code, so passing getMode's result back to setMode
         * does not restore the original value.
         */
        public String getMode() {
            if (!StringUtils.isNull(mode)) {
                // Comparisons use exact strings, so values such as " 1" or "01" fall through to
                // the empty label.
                if (mode.equals("1")) {
                    return "到店";
                } else if (mode.equals("2")) {
                    return "外卖";
                } else if (mode.equals("3")) {
                    return "电商";
                }
            }
            return "";
        }

        public String getName() {
            return name;
        }
        public String getPerMoney() {
            return perMoney;
        }
        public String getPlayingUrl() {
            return playingUrl;
        }

        public String getRestaurantService() {
            return restaurantService;
        }

        public String getScore() {
            return score;
        }

        /**
         * Returns "" for null. Otherwise 199.000 becomes "199" and 0.50 becomes "0.5".
         */
        public String getSellingPrice() {
            if (sellingPrice == null) return "";
            return sellingPrice.stripTrailingZeros().toPlainString();
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSimpleName() {
            return simpleName;
        }

        public String getTitle() {
            return title;
        }

        public String getViewCount() {
            return viewCount;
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

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        /**
         * Null is allowed and makes getDiscountPrice return an empty string instead of throwing.
         */
        public void setDiscountPrice(BigDecimal discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setDurationTime(String durationTime) {
            this.durationTime = durationTime;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegrationUrl(String integrationUrl) {
            this.integrationUrl = integrationUrl;
        }

        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setLiveDate(String liveDate) {
            this.liveDate = liveDate;
        }

        public void setLiveDateTime(String liveDateTime) {
            this.liveDateTime = liveDateTime;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMchPaymentId(String mchPaymentId) {
            this.mchPaymentId = mchPaymentId;
        }

        public void setMerchandiseName(String merchandiseName) {
            this.merchandiseName = merchandiseName;
        }

        /**
         * Stores the code as given. getMode translates it on every read, so changing a label means
         * editing only getMode.
         */
        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPerMoney(String perMoney) {
            this.perMoney = perMoney;
        }

        public void setPlayingUrl(String playingUrl) {
            this.playingUrl = playingUrl;
        }

        public void setRestaurantService(String restaurantService) {
            this.restaurantService = restaurantService;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSellingPrice(BigDecimal sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSimpleName(String simpleName) {
            this.simpleName = simpleName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }
    }
}
