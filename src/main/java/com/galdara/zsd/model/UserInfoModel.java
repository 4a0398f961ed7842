/*
 * Holds a user account record: identity, contact and registration data, organisation fields,
 * status and source codes, authentication flags and an encrypted payload. Most members are plain
 * accessors. getDecrypt is the one with logic: it decrypts encrypt on first use with CryptoUtils
 * and keeps the result in decrypt for later calls. setEncrypt and setDecrypt write the two fields
 * independently, so the pair stays consistent only if callers update them together. A fixed
 * serialVersionUID lets objects written by Java serialization be read back after compatible field
 * changes.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

import unnamed.CryptoUtils;
import unnamed.StringUtils;

public class UserInfoModel implements Serializable {

  /**
   * Without this constant, Java computes the id from the class shape, and any added or removed
   * member would make previously serialized instances fail to load with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  private String appleId;
  private String areaCode;
  private String areaName;
  private boolean authenticated;
  private String authenticationLevel;

  /**
   * Primitive ints, so an unset status or source reads as 0 and cannot be told apart from a real
   * 0.
   */
  private int status;
  private int source;

  private String id;
  private String createdBy;
  private String createdTime;
  private String updatedBy;
  private String updatedTime;


  private String avatar;
  private String cellphone;
  /**
   * Cache for getDecrypt; null means not yet computed, so the next getDecrypt call fills it from
   * encrypt.
   */
  private String decrypt;
  private String encrypt;
  /**
   * Numeric here, unlike the text gender in UserDynamicInfoModel; an unset value reads as 0.
   */
  private int gender;
  private String identificationNumber;
  private String name;
  private String nickName;
  private String occupation;
  private String openId;
  private String orgId;
  private String orgName;
  private String organize;
  private String password;

  private String registerTime;
  private String registerLat;
  private String registerLng;
  private String userName;
  private boolean enterpriseAuthenticated;

  public String getAppleId() {
    return appleId;
  }

  public String getAreaCode() {
    return areaCode;
  }

  public String getAreaName() {
    return areaName;
  }

  public String getAuthenticationLevel() {
    return authenticationLevel;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getCellphone() {
    return cellphone;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public String getCreatedTime() {
    return createdTime;
  }

  /**
   * Checks encrypt first, so a value given through setDecrypt is ignored whenever
   * StringUtils.isNull reports encrypt as null.
   */
  public String getDecrypt() {
    if(StringUtils.isNull(encrypt)) {
      return null;
    }

    // Decrypts only on a call that finds the cache empty. If aesDecryptStr returns null, the cache
    // stays empty and the next call decrypts again.
    if(decrypt == null) {
      // The result is stored before returning, so a later setEncrypt does not refresh it. For
      // example, after one getDecrypt call on encrypt A, setting encrypt to B still returns A's
      // plaintext until setDecrypt(null) clears the cache.
      decrypt = CryptoUtils.aesDecryptStr(encrypt, CryptoUtils.getUserDecryptPwd());
    }
    return decrypt;
  }

  public String getEncrypt() {
    return encrypt;
  }

  public int getGender() {
    return gender;
  }

  public String getId() {
    return id;
  }

  public String getIdentificationNumber() {
    return identificationNumber;
  }

  public String getName() {
    return name;
  }

  public String getNickName() {
    return nickName;
  }

  public String getOccupation() {
    return occupation;
  }

  public String getOpenId() {
    return openId;
  }

  public String getOrgId() {
    return orgId;
  }

  public String getOrgName() {
    return orgName;
  }

  public String getOrganize() {
    return organize;
  }

  public String getPassword() {
    return password;
  }

  public String getRegisterLat() {
    return registerLat;
  }

  public String getRegisterLng() {
    return registerLng;
  }

  public String getRegisterTime() {
    return registerTime;
  }

  public int getSource() {
    return source;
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

  public String getUserName() {
    return userName;
  }

  public boolean isAuthenticated() {
    return authenticated;
  }

  public boolean isEnterpriseAuthenticated() {
    return enterpriseAuthenticated;
  }

  public void setAppleId(String appleId) {
    this.appleId = appleId;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  public void setAuthenticated(boolean authenticated) {
    this.authenticated = authenticated;
  }

  public void setAuthenticationLevel(String authenticationLevel) {
    this.authenticationLevel = authenticationLevel;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setCellphone(String cellphone) {
    this.cellphone = cellphone;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }

  /**
   * Writing null here is the only shown way to make getDecrypt decrypt encrypt again.
   */
  public void setDecrypt(String decrypt) {
    this.decrypt = decrypt;
  }

  /**
   * Does not touch decrypt, so a value cached from the previous encrypt survives this call.
   */
  public void setEncrypt(String encrypt) {
    this.encrypt = encrypt;
  }

  public void setEnterpriseAuthenticated(boolean enterpriseAuthenticated) {
    this.enterpriseAuthenticated = enterpriseAuthenticated;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIdentificationNumber(String identificationNumber) {
    this.identificationNumber = identificationNumber;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setOccupation(String occupation) {
    this.occupation = occupation;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public void setOrganize(String organize) {
    this.organize = organize;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setRegisterLat(String registerLat) {
    this.registerLat = registerLat;
  }

  public void setRegisterLng(String registerLng) {
    this.registerLng = registerLng;
  }

  public void setRegisterTime(String registerTime) {
    this.registerTime = registerTime;
  }

  public void setSource(int source) {
    this.source = source;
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

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
