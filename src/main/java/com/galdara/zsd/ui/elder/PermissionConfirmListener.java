/*
 * Confirm handler for the storage-permission popup. It keeps the download task and the recolored
 * bitmap and requests write and read storage access through RxPermissions. PermissionGrantConsumer
 * gets the result and either saves the bitmap or reports failure.
 */
package com.galdara.zsd.ui.elder;

import android.Manifest;
import android.graphics.Bitmap;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.interfaces.OnConfirmListener;

class PermissionConfirmListener implements OnConfirmListener {
    final BitmapDownloadTask downloadTask;
    final Bitmap bitmap;

    PermissionConfirmListener(BitmapDownloadTask downloadTask, Bitmap bitmap) {
        this.downloadTask = downloadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void onConfirm() {
        RxPermissions rxPermission = new RxPermissions(downloadTask.activity);
        rxPermission.setLogging(true);
        // Requesting several permissions together emits a single Boolean that is true only if all
        // were granted. The subscription is added through the view model's addSubscribe.
        downloadTask.activity.viewModel.addSubscribe(rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new PermissionGrantConsumer(this)));
    }
}
