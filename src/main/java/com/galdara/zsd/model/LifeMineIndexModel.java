/*
 * Groups four separate lists of the same entry type, VOListBean, into one Serializable object.
 * Each list has a plain getter and setter, and the class creates none of them, so a list reads as
 * null until its setter runs. The getters hand out the stored list itself, so a caller that
 * modifies a returned list changes this object's state. VOListBean is a static nested bean of
 * String and boolean fields with plain accessors and no derived values.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

public class LifeMineIndexModel implements Serializable {

    /**
     * All four lists share one element type, so a VOListBean may describe an entry in any of them.
     * Nothing here stops the same entry from appearing in more than one list.
     */
    private List<VOListBean> activityVOList;

    private List<VOListBean> convenientVOList;

    private List<VOListBean> hotVOList;

    private List<VOListBean> myVOList;


    public List<VOListBean> getActivityVOList() {
        return activityVOList;
    }

    public List<VOListBean> getConvenientVOList() {
        return convenientVOList;
    }

    public List<VOListBean> getHotVOList() {
        return hotVOList;
    }

    public List<VOListBean> getMyVOList() {
        return myVOList;
    }

    /**
     * Stores the reference it is given without copying, so later changes to the caller's list show
     * through getActivityVOList; null is accepted. The other three setters behave the same way.
     */
    public void setActivityVOList(List<VOListBean> activityVOList) {
        this.activityVOList = activityVOList;
    }

    public void setConvenientVOList(List<VOListBean> convenientVOList) {
        this.convenientVOList = convenientVOList;
    }

    public void setHotVOList(List<VOListBean> hotVOList) {
        this.hotVOList = hotVOList;
    }

    public void setMyVOList(List<VOListBean> myVOList) {
        this.myVOList = myVOList;
    }

    /**
     * Static, so instances exist without an enclosing LifeMineIndexModel. It is Serializable so
     * list elements can be written along with the outer object.
     */
    public static class VOListBean implements Serializable{
        private String accessUrl;
        private String authenticationLevel;
        private String iconUrl;
        private String id;
        /**
         * orderNumber is held as text, so any string comparison on it orders by characters, not
         * numeric value: "10" sorts before "9".
         */
        private String orderNumber;
        private String pageCode;
        private String remark;
        private String serviceId;
        private String serviceName;
        /**
         * deleted and enabled are primitives that start false. They are stored independently, so
         * as far as this class is concerned an entry can be both enabled and deleted.
         */
        private boolean deleted;
        private boolean enabled;
        /**
         * newIconUrl and newTitle are separate fields alongside iconUrl and serviceName. No getter
         * falls back from one to the other, so callers choose which to read.
         */
        private String newIconUrl;

        private String newTitle;

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getAuthenticationLevel() {
            return authenticationLevel;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getNewIconUrl() {
            return newIconUrl;
        }

        public String getNewTitle() {
            return newTitle;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPageCode() {
            return pageCode;
        }

        public String getRemark() {
            return remark;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setAuthenticationLevel(String authenticationLevel) {
            this.authenticationLevel = authenticationLevel;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewIconUrl(String newIconUrl) {
            this.newIconUrl = newIconUrl;
        }

        public void setNewTitle(String newTitle) {
            this.newTitle = newTitle;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
