package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * The server's answer to a file upload: where the stored file can be reached.
 */
public class UpFileModel implements Serializable {

  private String path;

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }
}
