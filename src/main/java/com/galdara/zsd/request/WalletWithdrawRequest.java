/*
 * Serializable holder of the account id, amount string and captcha for a withdrawal.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class WalletWithdrawRequest implements Serializable {

  public String accountId;
  public String amount;
  public String captcha;
}
