package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * The user's wallet balance (wallet/remain).
 */
public class LifeMineWalletModel implements Serializable {
    private String accountBalance;

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }
}
