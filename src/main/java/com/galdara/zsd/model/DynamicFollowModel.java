/*
 * Holds one user's profile fields plus two follow flags, each stored and returned as given;
 * Serializable allows Java serialization of the whole object.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class DynamicFollowModel implements Serializable {

    private String avatar;
    private String followingUserId;
    private String gender;
    /**
     * The flags use Boolean rather than boolean, so they are null until set; unboxing a null
     * result into a boolean, as in if (m.getFollowed()), throws NullPointerException.
     */
    private Boolean isFollowed;//我是否关注了他
    private Boolean isMutualFollowing;//是否互粉
    private String summary;
    private String userId;
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    /**
     * The accessor drops the is prefix: isFollowed is read through getFollowed and written through
     * setFollowed, and the same pattern holds for isMutualFollowing.
     */
    public Boolean getFollowed() {
        return isFollowed;
    }

    public String getFollowingUserId() {
        return followingUserId;
    }

    public String getGender() {
        return gender;
    }

    public Boolean getMutualFollowing() {
        return isMutualFollowing;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollowed(Boolean followed) {
        isFollowed = followed;
    }

    public void setFollowingUserId(String followingUserId) {
        this.followingUserId = followingUserId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMutualFollowing(Boolean mutualFollowing) {
        isMutualFollowing = mutualFollowing;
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
}
