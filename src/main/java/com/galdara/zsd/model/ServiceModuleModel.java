/*
 * Serializable bean for one module, carrying id, name, code, bizCode and integratedAddress strings
 * plus two flags, editAble and h5Page. Every accessor reads or writes its field directly, with no
 * checks or defaults.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * 自定义服务中定义的服务模块实体类
 *
 */

public class ServiceModuleModel implements Serializable {
    private String id;
    private String name;
    /**
     * The boolean fields default to false and the String fields to null when their setters are
     * never called, so callers must allow for null names and codes.
     */
    private boolean editAble;
    private String code;
    private String bizCode;
    private boolean h5Page;
    private String integratedAddress;

    public String getIntegratedAddress() {
        return integratedAddress;
    }

    public void setIntegratedAddress(String integratedAddress) {
        this.integratedAddress = integratedAddress;
    }

    public void setH5Page(boolean h5Page) {
        this.h5Page = h5Page;
    }

    public boolean isH5Page() {
        return h5Page;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
