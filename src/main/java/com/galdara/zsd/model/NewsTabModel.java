/*
 * Serializable bean for one business-circle news tab: a dictionary key, its display value and a
 * link type. All three are Strings, stored and returned as given with no validation.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

//商圈新闻标签
public
class NewsTabModel implements Serializable {

    private String dictKey; //对应字典表的code
    private String dictType; //链接类型（1:内部）
    private String dictValue; //对应字典表的name

    public String getDictKey() {
        return dictKey;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
