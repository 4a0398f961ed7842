/*
 * Lets the user pick a photo, crop it in a clip view and upload it as the new avatar. On start,
 * the current avatar from UserManager is shown. The command that fires saveDone opens a
 * single-photo album, after a notice when camera or storage access is missing, and the picked file
 * is loaded into clipImageView. The save button then clips and compresses the image and posts it
 * through AvatarViewModel.uploadFile, which in turn updates the profile.
 */
package com.galdara.zsd.ui.userinfo.avatar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityAvatarBinding;
import unnamed.BitmapLoader;
import unnamed.BitmapUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ImageUrlUtils;
import androidx.core.content.ContextCompat;
import com.huantansheng.easyphotos.EasyPhotos;
import unnamed.PhotoSelectCallback;
import unnamed.ScreenUtils;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

public class AvatarActivity extends BaseActivity<ActivityAvatarBinding, AvatarViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_avatar;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        // Shows the stored avatar until a new photo is picked. The event extras are copied so
        // saveEvent in the ViewModel can report them; they stay null when the intent lacks them.
        viewModel.avatarUrl.set(ImageUrlUtils.getIconUrl(UserManager.getInstance().getInfo().getAvatar()));
        viewModel.eventAppName = getIntent().getStringExtra("eventAppName");
        viewModel.eventAppCode = getIntent().getStringExtra("eventAppCode");
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clips whatever clipImageView holds at tap time, whether or not a photo was
                // picked, and passes quality 100 to the compressor.
                Bitmap bitmap = binding.clipImageView.clip();
                byte[] bytes = BitmapUtils.compressImage(bitmap, 100);

                // The part is sent under form field "file" with the file name file.png and type
                // image/png.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), bytes);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", "file.png", fileBody);
                viewModel.uploadFile(part);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // saveDone fires from saveAvatarCommand, and here it only opens the picker.
        // WRITE_EXTERNAL_STORAGE and CAMERA must both be granted to skip the notice.
        viewModel.avatarState.saveDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (ContextCompat.checkSelfPermission(AvatarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AvatarActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openPhotoAlbum();
                } else {
                    // The popup width is 80% of the screen, and confirming the notice opens the
                    // album through the same method.
                    new XPopup.Builder(AvatarActivity.this).maxWidth((int) (ScreenUtils.getScreenWidth(AvatarActivity.this) * 0.8)).asConfirm(null, "更改头像需要使用相机和存储功能进行拍摄或相册选择", null, "知道了", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            openPhotoAlbum();
                        }
                    }, null, true).show();
                }
            }
        });
    }

    private void openPhotoAlbum() {
        // setCount(1) limits the selection to a single photo.
        EasyPhotos.createAlbum(AvatarActivity.this, true, false, BitmapLoader.getInstance()).setFileProviderAuthority("com.galdara.zsd.fileprovider").setCount(1).start(new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // Only the first path is used. A null or empty result, or onCancel, leaves the
                // clip view and avatarPicked unchanged.
                if (photos != null && photos.size() > 0) {
                    String path = photos.get(0).path;
                    Uri uri = Uri.fromFile(new File(path));
                    binding.clipImageView.setImageSrc(uri);
                    // Marks that a new image is in the clip view, for bindings that depend on a
                    // pick having happened.
                    viewModel.avatarPicked.set(true);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 返回一个ViewModel
     */
    @Override
    public AvatarViewModel initViewModel() {
        // Built through ViewModelFactory so the ViewModel's constructor receives the Application
        // and the API service.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(AvatarViewModel.class);
    }

}
