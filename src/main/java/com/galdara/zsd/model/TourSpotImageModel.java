package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * One picture of a tour spot, as listed in the spot's spotImages JSON array.
 */
public class TourSpotImageModel implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }
}
