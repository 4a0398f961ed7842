/*
 * Hosts the app's main screen: three fragments in a ViewPager2 with swiping turned off, switched
 * by a bottom tab bar whose tab order differs from the pager order, so tab and page indexes are
 * mapped both ways. initData builds the fragments, pager and tabs in that order, selects the home
 * tab, asks the view model for a version check and routes intent extras to other screens.
 * View-model events drive the home popup image, programmatic tab switches and the APK download,
 * and progress and flags are written back to the view model. A second back press within two
 * seconds exits the app.
 */
package com.galdara.zsd.ui.main;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.AppManager;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.mvvm.http.HttpManager;
import com.galdara.mvvm.http.download.DownloadObserver;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.main.home.HomeFragment;
import com.galdara.zsd.ui.main.mine.MineFragment;
import com.galdara.zsd.ui.main.service.ServiceFragment;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletActivity;
import com.galdara.zsd.view.TabNormal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import okhttp3.ResponseBody;

import unnamed.MainActivityBinding;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import unnamed.H5Launcher;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.ViewModelFactory;
import unnamed.ApkInstaller;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;
import unnamed.GlideRequestListener;
import unnamed.ImageUrlUtils;

public class MainActivity extends BaseActivity<MainActivityBinding, MainViewModel> {

    /**
     * Built in initBottomTab, so it is null until initData has run that step.
     */
    private NavigationController navigationController;
    /**
     * List index equals pager position: 0 home, 1 service, 2 mine.
     */
    private List<Fragment> mFragments;

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private long exitTime = 0;
    /**
     * Set when a download starts and cleared in onCompleted and onError.
     */
    private boolean downloading = false;
    /** The city map category to open on (-1: none); ServiceMapFragment takes it when it shows. */
    public int mapCode = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * 下载APK文件
     */
    private void downloadApk() {
        // Repeated update events while a download is running are ignored.
        if (downloading) return;
        downloading = true;
        // The directory and the name "zsd.apk" passed to DownloadObserver match apkFile, so the
        // installer opens the file the download wrote.
        final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        String apk = path + "/zsd.apk";
        final File apkFile = new File(apk);
        // Reads the address from viewModel.versionInfo, not from the event value, so versionInfo
        // must be set before an update event fires.
        HttpManager.getInstance().load(viewModel.versionInfo.get().getDownloadAddress(), new DownloadObserver<ResponseBody>(path, "zsd.apk") {

            @Override
            public void onCompleted() {
                // Hides the update state and sets progress back to -1, the same reset that onError
                // does.
                viewModel.hasUpdate.set(false);
                viewModel.downloadProgress.set(-1);
                downloading = false;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShort("文件下载失败！");
                viewModel.hasUpdate.set(false);
                viewModel.downloadProgress.set(-1);
                downloading = false;
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void progress(long progress, long total) {
                // Multiplies before dividing so the percentage is not cut to 0 by integer
                // division; for example 512 of 2048 bytes gives 51200 / 2048 = 25.
                int pro = (int) (progress * 100 / total);
                viewModel.downloadProgress.set(pro);
            }

            @Override
            public void onSuccess(ResponseBody body) {
                ToastUtils.showShort("文件下载完成！");
                ApkInstaller.installApk(MainActivity.this, apkFile);
            }
        });
    }

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    private void initFragment() {
        // Insertion order fixes the pager positions that the tab mapping depends on.
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new ServiceFragment());
        mFragments.add(new MineFragment());
    }

