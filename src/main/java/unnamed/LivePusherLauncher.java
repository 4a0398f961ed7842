/*
 * Static helpers that log a user into Tencent's TUI IM before opening the live pusher screen, and
 * that walk the user through phone-state and fine-location permission prompts. The location flows
 * share the preference flag SP_LOCATION_DIALOG, which startLocation sets once the user denies fine
 * location. Later confirm dialogs read the flag and, when it is set, post MSG_LOCATION_FAIL
 * through Messenger instead of asking again. Each permission request or delay is an Rx
 * subscription handed to the view model's addSubscribe. The Home and FirstPermissionCheck variants
 * wait 500 ms before showing their dialog.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.core.app.ActivityCompat;

import io.reactivex.functions.Consumer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.ui.live.livepusher.LivePusherActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

//直播启动
public class LivePusherLauncher {

    //腾讯云IM的SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    public static void startLivePusher(FragmentActivity activity, BaseViewModel model, Bundle bundle, final String userSig) {
    }

    private static void startCameraAndAudio(FragmentActivity activity, BaseViewModel model, Bundle bundle, final String userSig) {
    }

    /**
     * Logs in with the merchant payment id as the user id and the given signature.
     * LivePusherActivity opens with the bundle only after login succeeds.
     */
    private static void initIM(FragmentActivity activity, BaseViewModel model, Bundle bundle, final String userSig) {
        String id = MerchantManager.getInstance().getPaymentId();
        // A missing id or signature stops here with a long toast carrying code 10012, before any
        // login attempt.
        if (StringUtils.isNull(id)||StringUtils.isNull(userSig)){
            ToastUtils.showLong("服务繁忙，请稍后再试(10012)");
            return;
        }
        TUILogin.getInstance();
        // Login is asynchronous; the callback below decides what happens once it finishes.
        TUILogin.login(activity, IM_SDK_APP_ID, id, userSig, new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.d("LivePusher登录失败:" + code + "," + desc);
                // Login failure shows a toast with code 10011 and opens nothing.
                ToastUtils.showLong("服务繁忙，请稍后再试(10011)");
            }

            @Override
            public void onSuccess() {
                LogUtils.d("LivePusher登录成功");
                // Profile fields are copied into TUIConfig only when user info exists; the screen
                // is opened either way.
                if (UserManager.getInstance().getInfo()!=null){
                    TUIConfig.setSelfNickName(UserManager.getInstance().getInfo().getNickName());
                    TUIConfig.setSelfFaceUrl(UserManager.getInstance().getInfo().getAvatar());
                    TUIConfig.setGender(UserManager.getInstance().getInfo().getGender());
                }

                model.startActivity(LivePusherActivity.class, bundle);
            }
        });
    }


    /**
     * 申请读取手机状态权限，结束后再申请定位权限
     */
    public static void startFirstPermission(Fragment fragment, BaseViewModel model) {
        RxPermissions rxPermissions =new RxPermissions(fragment);
        rxPermissions .setLogging(false);
        // The phone-state result is ignored, so location is requested next whether or not that
        // permission was granted.
        model.addSubscribe(rxPermissions.request( Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean value) {
                        startLocation(fragment,model);
                    }
                }));
    }



    /**
     * 检查是否拥有定位权限
     *
     */
    public static void startFirstPermissionCheck(Fragment fragment, BaseViewModel model) {
        // Only a missing fine-location grant shows the explanatory dialog. An existing grant goes
        // straight to the phone-state request.
        if (ActivityCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ) {
            // timer emits once after 500 ms and then completes. The dialog is built in
            // doOnComplete after observeOn moves it to the main thread, which UI work requires.
            model.addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        // maxWidth is 80% of the screen width, truncated to int; a 1080 px screen
                        // gives 864.
                        new XPopup.Builder(fragment.getActivity())
                                .maxWidth((int) (ScreenUtils.getScreenWidth(fragment.getActivity())*0.8))
                                .asConfirm(null, "开启位置和设备信息权限，可享受更多周边服务！", null, "我知道了",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // If an earlier denial set the flag, the user is not
                                                // asked again, and MSG_LOCATION_FAIL is posted so
                                                // listeners can handle the missing location.
                                                if (!SpUtils.getInstance().getBoolean("SP_LOCATION_DIALOG")){
                                                    startFirstPermission(fragment, model);
                                                } else {
                                                    Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                                                }
                                            }
                                        }, null, true)
                                .show();
                    })
                    .subscribe());
        } else {
            startFirstPermission(fragment, model);
        }

    }

    /**
     * 动态申请定位权限
     *
     */
    public static void startLocation(FragmentActivity activity, BaseViewModel model) {

        RxPermissions rxPermissions =new RxPermissions(activity);
        rxPermissions .setLogging(false);
        // A grant starts LocationService. A denial stores SP_LOCATION_DIALOG as true and posts
        // MSG_LOCATION_FAIL, which makes later confirm dialogs skip the request.
        model.addSubscribe(rxPermissions.request( Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean value) {
                        if (value) {
                            LocationService.getInstance().start();
                        } else {
                            SpUtils.getInstance().put("SP_LOCATION_DIALOG",true);
                            Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                        }
                    }
                }));
    }


    /**
     * 检查是否拥有定位权限
     */
    public static void startLocationCheckPermission(FragmentActivity activity, BaseViewModel model, String content) {
        // Unlike the Home variant, this shows the dialog at once with the caller's text. With the
        // permission already granted, it goes straight to startLocation.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ) {
                        new XPopup.Builder(activity)
                                .maxWidth((int) (ScreenUtils.getScreenWidth(activity) * 0.8))
                                .asConfirm(null, content, null, "我知道了",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                if (!SpUtils.getInstance().getBoolean("SP_LOCATION_DIALOG")) {
                                                    startLocation(activity, model);
                                                } else {
                                                    Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                                                }
                                            }
                                        }, null, true)
                                .show();

        } else {
            startLocation(activity, model);
        }

    }

    /**
     * 检查是否拥有定位权限
     */
    public static void startLocationHome(Fragment fragment, BaseViewModel model, String content) {
        // Same delayed dialog as startFirstPermissionCheck, but with caller-supplied text. It goes
        // straight to the location request, without the phone-state step.
        if (ActivityCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ) {
            model.addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        new XPopup.Builder(fragment.getActivity())
                                .maxWidth((int) (ScreenUtils.getScreenWidth(fragment.getActivity()) * 0.8))
                                .asConfirm(null, content, null, "我知道了",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                            if (!SpUtils.getInstance().getBoolean("SP_LOCATION_DIALOG")) {
                                                    startLocation(fragment,model);
                                                } else {
                                                    Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                                                }
                                            }
                                        }, null, true)
                                .show();
                    })
                    .subscribe());
        } else {
            startLocation(fragment, model);
        }

    }




    /**
     * 动态申请定位权限
     */
    public static void startLocation(Fragment fragment, BaseViewModel model) {
        RxPermissions rxPermissions =new RxPermissions(fragment);
        rxPermissions .setLogging(false);
        // Same outcome handling as the activity overload: a grant starts LocationService, and a
        // denial sets the flag and posts MSG_LOCATION_FAIL.
        model.addSubscribe(rxPermissions.request( Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean value) {
                        if (value) {
                            LocationService.getInstance().start();
                        } else {
                            SpUtils.getInstance().put("SP_LOCATION_DIALOG",true);
                            Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                        }
                    }
                }));
    }

    /**
     * 检查是否拥有定位权限
     */
    public static void startLocationCheckPermission(Fragment fragment, BaseViewModel model,String content) {
        // Fragment counterpart of the activity check, with the dialog shown immediately. The
        // fragment must be attached, since getActivity feeds both the permission check and the
        // dialog.
        if (ActivityCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ) {
                        new XPopup.Builder(fragment.getActivity())
                                .maxWidth((int) (ScreenUtils.getScreenWidth(fragment.getActivity())*0.8))
                                .asConfirm(null, content, null, "我知道了",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                if (!SpUtils.getInstance().getBoolean("SP_LOCATION_DIALOG")){
                                                    startLocation(fragment,model);
                                                } else {
                                                    Messenger.getDefault().sendNoMsg("MSG_LOCATION_FAIL");
                                                }
                                            }
                                        }, null, true)
                                .show();

        } else {
            startLocation(fragment,model);
        }

    }
}
