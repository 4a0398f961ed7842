/*
 * Serializable two-level bean: an outer record with an id, an order number and a service id and
 * name owns a list of ItemListBean entries. Each entry repeats the order number and service fields
 * beside its own name, icon, access URL and authentication level. The getters and setters only
 * store and return references, so the list given to setItemList is the same object that
 * getItemList hands back, and changes made through either show in the other. Nothing ties an
 * entry's orderNumber or serviceId to its parent's; any match depends on whoever fills the object.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

public class MercManageListModel implements Serializable {

    private String id;
    private String orderNumber;
    private String serviceId;
    private String serviceName;
    /**
     * Null until setItemList is called, so callers that iterate it need a null check first.
     */
    private List<ItemListBean> itemList;

    public String getId() {
        return id;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }


    /**
     * Static nested, so it can be created and deserialized without an outer instance; it has to
     * stay Serializable because serializing the outer object also writes every element of
     * itemList.
     */
    public static class ItemListBean implements Serializable {

        private String accessUrl;
        private String authenticationLevel;
        private String id;
        private String itemIcon;
        private String itemName;
        private String orderNumber;
        private String serviceId;
        private String serviceName;

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getAuthenticationLevel() {
            return authenticationLevel;
        }

        public String getId() {
            return id;
        }

        public String getItemIcon() {
            return itemIcon;
        }

        public String getItemName() {
            return itemName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public void setAuthenticationLevel(String authenticationLevel) {
            this.authenticationLevel = authenticationLevel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemIcon(String itemIcon) {
            this.itemIcon = itemIcon;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }


    }
}
