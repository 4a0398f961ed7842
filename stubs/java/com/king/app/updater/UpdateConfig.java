// Stand-in for AppUpdater's UpdateConfig (not served from Maven Central): only the members this app calls.
// The channel name (for a download notification) is kept only; this stand-in shows no notification.
package com.king.app.updater;

public class UpdateConfig {
    private String url;
    private String channelName;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
