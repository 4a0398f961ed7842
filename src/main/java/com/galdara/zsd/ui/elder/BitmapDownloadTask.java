/*
 * Fetches an image at a URL off the UI thread, sized to the activity's image view, then recolors
 * it and saves it to disk. On Android Q and later it saves to an app-specific directory with no
 * permission check. On older versions it saves to DCIM/Camera if write permission is already
 * granted; otherwise it shows a confirm popup whose listeners request the permission or give up.
 * The failure branches here and in those listeners clear activity.imgDownloading so a later
 * download can start.
 */
package com.galdara.zsd.ui.elder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import unnamed.ToastUtils;
import unnamed.BackgroundTask;
import com.lxj.xpopup.XPopup;
import unnamed.BitmapUtils;
import unnamed.ScreenUtils;
import androidx.core.content.ContextCompat;

class BitmapDownloadTask extends BackgroundTask<String, Bitmap> {
    final String url;
    final ElderActivity activity;

    BitmapDownloadTask(ElderActivity activity, String s, String url) {
        super(s);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public Bitmap doInIOThread(String s) {
        // The size bounds come from the image view's current layout size. The input string s is
        // not used; the URL comes from the field.
        return BitmapUtils.getBitmapByUrl(url, activity.binding.imageView.getWidth(),
                activity.binding.imageView.getHeight());
    }

    @Override
    public void doInUIThread(Bitmap bitmap) {
        if (bitmap != null) {
            // The recolored copy, not the downloaded bitmap, is what gets saved from here on.
            Bitmap result = BitmapUtils.changeColor(bitmap);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Tries external Downloads first, then the external cache, then the internal
                // cache, so that a directory path is still available when external storage is not.
                File pathFile = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (pathFile == null) {
                    pathFile = activity.getExternalCacheDir();
                }
                if (pathFile == null) {
                    pathFile = activity.getCacheDir();
                }
                activity.saveBitmapToAlbum(result, pathFile.getPath());
            } else {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // The popup is 80% of the screen width. Confirm asks for the permission with
                    // the recolored bitmap in hand; cancel abandons the download.
                    new XPopup.Builder(activity).maxWidth((int) (ScreenUtils.getScreenWidth(activity) * 0.8))
                            .asConfirm(null, "下载图片需要使用文件存储功能", null, "我知道了"
                                    , new PermissionConfirmListener(this, result)
                                    , new PermissionCancelListener(this), true)
                            .show();
                } else {
                    // Builds <external storage>/DCIM/Camera/ with a trailing separator, the same
                    // path PermissionGrantConsumer uses after a grant.
                    String dir = Environment.getExternalStorageDirectory().getPath() + File.separator +
                            "DCIM" + File.separator + "Camera" + File.separator;
                    activity.saveBitmapToAlbum(result, dir);
                }
            }
        } else {
            // A null bitmap means the download failed, so the guard flag is reset here to allow a
            // retry.
            ToastUtils.showLong("图片下载失败");
            activity.imgDownloading = false;
        }
    }
}
