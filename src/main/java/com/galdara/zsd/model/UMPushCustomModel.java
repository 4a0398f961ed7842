package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * The custom part of a push message: type "url" with the page (or "ZSD_WALLET") to open as value.
 */
public class UMPushCustomModel implements Serializable {

  private String type;
  private String value;

  public String getType() {
    return type;
  }

  public String getValue() {
    return value;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
