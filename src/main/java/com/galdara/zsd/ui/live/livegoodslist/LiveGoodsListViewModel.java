/*
 * Backs the live goods popup. It loads a live session's goods into item view models, marking the
 * entry that matches the preselected goods, and can add one unit of a goods item to the cart. It
 * also opens the cart and order H5 pages through the parent view model. The popup must set liveId,
 * selectedGoods, parentViewModel and the notify listener before calling getLiveGoodsList.
 */
package com.galdara.zsd.ui.live.livegoodslist;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LiveGoodsModel;
import com.galdara.zsd.request.LiveCartAddRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LiveGoodsItemViewModel;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.VMNotifyListener;

public class LiveGoodsListViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * startH5 passes this to H5Launcher, so it must be set before cartClick or orderClick fire.
     */
    public BaseViewModel parentViewModel;
    public String liveId;
    public LiveGoodsModel selectedGoods;
    //给RecyclerView添加ObservableList
    public ObservableList<LiveGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<LiveGoodsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_live_goodslist);

    public LiveGoodsListViewModel(@NonNull Application application, SmartCityApiService model) {
        super(application, model);
    }

    public void getLiveGoodsList() {
        // With no live id, no request is made and goodsItems keeps whatever it held.
        if (TextUtils.isEmpty(liveId)) return;
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("liveId", liveId);
        addSubscribe(model.getLiveGoodsList(queryMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LiveGoodsModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LiveGoodsModel>> response) throws Exception {
                        // Failures go to ErrorHandler.responseFail and leave the previous items in
                        // place.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // The reply replaces the list rather than appending to it.
                        goodsItems.clear();
                        if (response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                LiveGoodsItemViewModel viewModel = new LiveGoodsItemViewModel(LiveGoodsListViewModel.this, response.getData().get(i));
                                // Selection compares each entry's merchandisId with
                                // selectedGoods.getId(). With selected id "A" and entries "A",
                                // "B", only the first is marked, and every entry sharing that id
                                // would be marked.
                                if (selectedGoods != null && TextUtils.equals(response.getData().get(i).getMerchandisId(), selectedGoods.getId())) {
                                    viewModel.selected.set(Boolean.TRUE);
                                } else {
                                    viewModel.selected.set(Boolean.FALSE);
                                }
                                goodsItems.add(viewModel);
                            }
                        }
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
                })

        );
    }

    /**
     * Set by the popup; a notification of type 10000 sent through it dismisses the popup.
     */
    private VMNotifyListener notifyListener;

    public VMNotifyListener getNotifyListener() {
        return notifyListener;
    }

    /**
     * Maps the goods fields onto the request; note that merchantId is filled from mchPaymentId,
     * and quantity is always the string "1".
     */
    public void liveCartAdd(LiveGoodsModel goodsModel) {

        LiveCartAddRequest addRequest = new LiveCartAddRequest();
        addRequest.merchantId = goodsModel.getMchPaymentId();
        addRequest.merchandisId = goodsModel.getMerchandisId();
        addRequest.merchantName = goodsModel.getMerchantName();
        addRequest.serviceId = goodsModel.getServiceId();
        addRequest.serviceName = goodsModel.getServiceName();
        addRequest.quantity = "1";
        addSubscribe(model.liveCartAdd(addRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // Only success gets this toast; a nonzero code goes to
                        // ErrorHandler.responseFail instead.
                        ToastUtils.showLong("加入购物车成功");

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
                })

        );
    }

    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    public void startH5(String type, String url, String title, Bundle args) {
        // Launches through the parent view model rather than this one.
        H5Launcher.startH5(parentViewModel, type, url, title, args);
    }

    /**
     * Cart and order both use type "RC02" with no title or args, differing only in URL.
     */
    public BindingCommand cartClick = new BindingCommand(() -> {
        startH5("RC02", "https://h5.app.example/shopping/shopCart", null, null);
    });

    public BindingCommand orderClick = new BindingCommand(() -> {
        startH5("RC02", "https://h5.app.example/shopping/myOrder/index", null, null);
    });
}
