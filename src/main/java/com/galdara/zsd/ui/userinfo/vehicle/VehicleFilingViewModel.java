/*
 * Holds the vehicle filing form as observable fields bound to the layout, loads the selectable
 * vehicle types and submits the filing. Each request follows one pattern: thread and exception
 * transformers, a loading dialog on subscribe, and dismissal in the success, error and completion
 * callbacks. A non-zero response code goes to ErrorHandler. Results reach the activity only
 * through the uiEvents live events: typeListEvent after a load with data, filingSuccessEvent after
 * a filing that succeeded.
 */
package com.galdara.zsd.ui.userinfo.vehicle;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.VehicleListModel;
import com.galdara.zsd.model.VehicleTypeModel;
import com.galdara.zsd.request.VehicleFilingRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.List;

import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class VehicleFilingViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Bound to the picker's visibility. Commands set it to true, and the activity sets it back to
     * false when the user confirms a choice.
     */
    public ObservableField<Boolean> pickerVisible = new ObservableField<>(false);//车辆类型挑选对话框是否显示
    /**
     * Stays null until the user confirms a picker item, so vehicleFiling rejects a submit until
     * then.
     */
    public ObservableField<VehicleTypeModel> selectedType = new ObservableField<>();//已选车辆类型
    public ObservableField<String> licensePlate = new ObservableField<>();//号牌号码
    public ObservableField<String> engineNo = new ObservableField<>();//发动机序号后6位
    public ObservableField<String> drivingLicenseNo = new ObservableField<>();//驾驶证号

    public VehicleFilingViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);

        initToolbar();
    }

    public static class VehicleFilingUiEvents {
        /**
         * This event has no payload; only the call matters to the observer.
         */
        public MutableLiveEvent hideKeyboardEvent = new MutableLiveEvent();
        public MutableLiveEvent<List<VehicleTypeModel>> typeListEvent = new MutableLiveEvent<>();//查询备案车型列表返回事件
        public MutableLiveEvent<VehicleListModel> filingSuccessEvent = new MutableLiveEvent<>();//车辆备案成功事件
    }

    public VehicleFilingUiEvents uiEvents = new VehicleFilingUiEvents();

    /**
     * 显示车型挑选对话框
     */
    public BindingCommand showPickerCommand = new BindingCommand(() -> {
        // The event fires first so the loading dialog is hidden before the picker appears.
        uiEvents.hideKeyboardEvent.call();
        pickerVisible.set(true);
    });

    /**
     * 关闭车型挑选对话框
     */
    public BindingCommand cancelPickerCommand = new BindingCommand(() -> {
        pickerVisible.set(false);
    });

    /**
     * 车辆备案提交
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        vehicleFiling();
    });

    /**
     * 查询备案车辆类型列表
     */
    public void getVehicleType() {
        // The code runs showDialog when the request subscribes, and each of the three callbacks
        // below dismisses the dialog, so it closes on data, on error and on completion.
        addSubscribe(model.getVehicleType()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    dismissDialog();

                    // Code 0 is the only success value. Any other code is passed to ErrorHandler
                    // and no event is posted.
                    if (response.getCode() != 0) {
                        //多种错误情况处理
                        ErrorHandler.responseFail(response, true);
                        return;
                    }

                    //请求成功
                    if (response.getData() != null && response.getData().size() > 0) {
                        // A null or empty list posts nothing, so the picker keeps whatever data it
                        // already had.
                        uiEvents.typeListEvent.setValue(response.getData());
                    }
                }, throwable -> {
                    dismissDialog();

                    // Only ResponseThrowable errors produce a toast and reach ErrorHandler. Other
                    // errors only dismiss the dialog.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);

                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                    dismissDialog();
                }));
    }

    //初始化标题栏
    public void initToolbar() {
        //设置右边按钮不可见
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        //设置左边返回按钮不可见
        setLeftFinishVisible(View.GONE);

        setTitleText("机动车备案");
    }

    /**
     * 车辆备案提交
     */
    public void vehicleFiling() {
        // Checks the fields in a fixed order: type, plate, engine number, licence number. The
        // first missing field shows a toast and returns before any request is built. For example,
        // if a type is chosen but the plate is empty, the user sees only the plate prompt.
        if (selectedType.get() == null) {
            ToastUtils.showShort("请选择车辆类型");
            return;
        }

        if (StringUtils.isNull(licensePlate.get())) {
            ToastUtils.showShort("请输入号牌号码");
            return;
        }

        if (StringUtils.isNull(engineNo.get())) {
            ToastUtils.showShort("请输入发动机号后6位");
            return;
        }

        if (StringUtils.isNull(drivingLicenseNo.get())) {
            ToastUtils.showShort("请输入驾驶证号");
            return;
        }

        //车辆备案请求参数
        VehicleFilingRequest request = new VehicleFilingRequest();
        // The server receives the type's code, not the whole model; the non-null check above makes
        // this get safe from a null pointer.
        request.setType(selectedType.get().getCode());
        request.setLicensePlate(licensePlate.get());
        request.setEngineNo(engineNo.get());
        request.setDrvCard(drivingLicenseNo.get());

        addSubscribe(model.vehicleFiling(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    dismissDialog();

                    if (response.getCode() != 0) {
                        //多种错误情况处理
                        ErrorHandler.responseFail(response, true);
                        return;
                    }

                    //请求成功
                    ToastUtils.showShort("备案成功");

                    // The activity passes this value back as the result extra, and
                    // VehicleListActivity puts it first in the list.
                    uiEvents.filingSuccessEvent.setValue(response.getData());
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
