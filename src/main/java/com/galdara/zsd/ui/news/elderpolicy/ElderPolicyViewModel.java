/*
 * Loads the list of policy tabs and tells the activity when it is ready to build the screen.
 * getPolicyTab asks the API service for the tabs. A success with a non-empty list rebuilds tabList
 * as a local "all" entry (id "0") followed by the server's tabs, then fires dataLoaded.
 * UiChangeEvents carries two events: dataLoaded from this class and tabSelected from the item view
 * models. The constructor sets up the toolbar.
 */
package com.galdara.zsd.ui.news.elderpolicy;

import android.app.Application;
import android.view.View;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.PolicyTabModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ElderPolicyViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Read directly by the activity, the pager adapter and the item view models. After a good
     * load, index 0 is always the local "all" entry.
     */
    public List<PolicyTabModel> tabList = new ArrayList<>();

    public UiChangeEvents uiEvents = new UiChangeEvents();

    public static class UiChangeEvents {
        public MutableLiveEvent<Boolean> dataLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<ElderPolicyItemViewModel> tabSelected = new MutableLiveEvent<>();
    }

    public ElderPolicyViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        initToolbar();
    }

    public void getPolicyTab() {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty parameter map. addSubscribe below registers the returned Disposable with
        // the base view model.
        Disposable subscribe = model.getElderPolicyTab(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<PolicyTabModel>>>() {

                    @Override
                    public void accept(BaseResponse<ArrayList<PolicyTabModel>> response) throws Exception {
                        if (response.getCode() == 0) {
                            // tabList is cleared before the size check, so a success with empty or
                            // null data leaves it empty and sends no dataLoaded event.
                            tabList.clear();
                            if(response.getData() != null && response.getData().size() > 0) {
                                PolicyTabModel model = new PolicyTabModel();
                                model.setName("全部");
                                model.setId("0");
                                tabList.add(model);
                                tabList.addAll(response.getData());
                                // Flips the value: null becomes true, true becomes false and false
                                // becomes true. The value changes on every load, so observers
                                // always get the event.
                                uiEvents.dataLoaded.setValue(uiEvents.dataLoaded.getValue() == null || !uiEvents.dataLoaded.getValue());
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable shows a toast and goes to ErrorHandler; any
                        // other error is ignored here.
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

        addSubscribe(subscribe);
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("政策宣传");
    }
}
