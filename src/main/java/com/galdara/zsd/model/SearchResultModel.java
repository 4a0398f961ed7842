/*
 * Bundles the results of one search into separate typed lists: services as ServiceItemModel,
 * approval items and one-thing entries as the two nested bean classes, and policies and news both
 * as PolicyModel. Each list is null until its setter runs, and each getter hands back the stored
 * list itself. newsTotal is kept apart from the lists, and nothing here ties it to
 * newsList.size().
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

public class SearchResultModel implements Serializable {


    /**
     * Independent of newsList: no code here derives it from the list, so a caller must set both.
     * It reads 0 when its setter is never called.
     */
    private int newsTotal;
    /**
     * ServiceItemModel here is the same element type SearchIndexModel uses for its service lists.
     */
    private List<ServiceItemModel> servicesList;

    /**
     * Typed by the nested ApproveInfoListBean, so code outside this file names the element type as
     * SearchResultModel.ApproveInfoListBean.
     */
    private List<ApproveInfoListBean> approveInfoList;

    private List<OneThingsListBean> oneThingsList;

    /**
     * Shares the PolicyModel element type with newsList. A PolicyModel does not itself record
     * which of the two lists holds it; only the field it was read from tells them apart.
     */
    private List<PolicyModel> policyList;

    public List<ApproveInfoListBean> getApproveInfoList() {
        return approveInfoList;
    }

    /**
     * Declared after getApproveInfoList, out of field order. Member placement has no effect in
     * Java, so it behaves like the other fields.
     */
    private List<PolicyModel> newsList;

    public List<PolicyModel> getNewsList() {
        return newsList;
    }

    public int getNewsTotal() {
        return newsTotal;
    }

    public List<OneThingsListBean> getOneThingsList() {
        return oneThingsList;
    }

    public List<PolicyModel> getPolicyList() {
        return policyList;
    }

    public List<ServiceItemModel> getServicesList() {
        return servicesList;
    }

    public void setApproveInfoList(List<ApproveInfoListBean> approveInfoList) {
        this.approveInfoList = approveInfoList;
    }

    public void setNewsList(List<PolicyModel> newsList) {
        this.newsList = newsList;
    }

    public void setNewsTotal(int newsTotal) {
        this.newsTotal = newsTotal;
    }

    public void setOneThingsList(List<OneThingsListBean> oneThingsList) {
        this.oneThingsList = oneThingsList;
    }

    public void setPolicyList(List<PolicyModel> policyList) {
        this.policyList = policyList;
    }

    public void setServicesList(List<ServiceItemModel> servicesList) {
        this.servicesList = servicesList;
    }

    /**
     * One approval item in a result, made Serializable so that serializing the outer object does
     * not fail on these elements. Every field is a String except minSeq (int) and supportOnline
     * (boolean). isCharge and transactLevel are Strings here, while ServiceItemListModel holds the
     * same-named fields as ints, so values copied between the two need conversion.
     */
    public static class ApproveInfoListBean implements  Serializable{
        private String approveId;
        private String bizCode;
        private String approveCode;
        private String approveName;
        private String orgName;
        private String transType;
        private String topicType;
        private String areaCode;
        private String authenticationLevel;
        private String isCharge;
        private String serveObject;
        private String h5Url;
        private String topicCode;
        private String rightsCode;
        private String acceptanceCondition;
        private String transactLevel;
        private String sguid;
        private String projId;
        /**
         * Primitive int, so an absent value reads 0 rather than null, unlike the String fields
         * around it.
         */
        private int minSeq;
        private String minExplain;
        /**
         * Primitive boolean that defaults to false; it is read through isSupportOnline rather than
         * a get-prefixed method.
         */
        private boolean supportOnline;

        public String getAcceptanceCondition() {
            return acceptanceCondition;
        }

        public String getApproveCode() {
            return approveCode;
        }

        public String getApproveId() {
            return approveId;
        }

        public String getApproveName() {
            return approveName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAuthenticationLevel() {
            return authenticationLevel;
        }

        public String getBizCode() {
            return bizCode;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getIsCharge() {
            return isCharge;
        }

        public String getMinExplain() {
            return minExplain;
        }

        public int getMinSeq() {
            return minSeq;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getProjId() {
            return projId;
        }

        public String getRightsCode() {
            return rightsCode;
        }

        public String getServeObject() {
            return serveObject;
        }

        public String getSguid() {
            return sguid;
        }

        public String getTopicCode() {
            return topicCode;
        }

        public String getTopicType() {
            return topicType;
        }

        public String getTransType() {
            return transType;
        }

        public String getTransactLevel() {
            return transactLevel;
        }

        public boolean isSupportOnline() {
            return supportOnline;
        }

        public void setAcceptanceCondition(String acceptanceCondition) {
            this.acceptanceCondition = acceptanceCondition;
        }

        public void setApproveCode(String approveCode) {
            this.approveCode = approveCode;
        }

        public void setApproveId(String approveId) {
            this.approveId = approveId;
        }

        public void setApproveName(String approveName) {
            this.approveName = approveName;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAuthenticationLevel(String authenticationLevel) {
            this.authenticationLevel = authenticationLevel;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }

        public void setMinExplain(String minExplain) {
            this.minExplain = minExplain;
        }

        public void setMinSeq(int minSeq) {
            this.minSeq = minSeq;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setProjId(String projId) {
            this.projId = projId;
        }

        public void setRightsCode(String rightsCode) {
            this.rightsCode = rightsCode;
        }

        public void setServeObject(String serveObject) {
            this.serveObject = serveObject;
        }

        public void setSguid(String sguid) {
            this.sguid = sguid;
        }

        public void setSupportOnline(boolean supportOnline) {
            this.supportOnline = supportOnline;
        }

        public void setTopicCode(String topicCode) {
            this.topicCode = topicCode;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setTransactLevel(String transactLevel) {
            this.transactLevel = transactLevel;
        }
    }

    /**
     * One entry of oneThingsList: seven String properties, each stored and returned as given with
     * no checks, and null until set. It shares the bizCode and authenticationLevel names with
     * ApproveInfoListBean but not its type, so the two cannot go in the same typed list.
     */
    public static class OneThingsListBean implements Serializable{
        private String otcode;
        private String otname;
        private String hymc;
        private String hylx;
        private String bizCode;
        private String path;
        private String authenticationLevel;

        public String getAuthenticationLevel() {
            return authenticationLevel;
        }

        public String getBizCode() {
            return bizCode;
        }

        public String getHylx() {
            return hylx;
        }

        public String getHymc() {
            return hymc;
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

        public void setHymc(String hymc) {
            this.hymc = hymc;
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
