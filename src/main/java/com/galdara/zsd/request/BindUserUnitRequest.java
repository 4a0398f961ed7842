/*
 * Serializable holder for the single unit id to bind.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class BindUserUnitRequest implements Serializable {

  /**
   * 单位id
   */
  public String unitId;
}
