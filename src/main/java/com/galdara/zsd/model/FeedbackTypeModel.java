package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * 反馈类型（字典项）: the dictionary code and the name the type grid shows.
 */
public class FeedbackTypeModel implements Serializable {

  private String dictKey;
  private String dictValue;

  public String getDictKey() {
    return dictKey;
  }

  public String getDictValue() {
    return dictValue;
  }

  public void setDictKey(String dictKey) {
    this.dictKey = dictKey;
  }

  public void setDictValue(String dictValue) {
    this.dictValue = dictValue;
  }
}
