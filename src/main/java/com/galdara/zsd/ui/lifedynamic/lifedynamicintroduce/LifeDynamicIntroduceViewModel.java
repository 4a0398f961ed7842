/*
 * Holds the editable introduction and sends it to the server as the user's summary. The submit
 * command rejects empty text with a toast. Otherwise it builds an UpdateUserDynamicInfoRequest
 * with the current user id and passes it to updateUserDynamicInfo, which shows a progress dialog
 * while the call runs. A zero response code broadcasts MSG_REFRESH_DYNAMIC_INFO through Messenger
 * and finishes the screen. Other codes and ResponseThrowable errors go to ErrorHandler.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicintroduce;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.request.UpdateUserDynamicInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.Messenger;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class LifeDynamicIntroduceViewModel extends ToolbarViewModel<SmartCityApiService> {


    /**
     * Bound to the layout as viewModel.introduce; the activity fills it from its intent before the
     * user edits.
     */
    public ObservableField<String> introduce = new ObservableField<>();


    public BindingCommand submitCommand;

    public LifeDynamicIntroduceViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                introduce.set("");
            }
        });

        submitCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // isEmpty treats null and "" alike, so a missing intent extra and a cleared field
                // are both stopped here before any request is made.
                if (TextUtils.isEmpty(introduce.get())) {
                    ToastUtils.showLong("请输入个人简介");
                    return;
                }
                UpdateUserDynamicInfoRequest request = new UpdateUserDynamicInfoRequest();
                request.userId = UserManager.getInstance().getId();
                request.summary = introduce.get();
                updateUserDynamicInfo(request);
            }
        });

        initToolbar();

    }

    /**
     * Hides the right text, the right icon and the left finish control, leaving only the title.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("修改个人简介");
    }


    public void updateUserDynamicInfo(UpdateUserDynamicInfoRequest request) {
        // addSubscribe keeps the subscription with the view model. doOnSubscribe(this) hands the
        // disposable to this view model as a Consumer before the dialog is shown.
        addSubscribe(model.updateUserDynamicInfo(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> booleanBaseResponse) throws Exception {
                                   dismissDialog();
                                   // Only code 0 counts as success; any other code leaves the
                                   // screen open and lets ErrorHandler report the failure.
                                   if (booleanBaseResponse.getCode() == 0) {
                                       // Sent before finish, so screens listening for this message
                                       // can reload the changed summary.
                                       Messenger.getDefault().sendNoMsg("MSG_REFRESH_DYNAMIC_INFO");
                                       finish();
                                   } else {
                                       ErrorHandler.responseFail(booleanBaseResponse,true);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // Other throwables only close the dialog, with no message to the
                                // user.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                    ErrorHandler.responseThrowable(throwable);
                                }
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // Completion closes the dialog as well, so it is dismissed even
                                // when the stream ends without emitting a response.
                                dismissDialog();
                            }
                        }));
    }
}
