package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * One dictionary entry: the key sent to the server and the value shown to the user.
 */
public class CommonDictBean implements Serializable {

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
