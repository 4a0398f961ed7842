package com.galdara.zsd.request;

import java.io.Serializable;

/**
 * Asks for a face check of a person: name, certificate number and the certificate's validity.
 */
public class PersonAuthGetFaceRequest implements Serializable {

  public String userName;
  public String certNo;
  public String effDate;
  public String expDate;
}
