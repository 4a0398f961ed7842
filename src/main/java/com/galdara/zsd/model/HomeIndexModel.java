package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据: the services, licences, departments, recommendations, backgrounds and notices of the
 * home pages.
 */
public class HomeIndexModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<ServiceItemModel> dailys;
    private List<ServiceItemModel> services;
    private ServiceItemModel shareService;
    private List<TitleBean> titles;
    private List<ElicencesBean> elicences;
    private List<OrganizationsBean> organizations;
    private List<RecommendsBean> recommends;
    private List<BackgroundsBean> backgrounds;
    private List<NewsBean> news;

    public List<ServiceItemModel> getDailys() {
        return dailys;
    }

    public void setDailys(List<ServiceItemModel> dailys) {
        this.dailys = dailys;
    }

    public List<ServiceItemModel> getServices() {
        return services;
    }

    public void setServices(List<ServiceItemModel> services) {
        this.services = services;
    }

    public ServiceItemModel getShareService() {
        return shareService;
    }

    public void setShareService(ServiceItemModel shareService) {
        this.shareService = shareService;
    }

    public List<TitleBean> getTitles() {
        return titles;
    }

    public void setTitles(List<TitleBean> titles) {
        this.titles = titles;
    }

    public List<ElicencesBean> getElicences() {
        return elicences;
    }

    public void setElicences(List<ElicencesBean> elicences) {
        this.elicences = elicences;
    }

    public List<OrganizationsBean> getOrganizations() {
        return organizations;
    }

    public void setOrganizations(List<OrganizationsBean> organizations) {
        this.organizations = organizations;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    public List<BackgroundsBean> getBackgrounds() {
        return backgrounds;
    }

    public void setBackgrounds(List<BackgroundsBean> backgrounds) {
        this.backgrounds = backgrounds;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    /** 首页背景图: Common, Holidays (startTime-endTime) or Night (startHour:startMinute-endHour:endMinute). */
    public static class BackgroundsBean implements Serializable {
        private String imageUrl;
        private String viewType;
        private String startTime;
        private String endTime;
        private int startHour;
        private int startMinute;
        private int endHour;
        private int endMinute;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getViewType() {
            return viewType;
        }

        public void setViewType(String viewType) {
            this.viewType = viewType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public int getEndMinute() {
            return endMinute;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }
    }

    /** 电子证照: a licence card; bindStatus 1 = bound. */
    public static class ElicencesBean implements Serializable {
        private String id;
        private String name;
        private String orgName;
        private String imgUrl;
        private String cardNumber;
        private String lifeUrl;
        private String etype;
        private int bindStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getLifeUrl() {
            return lifeUrl;
        }

        public void setLifeUrl(String lifeUrl) {
            this.lifeUrl = lifeUrl;
        }

        public String getEtype() {
            return etype;
        }

        public void setEtype(String etype) {
            this.etype = etype;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }
    }

    /** A notice of the home page. */
    public static class NewsBean implements Serializable {
        private String id;
        private String title;
        private String url;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /** A department of the home page. */
    public static class OrganizationsBean implements Serializable {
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

    /** A recommended service with up to three buttons. */
    public static class RecommendsBean implements Serializable {
        private String name;
        private String integrationUrl;
        private String authenticationLevel;
        private List<ButtonsBean> buttons;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntegrationUrl() {
            return integrationUrl;
        }

        public void setIntegrationUrl(String integrationUrl) {
            this.integrationUrl = integrationUrl;
        }

        public String getAuthenticationLevel() {
            return authenticationLevel;
        }

        public void setAuthenticationLevel(String authenticationLevel) {
            this.authenticationLevel = authenticationLevel;
        }

        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }
    }

    /** A button of a recommended service. */
    public static class ButtonsBean implements Serializable {
        private String name;
        private String linkUrl;
        private String authenticationLevel;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getAuthenticationLevel() {
            return authenticationLevel;
        }

        public void setAuthenticationLevel(String authenticationLevel) {
            this.authenticationLevel = authenticationLevel;
        }
    }

    /** A title line of the elder home page. */
    public static class TitleBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
