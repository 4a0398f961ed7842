/*
 * Serializable holder of three plain strings for the access, image and life addresses, each read
 * and written directly. The access value lives in the capitalized field AccessUrl, which its
 * setter assigns without this.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class LifeTopBgModel implements Serializable {

    private String AccessUrl;
    private String imageUrl;
    private String lifeUrl;

    public String getAccessUrl() {
        return AccessUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLifeUrl() {
        return lifeUrl;
    }

    public void setAccessUrl(String accessUrl) {
        AccessUrl = accessUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLifeUrl(String lifeUrl) {
        this.lifeUrl = lifeUrl;
    }
}
