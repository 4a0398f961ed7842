/*
 * Lets the user pick one photo, crop it to a full-width banner and upload it as the personal
 * background. initData shows the current background and wires the upload button. Each
 * permissionEvent change opens the album, after a notice popup when camera or storage permission
 * is missing. A picked photo goes into cropView; upload crops, compresses and hands a PNG part to
 * the view model, which uploads it and updates the profile.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicbg;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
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

import unnamed.ActivityLifeDynamicBgBinding;
import unnamed.BitmapLoader;
import unnamed.BitmapUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.DensityUtils;
import unnamed.ImageUrlUtils;
import androidx.core.content.PermissionChecker;
import com.huantansheng.easyphotos.EasyPhotos;
import unnamed.PhotoSelectCallback;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class LifeDynamicBgActivity extends BaseActivity<ActivityLifeDynamicBgBinding, LifeDynamicBgViewModel> {



    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The current background is passed in as an extra. backgroundUrl stays unset when the
        // extra is missing or StringUtils.isNull rejects it.
        String url = getIntent().getStringExtra("background");
        if (!StringUtils.isNull(url)) {
            // The raw extra is turned into a displayable address by ImageUrlUtils.getIconUrl
            // before it reaches the bound field.
            viewModel.backgroundUrl.set(ImageUrlUtils.getIconUrl(url));
        }

        binding.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload takes whatever the crop view currently shows, cropped by
                // getCropBitmapWithZip and compressed by BitmapUtils with 100 as the quality
                // argument.
                byte[] bytes = BitmapUtils.compressImage(binding.cropView.getCropBitmapWithZip(), 100);
                // The server receives a single multipart form field named file, always with the
                // file name file.png and content type image/png, whatever format the source photo
                // had.
                MultipartBody.Part part = MultipartBody.Part.createFormData(
                        "file"
                        , "file.png"
                        , RequestBody.create(MediaType.parse("image/png"), bytes));
                // Upload and the follow-up profile update run in the view model, and this activity
                // is closed from there on success.
                viewModel.uploadFile(part);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        //权限授权监听
        viewModel.uiEvents.permissionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean agree) {
                //开始选择图片
                if (PermissionChecker.checkSelfPermission(LifeDynamicBgActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && PermissionChecker.checkSelfPermission(LifeDynamicBgActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openPhotoAlbum();
                } else {
                    // The notice is at most 80% of the screen width, for example 864 px on a 1080
                    // px wide screen.
                    int maxWidth = (int) (ScreenUtils.getScreenWidth(LifeDynamicBgActivity.this) * 0.8d);
                    new XPopup.Builder(LifeDynamicBgActivity.this)
                            .maxWidth(maxWidth)
                            .asConfirm(null, "更改个人背景需要使用相机和存储功能进行拍摄或相册选择", null, "知道了", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming the notice opens the album in the same way as the
                                    // granted branch.
                                    openPhotoAlbum();
                                }
                            }, null, true)
                            .show();
                }
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_dynamic_bg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LifeDynamicBgViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LifeDynamicBgViewModel.class);
    }

    /*
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Selection is limited to one photo, and only the first entry of the result is used.
        EasyPhotos.createAlbum(LifeDynamicBgActivity.this
                , true
                , false
                , BitmapLoader.getInstance())
                .setFileProviderAuthority("com.galdara.zsd.fileprovider")
                .setCount(1)
                .start(new PhotoSelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // A null or empty result leaves the crop view and imageSelected as they
                        // were.
                        if (photos != null && photos.size() > 0) {
                            String path = photos.get(0).path;
                            Uri uri = Uri.fromFile(new File(path));
                            // The crop window spans the screen width and is 211 dp high, e.g. 1080
                            // by 633 px at density 3, and is sized before loading.
                            binding.cropView.setCropWindowSize(ScreenUtils.getScreenWidth(LifeDynamicBgActivity.this), DensityUtils.dp2px(LifeDynamicBgActivity.this, 211.0f));
                            Glide.with(LifeDynamicBgActivity.this).load(uri).into(binding.cropView);
                            // Marks that a photo is now in the crop view; the flag is a bound
                            // field of the view model.
                            viewModel.imageSelected.set(true);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
