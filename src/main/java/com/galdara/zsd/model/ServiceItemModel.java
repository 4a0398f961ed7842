/*
 * Serializable model holding one item's data in three overlapping groups: topic fields (topicName,
 * topicImageurl and others), service fields (name, iconUrl, serviceId and others) and news-style
 * fields such as title, author and publishTime. Most accessors read or write a single field. Four
 * getters cross-link the topic and service names and images, so whichever one was filled answers
 * for both. getBizId derives its value from serviceId and id. The nested ParamsBean holds its own
 * accessUrl and appid, apart from the top-level fields.
 */
package com.galdara.zsd.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ServiceItemModel implements Serializable {
    /**
     * Fixed stream version id that Java serialization checks on read, so data written by one build
     * of this class can be read by another as long as the fields change compatibly.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String topicCode;
    private String topicEnable;
    /**
     * Read through getTopicImageurl, which substitutes iconUrl when this is null or empty;
     * getIconUrl uses this field as its own fallback in the same way.
     */
    private String topicImageurl;
    private String topicName;
    private String topicType;
    private String topicComment;
    private String listImageurl;
    private String serviceId;
    private String code;
    /**
     * Paired with topicName. getName falls back to topicName when this is null or empty, and
     * getTopicName falls back to this, so setting either one makes both getters return it.
     */
    private String name;
    private String iconUrl;
    private String badge;
    private String serviceDesc;
    /**
     * Serializing this model also serializes this list, which then needs a serializable list
     * implementation and serializable elements; the Object element type leaves that to whoever
     * fills it.
     */
    private List<Object> holidayIconModels;
    private String accessUrl;
    private String authenticationLevel;
    /**
     * Holds the nested ParamsBean; its accessUrl is stored apart from this class's own accessUrl,
     * and neither is copied to the other.
     */
    private ParamsBean integrationParamsJson;
    private boolean target;
    private boolean authorizationFlag;
    private String bizCode;
    private int serviceCatalog;
    private String linkUrl;
    private String orgId;
    private String title;
    private String headImage;
    private String content;
    private String author;
    private String publishTime;
    private int view;
    private String praise;
    private String remark;
    private boolean isTop;
    private String newsDetailUrl;
    private String detailUrl;
    private boolean liveType;
    private boolean workType;
    private boolean oneThing;
    private boolean enterprise;
    /**
     * Written by setBizId and shown by toString; getBizId reads serviceId and id instead of this
     * field.
     */
    private String bizId;

    public void setListImageurl(String listImageurl) {
        this.listImageurl = listImageurl;
    }

    public String getListImageurl() {
        return listImageurl;
    }

    public String getId() {
        return id;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public String getTopicEnable() {
        return topicEnable;
    }

    public String getTopicImageurl() {
        // Returns topicImageurl unless TextUtils.isEmpty reports it null or zero-length, then
        // iconUrl. Example: topicImageurl "" and iconUrl "a.png" gives "a.png"; when both are
        // empty the result is iconUrl as stored, which may be null or "".
        return TextUtils.isEmpty(topicImageurl) ? iconUrl : topicImageurl;
    }

    public String getTopicName() {
        // Returns topicName unless it is null or empty, then name; for topicName null and name
        // "Tax", both this and getName return "Tax".
        return TextUtils.isEmpty(topicName) ? name : topicName;
    }

    public String getTopicType() {
        return topicType;
    }

    public String getTopicComment() {
        return topicComment;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        // Mirror of getTopicName: name first, topicName when name is null or empty. Only when both
        // are empty can the two getters differ, each then returning the other field's raw value.
        return TextUtils.isEmpty(name) ? topicName : name;
    }

    public String getIconUrl() {
        // Mirror of getTopicImageurl with the order reversed, so the two agree whenever at least
        // one of iconUrl and topicImageurl is non-empty.
        return TextUtils.isEmpty(iconUrl) ? topicImageurl : iconUrl;
    }

    public String getBadge() {
        return badge;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public List<Object> getHolidayIconModels() {
        return holidayIconModels;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public ParamsBean getIntegrationParamsJson() {
        return integrationParamsJson;
    }

    public boolean isTarget() {
        return target;
    }

    public boolean isAuthorizationFlag() {
        return authorizationFlag;
    }

    public String getBizCode() {
        return bizCode;
    }

    public int getServiceCatalog() {
        return serviceCatalog;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getTitle() {
        return title;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getView() {
        return view;
    }

    public String getPraise() {
        return praise;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isTop() {
        return isTop;
    }

    public String getNewsDetailUrl() {
        return newsDetailUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public boolean isLiveType() {
        return liveType;
    }

    public boolean isWorkType() {
        return workType;
    }

    public boolean isOneThing() {
        return oneThing;
    }

    public boolean isEnterprise() {
        return enterprise;
    }

    public String getBizId() {
        // Uses serviceId whenever it is non-null, else id. The test is for null only, so an empty
        // serviceId is returned as "" instead of falling back, unlike the TextUtils checks above.
        // Example: serviceId null and id "42" gives "42".
        return serviceId == null ? id : serviceId;
    }

    /*以下是setter*/
    public void setIconUrl(String iconUrl) {
        // Also changes what getTopicImageurl returns while topicImageurl is empty.
        this.iconUrl = iconUrl;
    }

    public void setTopicImageurl(String topicImageurl) {
        this.topicImageurl = topicImageurl;
    }

    public void setIntegrationParamsJson(ParamsBean integrationParamsJson) {
        this.integrationParamsJson = integrationParamsJson;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTopicEnable(String topicEnable) {
        this.topicEnable = topicEnable;
    }

    /**
     * Also feeds getName while name is empty.
     */
    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setTopicComment(String topicComment) {
        this.topicComment = topicComment;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Also feeds getTopicName while topicName is empty.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setHolidayIconModels(List<Object> holidayIconModels) {
        this.holidayIconModels = holidayIconModels;
    }

    public void setTarget(boolean target) {
        this.target = target;
    }

    public void setAuthorizationFlag(boolean authorizationFlag) {
        this.authorizationFlag = authorizationFlag;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setServiceCatalog(int serviceCatalog) {
        this.serviceCatalog = serviceCatalog;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setView(int view) {
        this.view = view;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTop(boolean top) {
        // Writes the isTop field; together with isTop() this forms a boolean property named top.
        isTop = top;
    }

    public void setNewsDetailUrl(String newsDetailUrl) {
        this.newsDetailUrl = newsDetailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setLiveType(boolean liveType) {
        this.liveType = liveType;
    }

    public void setWorkType(boolean workType) {
        this.workType = workType;
    }

    public void setOneThing(boolean oneThing) {
        this.oneThing = oneThing;
    }

    public void setEnterprise(boolean enterprise) {
        this.enterprise = enterprise;
    }

    public void setBizId(String bizId) {
        // Stored in bizId, which only toString reads; the result of getBizId does not change.
        this.bizId = bizId;
    }

    @Override
    public String toString() {
        // Prints the raw stored fields, not the getter fallbacks, so an empty topicName appears
        // here as is even when getTopicName would return name. Nested objects print through their
        // own toString; ParamsBean does not override it, so it shows the default class name and
        // hash.
        return "ServiceItemModel{" +
                "id='" + id + '\'' +
                ", topicCode='" + topicCode + '\'' +
                ", topicEnable='" + topicEnable + '\'' +
                ", topicImageurl='" + topicImageurl + '\'' +
                ", topicName='" + topicName + '\'' +
                ", topicType='" + topicType + '\'' +
                ", topicComment='" + topicComment + '\'' +
                ", listImageurl='" + listImageurl + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", badge='" + badge + '\'' +
                ", serviceDesc='" + serviceDesc + '\'' +
                ", holidayIconModels=" + holidayIconModels +
                ", accessUrl='" + accessUrl + '\'' +
                ", authenticationLevel='" + authenticationLevel + '\'' +
                ", integrationParamsJson=" + integrationParamsJson +
                ", target=" + target +
                ", authorizationFlag=" + authorizationFlag +
                ", bizCode='" + bizCode + '\'' +
                ", serviceCatalog=" + serviceCatalog +
                ", linkUrl='" + linkUrl + '\'' +
                ", orgId='" + orgId + '\'' +
                ", title='" + title + '\'' +
                ", headImage='" + headImage + '\'' +
                ", content='" + content + '\'' +
                ", author='" + author + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", view=" + view +
                ", praise='" + praise + '\'' +
                ", remark='" + remark + '\'' +
                ", isTop=" + isTop +
                ", newsDetailUrl='" + newsDetailUrl + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", liveType=" + liveType +
                ", workType=" + workType +
                ", oneThing=" + oneThing +
                ", enterprise=" + enterprise +
                ", bizId='" + bizId + '\'' +
                '}';
    }

    /**
     * Nested holder for the integration parameters; it has to stay Serializable because the outer
     * model serializes it as a field.
     */
    public static class ParamsBean implements Serializable {
        private String accessUrl;
        private String appid;

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }
    }
}
