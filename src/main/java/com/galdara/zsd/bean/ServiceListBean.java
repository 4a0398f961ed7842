/*
 * Describes one titled group of ServiceItemModel entries with three boolean flags. Each property
 * has a getter and a setter, and the boolean getters use the `is` prefix.
 */
package com.galdara.zsd.bean;

import com.galdara.zsd.model.ServiceItemModel;

import java.io.Serializable;
import java.util.List;

public class ServiceListBean implements Serializable {

    private String title;
    /**
     * All three flags default to false. They are independent of each other, so more than one can
     * be true at the same time.
     */
    private boolean oneThing;
    private boolean liveType;
    private boolean enterprise;
    /**
     * Holds the list reference that is passed in, and stays null until setItemList is called.
     */
    private List<ServiceItemModel> itemList;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOneThing() {
        return oneThing;
    }

    public void setOneThing(boolean oneThing) {
        this.oneThing = oneThing;
    }

    public boolean isLiveType() {
        return liveType;
    }

    public void setLiveType(boolean liveType) {
        this.liveType = liveType;
    }

    public boolean isEnterprise() {
        return enterprise;
    }

    public void setEnterprise(boolean enterprise) {
        this.enterprise = enterprise;
    }

    public List<ServiceItemModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ServiceItemModel> itemList) {
        this.itemList = itemList;
    }


}
