/*
 * Backs the avatar screen: toolbar setup, event reporting and a two-step save. uploadFile posts
 * the clipped image. Only when the reply has code 0 and a non-empty path does it build an
 * UpdateUserInfoRequest and call updateUserInfo, which sends MSG_REFRESH_USERINFO and closes the
 * screen on success. saveAvatarCommand uploads nothing itself; it reports the event and fires
 * saveDone so the activity opens the photo picker.
 */
package com.galdara.zsd.ui.userinfo.avatar;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import okhttp3.MultipartBody;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class AvatarViewModel extends ToolbarViewModel<SmartCityApiService> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<Boolean> avatarPicked = new ObservableField<>(false);
    public AvatarState avatarState = new AvatarState();
    /**
     * Set by AvatarActivity from intent extras before saveEvent uses them; null when the extras
     * are missing.
     */
    public String eventAppName;
    public String eventAppCode;

    public static class AvatarState {
        public MutableLiveEvent<Boolean> saveDone = new MutableLiveEvent<>();
    }

    public BindingCommand saveAvatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("更改头像");
            // Flips the value on each call (null or false to true, true to false), so the activity
            // sees every tap as a new change.
            avatarState.saveDone.setValue(avatarState.saveDone.getValue() == null || !avatarState.saveDone.getValue());
        }
    });

    public AvatarViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // The toolbar is configured in the constructor, so it is set once per ViewModel instance.
        initToolbar();
    }

    /**
     * 初始化Toolbar
     */
    public void initToolbar() {
        // Hides the right text, the right icon and the left finish control, leaving only the
        // title.
        setRightTextVisible(android.view.View.GONE);
        setRightIconVisible(android.view.View.GONE);
        setLeftFinishVisible(android.view.View.GONE);
        setTitleText("更改头像");
    }

    public void saveEvent(String eventName) {
        // Only eventName varies per call; the module and page names and their codes are fixed for
        // this screen.
        EventReportHelper.saveEvent("个人", "M002", eventAppName, eventAppCode, "我的头像", "FZ10021", eventName);
    }

    public void updateUserInfo(UpdateUserInfoRequest request) {
        addSubscribe(
                model.updateUserInfo(request)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this).doOnSubscribe(disposable -> {
                            // The loading dialog is shown only for the profile update, not for the
                            // upload before it. Every outcome dismisses it, and onComplete
                            // dismisses it as well.
                            showDialog();
                        }).subscribe(responseData -> {
                            dismissDialog();
                            // A non-zero code is passed to ErrorHandler.responseFail, and the
                            // screen stays open.
                            if (responseData.getCode() != 0) {
                                ErrorHandler.responseFail(responseData, true);
                                return;
                            }
                            // Tells other subscribers to reload user info before this screen
                            // finishes.
                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                            finish();
                        }, throwable -> {
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }, () -> dismissDialog()));
    }

    public void uploadFile(MultipartBody.Part file) {
        addSubscribe(
                model.uploadFile(file)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this).doOnSubscribe(disposable -> {
                        }).subscribe(responseData -> {
                            if (responseData.getCode() != 0) {
                                ErrorHandler.responseFail(responseData, true);
                                return;
                            }
                            // A successful reply without a path ends the flow with no update call
                            // and no message.
                            if (responseData.getData() != null && !TextUtils.isEmpty(responseData.getData().getPath())) {
                                UpdateUserInfoRequest request = new UpdateUserInfoRequest();
                                request.avatar=responseData.getData().getPath();
                                updateUserInfo(request);
                            }
                        }, throwable -> {
                            // Only ResponseThrowable errors are shown to the user; other errors
                            // end without a message.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }, () -> {
                        }));
    }
}
