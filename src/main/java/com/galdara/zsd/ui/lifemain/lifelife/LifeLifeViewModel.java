/*
 * Backs the life home screen by issuing seven independent requests through the injected API
 * service, turning each response into bindable state, and exposing navigation commands. The
 * refresh command starts all loads at once. Each subscriber clears and refills only its own list
 * or field, so a later refresh replaces data rather than appending to it. Observable collections
 * update bound views directly, while the plain tab and banner lists are announced by flipping a
 * Boolean event in UiState. A rejected response keeps the previous data, and a location-change
 * message resets the city name and reloads only the background.
 */
package com.galdara.zsd.ui.lifemain.lifelife;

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
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.LifeBannerModel;
import com.galdara.zsd.model.LifeLifeCouponModel;
import com.galdara.zsd.model.LifeLifeShopModel;
import com.galdara.zsd.model.LifeLifeTabModel;
import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.model.LiveListModel;
import com.galdara.zsd.request.LifeLifeCouponRequest;
import com.galdara.zsd.ui.home.district.DistrictActivity;
import com.galdara.zsd.ui.live.livelist.LiveListActivity;
import com.galdara.zsd.ui.search.lifesearch.LifeSearchActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeCouponViewModel;
import unnamed.LifeServiceThemeViewModel;
import unnamed.LifeShopViewModel;
import unnamed.LiveItemViewModel;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Holds the state shared between the request callbacks and the view. Every request, and the tab
 * timer, is registered through addSubscribe. Each request chain also passes the view model itself
 * to doOnSubscribe as its Consumer of the Disposable.
 */
