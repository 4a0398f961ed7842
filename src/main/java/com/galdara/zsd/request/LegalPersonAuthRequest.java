package com.galdara.zsd.request;

import java.io.Serializable;

/**
 * Binds an enterprise to the user as its legal person: enterprise name and unified social credit
 * code.
 */
public class LegalPersonAuthRequest implements Serializable {

  public String entName;
  public String uniscId;
}
