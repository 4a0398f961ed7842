/*
 * Receives the combined storage-permission result requested by StoragePermissionListener. When
 * permission is granted, it saves the listener's bitmap into the shared DCIM/Camera directory
 * through the activity. When it is denied, it shows the failure toast and clears imgDownloading.
 */
package com.galdara.zsd.ui.lifemain;

import android.os.Environment;

import java.io.File;

import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {

    final StoragePermissionListener listener;

    PermissionResultConsumer(StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera" +File.separator;
            listener.downloadTask.activity.saveBitmapToAlbum(listener.bitmap,path);
        } else {
            ToastUtils.showLong("图片下载失败");
            listener.downloadTask.activity.imgDownloading = false;
        }
    }
}
