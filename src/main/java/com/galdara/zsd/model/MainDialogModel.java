/*
 * Carries one home-page popup definition: its identity, name, image and access address, the begin
 * and end times of its display window, audit and status codes, and several view-targeting
 * settings. All accessors are direct field reads and writes. None of them compares times, checks
 * audit state or counts shows, so nothing in this class enforces the display window or show
 * limits.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * @describe : 首页消息弹窗
 */

public class MainDialogModel implements Serializable {

    private String accessUrl;
    /**
     * Audit state as a raw int. When unset it is 0, which cannot be told apart from an explicit 0.
     */
    private int auditStatus;
    /**
     * Begin and end times are strings stored as given, with no parsing or format check. Comparing
     * them with the current time needs a parse by the caller.
     */
    private String beginTime;
    private String bizCode;
    /**
     * createTime and createdTime are separate fields with separate accessors. Setting one leaves
     * the other as it was.
     */
    private String createTime;
    private String createdBy;
    private String createdTime;
    private String endTime;
    private String id;
    private String imageUrl;
    private String name;
    private String remark;
    private int serviceTarget;
    /**
     * The int counters and codes from here down are 0 when never set, so a missing value reads the
     * same as zero.
     */
    private int showCount;
    private int status;
    /**
     * updatedBy and updatedTime are plain strings like createdBy and createdTime. No setter or
     * other method here fills them in automatically.
     */
    private String updatedBy;
    private String updatedTime;
    /**
     * The mobile targeting value is held as a single string exactly as set, with no splitting or
     * validation.
     */
    private String viewMobile;
    private int viewNumber;
    private int viewRegion;
    private int viewTime;
    private int viewType;
    private int viewUser;

    public String getAccessUrl() {
        return accessUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getServiceTarget() {
        return serviceTarget;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getViewMobile() {
        return viewMobile;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public int getViewRegion() {
        return viewRegion;
    }

    public int getViewTime() {
        return viewTime;
    }

    public int getViewType() {
        return viewType;
    }

    public int getViewUser() {
        return viewUser;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceTarget(int serviceTarget) {
        this.serviceTarget = serviceTarget;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setViewMobile(String viewMobile) {
        this.viewMobile = viewMobile;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public void setViewRegion(int viewRegion) {
        this.viewRegion = viewRegion;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setViewUser(int viewUser) {
        this.viewUser = viewUser;
    }
}
