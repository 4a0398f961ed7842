/*
 * Loads and holds the service list for one tab, personal or enterprise, as item view models bound
 * to a row layout. getServiceList sends topicType P or C based on isPersonal, which the fragment
 * sets before the first call. On a reply with code 0 it fills items from either the personals or
 * the lawers list of the response. Each success, error or completion fires refreshEvent so the
 * fragment can stop its refresh spinner. Event reports take their module label and code from the
 * same isPersonal flag.
 */
package com.galdara.zsd.ui.service.person;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.ServiceListModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ToastUtils;
import unnamed.ServicePersonItemViewModel;
import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.EventReportHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import io.reactivex.disposables.Disposable;

/**
 * 个人服务、企业服务
 */
public class ServicePersonViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * 0 before the first reply, 1 after any reply including one with a failed code, 2 after an
     * error.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    /**
     * Defaults to personal; the fragment overwrites it from its tab index before loading.
     */
    public ObservableField<Boolean> isPersonal = new ObservableField<>(true); //tab切换
    public ObservableList<ServicePersonItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ServicePersonItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_person);

    public ServicePersonViewModel(@NonNull Application application, SmartCityApiService httpApiService) {
        super(application, httpApiService);
    }

    public static class RefreshEvents {
        /**
         * Fired with no payload; the fragment only listens for the signal.
         */
        public MutableLiveEvent refreshEvent = new MutableLiveEvent<Object>();
    }

    public RefreshEvents refreshEvents = new RefreshEvents();

    /***
     * 刷新事件
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh reuses the same request with the current tab's topicType and shows
            // no dialog.
            getServiceList();
        }
    });

    /**
     * 查询服务列表
     * 参数：topicType   String个人服务：P，机构服务：C
     */
    public void getServiceList() {
        Map<String, Object> map = new HashMap<>();
        //个人、企业
        if (isPersonal.get()) {
            map.put("topicType", "P");
        } else {
            map.put("topicType", "C");
        }

        addSubscribe(model.getServiceList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Nothing happens at subscribe; for the first load the fragment shows the
                    // loading dialog instead.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ServiceListModel>>() {
                    @Override
                    public void accept(BaseResponse<ServiceListModel> response) throws Exception {
                        loadState.set(1);
                        dismissDialog();
                        // Fired before the code check, so a refresh whose reply has a failed code
                        // still stops the spinner.
                        refreshEvents.refreshEvent.call();

                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Cleared only on code 0, so null or empty data for the tab leaves the
                        // list empty.
                        items.clear();
                        //个人
                        if (isPersonal.get()) {
                            // The personal tab reads only the personals list of the response.
                            if (response.getData() != null && response.getData().getPersonals() != null && response.getData().getPersonals().size() > 0) {
                                for (int i = 0; i < response.getData().getPersonals().size(); i++) {
                                    ServiceItemModel model = response.getData().getPersonals().get(i);
                                    ServicePersonItemViewModel item = new ServicePersonItemViewModel(ServicePersonViewModel.this, model);
                                    items.add(item);
                                }
                            }
                        } else {
                            // The enterprise tab reads the lawers list of the same response; two
                            // entries there give two rows.
                            if (response.getData() != null && response.getData().getLawers() != null && response.getData().getLawers().size() > 0) {
                                for (int i = 0; i < response.getData().getLawers().size(); i++) {
                                    ServiceItemModel model = response.getData().getLawers().get(i);
                                    ServicePersonItemViewModel item = new ServicePersonItemViewModel(ServicePersonViewModel.this, model);
                                    items.add(item);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadState.set(2);
                        dismissDialog();
                        refreshEvents.refreshEvent.call();
                        // Only ResponseThrowable errors get a toast and a handler call; other
                        // throwables just set state 2.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        // Completion fires the event again, so a successful load signals twice:
                        // once from the reply and once here.
                        refreshEvents.refreshEvent.call();
                    }
                }));
    }

    /***
     * 保存埋点日志
     * @param eventCode
     * @param eventName
     */
    public void saveEvent(String eventCode, String eventName) {
        // Reports with the app name and code passed as null.
        saveEvent(eventCode, eventName, null, null);
    }

    /***
     * 保存埋点日志
     * @param eventCode
     * @param eventName
     * @param eventAppName
     * @param eventAppCode
     */
    public void saveEvent(String eventCode, String eventName, String eventAppName, String eventAppCode) {
        // Personal gives label and code M008, enterprise gives M009; here the event code and name
        // come before the app name and code.
        if (isPersonal.get()) {
            EventReportHelper.saveEvent("个人服务", "M008", eventCode, eventName, eventAppName, eventAppCode);
        } else {
            EventReportHelper.saveEvent("企业服务", "M009", eventCode, eventName, eventAppName, eventAppCode);
        }
    }
}
