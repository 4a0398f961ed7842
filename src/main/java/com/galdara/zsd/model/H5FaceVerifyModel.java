package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call to start a face verification for a business number.
 */
public class H5FaceVerifyModel implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String bizNo;
        private String clientId;
        private String sign;
        private String time;

        public String getBizNo() {
            return bizNo;
        }

        public String getClientId() {
            return clientId;
        }

        public String getSign() {
            return sign;
        }

        public String getTime() {
            return time;
        }
    }
}
