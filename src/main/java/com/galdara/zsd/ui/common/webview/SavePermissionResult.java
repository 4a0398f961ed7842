/*
 * Finishes the image save after the storage permission request on Android versions below 10.
 */
package com.galdara.zsd.ui.common.webview;

import android.os.Environment;

import java.io.File;

import io.reactivex.functions.Consumer;

class SavePermissionResult implements Consumer<Boolean> {
    final SavePermissionConfirm confirm;

    SavePermissionResult(SavePermissionConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // This is the same DCIM/Camera path used when permission was already held. If the
            // external directory is /storage/emulated/0, the path is
            // /storage/emulated/0/DCIM/Camera/.
            String savePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;
            confirm.task.activity.saveBitmapToAlbum(true, confirm.bitmap, savePath, confirm.task.callback);
        } else {
            // A denial is reported the same way as a failed decode or a cancelled dialog.
            confirm.task.activity.saveBitmapToAlbum(false, null,
                    null, confirm.task.callback);
        }
    }
}
