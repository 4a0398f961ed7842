/*
 * Hosts the merchant main screen. Three fragments sit in a non-swipeable ViewPager2 driven by a
 * bottom tab bar. A Glide-loaded image dialog can be downloaded or shared, and a version-update
 * popup can appear. initData builds fragments, then pager, then tabs: the adapter reads mFragments
 * and setSelect needs navigationController. Intent extras then route to H5, wallet or web pages.
 * imgDownloading is shared with ImageDownloadTask and the storage-permission listeners.
 * downloadImg sets it, and the failure and success callbacks shown clear it.
 */
package com.galdara.zsd.ui.mercmain;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bangcle.everisk.core.RiskStubAPI;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.push.HmsMessaging;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.dialog.AppUpdaterPopup;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.mercmain.merchome.MercHomeFragment;
import com.galdara.zsd.ui.mercmain.mercmanage.MercManageFragment;
import com.galdara.zsd.ui.mercmain.mercmine.MercMineFragment;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletActivity;
import com.galdara.zsd.view.TabNormal;
import com.galdara.zsd.view.X5WebView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.jetbrains.annotations.Nullable;

import unnamed.AppConstants;
import com.galdara.mvvm.base.AppManager;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import com.lxj.xpopup.XPopup;
import unnamed.DirCreateCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.GlideRequestListener;
import unnamed.H5Launcher;
import unnamed.HmsCoreUtils;
import com.bumptech.glide.request.target.Target;
import unnamed.ImageUrlUtils;
import unnamed.LogUtils;
import unnamed.MercMainBinding;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.bumptech.glide.request.RequestOptions;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class MercMainActivity extends BaseActivity<MercMainBinding, MercMainViewModel> {

    /**
     * Order is home, manage, mine; the pager position is the index into this list, which differs
     * from the tab order.
     */
    private List<Fragment> mFragments;
    private NavigationController navigationController;
    /**
     * Time of the last back press in ms. Starting at 0 makes the first press always show the
     * toast.
     */
    private long exitTime = 0;
    /**
     * Package-private so the download task and permission listeners can reset it.
     */
    boolean imgDownloading = false;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mercmain;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        AppManager.getAppManager().finishActivityTopExActivity(MercMainActivity.class, MercMainActivity.class);
        // A throwaway X5WebView is created only to read its user-agent string into
        // AppConstants.selectedArea. It is then destroyed.
        X5WebView webView = new X5WebView(this, null);
        AppConstants.selectedArea = webView.getSettings().getUserAgentString();
        webView.destroy();
        // 创建Fragment
        initFragment();
        // 创建ViewPager
        initViewPager();
        // 创建底部导航栏
        initBottomTab();
        // Tab index 1 is the home tab, which the tab listener maps to pager page 0
        // (MercHomeFragment).
        navigationController.setSelect(1);
        // HMS push auto-init is turned on only when HMS Core is present on the device.
        if (HmsCoreUtils.isHasHMSCore(this)) {
            setAutoInitEnabled(true);
        }
        viewModel.versionUpdate();
        String urlScheme = getIntent().getStringExtra("urlScheme");
        // The "http" prefix check also accepts https links; any other scheme is ignored.
        if (!TextUtils.isEmpty(urlScheme) && urlScheme.startsWith("http")) {
            H5Launcher.startH5(viewModel, "RC01", urlScheme, "", null);
        }
        String pushValue = getIntent().getStringExtra("pushValue");
        if (!TextUtils.isEmpty(pushValue)) {
            // ZSD_WALLET is checked in order. With no token or no user info, authLevel 2 is used.
            // An unauthenticated user gets authLevel 3. Otherwise the wallet opens directly. Any
            // other push value is treated as a URL for WebviewActivity.
            if (pushValue.equals("ZSD_WALLET")) {
                //聚合钱包
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())
                        || UserManager.getInstance().getInfo() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("authLevel", 2);
                    startActivity(EnterH5Activity.class, bundle);
                } else {
                    if (!UserManager.getInstance().getInfo().isAuthenticated()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("authLevel", 3);
                        startActivity(EnterH5Activity.class, bundle);
                    } else {
                        startActivity(MyWalletActivity.class);
                    }
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", pushValue);
                startActivity(WebviewActivity.class, bundle);
            }
        }
        binding.btnDownload.setOnClickListener(v -> {
            // Does nothing when there is no dialog data or its image URL is empty. The URL goes
            // through getIconUrl, as the Glide load does, so the saved image is the one shown.
            if (viewModel.mainDialog != null && !TextUtils.isEmpty(viewModel.mainDialog.getImageUrl())) {
                String picUrl = ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl());
                downloadImg(picUrl);
            }
        });
        binding.btnShare.setOnClickListener(v -> {
            if (viewModel.mainDialog != null && !TextUtils.isEmpty(viewModel.mainDialog.getImageUrl())) {
                String picUrl = ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl());
                // Shares at the dialog ImageView's current size, matching the size
                // ImageDownloadTask downloads at.
                WeChatShareHelper.showShareImgDialog(this, picUrl, binding.ivDialog.getWidth(), binding.ivDialog.getHeight());
            }
        });
        // Only when the "start" extra is true is the udid fetched off the UI thread. An exception
        // is logged and null is returned and logged instead.
        if (getIntent().getBooleanExtra("start", false)) {
            AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, String>("") {
                @Override
                public String doInIOThread(String params) {
                    String udid = null;
                    try {
                        udid = RiskStubAPI.getEveriskUdid();
                    } catch (Exception e) {
                        LogUtils.d("everisk getEveriskUdid Exception: " + e.toString());
                    }
                    return udid;
                }

                @Override
                public void doInUIThread(String result) {
                    LogUtils.d("everisk getEveriskUdid result: " + result);
                }
            });
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new MercHomeFragment());
        mFragments.add(new MercManageFragment());
        mFragments.add(new MercMineFragment());
    }

    private void initViewPager() {
        //不允许滑动
        binding.viewPager.setUserInputEnabled(false);
        //去阴影
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        MercPagerAdapter pagerAdapter = new MercPagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the fragment count (3) keeps every page alive once created.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }


    private void initBottomTab() {
        navigationController = binding.navigationView.custom()
                .addItem(newItem(R.mipmap.ic_home_store_unselect, R.mipmap.ic_home_store_selected, getString(R.string.bottom_manage), getResources().getColor(R.color.color_AAAAAA), getResources().getColor(R.color.color_EE4C4C)))
                .addItem(newItem(R.mipmap.ic_home_unselect, R.mipmap.ic_home_selected, getString(R.string.bottom_home), getResources().getColor(R.color.color_AAAAAA), getResources().getColor(R.color.color_EE4C4C)))
                .addItem(newItem(R.mipmap.ic_home_mine_unselect, R.mipmap.ic_home_mine_selected, getString(R.string.bottom_mine), getResources().getColor(R.color.color_AAAAAA), getResources().getColor(R.color.color_EE4C4C)))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Tabs and pages differ in their first two positions. Tab 0 (manage) shows page 1
                // (MercManageFragment), tab 1 (home) shows page 0, and tab 2 maps to page 2.
                switch (index) {
                    case 0:
                        //如果需要切换后不带动画
                        binding.viewPager.setCurrentItem(1, false);
                        break;
                    case 1:
                        //如果需要切换后不带动画
                        binding.viewPager.setCurrentItem(0, false);
                        break;
                    default:
                        //如果需要切换后不带动画
                        binding.viewPager.setCurrentItem(index, false);
                        break;
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Builds one tab view with its unchecked and checked icons, label and text colors.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text, int defaultTextColor, int checkTextColor) {
        TabNormal normalItemView = new TabNormal(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(defaultTextColor);
        normalItemView.setTextCheckedColor(checkTextColor);
        return normalItemView;
    }

    @Override
    public void initViewObservable() {
        // Every trigger reloads the dialog image. The memory cache is skipped, so a changed image
        // at the same URL is not served stale from memory, while disk caching stays on.
        viewModel.uiEvents.dialogTrigger.observe(this, new Observer() {

            @Override
            public void onChanged(Object value) {
                Glide.with(MercMainActivity.this)
                        .load(ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl()))
                        .apply(new RequestOptions()
                                .skipMemoryCache(true) //跳过内存缓存
                                .diskCacheStrategy(DiskCacheStrategy.ALL)) //缓存策略
                        .listener(new GlideRequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // A failed load hides the dialog. Returning false leaves Glide's
                                // default failure handling in place.
                                viewModel.dialogVisible.set(false);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // isLoading is true only when viewType is 1. Any other type
                                // auto-hides after viewTime seconds; for example, viewType 0 with
                                // viewTime 5 hides the dialog 5 s after the image appears.
                                viewModel.isRefreshing.set(true);
                                viewModel.isLoading.set(1 == viewModel.mainDialog.getViewType());
                                if (!viewModel.isLoading.get()) {
                                    viewModel.addSubscribe(Observable.timer(viewModel.mainDialog.getViewTime(), TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnComplete(() -> viewModel.dialogVisible.set(false))
                                            .subscribe());
                                }
                                // Returning false lets Glide still put the drawable into ivDialog.
                                return false;
                            }
                        })
                        .into(binding.ivDialog);
            }
        });
        // The update popup can't be closed by touching outside or by back. isLocationBusy is true
        // from its creation until it is dismissed.
        viewModel.uiEvents.versionUpdateEvent.observe(this, model -> {
            AppUpdaterPopup appUpdaterPopup = new AppUpdaterPopup(this, model);
            new XPopup.Builder(this).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView basePopupView) {
                            viewModel.isLocationBusy.set(true);
                        }

                        @Override
                        public void onDismiss(BasePopupView basePopupView) {
                            viewModel.isLocationBusy.set(false);
                        }
                    })
                    .asCustom(appUpdaterPopup).show();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Example: with exitTime 0, a press at 10000 ms toasts and stores 10000. A press at
            // 11500 ms is 1500 ≤ 2000 apart, so the app exits. A press at 13000 ms instead would
            // toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(getApplicationContext());

                AppManager.getAppManager().AppExit();
            }
            // Back is consumed either way, so the activity is never finished by the default back
            // handling.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public MercMainViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MercMainViewModel.class);
    }

    private void setAutoInitEnabled(boolean enable) {
        if (enable) {
            HmsMessaging.getInstance(this).setAutoInitEnabled(true);
        } else {
            HmsMessaging.getInstance(this).setAutoInitEnabled(false);
        }
    }

    /**
     * Returns the prebuilt instances from mFragments instead of new ones; the page count follows
     * that list.
     */
    public class MercPagerAdapter extends FragmentStateAdapter {
        public MercPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }

    private void downloadImg(String imgUrl) {
        // Taps are ignored while a download is in flight. The flag is set before the task starts,
        // so a fast second tap is also rejected.
        if (imgDownloading) return;
        imgDownloading = true;
        AsyncTaskExecutor.executeAsyncTask(new ImageDownloadTask(this, "", imgUrl));
    }

    /**
     * Called from ImageDownloadTask on Q and later, or when permission is already held, and from
     * StoragePermissionResult. Files get the "zsd_" prefix. Both failure callbacks clear
     * imgDownloading. Success also hides the dialog.
     */
    final void saveBitmapToAlbum(Bitmap bitmap, String dirPath) {
        EasyPhotos.saveBitmapToDir(this, dirPath, "zsd_", bitmap, true, new DirCreateCallback() {

            @Override
            public void onCreateDirFailed() {
                ToastUtils.showLong("图片下载失败");
                imgDownloading = false;
            }

            @Override
            public void onIOFailed(IOException e) {
                ToastUtils.showLong("图片下载失败");
                imgDownloading = false;
            }

            @Override
            public void onSuccess(File file) {
                viewModel.dialogVisible.set(false);
                ToastUtils.showLong("图片已经下载到相册");
                imgDownloading = false;
                // On success only, the bitmap is recycled, so callers must not use it after a
                // successful save.
                bitmap.recycle();
            }
        });
    }

}