    private void initViewPager() {
        //去除viewpage2滑动效果
        binding.viewPager.setUserInputEnabled(false);
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; the
        // instanceof check skips the step if that child is something else.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            //去除viewpage2滑动波纹
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the fragment count keeps all three pages alive after they are first
        // created.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void initBottomTab() {
        // Tabs are added as service, home, mine, so tab index 0 is service and 1 is home, while
        // the pager has home at 0 and service at 1.
        PageNavigationView.CustomBuilder builder = binding.bottomTabLayout.custom();
        // 首页导航按钮
        BaseTabItem mainTab = newItem(R.mipmap.home_unchecked, R.mipmap.home_checked, getString(R.string.app_main_tab), getResources().getColor(R.color.app_black_1), getResources().getColor(R.color.app_main_color));
        // 服务导航按钮
        BaseTabItem imageLoaderTab = newItem(R.mipmap.service_unchecked, R.mipmap.service_checked, getString(R.string.app_service_tab), getResources().getColor(R.color.app_black_1), getResources().getColor(R.color.app_main_color));
        //我的导航按钮
        BaseTabItem mineTab = newItem(R.mipmap.mine_unchecked, R.mipmap.mine_checked, getString(R.string.app_mine_tab), getResources().getColor(R.color.app_black_1), getResources().getColor(R.color.app_main_color));

        //添加导航按钮到布局中
        navigationController = builder
                .addItem(imageLoaderTab)
                .addItem(mainTab)
                .addItem(mineTab)
                .build();

        // Each tab selection, including those made through setSelect, passes through this listener
        // to move the pager.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                //MyBottomTabLayout排列顺序与viewpage2的排列顺序不一致，所以特殊处理
                switch (index) {
                    case 0://服务
                        binding.viewPager.setCurrentItem(1, false);
                        break;
                    case 1://首页
                        binding.viewPager.setCurrentItem(0, false);
                        break;
                    // Index 2 (mine) is at the same position in both orders, so it passes through
                    // unchanged.
                    default://我的
                        binding.viewPager.setCurrentItem(index, false);
                        break;
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        //首页弹窗：图片加载完成后显示关闭按钮，viewType为1时显示保存/分享，否则viewTime秒后关闭
        viewModel.events.showDialogLiveData.observe(this, show -> Glide.with(this)
                .load(ImageUrlUtils.getIconUrl(viewModel.mainDialog.getImageUrl()))
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new GlideRequestListener<Drawable>() {
                    // A failed load hides the popup; returning false leaves Glide's own failure
                    // handling in place.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        viewModel.showMainDialog.set(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // When viewType is 1, splashChecked becomes true and no timer is started,
                        // so the popup stays open until something else closes it.
                        viewModel.versionChecked.set(true);
                        viewModel.splashChecked.set(viewModel.mainDialog.getViewType() == 1);
                        if (!viewModel.splashChecked.get()) {
                            // For any other viewType the popup closes after viewTime seconds. The
                            // timer is registered with the view model through addSubscribe.
                            viewModel.addSubscribe(Observable.timer(viewModel.mainDialog.getViewTime(), TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> viewModel.showMainDialog.set(false))
                                    .subscribe());
                        }
                        // Returning false lets Glide still put the drawable into logoView.
                        return false;
                    }
                })
                .into(binding.logoView));
        //底部导航与viewpage2排列顺序不一致：切换到viewpage2的第index页
        viewModel.events.switchMainLiveData.observe(this, model -> {
            if (model.getIndex() < mFragments.size()) {
                // Maps a pager index to a tab index: pager 0 gives tab 1 and pager 1 gives tab 0,
                // and 2 stays 2. The tab listener then maps it back, so the requested page shows.
                // Indexes at or beyond the fragment count are ignored.
                navigationController.setSelect(model.getIndex() < 2 ? 1 - model.getIndex() : model.getIndex());
            }
        });
        viewModel.events.versionUpdateLiveData.observe(this, new Observer<VersionUpdateModel>() {
            @Override
            public void onChanged(VersionUpdateModel versionUpdateModel) {
                // The event value itself is not used; downloadApk takes what it needs from the
                // view model.
                downloadApk();
            }
        });
    }

    /**
     * 返回按钮监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((KeyEvent.KEYCODE_BACK == keyCode)) {
            // Example: a press at time t shows the toast, a press at t+1500 ms exits, and a press
            // at t+2500 ms shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000L) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                //退出应用程序
                AppManager.getAppManager().AppExit();
            }

            // Consuming the back key keeps the default handling from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        //设置状态栏字体颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.app_bg)//设置导航栏颜色
                .navigationBarDarkIcon(true)//导航栏图标为深色
                .init();
        // Order matters: the pager reads mFragments for its adapter and page limit, and setSelect
        // needs navigationController from initBottomTab.
        initFragment();
        initViewPager();
        initBottomTab();
        // Tab 1 is home, which the listener turns into pager page 0.
        navigationController.setSelect(1);
        viewModel.versionUpdate();
        //协议分发
        String urlScheme = getIntent().getStringExtra("urlScheme");
        // Only values starting with "http" are opened, and these include "https" links.
        if (!TextUtils.isEmpty(urlScheme) && urlScheme.startsWith("http")) {
            H5Launcher.startH5(viewModel, "RC01", urlScheme, "", null);
        }
        String pushValue = getIntent().getStringExtra("pushValue");
        if (!TextUtils.isEmpty(pushValue)) {
            // For the wallet push: with no token or no user info it opens EnterH5Activity with
            // authLevel 2, with an unauthenticated user authLevel 3, and otherwise opens the
            // wallet. Any other non-empty value is opened as a URL in WebviewActivity.
            if (pushValue.equals("ZSD_WALLET")) {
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
                bundle.putString("url", pushValue);
                startActivity(WebviewActivity.class, bundle);
            }
        }
    }

    /**
     * viewpager2适配器
     */
    public class MainPagerAdapter extends FragmentStateAdapter {
        public MainPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already built in mFragments at that position rather than
            // creating a new one.
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The page count follows mFragments, so pages come from that list as initFragment
            // built it.
            return mFragments.size();
        }
    }

    /**
     * 创建导航栏布局
     *
     * @param drawable      默认的图标
     * @param checkedDrawable 选中的图标
     * @param text          文字
     * @param defaultColor  默认文字颜色
     * @param tintColor     选中文字颜色
     * @return BaseTabItem子类
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text, int defaultColor, int tintColor) {
        // Builds a tab that shows the unchecked icon and default text color normally, and the
        // checked icon and tint color when selected.
        TabNormal normalItemView = new TabNormal(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(defaultColor);
        normalItemView.setTextCheckedColor(tintColor);
        return normalItemView;
    }
    
}
