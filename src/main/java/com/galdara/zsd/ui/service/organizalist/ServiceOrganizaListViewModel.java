/*
 * Backs the organization item list screen: it fetches items for one organization, wraps each in an
 * item view model bound to a row layout, and holds state for a two-choice popup.
 * getOrganizaItemList sends the organization code as orgId, shows a dialog while subscribing, and
 * replaces the list only when the reply has code 0. Both popup commands read urlPrefix, itemName
 * and eventExtra, so those must be set before the popup is used. Event reports use eventAppName
 * and eventAppCode, which the activity sets from its intent.
 */
package com.galdara.zsd.ui.service.organizalist;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemListModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ServiceOrganizaItemViewModel;
import unnamed.ToastUtils;
import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.EventReportHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import io.reactivex.disposables.Disposable;

public class ServiceOrganizaListViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * 0 before the first reply, 1 after any reply including one with a failed code, 2 after an
     * error.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    /**
     * Also read by the activity's back key handling, which closes the popup instead of leaving the
     * screen.
     */
    public ObservableField<Boolean> popupVisible = new ObservableField<>(false); //是否弹出
    public ObservableList<ServiceOrganizaItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row binds its item view model to the layout's viewModel variable.
     */
    public ItemBinding<ServiceOrganizaItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_organizalist);
    /**
     * The popup commands append "1" or "2" to this to build the page URL.
     */
    public String urlPrefix;
    public String itemName;
    /**
     * Passed as the event name when a popup option opens a page, while itemName serves as both
     * title and event code.
     */
    public String eventExtra;

    public String eventAppName;
    public String eventAppCode;


    public ServiceOrganizaListViewModel(@NonNull Application application, SmartCityApiService httpApiService) {
        super(application, httpApiService);
        // Gives a default title, so a screen opened without an organization model still shows one.
        initToolbar();
    }

    /**
     * 查询项目列表
     *
     * @param organizationCode
     */
    public void getOrganizaItemList(String organizationCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", organizationCode);

        // doOnSubscribe(this) hands the Disposable to the view model itself, which therefore acts
        // as a Consumer of it.
        addSubscribe(model.getOrganizaItemList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog appears at subscribe time, before the request goes
                        // out.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ServiceItemListModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ServiceItemListModel>> response) throws Exception {
                        // Set before the code check, so a reply with a failed code still ends the
                        // loading state.
                        loadState.set(1);
                        dismissDialog();

                        // Any non-zero code is reported through ErrorHandler and leaves the
                        // previous items untouched.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Cleared only on code 0, so null or empty data shows an empty list; three
                        // models in the reply give three rows in the same order.
                        items.clear();
                        if (response.getData()!=null && response.getData().size()>0){
                            for (int i = 0; i < response.getData().size(); i++) {
                                ServiceItemListModel model=response.getData().get(i);
                                // Each row gets this view model, giving it access to the public
                                // popup fields and startH5.
                                ServiceOrganizaItemViewModel item=new ServiceOrganizaItemViewModel(ServiceOrganizaListViewModel.this,model);
                                items.add(item);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadState.set(2);
                        dismissDialog();
                        // Only ResponseThrowable errors get a toast and a handler call; other
                        // throwables just set state 2 and close the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on completion, after the success callback has already closed the
                        // dialog.
                        dismissDialog();
                    }
                }));
    }

    /**
     * 初始化toolbar
     */
    public void initToolbar() {
        //设置标题
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        // Replaced by setTitle when the activity has an organization model.
        setTitleText("项目列表");
    }

    //关闭pop弹窗点击事件
    public BindingCommand closePopupCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            popupVisible.set(false);
        }
    });

    //弹窗第一项点击事件
    public BindingCommand firstItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            popupVisible.set(false);
            // Option one: the URL is urlPrefix plus "1", so a prefix of "page?type=" gives
            // "page?type=1".
            startH5(urlPrefix + "1", itemName,itemName,eventExtra);
        }
    });

    //弹窗第二项点击事件
    public BindingCommand secondItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            popupVisible.set(false);
            // Option two differs from option one only in the appended "2".
            startH5(urlPrefix + "2", itemName,itemName,eventExtra);
        }
    });

    /***
     * 保存埋点日志
     * @param eventCode
     * @param eventName
     */
    public void saveEvent(String eventCode, String eventName) {
        // Fixed module label and code M010, followed by the activity-supplied app name and code,
        // then this event's code and name.
        EventReportHelper.saveEvent("部门服务", "M010", eventAppName, eventAppCode, eventCode, eventName);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        setTitleText(title);
    }
    /**
     * 跳转并携带参数
     * */
    public void startH5(String url,String title,String eventCode, String eventName){
        Bundle bundle=new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // The same report fields as saveEvent are serialized to JSON and passed to the web view
        // screen instead of being saved here.
        bundle.putString("eventReportJson", EventReportHelper.getEventReportJson("部门服务", "M010", eventAppName, eventAppCode, eventCode, eventName));
        startActivity(WebviewActivity.class,bundle);
    }
}
