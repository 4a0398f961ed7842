/*
 * A serializable pair of a user id and a followed flag, which defaults to false until it is set.
 */
package com.galdara.zsd.entity;

import java.io.Serializable;

public class RefreshFollowEntity implements Serializable {
    private String userId;
    private boolean followed;

    public String getUserId() {
        return userId;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
