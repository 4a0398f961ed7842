/*
 * Serializable holder for a merchant id plus the coupon code and coupon id to verify.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class MercCouponVerityRequest implements Serializable {

    /**
     * 商户id
     */
    public String merchantId;
    /**
     * 优惠券码
     */
    public String couponCode;
    /**
     * 优惠券id
     */
    public String couponId;
}
