package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * The wallet's balance as the server sends it (a decimal string).
 */
public class WalletBalance implements Serializable {

  private String balance;

  public String getBalance() {
    return balance;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }
}
