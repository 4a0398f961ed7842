/*
 * Backs the paged catalog list. getOnethingMoreList requests the current page of catalog with a
 * page size of 20, and refreshCommand and loadMoreCommand reset or advance page before calling it.
 * On success, page 1 clears items, each returned OnethingVOListBean is appended as a
 * ServiceWorkListItemViewModel, and hasMore becomes true only when exactly 20 rows came back.
 * Failures step page back so the next load more retries the same page. Every outcome dismisses the
 * dialog and fires both finish events, and loadMoreEnabledEvent tells the activity to re-read
 * hasMore.
 */
package com.galdara.zsd.ui.service.worklist;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.OnethingModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class ServiceWorkListViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * 0 before any result, 1 after any response (including a nonzero code), 2 after an error.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(0);
    /**
     * A 1-based page number sent with each request. The commands change it before the request, and
     * the failure paths undo an increment.
     */
    private int page = 1;
    /**
     * Starts true and is reassigned only when a successful response carries non-null data.
     */
    public boolean hasMore = true;

    //列表数据
    public ObservableList<ServiceWorkListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ServiceWorkListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_worklist);

    public ListEvents uiEvents = new ListEvents();
    /**
     * The catalog name, used both as the request filter and as the title. The activity sets it
     * before the first load.
     */
    public String catalog;

    /**
     * 应用名称、应用标识，用于数据上报
     */
    public String eventAppName;
    public String eventAppCode;

    /**
     * 刷新第一页数据
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes the response handler clear items before it adds the new rows.
            page = 1;
            getOnethingMoreList();
        }
    });
    //加载下一页数据
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Incremented before the request and decremented again on failure. For example, a
            // failed load more at page 2 goes to 3 and then back to 2.
            page++;
            getOnethingMoreList();
        }
    });

    public ServiceWorkListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    /**
     * 获取一件事一次办列表
     */
    public void getOnethingMoreList() {
        //处理参数
        Map<String, Object> params = new HashMap<>();
        params.put("catalog", catalog);
        params.put("page", page);
        // This must stay equal to the 20 used below to decide hasMore.
        params.put("pageSize", 20);
        addSubscribe(model.getOnethingMoreList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<OnethingModel.CatalogVOListBean.OnethingVOListBean>> response) throws Exception {
                        pageState.set(1);
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        // Both events fire whichever gesture started the request, so neither
                        // spinner is left running.
                        uiEvents.finishLoadMoreEvent.call();

                        // A nonzero code shows the server message if there is one, undoes the page
                        // step, and leaves items and hasMore unchanged.
                        if (response.getCode() != 0) {
                            //失败
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            // Page 1 is never decremented, so a failed refresh keeps page at 1.
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }

                        //第一页就清空下
                        if (page == 1) {
                            items.clear();
                        }

                        if (response.getData() != null) {
                            //成功
                            if (response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    ServiceWorkListItemViewModel itemViewModel = new ServiceWorkListItemViewModel(ServiceWorkListViewModel.this, response.getData().get(i));
                                    items.add(itemViewModel);
                                }
                            }

                            //判断是否还有更多，返回20条说明有更多数据
                            if (response.getData().size() == 20) {
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                            // Flips the value (null or false becomes true, true becomes false), so
                            // successive responses alternate values. The activity ignores the
                            // value and reads hasMore. This is skipped when data is null.
                            uiEvents.loadMoreEnabledEvent.setValue(uiEvents.loadMoreEnabledEvent.getValue() != null && uiEvents.loadMoreEnabledEvent.getValue() ? false : true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pageState.set(2);
                        // Same rollback as for a nonzero code: only pages above 1 step back.
                        if (page > 1) {
                            page--;
                        }
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                        // Only a ResponseThrowable is toasted and passed to ErrorHandler. Other
                        // errors just set state 2.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        // For a stream that emits and then completes, the observers receive each
                        // finish event twice for one request.
                        uiEvents.finishLoadMoreEvent.call();
                    }
                }));
    }

    /**
     * 初始化toolbar
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        // The title stays empty until the activity sets it to the catalog name.
        setTitleText("");
    }

    /**
     * @param moduleItemName 模块名称
     * @param moduleItemCode 模块编码
     */
    public void saveEvent(String moduleItemName, String moduleItemCode) {
        // The module is fixed to M007, and the app name and code come from the activity's intent
        // extras.
        EventReportHelper.saveEvent("一件事一次办", "M007", eventAppName, eventAppCode, moduleItemName, moduleItemCode);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    //封装三个事件用来解耦
    public static class ListEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent();
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent();
        public MutableLiveEvent<Boolean> loadMoreEnabledEvent = new MutableLiveEvent<>();
    }
}
