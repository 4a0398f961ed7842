/*
 * Shows the first-run guide pages, then opens the home screen for the stored run module. initData
 * builds the page list and checks the first entry's format: format 1 feeds the list to the
 * XBanner, and any other format plays a video. Three things lead to startFirstMain: the last
 * page's enter button, the end of the video and the view model's startMainEvent. That method
 * records the current version code, passes on a mainInit or start flag taken from the launching
 * intent, starts the matching activity and finishes this one.
 */
package com.galdara.zsd.ui.start.guide;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.GuideModel;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoUtils;
import unnamed.GuideBinding;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class GuideActivity extends BaseActivity<GuideBinding, GuideViewModel> {
    /**
     * Copied from the launching intent's mainInit extra in initData. startFirstMain uses it to
     * choose which flag goes into the bundle for the next screen.
     */
    private boolean mainInit = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

        mainInit = getIntent().getBooleanExtra("mainInit", false);
        // The list is built here with one image entry of format 1, so as written the banner branch
        // runs and the page indicators are hidden.
        List<GuideModel> list = new ArrayList<>();
        GuideModel guideModel = new GuideModel();
        guideModel.setFormat(1);
        guideModel.setImageResId(R.drawable.logo_zsd);
        list.add(guideModel);
        // Page indicators are shown only when there are two or more pages.
        if (list.size() > 1) {
            binding.banner.setPointsIsVisible(true);
        } else {
            binding.banner.setPointsIsVisible(false);
        }
        if (list.size() > 0) {
            // The first entry's format sets the mode for the whole list. Format 1 shows image
            // pages in the banner; any other value hides the banner and plays the first entry's
            // XBannerUrl as a video.
            if (list.get(0).getFormat() == 1) {
                binding.banner.setVisibility(View.VISIBLE);
                binding.videoView.setVisibility(View.GONE);
                binding.banner.setBannerData(R.layout.item_guide, list);//绑定数据
                binding.banner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
                    GuideModel guideData = (GuideModel) model;
                    ImageView imageview = view.findViewById(R.id.iv_guide);
                    imageview.setImageResource(guideData.getImageResId());
                    View linearLayoutSplashEnterMain = view.findViewById(R.id.ll_guide_enter_main);
                    linearLayoutSplashEnterMain.setVisibility(View.GONE);
                    // Each page's enter button stays hidden unless it is the last page. With the
                    // single entry built above, position 0 equals size minus 1, so the button
                    // shows.
                    if (position == list.size() - 1) {
                        linearLayoutSplashEnterMain.setVisibility(View.VISIBLE);
                    }
                    linearLayoutSplashEnterMain.setOnClickListener(v -> {
                        startFirstMain();
                    });
                });
            } else {
                binding.banner.setVisibility(View.GONE);
                binding.videoView.setVisibility(View.VISIBLE);
                // The cast expects getXBannerUrl to hold a String for video entries.
                Uri animatoin = Uri.parse((String) list.get(0).getXBannerUrl());
                binding.videoView.setVideoURI(animatoin);
                binding.videoView.setOnCompletionListener(mediaPlayer -> {
                    startFirstMain();
                });
                binding.videoView.start();
            }
        } else {
            // With no pages there is nothing to show, so the guide is left at once.
            startFirstMain();
        }

    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initViewObservable() {
        // The event's value is ignored, so any change leads to the same exit as the enter button.
        viewModel.uiEvents.startMainEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                startFirstMain();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Writes the current version code under SP_FIRST_INSTALL_VERSION before leaving.
     * SplashActivity.enter compares that key with the version code, so the same version is not
     * routed to the guide again. SP_RUN_MODULE then picks the screen: 1 elder, 2 life, 3 merchant,
     * and any other value, including the default 0, the main screen. finish takes the guide off
     * the back stack.
     */
    public void startFirstMain() {
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", AppInfoUtils.getVersionCode(this));
        Bundle bundle = new Bundle();
        if (mainInit) {
            bundle.putBoolean("mainInit", true);
        } else {
            bundle.putBoolean("start", true);
        }
        int value = SpUtils.getInstance().getInt("SP_RUN_MODULE", 0);
        if (value == 1) {
            startActivity(ElderActivity.class, bundle);
        } else if (value == 2) {
            startActivity(LifeMainActivity.class, bundle);
        } else if (value == 3) {
            startActivity(MercMainActivity.class, bundle);
        } else {
            startActivity(MainActivity.class, bundle);
        }
        finish();
    }

    @Override
    public GuideViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GuideViewModel.class);
    }

}
