package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * One department (organization) offering services: its code opens its matter list, its name titles
 * that list; icon and descriptions fill the home and department rows.
 */
public class HomeOrganizationsModel implements Serializable {
    private String code;
    private String name;
    private String iconUrl;
    private String description;
    private String shortDescription;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
