/*
 * Names the anchor, the live room and the goods item to feature.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class LiveMainGoodsRequest implements Serializable {

  //主播id
  public String userId;

  //直播房间id
  public String liveId;

  //商品id--设为主打
  public String merchandisId;

}
