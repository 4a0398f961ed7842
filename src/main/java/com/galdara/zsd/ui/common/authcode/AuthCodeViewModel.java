/*
 * Holds the consent page's state and decides what result the caller receives. codeModel supplies
 * the scopes shown through scopeItems and the code to confirm. h5Model supplies client_id, scope
 * and state, and uuid is added to the request only when non-empty. Closing posts an
 * AppAuthCodeBean with just the state. Agreeing calls agreeAuth, and a successful reply posts a
 * bean with both code and state and then finishes the page. The activity fills the public fields
 * from intent extras and then calls initDataList.
 */
package com.galdara.zsd.ui.common.authcode;

import unnamed.EventBus;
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
import com.galdara.zsd.bean.AppAuthCodeBean;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.request.AgreeAuthRequest;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;

/**
 * 授权码页
 */
public class AuthCodeViewModel extends BaseViewModel<SmartCityApiService> {
    //授权码model
    public ObservableField<AuthCodeModel> codeModel = new ObservableField<>();
    //授权范围列表
    public ObservableList<ScopeItemViewModel> scopeItems = new ObservableArrayList<>();
    /**
     * Each scope row binds its ScopeItemViewModel to the viewModel variable of item_authcode.
     */
    public ItemBinding<ScopeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_authcode);
    //h5授权码model
    public H5AuthCodeModel h5Model;
    //登录唯一标识
    public String uuid;

    public AuthCodeViewModel(Application application, SmartCityApiService model) {
        super(application, model);
    }

    //关闭页面
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This is a cancel result: state is copied from h5Model when one was passed, and code
            // is left unset.
            AppAuthCodeBean appAuthCodeBean = new AppAuthCodeBean();
            if (h5Model != null) {
                //h5的state
                appAuthCodeBean.state = h5Model.getState();
            }
            //发送事件
            EventBus.getDefault().post(appAuthCodeBean);
            finish();
        }
    });

    //同意按钮
    public BindingCommand agreeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This delegates to agreeAuth, which does nothing when h5Model is null.
            agreeAuth();
        }
    });


    /**
     * 同意授权
     */
    public void agreeAuth() {
        // Without h5Model there is no client_id, scope or state to send, so no request is made and
        // the page stays open.
        if (h5Model == null) return;
        AgreeAuthRequest agreeRequest = new AgreeAuthRequest();
        agreeRequest.client_id = h5Model.getClient_id();
        agreeRequest.scope = h5Model.getScope();
        agreeRequest.code = codeModel.get().getCode();
        // uuid is only assigned when non-empty; otherwise the request keeps whatever default
        // AgreeAuthRequest gives it.
        if (!TextUtils.isEmpty(uuid)) {
            agreeRequest.uuid = uuid;
        }
        // The dialog appears on subscribe, and each of the three handlers below hides it again.
        addSubscribe(model.agreeAuth(agreeRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        // On a non-zero code the response goes to ErrorHandler.responseFail and
                        // the page stays open, so the user can agree again or close.
                        if (response.getCode() != 0) {
                            //错误处理
                            ErrorHandler.responseFail(response,true);
                            return;
                        }

                        // The success result pairs the confirmed code with the H5 state. h5Model
                        // was already checked for null before the request was sent.
                        AppAuthCodeBean appAuthCodeBean = new AppAuthCodeBean();
                        appAuthCodeBean.code = codeModel.get().getCode();
                        //h5的state
                        appAuthCodeBean.state = h5Model.getState();
                        //发送事件
                        EventBus.getDefault().post(appAuthCodeBean);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable is shown to the user, and in every failure case
                        // the page remains open.
                        if (throwable instanceof ResponseThrowable) {
                            //错误提示
                            ToastUtils.showShort(((ResponseThrowable)throwable).message);
                            //统一进行错误处理
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    /**
     * 初始化内容列表
     */
    public void initDataList() {
        // Returns early on a null model or a null or empty scope list. Otherwise scopeItems is
        // cleared and refilled, so a second call does not add every scope again.
        if (codeModel.get() == null || codeModel.get().getScopes() == null || codeModel.get().getScopes().size() <= 0) {
            return;
        }

        // For a model with three scopes, scopeItems ends with three item view models in the
        // scopes' order. Each one is built from this view model and its scope.
        scopeItems.clear();
        for (int i = 0; i < codeModel.get().getScopes().size(); i++) {
            ScopeItemViewModel itemViewModel = new ScopeItemViewModel(this, codeModel.get().getScopes().get(i));
            scopeItems.add(itemViewModel);
        }

    }

}
