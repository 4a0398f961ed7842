/*
 * Loads the department (organization) list for the current area and exposes it to the data-bound
 * list. getServiceList is started by the fragment on first visibility, by reloadCommand, and by a
 * location-change message. Each call sends AppConstants.defaultCode as areaCode. On a code-0
 * response it replaces items with one ServiceOrganizationViewModel per organization. A loading
 * dialog is shown when the request subscribes, and pageState and finishRefreshEvent report the
 * result to the view.
 */
package com.galdara.zsd.ui.service.department;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.HomeOrganizationsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

/**
 * @Description: 部门服务
 */
public class ServiceDepartmentViewModel extends BaseViewModel<SmartCityApiService> {
    //界面状态
    public ObservableField<Integer> pageState = new ObservableField<>(0);
    //列表
    public ObservableList<ServiceOrganizationViewModel> items = new ObservableArrayList<>();
    /**
     * Each organization row is inflated from item_service_department, with its view model bound to
     * the layout's viewModel variable.
     */
    public ItemBinding<ServiceOrganizationViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_department);
    //UI事件
    public ServiceDepartmentUiEvents uiEvents = new ServiceDepartmentUiEvents();

    /**
     * Holds only finishRefreshEvent, which carries no value; the fragment observes it to stop the
     * refresh spinner.
     */
    public static class ServiceDepartmentUiEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent<>();
    }
    //重新加载命令
    public BindingCommand reloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getServiceList();
        }
    });

    public ServiceDepartmentViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //注册定位变更消息
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                getServiceList();
            }
        });
    }
    public void getServiceList() {
        Map<String,Object> map= new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        addSubscribe(model.getOrganizationList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Showing the dialog here gives every trigger a loading dialog, including
                        // reload and location change.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<HomeOrganizationsModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<HomeOrganizationsModel>> listBaseResponse) throws Exception {
                        // Any parsed response sets pageState to 1 and ends the dialog and spinner
                        // before the code is looked at.
                        pageState.set(1);
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        if (listBaseResponse.getCode()!=0) {
                            // Failure codes go to ErrorHandler.responseFail, and the method
                            // returns before items.clear(), so rows already shown stay.
                            ErrorHandler.responseFail(listBaseResponse,true);
                            return;
                        }
                        // The list is rebuilt only on success, in response order. For example,
                        // five organizations give five rows, and null or empty data gives none.
                        items.clear();
                        if (listBaseResponse.getData() != null&&listBaseResponse.getData().size()>0) {
                            for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                ServiceOrganizationViewModel itemViewModel = new ServiceOrganizationViewModel(ServiceDepartmentViewModel.this, listBaseResponse.getData().get(i));
                                items.add(itemViewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // pageState 2 marks a failed request. A ResponseThrowable also shows its
                        // message as a toast and is passed to ErrorHandler.
                        pageState.set(2);
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable)throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion repeats the dismissal and refresh event that the success
                        // handler already made.
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                    }
                })
        );
    }
    /**
     * Two-argument form for top-level entries; the parent title and code are sent as null.
     */
    public void saveEvent(String title,String bizCode){
        saveEvent(title,bizCode,null,null);
    }
    /**
     * Every event is filed under the section title 部门服务 and code M010, together with the entry's
     * own title and bizCode and its optional parent.
     */
    public void saveEvent(String title,String bizCode,String parentTitle,String parentCode){
        EventReportHelper.saveEvent("部门服务", "M010", title, bizCode,parentTitle,parentCode);
    }
}
