/*
 * Carries seven String fields as a mutable Serializable bean. Each getter returns its field as
 * stored, and each setter overwrites it with no validation, trimming or default.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class HomeOneThingNewModel implements Serializable {

    /**
     * Every field is null until its setter runs, and the getters pass null through unchanged, so
     * callers must handle a missing value themselves.
     */
    private String authenticationLevel;
    private String bizCode;
    private String hylx;
    private String hymc;
    private String otcode;
    private String otname;
    /**
     * path is kept exactly as given, and nothing here checks its form.
     */
    private String path;

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getHylx() {
        return hylx;
    }

    public String getHymc() {
        return hymc;
    }

    public String getOtcode() {
        return otcode;
    }

    public String getOtname() {
        return otname;
    }

    public String getPath() {
        return path;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setHylx(String hylx) {
        this.hylx = hylx;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setOtcode(String otcode) {
        this.otcode = otcode;
    }

    public void setOtname(String otname) {
        this.otname = otname;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
