package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call to download a CA certificate for the user.
 */
public class H5DownCertModel implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String idCardNo;
        private String userName;
        private String mobileNo;
        private String certPin;

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getCertPin() {
            return certPin;
        }
    }
}
