package com.galdara.zsd.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.OnBridgeCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's web view: X5 with JavaScript, DOM storage and file access on, plus a small bridge.
 * The page calls native handlers through window.ZsdBridge.callHandler(name, data, callbackId); the
 * answer comes back in window.ZsdBridgeCallback(callbackId, data). Native calls page handlers
 * through window.WebViewJavascriptBridge.callHandler(name, data), whose return value is passed on.
 */
public class X5WebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        addJavascriptInterface(new PageBridge(), "ZsdBridge");
    }

    /** Registers a native handler the page can call by name. */
    public void addHandlerLocal(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Calls a handler of the page; the page's return value goes to callback. */
    public void callHandler(String name, Object data, OnBridgeCallback callback) {
        String arg = data instanceof String ? (String) data : gson.toJson(data);
        String js = "(function(){var b=window.WebViewJavascriptBridge;return b&&b.callHandler?b.callHandler("
                + gson.toJson(name) + "," + gson.toJson(arg) + "):null;})()";
        evaluateJavascript(js, value -> {
            if (callback != null) {
                callback.onCallBack(value);
            }
        });
    }

    /** Whether the page shown is one of the app's own: its host is in the app's domain, as its backend h5.example is. */
    public boolean isAppPage() {
        String host = getUrl() == null ? null : Uri.parse(getUrl()).getHost();
        return host != null && host.endsWith(".example");
    }

    /**
     * The object the page sees as window.ZsdBridge. Kept apart from the view so that the page can
     * reach only this entry, and the view's own API stays addHandlerLocal / callHandler.
     */
    private final class PageBridge {
        /** The page calls window.ZsdBridge.callHandler(name, data, callbackId), e.g. name "callFunction". */
        @JavascriptInterface
        public void callHandler(String name, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) {
                    return;
                }
                handler.handler(getContext(), data, response -> evaluateJavascript(
                        "window.ZsdBridgeCallback&&window.ZsdBridgeCallback(" + gson.toJson(callbackId) + ","
                                + gson.toJson(response) + ")", null));
            });
        }
    }
}
