package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * One menu tab of the life tab (label/getMenuList); its type selects the goods list of the tab.
 */
public class LifeLifeTabModel implements Serializable {
    private String id;
    private String name;
    private String type;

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
}
