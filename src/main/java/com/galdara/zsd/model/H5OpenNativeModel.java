package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call to open a native page: aPage is the page's class name, authLevel the level it
 * needs (RC02 login, RC03/RC04 real name).
 */
public class H5OpenNativeModel implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String aPage;
        private String authLevel;

        public String getaPage() {
            return aPage;
        }

        public String getAuthLevel() {
            return authLevel;
        }
    }
}
