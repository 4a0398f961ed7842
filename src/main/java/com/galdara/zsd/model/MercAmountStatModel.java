/*
 * Serializable holder for a merchant's takings for today and the number of orders completed today;
 * both values are strings, stored and returned exactly as set, with no parsing.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

//商户统计
public class MercAmountStatModel implements Serializable {
    private String todayAmount;  //商家今日总收款金额
    private String todayNumber;  //今日成交订单数

    public String getTodayAmount() {
        return todayAmount;
    }

    public String getTodayNumber() {
        return todayNumber;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public void setTodayNumber(String todayNumber) {
        this.todayNumber = todayNumber;
    }

}
