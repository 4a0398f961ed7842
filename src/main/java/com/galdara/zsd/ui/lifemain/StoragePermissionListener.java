/*
 * Runs when the user confirms the storage-permission prompt that BitmapDownloadTask shows before
 * Android 10. It holds on to the bitmap that was already downloaded and requests write and read
 * storage permissions together. It then passes the single result to PermissionResultConsumer, and
 * the subscription is registered with the activity's view model.
 */
package com.galdara.zsd.ui.lifemain;

import android.Manifest;
import android.graphics.Bitmap;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.lxj.xpopup.interfaces.OnConfirmListener;

class StoragePermissionListener implements OnConfirmListener {

    final BitmapDownloadTask downloadTask;
    final Bitmap bitmap;
    StoragePermissionListener(BitmapDownloadTask downloadTask, Bitmap bitmap) {
        this.downloadTask = downloadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void onConfirm() {
        final RxPermissions rxPermissions = new RxPermissions(downloadTask.activity);
        rxPermissions.setLogging(true);
        // RxPermissions' request emits one Boolean, which is true only when both permissions are
        // granted.
        downloadTask.activity.viewModel.addSubscribe(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(this)));
    }
}
