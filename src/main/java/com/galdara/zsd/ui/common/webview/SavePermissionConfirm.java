/*
 * Confirm listener for the storage dialog in Base64ImageSaveTask. It keeps the decoded bitmap so
 * SavePermissionResult can save it once the permission request returns.
 */
package com.galdara.zsd.ui.common.webview;

import android.Manifest;
import android.graphics.Bitmap;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.interfaces.OnConfirmListener;

class SavePermissionConfirm implements OnConfirmListener {
    final Base64ImageSaveTask task;
    final Bitmap bitmap;

    SavePermissionConfirm(Base64ImageSaveTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void onConfirm() {
        // The RxPermissions instance is bound to the activity on which the system permission
        // request runs.
        RxPermissions rxPermissions = new RxPermissions(task.activity);
        rxPermissions.setLogging(true);
        // Write and read are requested together, and RxPermissions emits true only if both are
        // granted.
        task.activity.viewModel.addSubscribe(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(
                new SavePermissionResult(SavePermissionConfirm.this)));
    }
}
