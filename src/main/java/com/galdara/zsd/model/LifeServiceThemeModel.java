/*
 * Holds one life-service theme entry as serializable data: name, description, icon, access
 * address, authentication level, service identifier and a nested ParamsBean of integration
 * parameters. Each accessor reads or writes its field directly, with no defaults, checks or
 * conversion, so a null that is set or deserialized stays null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class LifeServiceThemeModel implements Serializable {
    private String accessUrl;
    private String authenticationLevel;
    private String iconUrl;
    /**
     * The field's type, ParamsBean, also implements Serializable. Java serialization of this
     * object would otherwise fail with NotSerializableException whenever this field is non-null.
     */
    private LifeServiceThemeModel.ParamsBean integrationParamsJson;
    private String name;
    private String serviceDesc;
    private String serviceId;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public ParamsBean getIntegrationParamsJson() {
        return integrationParamsJson;
    }

    public String getName() {
        return name;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIntegrationParamsJson(ParamsBean integrationParamsJson) {
        this.integrationParamsJson = integrationParamsJson;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * As a static nested class it needs no enclosing instance to be created. Its accessUrl is
     * separate from the outer class's accessUrl, and nothing copies one into the other.
     */
    public static class ParamsBean implements Serializable {

        private String accessUrl;
        private String appid;

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getAppid() {
            return appid;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }
    }
}
