/*
 * Decodes a base64 image off the UI thread, then chooses a folder and passes the bitmap, the
 * folder path and the JS bridge callback to the activity's saveBitmapToAlbum. On Android 10 and
 * later it uses an app-specific folder and asks for no permission. Below that it needs
 * WRITE_EXTERNAL_STORAGE. If that permission is missing, it shows a confirm dialog whose
 * SavePermissionConfirm and SavePermissionCancel listeners carry the flow on.
 */
package com.galdara.zsd.ui.common.webview;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.smallbuer.jsbridge.core.CallBackFunction;

import java.io.File;

import unnamed.BackgroundTask;
import unnamed.Base64Utils;
import unnamed.ConfirmDialog;
import unnamed.PermissionChecker;
import unnamed.ScreenUtils;

class Base64ImageSaveTask extends BackgroundTask<String, Bitmap> {
    final WebviewActivity activity;
    final String base64;
    final CallBackFunction callback;

    Base64ImageSaveTask(WebviewActivity activity, String title,
                        String base64, CallBackFunction callback) {
        super(title);
        this.activity = activity;
        this.base64 = base64;
        this.callback = callback;
    }

    @Override
    public Bitmap doInIOThread(String s) {
        Bitmap b;
        try {
            b = Base64Utils.base64ToPicture(base64);
        } catch (Exception e) {//转换异常
            return null;
        }
        return b;
    }

    @Override
    public void doInUIThread(Bitmap b) {
        // A null bitmap, from an exception or from the decoder itself, is passed on as
        // saveBitmapToAlbum(false, null, null, callback), so the page still gets a response.
        if (b == null) {
            activity.saveBitmapToAlbum(false, null,
                    null, callback);
            return;
        }
        // From Android 10 (Q) the app's own external files folder needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File downladPath = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir returns null when external storage is unavailable. The code then
            // falls back to the external cache and finally to internal cache, so getPath below
            // always has a directory.
            if (downladPath == null) {
                downladPath = activity.getExternalCacheDir();
            }
            if (downladPath == null) {
                downladPath = activity.getCacheDir();
            }
            activity.saveBitmapToAlbum(true, b, downladPath.getPath(), callback);
        } else {
            // Any result other than 0 is treated as not granted.
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != 0) {
                // The dialog is capped at 80% of screen width, for example 864 px on a 1080 px
                // screen.
                new ConfirmDialog.PopupBuilder(activity)
                        .maxWidth((int) (ScreenUtils.getScreenWidth(activity)*0.8))
                        .asConfirm(null,
                                "保存图片需要使用文件存储功能", null,
                                "我知道了", new SavePermissionConfirm(Base64ImageSaveTask.this,b)
                                , new SavePermissionCancel(Base64ImageSaveTask.this), true)
                        .show();
            } else {
                // The permission is already held, so the image goes straight to DCIM/Camera on
                // shared storage. The path keeps its trailing separator.
                String savePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;
                activity.saveBitmapToAlbum(true, b, savePath, callback);
            }
        }

    }
}
