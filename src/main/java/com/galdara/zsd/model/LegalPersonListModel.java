/*
 * Holds one row of a legal person list, as the class comment says. It has seven String fields with
 * plain getters and setters and no checks. Because the class is Serializable, all seven fields,
 * including the ID card number, go into any serialized copy.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * 法人列表
 */
public class LegalPersonListModel implements Serializable {

    private String bizCode;
    /**
     * createdTime is kept as text rather than a date type, so nothing here parses it or checks its
     * format, and any comparison by it is a string comparison.
     */
    private String createdTime;
    private String creditCode;
    private String enterpriseName;
    private String id;
    private String idCardNumber;
    private String legalPersonName;

    public String getBizCode() {
        return bizCode;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getId() {
        return id;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }
}
