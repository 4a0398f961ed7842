package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A news (policy) category tab.
 */
public class PolicyTabModel implements Serializable {
    private String id;
    private String name;
    private String type;
    private String bizCode;
    private static final long serialVersionUID = 1L;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
