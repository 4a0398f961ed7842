/*
 * Loads and manages a live room's goods for the popup. getLiveGoodsList replaces goodsItems with
 * one item ViewModel per returned goods and, when the list is non-empty, calls
 * getLiveMainGoodsList to tick the item matching the current featured goods. setLiveMainGoods
 * saves a new featured item, broadcasts MSG_LIVE_MAIN_GOODS through Messenger and asks the popup
 * to close with code 10000. liveId must be set before any call, and the notify listener before
 * setLiveMainGoods succeeds; H5 pages are launched through parentViewModel.
 */
package com.galdara.zsd.ui.live.pushergoodslist;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.request.LiveMainGoodsRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.PusherGoodsItemViewModel;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.MerchantManager;
import unnamed.VMNotifyListener;

/**
 * 推流Push
 */
public class PusherGoodsListViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Set by the popup; used only by startH5 as the launch host.
     */
    public BaseViewModel parentViewModel;
    public String liveId;

    /**
     * Assigned through setNotifyListener. setLiveMainGoods calls it unguarded after a successful
     * save, so it must be set by then.
     */
    private VMNotifyListener notifyListener;//V层通信监听器

    /**
     * 直播商品列表
     */
    public ObservableList<PusherGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    //一个ItemBinding
    public ItemBinding<PusherGoodsItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_pusher_goodslist);

    public PusherGoodsListViewModel(@NonNull Application application, SmartCityApiService repository) {
        super(application, repository);
    }

    public void getLiveGoodsList() {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", liveId);
        addSubscribe(model.getLiveGoodsList(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                    } else {
                        // Clearing first keeps repeated loads from duplicating entries. It also
                        // runs when the data is null or empty, so such a reply leaves the list
                        // empty and skips the featured-goods lookup.
                        goodsItems.clear();
                        if (response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                // Each item is given a reference back to this list ViewModel
                                // together with its goods data.
                                PusherGoodsItemViewModel item = new PusherGoodsItemViewModel(PusherGoodsListViewModel.this, response.getData().get(i));
                                goodsItems.add(item);
                            }
                            //在请求当前选中的商品
                            getLiveMainGoodsList();
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * 获取主推商品信息
     * 反选商品
     */
    public void getLiveMainGoodsList() {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", liveId);
        // Sends MerchantManager's payment id as userId, the same value setLiveMainGoods uses.
        params.put("userId", MerchantManager.getInstance().getPaymentId());
        addSubscribe(model.getLiveMainGoodsList(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    // Unlike the other requests, a non-zero code and any thrown error are ignored
                    // here without a message, leaving the current checks unchanged.
                    if (response.getCode() != 0) {
                    } else {
                        // Checks are rewritten only when the featured goods has a non-empty id;
                        // otherwise every item keeps its previous state.
                        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getId())) {
                            //抽取出来的Item中拿出id
                            for (int i = 0; i < goodsItems.size(); i++) {
                                PusherGoodsItemViewModel item = goodsItems.get(i);
                                // Compares each item's merchandisId with the featured id. With
                                // items A, B and C and featured B, only B is checked and A and C
                                // are cleared; an item with null goods is always cleared.
                                if (item.goods.get() != null && TextUtils.equals(item.goods.get().getMerchandisId(), response.getData().getId())) {
                                    item.checked.set(true);
                                } else {
                                    item.checked.set(false);
                                }
                            }
                        }
                    }
                }, throwable -> {
                }, () -> {
                }));
    }

    public VMNotifyListener getNotifyListener() {
        return notifyListener;
    }

    /**
     * Saves merchandisId as the featured goods for this live. Success triggers the broadcast and
     * then the close request; failures show a toast only for a ResponseThrowable.
     */
    public void setLiveMainGoods(String merchandisId) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        LiveMainGoodsRequest request = new LiveMainGoodsRequest();
        request.liveId = liveId;
        request.merchandisId = merchandisId;
        request.userId = MerchantManager.getInstance().getPaymentId();
        addSubscribe(model.setLiveMainGoods(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response, true);
                    } else {
                        // The broadcast goes out before the popup is told to close, so registered
                        // listeners such as LivePusherViewModel receive it first.
                        Messenger.getDefault().sendNoMsg("MSG_LIVE_MAIN_GOODS");
                        notifyListener.onVMNotify(null, 10000);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    //--------------提供一些方法给Popup设置----------------------
    public void setNotifyListener(VMNotifyListener listener) {
        this.notifyListener = listener;
    }
    //--------------提供一些方法给Popup设置----------------------

    public void startH5(String authenticationLevel, String url, String data, Bundle bundle) {
        // Uses the parent ViewModel passed in by the popup, not this list ViewModel, as the launch
        // host.
        H5Launcher.startH5(parentViewModel, authenticationLevel,url, data, bundle);
    }
}
