package com.galdara.zsd.model;

import java.io.Serializable;
import unnamed.BannerItem;
import unnamed.ImageUrlUtils;

/**
 * 政务广告: one advertisement of the gov pages (banner image in content, H5 or mini-program target).
 */
public class GovADModel implements Serializable, BannerItem {
    private String accessUrl;
    private String advertisingCode;
    private String authenticationLevel;
    private String content;
    private ParamsBean integrationParamsJson;
    private static final long serialVersionUID = 1L;

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public String getAdvertisingCode() {
        return advertisingCode;
    }

    public void setAdvertisingCode(String advertisingCode) {
        this.advertisingCode = advertisingCode;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ParamsBean getIntegrationParamsJson() {
        return integrationParamsJson;
    }

    public void setIntegrationParamsJson(ParamsBean integrationParamsJson) {
        this.integrationParamsJson = integrationParamsJson;
    }

    @Override
    public Object getXBannerUrl() {
        return ImageUrlUtils.getIconUrl(content);
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }

    public static class ParamsBean implements Serializable {
        private String accessUrl;
        private String appId;

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
