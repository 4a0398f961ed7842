/*
 * Groups the lists behind a search landing view: hot services, new services and news items, all
 * typed as ServiceItemModel, plus one detail URL string. Setters store the list reference they are
 * given, so a caller that later changes that list changes what this object returns. Unset lists
 * stay null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

public class SearchIndexModel implements Serializable {
    private List<ServiceItemModel> hotServices;
    private List<ServiceItemModel> newServices;
    private List<ServiceItemModel> news;
    private String newsDetailUrl;

    public List<ServiceItemModel> getHotServices() {
        return hotServices;
    }

    public List<ServiceItemModel> getNewServices() {
        return newServices;
    }

    public List<ServiceItemModel> getNews() {
        return news;
    }

    public String getNewsDetailUrl() {
        return newsDetailUrl;
    }

    public void setHotServices(List<ServiceItemModel> hotServices) {
        this.hotServices = hotServices;
    }

    public void setNewServices(List<ServiceItemModel> newServices) {
        this.newServices = newServices;
    }

    public void setNews(List<ServiceItemModel> news) {
        this.news = news;
    }

    public void setNewsDetailUrl(String newsDetailUrl) {
        this.newsDetailUrl = newsDetailUrl;
    }
}
