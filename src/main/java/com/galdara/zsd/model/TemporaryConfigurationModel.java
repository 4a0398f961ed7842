package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * The user's editable extra profile items (department, e-mail, remarks), keyed by the user's id.
 * The same class is sent to the server and read back from it.
 */
public class TemporaryConfigurationModel implements Serializable {

  private String id;
  private String dept;
  private String email;
  private String desc;

  public String getId() {
    return id;
  }

  public String getDept() {
    return dept;
  }

  public String getEmail() {
    return email;
  }

  public String getDesc() {
    return desc;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setDept(String dept) {
    this.dept = dept;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }
}
