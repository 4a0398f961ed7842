/*
 * A bottom popup showing the map info layout, with its height capped at 70% of the screen.
 */
package com.galdara.zsd.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.zsd.R;

import unnamed.ScreenUtils;

public class MapInfoPopup extends BottomPopupView {


    public MapInfoPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_map_info;
    }

    @Override
    protected int getMaxHeight(){
        // For example, a 2000-pixel screen gives (int)(2000 × 0.7) = 1400 pixels at most.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected void p() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void r() {
        super.r();
    }
}
