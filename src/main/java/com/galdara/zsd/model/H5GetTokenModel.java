package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call for the user token (isLogin "1" opens the login page when signed out).
 */
public class H5GetTokenModel implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String isLogin;

        public String getIsLogin() {
            return isLogin;
        }
    }
}
