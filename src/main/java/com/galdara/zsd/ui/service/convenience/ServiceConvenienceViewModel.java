/*
 * Loads the convenience service groups for the current area and exposes them to the data-bound
 * list. getServiceList is started by the fragment on first visibility, by reloadCommand, and by a
 * location-change message. Each call sends AppConstants.defaultCode as areaCode. On a code-0
 * response it replaces items with one group view model per returned group. pageState and uiEvents
 * carry the outcome back to the view, and item view models reach back through this object for
 * analytics and the mini program event.
 */
package com.galdara.zsd.ui.service.convenience;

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
import com.galdara.zsd.model.ConvenienceModel;
import com.galdara.zsd.model.ServiceItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ServiceConvenienceGroupItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

/**
 * @Description: 便民服务
 */
public class ServiceConvenienceViewModel extends BaseViewModel<SmartCityApiService> {
    //界面状态
    public ObservableField<Integer> pageState = new ObservableField<>(0);
    //列表
    public ObservableList<ServiceConvenienceGroupItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each group row is inflated from item_service_convenience, with the group view model bound to
     * the layout's viewModel variable.
     */
    public ItemBinding<ServiceConvenienceGroupItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_convenience);
    //UI事件
    public ServiceConvenienceUiEvents uiEvents = new ServiceConvenienceUiEvents();

    /**
     * Event holders observed by the fragment. finishRefreshEvent carries no value and only stops
     * the refresh spinner. openMiniProgramEvent is set by item taps with the tapped service's
     * parameters.
     */
    public static class ServiceConvenienceUiEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<ServiceItemModel.ParamsBean> openMiniProgramEvent = new MutableLiveEvent<>();
    }
    //重新加载命令
    public BindingCommand reloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getServiceList();
        }
    });

    public ServiceConvenienceViewModel(Application application, SmartCityApiService apiService) {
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
        addSubscribe(model.getConvenienceList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ConvenienceModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ConvenienceModel>> listBaseResponse) throws Exception {
                        // Any response, even one with a nonzero code, sets pageState to 1 and
                        // closes the dialog and refresh spinner before the code is checked.
                        pageState.set(1);
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        // A nonzero code shows the server message, if there is one, and returns
                        // before items.clear(), so the list shown before stays on screen.
                        if (listBaseResponse.getCode()!=0) {
                            if(!TextUtils.isEmpty(listBaseResponse.getMsg())){
                                ToastUtils.showShort(listBaseResponse.getMsg());
                            }
                            return;
                        }
                        // The list is cleared only on success, then rebuilt in response order. For
                        // example, three groups in data give three rows, and null or empty data
                        // leaves the list empty.
                        items.clear();
                        if (listBaseResponse.getData() != null&&listBaseResponse.getData().size()>0) {
                            for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                ServiceConvenienceGroupItemViewModel itemViewModel = new ServiceConvenienceGroupItemViewModel(ServiceConvenienceViewModel.this, listBaseResponse.getData().get(i));
                                items.add(itemViewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // pageState 2 marks a failed request. Only a ResponseThrowable gets a
                        // toast and is passed to ErrorHandler; any other throwable just changes
                        // the state.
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
                        // Runs on completion. After a success, it repeats the dialog dismissal and
                        // refresh event that the success handler already made.
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                    }
                })
        );
    }
    /**
     * Reports a tap on a top-level service. The parent title and code are sent as null, and the
     * event is filed under the section code M005.
     */
    public void saveEvent(String title,String bizCode){
        saveEvent(title,bizCode,null,null);
    }
    /**
     * The parent title and code identify the group a service belongs to; either may be null. Every
     * event from this page uses the same section title and code M005.
     */
    public void saveEvent(String title,String bizCode,String parentTitle,String parentCode){
        EventReportHelper.saveEvent("便民服务", "M005", title, bizCode,parentTitle,parentCode);
    }
}
