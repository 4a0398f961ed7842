/*
 * Holds one app version record: a version name and integer code, download address, size, change
 * text, platform type and a force flag. It has plain getters and setters and no comparison logic
 * of its own.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class VersionUpdateModel implements Serializable {

  private String createTime;
  private String downloadAddress;
  /**
   * Boxed, so an absent id is null, unlike versionCode and forceUpdate, which default to 0 and
   * false.
   */
  private Integer id;
  /**
   * The size is text, so any unit or formatting comes from whatever sets it.
   */
  private String packageSize;
  private String remark;
  private String systemType;
  private String systemTypeName;
  private String versionContent;
  private String versionName;
  /**
   * Primitive, so an unset code reads as 0, and a greater-than test against any positive code
   * fails.
   */
  private int versionCode;
  /**
   * Defaults to false, so isForceUpdate returns false unless setForceUpdate(true) was called.
   */
  private boolean forceUpdate;

  public String getCreateTime() {
    return createTime;
  }

  public String getDownloadAddress() {
    return downloadAddress;
  }

  public Integer getId() {
    return id;
  }

  public String getPackageSize() {
    return packageSize;
  }

  public String getRemark() {
    return remark;
  }

  public String getSystemType() {
    return systemType;
  }

  public String getSystemTypeName() {
    return systemTypeName;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public String getVersionContent() {
    return versionContent;
  }

  public String getVersionName() {
    return versionName;
  }

  public boolean isForceUpdate() {
    return forceUpdate;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setDownloadAddress(String downloadAddress) {
    this.downloadAddress = downloadAddress;
  }

  public void setForceUpdate(boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setPackageSize(String packageSize) {
    this.packageSize = packageSize;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setSystemType(String systemType) {
    this.systemType = systemType;
  }

  public void setSystemTypeName(String systemTypeName) {
    this.systemTypeName = systemTypeName;
  }

  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }

  public void setVersionContent(String versionContent) {
    this.versionContent = versionContent;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }
}
