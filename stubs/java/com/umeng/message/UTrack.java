// Stand-in for Umeng push's UTrack (not served from Maven Central): only the callback this app implements.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
