package com.galdara.zsd.home;

import android.webkit.WebView;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.view.X5WebView;
import com.google.gson.JsonObject;

/** The home jobs: the app started past consent and the guide, a user signed in as the app keeps one. */
abstract class HomeTestCase extends AppTestCase {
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

    static String sendPage(WebviewActivity web, String handler, String data) throws Exception {
        return sendPage(page(web), handler, data);
    }

    static String answer(WebviewActivity web, String id) {
        return answer(page(web), id);
    }

    static String callPage(WebviewActivity web, String handler, String data) throws Exception {
        return answer(web, sendPage(web, handler, data));
    }

    static JsonObject callFunction(WebviewActivity web, String funname, Object value) throws Exception {
        return callFunction(page(web), funname, value);
    }
}
