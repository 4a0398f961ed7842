/*
 * Fetches one user's dynamics page by page and keeps them as item view models in an observable
 * list that the layout binds to. Refresh, load-more and the MSG_REFRESH_MYDYNAMIC message all
 * adjust currentPage and then call getUserDynamicByTypeAndUserId. That method's callbacks update
 * loadState, hasMore and the list, and fire UiEvents so the fragment can end the refresh layout's
 * animations. Every path shares currentPage, so a failed request steps it back.
 */
package com.galdara.zsd.ui.lifedynamic.lifeuserdynamiclist;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DynamicItemViewModel;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class LifeUserDynamicListViewModel extends BaseViewModel<SmartCityApiService> {

    public String userId;
    public String type;
    /**
     * 0 until the first request finishes, 1 once any response arrives, 2 after a failed request.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    public ObservableField<Boolean> isMine = new ObservableField<>(true);
    /**
     * Pages are numbered from 1; page 1 replaces the list and later pages append to it.
     */
    private int currentPage = 1;
    public boolean hasMore = true;
    public ObservableList<DynamicItemViewModel> dynamics = new ObservableArrayList<>();
    public ItemBinding<DynamicItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_userdynamiclist);

    public LifeUserDynamicListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);

        uiEvents = new UiEvents();

        // Init OnRefresh Command
        onRefreshCommand = new BindingCommand<Object>(() -> {
            currentPage = 1;
            getUserDynamicByTypeAndUserId();
        });

        //Init Load-More Command
        onLoadMoreCommand = new BindingCommand<Object>(() -> {
            currentPage += 1;
            getUserDynamicByTypeAndUserId();
        });

        Messenger.getDefault().register(this, "MSG_REFRESH_MYDYNAMIC", new BindingAction() {
            @Override
            public void call() {
                currentPage = 1;
                getUserDynamicByTypeAndUserId();
            }
        });
    }

    public void getUserDynamicByTypeAndUserId() {
        Map<String, Object> map = new HashMap<>();
        // The page size of 20 must match the full-page check below that sets hasMore.
        map.put("page", currentPage);
        map.put("pageSize", 20);
        map.put("type", type);
        map.put("userId", userId);
        addSubscribe(model.getUserDynamicByTypeAndUserId(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe((BaseResponse<List<DynamicModel>> response) -> {
                    loadState.set(1);
                    uiEvents.finishRefreshEvent.call();
                    uiEvents.finishLoadMoreEvent.call();
                    if (response.getCode() != 0) {
                        // Undo the load-more increment so the next attempt asks for the same page;
                        // for example, a failed request for page 3 leaves currentPage at 2. Page 1
                        // is never decremented.
                        if (currentPage > 1) currentPage -= 1;
                        ErrorHandler.responseFail(response, true);
                        return;
                    }
                    // The list is cleared only after a successful page-1 response, so a failed
                    // refresh leaves the old items visible.
                    if (currentPage == 1) {
                        dynamics.clear();
                    }
                    // With null data, hasMore and the load-more switch keep their previous values.
                    if (response.getData() != null) {
                        if (response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                DynamicItemViewModel itemViewModel = new DynamicItemViewModel(this, response.getData().get(i));
                                dynamics.add(itemViewModel);
                            }
                        }

                        // A full page means more data may follow
                        if (response.getData().size() == 20) {
                            // For example, 20 items keep load-more on, while 7 items mean the last
                            // page was reached.
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // Flip the value so observers are always notified
                        uiEvents.enableLoadMoreEvent.setValue(uiEvents.enableLoadMoreEvent.getValue() != null && uiEvents.enableLoadMoreEvent.getValue() ? false : true);
                    }
                }, throwable -> {
                    loadState.set(2);
                    // Same rollback as for an error code, so a retried load-more requests the
                    // failed page again.
                    if (currentPage > 1) currentPage -= 1;
                    uiEvents.finishRefreshEvent.call();
                    uiEvents.finishLoadMoreEvent.call();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                    // Both animations are ended on completion too, so every exit of the request
                    // stops them.
                    uiEvents.finishRefreshEvent.call();
                    uiEvents.finishLoadMoreEvent.call();
                }));
    }

    public LifeUserDynamicListViewModel.UiEvents uiEvents;

    /**
     * Event holders the fragment observes. finishRefreshEvent and finishLoadMoreEvent carry no
     * value, while enableLoadMoreEvent toggles a Boolean.
     */
    public static class UiEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent<>();
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> enableLoadMoreEvent = new MutableLiveEvent<>();
    }

    public BindingCommand onRefreshCommand;

    public BindingCommand onLoadMoreCommand;
}
