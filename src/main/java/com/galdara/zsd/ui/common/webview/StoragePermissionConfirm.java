/*
 * Confirm-button listener for a storage permission notice. Confirming requests write and read
 * storage access through RxPermissions. StoragePermissionResult then uses this object's activity,
 * bean, callback and model fields to send the JSON reply and optionally point the user to
 * settings.
 */
package com.galdara.zsd.ui.common.webview;

import android.Manifest;

import com.smallbuer.jsbridge.core.CallBackFunction;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.model.H5OpenPageModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.interfaces.OnConfirmListener;

class StoragePermissionConfirm implements OnConfirmListener {
    final WebviewActivity activity;
    final RxPermissions permissions;
    final AppCallBackBean bean;
    final CallBackFunction callback;
    final H5OpenPageModel model;

    StoragePermissionConfirm(WebviewActivity activity, RxPermissions permissions, AppCallBackBean bean, CallBackFunction callback, H5OpenPageModel model) {
        this.activity = activity;
        this.permissions = permissions;
        this.bean = bean;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onConfirm() {
        // The single emitted Boolean is true only when both permissions are granted. The
        // subscription is registered with the view model through addSubscribe.
        activity.viewModel.addSubscribe(permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(
                new StoragePermissionResult(StoragePermissionConfirm.this)));
    }
}
