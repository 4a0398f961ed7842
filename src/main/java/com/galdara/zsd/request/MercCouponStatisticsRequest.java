/*
 * Serializable holder for the merchant id of coupon statistics.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class MercCouponStatisticsRequest implements Serializable {

    /**
     * 商户id
     */
    public String merchantId;
}
