// Stand-in for Umeng push's UMessage (not served from Maven Central): the fields this app reads.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String custom;
    public String url;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        this.custom = raw.optString("custom");
        this.url = raw.optString("url");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
