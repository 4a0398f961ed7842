package com.galdara.zsd.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One result tab of the life search: its type ("1" services, "2" live, "3" shops, "4" goods), its
 * label and its rows.
 */
public class LifeSearchTabEntity implements Serializable {
    private String type;
    private String name;
    private ArrayList<?> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? null : new ArrayList<>(data);
    }
}
