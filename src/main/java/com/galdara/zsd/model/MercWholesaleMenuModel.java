package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * 批发专区商品分类
 */
public class MercWholesaleMenuModel implements Serializable {
    private String id;
    private String name;
    private String icon;
    private String accessUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
