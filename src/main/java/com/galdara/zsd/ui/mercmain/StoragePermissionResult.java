/*
 * Finishes the download after the permission request. When granted, the held bitmap is saved into
 * the public DCIM/Camera folder through the activity. When denied, failure is reported and
 * imgDownloading is cleared so another download can start.
 */
package com.galdara.zsd.ui.mercmain;

import android.os.Environment;

import java.io.File;

import io.reactivex.functions.Consumer;
import unnamed.ToastUtils;

class StoragePermissionResult implements Consumer<Boolean> {

    final StoragePermissionConfirm confirm;

    StoragePermissionResult(StoragePermissionConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void accept(Boolean hasPermission) throws Exception {
        if (hasPermission) {
            // Same DCIM/Camera path, trailing separator included, as ImageDownloadTask uses below
            // Q when permission is already held.
            String dirPath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator
                    + Environment.DIRECTORY_DCIM
                    + File.separator
                    + "Camera"
                    + File.separator;
            confirm.task.activity.saveBitmapToAlbum(confirm.bitmap, dirPath);
        } else {
            ToastUtils.showLong("图片下载失败");
            confirm.task.activity.imgDownloading = false;
        }
    }
}
