/*
 * Drives the background change: uploadFile posts the image, and a successful response with a
 * non-empty path leads to updateUserDynamicInfo for the signed-in user. That update shows a
 * progress dialog, then broadcasts MSG_REFRESH_DYNAMIC_INFO and closes the screen on success. Both
 * requests are kept through addSubscribe, and toggleEventCommand flips permissionEvent, which the
 * activity observes to start photo selection.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicbg;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.UpFileModel;
import com.galdara.zsd.request.UpdateUserDynamicInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import okhttp3.MultipartBody;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class LifeDynamicBgViewModel extends ToolbarViewModel<SmartCityApiService> {

    //UI事件
    public UiEvents uiEvents = new UiEvents();

    /**
     * Current background address set by the activity from its intent extra; stays null when none
     * was passed.
     */
    public ObservableField<String> backgroundUrl = new ObservableField<>();
    /**
     * Becomes true once the activity loads a picked photo into the crop view; nothing here resets
     * it.
     */
    public ObservableField<Boolean> imageSelected = new ObservableField<>(false);


    public BindingCommand toggleEventCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null value becomes true and later taps alternate true, false, true, so each tap
            // posts a new value; the activity's observer ignores the value and only reacts to the
            // change.
            uiEvents.permissionEvent.setValue(uiEvents.permissionEvent.getValue() == null ? true : !uiEvents.permissionEvent.getValue());
        }
    });


    public LifeDynamicBgViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        initToolbar();
    }

    public void initToolbar() {
        // All toolbar extras are hidden, including the left finish control, leaving only the
        // title.
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);

        setTitleText("更改个人背景");

    }

    /*
     * 更新用户动态信息
     */
    public void updateUserDynamicInfo(UpdateUserDynamicInfoRequest request) {
        addSubscribe(model.updateUserDynamicInfo(request)
                .compose(RxUtils.schedulersTransformer())              //线程调度
                .compose(RxUtils.exceptionTransformer())                 // 网络错误的异常转换
                .doOnSubscribe(this)                                     // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened here is dismissed on every path below: success, either
                        // failure branch, error and completion.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        // A non-zero code is a business failure: ErrorHandler reports it, and the
                        // screen stays open.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // The refresh message goes out before finish so listeners elsewhere can
                        // reload the user's dynamic info with the new background.
                        Messenger.getDefault().sendNoMsg("MSG_REFRESH_DYNAMIC_INFO");
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors get a toast and ErrorHandler handling; any
                        // other throwable ends the request with no message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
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


    /*
     * 上传文件
     */
    public void uploadFile(MultipartBody.Part part) {
        // No progress dialog is shown during the upload itself; it appears only when the profile
        // update starts.
        addSubscribe(model.uploadFile(part)
                .compose(RxUtils.schedulersTransformer())              //线程调度
                .compose(RxUtils.exceptionTransformer())                 // 网络错误的异常转换
                .doOnSubscribe(this)                                     // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UpFileModel>>() {
                    @Override
                    public void accept(BaseResponse<UpFileModel> response) throws Exception {
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // A missing body or empty path stops the chain without a message, so the
                        // profile is not changed.
                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getPath())) {
                            return;
                        }
                        //更改用户背景图片
                        UpdateUserDynamicInfoRequest request = new UpdateUserDynamicInfoRequest();
                        // The update targets the user currently held by UserManager, with the
                        // uploaded file's path as the new background.
                        request.userId = UserManager.getInstance().getId();
                        request.backgroundImageUrl = response.getData().getPath();

                        updateUserDynamicInfo(request);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }


    public static class UiEvents {
        /**
         * Single event stream observed by the activity; set only by toggleEventCommand.
         */
        public MutableLiveEvent<Boolean> permissionEvent = new MutableLiveEvent<>();
    }

}
