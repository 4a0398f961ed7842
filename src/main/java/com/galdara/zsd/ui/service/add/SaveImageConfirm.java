/*
 * Runs when the user confirms the storage popup that handleSaveImg shows on systems below Android
 * Q without write permission. It requests write and read storage and hands the combined grant to
 * SaveImageStorageResult, together with the decoded bitmap and the page callback held here.
 */
package com.galdara.zsd.ui.service.add;

import android.Manifest;
import android.graphics.Bitmap;

import com.smallbuer.jsbridge.core.CallBackFunction;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.interfaces.OnConfirmListener;

//存储权限
class SaveImageConfirm implements OnConfirmListener {
    final ServiceAddFragment fragment;
     final  Bitmap bitmap;
    final  CallBackFunction callback;

    SaveImageConfirm(ServiceAddFragment fragment, Bitmap bitmap, CallBackFunction callback) {
        this.fragment=fragment;
        this.bitmap=bitmap;
        this.callback=callback;
    }

    @Override
    public void onConfirm() {
        // A new RxPermissions is built on the host activity here, with logging on, because none is
        // passed in from the fragment.
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions.setLogging(true);
        fragment.viewModel.addSubscribe(rxPermissions
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new SaveImageStorageResult(this)));
    }
}
