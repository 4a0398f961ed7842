/*
 * Models a nested message in three levels. The top level holds business ID, platform and version
 * strings plus a DataBean. The DataBean wraps an ExtInfoBean, which holds a nickname and an avatar
 * URL. Reaching the nickname takes getData().getExtInfo().getNickName(), and any level may still
 * be null if it was never set.
 */
package com.galdara.zsd.bean;

import java.io.Serializable;

public class LiveRecvCustomMsgBean implements Serializable {

    private String businessID;
    private String platform;
    private String version;
    private DataBean data;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This class is static nested, so it can be built without an outer instance. It is
     * Serializable so that the outer bean's `data` field serializes with it.
     */
    public static class DataBean implements Serializable{

        private ExtInfoBean extInfo;

        public ExtInfoBean getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(ExtInfoBean extInfo) {
            this.extInfo = extInfo;
        }

        /**
         * This is the innermost level. It also needs to be Serializable so that the whole chain
         * can be serialized.
         */
        public static class ExtInfoBean implements Serializable{

            private String nickName;
            /**
             * The URL is stored as plain text, with no validation.
             */
            private String avatarUrl;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }
        }
    }
}
