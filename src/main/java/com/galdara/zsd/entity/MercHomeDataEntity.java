package com.galdara.zsd.entity;

import java.io.Serializable;

/**
 * 商户首页今日统计项
 */
public class MercHomeDataEntity implements Serializable {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
