/*
 * Extends the activity's title-tracking chrome client so that page-load progress also drives
 * SimpleWebActivity's loading flag and progress bar.
 */
package com.galdara.zsd.ui.common.simpleweb;

import android.webkit.WebView;

/**
 * 显示web页面的进度条
 * Loaded progress in web page
 */
class ProgressChromeClient extends SimpleWebActivity.TitleChromeClient {

    final SimpleWebActivity activity ;

    ProgressChromeClient(SimpleWebActivity activity) {
        // TitleChromeClient is a non-static inner class, so its constructor needs the enclosing
        // SimpleWebActivity as qualifier.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 only the flag is cleared; the bar is not updated and keeps its last value, e.g.
        // 90.
        if (newProgress == 100) {
            //加载完毕
            activity.viewModel.loading.set(false);
        } else {
            activity.viewModel.loading.set(true);
            activity.binding.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
