/*
 * Holds one entry as four String fields (access URL, authentication level, id and name) in a
 * mutable Serializable bean. Each getter returns its field unchanged, and each field is null until
 * its setter runs.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class LifeLifeHotModel implements Serializable {

    private String accessUrl;
    private String authenticationLevel;
    private String id;
    private String name;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
