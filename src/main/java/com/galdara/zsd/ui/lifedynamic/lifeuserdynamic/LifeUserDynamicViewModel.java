/*
 * Holds the state of a user's dynamic page and sends its requests through SmartCityApiService.
 * getUserDynamicByUserId fetches the profile for userId and fills userInfo, followed and
 * newFollowFlag. It then picks display texts for summary and address and changes toggleState so
 * the activity rebuilds its tabs. dynamicFollow sends a follow request for a user id, inverts
 * followed on success and broadcasts the new state over EventBus. The BindingCommand fields are
 * bound from the layout, and the profile-info and list commands act only when isMine is true.
 */
package com.galdara.zsd.ui.lifedynamic.lifeuserdynamic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.entity.RefreshFollowEntity;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.ui.common.zscode.ZsCodeActivity;
import com.galdara.zsd.ui.lifedynamic.lifedynamicfollowlist.LifeDynamicFollowListActivity;
import com.galdara.zsd.ui.lifedynamic.lifedynamicuserinfo.LifeDynamicUserInfoActivity;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.LifePublishDynamicActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.H5Launcher;
import unnamed.ErrorHandler;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class LifeUserDynamicViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Taken from the server on each load and inverted locally after each successful follow
     * request.
     */
    public ObservableField<Boolean> followed = new ObservableField<>(false);
    public ObservableField<Boolean> newFollowFlag = new ObservableField<>(false);
    /**
     * Starts true, but the activity overwrites it from the intent before the first load.
     */
    public ObservableField<Boolean> isMine = new ObservableField<>(true);
    /**
     * Null until the first successful load; the activity reads it only after toggleState fires.
     */
    public ObservableField<UserDynamicInfoModel> userInfo = new ObservableField<>();

    /**
     * Set by the activity from the intent and sent as the request id; may be null.
     */
    public String userId;
    /**
     * Holds the server value, or a placeholder chosen by isMine when the server value is empty;
     * address follows the same rule.
     */
    public ObservableField<String> summary = new ObservableField<>();

    public ObservableField<String> address = new ObservableField<>();
    public ToggleState toggleState = new ToggleState();

    /**
     * Wraps the event the activity observes; its Boolean carries no meaning beyond changing on
     * every successful load.
     */
    public static class ToggleState {
        public MutableLiveEvent<Boolean> liveData = new MutableLiveEvent<>();
    }

    public LifeUserDynamicViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }

    /**
     * 关注
     */
    public void dynamicFollow(String thirdId) {
        // The request carries only the target id, the same for follow and unfollow, and the new
        // state comes from inverting followed rather than from the response.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", thirdId);
        addSubscribe(model.dynamicFollow(map)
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
                        if (response.getCode() == 0) {
                            // Example: followed is false before the call and becomes true, and the
                            // RefreshFollowEntity posted below carries true with the target id so
                            // other screens can update.
                            followed.set(!followed.get());
                            RefreshFollowEntity entity = new RefreshFollowEntity();
                            entity.setUserId(thirdId);
                            entity.setFollowed(followed.get());
                            EventBus.getDefault().post(entity);
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors reach the user as a toast and go to
                        // ErrorHandler; any other throwable is dropped without a message.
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

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 跳转用户info资料
     */
    public BindingCommand userInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // On someone else's profile this does nothing.
            if (isMine.get()) {
                startActivity(LifeDynamicUserInfoActivity.class);
            }
        }
    });

    /**
     * 跳转粉丝列表
     */
    public BindingCommand followersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isMine.get()) {
                Bundle bundle = new Bundle();
                // Type 2 opens the followers list and type 1 the following list; both pass the
                // viewed userId.
                bundle.putInt("type", 2);
                bundle.putString("userId", userId);
                startActivity(LifeDynamicFollowListActivity.class, bundle);
            }
        }
    });

    /**
     * 跳转关注列表
     */
    public BindingCommand followingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Ignored unless isMine, like the followers command.
            if (isMine.get()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("userId", userId);
                startActivity(LifeDynamicFollowListActivity.class, bundle);
            }
        }
    });

    /**
     * 跳转智慧码
     */
    public BindingCommand zsCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ZsCodeActivity.class);
        }
    });

    /**
     * 关注
     */
    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关注
            if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                H5Launcher.startH5(LifeUserDynamicViewModel.this, "RC02", "", "", null);
            } else {
                // Follows the profile being viewed, identified by the userId taken from the
                // intent.
                dynamicFollow(userId);
            }
        }
    });

    /**
     * 发布
     */
    public BindingCommand publishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LifePublishDynamicActivity.class);
        }
    });

    public void getUserDynamicByUserId() {
        Map<String, Object> requestBody = new HashMap<>();
        // userId is sent as given, so if the activity got no userId extra, the key holds null.
        requestBody.put("userId", userId);
        addSubscribe(model.getUserDynamicByUserId(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserDynamicInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserDynamicInfoModel> response) throws Exception {
                        // A success code with null data changes nothing and shows no message; a
                        // non-zero code shows the server's message only when it is non-empty.
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                userInfo.set(response.getData());
                                followed.set(response.getData().isFollowed());
                                newFollowFlag.set(response.getData().isNewFollowFlag());
                                // Changes the event value on every load so observers always see a
                                // change: null or false becomes true, and true becomes false.
                                // Example: the first load sets true, the second false, the third
                                // true. This runs before summary and address are filled.
                                toggleState.liveData.setValue(toggleState.liveData.getValue() == null || !toggleState.liveData.getValue());

                                // The own profile gets a prompt to write an introduction and other
                                // profiles a note that the user wrote nothing; address below uses
                                // a prompt to add a region versus an unknown-region text.
                                if (!StringUtils.isNull(userInfo.get().getSummary())) {
                                    summary.set(userInfo.get().getSummary());
                                } else {
                                    if (isMine.get()) {
                                        summary.set("填写简介更容易获得大家的关注哦~ >");
                                    } else {
                                        summary.set("这家伙太懒了，啥都没写~");
                                    }
                                }

                                if (!StringUtils.isNull(userInfo.get().getAddress())) {
                                    address.set(userInfo.get().getAddress());
                                } else {
                                    if (isMine.get()) {
                                        address.set("添加所在地区 >");
                                    } else {
                                        address.set("未知区域");
                                    }
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same error handling as in dynamicFollow.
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
}
