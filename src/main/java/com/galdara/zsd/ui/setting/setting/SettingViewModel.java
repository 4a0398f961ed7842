/*
 * Holds the state and actions of the settings screen. Layout-bound BindingCommands mostly record
 * an analytics event through saveEvent and then open an activity or an H5 page, passing a bundle
 * built from appName and appCode. Three requests (customer service, logout and version check) go
 * through the api service with Rx scheduler and exception transformers. Their results reach
 * SettingActivity as one-shot values on ViewEvents. elderModeEnabled is persisted in SpUtils, and
 * a "MSG_SIGN_OUT" message closes the screen.
 */
package com.galdara.zsd.ui.setting.setting;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.CustomerServiceModel;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.setting.authlist.AuthListActivity;
import com.galdara.zsd.ui.setting.infoquery.InfoQueryActivity;
import com.galdara.zsd.ui.setting.password.PasswordActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockStartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppContextUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.SmartCityApiService;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.H5Launcher;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

/**
 * 设置
 */
public class SettingViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * The initial true is overwritten in the constructor by the stored preference, which itself
     * defaults to true.
     */
    public ObservableField<Boolean> elderModeEnabled = new ObservableField<>(true);
    public ViewEvents events = new ViewEvents();

    /**
     * Flips the flag and stores it. When the flag becomes false while the stored "SP_RUN_MODULE"
     * is 1, that value is reset to 0; other values are left alone.
     */
    public BindingCommand elderModeToggle = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("关爱模式", "FZ10010");
            elderModeEnabled.set(!elderModeEnabled.get());
            SpUtils.getInstance().put("SP_H5_SHOW_ELDER", elderModeEnabled.get());
            if (elderModeEnabled.get() == false && SpUtils.getInstance().getInt("SP_RUN_MODULE", 0) == 1) {
                SpUtils.getInstance().put("SP_RUN_MODULE", 0);
            }
        }
    });
    public BindingCommand authManage = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("授权管理", "FZ10011");
            Bundle bundle = new Bundle();
            bundle.putString("eventAppName", appName);
            bundle.putString("eventAppCode", appCode);
            startActivity(AuthListActivity.class, bundle);
        }
    });
    public BindingCommand passwordSetting = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("密码设置", "FZ10012");
            Bundle bundle = new Bundle();
            bundle.putString("eventAppName", appName);
            bundle.putString("eventAppCode", appCode);
            startActivity(PasswordActivity.class, bundle);
        }
    });
    /**
     * Opens the pattern-lock screen without reporting an event and without passing the event
     * bundle.
     */
    public BindingCommand patternLockSetting = new BindingCommand<>(() -> startActivity(PatternLockStartActivity.class));
    public BindingCommand clearCacheCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("清除缓存", "FZ10013");
            // Maps null to true, true to false and false to true, so every tap publishes a new
            // value for the activity to act on.
            events.cacheCleared.setValue(events.cacheCleared.getValue() == null || !events.cacheCleared.getValue());
        }
    });
    public BindingCommand aboutUsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("关于我们", "FZ10014");
            // The bundle repeats the event fields so the opened H5 page receives the same
            // reporting context.
            Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", appName, appCode, "关于我们", "FZ10014");
            H5Launcher.startH5(SettingViewModel.this, "RC01", "https://h5.portal.example/setting/aboutUs", "", bundle);
        }
    });
    public BindingCommand customerServiceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("联系客服", "FZ10015");
            getCustomerService();
        }
    });
    public BindingCommand privacySettingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("隐私设置", "FZ10016");
            Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", appName, appCode, "隐私设置", "FZ10016");
            H5Launcher.startH5(SettingViewModel.this, "RC01", "https://h5.portal.example/setting/index", "", bundle);
        }
    });
    public BindingCommand systemPermissionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("系统权限", "FZ10016");
            Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", appName, appCode, "系统权限", "FZ10016");
            H5Launcher.startH5(SettingViewModel.this, "RC01", "https://h5.portal.example/setting/systemAuth", "", bundle);
        }
    });
    public BindingCommand privacyAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("隐私协议", "FZ10016");
            Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", appName, appCode, "隐私协议", "FZ10016");
            H5Launcher.startH5(SettingViewModel.this, "RC01", "https://h5.portal.example/setting/secrecy", "", bundle);
        }
    });
    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("用户协议", "FZ10017");
            Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", appName, appCode, "用户协议", "FZ10017");
            H5Launcher.startH5(SettingViewModel.this, "RC01", "https://h5.portal.example/setting/userProtocol", "", bundle);
        }
    });
    /**
     * Opens without reporting an event or passing a bundle.
     */
    public BindingCommand infoQueryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(InfoQueryActivity.class);
        }
    });
    public BindingCommand shareListCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes a null bundle, unlike the other H5 launches.
            H5Launcher.startH5(SettingViewModel.this, "RC01", "https://h5.portal.example/setting/shareList", "", null);
        }
    });
    public BindingCommand logoutAccountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("注销账号", "FZ10018");
            Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", appName, appCode, "注销账号", "FZ10018");
            H5Launcher.startH5(SettingViewModel.this, "RC02", "https://h5.portal.example/setting/logout", "", bundle);
        }
    });
    public BindingCommand versionInfoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveEvent("版本信息", "FZ10019");
            versionUpdate();
        }
    });
    /**
     * Reset to false in the completion action of versionUpdate.
     */
    public boolean versionChecking;
    /**
     * Set by SettingActivity from intent extras before any command runs; either field may be null.
     */
    public String appName;
    public String appCode;

    /**
     * The toolbar and elder-mode preference are loaded on construction, and registering this
     * instance for "MSG_SIGN_OUT" lets a sign-out elsewhere close the screen.
     */
    public SettingViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        initToolbar();
        elderModeEnabled.set(SpUtils.getInstance().getBoolean("SP_H5_SHOW_ELDER", true));
        Messenger.getDefault().register(this, "MSG_SIGN_OUT", new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    /**
     * Returns 0 when the lookup fails, which makes any positive server versionCode count as newer.
     */
    private int getCurAppVersionCode() {
        PackageManager pm = AppContextUtils.getContext().getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo info = pm.getPackageInfo(AppContextUtils.getContext().getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The token, user info and gesture password are cleared before the refresh messages are sent,
     * so listeners that re-read UserManager see the logged-out state. The screen is then closed.
     */
    private void handleLogout() {
        UserManager.getInstance().setToken("");
        UserManager.getInstance().setInfo(null);
        SpUtils.getInstance().remove("gesture_pwd_key");
        Messenger.getDefault().sendNoMsg("MSG_REFRESH_TOKEN");
        Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
        finish();
    }

    /**
     * 获取客服信息
     */
    public void getCustomerService() {
        // The request sends an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(model.getCustomerService(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog is shown on subscribe. It is dismissed on success, on
                        // error and on completion, so a successful response dismisses it twice.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<CustomerServiceModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CustomerServiceModel>> response) throws Exception {
                        dismissDialog();
                        // A non-zero code goes to ErrorHandler. A null or empty list publishes
                        // nothing, so the user then sees no popup.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        if (response.getData() != null && response.getData().size() > 0) {
                            events.customerServices.setValue(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors show a toast and reach ErrorHandler; any
                        // other error just closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    //初始化界面标题
    public void initToolbar() {
        //初始化标题栏数据
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("系统设置");
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Unlike getCustomerService, this request shows no loading dialog.
        addSubscribe(model.logout()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // The response code is not checked; any reply counts as a logout.
                        handleLogout();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The local session is cleared even when the request fails, so the user is
                        // logged out offline too.
                        handleLogout();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Each report uses the fixed strings "个人" and "M002" together with the appName and appCode
     * supplied by the activity.
     */
    public void saveEvent(String eventName, String eventCode) {
        EventReportHelper.saveEvent("个人", "M002", appName, appCode, eventName, eventCode);
    }

    /**
     * 版本更新
     */
    public void versionUpdate() {
        Map<String, Object> map = new HashMap<>();
        // The server is asked about the Android release only.
        map.put("systemType", "Android");
        addSubscribe(model.versionUpdate(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<VersionUpdateModel>>() {
                    @Override
                    public void accept(BaseResponse<VersionUpdateModel> response) throws Exception {
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // Null data produces neither a popup nor a toast.
                        if (response.getData() != null) {
                            // For example, a server versionCode of 12 against an installed 11
                            // publishes the update popup, while an installed 12 shows the
                            // up-to-date toast instead.
                            if (response.getData().getVersionCode() > getCurAppVersionCode()) {
                                events.versionUpdate.setValue(response.getData());
                            } else {
                                ToastUtils.showLong("已经是最新版本");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors of any other type end silently.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        versionChecking = false;
                    }
                }));
    }

    //封装一个界面发生改变的观察者
    public static class ViewEvents {
        public MutableLiveEvent<Boolean> cacheCleared = new MutableLiveEvent<>();
        public MutableLiveEvent<VersionUpdateModel> versionUpdate = new MutableLiveEvent<>();
        public MutableLiveEvent<ArrayList<CustomerServiceModel>> customerServices = new MutableLiveEvent<>();
    }
}
