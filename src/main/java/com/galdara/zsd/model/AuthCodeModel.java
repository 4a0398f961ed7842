package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

/**
 * 授权码: the client asking for the user's authorisation, the scopes it wants and, once authorised, the code.
 */
public class AuthCodeModel implements Serializable {
    private String clientId;
    private String clientName;
    private String clientIcon;
    private String code;
    private String scope;
    private boolean authorized;
    private List<ScopesBean> scopes;
    private static final long serialVersionUID = 1L;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientIcon() {
        return clientIcon;
    }

    public void setClientIcon(String clientIcon) {
        this.clientIcon = clientIcon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public List<ScopesBean> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopesBean> scopes) {
        this.scopes = scopes;
    }

    public static class ScopesBean implements Serializable {
        private String subtitle;
        private String description;

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
