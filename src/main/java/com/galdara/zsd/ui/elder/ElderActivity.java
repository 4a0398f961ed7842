/*
 * Elder-mode home screen: binds ElderViewModel to the layout, builds a header of licence cards and
 * a two-page ViewPager2 (news and video), and reacts to view-model LiveData events by refreshing
 * pages, showing popups, switching pages and resizing the pager. initData wires listeners, acts on
 * intent extras (urlScheme, pushValue, start) and starts the view-model loads; initViewObservable
 * subscribes to the uiEvents streams. The imgDownloading flag is shared with BitmapDownloadTask
 * and the permission listeners: downloadImg sets it and the end points of the download chain clear
 * it. The back key either leaves full-screen video or needs a second press within 2 seconds to
 * exit.
 */
package com.galdara.zsd.ui.elder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.elder.eldernews.ElderNewsFragment;
import com.galdara.zsd.ui.elder.eldervideo.ElderVideoFragment;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletActivity;
import com.galdara.zsd.view.StateScrollView;
import com.galdara.zsd.view.X5WebView;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

import unnamed.ElderBinding;
import unnamed.WeChatShareHelper;
import unnamed.HmsCoreUtils;
import com.galdara.mvvm.base.AppManager;
import unnamed.H5Launcher;
import unnamed.DirCreateCallback;
import unnamed.BackgroundTask;
import unnamed.ViewModelFactory;
import com.lxj.xpopup.XPopup;
import com.huantansheng.easyphotos.EasyPhotos;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.AppConstants;
import unnamed.DensityUtils;
import unnamed.GlideRequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.LogUtils;
import com.bumptech.glide.request.RequestOptions;
import unnamed.AsyncTaskExecutor;
import unnamed.ImageUrlUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.LineViewModel;
import unnamed.ItemElderCardBinding;
import unnamed.ElderPagerAdapter;
import unnamed.SpUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.ScreenUtils;

/**
 * 描述: 适老化模式MainActivity
 */
public class ElderActivity extends BaseActivity<ElderBinding, ElderViewModel> {

    /**
     * Pixel threshold (74dp) set in onWindowFocusChanged; until the first focus change it is 0.
     * The scroll listener compares bottomLayout's screen y against it.
     */
    private int topHeight;
    private ElderPagerAdapter elderPagerAdapter;

    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 makes the first
     * press always count as more than 2000 ms ago.
     */
    private long exitTime = 0;
    /**
     * Package-private so BitmapDownloadTask and the permission listeners can reset it when their
     * path ends.
     */
    boolean imgDownloading = false;

    /**
     * Swiping is disabled, so pages change only through setCurrentItem in the servicesExpanded
     * observer. The registered callback both resizes the pager and updates servicesVisible.
     */
    private void initViewPager() {
        //禁止手动滑动
        binding.bannerPager.setUserInputEnabled(false);
        binding.bannerPager.registerOnPageChangeCallback(new ModeSwitchPageCallback(this));
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        View child = binding.bannerPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        elderPagerAdapter = new ElderPagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.bannerPager.setAdapter(elderPagerAdapter);
        // A limit of 2 keeps both pages created, so each fragment's view can be measured or
        // refreshed while the other page is showing.
        binding.bannerPager.setOffscreenPageLimit(2);
    }

