package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

/**
 * An application the user has authorised, with the scopes it was granted.
 */
public class AuthListModel implements Serializable {

  private String clientId;
  private String clientName;
  private String logo;
  private String authTime;
  private List<ScopesBean> scopes;

  public String getClientId() {
    return clientId;
  }

  public String getClientName() {
    return clientName;
  }

  public String getLogo() {
    return logo;
  }

  public String getAuthTime() {
    return authTime;
  }

  public List<ScopesBean> getScopes() {
    return scopes;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setAuthTime(String authTime) {
    this.authTime = authTime;
  }

  public void setScopes(List<ScopesBean> scopes) {
    this.scopes = scopes;
  }

  /** One granted scope: its title and what it gives access to. */
  public static class ScopesBean implements Serializable {

    private String subtitle;
    private String description;

    public String getSubtitle() {
      return subtitle;
    }

    public String getDescription() {
      return description;
    }

    public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
    }

    public void setDescription(String description) {
      this.description = description;
    }
  }
}
