/*
 * Holds one tour spot's fields as strings, plus a boxed recommend flag, with plain getters and
 * setters and two derived reads. getFirstSpotImage parses the JSON text kept in spotImages on each
 * call and returns the path of the first element. It returns null when StringUtils.isNull reports
 * that text as null, or when parsing or indexing fails. handleSpotLevel hides one sentinel level
 * by returning null for it. The class is Serializable, so every field is part of the object's Java
 * serialized form.
 */
package com.galdara.zsd.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import unnamed.StringUtils;

public class TourSpotModel implements Serializable {

  private String addressLat;
  private String addressLng;
  private String contactPhone;
  private String createdBy;
  private String createdTime;
  private String currentDistance;
  private String detailUrl;
  private String id;
  private String sort;
  private String spotAddress;
  private String spotDesc;
  /**
   * JSON array text, not a parsed list; getFirstSpotImage reads it as a list of
   * TourSpotImageModel, and nothing here keeps the parsed result.
   */
  private String spotImages;
  private String spotVideoUrl;
  private String spotVideoCoverUrl;
  private String spotLevel;
  private String spotName;
  private String spotType;
  private String spotTypeIcon;
  private String spotTypeId;
  private String spotTypeName;
  private String ticketPrices;
  /**
   * Boxed, so it is null when never set; unboxing it to boolean without a check throws
   * NullPointerException.
   */
  private Boolean recommend;
  private String status;
  private String updatedBy;
  private String updatedTime;
  private String serverTime;
  
  
  public String getAddressLat() {
    return addressLat;
  }
  public String getAddressLng() {
    return addressLng;
  }
  public String getContactPhone() {
    return contactPhone;
  }
  public String getCreatedBy() {
    return createdBy;
  }
  public String getCreatedTime() {
    return createdTime;
  }
  public String getCurrentDistance() {
    return currentDistance;
  }
  public String getDetailUrl() {
    return detailUrl;
  }
  /**
   * Parses spotImages again on every call rather than keeping the list from an earlier call.
   */
  public String getFirstSpotImage() {
    if(!StringUtils.isNull(spotImages)) {
      try {
        // The anonymous TypeToken subclass keeps the element type List<TourSpotImageModel>, which
        // a plain List.class would lose to erasure, so Gson builds TourSpotImageModel objects.
        Type type = new TypeToken<List<TourSpotImageModel>>() {
        }.getType();
        List<TourSpotImageModel> images = new Gson().fromJson(spotImages, type);
        // An empty array such as [] parses to an empty list, and get(0) throws
        // IndexOutOfBoundsException. The JSON text null yields a null list and a
        // NullPointerException, and malformed text throws from Gson. Each of these lands in the
        // catch below, and the method returns null.
        return images.get(0).getPath();
      } catch (Exception e) {
        // The failure is only printed; the caller gets the same null as for an absent image list.
        e.printStackTrace();
      }
    }

    return null;
  }
  public String getId() {
    return id;
  }
  public Boolean getRecommend() {
    return recommend;
  }
  public String getServerTime() {
    return serverTime;
  }
  public String getSort() {
    return sort;
  }
  public String getSpotAddress() {
    return spotAddress;
  }
  public String getSpotDesc() {
    return spotDesc;
  }
  public String getSpotImages() {
    return spotImages;
  }
  public String getSpotLevel() {
    return spotLevel;
  }

  /**
   * Returns null when spotLevel equals the literal 无 and the stored value otherwise, including
   * null. getSpotLevel still returns the raw value, so only callers of this method see the
   * sentinel removed.
   */
  public String handleSpotLevel() {
    if("无".equals(spotLevel)) {
      return null;
    }
    return spotLevel;
  }

  public String getSpotName() {
    return spotName;
  }
  public String getSpotType() {
    return spotType;
  }
  public String getSpotTypeIcon() {
    return spotTypeIcon;
  }
  public String getSpotTypeId() {
    return spotTypeId;
  }
  public String getSpotTypeName() {
    return spotTypeName;
  }
  public String getSpotVideoCoverUrl() {
    return spotVideoCoverUrl;
  }
  public String getSpotVideoUrl() {
    return spotVideoUrl;
  }
  public String getStatus() {
    return status;
  }
  public String getTicketPrices() {
    return ticketPrices;
  }
  public String getUpdatedBy() {
    return updatedBy;
  }
  public String getUpdatedTime() {
    return updatedTime;
  }
  public void setAddressLat(String addressLat) {
    this.addressLat = addressLat;
  }
  public void setAddressLng(String addressLng) {
    this.addressLng = addressLng;
  }
  public void setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
  }
  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }
  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }
  public void setCurrentDistance(String currentDistance) {
    this.currentDistance = currentDistance;
  }
  public void setDetailUrl(String detailUrl) {
    this.detailUrl = detailUrl;
  }
  public void setId(String id) {
    this.id = id;
  }
  public void setRecommend(Boolean recommend) {
    this.recommend = recommend;
  }
  public void setServerTime(String serverTime) {
    this.serverTime = serverTime;
  }
  public void setSort(String sort) {
    this.sort = sort;
  }
  public void setSpotAddress(String spotAddress) {
    this.spotAddress = spotAddress;
  }
  public void setSpotDesc(String spotDesc) {
    this.spotDesc = spotDesc;
  }
  public void setSpotImages(String spotImages) {
    this.spotImages = spotImages;
  }
  public void setSpotLevel(String spotLevel) {
    this.spotLevel = spotLevel;
  }
  public void setSpotName(String spotName) {
    this.spotName = spotName;
  }
  public void setSpotType(String spotType) {
    this.spotType = spotType;
  }
  public void setSpotTypeIcon(String spotTypeIcon) {
    this.spotTypeIcon = spotTypeIcon;
  }
  public void setSpotTypeId(String spotTypeId) {
    this.spotTypeId = spotTypeId;
  }
  public void setSpotTypeName(String spotTypeName) {
    this.spotTypeName = spotTypeName;
  }
  public void setSpotVideoCoverUrl(String spotVideoCoverUrl) {
    this.spotVideoCoverUrl = spotVideoCoverUrl;
  }
  public void setSpotVideoUrl(String spotVideoUrl) {
    this.spotVideoUrl = spotVideoUrl;
  }
  public void setStatus(String status) {
    this.status = status;
  }
  public void setTicketPrices(String ticketPrices) {
    this.ticketPrices = ticketPrices;
  }
  public void setUpdatedBy(String updatedBy) {
    this.updatedBy = updatedBy;
  }
  public void setUpdatedTime(String updatedTime) {
    this.updatedTime = updatedTime;
  }


}
