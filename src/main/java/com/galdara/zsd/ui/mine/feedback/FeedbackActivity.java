package com.galdara.zsd.ui.mine.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import unnamed.BaseFeedbackBinding;
import unnamed.BitmapLoader;
import unnamed.ViewModelFactory;

/**
 * Description: <我要反馈><br>
 * The send screen: the album is opened here when the view model asks for photos; a tap on the
 * full-screen preview closes it.
 */
public class FeedbackActivity extends BaseActivity<BaseFeedbackBinding, FeedbackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        binding.piv.setOnClickListener(v -> viewModel.selectedImage.set(null));
        viewModel.getFeedbackType();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.pickPhotoEvent.observe(this, count -> openPhotoAlbum(count));
    }

    private void openPhotoAlbum(int count) {
        EasyPhotos.createAlbum(this, true, false, BitmapLoader.getInstance()).setFileProviderAuthority("com.galdara.zsd.fileprovider")
                .setCount(count)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && photos.size() > 0) {
                            viewModel.addImages(photos);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (viewModel.selectedImage.get() != null) {
            viewModel.selectedImage.set(null);
            return;
        }
        super.onBackPressed();
    }
}
