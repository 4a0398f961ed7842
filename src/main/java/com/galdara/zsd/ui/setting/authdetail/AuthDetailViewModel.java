/*
 * Backs the authorization detail screen. getAuthDetail fetches one authorization by clientId,
 * stores it in authInfo and turns each of its scopes into an item view model in scopeItems, which
 * itemBinding renders with the item_authdetail layout. removeCommand records an event and then
 * calls removeAuth with the loaded clientId, and a successful removal closes the page. Both
 * requests use the same chain: thread switching, error conversion, a loading dialog on subscribe,
 * and dismissal on success, error and completion. The activity sets eventAppName and eventAppCode,
 * and saveEvent reuses them.
 */
package com.galdara.zsd.ui.setting.authdetail;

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
import com.galdara.zsd.model.AuthListModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AuthScopeItemViewModel;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

/**
 * Describe: 授权详情
 */
public class AuthDetailViewModel extends ToolbarViewModel<SmartCityApiService> {

    public String eventAppName;
    public String eventAppCode;
    /**
     * Holds the last loaded authorization. It stays null until a response with code 0 and non-null
     * data arrives, and removeCommand reads its clientId from here.
     */
    public ObservableField<AuthListModel> authInfo = new ObservableField();

    /**
     * Holds one item per scope of authInfo and is rebuilt on every load that returns code 0.
     */
    public ObservableList<AuthScopeItemViewModel> scopeItems = new ObservableArrayList<>();
    public ItemBinding<AuthScopeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_authdetail);

    public BindingCommand removeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The event is saved before the check, so a tap is reported even when no detail has
            // loaded and nothing is removed.
            saveEvent("解除授权");
            // Removal is skipped when no detail has loaded or its clientId is empty, so this
            // command never passes an empty id to removeAuth.
            if (authInfo.get() != null && !TextUtils.isEmpty(authInfo.get().getClientId())) {
                removeAuth(authInfo.get().getClientId());
            }
        }
    });

    /**
     * The toolbar is configured once, as soon as the view model is constructed.
     */
    public AuthDetailViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //封装一个标题的ViewModel
        initToolbar();
    }


    //获取授权详情
    public void getAuthDetail(String clientId) {
        // The request body carries only clientId, and a null value from the intent is put in as
        // is.
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", clientId);
        addSubscribe(model.getAuthDetail(map)
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())          //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<AuthListModel>>() {
                    @Override
                    public void accept(BaseResponse<AuthListModel> response) throws Exception {
                        // The dialog is dismissed in each of the three callbacks, so it closes
                        // whether the stream ends with data, an error or completion.
                        dismissDialog();
                        if (response.getCode() == 0) {//请求成功
                            // The list is cleared only on code 0, so a failed code leaves the
                            // previous items and authInfo as they were. With code 0 and null data,
                            // the list ends up empty while authInfo keeps its old value.
                            scopeItems.clear();
                            if (response.getData() != null) {
                                authInfo.set(response.getData());
                                if (response.getData().getScopes() != null && response.getData().getScopes().size() > 0) {
                                    // For example, a response with three scopes yields three
                                    // AuthScopeItemViewModel entries in the same order, and each
                                    // one receives a reference to this view model.
                                    for (int i = 0; i < response.getData().getScopes().size(); i++) {
                                        AuthScopeItemViewModel viewModel = new AuthScopeItemViewModel(AuthDetailViewModel.this, response.getData().getScopes().get(i));
                                        scopeItems.add(viewModel);
                                    }
                                }
                            }
                        } else {
                            // Non-zero codes go to ErrorHandler.responseFail with true as the
                            // second argument.
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors produce a toast and reach ErrorHandler.
                        // Any other throwable just dismisses the dialog.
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
        setTitleText("授权详情");
    }

    //解除授权
    public void removeAuth(String clientId) {
        // Uses the same chain as getAuthDetail, but here the response payload is ignored and only
        // the code matters.
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", clientId);
        addSubscribe(model.removeAuth(map)
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())          //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() == 0) {//请求成功
                            // On code 0 the page is closed with finish, and this screen shows no
                            // confirmation of its own.
                            finish();
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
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
                    }
                }));

    }

    public void saveEvent(String text) {//保存事件
        // Only the text argument varies between calls. The fixed strings and the two app fields
        // are passed to EventReportHelper unchanged.
        EventReportHelper.saveEvent("个人", "M002", eventAppName, eventAppCode, "授权管理", "FZ10011", text);
    }

}
