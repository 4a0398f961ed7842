package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A tab of the home service area.
 */
public class HomeServiceModel implements Serializable {
    private int id;
    private String name;
    private static final long serialVersionUID = 1L;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
