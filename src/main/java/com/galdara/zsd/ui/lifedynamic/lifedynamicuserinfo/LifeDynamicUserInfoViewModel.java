/*
 * Backs the profile settings screen. It holds observable user, dynamic-profile and area-name
 * fields for data binding, opens edit screens through click commands, and sends requests through
 * SmartCityApiService. The constructor loads the dynamic profile at once and subscribes to two
 * Messenger tokens. Because of this, the update methods never patch state themselves: on success
 * they broadcast a token, and the matching load method fetches fresh data. updateUserRegion
 * expects the caller to have saved previousAreaName before changing areaName, so that it can roll
 * back. Every request's Disposable goes through addSubscribe.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicuserinfo;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.request.UpdateUserDynamicInfoRequest;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.lifedynamic.lifedynamicbg.LifeDynamicBgActivity;
import com.galdara.zsd.ui.lifedynamic.lifedynamicintroduce.LifeDynamicIntroduceActivity;
import com.galdara.zsd.ui.login.updatemobile.VerifyMobileActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;
import com.galdara.zsd.ui.userinfo.avatar.AvatarActivity;
import com.galdara.zsd.ui.userinfo.name.NicknameActivity;
import com.galdara.zsd.ui.userinfo.region.RegionActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.Messenger;
import unnamed.RxUtils;
import unnamed.UserManager;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class LifeDynamicUserInfoViewModel extends ToolbarViewModel<SmartCityApiService> {
    // 当前user
    public ObservableField<UserInfoModel> userInfo = new ObservableField<UserInfoModel>();
    /**
     * Stays null until getUserDynamicByUserId gets code 0 with data. A failed reload keeps the
     * last value instead of clearing it.
     */
    public ObservableField<UserDynamicInfoModel> userDynamicInfo = new ObservableField<UserDynamicInfoModel>();
    // 细分区域
    public ObservableField<String> areaName = new ObservableField<>();
    // 修改住址记录
    public String previousAreaName;
    /**
     * 头像修改
     */
    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AvatarActivity.class, null);
        }
    });
    /**
     * 昵称
     */
    public BindingCommand nicknameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(NicknameActivity.class, null);
        }
    });
    /**
     * 实名认证
     */
    public BindingCommand realNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no token or no cached user, it opens the H5 screen with authLevel 2. Otherwise
            // it opens the detail screen for verified users or the verification screen for others.
            Bundle bundle = new Bundle();
            if (TextUtils.isEmpty(UserManager.getInstance().getToken()) ||
                    UserManager.getInstance().getInfo() == null) {
                bundle.putInt("authLevel", 2);
                startActivity(EnterH5Activity.class, bundle);
            } else {
                if (UserManager.getInstance().getInfo() != null &&
                        UserManager.getInstance().getInfo().isAuthenticated()) {
                    startActivity(MyRealNameActivity.class);
                } else {
                    startActivity(RealNameActivity.class);
                }
            }
        }
    });
    /**
     * 手机号码
     */
    public BindingCommand mobileCommand = new BindingCommand(() -> {
        // Does nothing until userInfo is set, by onResume or getUserInfo.
        if (userInfo.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the current number, so the verification screen knows which number is being
        // replaced.
        bundle.putString("mobile", userInfo.get().getCellphone());
        startActivity(VerifyMobileActivity.class, bundle);
    });
    //个人简介
    public BindingCommand introduceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // userDynamicInfo must be loaded first. It stays null until getUserDynamicByUserId
            // succeeds with data; taps before then are ignored.
            if (userDynamicInfo.get() == null) {
                return;
            }
            bundle.putString("introduce", userDynamicInfo.get().getSummary());
            startActivity(LifeDynamicIntroduceActivity.class, bundle);
        }
    });
    //背景图
    public BindingCommand backgroundCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Ignores taps until the dynamic profile has loaded, the same guard the introduce
            // command uses.
            if (userDynamicInfo.get() == null) {
                return;
            }
            bundle.putString("background", userDynamicInfo.get().getBackgroundImageUrl());
            startActivity(LifeDynamicBgActivity.class, bundle);
        }
    });


    /**
     * 获取当前登录信息
     */
    public void getUserInfo() {
        // The request sends an empty parameter map.
        HashMap map = new HashMap();

        // Schedulers, then error conversion, then the Disposable is handed to this view model
        // through doOnSubscribe(this).
        Disposable disposable = model.getUserInfo(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }) //请求与ViewModel周期同步
                .subscribe( new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        // A nonzero code is reported through ErrorHandler and leaves userInfo and
                        // areaName unchanged.
                        if (response.getCode() != 0) {
                            //请求失败事件
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // Null data leaves both fields as they were. Otherwise areaName follows
                        // the server value, or becomes empty if the server value is empty.
                        if (response.getData() != null) {
                            userInfo.set(response.getData());
                            if (userInfo.get() != null && !TextUtils.isEmpty(userInfo.get().getAreaName())) {
                                areaName.set(userInfo.get().getAreaName());
                            }else {
                                areaName.set("");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors show a toast and are passed to
                        // ErrorHandler; any other throwable is dropped without notice.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            //请求失败事件
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
        //将订阅包装加入管理，统一在view® 生命周期结束时解除ViewModel对view的订阅引用, 防止内存泄漏
        addSubscribe(disposable);
    }


    public LifeDynamicUserInfoViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // 所在地区
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startActivity(RegionActivity.class, null);
            }
        });

        // The toolbar is set before any data loads, so its title and hidden buttons are ready when
        // the view binds.
        initToolbar();
        //获取个人动态信息
        getUserDynamicByUserId();

        // updateUserRegion sends this token on success, so the user, and with it areaName, is
        // fetched again from the server.
        Messenger.getDefault().register(this, "MSG_REFRESH_USERINFO", new BindingAction() {
            @Override
            public void call() {
                getUserInfo();
            }
        });
        // updateUserDynamicInfo sends this token on success, which reloads userDynamicInfo.
        Messenger.getDefault().register(this, "MSG_REFRESH_DYNAMIC_INFO", new BindingAction() {
            @Override
            public void call() {
                getUserDynamicByUserId();
            }
        });
    }

    public void getUserDynamicByUserId() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from UserManager at call time, so each reload uses whoever is logged
        // in at that moment.
        map.put("userId", UserManager.getInstance().getId());

        Disposable disposable = model.getUserDynamicByUserId(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }) //请求与ViewModel周期同步
                .subscribe(new Consumer<BaseResponse<UserDynamicInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserDynamicInfoModel> baseResponse) throws Exception {
                        // On a nonzero code, the server message is shown only if it is not empty.
                        // userDynamicInfo keeps its earlier value either way.
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() != null) {
                                userDynamicInfo.set(baseResponse.getData());
                            }
                        } else {
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                ToastUtils.showShort(baseResponse.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败事件
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            //请求失败事件
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

        //将订阅包装加入管理，统一在view® 生命周期结束时解除ViewModel对view的订阅引用, 防止内存泄漏
        addSubscribe(disposable);
    }

    /**
     * Hides the right text, the right icon and the back button, and sets the title text.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("设置");
    }

    /**
     * 修改用户所在位置
     */
    public void updateUserDynamicInfo(String address) {
        UpdateUserDynamicInfoRequest request = new UpdateUserDynamicInfoRequest();

        // Only userId and address are filled in on the request.
        request.userId = UserManager.getInstance().getId();
        request.address = address;


        Disposable disposable = model.updateUserDynamicInfo(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A loading dialog opens when the request starts. It is closed on result,
                        // error and completion, so it closes however the request ends.
                        showDialog();
                    }
                }) //请求与ViewModel周期同步
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> responseBaseResponse) throws Exception {
                        dismissDialog();
                        if (responseBaseResponse.getCode() != 0) {
                            //请求失败事件
                            ErrorHandler.responseFail(responseBaseResponse, true);
                            return;
                        }
                        // On success the profile is not patched here; the broadcast triggers
                        // getUserDynamicByUserId to fetch it again.
                        Messenger.getDefault().sendNoMsg("MSG_REFRESH_DYNAMIC_INFO");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            //请求失败事件
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });

        //将订阅包装加入管理，统一在view® 生命周期结束时解除ViewModel对view的订阅引用, 防止内存泄漏
        addSubscribe(disposable);
    }

    /**
     * 修改用户所在位置
     */
    public void updateUserRegion(String provinceCode, String areaCode) {
        // Only areaCode goes into the request. provinceCode is used only for local storage after
        // success.
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();

        request.areaCode = areaCode;

        Disposable disposable = model.updateUserInfo(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }) //请求与ViewModel周期同步
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> responseBaseResponse) throws Exception {
                        dismissDialog();
                        if (responseBaseResponse.getCode() != 0) {
                            // The server refused, so the text shown before the pick is restored
                            // from previousAreaName.
                            areaName.set(previousAreaName);
                            //请求失败事件
                            ErrorHandler.responseFail(responseBaseResponse, true);
                            return;
                        }
                        // The province code is stored under SP_USER_REGION. The refresh broadcast
                        // then makes getUserInfo replace areaName with the server's value.
                        SpUtils.getInstance().put("SP_USER_REGION", provinceCode);
                        Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Network or conversion errors also roll back the shown region before the
                        // error is reported.
                        areaName.set(previousAreaName);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            //请求失败事件
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });

        //将订阅包装加入管理，统一在view® 生命周期结束时解除ViewModel对view的订阅引用, 防止内存泄漏
        addSubscribe(disposable);
    }


}
