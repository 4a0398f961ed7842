/*
 * Holds one service entry as a Serializable bean, with each getter returning its field unchanged
 * and each setter storing the given value. height and templateType are primitive ints, so they
 * read 0 when never set, while the String fields read null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class LifeServiceIndexModel implements Serializable{

    private String accessUrl;
    private String authenticationLevel;
    private String dataUrl;
    /**
     * No unit or bounds are enforced; negative values are stored as given.
     */
    private int height;
    private String serviceIcon;
    private String serviceId;
    private String serviceName;
    /**
     * Any int is accepted; the class defines no constants or allowed values for it.
     */
    private int templateType;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
