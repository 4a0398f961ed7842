/*
 * Serializable holder of the client_id, t, sign and bizNo strings.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class H5GetFaceDataRequest implements Serializable {


  public String client_id;

  public String t;

  public String sign;

  public String bizNo;
}
