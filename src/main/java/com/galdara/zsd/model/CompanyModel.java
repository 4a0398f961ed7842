package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A work unit found by the unit search; the user binds one by its id.
 */
public class CompanyModel implements Serializable {

  private String id;
  private String name;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }
}
