/*
 * Backs the life-service home page with three independent loads through the SmartCityApiService
 * model: the top background URL, the theme list and the column list. Each runs as an Rx request
 * registered with addSubscribe. The fragment starts all three on its first resume, and
 * refreshCommand starts them again. Each column response becomes a LifeServiceIndexItemViewModel
 * that fires its own request, and indexItemBinding picks a layout from each column's templateType.
 * finishRefreshEvent tells the fragment to stop the pull-to-refresh indicator, and toolbarState is
 * written by the fragment from the app-bar offset.
 */
package com.galdara.zsd.ui.lifemain.lifeservice;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeServiceIndexModel;
import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.model.LifeTopBgModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.ItemBinder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeServiceBindingHandler;
import unnamed.LifeServiceThemeItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

/**
 * 生活服务首页
 */
public class LifeServiceViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Starts at 0 until the first app-bar callback. The fragment then sets 1 while the bar is
     * expanded, or collapsed by less than 100 dp, and 2 beyond that.
     */
    public ObservableField<Integer> toolbarState = new ObservableField<>(0);
    public ObservableField<String> topBgUrl = new ObservableField<>();
    public LifeServiceBindingHandler headerBinding = new LifeServiceBindingHandler();


    //***** 特色主题
    public ObservableList<LifeServiceThemeItemViewModel> themeItems = new ObservableArrayList<>();
    /**
     * Every theme item uses the same layout, so a fixed binding is enough here, unlike the
     * per-type binder for columns.
     */
    public ItemBinding<LifeServiceThemeItemViewModel> themeItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_service_top);

    //***** 生活服务栏目
    public ObservableList<LifeServiceIndexItemViewModel> indexItems = new ObservableArrayList<>();
    /**
     * Maps template types 1 to 5 to their own layouts. A column with any other type gets no layout
     * set.
     */
    public ItemBinder<LifeServiceIndexItemViewModel> indexItemBinding = new ItemBinder<LifeServiceIndexItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LifeServiceIndexItemViewModel item) {
            if (item.templateType.get() == 1) {
                itemBinding.set(BR.viewModel, R.layout.item_life_service_education);
            } else if (item.templateType.get() == 2) {
                itemBinding.set(BR.viewModel, R.layout.item_life_service_goods);
            } else if (item.templateType.get() == 3) {
                itemBinding.set(BR.viewModel, R.layout.item_life_service_community);
            } else if (item.templateType.get() == 4) {
                itemBinding.set(BR.viewModel, R.layout.item_life_service_banner);
            } else if (item.templateType.get() == 5) {
                itemBinding.set(BR.viewModel, R.layout.item_life_service_web);
            }
        }
    };


    //界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();

    /**
     * Groups one-shot UI events that the fragment observes, as opposed to the observable fields
     * bound in layouts.
     */
    public static class UiEvents {
        //结束刷新的观察事件
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent<>();
    }

    /**
     * Reruns all three loads with no first-load guard. Each one replaces its data only when the
     * response code is 0.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getLifeTopBg();
            getLifeServiceTheme();
            getLifeServiceIndex();
        }
    });


    public LifeServiceViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }

    /**
     * 获取生活服务首页栏目
     */
    public void getLifeServiceIndex() {
        // The column request sends no parameters.
        Map<String, Object> map = new HashMap<>();
        addSubscribe(model.getLifeServiceIndex(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeServiceIndexModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeServiceIndexModel>> baseResponse) throws Exception {
                        // Fired before the code check so that the refresh indicator stops even on
                        // an error code. The error and completion callbacks fire it too, so a
                        // single successful load can fire it twice.
                        uiEvents.finishRefreshEvent.call();
                        if (baseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(baseResponse, true);
                            return;
                        } else {
                            // Clearing happens only on success, so a failed refresh keeps the old
                            // columns. Each holder created below starts its own request; a reply
                            // with 3 columns therefore leads to 3 more requests.
                            indexItems.clear();
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    // Example: columns of types 1, 4 and 3 give three holders. The
                                    // type-4 holder loads ads, and the other two fetch their own
                                    // dataUrl.
                                    LifeServiceIndexItemViewModel itemViewModel = new LifeServiceIndexItemViewModel(LifeServiceViewModel.this, baseResponse.getData().get(i));
                                    indexItems.add(itemViewModel);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishRefreshEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishRefreshEvent.call();
                    }
                }));
    }

    /**
     * 获取生活服务首页特色主题
     */
    public void getLifeServiceTheme() {
        Map<String, Object> map = new HashMap<>();
        // The theme list is selected by a fixed page code.
        map.put("pageCode", "life_theme");
        addSubscribe(model.getLifeServiceTheme(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeServiceThemeModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeServiceThemeModel>> baseResponse) throws Exception {
                        // Like the column request, this ends the refresh indicator whether or not
                        // the code is 0. Whichever of the two requests answers first stops it.
                        uiEvents.finishRefreshEvent.call();
                        if (baseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(baseResponse, true);
                            return;
                        } else {
                            // Old themes are dropped only on a successful code; a failure leaves
                            // the current list shown.
                            themeItems.clear();
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    LifeServiceThemeItemViewModel itemViewModel = new LifeServiceThemeItemViewModel(LifeServiceViewModel.this, baseResponse.getData().get(i));
                                    themeItems.add(itemViewModel);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishRefreshEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiEvents.finishRefreshEvent.call();
                    }
                }));
    }


    /**
     * 生活服务的背景
     */
    public void getLifeTopBg() {
        Map<String, Object> map = new HashMap<>();
        // A fixed request parameter. This request never fires finishRefreshEvent, so it does not
        // affect when the refresh indicator stops.
        map.put("code", "3");
        addSubscribe(model.getLifeTopBg(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LifeTopBgModel>>() {
                    @Override
                    public void accept(BaseResponse<LifeTopBgModel> baseResponse) throws Exception {
                        if (baseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(baseResponse, true);
                            return;
                        } else {
                            // A null payload leaves topBgUrl at its previous value instead of
                            // clearing the image.
                            if(baseResponse.getData() != null){
                                topBgUrl.set(baseResponse.getData().getImageUrl());
                            }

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
     * 打开H5
     *
     * @param authentication
     * @param url
     * @param newsId
     */
    public void startH5(String authentication, String url, String newsId, Bundle bundle) {
        // Delegates to H5Launcher with this view model. Callers in the column holder pass null for
        // both newsId and bundle.
        H5Launcher.startH5(this, authentication, url, newsId, bundle);
    }

}
