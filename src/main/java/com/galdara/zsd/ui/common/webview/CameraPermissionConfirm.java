/*
 * Confirm-button listener for a camera permission notice. Confirming requests CAMERA through
 * RxPermissions, and CameraPermissionResult then reads this object's activity, bean, callback and
 * model fields to answer the web page.
 */
package com.galdara.zsd.ui.common.webview;

import android.Manifest;

import com.smallbuer.jsbridge.core.CallBackFunction;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.model.H5OpenPageModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.interfaces.OnConfirmListener;

class CameraPermissionConfirm implements OnConfirmListener {
    final WebviewActivity activity;
    final RxPermissions permissions;
    final AppCallBackBean bean;
    final CallBackFunction callback;
    final H5OpenPageModel model;

    CameraPermissionConfirm(WebviewActivity activity, RxPermissions permissions, AppCallBackBean bean, CallBackFunction callback, H5OpenPageModel model) {
        this.activity = activity;
        this.permissions = permissions;
        this.bean = bean;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onConfirm() {
        // RxPermissions.request emits one Boolean that is true only when the permission is
        // granted. The returned subscription is registered with the view model through
        // addSubscribe.
        activity.viewModel.addSubscribe(permissions.request(Manifest.permission.CAMERA).subscribe(
                new CameraPermissionResult(CameraPermissionConfirm.this)));
    }

}
