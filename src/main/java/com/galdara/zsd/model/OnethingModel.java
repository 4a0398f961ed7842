/*
 * Serializable bean for the one-thing page, carrying two independent lists: catalogs, each holding
 * its own list of OnethingVOListBean entries, and a flat list of ServiceItemModel items. The
 * nesting runs from OnethingModel to CatalogVOListBean to OnethingVOListBean. Every level only
 * stores and returns references, so a list handed to a setter is the same list that is later
 * returned.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

//一件事模型
public class OnethingModel implements Serializable {

    private List<CatalogVOListBean> catalogVOList;
    /**
     * Filled separately from catalogVOList; nothing links its items to the catalog entries.
     */
    private List<ServiceItemModel> oneThingsVOList;

    public List<CatalogVOListBean> getCatalogVOList() {
        return catalogVOList;
    }

    public List<ServiceItemModel> getOneThingsVOList() {
        return oneThingsVOList;
    }

    public void setCatalogVOList(List<CatalogVOListBean> catalogVOList) {
        this.catalogVOList = catalogVOList;
    }

    public void setOneThingsVOList(List<ServiceItemModel> oneThingsVOList) {
        this.oneThingsVOList = oneThingsVOList;
    }


    /**
     * Static nested, so it needs no OnethingModel instance to exist; it holds the catalog's
     * bizCode and name next to its entries.
     */
    public static class CatalogVOListBean implements Serializable {
        private String bizCode;
        private String catalogName;
        /**
         * Null until set, so a catalog with no entries may arrive as null rather than as an empty
         * list.
         */
        private List<OnethingVOListBean> onethingVOList;

        public String getBizCode() {
            return bizCode;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public List<OnethingVOListBean> getOnethingVOList() {
            return onethingVOList;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public void setOnethingVOList(List<OnethingVOListBean> onethingVOList) {
            this.onethingVOList = onethingVOList;
        }

        /**
         * Nested inside CatalogVOListBean, so outside code refers to it as
         * OnethingModel.CatalogVOListBean.OnethingVOListBean; it also carries its own bizCode, set
         * independently of its catalog's.
         */
        public static class OnethingVOListBean implements Serializable {

            private String authenticationLevel;
            private String bizCode;
            private String hylx;
            /**
             * Primitive int, so an unset index reads as 0; nothing here sorts the entries by it.
             */
            private int index;
            private String otcode;
            private String otname;
            private String path;

            public String getAuthenticationLevel() {
                return authenticationLevel;
            }

            public String getBizCode() {
                return bizCode;
            }

            public String getHylx() {
                return hylx;
            }

            public int getIndex() {
                return index;
            }

            public String getOtcode() {
                return otcode;
            }

            public String getOtname() {
                return otname;
            }

            public String getPath() {
                return path;
            }

            public void setAuthenticationLevel(String authenticationLevel) {
                this.authenticationLevel = authenticationLevel;
            }

            public void setBizCode(String bizCode) {
                this.bizCode = bizCode;
            }

            public void setHylx(String hylx) {
                this.hylx = hylx;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setOtcode(String otcode) {
                this.otcode = otcode;
            }

            public void setOtname(String otname) {
                this.otname = otname;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
