/*
 * Loads a merchant's posted dynamics page by page, plus the merchant's summary counts, and exposes
 * both as observable fields and a bound list for the screen. The constructor sets up the toolbar
 * and starts both requests at once; pull-to-refresh resets page to 1 and reloads both, while
 * load-more advances page and appends. The page, hasMore and loadState fields are shared between
 * the request handlers and the commands. UiEvents carries finish and load-more signals back to the
 * activity, which reads hasMore when told to.
 */
package com.galdara.zsd.ui.lifedynamic.mercdynamiclist;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.model.MercDynamicDataModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeDynamicItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.MerchantManager;

public class MercDynamicListViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Set to 1 when any list response arrives, whatever its code, and to 2 when the list request
     * errors; it stays 0 until then.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    public ObservableField<String> momentCount = new ObservableField<>("0");
    public ObservableField<String> waitCount = new ObservableField<>("0");
    public ObservableField<String> viewCount = new ObservableField<>("0");
    //页码
    public int page = 1;
    //是否可以加载更多
    public boolean hasMore = true;

    /**
     * Backs the grid; each entry wraps one DynamicModel and is bound through dynamicItemBinding to
     * the viewModel variable.
     */
    public ObservableList<LifeDynamicItemViewModel> dynamicList = new ObservableArrayList<>();
    public ItemBinding<LifeDynamicItemViewModel> dynamicItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_dynamiclist);

    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        //完成刷新
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent<>();
        //完成加载更多
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent<>();
        //设置是否可上拉加载更多
        public MutableLiveEvent<Boolean> enableLoadMoreEvent = new MutableLiveEvent<>();
    }


    public MercDynamicListViewModel(@NonNull Application application, SmartCityApiService smartCityApiService) {
        super(application, smartCityApiService);
        initToolbar();
        mercDynamicData();
        getMercDynamicList();
    }

    /**
     * Builds the query from the current page and a fixed page size of 20, which must match the 20
     * used below to compute hasMore.
     */
    public void getMercDynamicList() {
        Map<String, Object> map = new HashMap<>();
        map.put("isMerchant", true);
        map.put("merchantId", MerchantManager.getInstance().getPaymentId());
        map.put("page", page);
        map.put("pageSize", 20);
        addSubscribe(model.getMercDynamicList(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<DynamicModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<DynamicModel>> listBaseResponse) throws Exception {
                        // Both finish events fire on any response, so the refresh or load-more
                        // indicator stops even when the server reports an error code.
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                        loadState.set(1);
                        if (listBaseResponse.getCode() == 0) {
                            // Page 1 always clears the list; null or empty data adds nothing.
                            if (page == 1) {
                                dynamicList.clear();
                            }
                            if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                    LifeDynamicItemViewModel lifeDynamicItemViewModel = new LifeDynamicItemViewModel(MercDynamicListViewModel.this, listBaseResponse.getData().get(i));
                                    dynamicList.add(lifeDynamicItemViewModel);
                                }
                            }
                            int totalData = listBaseResponse.getTotal();
                            // Example: total 45 on page 2 gives 45 > 40, so more pages remain; on
                            // page 3 it gives 45 > 60, false, and load-more is disabled.
                            if (totalData > page * 20) {
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                            // The stored value flips on each response (null becomes true, then
                            // false, then true), while the observer ignores it and reads hasMore
                            // directly.
                            uiEvents.enableLoadMoreEvent.setValue(uiEvents.enableLoadMoreEvent.getValue() == null || !uiEvents.enableLoadMoreEvent.getValue());
                        } else {
                            // Rolls back the page that load-more advanced, so the next pull asks
                            // for the same page again; page 1 is never lowered. Example: page 3
                            // fails, page returns to 2, and the next load-more requests 3 again.
                            if (page > 1) {
                                page--;
                            }
                            ErrorHandler.responseFail(listBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                        loadState.set(2);
                        if (page > 1) {
                            page--;
                        }
                        // Only ResponseThrowable errors are shown to the user; other throwables
                        // only reset the indicators and loadState.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the response handler, so the finish events fire a second time
                        // on every completed request.
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                    }
                }));
    }

    /**
     * Hides both right-side toolbar items and the back button, leaving only the title.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("用户动态");
    }

    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is reset after the summary request starts but before the list request, since
            // getMercDynamicList reads page both to build its query and to decide whether to clear
            // the list.
            mercDynamicData();
            page = 1;
            getMercDynamicList();
        }
    });
    //上拉加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is advanced before the request; if the request fails, the handlers step it
            // back.
            page++;
            getMercDynamicList();
        }
    });

    /**
     * Fetches the merchant's totals for the header; a response with null data leaves the previous
     * counts in place, and a non-zero code is passed to ErrorHandler.
     */
    public void mercDynamicData() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantId", MerchantManager.getInstance().getPaymentId());
        addSubscribe(model.getInfoByMerchantId(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<MercDynamicDataModel>>() {
                    @Override
                    public void accept(BaseResponse<MercDynamicDataModel> listBaseResponse) throws Exception {
                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getData() != null) {
                                // Appending an empty string turns each numeric count into the text
                                // the observable fields hold.
                                momentCount.set(listBaseResponse.getData().getMomentCount() + "");
                                waitCount.set(listBaseResponse.getData().getWaitCount() + "");
                                viewCount.set(listBaseResponse.getData().getViewCount() + "");
                            }
                        } else {
                            ErrorHandler.responseFail(listBaseResponse, true);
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
                        // The finish events are left to the list request, so the refresh
                        // indicator ends only when the list has loaded.
                    }
                }));
    }
}
