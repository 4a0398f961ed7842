/*
 * Handles the storage-permission result. When granted, it saves the bitmap held by the confirm
 * listener into <external storage>/DCIM/Camera/, the same path as the already-granted branch in
 * BitmapDownloadTask. Otherwise it reports failure and clears imgDownloading so another download
 * can start.
 */
package com.galdara.zsd.ui.elder;

import android.os.Environment;

import java.io.File;

import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

class PermissionGrantConsumer implements Consumer<Boolean> {
    final PermissionConfirmListener confirmListener;

    PermissionGrantConsumer(PermissionConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void accept(Boolean success) throws Exception {
        if (success) {
            String dir = Environment.getExternalStorageDirectory().getPath() + File.separator +
                    "DCIM" + File.separator + "Camera" + File.separator;
            confirmListener.downloadTask.activity.saveBitmapToAlbum(confirmListener.bitmap, dir);
        } else {
            ToastUtils.showLong("图片下载失败");
            confirmListener.downloadTask.activity.imgDownloading = false;
        }
    }
}
