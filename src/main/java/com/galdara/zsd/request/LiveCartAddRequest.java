package com.galdara.zsd.request;

import java.io.Serializable;

/**
 * Body for adding one goods item to a cart; quantity is sent as a string, not a number.
 */
public class LiveCartAddRequest implements Serializable {


  /**
   * merchantId -- 商户id, merchantName -- 商家名称, merchandisId -- 商品id, quantity -- 商品数量,
   * serviceId -- 规格id, serviceName -- 规格名称
   */

  public String merchantId;
  public String merchantName;
  public String merchandisId;
  public String quantity;
  public String serviceId;
  public String serviceName;

}
