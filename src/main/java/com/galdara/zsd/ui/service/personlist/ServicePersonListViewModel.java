/*
 * Holds the state for the item list screen. getServiceItemList sends the topic type, the topic
 * code and a fixed area code to the API. Each returned ServiceItemListModel becomes a
 * ServicePersonItemViewModel in items, which the bound list renders through itemBinding. A loading
 * dialog is shown on subscribe and dismissed in every callback. isPerson, eventAppName and
 * eventAppCode are set by the activity and are read only by saveEvent.
 */
package com.galdara.zsd.ui.service.personlist;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemListModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AppConstants;
import unnamed.SmartCityApiService;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class ServicePersonListViewModel extends ToolbarViewModel<SmartCityApiService> {
    public String topicCode;
    /**
     * Page status for the layout: 0 before any result, 1 after any response (including a nonzero
     * code), 2 after an error.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(0);
    public ObservableList<ServicePersonItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each row's item view model to BR.viewModel in the item_service_personlist layout.
     */
    public ItemBinding<ServicePersonItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_personlist);

    /**
     * 是个人还是企业
     */
    public boolean isPerson = true;
    public String eventAppName;
    public String eventAppCode;

    public ServicePersonListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Called here so the toolbar has its default title before the activity replaces it with
        // the topic name.
        initToolbar();
    }



    /**
     * 获取事项列表
     */
    public void getServiceItemList(String topicType, String topicCode) {
        // Each call overwrites this field, so it always holds the topic of the latest request.
        this.topicCode = topicCode;
        Map<String, Object> params = new HashMap<>();
        params.put("topicType", topicType);
        params.put("topicCode", topicCode);
        // The area code always comes from AppConstants.defaultCode and never from the caller.
        params.put("areaCode", AppConstants.defaultCode);

        addSubscribe(model.getServiceItemList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ServiceItemListModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ServiceItemListModel>> response) throws Exception {
                        dismissDialog();
                        // Set before the code check, so a server-side failure shows as state 1
                        // rather than state 2.
                        pageState.set(1);

                        // Any code other than 0 counts as a failure and goes to ErrorHandler.
                        // Items keep their previous rows because the clear below is not reached.
                        if (response.getCode() != 0) {
                            //失败
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // Cleared only on success, so each successful load replaces the list. Null
                        // or empty data leaves the list empty.
                        items.clear();
                        if (response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                ServiceItemListModel serviceItemListModel = response.getData().get(i);
                                // Each row receives this view model, giving it access to the
                                // parent's public members.
                                ServicePersonItemViewModel serviceItemViewModel = new ServicePersonItemViewModel(ServicePersonListViewModel.this, serviceItemListModel);
                                items.add(serviceItemViewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        pageState.set(2);
                        // Only a ResponseThrowable produces a toast and an ErrorHandler call. Any
                        // other error just sets state 2.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // For a stream that emits and then completes, this dismisses the dialog a
                        // second time after onNext.
                        dismissDialog();
                    }
                }));
    }


    /**
     * 初始化toolbar
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("项目列表");
    }

    /**
     * @param moduleItemName 模块名称
     * @param moduleItemCode 模块编码
     */
    public void saveEvent(String moduleItemName, String moduleItemCode) {
        // true reports under the personal-service module M008, and false under the
        // enterprise-service module M009. The app name and code pass through unchanged.
        if (isPerson) {
            EventReportHelper.saveEvent("个人服务", "M008", eventAppName, eventAppCode, moduleItemName, moduleItemCode);
        } else {
            EventReportHelper.saveEvent("企业服务", "M009", eventAppName, eventAppCode, moduleItemName, moduleItemCode);
        }
    }

    public void setTitle(String name) {
        setTitleText(name);
    }
}
