/*
 * Lets the user edit their department. deptName is bound to the input, clearCommand empties it,
 * and submitCommand validates it and sends an updated configuration. DepartmentActivity must set
 * configuration before submit, because its email and description are copied into the request. A
 * zero response code closes the screen.
 */
package com.galdara.zsd.ui.userinfo.department;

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

public class DepartmentViewModel extends ToolbarViewModel<SmartCityApiService> {

    public ObservableField<TemporaryConfigurationModel> configuration = new ObservableField<>();
    public ObservableField<String> deptName = new ObservableField<>();

    //清除输入内容的文字
    public BindingCommand clearCommand;

    //保存
    public BindingCommand submitCommand;


    public DepartmentViewModel(Application application, SmartCityApiService  httpRepository) {
        super(application, httpRepository);
        clearCommand = new BindingCommand(() -> {
            deptName.set("");
        });

        submitCommand = new BindingCommand(() -> {
            // TextUtils.isEmpty rejects only null and "". A value made of spaces passes and is
            // sent exactly as typed.
            if (TextUtils.isEmpty(deptName.get())) {
                ToastUtils.showLong("请输入部门");
                return;
            }

            // A fresh model is built rather than editing the stored one, so configuration keeps
            // its original dept if the request fails. The id comes from the logged-in user held by
            // UserManager.
            TemporaryConfigurationModel body = new TemporaryConfigurationModel();
            body.setId(UserManager.getInstance().getInfo().getId());
            body.setEmail(configuration.get().getEmail());
            body.setDept(deptName.get());
            body.setDesc(configuration.get().getDesc());
            updateDepartment(body);
        });
        initToolbar();
    }

    public void initToolbar() {

        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("修改部门");
    }


    public void updateDepartment(TemporaryConfigurationModel body) {
        // Follows the same addSubscribe, transformer and dialog pattern as CompanyViewModel. A
        // non-zero code goes to ErrorHandler.responseFail, and the screen stays open.
        addSubscribe(model.getTemporaryConfiguration(body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(DepartmentViewModel.this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    dismissDialog();
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                        return;
                    }
                    finish();
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                    dismissDialog();
                }));
    }
}
