package com.galdara.zsd.view.videolist;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the full-screen moments video pager: it has no own layout; the page's
 * CustomVideoListView and the VOD bar are added to it as components.
 */
public class VideoListController extends BaseVideoController {

    public VideoListController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // The list plays on any network; no mobile-data prompt between pages.
        return false;
    }
}
