/*
 * Loads a topic's dynamics page by page and exposes them as item view models for the list.
 * onRefresh resets page to 1 and onLoadMore advances it, then both call getDynamicList. That
 * method requests 20 items per page, replaces the items on page 1 and appends on later pages. It
 * sets hasMore from the server total and steps page back when a later page fails. Results reach
 * the fragment through loadState and UiEvents. While registered on the event bus, it also removes
 * the item whose moment id matches a posted DeleteDynamicBean.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamiclist;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.DeleteDynamicBean;
import com.galdara.zsd.model.DynamicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeDynamicListItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.RxSubscriptions;
import unnamed.ToastUtils;

public class LifeDynamicListViewModel extends BaseViewModel<SmartCityApiService> {

    //显示内容状态
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    /**
     * Tab position from the fragment arguments; this class only stores it.
     */
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    /**
     * Set by the fragment to true when topicId is "-999".
     */
    public ObservableField<Boolean> isAllTab = new ObservableField<>(false);

    /**
     * One-based page of the latest request; page 1 makes a successful response replace the list.
     */
    public int page = 1;
    /**
     * Left out of the request when StringUtils.isNull reports it as null.
     */
    public String topicId;
    /**
     * Recomputed after each successful response and read by the fragment when loadMoreEnabled
     * fires.
     */
    public boolean hasMore = true;


    /**
     * Changed in place: cleared on page 1, appended on later pages and trimmed by delete events.
     */
    public ObservableList<LifeDynamicListItemViewModel> items = new ObservableArrayList<>();
    // binding variable id and item layout resource id
    public ItemBinding<LifeDynamicListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_dynamiclist);

    public UiEvents uiEvents = new UiEvents();
    public BindingCommand onRefresh;
    public BindingCommand onLoadMore;

    public LifeDynamicListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        onRefresh = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Resetting page makes the success handler clear the items before it adds the new
                // first page.
                page = 1;
                getDynamicList();

            }
        });

         // page is incremented before the request, so from page 1 the request asks for page 2,
         // items 21 to 40.
         onLoadMore = new BindingCommand(() -> {
                // A failed request lowers the page number again.
                page++;
                getDynamicList();

        });
    }

    public void getDynamicList() {
        // A new map on each call, so the topic filter always follows the current topicId.
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isNull(topicId))
            map.put("topicId",topicId);
        map.put("page", page);
        // This page size must match the 20 used in the hasMore check below.
        map.put("pageSize", 20);
        addSubscribe(model.getDynamicList(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }) .subscribe(new Consumer<BaseResponse<ArrayList<DynamicModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<DynamicModel>> listBaseResponse) throws Exception {
                                   // Both spinners are stopped on every response, whichever one
                                   // started the request.
                                   uiEvents.refreshDone.call();
                                   uiEvents.loadMoreDone.call();
                                   loadState.set(1);

                                   // A nonzero code keeps the current items and only rolls page
                                   // back.
                                   if (listBaseResponse.getCode() == 0) {
                                       // A first page replaces the list, even when it is empty.
                                       if (page == 1)
                                           items.clear();
                                       // Null or empty data adds nothing, which leaves the list
                                       // empty after a page 1 refresh.
                                       if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                           for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                               LifeDynamicListItemViewModel itemViewModel = new LifeDynamicListItemViewModel(LifeDynamicListViewModel.this, listBaseResponse.getData().get(i));
                                               items.add(itemViewModel);
                                           }
                                       }
                                       // Example: a total of 45 on page 2 gives 45 > 40, so more
                                       // remain; on page 3, 45 > 60 fails and load-more is turned
                                       // off.
                                       if (listBaseResponse.getTotal() > (page * 20))
                                           hasMore = true;
                                       else {
                                           hasMore = false;
                                       }
                                       // The value is toggled rather than set to hasMore, so every
                                       // response gives a new value. It starts at true when the
                                       // value is still null.
                                       uiEvents.loadMoreEnabled.setValue(uiEvents.loadMoreEnabled.getValue() == null || !uiEvents.loadMoreEnabled.getValue());
                                   } else {
                                       // page never goes below 1, so a failed first page stays on
                                       // page 1.
                                       if (page > 1)
                                           page--;
                                       ErrorHandler.responseFail(listBaseResponse,true);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                uiEvents.refreshDone.call();
                                uiEvents.loadMoreDone.call();
                                // 2 marks a failed load, against 1 for any answered request.
                                loadState.set(2);
                                if (page > 1)
                                    page--;
                                // Only ResponseThrowable errors get a toast; other errors end
                                // silently once the spinners are stopped.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                    ErrorHandler.responseThrowable(throwable);
                                }
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // Completion stops both spinners too, covering a stream that ends
                                // without emitting a response.
                                uiEvents.refreshDone.call();
                                uiEvents.loadMoreDone.call();
                            }
                        }));
    }

    /**
     * The bus subscription, kept so removeRxBus can remove the same instance from RxSubscriptions.
     */
    private Disposable disposable;
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        disposable = EventBus.getDefault().toObservable(DeleteDynamicBean.class)
                .subscribe(new Consumer<DeleteDynamicBean>() {
                    @Override
                    public void accept(DeleteDynamicBean deleteDynamicBean) throws Exception {
                        // A null event or an empty moment id changes nothing.
                        if (null == deleteDynamicBean ||  TextUtils.isEmpty(deleteDynamicBean.getMomentId()) )
                            return;
                        for (int i = 0; i < items.size(); i++) {
                            // Items with no moment are skipped. Only the first match is removed,
                            // because the handler returns right after removing it.
                            if (null != items.get(i) && null != items.get(i).moment.get()){
                                if (TextUtils.equals(deleteDynamicBean.getMomentId(), items.get(i).moment.get().getId())){
                                    items.remove(i);
                                    return;
                                }
                            }
                        }
                    }
                });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(disposable);
    }

    /**
     * Signals from this view model to the fragment's refresh layout; refreshDone and loadMoreDone
     * carry no data, and loadMoreEnabled only toggles.
     */
    public static class UiEvents {
        public MutableLiveEvent refreshDone = new MutableLiveEvent<>();
        public MutableLiveEvent loadMoreDone = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> loadMoreEnabled = new MutableLiveEvent<>();
    }
}
