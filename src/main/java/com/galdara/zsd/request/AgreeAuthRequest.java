/*
 * Serializable holder of client_id, code, uuid and scope string fields.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class AgreeAuthRequest implements Serializable {

  public String client_id;
  public String code;

  public String uuid;
  public String scope;
}
