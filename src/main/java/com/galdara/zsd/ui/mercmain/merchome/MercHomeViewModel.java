/*
 * Drives a merchant home screen: on construction it fetches the user, the merchant account, the
 * merchant message list, a takeaway order count and four statistic requests, and it builds a fixed
 * four-entry menu. Each API call passes through the RxUtils scheduler and exception transformers
 * into observable fields and lists that the layout binds to, and nonzero response codes go to
 * ErrorHandler. The statistic, message, verification and takeaway requests read the payment id
 * held by MerchantManager, which getMerchantList sets. The statistic callbacks patch entries of
 * statItems by finding their titles in selectedTitles, so initTodayData must rebuild both lists
 * first. Scan results arrive through EventBus and are sent by prefix to authorization, login, web
 * or result screens, but only after scanCommand has armed the awaitingScan flag.
 */
package com.galdara.zsd.ui.mercmain.merchome;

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
import com.galdara.zsd.constant.FinalData;
import com.galdara.zsd.entity.MercHomeBaseEntity;
import com.galdara.zsd.entity.MercHomeDataEntity;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.model.MercAmountStatModel;
import com.galdara.zsd.model.MercMessageModel;
import com.galdara.zsd.model.MerchantAccountModel;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.model.TakeawayOrderCountModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.request.MercOrderStatisticsRequest;
import com.galdara.zsd.request.MercStatRequest;
import com.galdara.zsd.ui.common.authcode.AuthCodeActivity;
import com.galdara.zsd.ui.common.managelogin.ManageLoginActivity;
import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.common.scanresult.ScanResultActivity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ToastUtils;
import unnamed.MercHomeMenuItemViewModel;
import unnamed.H5Launcher;
import unnamed.MercHomeItemViewModel;
import unnamed.SmartCityApiService;
import unnamed.EventBus;
import unnamed.BindingAction;
import unnamed.MercMessageViewModel;
import unnamed.UserManager;
import com.google.gson.reflect.TypeToken;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.Messenger;
import unnamed.EventReportHelper;
import io.reactivex.functions.Consumer;
import unnamed.RxSubscriptions;
import unnamed.StringUtils;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import unnamed.SpUtils;
import io.reactivex.disposables.Disposable;
import unnamed.MerchantManager;

/**
 * @description 商家首页
 */
public class MercHomeViewModel extends BaseViewModel<SmartCityApiService> {
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    //当前商家
    public ObservableField<MerchantListModel> currentMerchant = new ObservableField<>();
    //当前用户信息
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>();
    //外卖订单统计
    public ObservableField<TakeawayOrderCountModel> takeawayCount = new ObservableField<>();
    //商家账号
    public MerchantAccountModel merchantAccount;
    /**
     * Gson instance that getGson creates on first use and then reuses to parse the stored
     * statistic title list.
     */
    private com.google.gson.Gson gson;
    //当前展示的统计标题
    private List<String> selectedTitles = new ArrayList<>();
    /**
     * Subscription to scan result events, created in registerRxBus and handed to RxSubscriptions,
     * so that removeRxBus can remove the same instance.
     */
    private Disposable scanSubscription;
    /**
     * Set only by scanCommand and cleared by the first scan event that follows. Scan results are
     * therefore acted on once, and only after this screen launched the scanner; events that reach
     * this view model at other times are dropped.
     */
    private boolean awaitingScan = false;

