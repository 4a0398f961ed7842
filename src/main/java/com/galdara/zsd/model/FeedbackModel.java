package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * One feedback the user sent: its type, text, the uploaded image paths (comma separated), when it
 * was made, and the reply once there is one.
 */
public class FeedbackModel implements Serializable {

  private String id;
  private String type;
  private String opinionContent;
  private String imageUrl;
  private String createdTime;
  private String replyContent;

  public String getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getOpinionContent() {
    return opinionContent;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getCreatedTime() {
    return createdTime;
  }

  public String getReplyContent() {
    return replyContent;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setOpinionContent(String opinionContent) {
    this.opinionContent = opinionContent;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }

  public void setReplyContent(String replyContent) {
    this.replyContent = replyContent;
  }
}
