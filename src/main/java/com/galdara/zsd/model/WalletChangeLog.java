/*
 * Holds one wallet change entry: amounts and balance as strings, a bill number, creation time,
 * remark, and an integer pay type and wallet id, with plain accessors only.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class WalletChangeLog implements Serializable {

  /**
   * Amounts are strings, so this class does no rounding; parsing them into double would bring
   * binary rounding, while BigDecimal keeps the decimal digits exact.
   */
  private String balance;
  private String billNo;
  private String changeAmount;
  private String createdTime;
  /**
   * Both ints read 0 when never set.
   */
  private int payType;
  private String remark;
  private int walletId;

  public String getBalance() {
    return balance;
  }

  public String getBillNo() {
    return billNo;
  }

  public String getChangeAmount() {
    return changeAmount;
  }

  public String getCreatedTime() {
    return createdTime;
  }

  public int getPayType() {
    return payType;
  }

  public String getRemark() {
    return remark;
  }

  public int getWalletId() {
    return walletId;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public void setBillNo(String billNo) {
    this.billNo = billNo;
  }

  public void setChangeAmount(String changeAmount) {
    this.changeAmount = changeAmount;
  }

  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }

  public void setPayType(int payType) {
    this.payType = payType;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setWalletId(int walletId) {
    this.walletId = walletId;
  }
}
