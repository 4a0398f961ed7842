package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * One uploaded picture handed back to the H5 page: the path the server gave it.
 */
public class AppCallBackAlbumBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
