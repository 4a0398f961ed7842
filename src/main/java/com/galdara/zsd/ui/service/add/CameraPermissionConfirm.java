/*
 * Runs when the user presses the button on the camera popup that ServiceAddFragment shows for a
 * page's permission_mobile request. It asks for CAMERA through the RxPermissions instance it was
 * given. It passes the granted flag to CameraPermissionResult, which fills this object's bean and
 * replies to the page through the stored callback.
 */
package com.galdara.zsd.ui.service.add;

import android.Manifest;

import com.smallbuer.jsbridge.core.CallBackFunction;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.model.H5OpenPageModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.interfaces.OnConfirmListener;

//相机权限
class CameraPermissionConfirm implements OnConfirmListener {
    final ServiceAddFragment fragment;
    final RxPermissions permissions;
    /**
     * The result bean that handleReceiveJs created for this request, passed on so
     * CameraPermissionResult fills and serializes it.
     */
    final AppCallBackBean bean;
    final CallBackFunction callback;
    final H5OpenPageModel model;

    CameraPermissionConfirm(ServiceAddFragment fragment, RxPermissions permissions,
                            AppCallBackBean bean, CallBackFunction callback, H5OpenPageModel model) {
        this.fragment=fragment;
        this.permissions=permissions;
        this.bean=bean;
        this.callback=callback;
        this.model=model;

    }

    @Override
    public void onConfirm() {
        fragment.viewModel.addSubscribe(permissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new CameraPermissionResult(this)));
    }
}
