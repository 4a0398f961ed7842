/*
 * Holds one key and value pair with an id as three strings, each stored and returned unchanged,
 * and is Serializable for Java object serialization.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class CustomerServiceModel implements Serializable {

    /**
     * Each field is null until its setter runs.
     */
    private String dictKey;
    private String dictValue;
    private String id;

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getId() {
        return id;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setId(String id) {
        this.id = id;
    }
}