    /**
     * Ignores taps while a download is running. The flag is cleared only by the completion and
     * failure callbacks, so a path that never reaches one keeps further downloads blocked.
     */
    private void downloadImg(String url) {
        if (imgDownloading) {
            return;
        }
        imgDownloading = true;
        AsyncTaskExecutor.executeAsyncTask(new BitmapDownloadTask(this, "", url));
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Rebuilt on every refreshing event. Removing the old views first keeps cards from piling up.
     * Each card gets a LineViewModel that wraps the parent view model and one elicences entry.
     */
    private void initCardView() {
        binding.headerLayout.removeAllViews();
        for (int i = 0; i < viewModel.elicences.size(); i++) {
            // Inflating with a null parent means the item layout's root layout_* attributes are
            // not applied; headerLayout's defaults are used.
            ItemElderCardBinding headerBinding = ItemElderCardBinding.bind(LayoutInflater.from(this)
                    .inflate(R.layout.item_elder_card, null));
            headerBinding.setViewModel(new LineViewModel(viewModel, viewModel.elicences.get(i)));
            binding.headerLayout.addView(headerBinding.getRoot());
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).navigationBarDarkIcon(true).init();
        //结束之前所有界面
        AppManager.getAppManager().finishActivityTopExActivity(ElderActivity.class, ElderActivity.class);
        // A throwaway X5WebView is created only to read its user-agent string into
        // AppConstants.selectedArea, and is destroyed right after.
        X5WebView webView = new X5WebView(this, null);
        AppConstants.selectedArea = webView.getSettings().getUserAgentString();
        webView.destroy();

        binding.scrollView.setOnScrollStateListener(new StateScrollView.OnScrollStateListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Example: at density 3, topHeight is 222px. A bottomLayout y of 200 turns
                // showRecommend on and a y of 300 turns it off. Each value is checked before it is
                // set, so repeated scroll ticks do not re-set the same state.
                int[] location = new int[2];
                binding.bottomLayout.getLocationOnScreen(location);
                int appBarY = location[1];
                if (appBarY <= topHeight && !viewModel.showRecommend.get()) {
                    viewModel.showRecommend.set(true);
                }
                if (appBarY > topHeight && viewModel.showRecommend.get()) {
                    viewModel.showRecommend.set(false);
                }
                // Only while the video page is visible is the position passed on for the video
                // fragment's item window handling.
                if (viewModel.servicesVisible.get() && elderPagerAdapter.getVideoFragment() != null) {
                    elderPagerAdapter.getVideoFragment().itemShowWindow(appBarY);
                }
            }

            @Override
            public void onScrollEnd() {
                // loading is true while any scroll movement is under way and false once scrolling
                // ends.
                viewModel.loading.set(false);
            }

            @Override
            public void onScrollStart() {
                viewModel.loading.set(true);
            }

            @Override
            public void onScrollUp() {
                viewModel.loading.set(true);
            }

            @Override
            public void onScrollDown() {
                viewModel.loading.set(true);
            }
        });
        //初始化华为push推送
        if (HmsCoreUtils.isHasHMSCore(this)) {
            setAutoInitEnabled(true);
        }
        viewModel.versionUpdate();
        binding.refreshLayout.setEnableLoadMore(false);
        viewModel.getElderIndex();
        initViewPager();
        // The startsWith("http") test also accepts https schemes. Any other non-empty value is
        // ignored.
        String scheme = this.getIntent().getStringExtra("urlScheme");
        if (!TextUtils.isEmpty(scheme) && scheme.startsWith("http")) {
            H5Launcher.startH5(viewModel, "RC01", scheme, "", null);
        }

        String pushUrl = this.getIntent().getStringExtra("pushValue");
        // "ZSD_WALLET" opens the wallet behind two gates. With no token or no user info,
        // EnterH5Activity opens at authLevel 2. With info that is not authenticated, it opens at
        // authLevel 3. Otherwise MyWalletActivity opens. Any other pushValue is treated as a URL
        // for WebviewActivity.
        if (!TextUtils.isEmpty(pushUrl)) {
            if (pushUrl.equals("ZSD_WALLET")) {
                if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("authLevel", 2);
                    startActivity(EnterH5Activity.class, bundle);
                } else if (!UserManager.getInstance().getInfo().isAuthenticated()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("authLevel", 3);
                    startActivity(EnterH5Activity.class, bundle);
                } else {
                    startActivity(MyWalletActivity.class);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", pushUrl);
                startActivity(WebviewActivity.class, bundle);
            }
        }

