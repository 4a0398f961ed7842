/*
 * Backs the merchant coupon screen: loads coupon statistics into an observable field when
 * constructed, and exposes click commands for back, scanning, and three H5 coupon pages. Scanning
 * works in two steps: scanCommand sets scanPending and opens the scanner, then the RxBus
 * subscriber created in registerRxBus handles the next ScanResultBean, sending URLs to the web
 * view and anything else to the scan result page. mercCouponVerity redeems a coupon with a
 * blocking dialog. Every request carries the merchant's payment id from MerchantManager.
 */
package com.galdara.zsd.ui.merchome.merccoupon;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.bean.ScanResultBean;
import com.galdara.zsd.model.MercCouponStatisticsModel;
import com.galdara.zsd.request.MercCouponStatisticsRequest;
import com.galdara.zsd.request.MercCouponVerityRequest;
import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.common.scanresult.ScanResultActivity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.H5Launcher;
import unnamed.RxSubscriptions;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.MerchantManager;

public class MercCouponViewModel extends BaseViewModel<SmartCityApiService> {
    //注册RxBus
    private Disposable subscription;
    /**
     * Set only when a statistics response has code 0 and non-null data; it stays null until then,
     * so bindings must tolerate an empty value.
     */
    public ObservableField<MercCouponStatisticsModel> statistics = new ObservableField<>();
    //控制Eventbus事件是否响应
    private boolean scanPending = false;
    public MercCouponViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Statistics are requested once per view model instance, at construction; nothing here
        // reloads them later.
        mercCouponStatistics();
    }

    //返回按钮的点击事件
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
              finish();
        }
    });
    //扫一扫按钮的点击事件
    public BindingCommand scanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag must be set before the scanner opens so the result event it posts is
            // accepted by the RxBus subscriber.
            scanPending = true;
            startActivity(ScanActivity.class);
        }
    });

    //优惠券选择用户事件点击
    public BindingCommand selectUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startH5("","https://h5.cityapp.example/merchant/coupon/selectUser",null, null);
        }
    });
    //优惠券投放事件点击
    public BindingCommand issueCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startH5("","https://h5.cityapp.example/merchant/coupon/issue",null, null);
        }
    });
    //优惠券票券管理事件点击
    public BindingCommand manageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startH5("","https://h5.cityapp.example/merchant/coupon/manage",null,null);
        }
    });
    /**
     * 获取优惠券统计
     */
    public void mercCouponStatistics(){
        MercCouponStatisticsRequest request=new MercCouponStatisticsRequest();
        // The statistics are looked up by the payment id, which both requests here use as the
        // merchant id.
        request.merchantId= MerchantManager.getInstance().getPaymentId();
        addSubscribe(model.mercCouponStatistics(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<MercCouponStatisticsModel>>() {
                    @Override
                    public void accept(BaseResponse<MercCouponStatisticsModel> responseBaseResponse) throws Exception {
                        // A non-zero code is treated as failure and handed to ErrorHandler,
                        // leaving statistics at its previous value.
                        if(responseBaseResponse.getCode()!=0){//请求失败，返回错误信息
                            ErrorHandler.responseFail(responseBaseResponse,true);
                            return;
                        }
                        if(responseBaseResponse.getData()!=null){
                            statistics.set(responseBaseResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Only ResponseThrowable errors are shown to the user; any other throwable
                        // reaching this consumer is dropped without feedback.
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            //服务器返回的接口的异常
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * 优惠券核销
     */
    public void mercCouponVerity(String couponId, String couponCode){
        MercCouponVerityRequest request=new MercCouponVerityRequest();
        request.couponId=couponId;
        request.couponCode=couponCode;
        request.merchantId= MerchantManager.getInstance().getPaymentId();
        // Sends the coupon id and code together with the payment id; the result shows only as a
        // toast, and no state in this view model changes.
        addSubscribe(model.mercCouponVerity(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscription and is dismissed in the success, error,
                        // and completion callbacks, so on success dismissDialog runs twice (next
                        // and complete).
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> responseBaseResponse) throws Exception {
                        dismissDialog();
                        if(responseBaseResponse.getCode()!=0){//请求失败，返回错误信息
                            ErrorHandler.responseFail(responseBaseResponse,true);
                            return;
                        }

                        // Only a response with code 0 reaches this toast; other codes go to
                        // ErrorHandler.responseFail instead.
                        ToastUtils.showLong("优惠券核销成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            //服务器返回的接口的异常
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }
    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for every ScanResultBean on the default EventBus; the subscription is kept so
        // removeRxBus can unregister it.
        subscription = EventBus.getDefault().toObservable(ScanResultBean.class)
                .subscribe(new Consumer<ScanResultBean>() {
                    @Override
                    public void accept(ScanResultBean scanEvent) throws Exception {
                        if(scanPending){
                            // Cleared before the event is inspected, so exactly one event is
                            // handled per scan even if it is null or has an empty result.
                            scanPending=false;
                            if(scanEvent!=null){
                                String result=scanEvent.getResult();
                                if(!TextUtils.isEmpty(result)){
                                    if(result.startsWith("http://")||result.startsWith("https://")){
                                        Bundle bundle=new Bundle();
                                        bundle.putString("url",result);
                                        startActivity(WebviewActivity.class,bundle);
                                    }else {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("result",result);
                                        startActivity(ScanResultActivity.class,bundle);
                                    }
                                }
                            }
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(subscription);
    }

    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same Disposable that registerRxBus added, so a scan event arriving after
        // removal is no longer delivered here.
        RxSubscriptions.remove(subscription);
    }

    /**
     * Delegates to H5Launcher with this view model as the host; the page commands pass an empty
     * share title and null html and bundle.
     */
    public void startH5(String shareTitle, String url,String html,Bundle bundle){
        H5Launcher.startH5(this, shareTitle, url, html, bundle);
    }
}
