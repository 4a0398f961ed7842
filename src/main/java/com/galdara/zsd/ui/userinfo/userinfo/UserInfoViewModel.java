/*
 * Backs a user-profile settings screen: it exposes observable fields that the layout binds to, and
 * binding commands that log an analytics event and then open an editing activity or an H5 page.
 * The constructor sets up the toolbar and reads the stored SP_RUN_MODULE value to decide whether
 * dynamic user info is loaded. It also registers Messenger listeners, so a successful
 * updateUserRegion or updateUserDynamicInfo broadcasts a token that makes this same view model
 * reload through getUserInfo or getUserDynamicByUserId. Each network method composes the scheduler
 * and exception transformers, hands the subscription to this view model through
 * doOnSubscribe(this), and treats response code 0 as success.
 */
package com.galdara.zsd.ui.userinfo.userinfo;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.TemporaryConfigurationModel;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.request.UpdateUserDynamicInfoRequest;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.login.updatemobile.VerifyMobileActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;
import com.galdara.zsd.ui.userinfo.avatar.AvatarActivity;
import com.galdara.zsd.ui.userinfo.company.CompanyActivity;
import com.galdara.zsd.ui.userinfo.department.DepartmentActivity;
import com.galdara.zsd.ui.userinfo.mail.MailActivity;
import com.galdara.zsd.ui.userinfo.name.NicknameActivity;
import com.galdara.zsd.ui.userinfo.occupation.OccupationActivity;
import com.galdara.zsd.ui.userinfo.organization.OrganizationActivity;
import com.galdara.zsd.ui.userinfo.region.RegionActivity;
import com.galdara.zsd.ui.userinfo.remarks.RemarksActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.H5Launcher;
import unnamed.Messenger;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class UserInfoViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Set only by getUserInfo, and only when the response code is 0 and the data is non-null.
     * mobileCommand and updateUserInfo read the object held here.
     */
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>();
    public ObservableField<UserDynamicInfoModel> userDynamicInfo = new ObservableField<>();
    public ObservableField<TemporaryConfigurationModel> temporaryConfiguration = new ObservableField<>();
    /**
     * Starts false; only showPopupCommand and hidePopupCommand change it.
     */
    public ObservableField<Boolean> popupVisible = new ObservableField<>(false);
    /**
     * Mirrors the area name of userInfo and is set to an empty string when that name is missing.
     * On a failed region update, updateUserRegion writes previousAreaName back into it.
     */
    public ObservableField<String> areaName = new ObservableField<>();
    /**
     * Gates organizationCommand: while this is false, taps on that entry do nothing, and no event
     * is logged either.
     */
    public ObservableField<Boolean> recommendEnabled = new ObservableField<>(false);

    // App name and code passed along with event reports
    public String appName;
    /**
     * Both values are read when a command fires, not at construction, so values assigned after the
     * view model is built are the ones reported.
     */
    public String appCode;
    /**
     * Set once in the constructor from SP_RUN_MODULE: true for run modules 2 and 3, false for
     * every other value, including the default 0.
     */
    public ObservableField<Boolean> isDynamicModule=new ObservableField<>(false);

    // Area name restored when a region update fails
    public String previousAreaName;

    /**
     * Follows the pattern of the simple navigation commands: log the event under its sub-module
     * name and code, then pass eventAppName and eventAppCode in the Bundle so the opened screen
     * can report under the same app identity.
     */
    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u6211\u7684\u5934\u50cf","FZ10021");
            Bundle bundle = new Bundle();
            bundle.putString("eventAppName",appName);
            bundle.putString("eventAppCode",appCode);
            startActivity(AvatarActivity.class, bundle);

        }
    });
    public BindingCommand nicknameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u6635\u79f0","FZ10022");
            Bundle bundle = new Bundle();
            bundle.putString("eventAppName",appName);
            bundle.putString("eventAppCode",appCode);
            startActivity(NicknameActivity.class, bundle);
        }
    });
    public BindingCommand companyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u5de5\u4f5c\u5355\u4f4d","FZ10023");
            Bundle bundle = new Bundle();
            bundle.putString("eventAppName",appName);
            bundle.putString("eventAppCode",appCode);
            startActivity(CompanyActivity.class, bundle);
        }
    });
    /**
     * Unlike its sibling commands, this one checks recommendEnabled first. The unboxing in get()
     * is safe here because the field is created with false.
     */
    public BindingCommand organizationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (recommendEnabled.get()) {
                saveEvent("\u63a8\u4ecb\u5355\u4f4d","FZ10031");
                Bundle bundle = new Bundle();
                bundle.putString("eventAppName",appName);
                bundle.putString("eventAppCode",appCode);
                startActivity(OrganizationActivity.class, bundle);
            }
        }
    });
    public BindingCommand occupationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u6240\u5c5e\u884c\u4e1a","FZ10024");
            Bundle bundle = new Bundle();
            bundle.putString("eventAppName",appName);
            bundle.putString("eventAppCode",appCode);
            startActivity(OccupationActivity.class, bundle);
        }
    });
    /**
     * Opens the region picker with the same event bundle; it does not change areaName itself.
     */
    public BindingCommand addressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u6240\u5728\u5730\u533a","FZ10025");
            Bundle bundle = new Bundle();
            bundle.putString("eventAppName",appName);
            bundle.putString("eventAppCode",appCode);
            startActivity(RegionActivity.class, bundle);
        }
    });
    public BindingCommand showPopupCommand = new BindingCommand(() -> {
        popupVisible.set(true);
    });
    public BindingCommand hidePopupCommand = new BindingCommand(() -> {
        popupVisible.set(false);
    });
    /**
     * Returns early while userInfo is still unloaded, so VerifyMobileActivity is opened only when
     * a cellphone value can be passed under the "mobile" key.
     */
    public BindingCommand mobileCommand = new BindingCommand(() -> {
        if (userInfo.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mobile", userInfo.get().getCellphone());
        startActivity(VerifyMobileActivity.class, bundle);
    });

    /**
     * H5 entries build their bundle through EventReportHelper rather than by hand, then pass it to
     * H5Launcher with a route code and page address. The same sub-module name and code go to both
     * saveEvent and the bundle.
     */
    public BindingCommand certificateCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u6211\u7684\u8bc1\u7167","FZ10026");
            Bundle bundle= EventReportHelper.getEventReportBundel("\u4e2a\u4eba","M002",appName,appCode,"\u6211\u7684\u8bc1\u7167","FZ10026");
            H5Launcher.startH5(UserInfoViewModel.this,"RC04", "https://h5.portal.example/my/card/index","",bundle);
        }
    });

    /**
     * The H5 counterpart of the address entry; it logs and opens the page with its own event code,
     * separate from addressCommand.
     */
    public BindingCommand addressCommand1=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u6536\u8d27\u5730\u5740","FZ10027");
            Bundle bundle= EventReportHelper.getEventReportBundel("\u4e2a\u4eba","M002",appName,appCode,"\u6536\u8d27\u5730\u5740","FZ10027");
            H5Launcher.startH5(UserInfoViewModel.this,"RC02", "https://h5.portal.example/my/address/index","",bundle);
        }
    });

    /**
     * Picks one of three screens. With no token or no cached user info, it opens EnterH5Activity
     * with authLevel 2. With an authenticated user, it opens MyRealNameActivity. Any other
     * logged-in user goes to RealNameActivity.
     */
    public BindingCommand realNameCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u5b9e\u540d\u8ba4\u8bc1","FZ10028");
            Bundle bundle=new Bundle();
            if(TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo()==null ){
                bundle.putInt("authLevel", 2);
                startActivity(EnterH5Activity.class,bundle);
            }else{
                if (UserManager.getInstance().getInfo() != null && UserManager.getInstance().getInfo().isAuthenticated()) {
                    startActivity(MyRealNameActivity.class);
                } else {
                    startActivity(RealNameActivity.class);
                }
            }
        }
    });

    public BindingCommand evaluateCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u6211\u7684\u8bc4\u4ef7","FZ10029");
            Bundle bundle=EventReportHelper.getEventReportBundel("\u4e2a\u4eba","M002",appName,appCode,"\u6211\u7684\u8bc4\u4ef7","FZ10029");
            H5Launcher.startH5(UserInfoViewModel.this,"RC04", "https://h5.portal.example/my/evaluate/index","",bundle);
        }
    });

    /**
     * The page address depends on SP_RUN_MODULE. For 2 or 3 it uses the message page without a
     * query string. For any other value, including the default 0, it appends applySector=1.
     */
    public BindingCommand messageCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent("\u6d88\u606f","FZ10030");
            Bundle bundle=EventReportHelper.getEventReportBundel("\u4e2a\u4eba","M002",appName,appCode,"\u6d88\u606f","FZ10030");
            int runModule = SpUtils.getInstance().getInt("SP_RUN_MODULE", 0);
            String url;
            if (runModule == 2 || runModule == 3) {
                url = "https://h5.portal.example/message/message/";
            } else {
                url = "https://h5.portal.example/message/message?applySector=1";
            }
            H5Launcher.startH5(UserInfoViewModel.this,"RC01",url,"",bundle);
        }
    });

    /**
     * Passes the current temporaryConfiguration as a Serializable. The value is null until
     * getTemporaryConfiguration has stored a successful response. The department and remarks
     * commands below do the same.
     */
    public BindingCommand mailCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TemporaryConfiguration", temporaryConfiguration.get());
        startActivity(MailActivity.class, bundle);
    });
    public BindingCommand departmentCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TemporaryConfiguration", temporaryConfiguration.get());
        startActivity(DepartmentActivity.class, bundle);
    });
    public BindingCommand remarksCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TemporaryConfiguration", temporaryConfiguration.get());
        startActivity(RemarksActivity.class, bundle);
    });

    /**
     * Only the dynamic info is fetched here. The static user info is loaded when
     * MSG_REFRESH_USERINFO arrives or when another caller invokes getUserInfo.
     */
    public UserInfoViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        initToolbar();
        // Run modules 2 and 3 also use the dynamic user info
        int runModule = SpUtils.getInstance().getInt("SP_RUN_MODULE", 0);
        if (runModule == 2 || runModule == 3) {
            isDynamicModule.set(true);
            getUserDynamicByUserId();
        }else{
            isDynamicModule.set(false);
        }

        // Both registrations are keyed by this view model. A sendNoMsg with the matching token
        // from anywhere, including this class's own update methods, reruns the fetch on this
        // instance.
        Messenger.getDefault().register(this, "MSG_REFRESH_USERINFO", new BindingAction() {
            @Override
            public void call() {
                getUserInfo();
            }
        });

        Messenger.getDefault().register(this, "MSG_REFRESH_DYNAMIC_INFO", new BindingAction() {
            @Override
            public void call() {
                getUserDynamicByUserId();
            }
        });
    }

    /**
     * Hides the right text, the right icon and the left finish control, leaving only the title.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);

        setTitleText("\u8bbe\u7f6e");
    }

    /**
     * Records an analytics event for the personal module.
     */
    public void saveEvent(String submoduleName,String submoduleCode){
        // Every event from this screen carries the fixed module name and code M002, together with
        // the current appName and appCode.
        EventReportHelper.saveEvent("\u4e2a\u4eba","M002",appName,appCode,submoduleName,submoduleCode);
    }

    /**
     * Sends an empty parameter map. On success it replaces userInfo and recomputes areaName from
     * it. Errors are either passed to ErrorHandler or shown as a toast.
     */
    public void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(model.getUserInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(listBaseResponse -> {
                    // A non-zero code goes to ErrorHandler.responseFail and leaves the current
                    // userInfo and areaName untouched.
                    if (listBaseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(listBaseResponse, true);
                        return;
                    }
                    // Null data is ignored, so the last successful profile stays bound.
                    if (listBaseResponse.getData() != null) {
                        userInfo.set(listBaseResponse.getData());
                        // A null or empty area name becomes "", so the bound text is cleared
                        // instead of keeping a stale region.
                        if (userInfo.get() != null && !TextUtils.isEmpty(userInfo.get().getAreaName()))
                            areaName.set(userInfo.get().getAreaName());
                        else
                            areaName.set("");
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors are reported, with a toast of their message
                    // plus ErrorHandler. Other throwable types end the request without any visible
                    // feedback.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    /**
     * Shows the progress dialog on subscribe and dismisses it on every terminal path. On success
     * the server result is not re-fetched; the local object is patched from the request instead.
     */
    public void updateUserInfo(UpdateUserInfoRequest request) {
        addSubscribe(model.updateUserInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(listBaseResponse -> {
                    dismissDialog();
                    if (listBaseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(listBaseResponse, true);
                        return;
                    }
                    // Only gender is copied back, converting the request string to an Integer; for
                    // example, "1" becomes 1. Other request fields are not written into userInfo
                    // here.
                    if (!TextUtils.isEmpty(request.gender)) {
                        userInfo.get().setGender(Integer.valueOf(request.gender));
                    }
                    // Needed because the same UserInfoModel instance was mutated in place. Calling
                    // set with that same reference would not notify the bindings, so the layout
                    // would not refresh.
                    userInfo.notifyChange();
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                    dismissDialog();
                }));

    }

    /**
     * Updates the user's area and stores the region name locally on success.
     */
    public void updateUserRegion(String regionName,String areaCode) {
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.areaCode = areaCode;
        addSubscribe(model.updateUserInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> listBaseResponse) throws Exception {
                        dismissDialog();
                        if (listBaseResponse.getCode() != 0) {
                            // Rolls the bound area name back to previousAreaName, so the screen
                            // shows the last accepted region instead of the rejected one.
                            areaName.set(previousAreaName);
                            ErrorHandler.responseFail(listBaseResponse, true);
                            return;
                        }
                        // Stores the region name under SP_USER_REGION. The broadcast then reaches
                        // this view model's own registration and reloads userInfo, which resets
                        // areaName from the server data.
                        SpUtils.getInstance().put("SP_USER_REGION",regionName);
                        Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Restores the area name on any transport failure as well, not only on
                        // error codes that are reported.
                        areaName.set(previousAreaName);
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
                }));
    }

    /**
     * Builds a request model with only the current user's id set. On success it stores the
     * response in temporaryConfiguration, which the mail, department and remarks commands forward.
     */
    public void getTemporaryConfiguration() {
        TemporaryConfigurationModel temporaryConfigurationModel = new TemporaryConfigurationModel();
        temporaryConfigurationModel.setId(UserManager.getInstance().getId());
        addSubscribe(model.getTemporaryConfiguration(temporaryConfigurationModel)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(listBaseResponse -> {
                    if (listBaseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(listBaseResponse, true);
                        return;
                    }
                    // Null data leaves the previous configuration in place, so the commands keep
                    // passing the old value.
                    if (listBaseResponse.getData() != null) {
                        temporaryConfiguration.set(listBaseResponse.getData());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                    dismissDialog();
                }));

    }

    /**
     * Queries by userId taken from UserManager. Called from the constructor for run modules 2 and
     * 3, and again on each MSG_REFRESH_DYNAMIC_INFO.
     */
    public void getUserDynamicByUserId(){
        Map<String,Object> map=new HashMap<>();
        map.put("userId",UserManager.getInstance().getId());
        addSubscribe(model.getUserDynamicByUserId(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(userDynamicInfoModelBaseResponse -> {
                    // Unlike the other fetches, a non-zero code does not go to ErrorHandler. A
                    // toast is shown only when the message is non-empty, so an empty message fails
                    // silently.
                    if (userDynamicInfoModelBaseResponse.getCode() != 0) {
                        if(!TextUtils.isEmpty(userDynamicInfoModelBaseResponse.getMsg())){
                            ToastUtils.showShort(userDynamicInfoModelBaseResponse.getMsg());
                        }
                        return;
                    }
                    // Null data keeps the previously bound dynamic info.
                    if (userDynamicInfoModelBaseResponse.getData() != null) {
                        userDynamicInfo.set(userDynamicInfoModelBaseResponse.getData());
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
     * Sends only userId and address. On success it asks for a reload through
     * MSG_REFRESH_DYNAMIC_INFO instead of patching userDynamicInfo locally, so the screen shows
     * what the server returns.
     */
    public void updateUserDynamicInfo(String address){
        UpdateUserDynamicInfoRequest request=new UpdateUserDynamicInfoRequest();
        request.userId=UserManager.getInstance().getId();
        request.address=address;
        addSubscribe(model.updateUserDynamicInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> listBaseResponse) throws Exception {
                        // The dialog is dismissed before the code is checked, so it closes on both
                        // accepted and rejected responses. The completion action repeats the
                        // dismissal.
                        dismissDialog();
                        if (listBaseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(listBaseResponse, true);
                            return;
                        }
                        // This token is handled by the constructor's registration, which calls
                        // getUserDynamicByUserId on this same instance.
                        Messenger.getDefault().sendNoMsg("MSG_REFRESH_DYNAMIC_INFO");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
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
                }));
    }
}
