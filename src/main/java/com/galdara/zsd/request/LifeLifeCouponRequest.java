/*
 * Serializable request whose one flag selects the life-tab coupon list.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class LifeLifeCouponRequest implements Serializable {

  //是否是生活页签的优惠券列表
  public boolean isIndex;
}
