package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A tour spot category (a chip on the tour spot map); an empty id stands for all spots.
 */
public class TourSpotTypeModel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
