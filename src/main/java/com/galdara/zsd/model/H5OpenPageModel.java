package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call with a page/permission type: openPage (login, realName, legalPersonAuth, wallet),
 * updateUserInfo (userInfo, card) and permission (camera, storage; showTips "1" shows the hint).
 */
public class H5OpenPageModel implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String type;
        private String showTips;

        public String getType() {
            return type;
        }

        public String getShowTips() {
            return showTips;
        }
    }
}
