/*
 * Runs the settings screen for a SettingViewModel. It reads the app name and code from the intent
 * into the view model, shows the installed version name, and asks for confirmation before logging
 * out. It also turns three one-shot events from the view model into actions: clearing caches,
 * showing an update popup and showing a customer-service popup. initData must set appName and
 * appCode before the user taps anything, because every command the view model runs copies them
 * into event reports and bundles.
 */
package com.galdara.zsd.ui.setting.setting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupAnimation;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.dialog.AppUpdaterPopup;
import com.galdara.zsd.model.CustomerServiceModel;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.ui.setting.customerservice.CustomerServicePopup;
import com.tencent.qcloud.tuicore.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppContextUtils;
import unnamed.CacheUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ScreenUtils;
import unnamed.SettingBinding;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public class SettingActivity extends BaseActivity<SettingBinding, SettingViewModel> {
    /**
     * Glide's memory cache is cleared only on the main thread, which is why the looper is checked,
     * and any exception there is only printed. The disk directories are then deleted through
     * CacheUtils, and the toast appears only when that call returns true.
     */
    private void clearCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(this).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (CacheUtils.cleanCustomCacheDir(getCacheFiles())) {
            ToastUtils.showShort("清除成功");
        }
    }

    /**
     * Lists three directories: the app's cache directory and the "Cache" and "Local Storage"
     * folders under the private "x5webview" directory. Context.getDir creates that directory if it
     * does not exist yet.
     */
    private File[] getCacheFiles() {
        File[] files;
        files = new File[]{
                new File(getCacheDir().getPath()),
                new File(getDir("x5webview", Context.MODE_PRIVATE).getPath() + "/Cache"),
                new File(getDir("x5webview", Context.MODE_PRIVATE).getPath() + "/Local Storage")
        };
        return files;
    }

    /**
     * Returns null when the package lookup throws, so the version label then gets a null text.
     */
    private String getCurAppVersionName() {
        PackageManager pm = AppContextUtils.getContext().getPackageManager();
        String versionName = null;
        try {
            PackageInfo info = pm.getPackageInfo(AppContextUtils.getContext().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // layout resource id
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        // ViewModelProviders keeps one SettingViewModel per activity scope, so a configuration
        // change reuses the same instance and its state.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Both extras may be missing and are then null. They are copied as-is into every event
        // report and navigation bundle.
        viewModel.appName = getIntent().getStringExtra("eventAppName");
        viewModel.appCode = getIntent().getStringExtra("eventAppCode");
        binding.textView.setText(getCurAppVersionName());
        binding.shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported before the dialog opens, so the event is also recorded when
                // the user cancels.
                viewModel.saveEvent("退出登录", "FZ10020");
                // The dialog is capped at 80% of the screen width; for example, 1080 px gives a
                // cast result of 864 px.
                new XPopup.Builder(SettingActivity.this)
                        .maxWidth((int) (ScreenUtils.getScreenWidth(SettingActivity.this) * 0.8))
                        .asConfirm(null, "确定退出登录", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // logout() clears the local session whether the server call
                                // succeeds or fails.
                                viewModel.logout();
                            }
                        }, null, false).show();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The Boolean value is ignored here. Any change clears the cache, and the view model flips
        // the value on every tap so that each tap produces a change.
        viewModel.events.cacheCleared.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                clearCache();
            }
        });
        viewModel.events.versionUpdate.observe(this, new Observer<VersionUpdateModel>() {
            @Override
            public void onChanged(VersionUpdateModel versionUpdateModel) {
                // This event is published only when the server's versionCode is higher than the
                // installed one.
                AppUpdaterPopup appUpdaterPopup = new AppUpdaterPopup(SettingActivity.this, versionUpdateModel);
                new XPopup.Builder(SettingActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(appUpdaterPopup).show();
            }
        });
        viewModel.events.customerServices.observe(this, new Observer<ArrayList<CustomerServiceModel>>() {
            @Override
            public void onChanged(ArrayList<CustomerServiceModel> list) {
                // The view model publishes only non-empty lists, so the popup always has at least
                // one entry.
                new XPopup.Builder(SettingActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(new CustomerServicePopup(SettingActivity.this, list)).show();
            }
        });
    }
}
