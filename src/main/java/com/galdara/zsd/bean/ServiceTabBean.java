package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * A tab of the service hall: a module code, or an H5 page.
 */
public class ServiceTabBean implements Serializable {
    private String code;
    private String name;
    private String url;
    private boolean h5;
    private static final long serialVersionUID = 1L;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isH5() {
        return h5;
    }

    public void setH5(boolean h5) {
        this.h5 = h5;
    }
}
