package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call to sign files with the CA certificate (batchCASign).
 */
public class H5SignCertModel implements Serializable {
    private String funname;
    private H5SignCertValueModel value;

    public String getFunname() {
        return funname;
    }

    public H5SignCertValueModel getValue() {
        return value;
    }
}
