/*
 * View model for a main screen that runs startup network calls and decides whether to show an
 * operational pop-up dialog or a version-update prompt. Construction starts a token refresh and a
 * life-user registration, each only when a token exists, and fetches the splash list three seconds
 * later. versionUpdate compares the server's version code with the installed one; when no newer
 * version is found, or the call fails, it falls through to getMainDialog. getMainDialog shows the
 * dialog only while stored per-user lifetime and per-day counters stay under the server's limits,
 * and only once per area code while AppConstants.loadedFlags marks it as already shown.
 * registerRxBus and removeRxBus must be paired, because they share mainSubscription to forward
 * tab-switch events to the view.
 */
package com.galdara.zsd.ui.lifemain;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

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

import io.reactivex.functions.Action;
import unnamed.AppConstants;
import unnamed.AppContextUtils;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.CacheUtils;
import unnamed.RxSubscriptions;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.H5Launcher;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class LifeMainViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Set by getMainDialog after it checks the display limits, and cleared by dismissCommand.
     */
    public ObservableField<Boolean> dialogVisible = new ObservableField<>(false);
    public ObservableField<Boolean> versionUpdateVisible = new ObservableField<>(false);

    public ObservableField<Boolean> noticeVisible = new ObservableField<>(false);

    /**
     * While this stays false, every MSG_LOCATION_CHANGE message triggers a fresh getMainDialog
     * call.
     */
    public ObservableField<Boolean> locationChanged = new ObservableField<>(false);

    /**
     * Replaced on every successful getMainDialog response, even when the response carries no data,
     * so accessUrlCommand always acts on the latest answer.
     */
    public MainDialogModel mainDialog;

    /**
     * Created in registerRxBus and handed back to RxSubscriptions in removeRxBus, so the two calls
     * must come in that order.
     */
    private Disposable mainSubscription;

    public UiEvents uiEvents = new UiEvents();

    /**
     * Groups the one-shot events the view observes, as opposed to the bound ObservableFields
     * above.
     */
    public static class UiEvents {

        public MutableLiveEvent<Boolean> showDialogEvent = new MutableLiveEvent<>();

        public MutableLiveEvent<VersionUpdateModel> versionUpdateEvent = new MutableLiveEvent<>();

        public MutableLiveEvent<SwitchMainModel> switchModelEvent = new MutableLiveEvent<>();


    }

    /**
     * Only hides the dialog; its view counters were already raised when getMainDialog chose to
     * show it.
     */
    public BindingCommand dismissCommand = new BindingCommand(() -> dialogVisible.set(false));

    /**
     * Does nothing until a dialog has been loaded and its access URL passes StringUtils.isNull.
     */
    public BindingCommand accessUrlCommand = new BindingCommand(() -> {
        if (mainDialog != null && !StringUtils.isNull(mainDialog.getAccessUrl())) {
            H5Launcher.startH5(this, "RC01", mainDialog.getAccessUrl(), "", null);
        }
    });

    /**
     * Construction runs refreshToken and addLifeUser at once, subscribes a three-second timer that
     * calls getSplashList on the main thread, and registers for location-change messages.
     */
    public LifeMainViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);

        refreshToken();

        addLifeUser();
        //只请求开屏广告
        addSubscribe(Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> getSplashList()).subscribe());

        // A location change re-requests the dialog for the current AppConstants.defaultCode, but
        // the loadedFlags check in getMainDialog still stops a second showing for an area that
        // already showed it.
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", () -> {
            if (!locationChanged.get()) {
                getMainDialog();
            }
        });
    }

    /**
     * Reads versionCode from the installed package; if the lookup throws NameNotFoundException it
     * returns 0, so any positive server version code then counts as newer.
     */
    private int getCurAppVersionCode() {
        PackageManager packageManager = AppContextUtils.getContext().getPackageManager();
        int versionCode = 0;
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(AppContextUtils.getContext().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;

    }

    /**
     * Skipped when the user has no token; the response, any error and completion are all ignored.
     */
    public void addLifeUser() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        addSubscribe(model.addLifeUser()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
                }, throwable -> {
                }, () -> {
                }));
    }

    /**
     * Requests the dialog for AppConstants.defaultCode and applies two limits before showing it: a
     * lifetime cap (viewNumber) and a per-day cap (showCount), both counted per user id and dialog
     * id in SpUtils.
     */
    public void getMainDialog() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        addSubscribe(model.getMainDialog(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mainDialog = response.getData();
                        boolean dialogLoaded = AppConstants.loadedFlags.containsKey(AppConstants.defaultCode) ? AppConstants.loadedFlags.get(AppConstants.defaultCode) : true;
                        if (mainDialog != null && dialogLoaded) {
                            //累计次数
                            String key = "SP_MAIN_DIALOG_" + UserManager.getInstance().getId() + "_" + mainDialog.getId();

                            // Lifetime count of times this user has been shown this dialog, 0 if
                            // never stored.
                            int count = SpUtils.getInstance().getInt(key, 0);

                            // With viewNumber 3, a stored count of 2 still shows the dialog, while
                            // a count of 3 hides it for good.
                            dialogVisible.set(count < mainDialog.getViewNumber());
                            if (dialogVisible.get()) {
                                //单日次数
                                Calendar calendar = Calendar.getInstance();
                                // Builds an unpadded year-month-day string; MONTH is zero-based,
                                // hence the +1.
                                String day = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);

                                // The day is part of the key, so each new day reads a fresh
                                // counter starting at 0.
                                String dayKey = "SP_MAIN_DIALOG_" + UserManager.getInstance().getId() + "_" + mainDialog.getId() + "_" + day;
                                int dayCount = SpUtils.getInstance().getInt(dayKey, 0);

                                // A showCount of 0 means no daily limit; otherwise, with showCount
                                // 2, a dayCount of 2 hides it for the rest of the day.
                                dialogVisible.set(mainDialog.getShowCount() == 0 || dayCount < mainDialog.getShowCount());
                                //show
                                if (dialogVisible.get()) {
                                    AppConstants.loadedFlags.put(AppConstants.defaultCode, false);
                                    // Pre-increment stores the counts that include the current
                                    // showing, e.g. 2 becomes 3.
                                    SpUtils.getInstance().put(key, ++count);
                                    SpUtils.getInstance().put(dayKey, ++dayCount);

                                    // Flips the value each time (null or false becomes true, true
                                    // becomes false), so every showing posts a value different
                                    // from the previous one.
                                    uiEvents.showDialogEvent.setValue((uiEvents.showDialogEvent.getValue() == null || !uiEvents.showDialogEvent.getValue()) ? true : false);
                                }
                            }
                        }
                    } else {
                        ErrorHandler.responseFail(response, false);
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors produce a toast and go to ErrorHandler; any
                    // other throwable is dropped silently.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * Asks the server for the latest Android version, and either posts versionUpdateEvent or falls
     * through to getMainDialog.
     */
    public void versionUpdate() {

        Map<String, Object> map = new HashMap<>();
        map.put("systemType", "Android");

        addSubscribe(model.versionUpdate(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.getCode() == 0) {

                        // A missing body or a version code not above the installed one, e.g. 12
                        // against 12, posts no event.
                        if ((response.getData() != null) && (response.getData().getVersionCode() > getCurAppVersionCode())) {
                            // Setting AppConstants.loaded makes the completion and error handlers
                            // below skip getMainDialog; nothing in this class sets it back to
                            // false.
                            AppConstants.loaded = true;
                            uiEvents.versionUpdateEvent.setValue(response.getData());
                        }
                    } else {
                        // The return only ends this consumer; onComplete still runs afterwards and
                        // may call getMainDialog.
                        ErrorHandler.responseFail(response, true);
                        return;
                    }

                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }

                    // A failed version check still leads to the dialog request, as long as no
                    // update was found earlier.
                    if (!AppConstants.loaded) {
                        getMainDialog();
                    }
                }, () -> {
                    // Runs after the response consumer, so a successful check that finds no newer
                    // version ends here with getMainDialog.
                    if (!AppConstants.loaded) {
                        getMainDialog();
                    }
                }));
    }

    /**
     * Sends an empty parameter map and caches the returned splash list under "OBJECT_SPLASH_NEW"
     * in CacheUtils.
     */
    public void getSplashList() {
        HashMap<String, Object> map = new HashMap<>();

        addSubscribe(model.getSplashList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<SplashModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<SplashModel>> response) throws Exception {
                                   if (response.getCode() == 0) {
                                       // Stores the response data as received, even when it is
                                       // null.
                                       CacheUtils.saveObject(AppContextUtils.getContext(), "OBJECT_SPLASH_NEW", response.getData());
                                   } else {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }
                               }

                           }
                        , throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }

                        }, () -> {
                        }));
    }

    /**
     * Skipped when no token is held; on success it replaces the stored token with the token type,
     * a space and the access token, e.g. "Bearer" and "abc" give "Bearer abc".
     */
    public void refreshToken() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) return;

        RefreshTokenRequest requestBean = new RefreshTokenRequest();

        addSubscribe(model.refreshToken(requestBean)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<AppLoginModel>>() {
                               @Override
                               public void accept(BaseResponse<AppLoginModel> response) throws Exception {
                                   if (response.getCode() == 0) {
                                       if (response.getData() != null) {
                                           // An empty access token keeps the old token; non-zero
                                           // codes and errors are ignored, so a failed refresh
                                           // also leaves the old token in place.
                                           if (!TextUtils.isEmpty(response.getData().getAccessToken())) {
                                               UserManager.getInstance().setToken(response.getData().getTokenType() + " " + response.getData().getAccessToken());
                                           }
                                       }
                                   }
                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }));

    }

    /**
     * Forwards every SwitchMainModel posted on EventBus to switchModelEvent, so the view receives
     * tab-switch requests.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //switch tab callback
        mainSubscription = EventBus.getDefault().toObservable(SwitchMainModel.class).subscribe(new Consumer<SwitchMainModel>() {
            @Override
            public void accept(SwitchMainModel event) throws Exception {
                uiEvents.switchModelEvent.setValue(event);
            }
        });
        // Registered with RxSubscriptions so removeRxBus can release it.
        RxSubscriptions.add(mainSubscription);
    }

    /**
     * Releases the subscription created in registerRxBus after the base class has released its
     * own.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mainSubscription);
    }
}
