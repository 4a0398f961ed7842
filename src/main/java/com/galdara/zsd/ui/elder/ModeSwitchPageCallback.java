/*
 * Page-change callback that keeps the pager height fitted through its parent class and mirrors the
 * selected page into servicesVisible: page 1 sets it true and any other page sets it false.
 */
package com.galdara.zsd.ui.elder;

class ModeSwitchPageCallback extends ElderActivity.HeightPageCallback {
    final ElderActivity activity;

    ModeSwitchPageCallback(ElderActivity activity) {
        // A qualified superclass constructor call is needed because HeightPageCallback is an inner
        // class of ElderActivity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (position == 1) {
            activity.viewModel.servicesVisible.set(true);
        } else {
            activity.viewModel.servicesVisible.set(false);
        }
    }
}
