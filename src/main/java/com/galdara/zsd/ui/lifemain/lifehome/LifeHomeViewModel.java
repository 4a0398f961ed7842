/*
 * Backs the life home screen. refreshCommand starts one background query, nine service-theme
 * queries keyed by page code and two advert queries, each registered with addSubscribe after the
 * same scheduler and exception transformers. Each theme response is routed by its page code into
 * its own observable list, field or plain list, which the layout binds through the paired
 * ItemBinding entries. The view rebuilds the adverts, hot menu pages and the chwl and gzfu
 * sections itself, so those results are announced by flipping a Boolean in UiEvents. Every theme
 * and advert callback fires finishRefresh so the pull-to-refresh can end.
 */
package com.galdara.zsd.ui.lifemain.lifehome;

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
import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.model.SwitchMainModel;
import com.galdara.zsd.ui.home.convenience.ConvenienceActivity;
import com.galdara.zsd.ui.search.lifesearch.LifeSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeHomeShortcutItemViewModel;
import unnamed.MenuItemModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.ThemeItemViewModel;
import unnamed.ToastUtils;

/**
 * The generic parameter is the API service passed in as model, and every query in this class is a
 * call on it.
 */
public class LifeHomeViewModel extends BaseViewModel<SmartCityApiService> {
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    /**
     * Filled by getBaseBgList from the first background record, preferring lifeUrl over imageUrl.
     */
    public ObservableField<String> topBgUrl = new ObservableField<>();//顶部背景图
    /**
     * True only after a chwl response returns at least one item; an empty response sets it back to
     * false.
     */
    public ObservableField<Boolean> chwlVisible = new ObservableField<>(false);
    public ObservableField<Boolean> gzfuVisible = new ObservableField<>(false);
    /**
     * Plain lists rather than observable ones, so the view learns of new contents only through
     * topAdLoaded and bottomAdLoaded.
     */
    public List<LifeBannerModel> topAdList = new ArrayList<>();
    public List<LifeBannerModel> bottomAdList = new ArrayList<>();
    public ObservableField<Boolean> showFlag = new ObservableField<>(false);
    /**
     * Replaced wholesale on each chwl or gzfu response and paired with chwlVisible and
     * gzfuVisible.
     */
    public List<LifeServiceThemeModel> chwlList = new ArrayList<>();
    public List<LifeServiceThemeModel> gzfuList = new ArrayList<>();
    /**
     * Holds the first jzgz item; an empty response leaves the previous item in place.
     */
    public ObservableField<LifeServiceThemeModel> jzgzItem = new ObservableField<>();
    /**
     * Holds the szxc item at index 3, which serviceCommand opens; it stays null until a response
     * has more than three items.
     */
    public ObservableField<LifeServiceThemeModel> szxcItem = new ObservableField<>();
    /**
     * One MenuItemModel per page of up to eight hot themes.
     */
    public ObservableList<MenuItemModel> hotItems = new ObservableArrayList<>();
    /**
     * Each ItemBinding binds its element to the BR.viewModel variable of the named item layout.
     */
    public ItemBinding<MenuItemModel> hotItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_home_menu);
    public ObservableList<LifeHomeShortcutItemViewModel> kjrkItems = new ObservableArrayList<>();
    public ItemBinding<LifeHomeShortcutItemViewModel> kjrkItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_home_shortcut);
    public ObservableList<ThemeItemViewModel> jdmsItems = new ObservableArrayList<>();
    public ItemBinding<ThemeItemViewModel> jdmsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_home_sight);
    public ObservableList<ThemeItemViewModel> qmjyItems = new ObservableArrayList<>();
    public ItemBinding<ThemeItemViewModel> qmjyItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_home_education);
    public ObservableList<ThemeItemViewModel> szxcItems = new ObservableArrayList<>();
    public ItemBinding<ThemeItemViewModel> szxcItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_home_village);
    /**
     * One LifeHomeItemViewModel per csfw theme, with no cap on the count.
     */
    public ObservableList<LifeHomeItemViewModel> csfwItems = new ObservableArrayList<>();
    public ItemBinding<LifeHomeItemViewModel> csfwItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_home_city);

    //UI事件
    public UiEvents uiEvents = new UiEvents();
    //刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The requests are started together and finish independently, in any order.
            // finishRefresh is therefore called many times per refresh, first by whichever theme
            // or advert response arrives first.
            getBaseBgList();
            getLifeServiceTheme("life_home_hot");
            getLifeServiceTheme("life_home_kjrk");
            getLifeServiceTheme("life_home_chwl");
            getLifeServiceTheme("life_home_jdms");
            getLifeServiceTheme("life_home_gzfu");
            getLifeServiceTheme("life_home_jzgz");
            getLifeServiceTheme("life_home_qmjy");
            getLifeServiceTheme("life_home_szxc");
            getLifeServiceTheme("life_home_csfw");
            getLifeAdList("life_home_ado", 1);
            getLifeAdList("life_home_adt", 2);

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
            // Passes a fixed type code with an empty title and no bundle.
            startH5("RC02", "https://h5.lifeportal.example/message/message/", "", null);
        }
    });

    public BindingCommand homeTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts a SwitchMainModel with index 1 on the default EventBus and leaves the switch
            // itself to its subscribers.
            SwitchMainModel switchMainModel = new SwitchMainModel();
            switchMainModel.setIndex(1);
            EventBus.getDefault().post(switchMainModel);
        }
    });

    public BindingCommand propertyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startH5("", "https://h5.lifeportal.example/property/index", "", null);
        }
    });

    public BindingCommand parttimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startH5("", "https://h5.lifeportal.example/parttime/home", "", null);
        }
    });

    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startH5("", "https://h5.lifeportal.example/education-shop/", "", null);
            }
        });
    }

    public BindingCommand ruralCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startH5("", "https://h5.lifeportal.example/rural/index", "", null);
        }
    });

    public BindingCommand serviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until an szxc response with more than three items has set szxcItem and
            // that item has an access URL that StringUtils.isNull rejects as absent.
            if (szxcItem.get() != null && !StringUtils.isNull(szxcItem.get().getAccessUrl()))
                startH5(szxcItem.get().getAuthenticationLevel(), szxcItem.get().getAccessUrl(), null, null);
        }
    });

    public BindingCommand convenienceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ConvenienceActivity.class);
        }
    });

    public LifeHomeViewModel(Application application, SmartCityApiService model) {
        super(application, model);
    }

    //背景查询
    public void getBaseBgList() {
        Map<String, Object> params = new HashMap<>();
        // The region code comes from AppUtils with a default code; when the result is empty, a
        // fixed code is sent instead.
        String regionCode = AppUtils.getRegionCode(AppConstants.defaultCode);
        if (!TextUtils.isEmpty(regionCode)) {
            params.put("regionCode", regionCode);
        } else {
            params.put("regionCode", "2047");
        }
        // The same serviceCode is sent by getLifeAdList.
        params.put("serviceCode", "0000000006");
        // doOnSubscribe(this) passes the view model itself as the Consumer of the Disposable; the
        // second doOnSubscribe has an empty body.
        addSubscribe(model.getBaseBgList(params)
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
                        // A non-zero code counts as failure. It is passed to ErrorHandler and
                        // leaves topBgUrl unchanged.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // Only the first record is used. For example, a record with an empty
                        // lifeUrl and a set imageUrl puts the imageUrl into topBgUrl.
                        if (null != response.getData() && response.getData().size() > 0) {
                            if (!StringUtils.isNull(response.getData().get(0).getLifeUrl())) {
                                topBgUrl.set(response.getData().get(0).getLifeUrl());
                            } else {
                                topBgUrl.set(response.getData().get(0).getImageUrl());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable gets a toast and the ErrorHandler call; other
                        // throwable types are ignored here, and this query never fires
                        // finishRefresh.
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

    //广告查询
    public void getLifeAdList(String pageSectorCode, int adType) {
        // adType chooses the target: 1 fills topAdList and 2 fills bottomAdList. Any other value
        // only ends the refresh.
        Map<String, Object> params = new HashMap<>();
        params.put("serviceCode", "0000000006");
        params.put("pageSectorCode", pageSectorCode);
        addSubscribe(model.getLifeAdList(params)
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
                        // Called before the code check so that a response with a failure code
                        // still ends the pull-to-refresh.
                        uiEvents.finishRefresh.call();
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        if (adType == 1) {
                            // The list is cleared before it is refilled. A null or empty data list
                            // therefore leaves it empty, and the event below still fires so the
                            // view can redraw an empty banner.
                            topAdList.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                topAdList.addAll(response.getData());
                            }
                            // The value alternates so that each load posts a value different from
                            // the last one: null or false becomes true, and true becomes false.
                            uiEvents.topAdLoaded.setValue((!(uiEvents.topAdLoaded.getValue() != null && uiEvents.topAdLoaded.getValue())));
                        } else if (adType == 2) {
                            bottomAdList.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                bottomAdList.addAll(response.getData());
                            }
                            uiEvents.bottomAdLoaded.setValue((!(uiEvents.bottomAdLoaded.getValue() != null && uiEvents.bottomAdLoaded.getValue())));
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors end the refresh too, whatever the throwable type.
                        uiEvents.finishRefresh.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion also ends the refresh, so the spinner stops however the
                        // stream terminates.
                        uiEvents.finishRefresh.call();
                    }
                }));
    }

    //服务主题查询
    public void getLifeServiceTheme(String pageCode) {
        // pageCode is both sent as the request parameter and, by exact string equality, used to
        // route the result. A code that matches no branch only triggers finishRefresh.
        Map<String, Object> params = new HashMap<>();
        params.put("pageCode", pageCode);
        addSubscribe(model.getLifeServiceTheme(params)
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
                        uiEvents.finishRefresh.call();
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Themes are cut into pages of eight, and (size - 1) / 8 + 1 pages are
                        // built. For example, 19 items give pages of 8, 8 and 3, and 9 items give
                        // pages of 8 and 1. The pos + 1 <= size check stops the last page from
                        // reading past the end.
                        if (TextUtils.equals(pageCode, "life_home_hot")) {
                            hotItems.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                for (int i = 0; i <= (response.getData().size() - 1) / 8; i++) {
                                    List<LifeServiceThemeModel> recommendItemList = new ArrayList<>();
                                    for (int j = 0; j < 8; j++) {
                                        int pos = j + i * 8;
                                        if (pos + 1 <= response.getData().size()) {
                                            recommendItemList.add(response.getData().get(pos));
                                        }
                                    }
                                    MenuItemModel menuItemModel = new MenuItemModel(LifeHomeViewModel.this, recommendItemList);
                                    hotItems.add(menuItemModel);
                                }
                            }
                            // Posts the opposite of the previous value (null or false gives true),
                            // and does so even when the response held no data.
                            uiEvents.hotLoaded.setValue(((uiEvents.hotLoaded.getValue() == null) || (!uiEvents.hotLoaded.getValue())));
                        }
                        // Keeps at most the first two kjrk items; fewer are shown when fewer are
                        // returned.
                        if (TextUtils.equals(pageCode, "life_home_kjrk")) {
                            kjrkItems.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                int size = response.getData().size();
                                if (response.getData().size() < 2) {
                                    size = response.getData().size();
                                } else {
                                    size = 2;
                                }

                                for (int i = 0; i < size; i++) {
                                    LifeHomeShortcutItemViewModel itemViewModel = new LifeHomeShortcutItemViewModel(LifeHomeViewModel.this, response.getData().get(i));
                                    kjrkItems.add(itemViewModel);
                                }
                            }
                        }
                        // chwlLoaded changes only when the list is non-empty. An empty response
                        // hides the section through chwlVisible without posting an event.
                        if (TextUtils.equals(pageCode, "life_home_chwl")) {
                            chwlList.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    chwlList.add(response.getData().get(i));
                                }
                            }
                            if (chwlList.size() > 0) {
                                chwlVisible.set(true);
                                uiEvents.chwlLoaded.setValue(((uiEvents.chwlLoaded.getValue() == null) || (!uiEvents.chwlLoaded.getValue())));
                            } else {
                                chwlVisible.set(false);
                            }

                        }

                        // Keeps at most the first two jdms items.
                        if (TextUtils.equals(pageCode, "life_home_jdms")) {
                            jdmsItems.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                int size = response.getData().size();
                                if (response.getData().size() < 2) {
                                    size = response.getData().size();
                                } else {
                                    size = 2;
                                }

                                for (int i = 0; i < size; i++) {
                                    ThemeItemViewModel itemViewModel = new ThemeItemViewModel(LifeHomeViewModel.this, response.getData().get(i));
                                    jdmsItems.add(itemViewModel);
                                }
                            }
                        }
                        // Same flow as chwl: gzfuVisible follows the list size, and gzfuLoaded
                        // alternates only when items were returned.
                        if (TextUtils.equals(pageCode, "life_home_gzfu")) {
                            gzfuList.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    gzfuList.add(response.getData().get(i));
                                }
                            }
                            if (gzfuList.size() > 0) {
                                gzfuVisible.set(true);
                                uiEvents.gzfuLoaded.setValue((!(uiEvents.gzfuLoaded.getValue() != null && uiEvents.gzfuLoaded.getValue())));
                            } else {
                                gzfuVisible.set(false);
                            }

                        }


                        // Only the first item is kept; a null or empty response leaves jzgzItem as
                        // it was.
                        if (TextUtils.equals(pageCode, "life_home_jzgz")) {
                            if (null != response.getData() && response.getData().size() > 0) {
                                jzgzItem.set(response.getData().get(0));
                            }

                        }

                        // Keeps at most the first four qmjy items.
                        if (TextUtils.equals(pageCode, "life_home_qmjy")) {
                            qmjyItems.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                int size = response.getData().size();
                                if (response.getData().size() < 4) {
                                    size = response.getData().size();
                                } else {
                                    size = 4;
                                }

                                for (int i = 0; i < size; i++) {
                                    ThemeItemViewModel itemViewModel = new ThemeItemViewModel(LifeHomeViewModel.this, response.getData().get(i));
                                    qmjyItems.add(itemViewModel);
                                }
                            }
                        }

                        // Items 0 to 2 go into szxcItems, and item 3 becomes szxcItem. For
                        // example, 5 items give three list entries and set szxcItem to the fourth,
                        // while the fifth is unused. With three or fewer items, szxcItem keeps its
                        // previous value.
                        if (TextUtils.equals(pageCode, "life_home_szxc")) {
                            szxcItems.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                int size = response.getData().size();
                                if (response.getData().size() < 3) {
                                    size = response.getData().size();
                                } else {
                                    size = 3;
                                }

                                for (int i = 0; i < size; i++) {
                                    ThemeItemViewModel itemViewModel = new ThemeItemViewModel(LifeHomeViewModel.this, response.getData().get(i));
                                    szxcItems.add(itemViewModel);
                                }
                            }

                            if (null != response.getData() && response.getData().size() > 3) {
                                szxcItem.set(response.getData().get(3));
                            }
                        }

                        // Each item gets this view model as its parent, so its click can post to
                        // uiEvents.integrationParams or navigate through it.
                        if (TextUtils.equals(pageCode, "life_home_csfw")) {
                            csfwItems.clear();
                            if (null != response.getData() && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    LifeHomeItemViewModel itemViewModel = new LifeHomeItemViewModel(LifeHomeViewModel.this, response.getData().get(i));
                                    csfwItems.add(itemViewModel);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishRefresh.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishRefresh.call();
                    }
                }));
    }

    /**
     * All H5 pages opened by the commands here go through this method, which hands this view model
     * to H5Launcher as the caller.
     */
    public void startH5(String type, String url, String title, Bundle bundle) {
        H5Launcher.startH5(this, type, url, title, bundle);
    }


    /**
     * One-shot events that the view observes. Item view models reach them through their parent's
     * uiEvents field.
     */
    public static class UiEvents {
        public MutableLiveEvent<Boolean> chwlLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> gzfuLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> hotLoaded = new MutableLiveEvent<>();
        /**
         * Raw-typed and fired with call(), without a value.
         */
        public MutableLiveEvent finishRefresh = new MutableLiveEvent<>(); //结束下拉刷新
        public MutableLiveEvent<Boolean> topAdLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> bottomAdLoaded = new MutableLiveEvent<>();
        /**
         * Set by LifeHomeItemViewModel when a clicked theme carries params with a non-empty appid.
         */
        public MutableLiveEvent<LifeServiceThemeModel.ParamsBean> integrationParams = new MutableLiveEvent<>();

    }
}
