package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * A call from the app to the H5 page ("appCallJS"): the page function to run and its value.
 */
public class AppCallH5Bean implements Serializable {
    private String funname;
    private Object value;

    public String getFunname() {
        return funname;
    }

    public void setFunname(String funname) {
        this.funname = funname;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
