/*
 * Downloads the notice image for LifeMainActivity in the background and then saves it to a storage
 * directory that depends on the Android version. doInIOThread fetches the bitmap at the size of
 * the activity's image view. doInUIThread picks a directory and passes the bitmap to the
 * activity's saveBitmapToAlbum. Before Android 10, when write permission is missing, it first
 * shows a confirm popup, and that popup's listeners carry the flow on from there. Each failure
 * path handled here clears the activity's imgDownloading flag so that a later tap can try again.
 */
package com.galdara.zsd.ui.lifemain;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import com.lxj.xpopup.XPopup;
import unnamed.BackgroundTask;
import unnamed.ToastUtils;
import unnamed.BitmapUtils;
import unnamed.ScreenUtils;
import androidx.core.content.PermissionChecker;

class BitmapDownloadTask extends BackgroundTask<String,Bitmap>{

    final LifeMainActivity activity;
    final String imageUrl;
    BitmapDownloadTask(LifeMainActivity activity,String object,String imageUrl) {
        super(object);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public Bitmap doInIOThread(String object){
        // The bitmap is requested at the image view's current width and height, so the downloaded
        // bitmap is sized to that view.
        return BitmapUtils.getBitmapByUrl(imageUrl,activity.binding.image.getWidth(),activity.binding.image.getHeight());
    }

    @Override
    public void doInUIThread(Bitmap result) {
        // A null result means the fetch failed. No save callback will run in that case, so the
        // flag must be cleared here.
        if(result != null){
            final Bitmap bitmap = BitmapUtils.changeColor(result);
            final String path;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 on, the app-specific directory needs no storage permission. If
                // external storage is unavailable, the code falls back to the external cache, then
                // to the internal cache.
                File homeDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS); // 获取应用专用目录
                if (homeDir == null) {
                    homeDir = activity.getExternalCacheDir();
                }
                path = homeDir == null ? activity.getCacheDir().getPath() : homeDir.getPath();
                activity.saveBitmapToAlbum(bitmap,path);
            } else {
                if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The popup is 80% of the screen width, so a 1080 px screen gives 864.
                    // Confirming requests the permission, and cancelling ends the download.
                    new XPopup.Builder(activity)
                            .maxWidth((int) (ScreenUtils.getScreenWidth(activity) * 0.8))
                            .asConfirm(null, "下载图片需要使用文件存储功能", null, "我知道了",
                                    new StoragePermissionListener(this,bitmap), new PermissionCancelListener(this), true)
                            .show();
                }else{
                    path = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera" +File.separator;
                    activity.saveBitmapToAlbum(bitmap,path);
                }
            }

        }else{
            ToastUtils.showLong("图片下载失败");
            activity.imgDownloading = false;
        }
    }
}
