/*
 * Cancel listener for the storage dialog in Base64ImageSaveTask. It calls saveBitmapToAlbum with
 * the same false, null, null arguments used for a failed decode.
 */
package com.galdara.zsd.ui.common.webview;

import unnamed.ConfirmCancelListener;

class SavePermissionCancel implements ConfirmCancelListener {
    final Base64ImageSaveTask task;

    SavePermissionCancel(Base64ImageSaveTask task) {
        this.task = task;
    }

    @Override
    public void onCancel() {
        task.activity.saveBitmapToAlbum(false, null,
                null, task.callback);
    }
}
