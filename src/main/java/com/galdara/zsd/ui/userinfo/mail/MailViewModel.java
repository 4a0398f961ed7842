/*
 * Backs the email form. MailActivity fills temporaryConfiguration and email, and the layout drives
 * clearEmailCommand and saveCommand. saveCommand checks the input and builds a new
 * TemporaryConfigurationModel in which only the email is new. updateEmail sends that model and
 * closes the screen when the response code is 0.
 */
package com.galdara.zsd.ui.userinfo.mail;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.TemporaryConfigurationModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.RegexUtils;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class MailViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Set by MailActivity from the Intent extra. saveCommand copies dept and desc from it, so it
     * has to be non-null before a save.
     */
    public ObservableField<TemporaryConfigurationModel> temporaryConfiguration = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();

    public BindingCommand clearEmailCommand = new BindingCommand(() -> {
        email.set("");
    });
    public BindingCommand saveCommand = new BindingCommand(() -> {
        // Null or empty input stops here with a prompt. Anything else, for example "abc", must
        // still pass RegexUtils.isEmail before a request is made.
        if (TextUtils.isEmpty(email.get())) {
            ToastUtils.showLong("请输入邮箱");
            return;
        }
        //校验邮箱
        if (!RegexUtils.isEmail(email.get())) {
            ToastUtils.showLong("请检查邮箱格式是否正确");
            return;
        }
        // Builds a fresh model instead of changing the passed-in one. The id comes from the
        // logged-in user, so UserManager's info must be present at this point.
        TemporaryConfigurationModel temporaryConfigurationModel = new TemporaryConfigurationModel();
        temporaryConfigurationModel.setId(UserManager.getInstance().getInfo().getId());
        temporaryConfigurationModel.setEmail(email.get());
        temporaryConfigurationModel.setDept(temporaryConfiguration.get().getDept());
        temporaryConfigurationModel.setDesc(temporaryConfiguration.get().getDesc());
        updateEmail(temporaryConfigurationModel);
    });

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("修改邮箱");
    }

    public MailViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    /**
     * doOnSubscribe(this) hands the Disposable to the base view model. The dialog opens on
     * subscribe and is closed on success, error and completion. A non-zero code goes to
     * ErrorHandler and keeps the screen open.
     */
    public void updateEmail(TemporaryConfigurationModel temporaryConfigurationModel) {
        addSubscribe(model.getTemporaryConfiguration(temporaryConfigurationModel)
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
                    finish();
                }, (throwable) -> {
                    dismissDialog();
                    // Only ResponseThrowable errors are shown as a toast. Any other error just
                    // closes the dialog.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> dismissDialog()));
    }

}
