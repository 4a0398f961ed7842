/*
 * Holds the data-bound state of the live-player screen and fills it from three API requests: the
 * live's main goods, the merchant's details and the user's signature. Each request runs through
 * the same RxJava chain of scheduler and exception transformers and is handed to addSubscribe. Its
 * result is written into observable fields, or into sigHolder.sig, for the view to pick up. The
 * caller must assign liveId and merchantPaymentId before calling getLiveMainGoodsList or
 * getMerchantInfo, because both return silently without them. The signature is requested once at
 * construction and again whenever a MSG_REFRESH_TOKEN message arrives.
 */
package com.galdara.zsd.ui.live.liveplayer;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.LiveGoodsModel;
import com.galdara.zsd.model.MerchantListModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LivePlayerMessageViewModel;
import unnamed.MerchantManager;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

/**
 * The type argument makes the inherited model field a SmartCityApiService, and every request below
 * is built from it.
 */
public class LivePlayerViewModel extends BaseViewModel<SmartCityApiService> {
    /** 商户名称 */
    public ObservableField<String> merchantName = new ObservableField<>();
    /** 商户Logo */
    public ObservableField<String> merchantLogo = new ObservableField<>();
    /** 观看人数 */
    public ObservableField<Integer> viewerCount = new ObservableField<>(0);
    /**
     * Filled only by getMerchantInfo, which derives the city from the merchant's full address
     * through AppUtils.getCityByAddress.
     */
    public ObservableField<String> merchantCity = new ObservableField<>();
    /** 商品详情 */
    public ObservableField<LiveGoodsModel> mainGoods = new ObservableField<>();
    /**
     * Starts false and is set to true only when getLiveMainGoodsList accepts a goods entry.
     * Nothing in this class sets it back to false.
     */
    public ObservableField<Boolean> hasGoods = new ObservableField<>(false);
    /** 最终商品接收时间 */
    public long lastGoodsTime = 0;
    /**
     * Each element is rendered with the item_liveplayer_msg layout and bound to the viewModel
     * variable, as goodsItemBinding declares.
     */
    public ObservableList<LivePlayerMessageViewModel> goodsItems = new ObservableArrayList<>();
    public ItemBinding<LivePlayerMessageViewModel> goodsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_liveplayer_msg);
    /** 直播id */
    public String liveId;
    /** 商户编号 */
    public String merchantPaymentId;
    /** 包含用户签名 */
    public UserSigHolder sigHolder = new UserSigHolder();
    /** 打开商品链接 */
    public BindingCommand h5Command = new BindingCommand<>(() -> {
        // Both values are read straight from mainGoods.get(), so this command expects
        // getLiveMainGoodsList to have filled mainGoods first. No WeChat path or extra Bundle is
        // passed.
        startH5(mainGoods.get().getAuthenticationLevel(), mainGoods.get().getAccessUrl(), null, null);
    });

    public LivePlayerViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // getUserSig does nothing while the user has no token. The registration below therefore
        // repeats the request once a MSG_REFRESH_TOKEN message is sent, for example after a token
        // appears or changes.
        getUserSig();
        Messenger.getDefault().register(this, "MSG_REFRESH_TOKEN", new BindingAction() {
            @Override
            public void call() {
                getUserSig();
            }
        });
    }

    /**
     * Asks for the live's main goods, sending liveId together with the merchant payment id from
     * MerchantManager as userId.
     */
    public void getLiveMainGoodsList() {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", liveId);
        params.put("userId", MerchantManager.getInstance().getPaymentId());
        // The error and completion callbacks in this chain are empty. A failed request therefore
        // leaves mainGoods, hasGoods and lastGoodsTime unchanged and shows the user nothing.
        addSubscribe(model.getLiveMainGoodsList(params).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LiveGoodsModel>>() {
                    @Override
                    public void accept(BaseResponse<LiveGoodsModel> response) throws Exception {
                        // A non-zero code is dropped without calling ErrorHandler, unlike the
                        // other two requests in this class.
                        if (response.getCode() != 0) {
                            return;
                        }
                        if (response.getData() != null) {
                            // An entry with an empty name counts as no goods, and so does a null
                            // data object. In both cases the previously shown goods stay in place.
                            if (TextUtils.isEmpty(response.getData().getName())) {
                                return;
                            }
                            mainGoods.set(response.getData());
                            hasGoods.set(true);
                            // Wall-clock milliseconds of the most recently accepted goods. It
                            // stays 0 until the first one arrives.
                            lastGoodsTime = System.currentTimeMillis();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * 获取商户详情
     */
    public void getMerchantInfo() {
        // No request is made while merchantPaymentId is null per StringUtils.isNull, so set it
        // before calling.
        if (StringUtils.isNull(merchantPaymentId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mchPaymentId", merchantPaymentId);
        addSubscribe(model.getMerchantInfo(params).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<MerchantListModel>>() {
                    @Override
                    public void accept(BaseResponse<MerchantListModel> response) throws Exception {
                        if (response.getCode() != 0) {
                            // Non-zero codes go to ErrorHandler.responseFail with true, and the
                            // merchant fields keep their old values.
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        if (response.getData() != null) {
                            merchantName.set(response.getData().getFullName());
                            merchantLogo.set(response.getData().getLogo());
                            merchantCity.set(AppUtils.getCityByAddress(response.getData().getAddress()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only ResponseThrowable errors produce a toast and reach ErrorHandler.
                        // Any other throwable is ignored.
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                            ErrorHandler.responseThrowable(e);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * 获取用户签名
     */
    public void getUserSig() {
        // Without a token no request is made. The MSG_REFRESH_TOKEN registration in the
        // constructor retries later.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getId());
        addSubscribe(model.getUserSig(params).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        if (response.getData() != null) {
                            // Publishing through sigHolder.sig lets observers of that event
                            // receive every refreshed signature, including one fetched after a
                            // token refresh.
                            sigHolder.sig.setValue(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                            ErrorHandler.responseThrowable(e);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * 点击进入页面
     */
    public void startH5(String authenticationLevel, String accessUrl, String wxPath, Bundle params) {
        // All arguments are passed through unchanged, and this view model is passed as the
        // launching context.
        H5Launcher.startH5(this, authenticationLevel, accessUrl, wxPath, params);
    }

    /**
     * Wraps the signature event so the view can observe a single holder object for new signatures.
     */
    public static class UserSigHolder {
        public MutableLiveEvent<String> sig = new MutableLiveEvent<>();
    }
}
