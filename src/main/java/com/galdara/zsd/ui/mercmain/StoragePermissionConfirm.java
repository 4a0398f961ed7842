/*
 * Confirming the storage notice requests write and read storage permission at once. The single
 * result goes to StoragePermissionResult, which gets this object to reach the recolored bitmap and
 * the activity.
 */
package com.galdara.zsd.ui.mercmain;

import android.Manifest;
import android.graphics.Bitmap;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.interfaces.OnConfirmListener;

class StoragePermissionConfirm implements OnConfirmListener {

    final ImageDownloadTask task;
    final Bitmap bitmap;

    StoragePermissionConfirm(ImageDownloadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void onConfirm() {
        RxPermissions rxPermissions = new RxPermissions(task.activity);
        rxPermissions.setLogging(true);
        // RxPermissions' request emits one Boolean that is true only if every listed permission is
        // granted.
        task.activity.viewModel.addSubscribe(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionResult(this)));
    }
}
