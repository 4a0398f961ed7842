package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * The authorisation code handed back to the H5 page, with the page's state.
 */
public class AppAuthCodeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String code;
    public String state;
}
