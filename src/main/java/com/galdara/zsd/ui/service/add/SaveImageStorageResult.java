/*
 * Turns the storage permission outcome into a save attempt: on a grant it saves the bitmap into
 * the camera folder, and on a refusal it makes the fragment reply with a failure.
 */
package com.galdara.zsd.ui.service.add;

import android.os.Environment;

import java.io.File;

import io.reactivex.functions.Consumer;

class SaveImageStorageResult implements Consumer<Boolean> {
    final SaveImageConfirm confirm;

    SaveImageStorageResult(SaveImageConfirm confirm) {
        this.confirm=confirm;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {//申请成功！
            // Gives the shared-storage path DCIM/Camera/, ending with a separator, which
            // saveBitmapToAlbum uses as the target directory.
            String pathName = Environment.getExternalStorageDirectory().getPath()+File.separator+"DCIM"+File.separator+"Camera"+File.separator;
            confirm.fragment.saveBitmapToAlbum(true, confirm.bitmap,pathName, confirm.callback);

        } else {//申请失败
            confirm.fragment.saveBitmapToAlbum(false, null, null, confirm.callback);
        }
    }

}
