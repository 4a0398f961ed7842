/*
 * Sets up push messaging through the Umeng push SDK and vendor channel registrars, links the
 * device to the signed-in user by alias, and routes notification clicks to screens. init
 * configures the SDK, installs the message and click handlers through pushSetting, and then
 * registers. A successful registration stores the token in deviceToken and calls setPushAlias,
 * which needs both that token and a user id from UserManager. deletePushAlias removes the same
 * ZSD_USER alias and needs only the user id.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdara.zsd.model.UMPushCustomModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushManager {
    /**
     * Empty until registration succeeds, and setPushAlias checks it, so an alias call made before
     * then does nothing.
     */
    public static String deviceToken = "";

    public static void deletePushAlias() {
        // With no user id there is no alias to remove, so the call is skipped; the result is only
        // logged and never retried.
        if (!TextUtils.isEmpty(UserManager.getInstance().getId())) {
            PushAgent.getInstance(AppContextUtils.getContext()).deleteAlias(UserManager.getInstance().getId(), "ZSD_USER", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean success, String message) {
                    LogUtils.d("push_deleteAlias:" + success + "," + message);
                }
            });
        }
    }

    public static void init(Context context) {
        // 初始化相关SDK
        UMConfigure.init(context,
                "YOUR_UMENG_APP_KEY",
                "common", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");

        PushAgent mPushAgent = PushAgent.getInstance(context);
        pushSetting(context);
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.d("push注册成功 deviceToken:" + deviceToken);
                // The token is written to the shared field before setPushAlias runs, because that
                // method reads it and would otherwise skip the alias.
                PushManager.deviceToken = deviceToken;
                setPushAlias();
            }

            @Override
            public void onFailure(String code, String desc) {
                // On failure deviceToken keeps its previous value, which is empty on a first run,
                // so no alias is set.
                LogUtils.d("push注册失败 code:" + code + ", desc:" + desc);
            }
        });
        //厂商通道注册
        MiPushRegistar.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY", false);
        // This registrar takes an Application, so the application context is cast; the cast throws
        // ClassCastException if that object is not an Application.
        HuaWeiRegister.register((Application) context.getApplicationContext());
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(context);
    }

    public static void preInit(Context context) {
        PushAgent.setup(context, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "common");
    }

    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setDisplayNotificationNumber(0);

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // Each override here calls super first, so the SDK's default handling still runs,
                // and then logs the raw payload.
                super.dealWithNotificationMessage(context, uMessage);
                LogUtils.d("notification receiver:" + uMessage.getRaw().toString());
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
                LogUtils.d("custom receiver:" + uMessage.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                return super.getNotification(context, uMessage);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                super.dealWithCustomAction(context, msg);
                LogUtils.d("click dealWithCustomAction: " + msg.getRaw().toString());
                Gson gson = new Gson();
                // msg.custom holds the JSON payload; Gson returns null for a null or empty string,
                // and the next check catches that.
                UMPushCustomModel pushCustomModel = gson.fromJson(msg.custom, UMPushCustomModel.class);
                // Only payloads whose type equals "url" and whose value is non-empty are routed;
                // anything else stops after the default action and logging. For example,
                // {"type":"url","value":"ZSD_WALLET"} takes the wallet branch, and any other
                // non-empty value goes to the web view.
                if (pushCustomModel == null || TextUtils.isEmpty(pushCustomModel.getType()) || "url".equals(pushCustomModel.getType()) == false || TextUtils.isEmpty(pushCustomModel.getValue())) {
                    return;
                }
                if (pushCustomModel.getValue().equals("ZSD_WALLET")) {
                    // No token or no user info means the user is not signed in, so the H5 entry
                    // screen opens with authLevel 2.
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                        Intent intent = new Intent(context, EnterH5Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("authLevel", 2);
                        intent.putExtras(bundle);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the handler's context need not
                        // be an Activity, and Android requires this flag when an activity is
                        // started from a non-Activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // A signed-in but unauthenticated user gets authLevel 3; only an
                        // authenticated user reaches MyWalletActivity directly.
                        if (!UserManager.getInstance().getInfo().isAuthenticated()) {
                            Intent intent = new Intent(context, EnterH5Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("authLevel", 3);
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, MyWalletActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    // Any other value is treated as a web address and passed to WebviewActivity
                    // under the url key.
                    Intent intent = new Intent(context, WebviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", pushCustomModel.getValue());
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                LogUtils.d("click openActivity: " + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                LogUtils.d("click launchApp: " + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                LogUtils.d("click dismissNotification: " + uMessage.getRaw().toString());
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                // Unlike the other overrides, this one does not call super; it opens uMessage.url
                // in WebviewActivity, and CLEAR_TOP clears the activities above an existing
                // WebviewActivity in the task.
                Intent intent = new Intent(context, WebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", uMessage.url);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        };
        //使用自定义的NotificationHandler
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

    }

    public static void setPushAlias() {
        // Both a user id and a registration token are required; the registration callback calls
        // this, and it is public so it can run again once a user id exists.
        if (!TextUtils.isEmpty(UserManager.getInstance().getId()) && !TextUtils.isEmpty(deviceToken)) {
            PushAgent.getInstance(AppContextUtils.getContext()).setAlias(UserManager.getInstance().getId(), "ZSD_USER", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean success, String message) {
                    LogUtils.d("push_setAlias:" + success + "," + message);
                }
            });
        }
    }
}
