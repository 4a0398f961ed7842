/*
 * Backs the merchant "mine" screen. It holds the bound merchant and user records and exposes click
 * commands that switch the app module, open the profile, phone verification, the address H5 page
 * or customer service. Its two network calls go through SmartCityApiService with the RxUtils
 * scheduler and exception transformers, and each Disposable is handed to addSubscribe. Results
 * reach the fragment only through the events in UiEvents: refreshEvent ends pull-to-refresh, and
 * customerServiceEvent carries the customer service list for the popup.
 */
package com.galdara.zsd.ui.mercmain.mercmine;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.CustomerServiceModel;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.login.updatemobile.VerifyMobileActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.SmartCityApiService;
import io.reactivex.functions.Action;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import io.reactivex.disposables.Disposable;
import unnamed.UserManager;

public class MercMineViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Empty until the fragment's onResume fills it from MerchantManager; this view model never
     * loads it itself.
     */
    public ObservableField<MerchantListModel> merchantInfo = new ObservableField<>();
    /**
     * Filled once in the constructor from UserManager, so later changes there show only in a new
     * instance.
     */
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>();

    //封装ui事件
    public UiEvents uiEvents = new UiEvents();

    //下拉刷新的绑定
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.refreshEvent.call();
        }
    });

    //切换到主模块的绑定
    public BindingCommand mainCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //切换模块
            SpUtils.getInstance().put("SP_RUN_MODULE", 0);
            startActivity(MainActivity.class);
        }
    });

    //个人信息
    public BindingCommand userInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UserInfoActivity.class);
        }
    });

    //修改手机号码
    public BindingCommand verifyMobileCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // This assumes UserManager already holds user info; a null record would throw here
            // before the activity opens.
            bundle.putString("mobile", UserManager.getInstance().getInfo().getCellphone());
            startActivity(VerifyMobileActivity.class, bundle);
        }
    });

    //地址管理
    public BindingCommand addressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the merchant address page as an H5 view with shop type RC02, no title and no
            // extra bundle.
            startH5("RC02", "https://h5.cityservice.example/merchant/address/index", null, null);
        }
    });

    //客服
    public BindingCommand customerServiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getCustomerService();
        }
    });

    public MercMineViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //切换生活版的绑定
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //切换模块
                SpUtils.getInstance().put("SP_RUN_MODULE", 2);
                startActivity(LifeMainActivity.class);
            }
        });
        userInfo.set(UserManager.getInstance().getInfo());
    }

    /**
     * 切换商家状态
     */
    public void changeLiveStatus() {
        // Sends a fixed id with status "3", and unlike getCustomerService it shows no loading
        // dialog.
        Map<String, Object> liveStatusMap = new HashMap<>();
        liveStatusMap.put("id", "218644617187430400");
        liveStatusMap.put("status", "3");
        final Disposable disposable2 = model
                .changeLiveStatus(liveStatusMap)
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
                    public void accept(BaseResponse<Object> listBaseResponse) throws Exception {
                        // A non-zero code is passed to ErrorHandler as a failure; a zero code
                        // needs no further action.
                        if (listBaseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(listBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors get a toast and go to ErrorHandler; any
                        // other throwable is dropped here.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
        addSubscribe(disposable2);
    }

    /**
     * 客服信息
     */
    public void getCustomerService() {
        // The request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        final Disposable disposable2 = model.getCustomerService(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                        // The dialog opened here is closed on every path, because success, error
                        // and completion all call dismissDialog.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<CustomerServiceModel>>>() {
                    @Override
                    public void accept(final BaseResponse<ArrayList<CustomerServiceModel>> logisticsCompanyModelBaseResponse) throws Exception {
                        dismissDialog();
                        // With a non-zero code ErrorHandler reports the failure and nothing is
                        // posted, so no popup appears.
                        if (logisticsCompanyModelBaseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(logisticsCompanyModelBaseResponse, true);
                            return;
                        }
                        // A null or empty list posts nothing, so the fragment opens no popup.
                        if (logisticsCompanyModelBaseResponse.getData() != null && logisticsCompanyModelBaseResponse.getData().size() > 0) {
                            uiEvents.customerServiceEvent.setValue(logisticsCompanyModelBaseResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Any other throwable type only closes the dialog, with no message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
        addSubscribe(disposable2);
    }

    /**
     * 封装ui事件
     */
    public static class UiEvents {
        //刷新事件的封装
        public MutableLiveEvent refreshEvent = new MutableLiveEvent();
        //客服列表事件的封装
        public MutableLiveEvent<ArrayList<CustomerServiceModel>> customerServiceEvent = new MutableLiveEvent<>();
    }

    /**
     * Passes this view model to H5Launcher with the shop type, URL, title and bundle; the callers
     * here leave the title and bundle null.
     */
    public void startH5(String shopType, String url, String title, Bundle bundle) {
        //跳转H5
        H5Launcher.startH5(this, shopType, url, title, bundle);
    }
}
