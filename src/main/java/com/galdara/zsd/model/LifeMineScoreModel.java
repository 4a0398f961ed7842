package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * The user's points (points/memberpoints): the balance and the amount available to spend.
 */
public class LifeMineScoreModel implements Serializable {
    private String balance;
    private String availableAmount;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }
}
