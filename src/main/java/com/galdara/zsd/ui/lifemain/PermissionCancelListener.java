/*
 * Ends a download when the storage-permission prompt is cancelled. It shows the failure toast and
 * clears the activity's imgDownloading flag so that another download can start.
 */
package com.galdara.zsd.ui.lifemain;

import unnamed.ToastUtils;
import com.lxj.xpopup.interfaces.OnCancelListener;

class PermissionCancelListener implements OnCancelListener{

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
