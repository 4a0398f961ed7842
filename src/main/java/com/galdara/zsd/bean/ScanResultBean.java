package com.galdara.zsd.bean;

import java.io.Serializable;

/**
 * Result of a QR-code scan, posted on the event bus.
 */
public class ScanResultBean implements Serializable {
    private String result;
    private static final long serialVersionUID = 1L;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
