/*
 * Loads bus lines near the current position. The constructor registers two Messenger tokens:
 * location success runs getBusAroundLinesInfo, and location failure sets loadState to 1 and hides
 * the dialog. The request passes LocationService's coordinates through CoordinateConverter and
 * sends them as currentLat and currentLng. On success it rebuilds lineItems from BusAroundLineItem
 * rows, each laid out with item_busaroundlines. loadState is 0 before a result, 1 after a response
 * or a location failure, and 2 after a request error.
 */
package com.galdara.zsd.ui.bus.busaroundlines;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.BusAroundLinesModel;
import com.galdara.zsd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import io.reactivex.functions.Consumer;
import unnamed.BusAroundLineItem;
import unnamed.CoordinateConverter;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LocationService;
import unnamed.Messenger;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class BusAroundLinesViewModel extends BaseViewModel<SmartCityApiService> {
    public BusAroundLinesViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        // Field initializers run right after super(), before this body, so loadState and lineItems
        // already exist even though they are declared below. The handlers run each time these
        // tokens are sent.
        Messenger.getDefault().register(this, "MSG_LOCATION_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                //定位成功的情况
                getBusAroundLinesInfo();
            }
        });
        Messenger.getDefault().register(this, "MSG_LOCATION_FAIL", new BindingAction() {
            @Override
            public void call() {
                //定位失败的情况
                loadState.set(1);
                dismissDialog();
            }
        });
    }

    public ObservableField<Integer> loadState = new ObservableField<>(0);

    public ObservableList<BusAroundLineItem> lineItems = new ObservableArrayList<>();
    public ItemBinding<BusAroundLineItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_busaroundlines);

    public void getBusAroundLinesInfo() {
        Map<String, Object> map = new HashMap<>();
        LocationService locationService = LocationService.getInstance();
        // Index 0 of the converted array is sent as latitude and index 1 as longitude. Coordinates
        // are read when the request is made, so they reflect the latest value held by
        // LocationService.
        double cLatlng[] = CoordinateConverter.bd09_To_gps84(locationService.getLatitude(), locationService.getLongitude());
        map.put("currentLat", cLatlng[0]);
        map.put("currentLng", cLatlng[1]);
        addSubscribe(
                model.getBusAroundLinesInfo(map)
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                        .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<BusAroundLinesModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<BusAroundLinesModel>> baseResponse) throws Exception {
                        // Set to 1 for any response, including one with a nonzero code.
                        loadState.set(1);
                        //隐藏界面等待框
                        dismissDialog();
                        if (baseResponse.getCode() == 0) {
                            // Rows are replaced only when the code is 0. Null or empty data gives
                            // an empty list, while other codes go to ErrorHandler.responseFail and
                            // keep the old rows.
                            lineItems.clear();
                            //加载和请求的数据交给ViewModel 区处理
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    BusAroundLineItem lineItem = new BusAroundLineItem(BusAroundLinesViewModel.this, baseResponse.getData().get(i));
                                    lineItems.add(lineItem);
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(baseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable gets a toast and ErrorHandler handling; any
                        // error still sets 2 and hides the dialog.
                        loadState.set(2);
                        //隐藏界面等待框
                        dismissDialog();
                        //加载和请求的异常交给ViewModel 区处理
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            //根据错误的返回码进行相应的操作
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //隐藏界面等待框
                        dismissDialog();
                    }
                })
        );
    }
}
