/*
 * Loads the paged balance change log for one tab and turns each record into a
 * WalletDetailItemViewModel bound to item_walletdetaillist. refreshCommand restarts at page 1 and
 * loadMoreCommand moves to the next page. Both go through getWalletChangeLog, which sends the
 * tab's filter and the page number. Each reply updates loadState, closes the dialog, and fires the
 * events that tell the fragment to stop its refresh and load-more animations and to recheck
 * hasMore.
 */
package com.galdara.zsd.ui.wallet.walletdetaillist;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.WalletChangeLog;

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
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.WalletDetailItemViewModel;

public class WalletDetailListViewModel extends BaseViewModel<SmartCityApiService> {

    //状态值 0.加载中 1.加载成功 2.加载失败
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    /**
     * Set by the fragment before the first request; the values 1 and 2 add a payType filter, and
     * any other value requests without one.
     */
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);

    /**
     * One-based page number sent as "page".
     */
    private int pageNum = 1;
    /**
     * True only when the last page came back full; the fragment reads it to enable load more.
     */
    public boolean hasMore = true;

    public ObservableList<WalletDetailItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<WalletDetailItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_walletdetaillist);

    //封装 UI 事件
    public UiEvents uiEvents = new UiEvents();

    /**
     * Events the fragment observes to drive its refresh layout.
     */
    public static class UiEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent<>();
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> enableLoadMoreEvent = new MutableLiveEvent<>();
    }

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // items are cleared only when page 1 answers with code 0, so a failed refresh keeps
            // the old list.
            pageNum = 1;
            getWalletChangeLog();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Advanced before the request is sent; a failed request moves it back.
            pageNum++;
            getWalletChangeLog();
        }
    });

    public WalletDetailListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }

    public void getWalletChangeLog() {
        Map<String, Object> params = new HashMap<>();
        // Tab 1 sends payType 0 and tab 2 sends payType 1; tab 0 leaves the filter out.
        if (tabIndex.get() == 1) {
            params.put("payType", 0);
        } else if (tabIndex.get() == 2) {
            params.put("payType", 1);
        }
        params.put("page", pageNum);
        addSubscribe(model.getWalletChangeLog(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<WalletChangeLog>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<WalletChangeLog>> baseResponse) throws Exception {
                        loadState.set(1);
                        dismissDialog();
                        //结束刷新
                        uiEvents.finishRefreshEvent.call();
                        //结束加载更多
                        uiEvents.finishLoadMoreEvent.call();

                        if (baseResponse.getCode() == 0) {
                            // Page 1 replaces the list and later pages append to it. For example,
                            // page 1 with 20 records followed by page 2 with 5 records leaves 25
                            // items.
                            if (pageNum == 1) {
                                items.clear();
                            }

                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    WalletDetailItemViewModel itemViewModel = new WalletDetailItemViewModel(WalletDetailListViewModel.this, baseResponse.getData().get(i));
                                    items.add(itemViewModel);
                                }
                            }

                            // A full page is taken to be 20 records. A page of 20 keeps load more
                            // on; 7 records, an empty list or null data turn it off.
                            if (baseResponse.getData() != null && baseResponse.getData().size() == 20) {
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                            // Flips the stored value on every reply, so the event value always
                            // changes. Null counts as false, so the first reply sets true.
                            // Observers read hasMore, not this value.
                            uiEvents.enableLoadMoreEvent.setValue(!(uiEvents.enableLoadMoreEvent.getValue() != null && uiEvents.enableLoadMoreEvent.getValue()));
                        } else {
                            ErrorHandler.responseFail(baseResponse, true);
                            // A failed load-more returns to the last page that loaded, so the next
                            // attempt asks for the same page again; page 1 is never decremented.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadState.set(2);
                        // For example, a failure while loading page 3 sets pageNum back to 2.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        dismissDialog();
                        //结束刷新
                        uiEvents.finishRefreshEvent.call();
                        //结束加载更多
                        uiEvents.finishLoadMoreEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    // Completion also closes the dialog and stops both animations, which covers a
                    // stream that completes without emitting a reply.
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        //结束刷新
                        uiEvents.finishRefreshEvent.call();
                        //结束加载更多
                        uiEvents.finishLoadMoreEvent.call();
                    }
                })
        );
    }
}
