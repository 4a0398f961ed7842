/*
 * Fetches every bus line through SmartCityApiService and exposes the result as an observable list
 * of BusLineItem rows, each laid out with item_busalllines. getBusAllLinesInfo applies the
 * scheduler and exception transformers, shows a waiting dialog on subscribe, and on success
 * rebuilds lineItems from the response data. loadState tells the layout how far loading has got: 0
 * before any result, 1 once a response arrives, 2 after an error.
 */
package com.galdara.zsd.ui.bus.busalllines;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.BusAllLinesModel;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BusLineItem;
import io.reactivex.disposables.Disposable;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class BusAllLinesViewModel extends BaseViewModel<SmartCityApiService> {
    public ObservableField<Integer> loadState = new ObservableField<>(0);

    public ObservableList<BusLineItem> lineItems = new ObservableArrayList<>();
    /**
     * Each row layout receives its BusLineItem under the BR.viewModel variable.
     */
    public ItemBinding<BusLineItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_busalllines);

    public BusAllLinesViewModel(Application application, SmartCityApiService model) {
        super(application, model);
    }

    public void getBusAllLinesInfo() {
        // doOnSubscribe(this) passes this view model as a Consumer of the Disposable. The whole
        // chain is handed to addSubscribe.
        addSubscribe(
                model.getBusAllLinesInfo()
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                        .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示界面等待框
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<java.util.List<BusAllLinesModel>>>() {
                    @Override
                    public void accept(BaseResponse<java.util.List<BusAllLinesModel>> baseResponse) throws Exception {
                        // Set to 1 even when the code is not 0, so 1 means a response arrived, not
                        // that it succeeded.
                        loadState.set(1);
                        //隐藏界面等待框
                        dismissDialog();
                        // Code 0 counts as success. Any other code goes to
                        // ErrorHandler.responseFail and leaves lineItems as they were.
                        if (baseResponse.getCode() == 0) {
                            //加载和请求的数据交给ViewModel 区处理
                            lineItems.clear();
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    // Each row keeps a reference to this view model and to its own
                                    // model.
                                    BusLineItem lineItem = new BusLineItem(BusAllLinesViewModel.this, baseResponse.getData().get(i));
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
                        // Any error sets state 2 and hides the dialog. Only a ResponseThrowable
                        // also shows its message in a toast and goes to ErrorHandler; other
                        // throwables produce no message.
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
                    // Also dismisses on completion, so the dialog is hidden even when the stream
                    // finishes without emitting a response.
                    @Override
                    public void run() throws Exception {
                        //隐藏界面等待框
                        dismissDialog();
                    }
                })
        );
    }
}
