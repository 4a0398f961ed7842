/*
 * Hosts the main screen: five fragments in a ViewPager2 that cannot be swiped, driven by a bottom
 * tab bar, plus an image notice dialog whose picture can be downloaded or shared. initData builds
 * the fragments, the pager and the tabs in that order. It then routes any launch-intent extras to
 * H5, wallet or web pages. initViewObservable reacts to view-model events by loading the notice
 * image, showing the update popup and switching tabs. The imgDownloading flag is shared with
 * BitmapDownloadTask and the permission listeners, which clear it whenever a download ends.
 */
package com.galdara.zsd.ui.lifemain;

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
import com.galdara.zsd.ui.lifemain.lifedynamic.LifeDynamicFragment;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeFragment;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeFragment;
import com.galdara.zsd.ui.lifemain.lifemap.LifeMapFragment;
import com.galdara.zsd.ui.lifemain.lifemine.LifeMineFragment;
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

import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import unnamed.WeChatShareHelper;
import unnamed.HmsCoreUtils;
import com.galdara.mvvm.base.AppManager;
import unnamed.H5Launcher;
import unnamed.DirCreateCallback;
import unnamed.BackgroundTask;
import unnamed.ViewModelFactory;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.AppConstants;
import unnamed.GlideRequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.LogUtils;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LifeMainBinding;
import unnamed.AsyncTaskExecutor;
import unnamed.ImageUrlUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.huantansheng.easyphotos.EasyPhotos;

/**
 * 主页控制器
 */
public class LifeMainActivity extends BaseActivity<LifeMainBinding, LifeMainViewModel> {

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;


    private NavigationController navigationController;
    /**
     * Filled once in initFragment. The pager adapter hands out these same instances by position,
     * so the order here is the tab order.
     */
    private List<Fragment> mFragments;

    /**
     * True while a download is running. It is package-visible so the download task and the
     * permission listeners can clear it on success or failure.
     */
    boolean imgDownloading = false;

    private void downloadImg(String imageUrl){

        // Taps are ignored while a download is running, so repeated taps start only one task.
        if(imgDownloading){
            return;
        }

        imgDownloading = true;
        AsyncTaskExecutor.executeAsyncTask(new BitmapDownloadTask(this,"",imageUrl));
    }

