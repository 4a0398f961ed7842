/*
 * Backs the vehicle list screen. It keeps an observable list of row view models that the layout
 * renders through itemBinding. getVehicleList replaces the list with the server's data, and
 * removeVehicleFiling deletes one vehicle on the server and then drops its row. Both requests show
 * a loading dialog and dismiss it in every callback. A non-zero code goes to ErrorHandler and
 * leaves the list unchanged. Rows call back into this object's uiEvents to request the confirm
 * dialog.
 */
package com.galdara.zsd.ui.userinfo.vehicle;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LogUtils;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class VehicleListViewModel extends ToolbarViewModel<SmartCityApiService> {
    public static class VehicleListUiEvents {
        /**
         * Carries the row the user wants to remove; the activity observes it to show the confirm
         * popup.
         */
        public MutableLiveEvent<VehicleItemViewModel> removeDialogEvent = new MutableLiveEvent<>();
    }

    public ObservableList<VehicleItemViewModel> vehicleItems = new ObservableArrayList<>();
    /**
     * Binds each row to the item_vehicle layout through its viewModel variable, so the layout must
     * declare that variable.
     */
    public ItemBinding<VehicleItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_vehicle);

    public VehicleListUiEvents uiEvents = new VehicleListUiEvents();

    public VehicleListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);

        initToolbar();
    }

    /**
     * 查询我的备案车辆列表
     */
    public void getVehicleList() {
        addSubscribe(model.getVehicleList()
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
                    vehicleItems.clear();

                    // The list was cleared above, so a successful response with null or empty data
                    // leaves it empty; a failed response returns before the clear and keeps the
                    // old rows.
                    if (response.getData() != null && response.getData().size() > 0) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            // Each row gets this view model as its parent, so the row's
                            // removeCommand can reach uiEvents.
                            VehicleItemViewModel itemViewModel = new VehicleItemViewModel(this, response.getData().get(i));

                            vehicleItems.add(itemViewModel);
                        }
                    }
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

    //初始化标题栏
    public void initToolbar() {
        //设置右边按钮不可见
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        //设置左边返回按钮不可见
        setLeftFinishVisible(View.GONE);

        setTitleText("我的机动车");
    }

    /**
     * 解除备案车辆
     * @param vehicleItem 要解除备案的车辆viewModel
     */
    public void removeVehicleFiling(VehicleItemViewModel vehicleItem) {
        Map<String, Object> map = new HashMap<>();
        // The server identifies the vehicle by the id of the row's current model, sent under the
        // key "id".
        map.put("id", vehicleItem.vehicle.get().getId());

        addSubscribe(model.removeVehicleFiling(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    dismissDialog();

                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                        return;
                    }

                    ToastUtils.showShort("解绑成功");

                    // The row is removed only after code 0, so a failed unbind keeps it on screen.
                    vehicleItems.remove(vehicleItem);

                    // Logs the remaining count: with three rows before removal it logs 2.
                    LogUtils.e("我正在删除对象/" + vehicleItems.size());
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
