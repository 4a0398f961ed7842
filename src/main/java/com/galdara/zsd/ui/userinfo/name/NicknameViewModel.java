/*
 * Backs the nickname form. The constructor fills nickname from UserManager's cached info.
 * saveCommand rejects empty input, records a report event and sends an UpdateUserInfoRequest with
 * only nickName set. On response code 0 it broadcasts MSG_REFRESH_USERINFO through Messenger and
 * finishes. The cached user info in UserManager is not changed here.
 */
package com.galdara.zsd.ui.userinfo.name;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.Messenger;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class NicknameViewModel extends ToolbarViewModel<SmartCityApiService> {
    public ObservableField<String> nickname = new ObservableField<>();

    /**
     * Assigned by NicknameActivity after construction, so they are still null while the
     * constructor runs.
     */
    public String appName;
    public String appCode;
    //清空昵称
    public BindingCommand clearNicknameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            nickname.set("");
        }
    });
    //保存修改
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(nickname.get())) {
                ToastUtils.showLong("请输入昵称");
                return;
            }
            // The event is recorded before the request starts, so it is logged even when the
            // update later fails.
            saveEvent("修改昵称");
            UpdateUserInfoRequest request = new UpdateUserInfoRequest();
            // Only nickName is set. The request's other fields keep their default values.
            request.nickName = nickname.get();
            updateUserInfo(request);
        }
    });

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("修改昵称");
    }

    public void saveEvent(String content) {
        EventReportHelper.saveEvent("个人", "M002", appName, appCode, "昵称", "FZ10022", content);
    }

    public NicknameViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
        //获取昵称
        if (UserManager.getInstance().getInfo() != null) {
            nickname.set(UserManager.getInstance().getInfo().getNickName());
        }

    }


    public void updateUserInfo(UpdateUserInfoRequest request) {
        addSubscribe(model.updateUserInfo(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe((disposable) -> {
                    showDialog();
                })
                .subscribe((baseResponse) -> {
                    dismissDialog();
                    if (baseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(baseResponse, true);
                        return;
                    }
                    // The message carries no payload and is sent before finish(), so anything
                    // registered for this token can reload the user info.
                    Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                    finish();
                }, (throwable) -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> dismissDialog()));
    }

}
