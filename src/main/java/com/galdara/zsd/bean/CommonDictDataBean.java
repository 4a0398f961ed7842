/*
 * Wraps a list of CommonDictBean entries under one `data` property, which is read and replaced
 * through its getter and setter.
 */
package com.galdara.zsd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommonDictDataBean implements Serializable {

    private ArrayList<CommonDictBean> data;

    /**
     * Returns the stored list itself, so callers who change it also change this bean.
     */
    public ArrayList<CommonDictBean> getData() {
        return data;
    }

    public void setData(ArrayList<CommonDictBean> data) {
        this.data = data;
    }
}
