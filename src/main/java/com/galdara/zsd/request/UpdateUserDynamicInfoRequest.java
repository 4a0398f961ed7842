/*
 * Serializable payload of a user id with the address, background image and summary to update.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class UpdateUserDynamicInfoRequest implements Serializable {

  /**
   * 位置地址
   */
  public String address;
  /**
   * 个人背景图
   */
  public String backgroundImageUrl;
  /**
   * 简介
   */
  public String summary;
  /**
   * 用户id
   */
  public String userId;

}