        // Tapping the title saves the main-dialog image, but only once mainDialog exists with a
        // non-empty image URL.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.mainDialog != null && !TextUtils.isEmpty(viewModel.mainDialog.getImageUrl())) {
                    downloadImg(ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl()));
                }
            }
        });
        // Tapping here opens the share dialog with the same image URL, sized to the image view.
        binding.emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.mainDialog != null && !TextUtils.isEmpty(viewModel.mainDialog.getImageUrl())) {
                    //分享弹窗
                    WeChatShareHelper.showShareImgDialog(ElderActivity.this, ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl()), binding.imageView.getWidth(), binding.imageView.getHeight());
                }
            }
        });

        //每次启动触发everisk
        if (this.getIntent().getBooleanExtra("start", false)) {
            // Runs only when the intent carries start=true. Any exception from the device-id call
            // is caught and logged, so the UI step may log a null result. The result is only
            // logged.
            AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, String>("") {
                @Override
                public String doInIOThread(String s) {
                    String everiskResult = null;
                    try {
                        everiskResult = RiskStubAPI.getEveriskUdid();
                    } catch (Exception e) {
                        LogUtils.d("everisk getEveriskUdid Exception: " + e.toString());
                    }
                    return everiskResult;
                }

                @Override
                public void doInUIThread(String s) {
                    LogUtils.d("everisk getEveriskUdid result: " + s);
                }
            });
        }
    }

    @Override
    public void initViewObservable() {

        // Ends the pull-to-refresh animation when the view model reports that loading is done.
        viewModel.uiEvents.loadingDone.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //主页信息刷新
        viewModel.uiEvents.firstToggle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // The size check guards the fixed indexes 0 (news) and 1 (video). The instanceof
                // checks skip either slot if it holds another fragment type.
                if (elderPagerAdapter != null && elderPagerAdapter.getFragments().size() > 1) {
                    Fragment elderNewsFragment = elderPagerAdapter.getFragments().get(0);
                    Fragment elderVideoFragment = elderPagerAdapter.getFragments().get(1);
                    if (elderNewsFragment != null && elderNewsFragment instanceof ElderNewsFragment) {
                        ((ElderNewsFragment) elderNewsFragment).refresh();
                    }
                    if (elderVideoFragment != null && elderVideoFragment instanceof ElderVideoFragment) {
                        ((ElderVideoFragment) elderVideoFragment).refresh();
                    }
                }
            }
        });
        //主页弹窗展示
        viewModel.uiEvents.mainDialogVisible.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Skips the memory cache so each event reloads the image, while the disk cache
                // keeps both source and transformed data.
                Glide.with(ElderActivity.this)
                        .load(ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl()))
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .listener(new GlideRequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // A failed load hides the dialog. Returning false lets Glide go on
                                // with its normal failure handling.
                                viewModel.showMainDialog.set(false);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // viewType 1 marks the dialog as an ad that stays until dismissed.
                                // For any other type, it hides itself viewTime seconds after the
                                // image is ready; for example, a viewTime of 5 hides it 5 s later.
                                // The timer is added through addSubscribe on the view model.
                                viewModel.showLocation.set(true);
                                viewModel.showAd.set(viewModel.mainDialog.getViewType() == 1);
                                if (!viewModel.showAd.get()) {
                                    ElderActivity.this.viewModel.addSubscribe(Observable.timer(viewModel.mainDialog.getViewTime(), TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnComplete(() -> viewModel.showMainDialog.set(false))
                                            .subscribe());
                                }
                                // Returning false lets Glide put the drawable into
                                // binding.imageView.
                                return false;
                            }
                        }).into(binding.imageView);
            }
        });

        viewModel.uiEvents.versionUpdate.observe(this, appUpdaterModel -> {
            AppUpdaterPopup appUpgradePopup = new AppUpdaterPopup(this, appUpdaterModel);
            // The update popup cannot be dismissed by touching outside or pressing back.
            // dialogBlocked stays true from its creation until its dismissal.
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView basePopupView) {
                            viewModel.dialogBlocked.set(true);
                        }

                        @Override
                        public void onDismiss(BasePopupView basePopupView) {
                            viewModel.dialogBlocked.set(false);
                        }
                    })
                    .asCustom(appUpgradePopup).show();
        });

        viewModel.uiEvents.refreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                initCardView();
            }
        });

        viewModel.uiEvents.integrationParams.observe(this, new Observer<ServiceItemModel.ParamsBean>() {
            @Override
            public void onChanged(ServiceItemModel.ParamsBean bean) {
                // A WeChat mini program is opened only when the params carry a non-empty appid.
                if (!TextUtils.isEmpty(bean.getAppid())) {
                    WeChatShareHelper.openWxProgram(ElderActivity.this, bean.getAppid(), bean.getAccessUrl());
                }
            }
        });

        viewModel.uiEvents.noticeVisible.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                switchMain();
            }
        });

        viewModel.uiEvents.servicesExpanded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The current scroll offset is saved before the page switch: into pageIndex when
                // moving to the services page (1), or into tabIndex when moving back to page 0.
                if (viewModel.servicesVisible.get()) {
                    viewModel.pageIndex = binding.scrollView.getScrollY();
                    binding.bannerPager.setCurrentItem(1);
                } else {
                    viewModel.tabIndex = binding.scrollView.getScrollY();
                    binding.bannerPager.setCurrentItem(0);
                }
            }
        });

        viewModel.uiEvents.selectedPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Resizes the pager to fit the page at the given position.
                handlePagerHeight(position);
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the name, access URL and description of shareService, and does nothing
                // while it is null.
                if (viewModel.shareService != null) {
                    WeChatShareHelper.showShareUrlDialog(ElderActivity.this, viewModel.shareService.getName(),
                            viewModel.shareService.getAccessUrl(), viewModel.shareService.getServiceDesc(), null);
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // showNotice is true only in landscape while the services page is visible and its video is
        // playing; every other case clears it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (viewModel.servicesVisible.get() && elderPagerAdapter != null && elderPagerAdapter.getVideoFragment() != null && elderPagerAdapter.getVideoFragment().isPlaying()) {
                viewModel.showNotice.set(true);
            } else {
                viewModel.showNotice.set(false);
            }
        } else {
            viewModel.showNotice.set(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with exitTime 0, a press at t=10000 ms shows the toast and stores 10000. A
        // press at 11500 (1500 ms later) exits the app, while a press at 12500 (2500 ms later)
        // toasts again. Back is always consumed here; other keys go to super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (viewModel.servicesVisible.get() && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && elderPagerAdapter != null && elderPagerAdapter.getVideoFragment() != null
                    && elderPagerAdapter.getVideoFragment().isPlaying()) {
                elderPagerAdapter.getVideoFragment().stopFullScreen();
            } else if ((System.currentTimeMillis() - exitTime) > 2000) {//大于2000ms则认为是误操作，使用toast进行提示
                ToastUtils.showShort("再按一次退出程序");
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Recomputed on each focus change from a fixed 74dp, so the value does not change after
        // the first call.
        topHeight = DensityUtils.dp2px(ElderActivity.this, 74.0f);
    }

    /**
     * Public inner class so ModeSwitchPageCallback in its own file can extend it. Being inner, it
     * needs an ElderActivity instance to be constructed.
     */
    public class HeightPageCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            handlePagerHeight(position);
        }
    }

    final void saveBitmapToAlbum(Bitmap bitmap, String dir) {
        // Files are saved with the "zsd_" prefix. Each outcome clears imgDownloading. Only success
        // also hides the main dialog and recycles the bitmap.
        EasyPhotos.saveBitmapToDir(this, dir, "zsd_", bitmap, true, new DirCreateCallback() {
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
                viewModel.showMainDialog.set(false);
                ToastUtils.showLong("图片已经下载到相册");
                imgDownloading = false;
                bitmap.recycle();
            }
        });
    }

    private void handlePagerHeight(int position) {
        // Bounds-checks the position against the adapter's fragment list. A fragment whose view is
        // not created yet yields null and is skipped.
        if (elderPagerAdapter != null && position < elderPagerAdapter.getFragments().size()) {
            View view = elderPagerAdapter.getFragments().get(position).getView();
            if (view != null) {
                updatePagerHeight(view, binding.bannerPager);
            }
        }
    }

    private void updatePagerHeight(View view, ViewPager2 viewPager) {
        // Measures the page at its current width exactly, with no height limit, to get its natural
        // content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (viewPager.getLayoutParams().height != view.getMeasuredHeight()) {
            // Sets the pager height to at least the screen height. Example: with a 2000px screen,
            // content of 1500px gives 2000 and content of 2600px gives 2600. The test compares
            // against the measured height, so content shorter than the screen re-sets the params
            // on every call.
            if (view.getMeasuredHeight() < ScreenUtils.getScreenHeight(this)) {
                viewPager.getLayoutParams().height = ScreenUtils.getScreenHeight(this);
            } else {
                viewPager.getLayoutParams().height = view.getMeasuredHeight();
            }
            // Passing the same params object back requests a new layout with the changed height.
            viewPager.setLayoutParams(viewPager.getLayoutParams());
        }
    }

    public void switchMain() {
        // Stores run module 0 in preferences before starting MainActivity. The transition override
        // is applied after finish().
        SpUtils.getInstance().put("SP_RUN_MODULE", 0);
        startActivity(MainActivity.class);
        finish();
        overridePendingTransition(R.anim.activity_in_top, R.anim.activity_out_bottom);
    }

    /**
     * Turns HMS push auto-init on or off according to type.
     */
    private void setAutoInitEnabled(boolean type) {
        if (type) {
            HmsMessaging.getInstance(this).setAutoInitEnabled(true);
        } else {
            HmsMessaging.getInstance(this).setAutoInitEnabled(false);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_elder;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The view model comes from ViewModelProviders with the application-wide factory, so it is
     * scoped to this activity and survives configuration changes.
     */
    @Override
    public ElderViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(ElderViewModel.class);
    }
}
