package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * The answer a native bridge handler sends to the H5 page: code 0 = success, a message, the data
 * and the platform it comes from.
 */
public class AppCallBackBean<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public int code;
    public String msg;
    public T data;
    public String platform = "android";
}
