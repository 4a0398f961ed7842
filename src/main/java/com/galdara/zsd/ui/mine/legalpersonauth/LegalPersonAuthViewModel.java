/*
 * Holds the state and network calls behind the legal-person authentication screen: observable
 * fields the layout binds to, a submit command, and two requests that authenticate or unbind a
 * record. In entry mode submitCommand checks the enterprise name and credit code and then calls
 * legalPersonAuth. In read-only mode it only raises showUnbindDialogEvent, and the activity's
 * confirmation dialog then calls legalPersonUnbind. Both requests show a loading dialog on
 * subscribe and hide it on success, error and completion. On a zero response code they broadcast
 * MSG_REFRESH_USERINFO, show a toast and close the screen.
 */
package com.galdara.zsd.ui.mine.legalpersonauth;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.LegalPersonListModel;
import com.galdara.zsd.request.LegalPersonAuthRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ToastUtils;
import unnamed.SmartCityApiService;
import unnamed.BindingAction;
import unnamed.MutableLiveEvent;
import unnamed.ErrorHandler;
import unnamed.BindingCommand;
import unnamed.Messenger;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import io.reactivex.disposables.Disposable;

/**
 * Description: <法人认证><br>
 */
public class LegalPersonAuthViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Starts false here, but the activity overwrites it from the intent, using true when the extra
     * is absent.
     */
    public ObservableField<Boolean> editMode = new ObservableField<>(false);

    /**
     * name and idNumber are filled by the activity and bound to the layout, but legalPersonAuth
     * sends neither of them.
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();
    public ObservableField<String> enterpriseName = new ObservableField<>();
    public ObservableField<String> creditCode = new ObservableField<>();

    /**
     * One-off events the activity observes; the observers shown ignore the Boolean payload.
     */
    public UiEvents uiEvents = new UiEvents();

    public LegalPersonAuthViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public static class UiEvents {
        public MutableLiveEvent<Boolean> dismissDialogEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> showUnbindDialogEvent = new MutableLiveEvent<>();
    }

    public void initToolbar() {
        //设置标题的文字
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("法人认证");
    }

    /**
     * 法人实名认证
     */
    public void legalPersonAuth() {
        // Only the enterprise name and unified social credit code go into the request;
        // submitCommand has already rejected either being empty.
        LegalPersonAuthRequest request = new LegalPersonAuthRequest();
        request.entName = enterpriseName.get();
        request.uniscId = creditCode.get();
        // Because this view model is passed to doOnSubscribe, it receives the Disposable itself
        // before the second consumer shows the loading dialog.
        addSubscribe(
                model.legalPersonAuth(request)
                        .compose(RxUtils.<BaseResponse<Object>>schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                        .doOnSubscribe(this)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog();
                            }
                        })
                        .subscribe(new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> listBaseResponse) throws Exception {
                                dismissDialog();
                                // A response code of 0 counts as success; any other code goes to
                                // ErrorHandler.responseFail and the screen stays open, so the user
                                // can submit again.
                                if (listBaseResponse.getCode() == 0) {
                                    // Broadcasts MSG_REFRESH_USERINFO with no payload before the
                                    // screen closes.
                                    Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                                    ToastUtils.showShort("认证成功");
                                    finish();
                                } else {
                                    ErrorHandler.responseFail(listBaseResponse, true);
                                }
                            }
                        }, throwable -> {
                            // An error ends the stream without running the completion action, so
                            // the dialog must be hidden here too; only ResponseThrowable instances
                            // get a toast with their message and go to ErrorHandler, while other
                            // throwables only hide the dialog.
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // On normal completion this runs after the success consumer, so
                                // dismissDialog is called a second time.
                                dismissDialog();
                            }
                        })
        );
    }

    /**
     * The activity sets this only in read-only mode, from the "model" intent extra; it stays null
     * in entry mode.
     */
    public LegalPersonListModel legalPersonModel;

    public void legalPersonUnbind() {
        // Without a passed record there is no id to send, so the call returns without a request.
        if (legalPersonModel == null) return;
        Map<String, Object> data = new HashMap<>();
        // The unbind request carries only the record's id, under the key "id".
        data.put("id", legalPersonModel.getId());
        addSubscribe(
                model.legalPersonUnbind(data)
                        .compose(RxUtils.<BaseResponse<Object>>schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                        .doOnSubscribe(this)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog();
                            }
                        })
                        .subscribe(new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> listBaseResponse) throws Exception {
                                dismissDialog();
                                // Handled the same way as legalPersonAuth: code 0 broadcasts the
                                // refresh message, shows a toast and closes the screen, and any
                                // other code goes to ErrorHandler.responseFail.
                                if (listBaseResponse.getCode() == 0) {
                                    Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                                    ToastUtils.showShort("解绑成功");
                                    finish();
                                } else {
                                    ErrorHandler.responseFail(listBaseResponse, true);
                                }
                            }
                        }, throwable -> {
                            // As in legalPersonAuth, the dialog is hidden on error, and only
                            // ResponseThrowable gets a toast and an ErrorHandler call.
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        })
        );
    }

    //点击事件
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // In read-only mode the button means unbind: it raises the event that the activity
            // turns into a confirmation dialog, and no request is sent until the user confirms.
            if (!editMode.get()) {
                uiEvents.showUnbindDialogEvent.setValue(true);
                return;
            }
            // Checks run in order and stop at the first empty field, so with both fields empty
            // only the enterprise-name toast appears; TextUtils.isEmpty treats null as empty,
            // which covers fields that were never set.
            if (TextUtils.isEmpty(enterpriseName.get())) {
                ToastUtils.showShort("请输入企业名称");
                return;
            }

            if (TextUtils.isEmpty(creditCode.get())) {
                ToastUtils.showShort("请输入统一社会信用代码");
                return;
            }

            legalPersonAuth();
        }
    });
}
