/*
 * Mutable, serializable record of one service entry's names, codes, URLs, topic details, order
 * number and three boolean flags. It is built with the default constructor and then setters. Each
 * getter returns exactly the value last stored, with no checks or conversion.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * Java serialization writes every field here because none is transient. With no explicit version
 * identifier, adding, removing or retyping a field changes the computed identifier, so instances
 * serialized before such a change can no longer be read back.
 */
public class ServiceSubModel implements Serializable {
    private String iconUrl;
    private String fullName;
    private String name;
    private String code;
    private String authenticationLevel;
    /**
     * Primitive, so an instance whose id was never set reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    private int id;
    private String integrationUrl;
    /**
     * The three boolean flags default to false when never set, so a missing value reads the same
     * as an explicit false.
     */
    private boolean workType;
    private boolean oneThing;
    private String topicImageurl;
    private String listImageurl;
    private String topicName;
    private String topicType;
    private String topicComment;
    private String topicCode;
    /**
     * Kept as text rather than a boolean and returned unchanged, so any meaning is given to it
     * outside this class; null means it was never set.
     */
    private String topicEnable;
    /**
     * Primitive like id, so an unset order reads as 0; nothing in this class sorts by it.
     */
    private int orderNumber;
    private String linkUrl;
    private boolean liveType;

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getCode() {
        return code;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getIntegrationUrl() {
        return integrationUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getListImageurl() {
        return listImageurl;
    }

    public String getName() {
        return name;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public String getTopicComment() {
        return topicComment;
    }

    public String getTopicEnable() {
        return topicEnable;
    }

    public String getTopicImageurl() {
        return topicImageurl;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicType() {
        return topicType;
    }

    public boolean isLiveType() {
        return liveType;
    }

    public boolean isOneThing() {
        return oneThing;
    }

    public boolean isWorkType() {
        return workType;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIntegrationUrl(String integrationUrl) {
        this.integrationUrl = integrationUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setListImageurl(String listImageurl) {
        this.listImageurl = listImageurl;
    }

    public void setLiveType(boolean liveType) {
        this.liveType = liveType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneThing(boolean oneThing) {
        this.oneThing = oneThing;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTopicComment(String topicComment) {
        this.topicComment = topicComment;
    }

    public void setTopicEnable(String topicEnable) {
        this.topicEnable = topicEnable;
    }

    public void setTopicImageurl(String topicImageurl) {
        this.topicImageurl = topicImageurl;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    /**
     * Overwrites the stored flag; like every setter here, it has no side effects and leaves other
     * fields untouched.
     */
    public void setWorkType(boolean workType) {
        this.workType = workType;
    }
}
