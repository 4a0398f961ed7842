package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * Event asking for the user's region (area code) to be refreshed.
 */
public class GetUserRegionBean implements Serializable {
    private String region;
    private static final long serialVersionUID = 1L;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
