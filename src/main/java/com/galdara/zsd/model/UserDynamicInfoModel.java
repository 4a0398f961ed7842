/*
 * Holds a user's data: identity and contact text, counts kept as strings, boolean flags and a list
 * of name and type pairs in voList. Apart from plain accessors, only getGenderType derives
 * anything, turning the gender text into a numeric code of 1, 2 or 3. The nested VoListDTO is
 * Serializable as well, so the list's elements do not block Java serialization of this object.
 */
package com.galdara.zsd.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class UserDynamicInfoModel implements Serializable {


    private String address;
    private String avatar;
    private String backgroundImageUrl;
    private String cellphone;
    /**
     * Counts such as this one and those below are strings, so any arithmetic or comparison needs
     * parsing by the caller, and they are null when never set.
     */
    private String commentCount;
    private boolean deleted;
    private String favoriteCount;
    private String followersCount;
    private String followingCount;
    private String gender;
    private String inreviewCount;
    private boolean isFollowed;
    private boolean isself;
    private String likeCount;
    private String momentCount;
    private boolean newFollowFlag;
    private String summary;
    private String userId;
    private String userName;
    /**
     * Null until set; nothing here replaces a missing list with an empty one, so callers iterating
     * it must check for null.
     */
    private List<VoListDTO> voList;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public String getFollowersCount() {
        return followersCount;
    }

    public String getFollowingCount() {
        return followingCount;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Maps 男 to 1, 女 to 2 and everything else to 3, so a null or empty gender and an unknown text
     * both give 3. For example, gender 女 returns 2, while "F" returns 3.
     */
    public int getGenderType() {

        // TextUtils.isEmpty guards the switch, because switching on a null String throws
        // NullPointerException.
        if(!TextUtils.isEmpty(gender)) {
            // A String switch compares with equals, so matching is exact and case sensitive, and
            // text with surrounding spaces falls to default.
            switch (gender) {
                case "男" :
                    return 1;
                case "女" :
                    return 2;
                default:
                    return 3;

            }
        }

        return 3;
    }

    public String getInreviewCount() {
        return inreviewCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getMomentCount() {
        return momentCount;
    }

    public String getSummary() {
        return summary;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<VoListDTO> getVoList() {
        return voList;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public boolean isIsself() {
        return isself;
    }

    public boolean isNewFollowFlag() {
        return newFollowFlag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * Named setFollowed rather than after the field, pairing with isFollowed; it writes the
     * isFollowed field directly.
     */
    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setFollowersCount(String followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowingCount(String followingCount) {
        this.followingCount = followingCount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInreviewCount(String inreviewCount) {
        this.inreviewCount = inreviewCount;
    }

    public void setIsself(boolean isself) {
        this.isself = isself;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setMomentCount(String momentCount) {
        this.momentCount = momentCount;
    }

    public void setNewFollowFlag(boolean newFollowFlag) {
        this.newFollowFlag = newFollowFlag;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVoList(List<VoListDTO> voList) {
        this.voList = voList;
    }

    /**
     * Static nested, so instances exist without an outer UserDynamicInfoModel, which a list
     * element needs when it is built on its own.
     */
    public static class VoListDTO implements Serializable {

        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
