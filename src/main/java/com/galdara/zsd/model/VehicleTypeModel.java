package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A vehicle type that can be filed: the code sent with the filing and the name the picker shows.
 */
public class VehicleTypeModel implements Serializable {

  private String code;
  private String name;

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The wheel picker shows each item's text. */
  @Override
  public String toString() {
    return name;
  }
}
