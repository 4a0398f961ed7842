package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A third-party payment account bound to the wallet for withdrawals.
 */
public class WalletAccount implements Serializable {

  private String id;
  private String name;
  private String account;
  private int accountType;
  private boolean isSelected;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAccount() {
    return account;
  }

  public int getAccountType() {
    return accountType;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public void setAccountType(int accountType) {
    this.accountType = accountType;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }
}
