/*
 * Backs a "mine" page: it loads the profile, the service and activity lists, saved cards, wallet
 * balance, score and coupon count, and exposes them as observable fields and lists for data
 * binding. The constructor builds every binding command, starts the profile and integral URL
 * requests, and registers two Messenger listeners. The refresh command and the refresh-user-info
 * message both re-run the loaders. Actions that need a login check the token and the cached
 * UserManager profile, and send guests to the H5 login at level "RC02". Scanning takes two steps:
 * handleTopClick sets scanPending, and the event-bus subscriber from registerRxBus handles the
 * next scan result only while that flag is set.
 */
package com.galdara.zsd.ui.lifemain.lifemine;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.ScanResultBean;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.model.IntegralUrlModel;
import com.galdara.zsd.model.LifeMineIndexModel;
import com.galdara.zsd.model.LifeMineScoreModel;
import com.galdara.zsd.model.LifeMineWalletModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.common.authcode.AuthCodeActivity;
import com.galdara.zsd.ui.common.managelogin.ManageLoginActivity;
import com.galdara.zsd.ui.common.scanresult.ScanResultActivity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.common.zscode.ZsCodeActivity;
import com.galdara.zsd.ui.home.convenience.ConvenienceActivity;
import com.galdara.zsd.ui.home.district.DistrictActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.galdara.zsd.ui.setting.pattern.PatternLockCheckingActivity;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ToastUtils;
import unnamed.H5Launcher;
import unnamed.SmartCityApiService;
import unnamed.EventBus;
import unnamed.BindingAction;
import unnamed.UserManager;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.AppConstants;
import unnamed.Messenger;
import unnamed.ServiceNavigator;
import unnamed.EventReportHelper;
import io.reactivex.functions.Consumer;
import unnamed.RxSubscriptions;
import unnamed.StringUtils;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import unnamed.SpUtils;
import unnamed.ElicenceItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.LifeMineItemViewModel;

public class LifeMineViewModel extends BaseViewModel<SmartCityApiService> {

    public ObservableField<Integer> count = new ObservableField<>(0);

    /**
     * 当前定位
     */
    public ObservableField<String> location = new ObservableField<>(AppConstants.defaultArea);

    /**
     * Holds the last profile the server returned. getUserInfo sets it to null when there is no
     * token or when the request fails.
     */
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * These display strings start at the same defaults that getUserInfo restores for guests. The
     * loaders only overwrite a value when the server sends a non-empty one, so a blank answer
     * keeps the previous figure.
     */
    public ObservableField<String> collectCount = new ObservableField<>("0");
    public ObservableField<String> walletBalance = new ObservableField<>("0");
    public ObservableField<String> cardNum = new ObservableField<>("—");
    public ObservableField<String> score = new ObservableField<>("0");
    public ObservableField<String> couponNum = new ObservableField<>("0");
    /**
     * Set only from whether a token is present, in getUserInfo. It does not depend on whether the
     * profile request succeeds, so it can stay true after that request fails.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    /**
     * Filled from the index response. handleTopClick reads positions 0 to 3 from this list for the
     * four top service commands.
     */
    public ObservableArrayList<LifeMineIndexModel.VOListBean> hotList = new ObservableArrayList<>();
    public ObservableArrayList<LifeMineIndexModel.VOListBean> activityList = new ObservableArrayList<>();

    /**
     * Set just before the scan entry is opened. The bus subscriber reads it and clears it, so a
     * scan result is handled only after a scan this view model started.
     */
    public boolean scanPending = false;//是否进入扫一扫

