/*
 * Downloads the dialog image in the background, then saves it to a folder through the activity's
 * saveBitmapToAlbum. The image is fetched at the current size of the dialog ImageView. On the UI
 * thread the bitmap is recolored, and a folder is chosen by SDK level. On Android Q and later the
 * image goes to an app-specific folder and needs no permission. Below Q, write permission is
 * checked first; if it is missing, a confirm popup hands off to StoragePermissionConfirm or
 * StoragePermissionCancel. The download-failed path clears the activity's imgDownloading flag so
 * the download button works again.
 */
package com.galdara.zsd.ui.mercmain;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import unnamed.BackgroundTask;
import unnamed.BitmapUtils;
import com.lxj.xpopup.XPopup;
import androidx.core.content.PermissionChecker;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;

class ImageDownloadTask extends BackgroundTask<String, Bitmap> {

    final MercMainActivity activity;
    final String imageUrl;

    ImageDownloadTask(MercMainActivity activity, String cancelTag, String imageUrl) {
        super(cancelTag);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public Bitmap doInIOThread(String params) {
        // The params argument is unused; the URL comes from the constructor. The target size is
        // read from ivDialog at the moment the task runs.
        return BitmapUtils.getBitmapByUrl(imageUrl, activity.binding.ivDialog.getWidth(), activity.binding.ivDialog.getHeight());
    }

    @Override
    public void doInUIThread(Bitmap bitmap) {
        if (null != bitmap) {
            Bitmap tmp = bitmap;
            // Only the result of changeColor is saved and passed on to the permission listeners.
            tmp = BitmapUtils.changeColor(tmp);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // getExternalFilesDir can return null when shared storage is unavailable. The code
                // falls back to the external cache and then to internal cache, so dirPath is only
                // built from a non-null directory.
                if (null == externalFilesDir)
                    externalFilesDir = activity.getExternalCacheDir();
                if (null == externalFilesDir)
                    externalFilesDir = activity.getCacheDir();
                String dirPath = externalFilesDir.getPath();
                activity.saveBitmapToAlbum(tmp, dirPath);
            } else {
                // Below Q, writing into the public DCIM folder needs WRITE_EXTERNAL_STORAGE.
                // Without it, the popup's confirm and cancel listeners continue the flow, so the
                // flag is not cleared here.
                if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
                    new XPopup.Builder(activity)
                            .maxWidth((int) (ScreenUtils.getScreenWidth(activity) * 0.8))
                            .asConfirm(null, "下载图片需要使用文件存储功能",
                                    null, "我知道了", new StoragePermissionConfirm(this, tmp),
                                    new StoragePermissionCancel(this),
                                    true)
                            .show();
                } else {
                    // This is the public DCIM/Camera folder with a trailing separator. It is built
                    // the same way in StoragePermissionResult.
                    String dirPath = Environment.getExternalStorageDirectory().getPath()
                            + File.separator
                            + Environment.DIRECTORY_DCIM
                            + File.separator
                            + "Camera"
                            + File.separator;
                    activity.saveBitmapToAlbum(tmp, dirPath);
                }
            }

        } else {
            ToastUtils.showLong("图片下载失败");
            // Clearing the flag lets downloadImg accept the next tap after a failed fetch.
            activity.imgDownloading = false;
        }
    }
}
