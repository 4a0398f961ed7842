/*
 * Loads a wholesale list for one scene in pages of 20 and wraps each entry in an item view model.
 * page, hasMore and items are shared with the fragment: page 1 replaces the items, later pages
 * append, and a failed request steps page back so the next load-more asks for the same page again.
 * After each response it fires finishLoading to end the loading UI and enableLoadMore so the
 * fragment re-reads hasMore. pageState becomes 1 after any server response and 2 after an error.
 */
package com.galdara.zsd.ui.mercwholesale.mercwholesalelist;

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
import com.galdara.zsd.model.MercWholesaleListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MercWholesaleItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class MercWholesaleListViewModel extends BaseViewModel<SmartCityApiService> {
    public int page = 1;
    public String sceneId;
    public boolean hasMore = true;
    public ObservableList<MercWholesaleItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MercWholesaleItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_wholesalelist);
    public ObservableField<Integer> pageState = new ObservableField<>(0);//当前页面的状态
    public MercWholesaleListViewModel(Application application, SmartCityApiService repository) {
        super(application, repository);
    }

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public void getMercWholesaleList() {
        Map<String, Object> map = new HashMap<>();
        // sceneId must be set before calling; the page size of 20 here must match the 20 used in
        // the hasMore check below.
        map.put("sceneId", sceneId);
        map.put("page", page);
        map.put("pageSize", 20);

        // addSubscribe ties the request to the view model; the transformers choose the threads and
        // route failures to the error consumer.
        addSubscribe(model.getMercWholesaleList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<MercWholesaleListModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MercWholesaleListModel>> response) throws Exception {
                        // Set even for a non-zero response code, since the server did answer.
                        pageState.set(1);
                        uiChangeObservable.finishLoading.call();
                        if (response.getCode() == 0) {
                            if (page == 1) {
                                items.clear();
                            }

                            if (response.getData() != null && response.getData() != null && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    MercWholesaleItemViewModel itemViewModel = new MercWholesaleItemViewModel(MercWholesaleListViewModel.this, response.getData().get(i));
                                    items.add(itemViewModel);
                                }
                            }

                            // More pages exist while the total exceeds what has been requested so
                            // far: with total 45, page 2 covers 40 so hasMore is true, and page 3
                            // covers 60 so it becomes false.
                            if (response.getTotal() > page * 20) {
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                            // The stored value is flipped rather than set to hasMore, so it
                            // changes on every successful response and the fragment's observer,
                            // which reads hasMore itself, runs again.
                            uiChangeObservable.enableLoadMore.setValue(!(uiChangeObservable.enableLoadMore.getValue() != null && uiChangeObservable.enableLoadMore.getValue()));
                        } else {
                            ErrorHandler.responseFail(response, true);
                            // Undoes the increment made by loadMoreCommand so the same page is
                            // retried; page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pageState.set(2);
                        if (page > 1) {
                            page--;
                        }
                        uiChangeObservable.finishLoading.call();
                        // Only ResponseThrowable errors show a toast and reach ErrorHandler; other
                        // errors just set the error state.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        uiChangeObservable.finishLoading.call();
                    }
                }));
    }

    public static class UIChangeObservable {
        public MutableLiveEvent finishLoading = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> enableLoadMore = new MutableLiveEvent<>();
    }

    /**
     * Advances the page before loading; a failed request rolls it back.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        page++;
        getMercWholesaleList();
    });


    public void startH5(String title, String url, String shareUrl, Bundle bundle) {
        H5Launcher.startH5(MercWholesaleListViewModel.this, title, url, shareUrl,bundle);
    }
}
