package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

/**
 * One group of convenience (便民) services: the group's name, code and the services listed under it.
 */
public class ConvenienceModel implements Serializable {
    private String code;
    private String name;
    private List<ServiceItemModel> servicesVoList;
    private boolean selected;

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

    public List<ServiceItemModel> getServicesVoList() {
        return servicesVoList;
    }

    public void setServicesVoList(List<ServiceItemModel> servicesVoList) {
        this.servicesVoList = servicesVoList;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
