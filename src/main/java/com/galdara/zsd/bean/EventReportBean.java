/*
 * Holds thirteen string properties, each with a plain getter and setter, whose names match the
 * keys in the JSON sample above the first field. Every property starts null. Nothing here fills
 * in, checks or formats any value, so callers must set each field they need before the bean is
 * serialized or sent.
 */
package com.galdara.zsd.bean;

import java.io.Serializable;

public class EventReportBean implements Serializable {

    /**
     * { "appBizCode": "",
     * "appName": "",
     * "appVersion": "",
     * "dev": "",
     * "functionBizCode": "",
     * "functionName": "",
     * "logTime": "",
     * "moduleBizCode": "",
     * "moduleName": "",
     * "operation": "",
     * "remark": "",
     * "sysVersion": "",
     * "userId": "" }
     */
    private String appBizCode;
    private String appName;
    private String appVersion;
    /**
     * This is free text. The bean does not read any device details itself.
     */
    private String dev;
    private String functionBizCode;
    private String functionName;
    /**
     * The time is kept as a string, so no format is parsed or enforced here.
     */
    private String logTime;
    private String moduleBizCode;
    private String moduleName;
    /**
     * The bean places no limit on which operation values are accepted.
     */
    private String operation;
    private String remark;
    private String sysVersion;
    /**
     * The id is stored as text, so numeric ids have to be converted by the caller.
     */
    private String userId;

    public String getAppBizCode() {
        return appBizCode;
    }

    /**
     * Like every setter in this class, this one simply overwrites the field, with no null or empty
     * checks.
     */
    public void setAppBizCode(String appBizCode) {
        this.appBizCode = appBizCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDev() {
        return dev;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public String getFunctionBizCode() {
        return functionBizCode;
    }

    public void setFunctionBizCode(String functionBizCode) {
        this.functionBizCode = functionBizCode;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getModuleBizCode() {
        return moduleBizCode;
    }

    public void setModuleBizCode(String moduleBizCode) {
        this.moduleBizCode = moduleBizCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
