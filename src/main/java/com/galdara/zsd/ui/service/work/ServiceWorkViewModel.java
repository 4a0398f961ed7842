/*
 * Holds the one-thing tab state. getOnethingList sends an empty parameter map and splits the
 * OnethingModel result into two bound lists: oneThingItems from getOneThingsVOList, and
 * catalogItems with one entry per catalog from getCatalogVOList, each with its own row layout.
 * refreshCommand reruns the same request, because there is no paging. Every outcome sets
 * pageState, dismisses the dialog the fragment opened, and fires finishRefreshEvent so the
 * fragment can stop its refresh spinner.
 */
package com.galdara.zsd.ui.service.work;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.OnethingModel;

import java.util.HashMap;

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
import unnamed.ServiceItemViewModel;
import unnamed.ServiceWorkCatalogViewModel;
import unnamed.ToastUtils;

public class ServiceWorkViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * 0 before any result, 1 after any response (including a nonzero code), 2 after an error.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(0);
    //一件事一次办列表
    public ObservableList<ServiceItemViewModel> oneThingItems = new ObservableArrayList<>();
    public ItemBinding<ServiceItemViewModel> oneThingItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_work_menu);

    //列表数据
    public ObservableList<ServiceWorkCatalogViewModel> catalogItems = new ObservableArrayList<>();
    public ItemBinding<ServiceWorkCatalogViewModel> catalogItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_work);


    /**
     * One-shot signals that the fragment observes instead of reading bound fields.
     */
    public UiEvents uiEvents = new UiEvents();

    /**
     * 刷新第一页数据
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getOnethingList();
        }
    });


    public ServiceWorkViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }


    /**
     * 获取一件事一次办列表
     */
    public void getOnethingList() {
        HashMap<String, Object> params = new HashMap<>();

        addSubscribe(model.getOnethingList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<OnethingModel>>() {
                    @Override
                    public void accept(BaseResponse<OnethingModel> response) throws Exception {
                        pageState.set(1);
                        dismissDialog();
                        // Fired before the code check, so the spinner also stops on server-side
                        // failures.
                        uiEvents.finishRefreshEvent.call();
                        // A nonzero code leaves both lists as they were.
                        if (response.getCode() != 0) {
                            //失败
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        //成功
                        if (response.getData() != null) {
                            oneThingItems.clear();
                            catalogItems.clear();
                            // A null or empty one-thing list leaves oneThingItems empty while
                            // catalogs still fill in.
                            if (response.getData().getOneThingsVOList() != null && response.getData().getOneThingsVOList().size() > 0) {
                                for (int j = 0; j < response.getData().getOneThingsVOList().size(); j++) {
                                    // Each row receives this view model as its parent.
                                    ServiceItemViewModel oneThingModel = new ServiceItemViewModel(ServiceWorkViewModel.this, response.getData().getOneThingsVOList().get(j));
                                    oneThingItems.add(oneThingModel);
                                }
                            }

                            //每个目录对应一项
                            if (response.getData().getCatalogVOList() != null && response.getData().getCatalogVOList().size() > 0) {
                                for (int i = 0; i < response.getData().getCatalogVOList().size(); i++) {
                                    ServiceWorkCatalogViewModel catalogViewModel = new ServiceWorkCatalogViewModel(ServiceWorkViewModel.this, response.getData().getCatalogVOList().get(i));
                                    catalogItems.add(catalogViewModel);
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pageState.set(2);
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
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
                        // For a stream that emits and then completes, the observer receives
                        // finishRefreshEvent twice for one request.
                        uiEvents.finishRefreshEvent.call();
                    }
                }));
    }


    /**
     * Short form for taps that carry no app details. It passes null as appName and appCode.
     */
    public void saveEvent(String name, String appCode) {
        saveEvent(name, appCode, null, null);
    }

    public void saveEvent(String action, String actionCode, String appName, String appCode) {
        // The module name and code are fixed to M007. The four arguments pass through in the same
        // order.
        EventReportHelper.saveEvent("一件事一次办", "M007", action, actionCode, appName, appCode);
    }

    /**
     * Holds finishRefreshEvent, which the fragment observes to end its refresh.
     */
    public static class UiEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent();
    }

}
