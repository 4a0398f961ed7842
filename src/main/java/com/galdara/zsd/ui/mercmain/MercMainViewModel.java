/*
 * Drives the merchant home screen. On construction it refreshes the saved token if one exists,
 * waits three seconds before fetching and caching splash images, and listens for location-change
 * messages to request the home promo dialog. versionUpdate compares the server's version code with
 * the installed one. It either raises a version-update event, or, when no update was flagged,
 * falls through to getMainDialog. getMainDialog decides visibility from per-user, per-dialog
 * counters in shared preferences and a per-area flag map in AppConstants, then toggles
 * dialogTrigger for the view. Every request is registered through addSubscribe.
 */
package com.galdara.zsd.ui.mercmain;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.AppLoginModel;
import com.galdara.zsd.model.MainDialogModel;
import com.galdara.zsd.model.SplashModel;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.request.RefreshTokenRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppConstants;
import io.reactivex.functions.Action;
import unnamed.AppContextUtils;
import unnamed.BindingCommand;
import unnamed.CacheUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

/**
 * 商户端-首页
 */
public class MercMainViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Bound to the popup's visibility; closeCommand sets it false and each successful
     * getMainDialog recomputes it.
     */
    public ObservableField<Boolean> dialogVisible = new ObservableField<>(false);
    /**
     * Last dialog returned by getMainDialog; null until a request succeeds, and accessCommand does
     * nothing while it is null.
     */
    public MainDialogModel mainDialog;
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * While true, location-change messages are ignored and no dialog request is made; the shown
     * code only reads it.
     */
    public ObservableField<Boolean> isLocationBusy = new ObservableField<>(false);

    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();

    /**
     * One-shot events the view observes: dialogTrigger for showing the popup, versionUpdateEvent
     * for an available update.
     */
    public static class UiEvents {
        //弹框控制
        public MutableLiveEvent<Boolean> dialogTrigger = new MutableLiveEvent<>();
        //版本更新
        public MutableLiveEvent<VersionUpdateModel> versionUpdateEvent = new MutableLiveEvent<>();
    }
    //立即办理命令
    public BindingCommand accessCommand = new BindingCommand(() -> {
        // Opens the dialog's access URL in an H5 page under code RC01 only when a dialog is loaded
        // and StringUtils.isNull does not flag the URL.
        if (this.mainDialog != null) {
            if (!StringUtils.isNull(this.mainDialog.getAccessUrl())) {
                H5Launcher.startH5(this, "RC01", this.mainDialog.getAccessUrl(), "", null);
            }
        }
    });

    //关闭弹框
    public BindingCommand closeCommand = new BindingCommand(() -> {
        dialogVisible.set(false);
    });

    //获取当前应用版本号
    private int getCurAppVersionCode() {
        PackageManager pm = AppContextUtils.getContext().getPackageManager();
        // Stays 0 if the package lookup throws, so any positive server version code then counts as
        // newer.
        int versionCode = 0;
        try {
            versionCode = pm.getPackageInfo(AppContextUtils.getContext().getPackageName(),
                    0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public MercMainViewModel(Application application, SmartCityApiService myModel) {
        super(application, myModel);
        // Runs first; it returns at once when no token is stored.
        refreshToken();
        //延时获取启动图
        addSubscribe(Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // The timer emits once after 3000 ms on the main thread, and the splash
                    // request starts on its completion.
                    getSplashList();
                })
                .subscribe());
        //地址变化后请求弹框
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE",()->{
            // Each location change re-requests the dialog unless a location operation is marked
            // busy.
            if(!isLocationBusy.get()){
                getMainDialog();
            }
        });
    }

    //首页弹框
    public void getMainDialog() {
        Map<String, Object> parameter = new HashMap<>();
        // The same AppConstants.defaultCode is later used as the key into loadedFlags, so request
        // and flag always refer to one area.
        parameter.put("areaCode", AppConstants.defaultCode);
        //请求网络
        addSubscribe(model.getMainDialog(parameter)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(baseResponse -> {
                    // A non-zero code is reported and ends handling, leaving mainDialog and
                    // visibility as they were.
                    if (baseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(baseResponse, false);
                        return;
                    }
                    mainDialog = baseResponse.getData();

                    // Defaults to true when the area has no flag yet, so the first result for an
                    // area may show; after a display the flag is false and later results for that
                    // area stay hidden.
                    boolean curState = AppConstants.loadedFlags.containsKey(AppConstants.defaultCode)
                            ? AppConstants.loadedFlags.get(AppConstants.defaultCode) : true;

                    if(mainDialog != null && curState){
                        // Lifetime display counter, keyed by user id and dialog id, so each user
                        // and each dialog is counted separately.
                        String key = "SP_MAIN_DIALOG_"+UserManager.getInstance().getId()+"_"+mainDialog.getId();
                        int cur = SpUtils.getInstance().getInt(key,0);
                        // Lifetime cap: with viewNumber 3, a stored count of 2 shows the dialog
                        // and a count of 3 hides it.
                        dialogVisible.set(cur < mainDialog.getViewNumber());
                        if(dialogVisible.get()){
                            //再判断一次, 每日最多弹出
                            Calendar curEt = Calendar.getInstance();
                            // Year-month-day text with the month made 1-based, so the daily key
                            // changes at each new calendar day.
                            String curDateText = curEt.get(Calendar.YEAR)+"-"+(curEt.get(Calendar.MONTH)+1)+"-"+curEt.get(Calendar.DAY_OF_MONTH);
                            String dateDialogKey = "SP_MAIN_DIALOG_"+UserManager.getInstance().getId()+"_"+mainDialog.getId()+"_"+curDateText;
                            int dateCurr = SpUtils.getInstance().getInt(dateDialogKey,0);
                            // showCount 0 means no daily limit; with showCount 1, the first
                            // display of the day reads 0 and shows, then stores 1 and hides it
                            // until the date text changes.
                            dialogVisible.set(mainDialog.getShowCount() == 0 || dateCurr < mainDialog.getShowCount());
                            if(dialogVisible.get()){
                                // Marks this area as shown, so later location changes to the same
                                // area do not show it again while this map holds the flag.
                                AppConstants.loadedFlags.put(AppConstants.defaultCode,false);

                                // Both counters grow only when the dialog is actually shown, never
                                // when a cap hides it.
                                SpUtils.getInstance().put(key, cur+1);
                                SpUtils.getInstance().put(dateDialogKey,dateCurr+1);

                                // Flips the value (true first, then false, true, ...) so every
                                // display posts a value different from the previous one.
                                uiEvents.dialogTrigger.setValue(uiEvents.dialogTrigger.getValue() == null ? true : !uiEvents.dialogTrigger.getValue());
                            }
                        }
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors are toasted and reported; other errors are
                    // dropped without notice.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {

                }));
    }


    //获取启动图并存储
    public void getSplashList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        //请求网络
        addSubscribe(model.getSplashList(hashMap)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<SplashModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<SplashModel>> baseResponse) throws Exception {
                        if (baseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(baseResponse, true);
                        } else {
                            // A successful list replaces the OBJECT_SPLASH_NEW cache; a failed
                            // response leaves the previous cache in place.
                            CacheUtils.saveObject(AppContextUtils.getContext(), "OBJECT_SPLASH_NEW", baseResponse.getData());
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


    //刷新token
    public void refreshToken() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        RefreshTokenRequest request = new RefreshTokenRequest();
        addSubscribe(model.refreshToken(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<AppLoginModel>>() {
                    @Override
                    public void accept(BaseResponse<AppLoginModel> baseResponse) throws Exception {
                        // Failed or empty responses are ignored and the current token is kept; the
                        // error consumer below also swallows errors.
                        if (baseResponse.getCode() != 0 || baseResponse.getData() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(baseResponse.getData().getAccessToken())) {
                            // Stored as token type, a space, then the access token, e.g. type
                            // "Bearer" and token "abc" give "Bearer abc".
                            UserManager.getInstance().setToken(baseResponse.getData().getTokenType() + " " + baseResponse.getData().getAccessToken());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    //版本更新
    public void versionUpdate() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("systemType", "Android");
        //请求网络
        addSubscribe(model.versionUpdate(hashMap)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(baseResponse, true);
                    } else {
                        if (baseResponse.getData() != null) {
                            // An update is signalled only when the server code is strictly
                            // greater, e.g. server 12 against installed 11.
                            if (baseResponse.getData().getVersionCode() > getCurAppVersionCode()) {
                                //发出更新通知
                                AppConstants.loaded = true;
                                // Setting AppConstants.loaded above stops the error and completion
                                // handlers below from requesting the home dialog.
                                uiEvents.versionUpdateEvent.setValue(baseResponse.getData());
                            }
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                    // After an error, the home dialog is still requested unless an update was
                    // already flagged.
                    if(!AppConstants.loaded){
                        getMainDialog();
                    }
                }, () -> {
                    // On normal completion, the home dialog is requested unless this or an earlier
                    // check flagged an update.
                    if(!AppConstants.loaded){
                        getMainDialog();
                    }
                }));
    }
}
