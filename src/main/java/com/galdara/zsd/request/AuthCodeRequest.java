package com.galdara.zsd.request;

import java.io.Serializable;

/**
 * Body of auth/code: the H5 client's id, the scope it asks for and its state.
 */
public class AuthCodeRequest implements Serializable {
    public String client_id;
    public String scope;
    public String state;
}
