package com.galdara.zsd.request;

import java.io.Serializable;

/**
 * Body for sending a feedback. Fields default to null; imageUrl stays null when no photo is sent.
 */
public class InsertFeedBackRequest implements Serializable {

  /**
   * 反馈类型（字典名称）
   */
  public String type;
  /**
   * 反馈内容
   */
  public String opinionContent;
  /**
   * 图片地址，多张以逗号分隔
   */
  public String imageUrl;
}
