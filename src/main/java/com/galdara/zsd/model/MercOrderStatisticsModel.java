/*
 * Serializable bean holding a merchant's received-payment totals for today, this week, this month
 * and all time. All four amounts are Strings stored and returned unchanged, so any number
 * formatting or currency handling happens where they are produced or shown. An amount that was
 * never set reads as null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

//商家-收款统计
public class MercOrderStatisticsModel implements Serializable {
    private String monthAmount;  //当月收款总金额
    private String todayAmount;  //商家今日总收款金额
    private String totalAmount;  //总收款金额累计
    private String weekAmount;  //本周收款总金额

    public String getMonthAmount() {
        return monthAmount;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWeekAmount() {
        return weekAmount;
    }

    public void setMonthAmount(String monthAmount) {
        this.monthAmount = monthAmount;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWeekAmount(String weekAmount) {
        this.weekAmount = weekAmount;
    }
}
