package com.galdara.zsd.home;

import android.os.Looper;
import android.webkit.WebView;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.view.X5WebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/** The home jobs: the app started past consent and the guide, a user signed in as the app keeps one. */
abstract class HomeTestCase extends AppTestCase {
    private static int callbacks;

    /** The launcher's way into the gov shell, on its home tab. */
    static MainActivity home() {
        return startIn(0, MainActivity.class);
    }

    /** The home tab once the stand-in's feed is shown. */
    static MainActivity homeFeed() {
        MainActivity main = home();
        waitFor("the home feed", () -> texts(main).contains("部门服务") && texts(main).contains("一件事一次办"));
        return main;
    }

    /** The system web view inside the page's X5WebView. */
    static WebView page(WebviewActivity web) {
        return (WebView) ((X5WebView) web.findViewById(R.id.service_web_view)).getView();
    }

    /** Calls a native handler as the page does (window.ZsdBridge.callHandler); returns the call's callback id. */
    static String sendPage(WebviewActivity web, String handler, String data) throws Exception {
        Object bridge = shadowOf(page(web)).getJavascriptInterface("ZsdBridge");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);
        String id = "cb" + (++callbacks);
        call.invoke(bridge, handler, data, id);
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /** Waits for the answer the app sends back to the page for that call. */
    static String answer(WebviewActivity web, String id) {
        String head = "window.ZsdBridgeCallback(\"" + id + "\",";
        waitFor("the answer to " + id, () -> String.valueOf(shadowOf(page(web)).getLastEvaluatedJavascript()).contains(head));
        String js = shadowOf(page(web)).getLastEvaluatedJavascript();
        return new Gson().fromJson(js.substring(js.indexOf(head) + head.length(), js.length() - 1), String.class);
    }

    static String callPage(WebviewActivity web, String handler, String data) throws Exception {
        return answer(web, sendPage(web, handler, data));
    }

    /** Calls a callFunction handler of the page with its value and returns the answer. */
    static JsonObject callFunction(WebviewActivity web, String funname, Object value) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("funname", funname);
        data.add("value", new Gson().toJsonTree(value));
        return new Gson().fromJson(callPage(web, "callFunction", data.toString()), JsonObject.class);
    }
}
