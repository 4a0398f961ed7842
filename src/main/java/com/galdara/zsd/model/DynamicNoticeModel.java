package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A notice shown at the top of the moments page (notice/getTopList).
 */
public class DynamicNoticeModel implements Serializable {
    private String id;
    private String title;
    private String accessLink;
    private String authenticationLevel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccessLink() {
        return accessLink;
    }

    public void setAccessLink(String accessLink) {
        this.accessLink = accessLink;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }
}
