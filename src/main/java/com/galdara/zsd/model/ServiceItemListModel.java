/*
 * Describes one service item as a flat bean of strings, ints and one boolean, with getters and
 * setters that only store and return values. It matches SearchResultModel.ApproveInfoListBean
 * almost field for field. It differs in holding transactLevel and isCharge as ints and in adding
 * commitmentLimit. Code moving values between the two must convert those two fields and has no
 * source there for commitmentLimit.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * Serializable with only String, int and boolean fields, all of which serialize without extra
 * handling.
 */
public class ServiceItemListModel implements Serializable {

    private String projId;
    private String approveName;
    private String approveCode;
    private String bizCode;
    private String topicCode;
    private String topicType;
    private String orgName;
    private String serveObject;
    private String transType;
    private String approveId;
    private String sguid;
    private String minExplain;
    /**
     * Among the item beans here, only this class carries commitmentLimit. It is a String, so any
     * numeric limit stays unparsed here.
     */
    private String commitmentLimit;
    private String acceptanceCondition;
    private String areaCode;
    /**
     * An int, so a missing value reads 0 and cannot be told apart from a real level of 0.
     */
    private int transactLevel; // 办件级别
    /**
     * Held as an int where the search bean keeps a String; 0 is both the default and a possible
     * stored value.
     */
    private int isCharge;
    private int minSeq;
    private String authenticationLevel;
    private String rightsCode;
    private String h5Url;
    /**
     * Primitive boolean read through isSupportOnline, so it stays false until
     * setSupportOnline(true) is called.
     */
    private boolean supportOnline;

    public String getAcceptanceCondition() {
        return acceptanceCondition;
    }

    public String getApproveCode() {
        return approveCode;
    }

    public String getApproveId() {
        return approveId;
    }

    public String getApproveName() {
        return approveName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getCommitmentLimit() {
        return commitmentLimit;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getIsCharge() {
        return isCharge;
    }

    public String getMinExplain() {
        return minExplain;
    }

    public int getMinSeq() {
        return minSeq;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getProjId() {
        return projId;
    }

    public String getRightsCode() {
        return rightsCode;
    }

    public String getServeObject() {
        return serveObject;
    }

    public String getSguid() {
        return sguid;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public String getTopicType() {
        return topicType;
    }

    public String getTransType() {
        return transType;
    }

    /**
     * Returns the int as stored; callers comparing it with the String form in ApproveInfoListBean
     * must parse that side.
     */
    public int getTransactLevel() {
        return transactLevel;
    }

    public boolean isSupportOnline() {
        return supportOnline;
    }

    public void setAcceptanceCondition(String acceptanceCondition) {
        this.acceptanceCondition = acceptanceCondition;
    }

    public void setApproveCode(String approveCode) {
        this.approveCode = approveCode;
    }

    public void setApproveId(String approveId) {
        this.approveId = approveId;
    }

    public void setApproveName(String approveName) {
        this.approveName = approveName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCommitmentLimit(String commitmentLimit) {
        this.commitmentLimit = commitmentLimit;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Takes an int, so a String value from the search bean, such as "1", must first go through
     * Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
     */
    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public void setMinExplain(String minExplain) {
        this.minExplain = minExplain;
    }

    public void setMinSeq(int minSeq) {
        this.minSeq = minSeq;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public void setRightsCode(String rightsCode) {
        this.rightsCode = rightsCode;
    }

    public void setServeObject(String serveObject) {
        this.serveObject = serveObject;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setSupportOnline(boolean supportOnline) {
        this.supportOnline = supportOnline;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransactLevel(int transactLevel) {
        this.transactLevel = transactLevel;
    }
}
