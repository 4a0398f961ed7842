/*
 * Reads QR codes, either live from the camera or from one image picked from the album. Each
 * decoded string is posted as a `ScanResultBean` on the `EventBus` for any listening screen.
 * `CaptureHelper` runs the preview and decoding; the activity forwards lifecycle and touch events
 * to it and receives text in `onResultCallback`. If camera permission is missing, a dialog that
 * cannot be dismissed explains why and then requests it. Tapping the container starts the album
 * flow, which also shows an explanation first when storage permission is missing.
 */
package com.galdara.zsd.ui.common.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.king.app.updater.util.PermissionUtils;
import com.king.zxing.CaptureHelper;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.bean.ScanResultBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;

import unnamed.BitmapLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.LogUtils;
import unnamed.EventBus;
import androidx.core.content.PermissionChecker;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.king.zxing.util.CodeUtils;
import unnamed.ScanBinding;
import com.king.zxing.OnCaptureCallback;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public class ScanActivity extends BaseActivity<ScanBinding, ScanViewModel> implements OnCaptureCallback {

    /**
     * Created in `initData`; the lifecycle and touch overrides below use it without a null check.
     */
    private CaptureHelper mCaptureHelper;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        binding.imageView.setVisibility(View.INVISIBLE);
        mCaptureHelper = new CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.imageView);
        // The callback is registered before `onCreate`, so decoded results reach
        // `onResultCallback`.
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
        // Turns on vibration on a hit, decoding across the whole preview, vertical codes, and
        // inverted-luminance codes (light on dark).
        mCaptureHelper.vibrate(true)
                .fullScreenScan(true)
                .supportVerticalCode(true)
                .supportLuminanceInvert(true);
        // Runs only when the camera permission is not granted. The dialog is 80% of the screen
        // width (e.g. 1080 px gives 864) and ignores back and outside taps, so the user must press
        // the button, which triggers the request.
        if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(this).maxWidth((int) (0.8*ScreenUtils.getScreenWidth(this))).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(null, "扫一扫需要使用相机功能进行拍摄", null, "我知道了",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            RxPermissions rxPermissions = new RxPermissions(ScanActivity.this);
                            rxPermissions.setLogging(false);
                            // The request's subscription is registered with the view model through
                            // `addSubscribe`. A denial shows a long toast pointing to the app
                            // settings; a grant needs no further action here.
                            viewModel.addSubscribe(rxPermissions
                                    .request(Manifest.permission.CAMERA)
                                    .subscribe(granted -> {
                                        if (!granted) {
                                            ToastUtils.showLong("权限开启失败，请在应用设置中打开");
                                        }
                                    }));
                        }
                    }, null, true)
                    .show();
        }
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoAlbumCheckPermission();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public ScanViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ScanViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper after the activity's own teardown.
        mCaptureHelper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees every touch on the preview, and the event is still passed to the default
        // handling.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        LogUtils.d(result);
        ScanResultBean scanResultBean = new ScanResultBean();
        scanResultBean.setResult(result);
        EventBus.getDefault().post(scanResultBean);
        // The value is returned to `CaptureHelper`; unlike the album path, this method does not
        // finish the activity.
        return false;
    }

    private void openPhotoAlbumCheckPermission() {
        // When storage permission is missing, the dialog only explains its use. Confirming goes
        // straight to `openPhotoAlbum` without requesting the permission in this method.
        if (PermissionChecker.checkSelfPermission(ScanActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(ScanActivity.this).maxWidth((int) (0.8*ScreenUtils.getScreenWidth(ScanActivity.this))).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(null, "选择图片需要使用存储功能进行相册选择", null, "我知道了",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            openPhotoAlbum();
                        }
                    }, null, true)
                    .show();
        } else {
            openPhotoAlbum();
        }
    }

    private void openPhotoAlbum() {
        // `setCount(1)` limits the pick to one image. The authority string must match the
        // `FileProvider` declared for the app.
        EasyPhotos.createAlbum(this, false, false, BitmapLoader.getInstance())
                .setFileProviderAuthority("com.galdara.zsd.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        // A null or empty list, a null first photo or an empty path all lead to
                        // the same toast as an image with no readable code.
                        if (resultPhotos != null && resultPhotos.size() > 0 && resultPhotos.get(0) != null && !StringUtils.isNull(resultPhotos.get(0).path)) {
                            // Decodes from the image file's path; a null or empty result shows the
                            // toast below.
                            String result = CodeUtils.parseQRCode(resultPhotos.get(0).path);
                            if (!StringUtils.isNull(result)) {
                                LogUtils.d(result);
                                ScanResultBean scanResultBean = new ScanResultBean();
                                scanResultBean.setResult(result);
                                EventBus.getDefault().post(scanResultBean);
                                // The album path closes the scanner after posting, so the
                                // listening screen is shown again.
                                finish();
                            } else {
                                ToastUtils.showLong("没有识别到有效二维码");
                            }
                        } else {
                            ToastUtils.showLong("没有识别到有效二维码");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
