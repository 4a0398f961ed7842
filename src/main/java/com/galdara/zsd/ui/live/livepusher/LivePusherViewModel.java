/*
 * Backs the streamer's live screen. At construction it fills the merchant name, logo and city from
 * MerchantManager, and it exposes commands that open the featured goods page or hide the prompt.
 * It also runs network calls through the SmartCityApiService model: changeLiveStatus posts a
 * status and may close the screen, and getLiveMainGoodsList loads the featured goods into
 * currentGoods, opens the goods panel and closes it again after 60 seconds. Both calls need liveId
 * to be set first, because they return without a request while it is null or empty.
 */
package com.galdara.zsd.ui.live.livepusher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.LiveGoodsModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LivePusherItemViewModel;
import unnamed.Messenger;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.MerchantManager;

public class LivePusherViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Must be assigned by the caller before changeLiveStatus or getLiveMainGoodsList; while it is
     * null or empty both methods do nothing.
     */
    public String liveId;

    //用户姓名
    public ObservableField<String> userName = new ObservableField<>();               //用户姓名

    //用户头像
    public ObservableField<String> userLogo = new ObservableField<>();               //用户头像

    public ObservableField<Integer> count = new ObservableField<>(0);

    //城市
    public ObservableField<String> cityName = new ObservableField<>();    //城市

    /**
     *  主推商品
     */
    public ObservableField<LiveGoodsModel> currentGoods = new ObservableField<>();
    public BindingCommand openH5Command;
    public BindingCommand closeGoodsCommand;
    /**
     * goodsPanelOpen is set true by each successful featured-goods load and back to false by its
     * 60-second timer, while promptVisible is only cleared here, by closeGoodsCommand.
     */
    public ObservableField<Boolean> goodsPanelOpen = new ObservableField<>(false);    //显示主推商品
    public ObservableField<Boolean> promptVisible = new ObservableField<>(false);

    /**
     * Each entry is rendered with item_livepusher_msg, with the entry bound to that layout's
     * viewModel variable.
     */
    public ObservableList<LivePusherItemViewModel> goodsItems = new ObservableArrayList<>();
    //一个ItemBinding
    public ItemBinding<LivePusherItemViewModel> goodsItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_livepusher_msg);

    public LivePusherViewModel(@NonNull Application application, SmartCityApiService repository) {
        super(application, repository);
        openH5Command = new BindingCommand<>(() -> {
            // Reads currentGoods at click time with no null check, so the command relies on
            // getLiveMainGoodsList having stored a goods object first.
            startH5(currentGoods.get().getAuthenticationLevel(),currentGoods.get().getAccessUrl(),null,null);
        });

        closeGoodsCommand = new BindingCommand<>(() -> {
            promptVisible.set(false);
        });
        // When there is no merchant info, the three fields keep their initial empty values.
        if (MerchantManager.getInstance().getInfo() != null) {
            userName.set(MerchantManager.getInstance().getInfo().getFullName());        //设置姓名
            userLogo.set(MerchantManager.getInstance().getInfo().getLogo());      //设置头像
            cityName.set(AppUtils.getCityByAddress(MerchantManager.getInstance().getInfo().getAddress()));          //设置城市
        }
        // Subscribes this instance to the MSG_LIVE_MAIN_GOODS token, which
        // PusherGoodsListViewModel sends after it saves a new featured item; the registered action
        // has an empty body.
        Messenger.getDefault().register(this, "MSG_LIVE_MAIN_GOODS", new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    /**
     * Posts the live id and status. With code 0 the screen closes only when needFinish is true; a
     * non-zero code is reported and the screen stays. A thrown error still closes the screen when
     * needFinish is true, so a failed network call does not keep the streamer in the room.
     */
    public void changeLiveStatus(String status, boolean needFinish) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", liveId);
        params.put("status", status);
        addSubscribe(model.changeLiveStatus(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response,true);
                    } else {
                        if (needFinish) {
                            finish();
                        }
                    }
                }, throwable -> {
                    // Only a ResponseThrowable produces a toast; any other throwable is silent but
                    // still reaches the finish check below.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable)throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                    if (needFinish) {
                        finish();
                    }
                }, () -> {
                }));
    }

    /**
     * 获取主推商品信息
     */
    public void getLiveMainGoodsList() {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", liveId);
        // The userId here comes from UserManager, whereas the goods popup sends MerchantManager's
        // payment id for the same request.
        params.put("userId", UserManager.getInstance().getId());
        addSubscribe(model.getLiveMainGoodsList(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {

                })
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        ErrorHandler.responseFail(response,true);
                    } else {
                        currentGoods.set(response.getData());
                        goodsPanelOpen.set(true);//显示指定商品
                        // Starts a 60000 ms (60 s) timer whose completion runs on the main thread
                        // and hides the panel. Earlier timers are not cancelled, so a load at 0 s
                        // and another at 30 s both end at 60 s, hiding the panel only 30 s after
                        // the second load.
                        addSubscribe(Observable.timer(60000L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> goodsPanelOpen.set(false)).subscribe());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable)throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * Passes this ViewModel to H5Launcher as the host of the page launch.
     */
    public void startH5(String authenticationLevel, String url, String data, Bundle bundle) {
        H5Launcher.startH5(LivePusherViewModel.this, authenticationLevel, url, data, bundle);
    }
}
