/*
 * Cancel handler for the storage-permission popup: it reports the download as failed and clears
 * the activity's imgDownloading flag so the user can try again.
 */
package com.galdara.zsd.ui.elder;

import unnamed.ToastUtils;
import com.lxj.xpopup.interfaces.OnCancelListener;

class PermissionCancelListener implements OnCancelListener {
    final BitmapDownloadTask downloadTask;

    PermissionCancelListener(BitmapDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onCancel() {
        ToastUtils.showLong("图片下载失败");
        downloadTask.activity.imgDownloading = false;
    }
}
