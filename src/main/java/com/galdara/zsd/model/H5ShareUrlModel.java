package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call to share a web page to WeChat (isShow "1" shows the share icon in the title bar).
 */
public class H5ShareUrlModel implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String title;
        private String url;
        private String description;
        private String isShow;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }

        public String getIsShow() {
            return isShow;
        }
    }
}
