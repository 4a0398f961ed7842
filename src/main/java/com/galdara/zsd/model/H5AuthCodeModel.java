package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * An H5 page's request for an authorisation code (OAuth style client_id, scope and state).
 */
public class H5AuthCodeModel implements Serializable {
    private String client_id;
    private String scope;
    private String state;
    private static final long serialVersionUID = 1L;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