    private void initBottomTab() {

        // The five tabs are added in the same order as mFragments. Each has two icons and a normal
        // and a selected text colour.
        navigationController = binding.bottomTabLayout.custom()
                .addItem(newItem(R.drawable.tab_neighbor_selected, R.drawable.tab_neighbor_normal, getString(R.string.tab_neighbor_text), getResources().getColor(R.color.tab_normal_color),getResources().getColor(R.color.tab_select_color)))
                .addItem(newItem(R.drawable.tab_circle_selected, R.drawable.tab_circle_normal, getString(R.string.tab_circle_text), getResources().getColor(R.color.tab_normal_color),getResources().getColor(R.color.tab_select_color)))
                .addItem(newItem(R.drawable.tab_service_selected, R.drawable.tab_service_normal, getString(R.string.tab_service_text), getResources().getColor(R.color.tab_normal_color),getResources().getColor(R.color.tab_select_color)))
                .addItem(newItem(R.drawable.tab_affairs_selected, R.drawable.tab_affairs_normal, getString(R.string.tab_affairs_text), getResources().getColor(R.color.tab_normal_color),getResources().getColor(R.color.tab_select_color)))
                .addItem(newItem(R.drawable.tab_mine_selected, R.drawable.tab_mine_normal, getString(R.string.tab_mine_text), getResources().getColor(R.color.tab_normal_color),getResources().getColor(R.color.tab_select_color)))
                .build();

        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Passing false skips the page-change animation. A tab index maps straight to a
                // pager position.
                binding.viewPager.setCurrentItem(index, false);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new LifeHomeFragment());
        mFragments.add(new LifeDynamicFragment());
        mFragments.add(new LifeLifeFragment());
        mFragments.add(new LifeMapFragment());
        mFragments.add(new LifeMineFragment());
    }

    private void initViewPager() {
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        // ViewPager2's first child is its internal RecyclerView. Turning off its overscroll
        // removes the edge glow.
        View child =  binding.viewPager.getChildAt(0);
        if (child!= null && child instanceof RecyclerView){
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        //给ViewPager设置适配器
        LifeMainPagerAdapter adapter = new LifeMainPagerAdapter(getSupportFragmentManager(),getLifecycle());
        // The offscreen limit set next equals the fragment count (5), so every page is kept once
        // it has been created.
        binding.viewPager.setAdapter(adapter);
        //设置缓存页面
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }


    /**
     * Builds one tab view from two icon resources, a label and two text colours.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text, int normalColor, int checkedColor) {
        TabNormal normalItemView = new TabNormal(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(normalColor);
        normalItemView.setTextCheckedColor(checkedColor);
        return normalItemView;
    }

    /**
     * Writes the bitmap into path with a "zsd_" file-name prefix. Every callback clears
     * imgDownloading. Only the success callback hides the dialog and recycles the bitmap, so the
     * bitmap must not be used after a successful save.
     */
    final void saveBitmapToAlbum(Bitmap bitmap,String path){
        EasyPhotos.saveBitmapToDir(this, path, "zsd_", bitmap, true, new DirCreateCallback() {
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
            public void onSuccess(File dirFile) {
                viewModel.dialogVisible.set(false);
                ToastUtils.showLong("图片已经下载到相册");
                imgDownloading = false;
                bitmap.recycle();
            }
        });
    }

    /**
     * Passes the flag straight through to the auto-init setting of HMS push messaging.
     */
    private void setAutoInitEnabled(boolean enable) {
        if (enable) {
            HmsMessaging.getInstance(this).setAutoInitEnabled(true);
        } else {
            HmsMessaging.getInstance(this).setAutoInitEnabled(false);
        }
    }

    @Override
    public void initData() {

        //自定义状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        AppManager.getAppManager().finishActivityTopExActivity(LifeMainActivity.class,LifeMainActivity.class);

        // A temporary X5WebView is created only to read its user-agent string into
        // AppConstants.selectedArea, and is then destroyed.
        X5WebView webView = new X5WebView(this,null);
        AppConstants.selectedArea = webView.getSettings().getUserAgentString();
        webView.destroy();

        // This order must hold: the pager adapter and its offscreen limit read mFragments, and the
        // tab listener drives the pager.
        initFragment();

        //初始化ViewPager
        initViewPager();
        //初始化底部导航
        initBottomTab();

        // Selecting tab 0 after the build fires the tab listener, which shows the first page.
        navigationController.setSelect(0);

        // Push auto-init is turned on only on devices that have HMS Core.
        if(HmsCoreUtils.isHasHMSCore(this)){
            //自动初始化SDK
            setAutoInitEnabled(true);
        }

        //版本更新
        viewModel.versionUpdate();
        //协议分发
        String url = getIntent().getStringExtra("urlScheme");
        // Only links starting with "http" are opened, which lets both http and https through.
        if(!TextUtils.isEmpty(url) && url.startsWith("http")) {
            H5Launcher.startH5(viewModel,"RC01",url,"",null);
        }

        String pushValue = getIntent().getStringExtra("pushValue");

        if(!TextUtils.isEmpty(pushValue)) {
            // "ZSD_WALLET" opens the wallet. It goes through EnterH5Activity instead when the user
            // has no token or info (authLevel 2) or is not authenticated (authLevel 3). Any other
            // value is treated as a URL and opened in WebviewActivity.
            if (pushValue.equals("ZSD_WALLET")) {
                // The getInfo null check here guards the isAuthenticated call below it.
                if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("authLevel",2);
                    startActivity(EnterH5Activity.class,bundle);
                } else {
                    if (UserManager.getInstance().getInfo().isAuthenticated()) {
                        startActivity(MyWalletActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("authLevel",3);
                        startActivity(EnterH5Activity.class,bundle);
                    }
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", pushValue);
                startActivity(WebviewActivity.class,bundle);
            }
        }

        //下载图片
        binding.container.setOnClickListener(view->{
            // Tapping the container downloads the dialog image. Both click listeners do nothing
            // when there is no dialog data or no image URL.
            if(viewModel.mainDialog == null){
                return;
            }
            if(TextUtils.isEmpty(viewModel.mainDialog.getImageUrl())){
                return;
            }
            downloadImg(ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl()));
        });

        //分享图片
        binding.contentLayout.setOnClickListener(view->{
            if(viewModel.mainDialog == null){
                return;
            }
            if(TextUtils.isEmpty(viewModel.mainDialog.getImageUrl())){
                return;
            }
            // The share dialog receives the image URL and the current size of the image view.
            WeChatShareHelper.showShareImgDialog(this, ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl()),binding.image.getWidth(),binding.image.getHeight());
        });

        // When the "start" extra is set, a device identifier is fetched in the background.
        // Exceptions are logged and yield null, and the result is only logged.
        if(getIntent().getBooleanExtra("start",false)) {
            //获取everisk设备标识
            AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, String>("") {
                @Override
                public String doInIOThread(String temp) {

                    String udid = null;
                    try{
                        udid = RiskStubAPI.getEveriskUdid();
                    }catch (Exception e){
                        LogUtils.d("everisk getEveriskUdid Exception: "+ e.toString());
                    }
                    return udid;
                }

                @Override
                public void doInUIThread(String result) {
                    LogUtils.d("everisk getEveriskUdid result: "+ result);

                }
            });
        }

    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initViewObservable() {
        // Each show event reloads the dialog image with the memory cache skipped and full disk
        // caching.
        viewModel.uiEvents.showDialogEvent.observe(this, o -> {
            Glide.with(this)
                    .load(ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl()))
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .listener(new GlideRequestListener<Drawable>(){
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // If the load fails, the dialog is hidden. Returning false lets Glide
                            // go on with its normal failure handling for the target.
                            viewModel.dialogVisible.set(false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            viewModel.noticeVisible.set(true);

                            // viewType 1 keeps the dialog up. Any other type hides it after
                            // viewTime seconds; for example, a viewTime of 5 hides it 5 s after
                            // the image is ready.
                            viewModel.versionUpdateVisible.set(viewModel.mainDialog.getViewType() == 1);
                            if(!viewModel.versionUpdateVisible.get()) {
                                // The timer subscription is registered with the view model. Its
                                // completion is observed on the main thread, where it hides the
                                // dialog.
                                viewModel.addSubscribe(
                                        Observable.timer(viewModel.mainDialog.getViewTime(), TimeUnit.SECONDS)
                                                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                                                .doOnComplete(()->{
                                                    viewModel.dialogVisible.set(false);
                                                })
                                                .subscribe());
                            }

                            return false;
                        }
                    })
                    .into(binding.image);
        });

        viewModel.uiEvents.versionUpdateEvent.observe(this, versionUpdateModel -> {
            AppUpdaterPopup appUpdaterPopup = new AppUpdaterPopup(this, versionUpdateModel);
            // The update popup cannot be dismissed by touching outside or pressing back.
            // locationChanged is true while the popup exists.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {
                            viewModel.locationChanged.set(true);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            viewModel.locationChanged.set(false);
                        }
                    })
                    .asCustom(appUpdaterPopup).show();

        });

        viewModel.uiEvents.switchModelEvent.observe(this,model->{
            // Selecting the tab also switches the pager page, through the tab listener.
            navigationController.setSelect(model.getIndex());
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Two back presses within 2000 ms exit the app. For example, a press at t and another
            // at t+1500 ms exits, while a second press at t+2500 ms only shows the hint again. The
            // back key is always consumed here.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // The analytics agent is told the process is ending before all activities are
                // closed.
                MobclickAgent.onKillProcess(getApplicationContext());
                AppManager.getAppManager().AppExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public LifeMainViewModel initViewModel() {
        // The view model is obtained through the shared factory for this activity.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(LifeMainViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lifemain;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * FragmentStateAdapter作为ViewPager2的适配器
     */
    public class LifeMainPagerAdapter extends FragmentStateAdapter {
        public LifeMainPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance at this position instead of creating a new fragment.
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }
}
