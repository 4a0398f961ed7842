/*
 * Holds the data bound to the user-code page: the signed-in user's display name and ID line, the
 * clock text, and whether the page is in the foreground. getUserCode sends location and device
 * details to the server, and a non-empty answer is pushed through codeEvents.codeData for the
 * activity to draw. The activity calls getUserCode on resume and every 60 clock ticks, and it sets
 * currentTime and foreground itself.
 */
package com.galdara.zsd.ui.common.zscode;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppContextUtils;
import unnamed.AppInfoUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.LocationService;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 用户码页面
 */
public class ZsCodeViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Set by the activity: true on resume, false on pause.
     */
    public ObservableField<Boolean> foreground = new ObservableField<>(true);
    //用户信息model
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>();
    //用户名字
    public ObservableField<String> userName = new ObservableField<>();
    //身份证号或手机号
    public ObservableField<String> idNumber = new ObservableField<>();
    //当前时间
    public ObservableField<String> currentTime = new ObservableField<>();

    /**
     * Single-shot event holder that the activity observes to redraw the QR image.
     */
    public CodeEvents codeEvents = new CodeEvents();

    public ZsCodeViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // The current user is read once, at construction; later changes to the stored user are not
        // picked up here.
        userInfo.set(UserManager.getInstance().getInfo());
        //保存用户基本信息
        //用户名字
        if (!TextUtils.isEmpty(userInfo.get().getName())) {
            userName.set(userInfo.get().getName());
        } else if (!TextUtils.isEmpty(userInfo.get().getNickName())) {
            userName.set(userInfo.get().getNickName());
        } else if (!TextUtils.isEmpty(userInfo.get().getCellphone())) {
            userName.set(userInfo.get().getCellphone());
        } else {
            userName.set("用户");
        }
        //身份证号或手机号
        if (!TextUtils.isEmpty(userInfo.get().getIdentificationNumber())) {
            idNumber.set(userInfo.get().getIdentificationNumber());
        } else {
            if (!TextUtils.isEmpty(userInfo.get().getCellphone())) {
                idNumber.set(userInfo.get().getCellphone());
            }
        }
    }

    public void getUserCode() {
        Map<String, Object> params = new HashMap<>();
        // Coordinates are sent as strings, taken from whatever values the shared location service
        // holds.
        params.put("lng", String.valueOf(LocationService.getInstance().getLongitude()));
        params.put("lat", String.valueOf(LocationService.getInstance().getLatitude()));
        // Brand and model are joined with no separator between them.
        params.put("dev", Build.BRAND + Build.MODEL);
        params.put("sys", "Android");
        params.put("ver", Build.VERSION.RELEASE);
        params.put("app_ver", AppInfoUtils.getVersionName(AppContextUtils.getContext()));

        // addSubscribe ties the call to this view model's lifetime; the two transformers set the
        // threads and map errors.
        addSubscribe(model.getUserCode(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<String>>() {

                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        // A nonzero code is a server-side failure and goes to ErrorHandler; the
                        // previous QR stays on screen.
                        if (stringBaseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(stringBaseResponse, true);
                            return;
                        }
                        // Empty data also leaves the current QR unchanged.
                        if (!TextUtils.isEmpty(stringBaseResponse.getData())) {
                            codeEvents.codeData.setValue(stringBaseResponse.getData());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are shown to the user; other failures are
                        // dropped without a message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));

    }

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the page.
            finish();
        }
    });

    /**
     * Groups the one-shot events for the activity.
     */
    public static class CodeEvents {
        //刷新二维码
        public MutableLiveEvent<String> codeData = new MutableLiveEvent<>();

    }

}
