package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A vehicle filed by the user: its plate, owner, filing status and expiry date.
 */
public class VehicleListModel implements Serializable {

  private String id;
  private String licensePlate;
  private String username;
  private String status;
  private String expireDate;

  public String getId() {
    return id;
  }

  public String getLicensePlate() {
    return licensePlate;
  }

  public String getUsername() {
    return username;
  }

  public String getStatus() {
    return status;
  }

  public String getExpireDate() {
    return expireDate;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLicensePlate(String licensePlate) {
    this.licensePlate = licensePlate;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }
}
