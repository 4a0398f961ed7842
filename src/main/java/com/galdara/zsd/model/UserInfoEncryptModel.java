/*
 * Holds a cellphone, identification number and name as plain strings with getters and setters.
 * Nothing in this class encrypts, decrypts or checks them, so values are stored exactly as given.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class UserInfoEncryptModel implements Serializable {

  private String cellphone;
  private String identificationNumber;
  private String name;

  public String getCellphone() {
    return cellphone;
  }

  public String getIdentificationNumber() {
    return identificationNumber;
  }

  public String getName() {
    return name;
  }

  public void setCellphone(String cellphone) {
    this.cellphone = cellphone;
  }

  public void setIdentificationNumber(String identificationNumber) {
    this.identificationNumber = identificationNumber;
  }

  public void setName(String name) {
    this.name = name;
  }
}
