/*
 * Backs the life dynamic screen: it loads notices, topics, a top background image, the signed-in
 * user's info and a new-follow flag from the API service, and exposes bindable commands for the
 * notice page, search, the user's own dynamics and publishing. Each loader uses the same Rx chain
 * (schedulers transformer, exception transformer, view model as subscribe consumer) and hands the
 * disposable to addSubscribe, then writes results into public fields the view observes. List
 * results go into plain lists, so the view learns of them through the LoadState events rather than
 * the lists themselves. Only getUserInfo runs at construction; messenger events re-run the topic
 * and user info loads, and the other loaders wait for a caller.
 */
package com.galdara.zsd.ui.lifemain.lifedynamic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.DynamicNoticeModel;
import com.galdara.zsd.model.DynamicTopicModel;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamicsearch.LifeDynamicSearchActivity;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.LifePublishDynamicActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

/**
 * The generic argument makes the inherited model field the SmartCityApiService that every loader
 * below calls.
 */
public class LifeDynamicViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Cleared and refilled in place by getDynamicNoticeList; it is not observable, so readers
     * should re-read it when noticeLoaded fires.
     */
    public ArrayList<DynamicNoticeModel> notices = new ArrayList<>();

    // 顶部背景图
    public ObservableField<String> topBgUrl = new ObservableField<>();

    /**
     * Null with no token or after a failed request; a non-zero response code keeps the previous
     * value.
     */
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>();
    /**
     * Cleared and refilled in place by getDynamicTopicList; readers should re-read it when
     * topicLoaded fires.
     */
    public List<DynamicTopicModel> topics = new ArrayList<>();

    // 是否新增关注
    public ObservableField<Boolean> newFollow = new ObservableField<>(false);

    /**
     * Holds the events that tell the view a list load finished.
     */
    public LoadState loadState = new LoadState();

    public BindingCommand noticeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Goes through startH5 with an empty org code and name and a fresh Bundle, so the page
            // gets no extra arguments.
            startH5("", "https://h5.citylife.example/my/message/notice?serviceCode=1027000047", "", new Bundle());
        }
    });

    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LifeDynamicSearchActivity.class);
        }
    });

    public BindingCommand userDynamicCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both a token and cached user info are required; the info is cached by getUserInfo,
            // so a token whose user info load has not succeeded still takes the H5 branch.
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())&& UserManager.getInstance().getInfo() != null) {
                Bundle bundle = new Bundle();
                // The isMine flag and the current user's id tell the target activity whose
                // dynamics to show.
                bundle.putBoolean("isMine", true);
                bundle.putString("userId",UserManager.getInstance().getId());
                startActivity(LifeUserDynamicActivity.class, bundle);
            } else {
                // Without a session, the H5 route with code "RC02" is launched instead, with no
                // bundle.
                H5Launcher.startH5(LifeDynamicViewModel.this, "RC02", "", "", null);
            }
        }
    });

    public BindingCommand publishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same session check as userDynamicCommand, so publishing needs a token and cached
            // user info.
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())&& UserManager.getInstance().getInfo() != null) {
                startActivity(LifePublishDynamicActivity.class);
            } else {
                H5Launcher.startH5(LifeDynamicViewModel.this, "RC02", "", "", null);
            }
        }
    });

    public LifeDynamicViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
        // Runs at once so userInfo and the cached info used by the command checks are filled as
        // early as possible.
        getUserInfo();
        // A token refresh reloads only the topic list; notices, background and the follow flag are
        // not refetched here.
        Messenger.getDefault().register(this, "MSG_REFRESH_TOKEN", new BindingAction() {
            @Override
            public void call() {
                getDynamicTopicList();
            }
        });
        // Lets other screens ask this view model to reload the user info after it changes.
        Messenger.getDefault().register(this, "MSG_REFRESH_USERINFO", new BindingAction() {
            @Override
            public void call() {
                getUserInfo();
            }
        });
    }

    /**
     * Fetches the notice list for a fixed service code and replaces notices on success.
     */
    public void getDynamicNoticeList() {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceCode", "1027000047");
        addSubscribe(model.getDynamicNoticeList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LifeDynamicViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<DynamicNoticeModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<DynamicNoticeModel>> response) throws Exception {
                        // Code 0 marks success; any other code goes to ErrorHandler.responseFail.
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // Cleared only when data is present, so a success with null data
                                // keeps the old notices yet still fires noticeLoaded.
                                notices.clear();
                                notices.addAll(response.getData());
                            }
                            // Writes the opposite of the last value so each success sets a value
                            // different from the previous one: null or false becomes true, true
                            // becomes false, so the first load sends true and the second false.
                            loadState.noticeLoaded.setValue(!(null != loadState.noticeLoaded.getValue() && loadState
                                    .noticeLoaded.getValue()));
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors show a toast and reach ErrorHandler; other
                        // throwables are dropped without notice.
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
     * Fetches topics with no parameters; also run on every token refresh message.
     */
    public void getDynamicTopicList() {
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.getDynamicTopicList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LifeDynamicViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<DynamicTopicModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<DynamicTopicModel>> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                topics.clear();
                                // An empty list leaves topics empty but still fires topicLoaded,
                                // so the view can show an empty state.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    topics.addAll(response.getData());
                                }
                                // Unlike the notice load, the event fires only when data is
                                // non-null, so a success with null data keeps the old topics and
                                // sends no event.
                                loadState.topicLoaded.setValue(!(null != loadState.topicLoaded.getValue() && loadState
                                        .topicLoaded.getValue()));
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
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
                }));
    }

    /**
     * Fetches the top background image with the fixed code "1" and publishes its URL through
     * topBgUrl.
     */
    public void getLifeTopBg() {
        Map<String, Object> params = new HashMap<>();
        params.put("code", "1");
        addSubscribe(model.getLifeTopBg(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LifeDynamicViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<LifeTopBgModel>>() {
                    @Override
                    public void accept(BaseResponse<LifeTopBgModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // Set only on success with data; otherwise the previous URL stays
                                // bound.
                                topBgUrl.set(response.getData().getImageUrl());
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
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
                }));
    }

    // 查询用户是否有新的关注
    public void getUserDynamicByUserId() {
        // Without a token or user id no request is made and newFollow keeps its current value,
        // false by default.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        if (TextUtils.isEmpty(UserManager.getInstance().getId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getId());

        addSubscribe(model.getUserDynamicByUserId(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LifeDynamicViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<UserDynamicInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserDynamicInfoModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // The server flag replaces the current value, so a later false
                                // clears an earlier true.
                                newFollow.set(response.getData().isNewFollowFlag());
                            }
                        } else {
                            // A non-zero code only shows the server message when it is non-empty,
                            // instead of going through ErrorHandler.responseFail as the other
                            // loaders do.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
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
                }));
    }

    public void getUserInfo() {
        // No token means no session, so userInfo is cleared without calling the server; the cached
        // info in UserManager is left as it is.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            userInfo.set(null);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.getUserInfo(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LifeDynamicViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // Updates both the bound field and the shared UserManager copy,
                                // which the command checks and other screens read.
                                userInfo.set(response.getData());
                                UserManager.getInstance().setInfo(response.getData());
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error clears userInfo, even one that is not a ResponseThrowable and
                        // shows no toast.
                        userInfo.set(null);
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
     * Passes this view model to H5Launcher so the page is started from this view model.
     */
    public void startH5(String orgCode, String url, String name, Bundle bundle) {
        H5Launcher.startH5(LifeDynamicViewModel.this, orgCode, url, name, bundle);
    }

    /**
     * Each event carries a value that flips on every successful load, not the load result itself.
     */
    public static class LoadState {
        public MutableLiveEvent<Boolean> noticeLoaded = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> topicLoaded = new MutableLiveEvent<>();
    }

}
