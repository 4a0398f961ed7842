/*
 * Holds the state behind the elder-mode home screen and the network calls that fill it. The
 * constructor builds the binding commands and calls refreshToken and getUserInfo. It schedules
 * getSplashList after three seconds and registers Messenger handlers that re-run getMainDialog,
 * getUserInfo or getElderIndex. getElderIndex refills the title, licence, daily and service lists,
 * showing at most eight items per section until the matching toggle command expands it.
 * getMainDialog counts impressions per user and dialog in SpUtils, both in total and per day.
 * UiEvents carries the one-shot signals the view observes.
 */
package com.galdara.zsd.ui.elder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.UpdatePagerBean;
import com.galdara.zsd.model.AppLoginModel;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.model.MainDialogModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.SplashModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.request.RefreshTokenRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppConstants;
import unnamed.AppContextUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.CacheUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxSubscriptions;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class ElderViewModel extends BaseViewModel<SmartCityApiService> {

    //弹窗数据
    public MainDialogModel mainDialog;
    /**
     * The Boolean fields start false so the layout has a definite value before any request
     * returns.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Boolean> showMainDialog = new ObservableField<>(false);
    public ObservableField<Boolean> showAd = new ObservableField<>(false);
    public ObservableField<Boolean> showLocation = new ObservableField<>(false);
    /**
     * While true, location-change messages no longer trigger getMainDialog.
     */
    public ObservableField<Boolean> dialogBlocked = new ObservableField<>(false);
    public int tabIndex;
    public int pageIndex;
    public ObservableField<Boolean> isLoggedIn = new ObservableField<>();
    /**
     * Filled only by getElderIndex, which clears it first so a refresh replaces the entries rather
     * than appending to them.
     */
    public ObservableArrayList<HomeIndexModel.TitleBean> titles = new ObservableArrayList<>();
    /**
     * When the server returns licences, one blank ElicencesBean is appended after them, so 3
     * licences give 4 entries.
     */
    public ObservableArrayList<HomeIndexModel.ElicencesBean> elicences = new ObservableArrayList<>();
    public ServiceItemModel shareService;
    /**
     * Section state: 0 means no toggle applies (eight items or fewer), 1 means collapsed to the
     * first eight, and 2 means expanded to every item.
     */
    public ObservableField<Integer> dailyExpandState = new ObservableField<>(0);
    public ObservableField<Integer> serviceExpandState = new ObservableField<>(0);
    public ObservableField<Boolean> servicesVisible = new ObservableField<>(false);
    public ObservableField<Boolean> showRecommend = new ObservableField<>(false);
    public ObservableField<Boolean> showNotice = new ObservableField<>(false);
    /**
     * Full server lists; the matching ItemViewModel lists hold only the wrapped subset that is
     * currently visible.
     */
    private List<ServiceItemModel> dailyItems = new ArrayList<>();
    private List<ServiceItemModel> serviceItems = new ArrayList<>();
    public ObservableList<ElderItemViewModel> dailyItemViewModels = new ObservableArrayList<>();
    // BR.viewModel: id of the item's binding variable
    public ItemBinding<ElderItemViewModel> dailyItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_elder_menu);
    public ObservableList<ElderItemViewModel> serviceItemViewModels = new ObservableArrayList<>();
    public ItemBinding<ElderItemViewModel> serviceItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_elder_menu);
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable busSubscription;
    /**
     * Single instance per view model; item view models post into it through their parent
     * reference.
     */
    public UiEvents uiEvents = new UiEvents();


    public ElderViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);


        // Does nothing until getMainDialog has stored a dialog, and opens the access URL as an H5
        // page only when one is set.
        onMainDialogClick = new BindingCommand(() -> {
            if (mainDialog == null)
                return;
            if (!StringUtils.isNull(mainDialog.getAccessUrl())) {
                startH5("RC01", mainDialog.getAccessUrl(), "");
            }
        });
        // Hides the dialog only; the impression counters were already raised when it was shown.
        onDialogClose = new BindingCommand(() -> {
            showMainDialog.set(false);
        });

        // Reloads the index and flips firstToggle so the observer sees a change on every press.
        onRefresh = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                getElderIndex();
                // A null value counts as false, so the first press posts true, the next false, and
                // so on.
                uiEvents.firstToggle.setValue(uiEvents.firstToggle.getValue() == null || !uiEvents.firstToggle.getValue());
            }
        });

        onToggleNotice = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.noticeVisible.setValue(uiEvents.noticeVisible.getValue() == null || !uiEvents.noticeVisible.getValue());
            }
        });

        // In state 0 the command does nothing, because sections with eight items or fewer have
        // nothing to expand.
        onDailyToggle = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (dailyExpandState.get() == 1) {
                    dailyExpandState.set(2);//展开
                    dailyItemViewModels.clear();
                    // From collapsed, every daily item is wrapped again; e.g. 12 items give 12
                    // item view models.
                    for (int i = 0; i < dailyItems.size(); i++) {
                        ElderItemViewModel itemViewModel = new ElderItemViewModel(ElderViewModel.this, dailyItems.get(i));
                        dailyItemViewModels.add(itemViewModel);
                    }
                } else if (dailyExpandState.get() == 2) {
                    dailyExpandState.set(1);//折叠
                    dailyItemViewModels.clear();
                    // State 2 is reached only from state 1, which getElderIndex sets only when
                    // there are more than eight items, so indexes 0 through 7 exist.
                    for (int i = 0; i < 8; i++) {
                        ElderItemViewModel itemViewModel = new ElderItemViewModel(ElderViewModel.this, dailyItems.get(i));
                        dailyItemViewModels.add(itemViewModel);
                    }
                }
            }
        });
        onServiceToggle = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Mirrors the daily toggle for the service section, using the same eight-item
                // cut-off.
                if (serviceExpandState.get() == 1) {
                    serviceExpandState.set(2);//展开
                    serviceItemViewModels.clear();
                    for (int i = 0; i < serviceItems.size(); i++) {
                        ElderItemViewModel itemViewModel = new ElderItemViewModel(ElderViewModel.this, serviceItems.get(i));
                        serviceItemViewModels.add(itemViewModel);
                    }
                } else if (serviceExpandState.get() == 2) {
                    serviceExpandState.set(1);//折叠
                    serviceItemViewModels.clear();
                    // Safe indexing relies on the same rule: state 2 follows state 1, which
                    // requires more than eight service items.
                    for (int i = 0; i < 8; i++) {
                        ElderItemViewModel itemViewModel = new ElderItemViewModel(ElderViewModel.this, serviceItems.get(i));
                        serviceItemViewModels.add(itemViewModel);
                    }
                }
            }
        });

        // servicesVisible records the target state, while servicesExpanded is only flipped to
        // notify the view; its value does not mean expanded or collapsed.
        onServiceCollapse = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                servicesVisible.set(false);
                uiEvents.servicesExpanded.setValue(uiEvents.servicesExpanded.getValue() == null || !uiEvents.servicesExpanded.getValue());
            }
        });
        // Same flip as onServiceCollapse, so calling either command twice in a row still posts two
        // different values.
        onServiceExpand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                servicesVisible.set(true);
                uiEvents.servicesExpanded.setValue(uiEvents.servicesExpanded.getValue() == null || !uiEvents.servicesExpanded.getValue());
            }
        });

        // Both calls return at once when no token is stored, so a logged-out start makes neither
        // request.
        refreshToken();
        getUserInfo();
        // The splash list is fetched after a 3000 ms delay on the main thread; the timer is
        // registered through addSubscribe like the network calls.
        addSubscribe(Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    getSplashList();
                }).subscribe());

        // Location changes re-request the main dialog unless dialogBlocked has been set.
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", () -> {
            if (!dialogBlocked.get()) {
               getMainDialog();
            }
        });
        // Lets other screens ask this view model to reload user info or the home index by message
        // key.
        Messenger.getDefault().register(this, "MSG_REFRESH_USERINFO", new BindingAction() {
            @Override
            public void call() {
                getUserInfo();
            }
        });
        Messenger.getDefault().register(this, "MSG_REFRESH_HOME", new BindingAction() {
            @Override
            public void call() {
                getElderIndex();
            }
        });
    }

    /**
     * Returns 0 when the package lookup throws, so any server version code above 0 then counts as
     * newer in versionUpdate.
     */
    private int getCurAppVersionCode() {
        PackageManager manager = AppContextUtils.getContext().getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(AppContextUtils.getContext().getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * These commands are assigned in the constructor, not at declaration, and stay null before it
     * runs.
     */
    public BindingCommand onMainDialogClick;

    public BindingCommand onDialogClose;
    public BindingCommand onRefresh;
    public BindingCommand onToggleNotice;
    public BindingCommand onDailyToggle;
    public BindingCommand onServiceToggle;
    public BindingCommand onServiceCollapse;
    public BindingCommand onServiceExpand;

    /**
     * isLoggedIn is set from token presence before the request, so the view updates even when the
     * request later fails.
     */
    public void getElderIndex() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            isLoggedIn.set(false);
        } else {
            isLoggedIn.set(true);
        }
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.getElderIndex(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<HomeIndexModel>>() {
                    @Override
                    public void accept(BaseResponse<HomeIndexModel> baseResponse) throws Exception {

                        // loadingDone is called here and again in the error and completion
                        // handlers, so a successful response can fire it twice.
                        uiEvents.loadingDone.call();
                        // A non-zero code keeps every list unchanged and hands the response to
                        // ErrorHandler.
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() != null) {
                                // All six lists are cleared together only when data is present; a
                                // null payload keeps the previous content on screen.
                                titles.clear();
                                elicences.clear();
                                dailyItems.clear();
                                serviceItems.clear();
                                dailyItemViewModels.clear();
                                serviceItemViewModels.clear();
                                shareService = baseResponse.getData().getShareService();
                                if (baseResponse.getData().getTitles() != null && baseResponse.getData().getTitles().size() > 0) {
                                    titles.addAll(baseResponse.getData().getTitles());
                                }
                                if (baseResponse.getData().getElicences() != null && baseResponse.getData().getElicences().size() > 0) {
                                    elicences.addAll(baseResponse.getData().getElicences());
                                    // The blank entry is added only when at least one licence came
                                    // back; an empty licence list stays empty.
                                    elicences.add(new HomeIndexModel.ElicencesBean());
                                }
                                if (baseResponse.getData().getDailys() != null && baseResponse.getData().getDailys().size() > 0) {
                                    dailyItems.addAll(baseResponse.getData().getDailys());
                                }
                                if (baseResponse.getData().getServices() != null && baseResponse.getData().getServices().size() > 0) {
                                    serviceItems.addAll(baseResponse.getData().getServices());
                                }

                                // Example: 12 daily items wrap the first eight and set state 1; 5
                                // items wrap all five and set state 0; none leaves the list empty
                                // with state 0.
                                if (dailyItems.size() > 0) {
                                    if (dailyItems.size() > 8) {
                                        for (int i = 0; i < 8; i++) {
                                            ElderItemViewModel itemViewModel = new ElderItemViewModel(ElderViewModel.this, dailyItems.get(i));
                                            dailyItemViewModels.add(itemViewModel);
                                        }
                                        dailyExpandState.set(1);
                                    } else {
                                        for (int i = 0; i < dailyItems.size(); i++) {
                                            ElderItemViewModel itemViewModel = new ElderItemViewModel(ElderViewModel.this, dailyItems.get(i));
                                            dailyItemViewModels.add(itemViewModel);
                                        }
                                        dailyExpandState.set(0);
                                    }
                                } else dailyExpandState.set(0);

                                // Same rule for services: more than eight items start collapsed at
                                // eight, fewer start fully shown with no toggle.
                                if (serviceItems.size() > 0) {
                                    if (serviceItems.size() > 8) {
                                        for (int i = 0; i < 8; i++) {
                                            ElderItemViewModel itemViewModel = new ElderItemViewModel(ElderViewModel.this, serviceItems.get(i));
                                            serviceItemViewModels.add(itemViewModel);
                                        }
                                        serviceExpandState.set(1);
                                    } else {
                                        for (int i = 0; i < serviceItems.size(); i++) {
                                            ElderItemViewModel itemViewModel = new ElderItemViewModel(ElderViewModel.this, serviceItems.get(i));
                                            serviceItemViewModels.add(itemViewModel);
                                        }
                                        serviceExpandState.set(0);
                                    }
                                } else serviceExpandState.set(0);


                            }
                            // Flipped for every code-0 response, even when data is null; null or
                            // false becomes true, true becomes false. Error paths do not flip it.
                            uiEvents.refreshing.setValue(!(uiEvents.refreshing.getValue() != null && uiEvents.refreshing.getValue()));

                        } else {
                            ErrorHandler.responseFail(baseResponse, true);
                        }
                    }
                },  new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.loadingDone.call();
                        // Only ResponseThrowable errors show a toast and reach ErrorHandler; other
                        // failures just end loading.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.loadingDone.call();
                    }
                }));
    }

    /**
     * The area code from AppConstants is the only request parameter, so dialog content and the
     * loaded flag both follow that area.
     */
    public void getMainDialog() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        addSubscribe(model.getMainDialog(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                }).subscribe(new Consumer<BaseResponse<MainDialogModel>>() {
                    @Override
                    public void accept(BaseResponse<MainDialogModel> homeDialogBeanBaseResponse) throws Exception {
                        if (homeDialogBeanBaseResponse.getCode() == 0) {
                            mainDialog= homeDialogBeanBaseResponse.getData();
                            // An area missing from loadedFlags counts as not yet shown, so the
                            // dialog is allowed; once flagged false, later calls skip it for that
                            // area.
                            boolean cityDialogLoadFlag = AppConstants.loadedFlags.containsKey(AppConstants.defaultCode) ? AppConstants.loadedFlags.get(AppConstants.defaultCode) : true;
                            if (mainDialog != null && cityDialogLoadFlag) {
                                // Total-impression key built from user id and dialog id, so each
                                // user has a separate count for each dialog.
                                String sp = "SP_MAIN_DIALOG_" + UserManager.getInstance().getId() + "_" + mainDialog.getId();
                                int dialogShowNumber = SpUtils.getInstance().getInt(sp, 0);
                                // Example: viewNumber 3 with 2 prior impressions shows the dialog;
                                // with 3 it stays hidden and the daily check is skipped.
                                showMainDialog.set(dialogShowNumber < mainDialog.getViewNumber());
                                if (showMainDialog.get()) {
                                    Calendar calendar = Calendar.getInstance();
                                    // Calendar.MONTH is zero-based, hence the +1; parts are not
                                    // zero-padded, so each calendar day gets its own counter key.
                                    String date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
                                    String sp2 = "SP_MAIN_DIALOG_" + UserManager.getInstance().getId() + "_" + mainDialog.getId() + "_" + date;
                                    int dayNum = SpUtils.getInstance().getInt(sp2, 0);
                                    // showCount 0 means no daily limit; otherwise, e.g. showCount
                                    // 2, the dialog shows at dayNum 0 or 1 and hides at 2.
                                    showMainDialog.set(mainDialog.getShowCount() == 0 || dayNum < mainDialog.getShowCount());
                                    if (showMainDialog.get()) {
                                        // Marks the area as handled, so repeated location messages
                                        // do not show the dialog again for the same area code.
                                        AppConstants.loadedFlags.put(AppConstants.defaultCode, false);
                                        //展示弹窗 记录弹出次数
                                        SpUtils.getInstance().put(sp, dialogShowNumber + 1);
                                        // The total and daily counters are both raised only when
                                        // the dialog is actually shown.
                                        SpUtils.getInstance().put(sp2, dayNum + 1);
                                        // Flipped like the other Boolean events, so each showing
                                        // reaches the observer as a change.
                                        uiEvents.mainDialogVisible.setValue(uiEvents.mainDialogVisible.getValue() == null || !uiEvents.mainDialogVisible.getValue());
                                    }
                                }

                            }
                        } else {
                            ErrorHandler.responseFail(homeDialogBeanBaseResponse, false);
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

    /**
     * 获取开屏广告列表
     */
    public void getSplashList() {
        // Sends an empty parameter map; a code-0 response's data is written to the local cache
        // under the OBJECT_SPLASH_NEW key and nothing on this view model changes.
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.getSplashList(params)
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
                            //对广告数据进行缓存到本地
                            CacheUtils.saveObject(AppContextUtils.getContext(), "OBJECT_SPLASH_NEW", response.getData());
                        } else {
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

    /**
     * Skips the request without a token; a code-0 response with data replaces the info held by
     * UserManager.
     */
    public void getUserInfo() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken()))
            return;
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.getUserInfo(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> baseResponse) throws Exception {

                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() != null)
                                UserManager.getInstance().setInfo(baseResponse.getData());

                        } else {
                            ErrorHandler.responseFail(baseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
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
     * Skips the request without a token; a non-zero code and any error are ignored silently, so
     * the stored token stays as it was.
     */
    public void refreshToken() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken()))
            return;
        RefreshTokenRequest param = new RefreshTokenRequest();
        addSubscribe(model.refreshToken(param).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<AppLoginModel>>() {
                    @Override
                    public void accept(BaseResponse<AppLoginModel> baseResponse) throws Exception {

                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData().getAccessToken())) {
                                // The stored token joins the type and access token with a space;
                                // e.g. type Bearer and token abc give "Bearer abc". It is replaced
                                // only when the access token is non-empty.
                                UserManager.getInstance().setToken(baseResponse.getData().getTokenType() + " " + baseResponse.getData().getAccessToken());
                            }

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

    /**
     * Forwards each UpdatePagerBean position from the event bus to selectedPosition, so the view
     * can switch pages.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        busSubscription = EventBus.getDefault()
                .toObservable(UpdatePagerBean.class)
                .subscribe(new Consumer<UpdatePagerBean>() {
                    @Override
                    public void accept(UpdatePagerBean bean) throws Exception {
                        uiEvents.selectedPosition.setValue(bean.getPosition());
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can release it through the same
        // busSubscription reference.
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Relies on registerRxBus having run first, since busSubscription is assigned only there.
        RxSubscriptions.remove(busSubscription);
    }

    public void startH5(String pageCode, String params, String title) {
        // Every H5 page opened from this screen goes through here with a null final argument.
        H5Launcher.startH5(this, pageCode, params, title, null);
    }

    /**
     * Asks the server for the latest Android build and compares its version code with the
     * installed one.
     */
    public void versionUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("systemType", "Android");
        addSubscribe(model.versionUpdate(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                }).subscribe(new Consumer<BaseResponse<VersionUpdateModel>>() {
                    @Override
                    public void accept(BaseResponse<VersionUpdateModel> versionUpdateModelBaseResponse) throws Exception {
                        if (versionUpdateModelBaseResponse.getCode() == 0) {
                            if (versionUpdateModelBaseResponse.getData() != null) {
                                // Only a strictly higher server version code counts; an equal code
                                // leaves loaded unchanged and posts nothing.
                                if (versionUpdateModelBaseResponse.getData().getVersionCode() > getCurAppVersionCode()) {
                                    // Setting loaded stops the error and completion handlers below
                                    // from requesting the main dialog while an update is offered.
                                    AppConstants.loaded = true;
                                    uiEvents.versionUpdate.setValue(versionUpdateModelBaseResponse.getData());
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(versionUpdateModelBaseResponse, true);
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                    // On failure the main dialog is still requested, unless an update was already
                    // offered.
                    if (!AppConstants.loaded) {
                        getMainDialog();
                    }
                }, () -> {
                    // The completion handler runs after a successful response, so without a newer
                    // version the main dialog request follows the version check.
                    if (!AppConstants.loaded) {
                        getMainDialog();
                    }
                }));
    }

    /**
     * Event channels the view observes. Most Boolean ones are posted as flips of their last value,
     * so only the change matters, not the value itself.
     */
    public static class UiEvents {
        public MutableLiveEvent loadingDone = new MutableLiveEvent();
        public MutableLiveEvent<Boolean> firstToggle = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> mainDialogVisible = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> refreshing = new MutableLiveEvent<>();
        public MutableLiveEvent<ServiceItemModel.ParamsBean> integrationParams = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> noticeVisible = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> servicesExpanded = new MutableLiveEvent<>();
        public MutableLiveEvent<Integer> selectedPosition = new MutableLiveEvent<>();
        public MutableLiveEvent<VersionUpdateModel> versionUpdate = new MutableLiveEvent<>();
    }
}
