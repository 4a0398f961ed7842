/*
 * Serializable model for one notice record, carrying its text, media, linked service, region,
 * organization, audit trail and view count. Several values come twice, as a code and as a display
 * name: contentType and contentTypeName, isNewly and isNewlyName, status and statusName,
 * regionCode and areaName, serviceId and serviceName. Nothing here keeps these pairs in step.
 * Every accessor reads or writes one field as given, with no defaults beyond Java's 0, false and
 * null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class TopNoticeModel implements Serializable {
    /**
     * Numeric id, unlike serviceId, which is a String; organizationId is numeric too.
     */
    private int id;
    private String title;
    // 内容
    private String content;
    // 图片文件
    private String imageUrls;
    // 视频地址
    private String videoUrl;
    // 上传类型
    private int uploadType;
    // 服务id
    private String serviceId;
    /**
     * Set independently of serviceId, so a caller that changes one must change the other itself.
     */
    private String serviceName;
    // 内容类型
    private int contentType;
    /**
     * Display text for contentType; the class never derives one from the other.
     */
    private String contentTypeName;
    // 是否最新
    private boolean isNewly;
    /**
     * Text form of isNewly, filled separately from the boolean.
     */
    private String isNewlyName;
    // 区划编码
    private int regionCode;
    /**
     * Name for the area given by regionCode; stored and set independently of it.
     */
    private String areaName;
    // 顺序
    private int orderNumber;
    // 外链名称
    private String outerName;
    // 外链链接
    private String outerLink;
    /**
     * Kept apart from outerLink; each has its own accessor and neither falls back to the other.
     */
    private String accessLink;
    private String authenticationLevel;
    private int organizationId;
    private String organizationName;
    private String organizationIcon;
    private String remark;
    private String createdBy;
    /**
     * Timestamps are plain strings, stored exactly as received with no parsing or format check.
     */
    private String createdTime;
    private String auditor;
    private String auditedTime;
    private String updatedBy;
    private String updatedTime;
    // 删除状态
    private boolean deleted;
    /**
     * Numeric status, with statusName as its separate label.
     */
    private int status;
    private String statusName;
    private String typeName;
    //浏览量
    private int viewTotal;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * A single String, not a list; any splitting into separate addresses is left to the code that
     * reads it.
     */
    public String getImageUrls() {
        return imageUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getUploadType() {
        return uploadType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentTypeName() {
        return contentTypeName;
    }

    /**
     * The is prefix is doubled because the field is isNewly; under JavaBeans naming, this getter
     * and setIsNewly expose a boolean property named isNewly.
     */
    public boolean isIsNewly() {
        return isNewly;
    }

    public String getIsNewlyName() {
        return isNewlyName;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getOuterName() {
        return outerName;
    }

    public String getOuterLink() {
        return outerLink;
    }

    public String getAccessLink() {
        return accessLink;
    }

    /**
     * Returns the raw String; no level is interpreted here.
     */
    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationIcon() {
        return organizationIcon;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getAuditedTime() {
        return auditedTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Only reports the flag; nothing in this class hides or filters a notice marked deleted.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * int count, so it reads 0 when never set.
     */
    public int getViewTotal() {
        return viewTotal;
    }

    /**
     * The setters below store each argument as given, with no validation or trimming.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentTypeName(String contentTypeName) {
        this.contentTypeName = contentTypeName;
    }

    /**
     * Sets only the boolean; isNewlyName is not updated with it.
     */
    public void setIsNewly(boolean isNewly) {
        this.isNewly = isNewly;
    }

    public void setIsNewlyName(String isNewlyName) {
        this.isNewlyName = isNewlyName;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOuterName(String outerName) {
        this.outerName = outerName;
    }

    public void setOuterLink(String outerLink) {
        this.outerLink = outerLink;
    }

    public void setAccessLink(String accessLink) {
        this.accessLink = accessLink;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationIcon(String organizationIcon) {
        this.organizationIcon = organizationIcon;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setAuditedTime(String auditedTime) {
        this.auditedTime = auditedTime;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Stores the count as given; any range check is left to the caller.
     */
    public void setViewTotal(int viewTotal) {
        this.viewTotal = viewTotal;
    }
}
