/*
 * Backs the personal screen by loading the user profile, the region's page configuration and
 * region ads through the API service, and turning them into observable fields and item-view-model
 * lists that data binding renders. The constructor fetches the user info and registers Messenger
 * listeners, so refresh, location, token and balance messages re-run the matching loaders, and
 * refreshCommand re-runs them all together. getMineIndex keeps the last MineIndexModel in
 * mineIndex, which the click commands read later for names, biz codes and URLs. So before a
 * successful load those commands skip their event report or ignore the tap. Each click reports an
 * event through saveEvent before routing to a native activity or an H5 page, and falls back to the
 * H5 login flow when there is no token or cached user info.
 */
package com.galdara.zsd.ui.main.mine;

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
import com.galdara.zsd.bean.GetUserRegionBean;
import com.galdara.zsd.model.GovADModel;
import com.galdara.zsd.model.MineIndexModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;
import com.galdara.zsd.ui.setting.setting.SettingActivity;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ToastUtils;
import unnamed.ServiceSettingStore;
import unnamed.SettingItemViewModel;
import unnamed.H5Launcher;
import unnamed.CacheUtils;
import unnamed.SmartCityApiService;
import unnamed.EventBus;
import unnamed.BindingAction;
import unnamed.UserManager;
import unnamed.AppContextUtils;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.AppConstants;
import unnamed.Messenger;
import unnamed.EventReportHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import unnamed.SpUtils;
import io.reactivex.disposables.Disposable;

