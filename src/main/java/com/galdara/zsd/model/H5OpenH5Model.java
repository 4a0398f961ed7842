package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call to open another H5 page (isClose "1" closes the current one).
 */
public class H5OpenH5Model implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String url;
        private String title;
        private String isClose;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getIsClose() {
            return isClose;
        }
    }
}
