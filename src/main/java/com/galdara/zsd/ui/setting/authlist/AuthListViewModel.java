/*
 * Backs the authorization list screen. getAuthList requests all authorizations with an empty
 * parameter map, wraps each returned model in an AuthAppItemViewModel held in items, and
 * itemBinding renders them with the item_authlist layout. loadState records whether the last
 * request got a response or failed, and refreshEvent tells the activity to end its refresh
 * animation. refreshCommand reruns getAuthList, and saveEvent reports events with the app name and
 * code that the activity set.
 */
package com.galdara.zsd.ui.setting.authlist;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.AuthListModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Action;
import unnamed.AuthAppItemViewModel;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

/**
 * Describe: 授权列表
 */
public class AuthListViewModel extends ToolbarViewModel<SmartCityApiService> {

    public String eventAppName;
    public String eventAppCode;
    /**
     * Starts at 0 before any load. It becomes 1 as soon as a response arrives, even one with a
     * non-zero code, and 2 only when the stream errors.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);//加载状态 1：成功；2：失败

    public ObservableList<AuthAppItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<AuthAppItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_authlist);

    /**
     * The activity observes its signal and stops the refresh layout each time the signal is
     * called.
     */
    public RefreshEvent refreshEvent = new RefreshEvent();

    //事件
    public static class RefreshEvent {
        public MutableLiveEvent signal = new MutableLiveEvent();
    }

    //刷新监听
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getAuthList();
        }
    });

    public AuthListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //封装一个标题的ViewModel
        initToolbar();
    }


    //查询授权列表
    public void getAuthList() {
        // The map is sent empty, so the request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(model.getAuthList(map)
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())          //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<AuthListModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<AuthListModel>> response) throws Exception {
                        // State and signal are updated before the code check, so a failed code
                        // still counts as loaded and still ends the refresh animation.
                        loadState.set(1);
                        dismissDialog();
                        refreshEvent.signal.call();
                        if (response.getCode() == 0) {//请求成功
                            // Items are replaced only on code 0. For example, if a refresh returns
                            // two models where there were five, the list drops to those two, and a
                            // null or empty list leaves it empty.
                            items.clear();
                            if (response.getData() != null && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    // Each item receives a reference to this view model together
                                    // with its own model.
                                    AuthAppItemViewModel viewModel = new AuthAppItemViewModel(AuthListViewModel.this, response.getData().get(i));
                                    items.add(viewModel);
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the items are left untouched, so the previous list stays on
                        // screen.
                        loadState.set(2);
                        dismissDialog();
                        refreshEvent.signal.call();
                        // Only ResponseThrowable errors are shown as a toast and passed to
                        // ErrorHandler.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //网络请求完成之后调用
                        dismissDialog();
                        // Completion calls the signal again after the success callback has already
                        // called it.
                        refreshEvent.signal.call();
                    }
                }));

    }


    /**
     * 初始化标题栏
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("授权列表");
    }

    public void saveEvent(String text) {//保存事件
        // Uses the same fixed arguments as saveEvent on the detail screen.
        EventReportHelper.saveEvent("个人", "M002", eventAppName, eventAppCode, "授权管理", "FZ10011", text);
    }
}
