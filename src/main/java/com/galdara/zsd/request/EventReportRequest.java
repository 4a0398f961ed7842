/*
 * Wraps a list of EventReportBean items in one data field, storing and returning the given list
 * reference as is.
 */
package com.galdara.zsd.request;

import com.galdara.zsd.bean.EventReportBean;

import java.io.Serializable;
import java.util.List;

public class EventReportRequest implements Serializable {

  private List<EventReportBean> data;

  public List<EventReportBean> getData() {
    return data;
  }

  public void setData(List<EventReportBean> data) {
    this.data = data;
  }

}
