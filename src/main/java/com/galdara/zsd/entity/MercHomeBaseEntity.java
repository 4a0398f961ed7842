/*
 * A serializable entry with an int icon, a name and an int code, set and read through plain
 * accessors.
 */
package com.galdara.zsd.entity;

import java.io.Serializable;

public class MercHomeBaseEntity implements Serializable {

    private int icon;
    private String name;
    private int code;

    public int getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
