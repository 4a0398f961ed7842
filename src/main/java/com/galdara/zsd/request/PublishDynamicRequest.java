/*
 * Payload for publishing a moment, with its address, coordinates, media, merchant, service and
 * topic fields. Latitude and longitude are ints here, unlike the string coordinates sent with
 * login, so the caller must convert them before setting. The type and mediaCount fields are also
 * plain ints.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class PublishDynamicRequest implements Serializable {

  /**
   * 位置地址
   */
  public String address;
  /**
   * 是否是商户
   */
  public boolean isMerchant;
  /**
   * 所在纬度
   */
  public int latitude;
  /**
   * 所在经度
   */
  public int longitude;
  /**
   * 媒体数量
   */
  public int mediaCount;
  /**
   * 媒体资源
   */
  public String mediaUrl;
  /**
   * 商户id
   */
  public String merchantId;
  /**
   * 动态描述
   */
  public String momentDesc;
  /**
   * 媒体预览图
   */
  public String previewImage;
  /**
   * 服务id
   */
  public String serviceId;
  /**
   * 标题
   */
  public String title;
  /**
   * 话题标签
   */
  public String topicIds;
  /**
   * 动态类型
   */
  public int type;

}
