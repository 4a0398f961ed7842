package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * The outcome of a WeChat sign-in, posted on the event bus: whether it succeeded and, if so, the
 * authorisation code.
 */
public class WeChatLoginResult implements Serializable {

    private boolean success;
    private String result;

    public WeChatLoginResult(boolean success, String result) {
        this.success = success;
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }
}
