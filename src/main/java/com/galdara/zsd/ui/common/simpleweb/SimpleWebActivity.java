/*
 * Shows a web page in a WebView whose address and optional title come from the "url" and "title"
 * intent extras. initData configures and loads the page and installs ProgressChromeClient, which
 * feeds page titles to the toolbar and progress to the loading flag and the progress bar. The
 * toolbar back control (through the view model's backEvent) and the hardware back key both step
 * back through WebView history first.
 */
package com.galdara.zsd.ui.common.simpleweb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.SimpleWebViewBinding;

/**
 * 简单的浏览器界面
 * @see SimpleWebViewModel
 */
public class SimpleWebActivity extends BaseActivity<SimpleWebViewBinding, SimpleWebViewModel> {

    private String  url;
    private String  title;
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // An empty or missing title leaves the empty toolbar text from the view model until a page
        // title arrives through TitleChromeClient.
        if(!TextUtils.isEmpty(title)){
            viewModel.setTitle(title);
        }
        // Detaches any JavaScript interfaces registered under these three names, so page scripts
        // cannot call them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.loadUrl(url);
        WebSettings webSettings2 = binding.webView.getSettings();
        webSettings2.setJavaScriptEnabled(true);
        webSettings2.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings2.setSupportZoom(false);
        webSettings2.setBuiltInZoomControls(false);
        webSettings2.setUseWideViewPort(false);
        webSettings2.setAppCacheEnabled(true);
        webSettings2.setDomStorageEnabled(true);
        webSettings2.setGeolocationEnabled(true);
        webSettings2.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings2.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE makes each load come from the network rather than the HTTP cache.
        webSettings2.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings2.setSavePassword(false);
        webSettings2.setAllowFileAccess(false);
        //设置UA
        webSettings2.setUserAgentString(webSettings2.getUserAgentString()+"Android;zsdapp");
        // ProgressChromeClient inherits onReceivedTitle from TitleChromeClient, so this one client
        // handles both titles and progress.
        binding.webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    /**
     * Non-static so that onReceivedTitle can reach the activity's viewModel; each title the page
     * reports overwrites the toolbar text, including one taken from the "title" extra.
     */
    public class TitleChromeClient extends WebChromeClient{
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            viewModel.setTitle(title);
        }
    }

    @Override
    public void initViewObservable() {
        // The Boolean value is ignored: each emission stands for one toolbar back press, answered
        // by a history step or, at the first page, by finishing.
        viewModel.events.backEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                //Web径回退过最初的页面后，直接关闭页面
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a BACK key-down with history available is consumed by returning true; every other
        // event goes to the inherited handling.
        if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && binding.webView.canGoBack()){
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_simpleweb;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
