/*
 * Holds one post record with author, location, media, count and flag fields, all reached through
 * getters and setters that store and return values as given, with no validation or derived values.
 * It is Serializable for Java serialization. The is-prefixed boolean fields use JavaBean is
 * getters and setters that drop the prefix, and the isMerchant flag has two getters and two
 * setters.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class DynamicModel implements Serializable {

    private String accessUrl;
    private String address;
    private String avatar;
    private String cellphone;
    /**
     * commentCount, mediaCount, sharedCount and viewCount are strings, while favoriteCount and
     * likeCount are ints, so incrementing or comparing the string counts needs parsing first:
     * Integer.parseInt on "12" gives 12, while null or non-numeric text throws
     * NumberFormatException.
     */
    private String commentCount;
    private String content;
    /**
     * createdTime is kept as a string and is not parsed or checked for format here.
     */
    private String createdTime;
    private String customizedUrl;
    private int favoriteCount;
    private String gender;
    private String id;
    /**
     * imgUrls and videoUrls each hold a single string rather than a list; splitting several
     * entries out of it, if it holds more than one, is up to the caller.
     */
    private String imgUrls;
    /**
     * The primitive booleans read false, and the int counts, status and type read 0, when their
     * setters are never called, so an unset flag reads the same as an explicit false.
     */
    private boolean isAds;
    private boolean isFavorited;
    private boolean isFollowed;
    private boolean isLiked;
    /**
     * isMerchant is read by both isIsMerchant and isMerchant and written by both setIsMerchant and
     * setMerchant; all four touch this one field, so a write through either setter is seen by both
     * getters.
     */
    private boolean isMerchant;
    /**
     * istop has getter isIstop and setter setIstop, keeping the field name whole rather than
     * dropping a prefix.
     */
    private boolean istop;
    /**
     * Latitude and longitude are strings and must be converted before any numeric use.
     */
    private String latitude;
    private int likeCount;
    private String longitude;
    private String mediaCount;
    private String merchantId;
    private String momentDesc;
    /**
     * orderNumber and recordCode are strings, so leading zeros or non-digit characters are kept as
     * set.
     */
    private String orderNumber;
    private String previewImage;
    private String recordCode;
    private String sharedCount;
    /**
     * status and statusName, like type and typeName, are separate fields set independently;
     * nothing here keeps the name in step with the number.
     */
    private int status;
    private String statusName;
    private String title;
    private String topicName;
    private int type;
    private String typeName;
    private String userId;
    private String userName;
    private String userPhoto;
    private String videoUrls;
    private String viewCount;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCustomizedUrl() {
        return customizedUrl;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public boolean isAds() {
        return isAds;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public boolean isIsMerchant() {
        return isMerchant;
    }

    public boolean isIstop() {
        return istop;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Returns the same field as isIsMerchant above.
     */
    public boolean isMerchant() {
        return isMerchant;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMediaCount() {
        return mediaCount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMomentDesc() {
        return momentDesc;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getSharedCount() {
        return sharedCount;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getVideoUrls() {
        return videoUrls;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * setAds writes isAds and pairs with the isAds() getter, so JavaBeans introspection sees this
     * property as ads.
     */
    public void setAds(boolean ads) {
        isAds = ads;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomizedUrl(String customizedUrl) {
        this.customizedUrl = customizedUrl;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFavorited(boolean favorited) {
        isFavorited = favorited;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * Writes the same field as setMerchant below, so calling either has the same effect.
     */
    public void setIsMerchant(boolean merchant) {
        isMerchant = merchant;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMediaCount(String mediaCount) {
        this.mediaCount = mediaCount;
    }

    public void setMerchant(boolean merchant) {
        isMerchant = merchant;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMomentDesc(String momentDesc) {
        this.momentDesc = momentDesc;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setSharedCount(String sharedCount) {
        this.sharedCount = sharedCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setVideoUrls(String videoUrls) {
        this.videoUrls = videoUrls;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
