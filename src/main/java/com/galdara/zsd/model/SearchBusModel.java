/*
 * Carries one search hit as an int id, a type string and a display name, exposed through plain
 * getters and setters; infoId reads 0 until set.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class SearchBusModel implements Serializable {
    private int infoId;
    private String infoType;
    private String name;

    public int getInfoId() {
        return infoId;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getName() {
        return name;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
