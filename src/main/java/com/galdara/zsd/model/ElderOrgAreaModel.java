package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * 养老机构区域（字典项）
 */
public class ElderOrgAreaModel implements Serializable {
    private String dictKey;
    private String dictValue;

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
