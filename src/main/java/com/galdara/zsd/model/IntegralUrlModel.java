/*
 * Pairs an authentication level with an integration URL in a mutable Serializable bean. Both are
 * plain Strings that stay null until set and come back unchanged.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class IntegralUrlModel implements Serializable {

    private String authenticationLevel;
    private String integrationUrl;

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getIntegrationUrl() {
        return integrationUrl;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setIntegrationUrl(String integrationUrl) {
        this.integrationUrl = integrationUrl;
    }
}
