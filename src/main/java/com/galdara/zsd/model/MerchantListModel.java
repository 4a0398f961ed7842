/*
 * Serializable bean describing one merchant: identity and names, contact details and address, bank
 * account, contract dates, trade category, images, location, status codes and flags. Every member
 * is a plain field with a getter and setter that store and return the value unchanged, so no
 * validation, conversion or cross-field check happens here. Dates and times are kept as Strings,
 * coordinates and status codes as ints, and two flags as booleans. As a result, unset strings read
 * as null, unset numbers as 0 and unset flags as false. MerchantAccountModel holds a list of
 * these.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

//商户模型
public class MerchantListModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes; without it the JVM derives an ID from the class shape, and any change would make
     * old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String accessUrl; //访问地址
    private String accountName; //账户姓名
    private String accountNumber; //账户号
    private String address; //商户地址
    private String backgroundImage; //背景图
    private String bankName; //账户银行名称
    private String branchName; //开户支行
    /**
     * Holds only a URL string; the image itself is not fetched or checked here.
     */
    private String businessLicense; //营业执照图url
    private String cellphone; //手机号
    private String code; //商家code
    private String contact; //联系人
    /**
     * Kept as text; the begin and end dates are not parsed or compared here, so an end date before
     * the begin date is accepted.
     */
    private String contractBeginDate; //合同开始时间
    private String contractCode; //合同code
    private String contractEndDate; //合同结束时间
    private String createdTime; //申请创建时间
    private String fullName; //商户全称
    private String imgUrl; //logo原图
    /**
     * Held as an int, so it has no fractional part, and an unset value reads as 0, which cannot be
     * told apart from a real zero coordinate.
     */
    private int latitude; //纬度
    /**
     * logo and imgUrl are separate fields: the compressed logo and the original image are set
     * independently, so either can be null while the other is present.
     */
    private String logo; //logo压缩图
    /**
     * Same int form as latitude, with the same 0 default.
     */
    private int longitude; //经度
    /**
     * Primitive boolean, so a missing value reads as false; its accessor is
     * isMerchantPaymentStatus.
     */
    private boolean merchantPaymentStatus; //付款状态
    private String name; //商户名
    private String refundAddress; //退款地址
    private String remark; //备注
    /**
     * A String, so a numeric score is passed through as text with no range check.
     */
    private String score; //商户评分
    /**
     * Paired with serviceName below; the two are set separately, and nothing here keeps them in
     * step.
     */
    private String serviceId; //乡镇或街道
    private String serviceName; //关联街道名称
    private String shopName; //门店名称
    private String simpleName; //商户简称
    /**
     * An int code whose unset value is 0; this class defines no meanings for its values.
     */
    private int status; //申请状态
    private String tradeCode; //行业分类信息
    /**
     * tradeId and tradeName sit beside tradeCode as three independent fields.
     */
    private String tradeId;
    private String tradeName;
    /**
     * The unset value 0 is not one of the listed codes, so an absent type can be told apart from
     * them.
     */
    private int type; //模块信息 6: 待申请开通  3: 待续签合同  7: 已有商户类型无行业租户，未完善商户信息过，进入填写商户信息页面  4: 已过期
    private String usci; //税号
    private String paymentId;
    private String shopDesc; //门店描述
    /**
     * The field name starts with is, but its accessors are isSubscribeMerchant and
     * setSubscribeMerchant, so bean-style tools name the property subscribeMerchant.
     */
    private boolean isSubscribeMerchant; //默认关注商家

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCode() {
        return code;
    }

    public String getContact() {
        return contact;
    }

    public String getContractBeginDate() {
        return contractBeginDate;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public int getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public String getRemark() {
        return remark;
    }

    public String getScore() {
        return score;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public int getStatus() {
        return status;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public int getType() {
        return type;
    }

    public String getUsci() {
        return usci;
    }

    public boolean isMerchantPaymentStatus() {
        return merchantPaymentStatus;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public boolean isSubscribeMerchant() {
        return isSubscribeMerchant;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContractBeginDate(String contractBeginDate) {
        this.contractBeginDate = contractBeginDate;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsci(String usci) {
        this.usci = usci;
    }

    public void setMerchantPaymentStatus(boolean merchantPaymentStatus) {
        this.merchantPaymentStatus = merchantPaymentStatus;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    /**
     * Writes the isSubscribeMerchant field; the parameter drops the is prefix to match the getter.
     */
    public void setSubscribeMerchant(boolean subscribeMerchant) {
        isSubscribeMerchant = subscribeMerchant;
    }
}
