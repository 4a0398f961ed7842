package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * One image page of a moment's image browser.
 */
public class ImageBrowserContentModel implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
