/*
 * Loads one tab's list from the API service twenty entries per page and exposes it as item view
 * models for a bound list. getLifeList builds the request from tabId and page. On a response it
 * replaces the items for page 1 or appends them for later pages, computes hasMore from the
 * reported total, and fires UI events. loadMoreCommand advances page before calling it, and
 * failures step page back.
 */
package com.galdara.zsd.ui.lifelife.lifelifelist;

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
import com.galdara.zsd.model.LifeLifeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.ItemBinder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeLifeItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class LifeLifeListViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Starts at 0 and is set to 1 when any response arrives, including one with a non-zero code.
     * It is set to 2 when the request errors.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    public String tabId;

    /**
     * One flag shared by all items: each bind overwrites it, so it holds the layout choice of the
     * most recently bound item.
     */
    public ObservableField<Boolean> grouponShopFlag = new ObservableField(true);
    public int page = 1;
    public boolean hasMore = true;

    public ObservableList<LifeLifeItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks the row layout per item: a page code of groupon_discover_shop gets the shop layout,
     * and anything else gets the goods layout.
     */
    public final ItemBinder<LifeLifeItemViewModel> itemBinding = new ItemBinder<LifeLifeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LifeLifeItemViewModel item) {
            if (TextUtils.equals("groupon_discover_shop", item.lifeModel.get().getPageCode())) {
                grouponShopFlag.set(false);
                itemBinding.set(BR.viewModel, R.layout.item_life_life_list_shop);
            } else {
                grouponShopFlag.set(true);
                itemBinding.set(BR.viewModel, R.layout.item_life_life_list_goods);
            }
        }
    };


    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> enableLoadMoreEvent = new MutableLiveEvent<>();
    }


    /**
     * 加载更多监听
     */
    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        // The page is advanced before the request and is rolled back if the request fails.
        page++;
        getLifeList();
    });

    public LifeLifeListViewModel(Application application, SmartCityApiService smartCityApiService) {
        super(application, smartCityApiService);
    }


    /**
     * Set page and tabId before calling. pageSize is fixed at 20, which the hasMore check below
     * relies on.
     */
    public void getLifeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabId);
        map.put("page", page);
        map.put("pageSize", 20);

        Disposable disposable = model.getLifeList(map)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)    //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeLifeModel>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<LifeLifeModel>> response) throws Exception {
                loadState.set(1);
                uiEvents.finishLoadMoreEvent.call();
                // A non-zero code counts as failure. page steps back unless it is already 1, so
                // the next load-more asks for the same page again.
                if (response.getCode() != 0) {
                    if (page > 1) {
                        page--;
                    }
                    ErrorHandler.responseFail(response, true);
                    return;
                }

                if (page == 1) {
                    items.clear();
                }
                // A null or empty data list adds nothing; on page 1 the list is left empty after
                // the clear.
                if (response.getData() != null && response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        LifeLifeItemViewModel itemViewModel = new LifeLifeItemViewModel(LifeLifeListViewModel.this, response.getData().get(i));
                        items.add(itemViewModel);
                    }
                }
                int total = response.getTotal();
                // Example: a total of 45 gives hasMore true at page 2 (45 > 40) and false at page
                // 3 (45 > 60 fails).
                if (total > page * 20) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }

                // Posts the opposite of the last value, or true when there is none yet, so each
                // successful response emits a value different from the previous one. The
                // fragment's observer ignores the value and reads hasMore.
                uiEvents.enableLoadMoreEvent.setValue(uiEvents.enableLoadMoreEvent.getValue() == null || !uiEvents.enableLoadMoreEvent.getValue() ? true : false);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors roll page back the same way as a failed response. Only a
                // ResponseThrowable shows a toast and reaches ErrorHandler.
                loadState.set(2);
                if (page > 1) {
                    page--;
                }
                uiEvents.finishLoadMoreEvent.call();
                //网络错误
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    ErrorHandler.responseThrowable(throwable);
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Also fires on completion, so the load-more indicator is closed even if the
                // stream ends without emitting a response.
                uiEvents.finishLoadMoreEvent.call();
            }
        });

        addSubscribe(disposable);
    }


    //跳转页面
    public void startH5(String path, String type, String code, Bundle bundle) {
        H5Launcher.startH5(this, path, type, code, bundle);

    }
}
