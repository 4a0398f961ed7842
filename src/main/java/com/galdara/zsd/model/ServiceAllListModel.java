/*
 * Groups service topics into four named sections, lawer, live, onething and personal, each a title
 * string paired with an ArrayList of ServiceItemModel. Title and list are set independently, so
 * nothing keeps a section's title and its list in step, and a list may be null while its title is
 * set. The fields are typed as ArrayList rather than List, so the setters accept only ArrayList
 * instances, and the getters return the stored list itself.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceAllListModel implements Serializable {

    private String lawerTitle;
    private String liveTitle;
    private String onethingTitle;
    private String personalTitle;
    /**
     * ArrayList is itself Serializable, so these fields do not block serializing the whole object
     * as long as their items are serializable too.
     */
    private ArrayList<ServiceItemModel> lawerTopicList;
    private ArrayList<ServiceItemModel> liveTopicList;
    private ArrayList<ServiceItemModel> onethingTopicList;
    private ArrayList<ServiceItemModel> personalTopicList;

    public String getLawerTitle() {
        return lawerTitle;
    }

    public ArrayList<ServiceItemModel> getLawerTopicList() {
        return lawerTopicList;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public ArrayList<ServiceItemModel> getLiveTopicList() {
        return liveTopicList;
    }

    public String getOnethingTitle() {
        return onethingTitle;
    }

    public ArrayList<ServiceItemModel> getOnethingTopicList() {
        return onethingTopicList;
    }

    public String getPersonalTitle() {
        return personalTitle;
    }

    public ArrayList<ServiceItemModel> getPersonalTopicList() {
        return personalTopicList;
    }

    public void setLawerTitle(String lawerTitle) {
        this.lawerTitle = lawerTitle;
    }

    public void setLawerTopicList(ArrayList<ServiceItemModel> lawerTopicList) {
        this.lawerTopicList = lawerTopicList;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveTopicList(ArrayList<ServiceItemModel> liveTopicList) {
        this.liveTopicList = liveTopicList;
    }

    public void setOnethingTitle(String onethingTitle) {
        this.onethingTitle = onethingTitle;
    }

    public void setOnethingTopicList(ArrayList<ServiceItemModel> onethingTopicList) {
        this.onethingTopicList = onethingTopicList;
    }

    public void setPersonalTitle(String personalTitle) {
        this.personalTitle = personalTitle;
    }

    public void setPersonalTopicList(ArrayList<ServiceItemModel> personalTopicList) {
        this.personalTopicList = personalTopicList;
    }
}
