/*
 * Holds a push message as a message id, a display type and a nested BodyBean. The BodyBean carries
 * a title, text, ticker, an after_open value and a custom UMPushCustomModel payload, with plain
 * accessors at both levels.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class UMPushBodyModel implements Serializable {

  private BodyBean body;
  private String display_type;
  private String msg_id;

  public BodyBean getBody() {
    return body;
  }

  public String getDisplay_type() {
    return display_type;
  }

  public String getMsg_id() {
    return msg_id;
  }

  public void setBody(BodyBean body) {
    this.body = body;
  }

  public void setDisplay_type(String display_type) {
    this.display_type = display_type;
  }

  public void setMsg_id(String msg_id) {
    this.msg_id = msg_id;
  }

  /**
   * Static nested, so it can be built without an outer instance. It implements Serializable
   * because Java serialization of the outer object writes this field too, and that likewise needs
   * the custom object to be serializable.
   */
  public static class BodyBean implements Serializable {

    private String after_open;
    private UMPushCustomModel custom;
    private String text;
    private String ticker;
    private String title;

    public String getAfter_open() {
      return after_open;
    }

    public UMPushCustomModel getCustom() {
      return custom;
    }

    public String getText() {
      return text;
    }

    public String getTicker() {
      return ticker;
    }

    public String getTitle() {
      return title;
    }

    public void setAfter_open(String after_open) {
      this.after_open = after_open;
    }

    public void setCustom(UMPushCustomModel custom) {
      this.custom = custom;
    }

    public void setText(String text) {
      this.text = text;
    }

    public void setTicker(String ticker) {
      this.ticker = ticker;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }
}
