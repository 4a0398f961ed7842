/*
 * Loads a paged list of policy or news items for one tab and exposes it for data binding. The
 * refresh and load-more commands adjust the 1-based page and call getPolicyList. Its callbacks
 * fill items, set loadState and hasMore, and fire the UiEvents that the fragment observes to stop
 * the refresh layout's indicators. tabType, tabId, appName and appCode are set by the fragment
 * before the first request; they pick the filter key and the event label used by saveEvent.
 */
package com.galdara.zsd.ui.news.policylist;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.PolicyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.MutableLiveEvent;
import unnamed.PolicyListItemViewModel;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import io.reactivex.functions.Action;

public class PolicyListViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * 0 before any answer, 1 once a response arrives whatever its code, and 2 after a failed
     * request.
     */
    public ObservableField<Integer> loadState = new ObservableField<Integer>(0);

    public ObservableField<Integer> tabIndex = new ObservableField<Integer>(0);

    /**
     * 1 for a news tab, 0 otherwise. getPolicyList and saveEvent read it to choose between two
     * request keys and two event labels.
     */
    public ObservableField<Integer> tabType = new ObservableField<Integer>(0);

    public String tabId;

    public String appName;
    public String appCode;

    public UiEvents uiEvents;

    /**
     * 1-based page number sent with each request. Refresh resets it to 1, and a failed load-more
     * steps it back, never below 1.
     */
    private int page = 1;

    /**
     * True while the last page came back full. The fragment reads it when enableLoadMoreEvent
     * fires.
     */
    public boolean hasMore = true;

    /**
     * One-shot events the fragment observes. call() is used for the two finish events, and
     * setValue for the load-more switch.
     */
    public static class UiEvents {
        public MutableLiveEvent finishRefreshEvent;
        public MutableLiveEvent finishLoadMoreEvent;
        public MutableLiveEvent<Boolean> enableLoadMoreEvent;

        public UiEvents() {
            finishRefreshEvent = new MutableLiveEvent<>();
            finishLoadMoreEvent = new MutableLiveEvent<>();
            enableLoadMoreEvent = new MutableLiveEvent<>();
        }
    }

    //加载更多
    public BindingCommand loadMoreCommand;
    //下拉刷新
    public BindingCommand refreshCommand;

    public ObservableList<PolicyListItemViewModel> items= new ObservableArrayList();
    public ItemBinding<PolicyListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_policylist);

    public PolicyListViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        uiEvents = new UiEvents();
        refreshCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Resetting to 1 makes the success callback clear items before adding the new
                // page, so a refresh replaces the list instead of appending.
                page = 1;
                getPolicyList();
            }
        });
        loadMoreCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The page is decremented again when the request fails or returns a non-zero code.
                page += 1;
                getPolicyList();
            }
        });
    }

    public void getPolicyList() {
        Map<String, Object> map = new HashMap<>();
        // News tabs filter by newsType and all others by orgTypeId, both with the same tabId
        // value.
        if (tabType.get() == 1) {
            map.put("newsType", tabId);
        }
        else {
            map.put("orgTypeId", tabId);
        }
        map.put("page", page);
        // 20 matches the full-page check in the success callback.
        map.put("pageSize", 20);
        addSubscribe(model.getPolicyList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(PolicyListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<PolicyModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<PolicyModel>> result) throws Exception {
                        // Runs for every response, including a non-zero code: the dialog and both
                        // refresh-layout indicators are stopped before the code is checked.
                        loadState.set(1);
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                        if (result.getCode() == 0) {
                            if(page == 1){
                                items.clear();
                            }
                            if (result.getData() != null) {
                                if (result.getData().size() > 0) {
                                    for (int i = 0; i < result.getData().size(); i++) {
                                        PolicyListItemViewModel itemViewModel = new PolicyListItemViewModel(PolicyListViewModel.this,result.getData().get(i));
                                        items.add(itemViewModel);
                                    }
                                }
                                // Only a full page of 20 keeps load-more on: 20 items give hasMore
                                // true, 7 give false, and an empty list also gives false. When
                                // getData() is null, neither hasMore nor the event changes.
                                if(result.getData().size()==20){
                                    hasMore = true;
                                }else{
                                    hasMore = false;
                                }
                                // 切换取值以触发观察者
                                uiEvents.enableLoadMoreEvent.setValue(uiEvents.enableLoadMoreEvent.getValue() == null || !uiEvents.enableLoadMoreEvent.getValue());
                            }
                        }else{
                            if (page > 1) {
                                page -= 1;
                            }
                            ErrorHandler.responseFail(result, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadState.set(2);
                        if (page > 1) {
                            page -= 1;
                        }
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                        // Other throwables only stop the indicators and set loadState to 2,
                        // without showing a message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion repeats the cleanup of the success path, so a stream that
                        // completes without a value still closes the dialog and stops both
                        // indicators.
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                    }
                }));
    }

    /**
     * The news tab (tabType 1) reports under one label and module code, and every other tab under
     * the other. appName and appCode come from the fragment arguments.
     */
    public void saveEvent(String opType,String itemTitle) {
        if(tabType.get()==1){
            EventReportHelper.saveEvent("株洲新闻",
                    "M101", appName, appCode,opType, itemTitle);
        }
        else {
            EventReportHelper.saveEvent("政策解读",
                    "M011", appName, appCode,opType, itemTitle);
        }
    }

}
