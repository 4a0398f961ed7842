/*
 * Serializable bean carrying four coupon counters for a merchant: total created, total used,
 * waiting to be claimed and waiting to be used. Each counter is a String that its getter and
 * setter pass through unchanged, so no arithmetic or consistency between the four is checked here.
 * A counter that was never set reads as null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class MercCouponStatisticsModel implements Serializable {
    private String couponCount;  //优惠券总创建数
    private String couponUse;  //优惠券总使用数
    private String couponWaitReceive;  //优惠券待领取
    private String couponWaitUse;  //优惠券待使用

    public String getCouponCount() {
        return couponCount;
    }

    public String getCouponUse() {
        return couponUse;
    }

    public String getCouponWaitReceive() {
        return couponWaitReceive;
    }

    public String getCouponWaitUse() {
        return couponWaitUse;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public void setCouponUse(String couponUse) {
        this.couponUse = couponUse;
    }

    public void setCouponWaitReceive(String couponWaitReceive) {
        this.couponWaitReceive = couponWaitReceive;
    }

    public void setCouponWaitUse(String couponWaitUse) {
        this.couponWaitUse = couponWaitUse;
    }
}
