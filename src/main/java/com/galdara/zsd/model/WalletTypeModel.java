package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A withdrawal account type's settings: its description and the link to its help page.
 */
public class WalletTypeModel implements Serializable {

  private String id;
  private String name;
  private String description;
  private String link;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getLink() {
    return link;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setLink(String link) {
    this.link = link;
  }
}