    //菜单
    public ObservableList<MercHomeMenuItemViewModel> menuItems = new ObservableArrayList<>();
    /**
     * Binds each menu entry to the viewModel variable of the base item layout; the message and
     * statistic lists below use the same ItemBinding pattern.
     */
    public ItemBinding<MercHomeMenuItemViewModel> menuItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_home_base);

    //消息
    public ObservableList<MercMessageViewModel> messageItems = new ObservableArrayList<>();
    /**
     * Binds each message entry into the dynamic item layout.
     */
    public ItemBinding<MercMessageViewModel> messageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_home_dynamic);

    //统计
    public ObservableList<MercHomeItemViewModel> statItems = new ObservableArrayList<>();
    /**
     * Binds each statistic tile; a tile's position in statItems matches its title's position in
     * selectedTitles.
     */
    public ItemBinding<MercHomeItemViewModel> statItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_home_data);

    //封装一个界面发生改变的观察者
    public MercHomeViewModel.RefreshState2 refreshState = new MercHomeViewModel.RefreshState2();
    /**
     * Holds one-shot UI events; several request callbacks fire finishRefresh to signal the
     * observing view that a request pass has produced a result.
     */
    public static class RefreshState2 {
        //刷新
        public MutableLiveEvent finishRefresh = new MutableLiveEvent<>();
    }

    /**
     * Creates the Gson on the first call and returns that same instance on every later call.
     */
    public com.google.gson.Gson getGson() {
        if (gson == null) {
            gson = new com.google.gson.Gson();
        }
        return gson;
    }

    /**
     * Fires the user, merchant list, message, takeaway and statistic requests before building the
     * menu. These calls run asynchronously, so the ones that read MerchantManager's payment id use
     * whatever value it held before getMerchantList's response arrives.
     */
    public MercHomeViewModel(Application application, SmartCityApiService model) {
        // Passes the API service to BaseViewModel; the request methods below call the API through
        // the inherited model field.
        super(application, model);
        //当前用户信息
        getUserInfo();
        //商家列表
        getMerchantList();
        //消息列表
        getMercMessageList();
        //外卖
        takeawayOrderCount();

        //统计
        initTodayData();

        // Fixed menu of four entries; each entity carries a name, an icon resource and a numeric
        // code from 1 to 4 into its menu item view model.
        List<MercHomeBaseEntity> baseList = new ArrayList<>();
        MercHomeBaseEntity baseEntity = new MercHomeBaseEntity();
        baseEntity.setName("核销记录");
        baseEntity.setIcon(R.mipmap.mine_icon_hxjl);
        baseEntity.setCode(1);
        baseList.add(baseEntity);

        // The same variable is reassigned to a fresh entity for each entry, so every list element
        // is a distinct object.
        baseEntity = new MercHomeBaseEntity();
        baseEntity.setName("订单");
        baseEntity.setIcon(R.mipmap.mine_icon_ddgl);
        baseEntity.setCode(2);
        baseList.add(baseEntity);

        baseEntity = new MercHomeBaseEntity();
        baseEntity.setName("消息");
        baseEntity.setIcon(R.mipmap.mine_icon_xx);
        baseEntity.setCode(3);
        baseList.add(baseEntity);

        baseEntity = new MercHomeBaseEntity();
        baseEntity.setName("优惠券");
        baseEntity.setIcon(R.mipmap.mine_icon_yhq);
        baseEntity.setCode(4);
        baseList.add(baseEntity);

        //菜单
        MercHomeMenuItemViewModel menuItemViewModel;
        // Wraps each entity in a menu item view model whose parent is this view model, keeping
        // list order, so the menu shows the entries in the order built above.
        for (int j = 0; j < baseList.size(); j++) {
            menuItemViewModel = new MercHomeMenuItemViewModel(this, baseList.get(j));
            menuItems.add(menuItemViewModel);
        }
        // A Messenger message with the "MSG_REFRESH_MERC_HOME" token re-runs initTodayData. That
        // rebuilds the statistic tiles and re-requests their values without touching the merchant
        // or message data.
        Messenger.getDefault().register(this, "MSG_REFRESH_MERC_HOME", this::initTodayData);
    }

    //刷新列表和总金额
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        // Refresh handler: reloads the merchant list, messages, takeaway count and statistics, but
        // not the user info, which only the constructor fetches.
        @Override
        public void call() {
            // The later requests read the payment id at call time, so they still use the merchant
            // chosen by the previous getMerchantList result, not the one this call may select.
            getMerchantList();
            getMercMessageList();
            takeawayOrderCount();
            initTodayData();
        }
    });

    /**
     * Opens the collection code page in H5 with an empty title and no extras.
     */
    public    BindingCommand collectionCodeCommand =new BindingCommand(() -> {
     //收款码
        startH5("", "https://h5.app.example/merchant/collectionCode", null, null);
    });

    //扫一扫
    public BindingCommand scanCommand = new BindingCommand(() -> {
        // Armed before the scanner starts, so the result event delivered through EventBus is
        // handled by the subscriber set up in registerRxBus.
        awaitingScan = true;
        startActivity(ScanActivity.class);
    });

    //消息列表
    public BindingCommand messageCommand = new BindingCommand(() -> {
        // Opens the H5 message list page with no title or extras.
        startH5("", "https://h5.app.example/merchant/message/list?queryType=2", null, null);
    });

    /**
     * 外卖订单
     */
    public BindingCommand takeawayCommand = new BindingCommand(() -> {
        // Opens the H5 takeaway merchant page with no title or extras.
        startH5("", "https://h5.app.example/takeoutmerchant/index", null, null);
    });

    /********************************* 请求数据 *********************************/
    //当前用户信息
    public void getUserInfo() {
        // Without a login token the request is skipped, and userInfo keeps its previous value.
        if(TextUtils.isEmpty(UserManager.getInstance().getToken())){
            return;
        }
        // An empty map is sent as the request body.
        Map<String, Object> requestData = new HashMap<>();
        // doOnSubscribe(this) hands the new Disposable to this view model, which therefore acts as
        // a Consumer of Disposable, and addSubscribe registers the whole subscription with it as
        // well.
        addSubscribe(model.getUserInfo(requestData)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                               @Override
                               public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                                   // Code 0 means success. Any other code goes to
                                   // ErrorHandler.responseFail with the flag set to true, and
                                   // nothing is stored.
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       if (response.getData() != null) {
                                           // A non-null result is stored both in the bound field
                                           // for the layout and in the UserManager singleton; null
                                           // data changes neither.
                                           userInfo.set(response.getData());
                                           UserManager.getInstance().setInfo(response.getData());
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable is shown as a toast and forwarded to
                        // ErrorHandler; any other throwable is ignored here. Every request below
                        // repeats this error handler shape.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
        );
    }

    //商家列表
    public void getMerchantList() {
        // Same token guard as getUserInfo: with no token, currentMerchant and MerchantManager keep
        // their earlier values.
        if(TextUtils.isEmpty(UserManager.getInstance().getToken())){
            return;
        }
        Map<String, Object> requestData = new HashMap<>();
        addSubscribe(model.getMerchantList(requestData)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<MerchantAccountModel>>() {
                               @Override
                               public void accept(BaseResponse<MerchantAccountModel> response) throws Exception {
                                   // finishRefresh fires before the code check, so it fires on
                                   // success and on failure codes alike. onError and onComplete
                                   // fire it too, so an observer can see it more than once per
                                   // request.
                                   refreshState.finishRefresh.call();

                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       if (response.getData()!=null) {
                                           // The whole account is kept in merchantAccount even
                                           // when its merchant list is missing or empty.
                                           merchantAccount = response.getData();
                                           // A missing or empty list leaves currentMerchant and
                                           // the stored payment id unchanged.
                                           if (merchantAccount.getMerchantList()!=null && merchantAccount.getMerchantList().size()>0) {
                                               ArrayList<MerchantListModel> merchantList = merchantAccount.getMerchantList();
                                               // Defaults to the first merchant, then looks for the
                                               // one whose payment id equals the id MerchantManager
                                               // already holds. The loop does not break, so the
                                               // last match wins. Example: a stored id "B" with the
                                               // list [A, B, C] selects B, while a stored id "X"
                                               // keeps A.
                                               MerchantListModel listModel = merchantList.get(0);
                                               if (!StringUtils.isNull(MerchantManager.getInstance().getPaymentId())) {
                                                   for (int i = 0; i < merchantAccount.getMerchantList().size(); i++) {
                                                       if (TextUtils.equals(MerchantManager.getInstance().getPaymentId(), merchantAccount.getMerchantList().get(i).getPaymentId())) {
                                                           listModel = merchantAccount.getMerchantList().get(i);
                                                       }
                                                   }
                                               }
                                               // Writes the choice to the bound field and to
                                               // MerchantManager; the stored payment id is what the
                                               // statistic, message, verification and takeaway
                                               // requests read.
                                               currentMerchant.set(listModel);
                                               MerchantManager.getInstance().setInfo(listModel);
                                               MerchantManager.getInstance().setPaymentId(listModel.getPaymentId());
                                           }
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fired on error too, so a failed merchant request still signals
                        // finishRefresh.
                        refreshState.finishRefresh.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // onComplete signals finishRefresh once more after a successful response.
                        refreshState.finishRefresh.call();
                    }
              })
        );
    }

    //商家消息列表
    public void getMercMessageList() {
        // Sent with whatever payment id MerchantManager holds at call time; topicId and queryType
        // are fixed request values.
        MercOrderStatisticsRequest orderStatisticsRequest = new MercOrderStatisticsRequest();
        orderStatisticsRequest.merchantId = MerchantManager.getInstance().getPaymentId();
        orderStatisticsRequest.topicId = "2";
        orderStatisticsRequest.queryType = "1";

        addSubscribe(model.getMercMessageList(orderStatisticsRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MercMessageModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<MercMessageModel>> response) throws Exception {
                                   // Signals finishRefresh on every response, before its code is
                                   // checked.
                                   refreshState.finishRefresh.call();

                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       // The list is cleared only on a success code, so a failed
                                       // response keeps the previous messages. A success with null
                                       // data leaves the list empty.
                                       messageItems.clear();
                                       MercMessageViewModel messageViewModel;
                                       if (response.getData() != null) {
                                           for (int i = 0; i < response.getData().size(); i++) {
                                               // Each message becomes its own item view model, with
                                               // this view model as parent, in server order.
                                               messageViewModel = new MercMessageViewModel(MercHomeViewModel.this, response.getData().get(i));
                                               messageItems.add(messageViewModel);
                                           }
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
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
                })
        );
    }


    //今日统计(按照选择界面展示)
    public void initTodayData() {
        // Rebuilds the statistic tiles from the global label list, then requests their values.
        // When FinalData.statisticsLabels is null or empty, the existing tiles stay and only the
        // four requests run.
        if (FinalData.statisticsLabels != null && FinalData.statisticsLabels.size() > 0) {
            List<String> titleList = null;
            // The saved preference is a JSON array of titles. A label is shown only when it is
            // absent from this array, so in effect the array lists the hidden titles.
            String titleStr = SpUtils.getInstance().getString("SP_MERC_HOME_SELECT");
            if (!TextUtils.isEmpty(titleStr)) {
                // TypeToken captures the generic List<String> type, so Gson produces a list of
                // strings rather than raw objects.
                Type type = new TypeToken<List<String>>(){}.getType();
                titleList = getGson().fromJson(titleStr, type);
            }
            // Both lists are cleared and refilled together, so index i in selectedTitles always
            // names the tile at index i in statItems; the stat callbacks depend on this to place
            // their values.
            selectedTitles.clear();
            statItems.clear();
            MercHomeItemViewModel itemViewModel;
            MercHomeDataEntity mercHomeDataEntity;

            // Example: labels ["订单", "销售", "评价"] with the saved list ["销售"] give selectedTitles
            // ["订单", "评价"] and two tiles showing "0". A later "评价" result then lands at index 1.
            // With no saved list, all three labels are shown.
            for (int i = 0; i < FinalData.statisticsLabels.size(); i++) {
                // An absent or empty saved list means every label gets a tile.
                if (titleList==null || titleList.size()<=0) {//全部显示
                    selectedTitles.add(FinalData.statisticsLabels.get(i));
                    mercHomeDataEntity = new MercHomeDataEntity();
                    mercHomeDataEntity.setTitle(FinalData.statisticsLabels.get(i));
                    // Each tile starts at "0" until its request returns a value.
                    mercHomeDataEntity.setValue("0");
                    itemViewModel = new MercHomeItemViewModel(MercHomeViewModel.this, mercHomeDataEntity);
                    statItems.add(itemViewModel);
                }else {
                    // With a saved list, only labels it does not contain become tiles.
                    if (!titleList.contains(FinalData.statisticsLabels.get(i))) {
                        selectedTitles.add(FinalData.statisticsLabels.get(i));
                        mercHomeDataEntity = new MercHomeDataEntity();
                        mercHomeDataEntity.setTitle(FinalData.statisticsLabels.get(i));
                        mercHomeDataEntity.setValue("0");
                        itemViewModel = new MercHomeItemViewModel(MercHomeViewModel.this, mercHomeDataEntity);
                        statItems.add(itemViewModel);
                    }
                }
            }
        }
        //评价
        mercEvaluateStat();
        //金额统计
        mercAmountStat();
        //优惠券统计
        mercCouponStat();
        //关注人
        mercFollowStat();
    }

    //金额统计
    public void mercAmountStat() {
        // Requests amount statistics for the current merchant. One response fills both the "订单"
        // tile, from today's number, and the "销售" tile, from today's amount.
        MercStatRequest mercStatRequest = new MercStatRequest();
        mercStatRequest.merchantId = MerchantManager.getInstance().getPaymentId();

        addSubscribe(model.mercAmountStat(mercStatRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<MercAmountStatModel>>() {
                               @Override
                               public void accept(BaseResponse<MercAmountStatModel> response) throws Exception {
                                   // Signals finishRefresh on every response, before its code is
                                   // checked.
                                   refreshState.finishRefresh.call();

                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       MercAmountStatModel mercAmountStatModel = response.getData();
                                       if (mercAmountStatModel!=null) {
                                           MercHomeItemViewModel itemViewModel;
                                           MercHomeDataEntity mercHomeDataEntity;
                                           // Each value is applied only when StringUtils.isNull
                                           // reports it present; otherwise the tile keeps its
                                           // current value.
                                           if (!StringUtils.isNull(mercAmountStatModel.getTodayNumber())) {
                                               mercHomeDataEntity = new MercHomeDataEntity();
                                               mercHomeDataEntity.setTitle("订单");
                                               mercHomeDataEntity.setValue(mercAmountStatModel.getTodayNumber());
                                               itemViewModel = new MercHomeItemViewModel(MercHomeViewModel.this, mercHomeDataEntity);
                                               //未展示的统计项不更新
                                               int index = selectedTitles.indexOf("订单");
                                               // A title missing from selectedTitles gives -1 and
                                               // is skipped, so hidden tiles are never written. A
                                               // new item view model replaces the old one at that
                                               // index instead of changing it in place, and the set
                                               // on the ObservableList notifies the bound view.
                                               if (index >= 0) {
                                                   statItems.set(index,itemViewModel);
                                               }
                                           }

                                           // The "销售" tile follows the same rule independently, so
                                           // a response can update one tile and not the other.
                                           if (!StringUtils.isNull(mercAmountStatModel.getTodayAmount())) {
                                               mercHomeDataEntity = new MercHomeDataEntity();
                                               mercHomeDataEntity.setTitle("销售");
                                               mercHomeDataEntity.setValue(mercAmountStatModel.getTodayAmount());
                                               itemViewModel = new MercHomeItemViewModel(MercHomeViewModel.this, mercHomeDataEntity);
                                               int index = selectedTitles.indexOf("销售");
                                               if (index >= 0) {
                                                   statItems.set(index,itemViewModel);
                                               }
                                           }
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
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
                })
        );
    }

    //优惠券统计
    public void mercCouponStat() {
        // Same flow as the amount request, but the response data is a single string that becomes
        // the "领券数" tile.
        MercStatRequest mercStatRequest = new MercStatRequest();
        mercStatRequest.merchantId = MerchantManager.getInstance().getPaymentId();

        addSubscribe(model.mercCouponStat(mercStatRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   refreshState.finishRefresh.call();

                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       // A value that StringUtils.isNull reports as null leaves
                                       // the tile at its current value.
                                       if (!StringUtils.isNull(response.getData())) {
                                           MercHomeItemViewModel itemViewModel;
                                           MercHomeDataEntity mercHomeDataEntity;
                                           mercHomeDataEntity = new MercHomeDataEntity();
                                           mercHomeDataEntity.setTitle("领券数");
                                           mercHomeDataEntity.setValue(response.getData());
                                           itemViewModel = new MercHomeItemViewModel(MercHomeViewModel.this, mercHomeDataEntity);
                                           // Gives -1 when "领券数" is hidden, and nothing is
                                           // written.
                                           int index = selectedTitles.indexOf("领券数");
                                           if (index >= 0) {
                                               statItems.set(index,itemViewModel);
                                           }
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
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
                })
        );
    }

    //评价统计
    public void mercEvaluateStat() {
        // Fetches one string for the "评价" tile and places it at that title's index in
        // selectedTitles.
        MercStatRequest mercStatRequest = new MercStatRequest();
        mercStatRequest.merchantId = MerchantManager.getInstance().getPaymentId();

        addSubscribe(model.mercEvaluateStat(mercStatRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   refreshState.finishRefresh.call();

                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       // A value that StringUtils.isNull reports as null leaves
                                       // the tile unchanged.
                                       if (!StringUtils.isNull(response.getData())) {
                                           MercHomeItemViewModel itemViewModel;
                                           MercHomeDataEntity mercHomeDataEntity;
                                           mercHomeDataEntity = new MercHomeDataEntity();
                                           mercHomeDataEntity.setTitle("评价");
                                           mercHomeDataEntity.setValue(response.getData());
                                           itemViewModel = new MercHomeItemViewModel(MercHomeViewModel.this, mercHomeDataEntity);
                                           // Gives -1 when the tile is hidden, so nothing is
                                           // written.
                                           int index = selectedTitles.indexOf("评价");
                                           if (index >= 0) {
                                               statItems.set(index,itemViewModel);
                                           }
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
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
                })
        );
    }

    //关注人统计
    public void mercFollowStat() {
        // Unlike the other statistics, the payment id is sent under the key "id" in a plain map.
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("id", MerchantManager.getInstance().getPaymentId() );

        addSubscribe(model.mercFollowStat(requestData)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   // Signals finishRefresh before the code check, like the other
                                   // statistic callbacks.
                                   refreshState.finishRefresh.call();

                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       if (!StringUtils.isNull(response.getData())) {
                                           MercHomeItemViewModel itemViewModel;
                                           MercHomeDataEntity mercHomeDataEntity;
                                           mercHomeDataEntity = new MercHomeDataEntity();
                                           mercHomeDataEntity.setTitle("收藏数");
                                           mercHomeDataEntity.setValue(response.getData());
                                           itemViewModel = new MercHomeItemViewModel(MercHomeViewModel.this, mercHomeDataEntity);
                                           // The value goes to the "收藏数" tile; a hidden title
                                           // gives -1 and is skipped.
                                           int index = selectedTitles.indexOf("收藏数");
                                           if (index >= 0) {
                                               statItems.set(index,itemViewModel);
                                           }
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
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
                })
        );
    }

    //订单核销
    public void mercOrderVerity(String orderCode) {
        // Sends the current payment id with the given order code, and reports the outcome with
        // toasts.
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("merchantId", MerchantManager.getInstance().getPaymentId() );
        requestData.put("orderCode", orderCode);

        addSubscribe(model.mercOrderVerity(requestData)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    // A dialog is shown for the request's duration. It is dismissed in the
                    // success, error and completion callbacks, so it closes whichever way the
                    // request ends.
                    showDialog();
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   dismissDialog();

                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       // Success is reported only as a toast; no list or statistic
                                       // here is refreshed afterwards.
                                       ToastUtils.showLong("订单核销成功");
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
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
                })
        );
    }

    //扫码登录授权获取Auth_code
    public void qrAuthCode(String uuid) {
        // Exchanges the scanned uuid for an authorization code model, then opens AuthCodeActivity
        // with it.
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("uuid", uuid);
        addSubscribe(model.qrAuthCode(requestData)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new Consumer<BaseResponse<AuthCodeModel>>() {
                               @Override
                               public void accept(BaseResponse<AuthCodeModel> response) throws Exception {
                                   // dismissDialog is called in every callback, matching the
                                   // showDialog in doOnSubscribe.
                                   dismissDialog();
                                   // On a failure code no screen is opened; the else branch keeps
                                   // the activity launch off that path.
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                   } else {
                                       if (response.getData() != null) {

                                           Bundle bundle = new Bundle();
                                           // The activity receives three extras: an H5 model built
                                           // from the response's scope and client id, the response
                                           // model itself, and the uuid.
                                           H5AuthCodeModel h5Model = new H5AuthCodeModel();
                                           h5Model.setScope(response.getData().getScope());
                                           h5Model.setClient_id(response.getData().getClientId());
                                           bundle.putSerializable("h5Model", h5Model);
                                           bundle.putSerializable("codeModel", response.getData());
                                           bundle.putString("uuid", uuid);
                                           startActivity(AuthCodeActivity.class, bundle);
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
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

    //接受扫码返回
    //注入RxBus
    @Override
    public void registerRxBus() {
        // Subscribes to ScanResultBean events on the global EventBus and registers the
        // subscription with RxSubscriptions; removeRxBus releases it.
        super.registerRxBus();
        scanSubscription = EventBus.getDefault().toObservable(ScanResultBean.class)
                .subscribe(new Consumer<ScanResultBean>() {
                    @Override
                    public void accept(ScanResultBean event) throws Exception {
                        // Events are consumed only while armed. Clearing the flag first means a
                        // second event, even from the same scan, is ignored.
                        if (awaitingScan) {
                            awaitingScan = false;
                            if (event != null) {
                                String result = event.getResult();
                                // An empty result is dropped without opening anything, and the
                                // flag stays cleared.
                                if (TextUtils.isEmpty(result)) {
                                    return;
                                }else {
                                    boolean jumpAu = false;
                                    //"#QRCONNECT#" + 32位uuid，共43位
                                    if (result.startsWith("#QRCONNECT#") &&result.length() == 43) {
                                        String uuid = result.substring(result.lastIndexOf("#") + 1);
                                        // Only a 32-character uuid triggers qrAuthCode. Otherwise
                                        // jumpAu stays false and the text falls through to the
                                        // generic handling below.
                                        if (!TextUtils.isEmpty(uuid) && uuid.length() == 32) {
                                            qrAuthCode(uuid);
                                            jumpAu = true;
                                        }
                                    }else if (result.startsWith("#QRLOGIN#") && result.length() == 41) {
                                        //"#QRLOGIN#" + 32位uuid，共41位
                                        String uuid = result.substring(9);
                                        // "#QRLOGIN#" is 9 characters, so substring(9) on a
                                        // 41-character result yields exactly 32 characters for the
                                        // uuid passed to the login screen.
                                        if (!TextUtils.isEmpty(uuid) && uuid.length() == 32) {
                                            Bundle bundle=new Bundle();
                                            bundle.putString("uuid", uuid);
                                            startActivity(ManageLoginActivity.class, bundle);
                                            jumpAu = true;
                                        }
                                    }else if (result.startsWith("https://qr.95516.com/04615510")) {
                                        // Takes the text after the last "/" as the order code and
                                        // appends it as the code query parameter of an H5 order
                                        // page. For a result ending in "/", the code is an empty
                                        // string and is still appended.
                                        String offLineOrderCode = result.substring(result.lastIndexOf("/") + 1);
                                        String salePage = "https://h5.app.example/shopping/offlineOrder?code=" +offLineOrderCode;

                                        Bundle bundle=new Bundle();
                                        bundle.putString("url", salePage);
                                        startActivity(WebviewActivity.class, bundle);
                                        jumpAu = true;
                                    }

                                    if(!jumpAu){  //如果不跳转授权界面，那我其他的就是正常处理
                                        //扫商家二维码
                                        boolean isHttpUrl = false;
                                        // Only these two schemes count as links; everything else,
                                        // including other URI schemes, goes to ScanResultActivity
                                        // as raw text.
                                        if (result.startsWith("http://") || result.startsWith("https://"))
                                            isHttpUrl = true;
                                        if (isHttpUrl) {
                                            Bundle bundle=new Bundle();
                                            bundle.putString("url", result);
                                            // Links opened from a scan also carry an event report
                                            // JSON that EventReportHelper builds from fixed page
                                            // and event codes.
                                            bundle.putString("eventReportJson", EventReportHelper.getEventReportJson("首页", "M003", "扫一扫", "AZ10014"));
                                            startActivity(WebviewActivity.class, bundle);
                                        }else {
                                            Bundle bundle=new Bundle();
                                            bundle.putString("result", result);
                                            startActivity(ScanResultActivity.class, bundle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
        // Registered so it can be cleared together with other subscriptions; removeRxBus removes
        // this same instance.
        RxSubscriptions.add(scanSubscription);
    }

    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription saved by registerRxBus, after the base class has removed its
        // own.
        RxSubscriptions.remove(scanSubscription);
    }

    /**
     * Passes this view model and the arguments straight to H5Launcher; the H5 commands above call
     * it with an empty title and null for both the crentSet and extras arguments.
     */
    public void startH5(String title, String url, String crentSet, Bundle extras) {
        H5Launcher.startH5(this, title, url, crentSet, extras);
    }

    //外卖订单
    public void takeawayOrderCount() {
        // Sends the current payment id and, when MerchantManager holds merchant info, its service
        // id; without that info the serviceId key is absent.
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("merchantId", MerchantManager.getInstance().getPaymentId() );
        if (MerchantManager.getInstance().getInfo()!=null) {
            requestData.put("serviceId", MerchantManager.getInstance().getInfo().getServiceId());
        }
        addSubscribe(model.takeawayOrderCount(requestData)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<TakeawayOrderCountModel>>() {
                               @Override
                               public void accept(BaseResponse<TakeawayOrderCountModel> response) throws Exception {
                                   // Signals finishRefresh before the code check, like the
                                   // statistic requests.
                                   refreshState.finishRefresh.call();

                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }else {
                                       // Any success response replaces takeawayCount, including
                                       // one with null data, which clears the bound count.
                                       takeawayCount.set(response.getData());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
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
                })
        );
    }
}
