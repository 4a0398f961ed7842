/*
 * Backs the remark screen with two fields bound to the layout: the passed-in configuration and the
 * editable description. Clearing empties the description. Submitting builds a new configuration
 * from the signed-in user's id, the original email and dept, and the new description, then sends
 * it through the api service. A response code of 0 closes the screen, while other codes and
 * ResponseThrowable errors go to ErrorHandler. The progress dialog is shown on subscribe and
 * dismissed on success, error and completion.
 */
package com.galdara.zsd.ui.userinfo.remarks;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.TemporaryConfigurationModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class RemarksViewModel extends ToolbarViewModel<SmartCityApiService> {

    public ObservableField<TemporaryConfigurationModel> temporaryConfig = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();

    public RemarksViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // The toolbar is configured in the constructor, so its title and hidden buttons are set
        // before the layout binds.
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("修改备注");
    }

    //清空备注
    public BindingCommand clearCommand = new BindingCommand(() -> {
        description.set("");
    });

    //提交
    public BindingCommand submitCommand = new BindingCommand(() -> {
        // isEmpty treats null and "" alike, so submitting right after clearCommand shows the toast
        // and sends nothing.
        if (TextUtils.isEmpty(description.get())) {
            ToastUtils.showLong("请输入备注");
            return;
        }
        TemporaryConfigurationModel temporaryConfigurationModel = new TemporaryConfigurationModel();
        // The id comes from the signed-in user, not from the passed configuration.
        temporaryConfigurationModel.setId(UserManager.getInstance().getInfo().getId());
        // Email and dept are copied unchanged, so only desc differs from what the screen received.
        temporaryConfigurationModel.setEmail(temporaryConfig.get().getEmail());
        temporaryConfigurationModel.setDept(temporaryConfig.get().getDept());
        temporaryConfigurationModel.setDesc(description.get());
        updateDepartment(temporaryConfigurationModel);
    });

    /**
     * 更改备注
     */
    public void updateDepartment(TemporaryConfigurationModel request) {
        // addSubscribe ties the request to this view model, and the two transformers set the
        // threads and map errors before the subscriber runs.
        addSubscribe(model.getTemporaryConfiguration(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(model -> {
                            dismissDialog();
                            // Only code 0 counts as success. Any other code keeps the screen open
                            // and passes the response to ErrorHandler with its second argument set
                            // to true.
                            if (model.getCode() == 0) {
                                finish();
                            } else {
                                ErrorHandler.responseFail(model, true);
                            }
                        },
                        throwable -> {
                            dismissDialog();
                            // A throwable that is not a ResponseThrowable only dismisses the
                            // dialog, with no toast.
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable exception = (ResponseThrowable) throwable;
                                ToastUtils.showShort(exception.message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        },
                        () -> dismissDialog())
        );
    }
}
