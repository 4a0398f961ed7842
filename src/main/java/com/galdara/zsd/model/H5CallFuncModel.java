package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * A call from the H5 page over the native bridge: the function name and its plain value
 * (a phone number, a base64 image, a flag ...).
 */
public class H5CallFuncModel implements Serializable {
    private String funname;
    private Object value;

    public String getFunname() {
        return funname;
    }

    public Object getValue() {
        return value;
    }
}
