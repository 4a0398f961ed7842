/*
 * Serializable payload of profile fields to update: area code, avatar, phone, gender, nickname,
 * occupation, and the organization's id and name, all as strings.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class UpdateUserInfoRequest implements Serializable {

  /**
   * 区号
   */
  public String areaCode;
  /**
   * 头像地址
   */
  public String avatar;
  /**
   * 手机号
   */
  public String cellphone;
  /**
   * 性别
   */
  public String gender;
  /**
   * 昵称
   */
  public String nickName;
  /**
   * 职业
   */
  public String occupation;
  /**
   * 机构id
   */
  public String orgId;
  /**
   * 机构
   */
  public String organize;

}
