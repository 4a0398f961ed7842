/*
 * Drives the main screen. On construction it refreshes the stored token when one exists and, three
 * seconds later, caches the splash list for the next launch. versionUpdate compares the server's
 * version code with the installed one, and once its request completes or fails it calls
 * getMainDialog while locationReady is still false. getMainDialog uses per-user counters in
 * SpUtils and the static AppConstants.loadedFlags to decide whether the home dialog shows, and the
 * binding commands then act on the stored mainDialog. Results reach the view through
 * ObservableField bindings and the events in MainEvents, and SwitchMainModel bus messages are
 * forwarded between registerRxBus and removeRxBus.
 */
package com.galdara.zsd.ui.main;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.AppLoginModel;
import com.galdara.zsd.model.MainDialogModel;
import com.galdara.zsd.model.SplashModel;
import com.galdara.zsd.model.SwitchMainModel;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.request.RefreshTokenRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppConstants;
import unnamed.AppContextUtils;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.CacheUtils;
import io.reactivex.disposables.Disposable;
import unnamed.RxSubscriptions;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.EventReportHelper;
import unnamed.H5Launcher;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;
import io.reactivex.functions.Action;

public class MainViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Latest dialog data from getMainDialog, replaced on each successful response (possibly with
     * null) and read by dialogClickCommand.
     */
    public MainDialogModel mainDialog;
    /**
     * Bound visibility of the home dialog; getMainDialog sets it from the show-count checks and
     * dialogCloseCommand clears it.
     */
    public ObservableField<Boolean> showMainDialog = new ObservableField<>(false);
    //检查版本更新完成
    public ObservableField<Boolean> versionChecked = new ObservableField<>(false);
    //闪屏广告查询完成
    public ObservableField<Boolean> splashChecked = new ObservableField<>(false);

    /**
     * 定位是否完成
     */
    public ObservableField<Boolean> locationReady = new ObservableField<>(false);

    //新版本信息、是否有更新、下载进度(-1 未下载)
    public ObservableField<VersionUpdateModel> versionInfo = new ObservableField<>();
    /**
     * Set to true only by versionUpdate when the server reports a higher version code; nothing in
     * this class sets it back to false.
     */
    public ObservableField<Boolean> hasUpdate = new ObservableField<>(false);
    public ObservableField<Integer> downloadProgress = new ObservableField<>(-1);


    //region 事件定义
    public static class MainEvents {
        //控制首页弹窗显示
        public MutableLiveEvent<Boolean> showDialogLiveData = new MutableLiveEvent<>();
        /**
         * Fires with the new version info at the same moment hasUpdate and versionInfo are set.
         */
        public MutableLiveEvent<VersionUpdateModel> versionUpdateLiveData = new MutableLiveEvent<>();
        /**
         * Carries each non-null SwitchMainModel received from the event bus while the
         * registerRxBus subscription is active.
         */
        public MutableLiveEvent<SwitchMainModel> switchMainLiveData = new MutableLiveEvent<>();
    }

    public MainEvents events = new MainEvents();
    //endregion

    //region BindingCommand
    public BindingCommand dialogClickCommand = new BindingCommand(() -> {
        // Does nothing until getMainDialog has stored a dialog that has a non-empty access URL;
        // the report bundle passes the dialog's bizCode along with fixed report codes into the H5
        // launch.
        if (mainDialog != null) {
            if (!StringUtils.isNull(mainDialog.getAccessUrl())) {
                Bundle bundel = EventReportHelper.getEventReportBundel("\u9996\u9875"
                        , "M003"
                        , "\u9996\u9875\u5f39\u7a97"
                        , mainDialog.getBizCode());
                H5Launcher.startH5(this, "RC01", mainDialog.getAccessUrl(), "", bundel);
            }
        }
    });

    /**
     * Only hides the dialog; the show counters that getMainDialog already incremented stay as they
     * are.
     */
    public BindingCommand dialogCloseCommand = new BindingCommand(() -> {
        showMainDialog.set(false);
    });
    //endregion

    public MainViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // The token refresh is fired immediately, ahead of the delayed splash request.
        refreshToken();

        //延迟获取闪屏数据
        addSubscribe(Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // The timer emits once after 3000 ms and then completes, so the splash list is
                    // requested exactly once, on the main thread.
                    getSplashList();
                })
                .subscribe());

        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", () -> {
            if (locationReady.get()) {

            }
        });

    }


    /**
     * 获取当前app的版本号
     */
    private int getCurAppVersionCode() {
        PackageManager packageManager = AppContextUtils.getContext().getPackageManager();
        // Reads versionCode of the installed package; if the lookup throws NameNotFoundException
        // the method returns 0, and any server version code above 0 then counts as newer.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(AppContextUtils.getContext().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * 获取首页弹窗
     */
    public void getMainDialog() {

        Map<String, Object> params = new HashMap<>();
        // The dialog is requested for AppConstants.defaultCode, which is also the key into
        // loadedFlags below.
        params.put("areaCode", AppConstants.defaultCode);

        addSubscribe(model.getMainDialog(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // Only code 0 is treated as success; any other code goes to
                    // ErrorHandler.responseFail with false, while transport errors reach the
                    // throwable consumer.
                    if (response.getCode() == 0) {
                        mainDialog = response.getData();
                        boolean loadedFlag = true;
                        // Without an entry for this area code the flag defaults to true; it
                        // becomes false after the first show, so later calls skip the dialog for
                        // as long as AppConstants keeps that entry.
                        if (AppConstants.loadedFlags.containsKey(AppConstants.defaultCode)) {
                            loadedFlag = AppConstants.loadedFlags.get(AppConstants.defaultCode);
                        }

                        if (mainDialog != null) {

                            if (loadedFlag) {
                                //成功调用过一次，业务场景内不在调用
                                String allCountKey = "SP_MAIN_DIALOG_" + UserManager.getInstance().getId() + "_" + mainDialog.getId();
                                int allShowCount = SpUtils.getInstance().getInt(allCountKey, 0);
                                showMainDialog.set(allShowCount < mainDialog.getViewNumber());

                                if (showMainDialog.get()) {
                                    //每日显示多少次
                                    Calendar calendar = Calendar.getInstance();
                                    // Calendar.MONTH is zero-based, hence the +1; the parts are
                                    // not zero-padded, and the date string only has to change from
                                    // one day to the next to start a fresh daily counter.
                                    String today = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                                    String todayCountKey = "SP_MAIN_DIALOG_" + UserManager.getInstance().getId() + "_" + mainDialog.getId() + "_" + today;

                                    int todayShowCount = SpUtils.getInstance().getInt(todayCountKey, 0);
                                    // A showCount of 0 means no daily limit; otherwise, e.g.
                                    // showCount 2 with today's count already at 2 hides the dialog
                                    // even when the lifetime limit still allows it.
                                    showMainDialog.set(mainDialog.getShowCount() == 0 || todayShowCount < mainDialog.getShowCount());

                                    if (showMainDialog.get()) {
                                        // Both counters are bumped as soon as the dialog is chosen
                                        // to show, not when the user sees or closes it.
                                        AppConstants.loadedFlags.put(AppConstants.defaultCode, false);
                                        SpUtils.getInstance().put(allCountKey, allShowCount + 1);
                                        SpUtils.getInstance().put(todayCountKey, todayShowCount + 1);
                                        // The value flips on every show (null to true, then false,
                                        // then true), so each show is a change that observers
                                        // receive; visibility itself is held in showMainDialog.
                                        events.showDialogLiveData.setValue(events.showDialogLiveData.getValue() == null || !events.showDialogLiveData.getValue());
                                    }
                                }

                            }

                        }

                    }
                    else {
                        ErrorHandler.responseFail(response, false);
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors are toasted and handed to ErrorHandler; other
                    // throwables end here without any handling.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * 获取闪屏数据，供下次进APP加载闪屏数据
     */
    public void getSplashList() {
        // Sent with no parameters.
        Map<String, Object> params = new HashMap<>();

        addSubscribe(model.getSplashList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<SplashModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<SplashModel>> response) throws Exception {
                        if (response.getCode() == 0) {
                            // The list is saved under the key OBJECT_SPLASH_NEW; a failed request
                            // saves nothing, so any copy cached earlier stays in place.
                            CacheUtils.saveObject(AppContextUtils.getContext(),"OBJECT_SPLASH_NEW",response.getData());
                        }
                        else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    public void refreshToken() {
        // Returns without a request when no token is stored, so nothing is sent before a token
        // exists.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        RefreshTokenRequest request = new RefreshTokenRequest();
        addSubscribe(model.refreshToken(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<AppLoginModel>>() {
                    @Override
                    public void accept(BaseResponse<AppLoginModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getAccessToken())) {
                                // The stored token is the type and the access token joined by a
                                // space, e.g. type Bearer and token abc give "Bearer abc"; a
                                // response without an access token leaves the old token in place.
                                UserManager.getInstance().setToken(response.getData().getTokenType() + " " + response.getData().getAccessToken());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped with no toast or handler call, so a failed refresh keeps
                    // the current token.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    //Rxbus
    private Disposable switchMainDisposable;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The disposable is kept in a field so that removeRxBus can remove this exact subscription
        // from RxSubscriptions.
        switchMainDisposable = EventBus.getDefault().toObservable(SwitchMainModel.class)
                .subscribe(new Consumer<SwitchMainModel>() {
                    public void accept(SwitchMainModel model) throws Exception {
                        if (model != null) {
                            events.switchMainLiveData.setValue(model);
                        }
                    }
                });

        RxSubscriptions.add(switchMainDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription that registerRxBus stored in switchMainDisposable.
        RxSubscriptions.remove(switchMainDisposable);
    }

    /**
     * 获取版本更新信息
     */
    public void versionUpdate() {
        Map<String, Object> params = new HashMap<>();
        // The server is asked for Android version info only.
        params.put("systemType", "Android");

        addSubscribe(model.versionUpdate(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        if (response.getData() != null) {
                            VersionUpdateModel versionUpdateModel = response.getData();
                            // Only a strictly higher code counts; an equal or lower code leaves
                            // versionInfo, hasUpdate and AppConstants.loaded unchanged and fires
                            // no event.
                            if (versionUpdateModel.getVersionCode() > getCurAppVersionCode()) {
                                AppConstants.loaded = true;
                                versionInfo.set(versionUpdateModel);
                                hasUpdate.set(true);
                                events.versionUpdateLiveData.setValue(response.getData());
                            }
                        }

                    }
                    else {
                        ErrorHandler.responseFail(response, true);
                    }

                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }

                    // On an error, as on completion, the home dialog is requested next, but only
                    // while locationReady is false, so the dialog check follows the version check.
                    if (!locationReady.get()) {
                        getMainDialog();
                    }

                }, () -> {
                    // Reached once the response stream completes, so the dialog check runs
                    // whatever the version result was, including a non-zero response code.
                    if (!locationReady.get()) {
                        getMainDialog();
                    }
                }));
    }
}
