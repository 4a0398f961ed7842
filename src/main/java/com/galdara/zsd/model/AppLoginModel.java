/*
 * Holds six string values that are set and read through paired accessors, with no checks,
 * conversion or defaults beyond null; it is marked Serializable so an instance can be written with
 * Java object serialization.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class AppLoginModel implements Serializable {
    /**
     * accessToken and access_token are separate fields with separate accessors; writing one leaves
     * the other unchanged, so code must read back the same one it wrote.
     */
    private String accessToken;
    private String access_code;
    private String access_token;
    private String openId;
    private String tokenType;
    private String unionId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccess_code() {
        return access_code;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