public class MineViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Last successful page configuration. It stays null until getMineIndex receives code 0 with
     * non-null data, and every click handler null-checks it before reading the header, message or
     * settings configs.
     */
    private MineIndexModel mineIndex;

    /**
     * Starts at 0 so the binding has a number to show before any count is set.
     */
    public ObservableField<Integer> unreadCount = new ObservableField<>(0);//消息数量
    /**
     * 用户信息
     */
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>();
    /**
     * 用户名
     */
    public ObservableField<String> displayName = new ObservableField<>();
    /**
     * 余额/收益显示
     */
    public ObservableField<Boolean> hideMoney = new ObservableField<>(false);

    public ObservableField<Boolean> hideBalance = new ObservableField<>(false);

    {
        new ObservableField<>("0.00");
    }
    /**
     * 我的业务列表： 我的办件，我的评价，我的反馈
     */
    public ObservableArrayList<ServiceItemModel> affairsList = new ObservableArrayList<>();

    /**
     * 第一次请求标志
     */
    private boolean firstLoad = true;

    /**
     * 资产
     */
    public List<ServiceItemModel> assetsList = new ArrayList<>();

    /**
     * Row view models for the assets grid: one per server asset, followed by one per entry of
     * ServiceSettingStore.settingList. The whole list is rebuilt in getMineIndex.
     */
    public ObservableList<MineItemViewModel> assetItems = new ObservableArrayList<>();

    /**
     * Each asset row is bound to item_mine_exclusive through the viewModel binding variable.
     */
    public ItemBinding<MineItemViewModel> assetItemView = ItemBinding.of(BR.viewModel, R.layout.item_mine_exclusive);

    /**
     * 顶部设置
     */
    public ObservableList<SettingItemViewModel> topSettingItems = new ObservableArrayList<>();
    /**
     * The three settings sections share the item_mine layout and differ only in which server list
     * fills them.
     */
    public ItemBinding<SettingItemViewModel> topSettingItemView = ItemBinding.of(BR.viewModel, R.layout.item_mine);
    /**
     * 中部设置
     */
    public ObservableList<SettingItemViewModel> middleSettingItems = new ObservableArrayList<>();
    public ItemBinding<SettingItemViewModel> middleSettingItemView = ItemBinding.of(BR.viewModel, R.layout.item_mine);

    /**
     * 底部设置
     */
    public ObservableList<SettingItemViewModel> bottomSettingItems = new ObservableArrayList<>();
    public ItemBinding<SettingItemViewModel> bottomSettingItemView = ItemBinding.of(BR.viewModel, R.layout.item_mine);



    /**
     * 区域广告
     */
    public List<GovADModel> govADList = new ArrayList<>();

    /**
     * 事件
     */
    public MineUiEvents ui = new MineUiEvents();
    /**
     * Runs all four loaders. getMineIndex fires ui.refreshEvent on success, error and completion,
     * so a listener on it is notified however the request ends.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUserInfo();
            getMineIndex();
            getWalletBalance();
            getGovADList(AppConstants.codeFive);
        }
    });

    public BindingCommand userInfoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reporting needs the header config, so before the first successful getMineIndex the
            // click still navigates but reports nothing.
            if(mineIndex != null && mineIndex.getHeadConfig() != null){
                saveEvent(mineIndex.getHeadConfig().getName(),mineIndex.getHeadConfig().getBizCode());
            }
            // Without a token or cached user info, the user is sent to the H5 flow with code RC02
            // instead of the profile page, and nothing below runs.
            if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                H5Launcher.startH5(MineViewModel.this,"RC02","","",null);
                return;
            }
            // The event name and biz code go to UserInfoActivity under eventAppName and
            // eventAppCode. With no header config the bundle is sent empty.
            Bundle bundle = new Bundle();
            if(mineIndex != null && mineIndex.getHeadConfig() != null){
                bundle.putString("eventAppName",mineIndex.getHeadConfig().getName());
                bundle.putString("eventAppCode",mineIndex.getHeadConfig().getBizCode());
            }
            startActivity(UserInfoActivity.class,bundle);
        }
    });

    public BindingCommand messageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A non-empty access URL is required. With no message config loaded the tap is ignored
            // entirely, including the event report.
            if(mineIndex != null && mineIndex.getMyMessageConfig() != null && !TextUtils.isEmpty(mineIndex.getMyMessageConfig().getAccessUrl())) {
                saveEvent(mineIndex.getMyMessageConfig().getName(),mineIndex.getMyMessageConfig().getBizCode());
                // The bundle carries the same name and biz code that saveEvent just reported,
                // together with the fixed module pair used by saveEvent.
                Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", mineIndex.getMyMessageConfig().getName(), mineIndex.getMyMessageConfig().getBizCode());
                // The config's authentication level is passed as startH5's type argument, and the
                // title is left empty.
                startH5(mineIndex.getMyMessageConfig().getAuthenticationLevel(), mineIndex.getMyMessageConfig().getAccessUrl(), "", bundle);
            }
        }
    });

    public BindingCommand settingsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same order as userInfoClick: report if the config is loaded, check the login, then
            // open SettingActivity with the event name and code in the bundle.
            if(mineIndex != null && mineIndex.getMySettingsConfig() != null){
                saveEvent(mineIndex.getMySettingsConfig().getName(),mineIndex.getMySettingsConfig().getBizCode());
            }
            //进入设置页面
            if (TextUtils.isEmpty(UserManager.getInstance().getToken())  || UserManager.getInstance().getInfo() == null) {
                H5Launcher.startH5(MineViewModel.this,"RC02","","",null);
                return;
            }
            Bundle bundle = new Bundle();
            if(mineIndex != null && mineIndex.getMySettingsConfig() != null){
                bundle.putString("eventAppName",mineIndex.getMySettingsConfig().getName());
                bundle.putString("eventAppCode",mineIndex.getMySettingsConfig().getBizCode());
            }
            startActivity(SettingActivity.class,bundle);
        }
    });

    public BindingCommand lifeMainClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Run module 2 is written to preferences before LifeMainActivity starts, so code that
            // reads SP_RUN_MODULE afterwards sees the switch.
            SpUtils.getInstance().put("SP_RUN_MODULE",2);
            startActivity(LifeMainActivity.class);
        }
    });

    {
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())  || UserManager.getInstance().getInfo() == null) {
                    //进入H5登陆
                    Bundle bundle = new Bundle();
                    bundle.putInt("authLevel",2);
                    startActivity(EnterH5Activity.class,bundle);
                }else{
                    if(!UserManager.getInstance().getInfo().isAuthenticated()){//进入H5认证
                        Bundle bundle = new Bundle();
                        bundle.putInt("authLevel",3);
                        startActivity(EnterH5Activity.class,bundle);
                    }else {//进入我的钱包页面
                        startActivity(MyWalletActivity.class);
                    }
                }
            }
        });
    }

    {
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                hideMoney.set(!hideMoney.get());
                SpUtils.getInstance().put("SP_HIDE_MONEY",hideMoney.get());
            }
        });
    }

    // 我的办件
    {
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (affairsList.size() <= 0 || affairsList.get(0) == null || TextUtils.isEmpty(affairsList.get(0).getAccessUrl())) {
                    return;
                }
                saveEvent(affairsList.get(0).getName(),affairsList.get(0).getBizCode());
                Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", affairsList.get(0).getName(), affairsList.get(0).getBizCode());
                startH5(affairsList.get(0).getAuthenticationLevel(), affairsList.get(0).getAccessUrl(), "我的办件",bundle);
            }
        });
    }

    // 我的评价
    {
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (affairsList.size() <= 1 || affairsList.get(1) == null || TextUtils.isEmpty(affairsList.get(1).getAccessUrl())) {
                    return;
                }
                saveEvent(affairsList.get(1).getName(),affairsList.get(1).getBizCode());
                Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", affairsList.get(1).getName(), affairsList.get(1).getBizCode());
                startH5(affairsList.get(1).getAuthenticationLevel(), affairsList.get(1).getAccessUrl(), "我的评价",bundle);
            }
        });
    }

    // 我的反馈
    {
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (affairsList.size() <= 2 || affairsList.get(2) == null || TextUtils.isEmpty(affairsList.get(2).getAccessUrl())) {
                    return;
                }
                saveEvent(affairsList.get(2).getName(),affairsList.get(2).getBizCode());
                Bundle bundle = EventReportHelper.getEventReportBundel("个人", "M002", affairsList.get(2).getName(), affairsList.get(2).getBizCode());
                startH5(affairsList.get(2).getAuthenticationLevel(), affairsList.get(2).getAccessUrl(), "我的反馈",bundle);
            }
        });
    }

    public BindingCommand realNameClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A logged-out user goes to EnterH5Activity with authLevel 2. A logged-in user goes to
            // MyRealNameActivity when already authenticated and to RealNameActivity otherwise.
            Bundle bundle = new Bundle();
            //进入实名认证
            if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                bundle.putInt("authLevel",2);
                startActivity(EnterH5Activity.class,bundle);
                return;
            }
            if (UserManager.getInstance().getInfo() != null && UserManager.getInstance().getInfo().isAuthenticated()) {
                startActivity(MyRealNameActivity.class);
            }else{
                startActivity(RealNameActivity.class);
            }
        }
    });



    /**
     * Only the user info is fetched at construction. The page configuration and ads wait for
     * refreshCommand or a Messenger message.
     */
    public MineViewModel(Application application,SmartCityApiService apiService) {
        super(application, apiService);
        getUserInfo();
        /**
         * 用户数据更新通知
         */
        Messenger.getDefault().register(this, "MSG_REFRESH_USERINFO", new BindingAction() {
            @Override
            public void call() {
                // Re-fetching also refreshes UserManager's cached info and displayName.
                getUserInfo();
            }
        });
        /**
         * 定位通知
         */
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                // A location change reloads only the page configuration, whose request is keyed by
                // AppConstants.defaultCode.
                getMineIndex();
            }
        });
        /**
         * 刷新token后重新加载
         */
        Messenger.getDefault().register(this, "MSG_REFRESH_TOKEN", new BindingAction() {
            @Override
            public void call() {
                // Resetting firstLoad makes the next successful getUserInfo compute and broadcast
                // the user region again. This handler does not call getUserInfo itself, so that
                // happens on the next profile load.
                firstLoad = true;
                getMineIndex();
                getWalletBalance();
                getGovADList(AppConstants.codeFive);
            }
        });
        /**
         * 余额更新
         */
        Messenger.getDefault().register(this, "MSG_REFRESH_BALANCE", new BindingAction() {
            @Override
            public void call() {
                getWalletBalance();
            }
        });
    }

    /**
     * 获取区域我的
     */
    public void getMineIndex() {

        // The area code sent is AppConstants.defaultCode, not the region computed in getUserInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        // addSubscribe ties the request to this view model's subscriptions. The scheduler and
        // exception transformers are applied before subscribing.
        addSubscribe(model.getMineIndex(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MineViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MineIndexModel> >() {
                               @Override
                               public void accept(BaseResponse<MineIndexModel>  response) throws Exception {
                                   // refreshEvent fires on every response before the code is
                                   // checked, including non-zero codes and null data, and again
                                   // from the completion Action, so a successful request signals
                                   // twice.
                                   ui.refreshEvent.call();
                                   if (response.getCode() == 0) {
                                       if (response.getData() != null) {
                                           // The six lists are cleared only when data is present.
                                           // A non-zero code or null data keeps the previous
                                           // mineIndex and list content on screen.
                                           mineIndex = response.getData();
                                           assetsList.clear();
                                           assetItems.clear();
                                           affairsList.clear();
                                           topSettingItems.clear();
                                           middleSettingItems.clear();
                                           bottomSettingItems.clear();
                                           // Asset rows, and the settingList rows appended after
                                           // them, exist only when the server returns at least one
                                           // asset. An empty or null asset list leaves the grid
                                           // empty.
                                           if (response.getData().getAssetsList() != null && response.getData().getAssetsList().size() > 0) {
                                               assetsList.addAll(response.getData().getAssetsList());
                                               for (ServiceItemModel assetItem : response.getData().getAssetsList()) {
                                                   // Server assets are flagged with setLiveType(true).
                                                   // The settingList entries appended next are wrapped
                                                   // without that flag.
                                                   assetItem.setLiveType(true);
                                                   MineItemViewModel vm = new MineItemViewModel(MineViewModel.this,assetItem);
                                                   assetItems.add(vm);
                                               }
                                               // These entries come from a static shared list and
                                               // follow the assets, so 3 assets and 2 settings give
                                               // 5 rows with the assets first.
                                               for (ServiceItemModel assetItem : ServiceSettingStore.settingList) {
                                                   MineItemViewModel vm = new MineItemViewModel(MineViewModel.this,assetItem);
                                                   assetItems.add(vm);
                                               }
                                               //保存资产到缓存
                                               CacheUtils.saveObject(AppContextUtils.getContext(), "OBJECT_MINEPERSON_NEW", new java.util.ArrayList<>(response.getData().getAssetsList()));

                                           }

                                           // Affairs are copied in server order. The affairs
                                           // handlers read them by position 0, 1 and 2 and return
                                           // early when an index is missing or has no access URL.
                                           if (response.getData().getAffairsList() != null) {
                                               affairsList.addAll(response.getData().getAffairsList());
                                           }

                                           if (response.getData().getSettingsListUp() != null && response.getData().getSettingsListUp().size() > 0) {
                                               for (int index = 0; index < response.getData().getSettingsListUp().size(); index++) {
                                                   SettingItemViewModel vm = new SettingItemViewModel(MineViewModel.this,response.getData().getSettingsListUp().get(index));
                                                   // Only the last row of each section sets
                                                   // showDivider; in a three-item list, index 2 gets
                                                   // it.
                                                   if (index == response.getData().getSettingsListUp().size() - 1) {
                                                       vm.showDivider.set(true);
                                                   }
                                                   topSettingItems.add(vm);
                                               }
                                           }
                                           if (response.getData().getSettingsListMiddle() != null && response.getData().getSettingsListMiddle().size() > 0) {
                                               for (int index = 0; index < response.getData().getSettingsListMiddle().size(); index++) {
                                                   SettingItemViewModel vm = new SettingItemViewModel(MineViewModel.this,response.getData().getSettingsListMiddle().get(index));
                                                   if (index == response.getData().getSettingsListMiddle().size() - 1) {
                                                       vm.showDivider.set(true);
                                                   }
                                                   middleSettingItems.add(vm);
                                               }
                                           }
                                           if (response.getData().getSettingsListDown() != null && response.getData().getSettingsListDown().size() > 0) {
                                               for (int index = 0; index < response.getData().getSettingsListDown().size(); index++) {
                                                   SettingItemViewModel vm = new SettingItemViewModel(MineViewModel.this,response.getData().getSettingsListDown().get(index));
                                                   if (index == response.getData().getSettingsListDown().size() - 1) {
                                                       vm.showDivider.set(true);
                                                   }
                                                   bottomSettingItems.add(vm);
                                               }
                                           }

                                       }
                                   } else {
                                       // Non-zero codes are handed to ErrorHandler, and all lists
                                       // keep their previous content.
                                       ErrorHandler.responseFail(response, true);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors also fire refreshEvent. Only ResponseThrowable errors
                                // show a toast and reach ErrorHandler; other throwables produce no
                                // message.
                                ui.refreshEvent.call();
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable)throwable).message);
                                    ErrorHandler.responseThrowable(throwable);
                                }
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // The completion signal is the second refreshEvent of a successful
                                // request.
                                ui.refreshEvent.call();
                            }
                        }));
    }


    /**
     * 获取区域广告
     */
    public void getGovADList(String serviceCode) {

        // The ad request sends AppConstants.defaultCode as code plus the caller's serviceCode.
        // Both refreshCommand and the token message pass AppConstants.codeFive.
        Map<String, Object> map = new HashMap<>();
        map.put("code", AppConstants.defaultCode);
        map.put("serviceCode", serviceCode);
        addSubscribe(model.getGovADList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MineViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(response -> {
                            if (response.getCode() == 0) {
                                // govADList is cleared on every code-0 response, so a null or
                                // empty data list removes all ads.
                                govADList.clear();
                                if (response.getData() != null && response.getData().size() > 0) {
                                    govADList.addAll(response.getData());
                                }
                                // categoryEvent fires after the list is replaced and carries the
                                // serviceCode that was requested, so observers know which category
                                // govADList now holds.
                                ui.categoryEvent.setValue(serviceCode);
                            } else {
                                ErrorHandler.responseFail(response, true);
                            }
                        },
                        throwable -> {
                            // Failures leave govADList and categoryEvent untouched; only a
                            // ResponseThrowable shows its message.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable)throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        },
                        () -> {
                        }));
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Without a token no request is made: the name falls back to the guest label and userInfo
        // is cleared.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            displayName.set("游客");
            userInfo.set(null);
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        addSubscribe(model.getUserInfo(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MineViewModel.this)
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
                                            // The profile is stored both in the observable field
                                            // and in UserManager, whose cached info the click
                                            // handlers' login checks read.
                                            userInfo.set(response.getData());
                                            UserManager.getInstance().setInfo(response.getData());
                                            // The region is computed and posted once per firstLoad
                                            // cycle: on the first successful load, and again on
                                            // the first one after a MSG_REFRESH_TOKEN reset.
                                            if(firstLoad){
                                                firstLoad = false;
                                                // The fixed default code is kept when the area code
                                                // is empty or at most 6 characters long.
                                                String regionCode = "430201000000";
                                                // Only an area code longer than 6 characters is
                                                // saved to SP_USER_REGION. Short or empty codes post
                                                // the default without saving it.
                                                if(!TextUtils.isEmpty(response.getData().getAreaCode()) && response.getData().getAreaCode().length() > 6){
                                                    if("430201000000".equals(response.getData().getAreaCode())){
                                                        regionCode = "430201000000";
                                                    }else{
                                                        // The last 6 characters are replaced with 999000, so
                                                        // the 12-character code 123456789012 becomes
                                                        // 123456999000.
                                                        regionCode =  response.getData().getAreaCode().substring(0,response.getData().getAreaCode().length() - 6) + "999000";
                                                    }
                                                    SpUtils.getInstance().put("SP_USER_REGION",regionCode);
                                                }
                                                // The event is posted even when only the default
                                                // code applies, so subscribers always get a region
                                                // on a first load.
                                                GetUserRegionBean event = new GetUserRegionBean();
                                                event.setRegion(regionCode);//设置默认区域
                                                EventBus.getDefault().post(event);
                                            }
                                            // The display name falls back from nickname to name to
                                            // cellphone and takes the first non-empty one. If all
                                            // three are empty it shows the generic user label.
                                            if (userInfo.get() != null) {
                                                if (!TextUtils.isEmpty(userInfo.get().getNickName())) {
                                                    displayName.set(userInfo.get().getNickName());
                                                } else {
                                                    if (!TextUtils.isEmpty(userInfo.get().getName())) {
                                                        displayName.set(userInfo.get().getName());
                                                    } else {
                                                        if (!TextUtils.isEmpty(userInfo.get().getCellphone())) {
                                                            displayName.set(userInfo.get().getCellphone());
                                                        } else {
                                                            displayName.set("用户");
                                                        }
                                                    }
                                                }
                                            } else {
                                                displayName.set("用户");
                                            }
                                        }
                                    } else {
                                        // A non-zero code keeps the previous userInfo and
                                        // displayName.
                                        ErrorHandler.responseFail(response, true);
                                    }
                                }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error resets to the guest state, even for a user with a
                                // token, and only a ResponseThrowable also shows a toast.
                                displayName.set("游客");
                                userInfo.set(null);
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable)throwable).message);
                                    ErrorHandler.responseThrowable(throwable);
                                }
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }));
    }

    public void getWalletBalance() {
    }



    /**
     * 保存我的数据
     */
    public void saveEvent(String eventName,String eventCode){
        // Every saveEvent call in this class uses this overload, so the app name and app code
        // reach EventReportHelper as null.
        saveEvent(eventName, eventCode,null,null);
    }

    /**
     * Passes this view model as the launcher's first argument. In every call here, type is the
     * item's authentication level.
     */
    public void startH5(String type,String url,String title,Bundle bundle){
        H5Launcher.startH5(this,type,url,title,bundle);
    }

    public void saveEvent(String eventName,String eventCode,String eventAppName,String eventAppCode){
        // Every event is reported under the same fixed module pair, 个人 and M002, so only the name
        // and codes vary.
        EventReportHelper.saveEvent("个人", "M002", eventName, eventCode,eventAppName,eventAppCode);
    }

    /**
     * One-shot events the view model and its item rows emit. refreshEvent marks the end of a page
     * load, categoryEvent names the ad category just loaded, and paramsEvent comes from
     * MineItemViewModel clicks on entries with an appid.
     */
    public static class MineUiEvents {

        public MutableLiveEvent<ServiceItemModel> serviceItemEvent = new MutableLiveEvent<>();
        public MutableLiveEvent refreshEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<String> categoryEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<ServiceItemModel.ParamsBean> paramsEvent = new MutableLiveEvent<>();
    }
}
