/*
 * Handles cancel on the storage-permission popup: it reports the download as failed and clears
 * imgDownloading so the button works again.
 */
package com.galdara.zsd.ui.mercmain;

import com.lxj.xpopup.interfaces.OnCancelListener;
import unnamed.ToastUtils;

class StoragePermissionCancel implements OnCancelListener {

    final ImageDownloadTask task;

    StoragePermissionCancel(ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onCancel() {
        ToastUtils.showLong("图片下载失败");
        task.activity.imgDownloading = false;
    }
}
