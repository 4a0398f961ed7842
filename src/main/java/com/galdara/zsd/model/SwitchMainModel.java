/*
 * Serializable pair of an int index and a String param with plain accessors; index defaults to 0
 * and param to null.
 */
package com.galdara.zsd.model;

import java.io.Serializable;

public class SwitchMainModel implements Serializable {
    private int index;
    private String param;

    public int getIndex() {
        return index;
    }

    public String getParam() {
        return param;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