    /**
     * Rows for saved cards. When the server returns any cards, getLifeMyCardList appends one more
     * item built with a null bean after them.
     */
    public ObservableList<ElicenceItemViewModel> cardItems = new ObservableArrayList<>();
    public ItemBinding<ElicenceItemViewModel> cardItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_minecard);

    /**
     * Convenience services, one item view model per entry in the index response's convenient list,
     * rebuilt on each index load.
     */
    public ObservableList<LifeMineItemViewModel> convenientItems = new ObservableArrayList<>();
    public ItemBinding<LifeMineItemViewModel> convenientItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_mineconvenience);

    /**
     * Entries for the "my" section, built the same way from the index response's my list.
     */
    public ObservableList<LifeMineItemViewModel> myItems = new ObservableArrayList<>();
    public ItemBinding<LifeMineItemViewModel> myItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_mine);

    /**
     * Cached integral page address and its authentication level. It stays null until
     * getIntegralUrl gets a successful response with data, and integralCommand reads it.
     */
    private IntegralUrlModel integralUrl;

    /**
     * Every command must be assigned here, before the view binds to it. The two network calls at
     * the end start as soon as the view model is built.
     */
    public LifeMineViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        new ObservableField<>(Boolean.FALSE);
        uiEvents = new UiEventHolder();

        // Runs five loaders one after another, without waiting for any of them, so their requests
        // run concurrently. Profile data is not reloaded here. Only the index loader hides the
        // loading indicator and toggles the refreshing event.
        refreshCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                getLifeMineIndex();
                getLifeMyCardList();
                getLifeMineWallet();
                getLifeMineScore();
                getLifeMineCouponNum();
            }
        });

        districtCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startActivity(DistrictActivity.class);
            }
        });

        // Stores run module 0 in shared preferences before opening the main activity, so the
        // stored value is already in place when that screen starts.
        homeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                SpUtils.getInstance().put("SP_RUN_MODULE", 0);
                startActivity(MainActivity.class);
            }
        });

        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())
                        || UserManager.getInstance().getInfo() == null) {
                    //跳h5登录
                    startH5("RC02", "", "", null);
                } else {
                    //进入商户
                    SpUtils.getInstance().put("SP_RUN_MODULE", 3);
                    startActivity(MercMainActivity.class);
                }
            }
        });

        // The four top service commands differ only in the hotList index they pass: 0, 1, 2 or 3.
        firstServiceCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                handleTopClick(0);
            }
        });

        secondServiceCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                handleTopClick(1);
            }
        });

        thirdServiceCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                handleTopClick(2);
            }
        });

        fourthServiceCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                handleTopClick(3);
            }
        });

        // Opens the profile screen only for a logged-in user. If a gesture password is stored, the
        // user first goes through the pattern lock check, with isUserInfo true and isExit false.
        // Otherwise the user info screen opens directly with needGesturePwd true.
        userInfoCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())
                        || UserManager.getInstance().getInfo() == null) {
                    //跳h5登录
                    startH5("RC02", "", "", null);
                } else {
                    if (SpUtils.getInstance().contains("gesture_pwd_key")) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isUserInfo", true);
                        bundle.putBoolean("isExit", false);
                        startActivity(PatternLockCheckingActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("needGesturePwd", true);
                        startActivity(UserInfoActivity.class, bundle);
                    }
                }
            }
        });

        // Uses the same login check as the profile command: a missing token or a missing cached
        // profile sends the user to H5 login instead of opening the code screen.
        zsCodeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())
                        || UserManager.getInstance().getInfo() == null) {
                    //跳h5登录
                    startH5("RC02", "", "", null);
                } else {
                    startActivity(ZsCodeActivity.class);
                }

            }
        });

        // Opens the wallet H5 page at level "RC02", with an empty title and no extra bundle.
        walletCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                String url = "https://h5.app.example/wallet/wallet";
                startH5("RC02", url, "", null);
            }
        });

        // Does nothing when invoked. It can be bound where a layout needs a command but no action.
        emptyCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });

        // A tap that finds no cached address, or a blank one, only starts a new fetch and opens
        // nothing. A later tap, after that fetch succeeds, opens the page with the server-given
        // authentication level.
        integralCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (integralUrl == null) {
                    getIntegralUrl();
                } else {
                    if (StringUtils.isNull(integralUrl.getIntegrationUrl())) {
                        getIntegralUrl();
                    } else {
                        startH5(integralUrl.getAuthenticationLevel(), integralUrl.getIntegrationUrl(), "", null);
                    }
                }
            }
        });

        // Same as walletCommand but opens the wallet index page.
        walletIndexCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                String url = "https://h5.app.example/wallet/index";
                startH5("RC02", url, "", null);
            }
        });

        convenienceCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startActivity(ConvenienceActivity.class);
            }
        });

        // These two requests start as soon as the view model exists. The index, card, wallet,
        // score and coupon loaders wait for a refresh command or the refresh-user-info message.
        getUserInfo();
        getIntegralUrl();

        // 监听刷新个人信息消息
        Messenger.getDefault().register(this, "MSG_REFRESH_USERINFO", new BindingAction() {
            @Override
            public void call() {
                // Unlike refreshCommand, this listener also reloads the profile. All six requests
                // start together, so the others do not wait for the new profile.
                getUserInfo();
                getLifeMineIndex();
                getLifeMyCardList();
                getLifeMineWallet();
                getLifeMineScore();
                getLifeMineCouponNum();
            }
        });
        // 监听定位消息
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                // Resets to the constant default area rather than reading a value from the
                // message, so it depends on AppConstants.defaultArea being updated before the
                // message is sent.
                location.set(AppConstants.defaultArea);
            }
        });
    }

    /**
     * Does nothing when the position is past the end of hotList or the entry has no access URL.
     * For example, with two hot entries a tap on the fourth service (pos 3) returns at once.
     * Otherwise it copies the URL and authentication level into a ServiceItemModel and hands it to
     * ServiceNavigator with empty extra strings.
     */
    private void handleTopClick(int pos) {
        if (hotList == null
                || hotList.size() <= pos
                || StringUtils.isNull(hotList.get(pos).getAccessUrl())) {
            return;
        }

        ServiceItemModel item = new ServiceItemModel();
        item.setAccessUrl(hotList.get(pos).getAccessUrl());
        item.setAuthenticationLevel(hotList.get(pos).getAuthenticationLevel());

        // The flag is set before navigation starts, so the result the scanner posts on the event
        // bus finds scanPending already true.
        if (!StringUtils.isNull(item.getAccessUrl()) && item.getAccessUrl().equals("native://lf/mine/scan")) {
            scanPending = true;
        }

        ServiceNavigator.startPage(LifeMineViewModel.this, item, "", "");
    }

    /**
     * Sends an empty parameter map. On code 0 with data, the result is cached in integralUrl. Any
     * other code goes to ErrorHandler.responseFail, and the cache keeps its earlier value.
     */
    public void getIntegralUrl() {

        Map<String, Object> map = new HashMap<>();

        // The same chain is used by every request here: schedulersTransformer moves the work
        // between threads, exceptionTransformer turns network errors into the form the error
        // consumer checks for, and the result is handed to addSubscribe.
        addSubscribe(model.getIntegralUrl(map)
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<IntegralUrlModel>>() {
                    @Override
                    public void accept(BaseResponse<IntegralUrlModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                integralUrl = response.getData();
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast and reach ErrorHandler.
                        // Any other throwable is dropped without feedback.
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
     * Returns without a request when there is no token, so guests keep the "0" set by getUserInfo.
     * On success the server's string is shown as is, and an empty value leaves the old count.
     */
    public void getLifeMineCouponNum() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }

        addSubscribe(model.getLifeMineCouponNum()
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (!StringUtils.isNull(response.getData())) {
                                couponNum.set(response.getData());
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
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
     * Runs without a token check, so guests also get the hot, activity, convenience and my lists.
     * The loading indicator is hidden on success, on error and on completion.
     */
    public void getLifeMineIndex() {
        Map<String, Object> map = new HashMap<>();
        addSubscribe(model.getLifeMineIndex(map)
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LifeMineIndexModel>>() {
                    @Override
                    public void accept(BaseResponse<LifeMineIndexModel> response) throws Exception {
                        uiEvents.hideLoadingEvent.call();
                        if (response.getCode() == 0) {
                            // When data is null, every list keeps its old contents and the
                            // refreshing event is not touched. Otherwise each list is cleared and
                            // then refilled, so a null or empty list in the response leaves that
                            // section empty. After the lists are rebuilt, a one-second timer on
                            // the main thread flips refreshing: a current value of true becomes
                            // false, and null or false becomes true. For example, a first load
                            // with refreshing never set ends with it true.
                            if (response.getData() != null) {

                                hotList.clear();
                                if (response.getData().getHotVOList() != null
                                        && response.getData().getHotVOList().size() > 0) {
                                    hotList.addAll(response.getData().getHotVOList());
                                }

                                activityList.clear();
                                if (response.getData().getActivityVOList() != null
                                        && response.getData().getActivityVOList().size() > 0) {
                                    activityList.addAll(response.getData().getActivityVOList());
                                }

                                //便民服务
                                convenientItems.clear();
                                // Each convenience entry is wrapped in a LifeMineItemViewModel
                                // that gets this view model as its parent, so the item can call
                                // back into it.
                                if (response.getData().getConvenientVOList() != null
                                        && response.getData().getConvenientVOList().size() > 0) {
                                    //便民服务
                                    for (int i = 0; i < response.getData().getConvenientVOList().size(); i++) {
                                        LifeMineItemViewModel itemViewModel = new LifeMineItemViewModel(LifeMineViewModel.this,
                                                response.getData().getConvenientVOList().get(i));
                                        convenientItems.add(itemViewModel);
                                    }
                                }

                                myItems.clear();
                                if (response.getData().getMyVOList() != null
                                        && response.getData().getMyVOList().size() > 0) {
                                    for (int i = 0; i < response.getData().getMyVOList().size(); i++) {
                                        LifeMineItemViewModel lifeMineItemViewModel = new LifeMineItemViewModel(LifeMineViewModel.this,
                                                response.getData().getMyVOList().get(i));
                                        myItems.add(lifeMineItemViewModel);
                                    }
                                }

                                // 刷新列表
                                addSubscribe(Observable.timer(1000, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnComplete(() -> {
                                            // 停止刷新
                                            uiEvents.refreshing.setValue(uiEvents.refreshing.getValue() != null && uiEvents.refreshing.getValue() ? false : true);
                                        }).subscribe());
                            }

                        } else {
                            // A non-zero code clears no lists and skips the refreshing timer, but
                            // the loading indicator has already been hidden above.
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The loading indicator is hidden for every error. Only a
                        // ResponseThrowable also gets a toast.
                        uiEvents.hideLoadingEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion hides the indicator again after the success path. Firing it
                        // more than once is harmless for a hide event.
                        uiEvents.hideLoadingEvent.call();
                    }
                }));
    }

    /**
     * Skipped for guests. On code 0, the available amount, when non-empty, becomes the displayed
     * score. A missing body or an empty amount leaves the previous score.
     */
    public void getLifeMineScore() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }

        addSubscribe(model.getLifeMineScore()
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LifeMineScoreModel>>() {
                    @Override
                    public void accept(BaseResponse<LifeMineScoreModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                if (!StringUtils.isNull(response.getData().getAvailableAmount())) {
                                    score.set(response.getData().getAvailableAmount());
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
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
     * Skipped for guests. On code 0, the account balance string, when non-empty, replaces
     * walletBalance, which keeps "0" or its last value otherwise.
     */
    public void getLifeMineWallet() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }

        addSubscribe(model.getLifeMineWallet()
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LifeMineWalletModel>>() {
                    @Override
                    public void accept(BaseResponse<LifeMineWalletModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                if (!StringUtils.isNull(response.getData().getAccountBalance())) {
                                    walletBalance.set(response.getData().getAccountBalance());
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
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
     * Requests the card list for module "COMMON". The list is cleared only on code 0, so a failed
     * response keeps the old rows. With three cards the result is four items: three built from the
     * beans and one trailing item with a null bean. An empty or null list leaves zero items and
     * adds no trailing entry.
     */
    public void getLifeMyCardList() {
        Map<String, Object> map = new HashMap<>();
        map.put("module", "COMMON");

        addSubscribe(model.getLifeMyCardList(map)
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<HomeIndexModel.ElicencesBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HomeIndexModel.ElicencesBean>> response) throws Exception {
                        if (response.getCode() == 0) {
                            cardItems.clear();
                            if (response.getData() != null && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    ElicenceItemViewModel itemViewModel = new ElicenceItemViewModel(LifeMineViewModel.this, response.getData().get(i));
                                    cardItems.add(itemViewModel);
                                }
                                ElicenceItemViewModel itemViewModel = new ElicenceItemViewModel(LifeMineViewModel.this, null);
                                cardItems.add(itemViewModel);
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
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
     * With no token, every display field returns to its guest default and no request is sent. With
     * a token, isLogin becomes true before the request, so it shows the logged-in state even if
     * the request later fails.
     */
    public void getUserInfo() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            isLogin.set(false);
            nickName.set("游客");
            userInfo.set(null);
            collectCount.set("0");
            walletBalance.set("0");
            cardNum.set("—");
            score.set("0");
            couponNum.set("0");
            return;
        } else {
            isLogin.set(true);
        }
        HashMap<String, Object> map = new HashMap<>();

        addSubscribe(model.getUserInfo(map)
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // The profile is also stored in UserManager. The login checks in
                                // the commands read it back through getInfo, so they treat the
                                // user as logged in only after this succeeds.
                                userInfo.set(response.getData());
                                UserManager.getInstance().setInfo(response.getData());
                                if (userInfo.get() != null) {
                                    // Picks the first non-empty of nick name, real name and
                                    // cellphone. For example, an empty nick name with name "Li"
                                    // shows "Li". If all three are empty, the generic user label
                                    // is shown.
                                    if (!TextUtils.isEmpty(userInfo.get().getNickName())) {
                                        nickName.set(userInfo.get().getNickName());
                                    } else if (!TextUtils.isEmpty(userInfo.get().getName())) {
                                        nickName.set(userInfo.get().getName());
                                    } else if (!TextUtils.isEmpty(userInfo.get().getCellphone())) {
                                        nickName.set(userInfo.get().getCellphone());
                                    } else {
                                        nickName.set("用户");
                                    }
                                } else {
                                    nickName.set("用户");
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error the name reverts to the guest label and the profile is
                        // cleared. isLogin stays true and UserManager keeps any profile stored
                        // earlier.
                        nickName.set("游客");
                        userInfo.set(null);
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
     * Sends the scanned uuid to the server and shows a progress dialog when the request starts. On
     * success it opens AuthCodeActivity with three extras: an H5AuthCodeModel holding only the
     * scope and client id, the full AuthCodeModel, and the uuid itself.
     */
    public void qrAuthCode(final String uuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        addSubscribe(model.qrAuthCode(map)
                .compose(RxUtils.schedulersTransformer())               //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<AuthCodeModel>>() {
                    @Override
                    public void accept(BaseResponse<AuthCodeModel> response) throws Exception {
                        // The dialog is dismissed before the code is checked, so it closes on both
                        // success and business failure.
                        dismissDialog();
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                Bundle bundle = new Bundle();

                                H5AuthCodeModel h5Model = new H5AuthCodeModel();
                                h5Model.setScope(response.getData().getScope());
                                h5Model.setClient_id(response.getData().getClientId());
                                bundle.putSerializable("h5Model", h5Model);

                                bundle.putSerializable("codeModel", response.getData());
                                bundle.putString("uuid", uuid);
                                startActivity(AuthCodeActivity.class, bundle);
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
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

    /**
     * Kept so removeRxBus can take the same subscription back out of RxSubscriptions.
     */
    private Disposable busSubscription;

    /**
     * Subscribes to ScanResultBean events on the event bus and registers the subscription with
     * RxSubscriptions. removeRxBus must be called to undo this. No scheduler is applied here, so
     * the consumer runs on whatever thread posts the event.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        busSubscription = EventBus.getDefault().toObservable(ScanResultBean.class)
                .subscribe(new Consumer<ScanResultBean>() {
                    @Override
                    public void accept(ScanResultBean scanResultBean) throws Exception {
                        // The flag is cleared before any other check. A null or empty result still
                        // uses up the pending scan, and events that arrive while the flag is false
                        // are ignored.
                        if (scanPending) {
                            scanPending = false;
                            if (scanResultBean == null) {
                                return;
                            }

                            String result = scanResultBean.getResult();
                            if (TextUtils.isEmpty(result)) {
                                return;
                            }

                            boolean isConsumed = false;
                            // The prefix "#QRCONNECT#" has 11 characters, so a total length of 43
                            // leaves 32 for the uuid. For example, 11 + 32 = 43 passes. The uuid
                            // is taken after the last '#', so a '#' inside it would shorten it and
                            // fail the 32-character check, and the result then falls through to
                            // the generic handling below.
                            if (result.startsWith("#QRCONNECT#") && result.length() == 43) {
                                String uuid = result.substring(result.lastIndexOf("#") + 1);
                                if (!TextUtils.isEmpty(uuid) && uuid.length() == 32) {
                                    isConsumed = true;
                                    qrAuthCode(uuid);
                                }
                            } else if (result.startsWith("#QRLOGIN#") && result.length() == 41) {
                                String uuid = result.substring("#QRLOGIN#".length());
                                if (!TextUtils.isEmpty(uuid) && uuid.length() == 32) {
                                    isConsumed = true;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uuid", uuid);
                                    startActivity(ManageLoginActivity.class, bundle);
                                }
                            } else if (result.startsWith("https://qr.95516.com/04615510")) {
                                isConsumed = true;
                                String url = "https://h5.app.example/shopping/offlineOrder?code=" + result.substring(result.lastIndexOf("/") + 1);
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                startActivity(WebviewActivity.class, bundle);
                            }

                            // Results no branch above consumed, including a malformed QRCONNECT or
                            // QRLOGIN payload, fall back here. Any http or https text opens in the
                            // web view with an event-report JSON. Anything else is shown as raw
                            // text in ScanResultActivity.
                            if (!isConsumed) {
                                if (result.startsWith("http://") || result.startsWith("https://")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", result);
                                    bundle.putString("eventReportJson", EventReportHelper.getEventReportJson("首页", "M003", "扫一扫", "AZ10014"));
                                    startActivity(WebviewActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("result", result);
                                    startActivity(ScanResultActivity.class, bundle);
                                }
                            }

                        }
                    }
                });
        RxSubscriptions.add(busSubscription);
    }

    /**
     * Calls the parent first, then removes the scan subscription added in registerRxBus.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(busSubscription);
    }

    /**
     * Passes this view model as the launch context, so every H5 page opened from this screen goes
     * through H5Launcher with the given authentication level.
     */
    public void startH5(String authenticationLevel, String url, String title, Bundle bundle) {
        H5Launcher.startH5(this, authenticationLevel, url, title, bundle);
    }

    /**
     * Assigned in the constructor and null before it runs. Layouts bind to these fields by name.
     */
    public BindingCommand refreshCommand;
    public BindingCommand districtCommand;
    public BindingCommand homeCommand;
    public BindingCommand firstServiceCommand;
    public BindingCommand secondServiceCommand;
    public BindingCommand thirdServiceCommand;
    public BindingCommand fourthServiceCommand;
    public BindingCommand userInfoCommand;
    public BindingCommand zsCodeCommand;
    public BindingCommand walletCommand;
    public BindingCommand emptyCommand;
    public BindingCommand integralCommand;
    public BindingCommand walletIndexCommand;
    public BindingCommand convenienceCommand;

    /**
     * UI事件
     */
    public UiEventHolder uiEvents;

    /**
     * Holds one-shot events the view observes. hideLoadingEvent takes no value, and refreshing
     * carries the Boolean that getLifeMineIndex toggles after each successful load.
     */
    public static class UiEventHolder {
        public MutableLiveEvent hideLoadingEvent = new MutableLiveEvent();

        // 是否刷新
        public MutableLiveEvent<Boolean> refreshing = new MutableLiveEvent<>();
    }
}
