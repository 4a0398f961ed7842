/*
 * Serializable comment payload. The reply and root comment ids place the comment within a thread
 * under the moment.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class DynamicCommentRequest implements Serializable {

  /**
   * 评论内容
   */
  public String content;
  /**
   * 动态id
   */
  public String momentId;
  /**
   * 回复的评论id
   */
  public String replyComentId;
  /**
   * 回复用户id
   */
  public String replyUserId;
  /**
   * 根评论id
   */
  public String rootCommentId;

}