public class LifeLifeViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Starts at index 0, the first tab.
     */
    public  ObservableField<Integer> selectedTabIndex = new ObservableField<>(0);
    /**
     * Initialised from AppConstants.defaultArea and set back to that value whenever the
     * location-change message arrives.
     */
    public  ObservableField<String> cityName = new ObservableField<>(AppConstants.defaultArea);
    /**
     * Set by getLifeTopBg from the first background entry, preferring its life URL over its image
     * URL.
     */
    public  ObservableField<String> topBgUrl = new ObservableField<>();
    /**
     * A plain list, so changes to it raise no binding notifications. getLifeLifeTabList replaces
     * its contents and later flips uiState.tabLoading to announce the change.
     */
    public List<LifeLifeTabModel> tabs = new ArrayList<>();
    public List<LifeLifeTabModel> tabsBackup = new ArrayList<>();
    /**
     * A plain list like tabs; getLifeAdList refills it and flips uiState.adLoading so the view can
     * pick up the new contents.
     */
    public  List<LifeBannerModel> banners = new ArrayList<>();
    public  ObservableField<Boolean> loaded = new ObservableField<>(false);

    //服务卡片
    public ObservableList<LifeServiceThemeViewModel> servicePages = new ObservableArrayList<>();
    /**
     * Binds each page to the viewModel variable of item_life_life_menu; getLifeLifeServiceTheme
     * puts up to eight themes on one page.
     */
    public ItemBinding<LifeServiceThemeViewModel> servicePageBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_life_menu);

    //直播
    public ObservableList<LiveItemViewModel> liveItems = new ObservableArrayList<>();
    /**
     * Binds each live entry's view model to the viewModel variable of item_life_life_live.
     */
    public ItemBinding<LiveItemViewModel> liveItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_life_live);

    //必逛商铺
    public ObservableList<LifeShopViewModel> shopItems = new ObservableArrayList<>();
    /**
     * Shop rows, capped at five by getLifeLifeShopList, each bound to item_life_life_shop.
     */
    public ItemBinding<LifeShopViewModel> shopItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_life_shop);

    //生活优惠
    public ObservableList<LifeCouponViewModel> couponItems = new ObservableArrayList<>();
    /**
     * Coupon rows followed by one trailing entry that has no model, each bound to
     * item_life_life_coupon.
     */
    public ItemBinding<LifeCouponViewModel> couponItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_life_coupon);



    /**
     * Events for the view. Each loader flips its Boolean event: null or false becomes true, and
     * true becomes false. A new value is therefore posted after every successful load, whatever
     * the data.
     */
    public static class UiState{

        //分类
        public MutableLiveEvent<Boolean> tabLoading = new MutableLiveEvent<>();
        //服务卡片
        public MutableLiveEvent<Boolean> serviceLoading = new MutableLiveEvent<>();
        /**
         * Raw-typed event fired with call(). Every loader except getLifeTopBg fires it in its
         * success, error and completion callbacks, so it can fire more than once per request.
         */
        public MutableLiveEvent dismissLoading = new MutableLiveEvent<>();
        //广告
        public MutableLiveEvent<Boolean> adLoading = new MutableLiveEvent<>();

    }

    /**
     * A single event holder shared by all the loaders and commands below.
     */
    public LifeLifeViewModel.UiState uiState = new LifeLifeViewModel.UiState();

    /**
     * Passes the API service to the base class, which exposes it as model for every request method
     * below.
     */
    public LifeLifeViewModel(Application application, SmartCityApiService model) {
        super(application, model);

        // The handler runs on every location-change message keyed by this token. It resets the
        // city name and refetches only the top background; the services, ads, tabs, live, shop and
        // coupon sections keep their data until the next refresh.
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                cityName.set(AppConstants.defaultArea);
                getLifeTopBg();
            }
        });

    }

    /**
     * Starts all seven loads at once with no ordering between them. Responses arrive
     * independently, so sections can update in any order, and a failure in one leaves the others
     * untouched.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            getLifeTopBg();
            getLifeServiceTheme();
            getLifeAdList();
            getLifeLifeLiveList();
            getLifeLifeShopList();
            getLifeLifeCouponList();
            getLifeLifeTabList();

        }
    });


    /**
     * This command and the search and live-list commands below each start an activity through the
     * base class with no extras.
     */
    public BindingCommand districtCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(DistrictActivity.class);
        }
    });

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LifeSearchActivity.class);
        }
    });


    public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the message page in the web container with an empty title and no bundle.
            startH5("RC02", "https://h5.citylife.example/message/message/","",null);
        }
    });
   
    
    public BindingCommand liveListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LiveListActivity.class);
        }
    });
    
    
    public BindingCommand couponCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the coupon wallet page; unlike the message command, it passes an empty code
            // and a null title.
            startH5("","https://h5.citylife.example/wallet/coupon",null,null);
        }
    });


    /**
     * 专题服务
     */
    public void getLifeServiceTheme() {
        // Asks for the themes configured under this fixed page code.
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode","life_home_index");

        // Every loader uses the same pipeline: the scheduler and exception transformers, the
        // subscription handed to the view model, then separate success, error and completion
        // callbacks.
        addSubscribe(model.getLifeServiceTheme(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeServiceThemeModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeServiceThemeModel>> response) throws Exception {

                        // Fired before the code is checked, so it also fires for rejected
                        // responses.
                        uiState.dismissLoading.call();


                        // A non-zero code counts as failure. The handler reports it, and because
                        // the clear below is skipped, the previous pages stay visible.
                        if (response.getCode() != 0){
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Cleared only after a successful code, so null or empty data leaves no
                        // pages at all.
                        servicePages.clear();

                        if (response.getData() != null && response.getData().size()>0){

                            //每页显示的数量
                            int maxSize = 8;
                            // The page count is the ceiling of size divided by eight. For example,
                            // 19 themes give (19-1)/8+1 = 3 pages, and 8 themes give exactly 1.
                            for (int i = 0; i < (response.getData().size()-1)/maxSize+1; i++) {
                                List<LifeServiceThemeModel> templist = new ArrayList<>();
                                for (int j = 0; j < maxSize; j++) {
                                    int index = i * maxSize + j;
                                    int indexShow = index + 1;
                                    // indexShow is the one-based position, so this test keeps only
                                    // indices below the list size. On the third page of 19 themes,
                                    // indices 16 to 18 pass and 19 to 23 are dropped, giving a
                                    // last page of three.
                                    if (indexShow <= response.getData().size()){
                                        templist.add(response.getData().get(index));
                                    }
                                }

                                // Each page gets this view model as its parent, together with its
                                // own sublist.
                                LifeServiceThemeViewModel servicePageItemViewModel = new LifeServiceThemeViewModel(LifeLifeViewModel.this, templist);
                                servicePages.add(servicePageItemViewModel);
                            }
                        }


                        // Flips the event so the view receives a new value after every successful
                        // load, even when the pages did not change.
                        uiState.serviceLoading.setValue(uiState.serviceLoading.getValue() == null || !uiState.serviceLoading.getValue());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiState.dismissLoading.call();
                        // Only a ResponseThrowable gets a toast and reaches the error handler; any
                        // other throwable only fires dismissLoading.
                        if (throwable instanceof ResponseThrowable) {

                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiState.dismissLoading.call();

                    }
                }));
    }

    
    /**
     * 全局广告
     */
    public void getLifeAdList() {
        // Requests banners for a fixed service code; getLifeTopBg sends the same code.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceCode", "1027000047");
        addSubscribe(model.getLifeAdList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeBannerModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeBannerModel>> response) throws Exception {

                        uiState.dismissLoading.call();

                        if (response.getCode() != 0){
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Replaced in place; a successful response with null or empty data leaves
                        // banners empty.
                        banners.clear();
                        if (response.getData() != null && response.getData().size()>0)
                            banners.addAll(response.getData());


                        // Because banners is not observable, this flip is the only signal that its
                        // contents changed.
                        uiState.adLoading.setValue(uiState.adLoading.getValue() == null || !uiState.adLoading.getValue() );

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiState.dismissLoading.call();
                        if (throwable instanceof ResponseThrowable) {

                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiState.dismissLoading.call();

                    }
                }));
    }


    /**
     * 分类列表
     */
    public void getLifeLifeTabList() {
        // Sends an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();

        addSubscribe(model.getLifeLifeTabList(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeLifeTabModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeLifeTabModel>> response) throws Exception {

                        uiState.dismissLoading.call();
                        if (response.getCode() != 0){
                            //局部请求失败
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Unlike the service and banner loaders, a null data list here keeps the
                        // old tabs and flips nothing. Otherwise the tabLoading flip is posted 1000
                        // ms later on the main thread, through a timer registered with
                        // addSubscribe just like the requests.
                        if (response.getData() != null){
                            tabs.clear();
                            if (response.getData() != null && response.getData().size()>0) {
                                tabs.addAll(response.getData());
                            }
                            //延时一秒后在主线程切换分类加载状态
                            addSubscribe(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> uiState.tabLoading.setValue(uiState.tabLoading.getValue() == null || !uiState.tabLoading.getValue()))
                                    .subscribe());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiState.dismissLoading.call();
                        ///网络请求失败
                        if (throwable instanceof ResponseThrowable) {

                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiState.dismissLoading.call();

                    }
                }));
    }


    /**
     * 生活直播列表
     */
    public void getLifeLifeLiveList() {
        // Requests the first page with a page size of three and a fixed status filter; every value
        // is sent as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("pagesize", "3");
        map.put("status", "5");


        addSubscribe(model.getLifeLiveList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveListModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveListModel>> response) throws Exception {

                        uiState.dismissLoading.call();

                        if (response.getCode() != 0){
                            ErrorHandler.responseFail(response, true);
                            return;
                        }


                        // A null data list keeps the current items. Otherwise the items are
                        // rebuilt from every returned entry in order, and no event is flipped
                        // because liveItems is observable.
                        if (response.getData() != null){
                            liveItems.clear();
                            if (response.getData() != null && response.getData().size()>0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    LiveItemViewModel itemViewModel = new LiveItemViewModel(LifeLifeViewModel.this, response.getData().get(i));
                                    liveItems.add(itemViewModel);
                                }
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiState.dismissLoading.call();
                        if (throwable instanceof ResponseThrowable) {

                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiState.dismissLoading.call();

                    }
                }));
    }



    /**
     * 必逛商铺
     */
    public void getLifeLifeShopList() {
        // Sends an empty parameter map; the limit on displayed shops is applied on the client
        // below.
        HashMap<String, Object> map = new HashMap<>();

        addSubscribe(model.getLifeLifeShopList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeLifeShopModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeLifeShopModel>> response) throws Exception {

                        uiState.dismissLoading.call();

                        if (response.getCode() != 0){
                            ErrorHandler.responseFail(response, true);
                            return;
                        }


                        // As in the live loader, null data keeps the current rows and anything
                        // else replaces them.
                        if (response.getData() != null){
                            shopItems.clear();
                            if (response.getData() != null && response.getData().size()>0) {
                                // Takes the smaller of the size and five: 3 entries give 3 rows,
                                // and 8 entries give 5.
                                int limit = response.getData().size()<5?response.getData().size():5;
                                for (int i = 0; i < limit; i++) {
                                    LifeShopViewModel  itemViewModel = new LifeShopViewModel(LifeLifeViewModel.this,response.getData().get(i));
                                    shopItems.add(itemViewModel);
                                }
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiState.dismissLoading.call();
                        ///网络请求失败
                        if (throwable instanceof ResponseThrowable) {

                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiState.dismissLoading.call();

                    }
                }));
    }



    /**
     * 生活优惠劵列表
     */
    public void getLifeLifeCouponList() {
        // Builds a request with isIndex set to true; no other field is set here.
        LifeLifeCouponRequest request = new LifeLifeCouponRequest();
        request.isIndex = true;

        addSubscribe(model.getLifeLifeCouponList(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeLifeCouponModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeLifeCouponModel>> response) throws Exception {

                        uiState.dismissLoading.call();

                        if (response.getCode() != 0){
                            //局部请求失败
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // A null data list keeps the current rows. Otherwise every returned coupon
                        // becomes a row of type 0, in order.
                        if (response.getData() != null){
                            couponItems.clear();

                            if (response.getData() != null && response.getData().size()>0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    LifeCouponViewModel itemViewModel = new LifeCouponViewModel(LifeLifeViewModel.this, response.getData().get(i), 0);
                                    couponItems.add(itemViewModel);
                                }
                            }
                            //UI边界
                            if (couponItems.size()>0){
                                // The trailing entry is added only when at least one coupon row
                                // exists. It is type 2 when the reported total exceeds the
                                // returned count, for example a total of 12 with 4 returned, and
                                // type 1 otherwise, for example a total of 4 with 4 returned.
                                if (response.getTotal() > response.getData().size() ){
                                    LifeCouponViewModel itemViewModel = new LifeCouponViewModel(LifeLifeViewModel.this,null,2);
                                    couponItems.add(itemViewModel);
                                }else{
                                    LifeCouponViewModel itemViewModel = new LifeCouponViewModel(LifeLifeViewModel.this,null,1);
                                    couponItems.add(itemViewModel);
                                }
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiState.dismissLoading.call();
                        ///网络请求失败
                        if (throwable instanceof ResponseThrowable) {

                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiState.dismissLoading.call();

                    }
                }));
    }



    /**
     * 获取顶部背景
     */
    public void getLifeTopBg() {
        Map<String, Object> map = new HashMap<>();

        // Looks up the stored region code for AppConstants.defaultCode and falls back to a fixed
        // code when the result is null or empty, since TextUtils.isEmpty covers both cases.
        String regionCode = AppUtils.getRegionCode(AppConstants.defaultCode);
        if (!TextUtils.isEmpty(regionCode)){
            map.put("regionCode", regionCode );
        }else{
            map.put("regionCode", "2047" );
        }
        map.put("serviceCode", "1027000047");

        addSubscribe(model.getBaseBgList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {



                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeTopBgModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeTopBgModel>> response) throws Exception {


                        // This loader never fires dismissLoading, whether on success, failure or
                        // completion.
                        if (response.getCode() != 0){
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Only the first entry is read; a null or empty list leaves topBgUrl
                        // unchanged.
                        if (response.getData()!=null && response.getData().size()>0){

                            // The life URL is used unless StringUtils.isNull reports it missing,
                            // in which case the image URL is set, even if that one is also empty.
                            if (!StringUtils.isNull(response.getData().get(0).getLifeUrl())){
                                topBgUrl.set(response.getData().get(0).getLifeUrl());
                            }else{
                                topBgUrl.set(response.getData().get(0).getImageUrl());
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Same error split as the other loaders: only a ResponseThrowable is shown
                        // and handled.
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
     * Shared entry point for web pages. It forwards all four arguments to H5Launcher with this
     * view model as the launcher, and it is public, so each item view model built with this
     * instance can reach it.
     */
    public void startH5(String BuName,String url,String title, Bundle bundle) {
        H5Launcher.startH5(this, BuName, url,title, bundle);
    }




}
