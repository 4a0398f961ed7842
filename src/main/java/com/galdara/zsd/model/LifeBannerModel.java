/*
 * Describes one banner as a mutable Serializable bean holding four String fields and a nested
 * ParamsBean with its own access URL and app id. The outer class and the nested class each declare
 * an accessUrl, and each is set on its own. Nothing here copies one into the other or chooses
 * between them.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class LifeBannerModel implements Serializable {

    private String accessUrl;
    private String advertisingCode;
    private String authenticationLevel;
    private String content;
    /**
     * Held as a typed object despite Json in its name. It stays null until set, so reading its
     * accessUrl or appId needs a null check first.
     */
    private LifeBannerModel.ParamsBean integrationParamsJson;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAdvertisingCode() {
        return advertisingCode;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getContent() {
        return content;
    }

    public LifeBannerModel.ParamsBean getIntegrationParamsJson() {
        return integrationParamsJson;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAdvertisingCode(String advertisingCode) {
        this.advertisingCode = advertisingCode;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIntegrationParamsJson(LifeBannerModel.ParamsBean integrationParamsJson) {
        this.integrationParamsJson = integrationParamsJson;
    }

    /**
     * Static nested, so it can be created without an outer instance. It is Serializable so that
     * serializing a banner also serializes this object.
     */
    public static class ParamsBean implements Serializable {

        private String accessUrl;
        private String appId;

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getAppId() {
            return appId;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
