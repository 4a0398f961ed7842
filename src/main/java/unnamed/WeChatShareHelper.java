/*
 * Shares images and web links to WeChat, and opens WeChat mini programs, through the WeChat Open
 * SDK. A static IWXAPI is created on first use and shared by every entry point, and each entry
 * point first checks that WeChat is installed and recent enough. The two dialog methods store a
 * ShareDialog whose three buttons map to the chat, timeline and favorites scenes. Each button
 * loads a bitmap on a background thread, sends the request on the UI thread, and then dismisses
 * and clears the stored dialog.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//微信分享
public class WeChatShareHelper {


    /**
     * Holds only the most recently shown dialog; showing another replaces the reference without
     * dismissing the earlier one.
     */
    private static ShareDialog shareDialog;
    /**
     * Null until the first call that needs it; init then creates it and registers the app.
     */
    private static IWXAPI wxApi;


    private static void dismissDialog() {
        if (shareDialog != null) {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            // Clearing the reference makes a second dismiss call do nothing.
            shareDialog = null;
        }
    }

    private static void init(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    public static void openWxProgram(Context context, String userName, String path) {
        if (wxApi == null) {
            // The application context is passed, so the static api does not refer to the calling
            // activity.
            init(context.getApplicationContext());
        }
        // WeChat must be installed and report an API level above this fixed value. Otherwise a
        // toast asks for the latest WeChat, nothing is sent, and any open share dialog stays
        // shown.
        boolean isSupport = wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() > 570425345;
        if (!isSupport) {
            ToastUtils.showLong("请安装最新版微信");
            return;
        }

        // Starts WeChat's launcher component in a new task, before the mini program request is
        // sent.
        PackageManager manager = context.getPackageManager();
        Intent intent = manager.getLaunchIntentForPackage("com.tencent.mm");
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName cn = intent.getComponent();
        launchIntent.setComponent(cn);
        context.startActivity(launchIntent);

        // userName and path come straight from the caller, and miniprogramType 0 is passed to the
        // SDK as is.
        WXLaunchMiniProgram.Req reqMiniProgra = new WXLaunchMiniProgram.Req();
        reqMiniProgra.userName = userName; // 填小程序原始id
        reqMiniProgra.path = path;                        // 拉起小程序页面的路径
        reqMiniProgra.miniprogramType = 0;
        wxApi.sendReq(reqMiniProgra);
    }

    private static void shareImg(final Context context, final int scene, final String imageUrl, final int width, final int height) {
        if (wxApi == null) {
            init(context.getApplicationContext());
        }
        boolean isSupport = wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() > 570425345;
        if (!isSupport) {
            ToastUtils.showLong("请安装最新版微信");
            return;
        }
        // Network and bitmap work run in doInIOThread, and its result goes to doInUIThread, which
        // builds and sends the request; the empty string input is never read.
        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Bitmap>("") {

            @Override
            public Bitmap doInIOThread(String input) {
                Bitmap iconBitmap = null;
                if (!TextUtils.isEmpty(imageUrl)) {
                    String tempUrl = imageUrl;
                    // Values that do not start with "http" are passed through
                    // ImageUrlUtils.getIconUrl to build the URL to load.
                    if (!tempUrl.startsWith("http")) {
                        tempUrl = ImageUrlUtils.getIconUrl(imageUrl);
                    }
                    // Loads at the requested size, with the same resource id that shareUrl decodes
                    // as its default thumbnail, then applies changeColor. An empty URL leaves the
                    // bitmap null.
                    iconBitmap = BitmapUtils.getBitmapByUrl(tempUrl, width, height, 2131623940);
                    iconBitmap = BitmapUtils.changeColor(iconBitmap);
                }

                return iconBitmap;
            }

            @Override
            public void doInUIThread(Bitmap bitmap) {
                WXImageObject wxImageObject = new WXImageObject(bitmap);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = wxImageObject;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The prefix plus the current time gives each request its own transaction string.
                req.transaction = "img" + System.currentTimeMillis();
                req.message = msg;
                req.scene = scene;

                wxApi.sendReq(req);
                dismissDialog();
            }
        });
    }

    private static void shareUrl(final Context context, final int scene, final String title, final String webpageUrl, final String description, final String thumbUrl) {
        if (wxApi == null) {
            init(context.getApplicationContext());
        }
        boolean isSupport = wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() > 570425345;
        if (!isSupport) {
            ToastUtils.showLong("请安装最新版微信");
            return;
        }

        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, Bitmap>("") {
            @Override
            public Bitmap doInIOThread(String input) {
                Bitmap icon = null;
                if (!TextUtils.isEmpty(thumbUrl)) {
                    String tempUrl = thumbUrl;
                    if (!tempUrl.startsWith("http")) {
                        tempUrl = ImageUrlUtils.getIconUrl(thumbUrl);
                    }
                    // Thumbnails are requested at 150 by 150. With no URL, or a null result, the
                    // resource image is decoded instead, and either way the bitmap is scaled to
                    // exactly 150 by 150.
                    icon = BitmapUtils.getBitmapByUrl(tempUrl, 150, 150, 2131623940);
                }

                return Bitmap.createScaledBitmap(icon == null ? BitmapFactory.decodeResource(context.getResources(), 2131623940) : icon, 150, 150, true);
            }

            @Override
            public void doInUIThread(Bitmap thumbBmp) {
                WXWebpageObject webpage = new WXWebpageObject();
                // Each field is set only when StringUtils.isNull returns false; otherwise the SDK
                // object's default stays.
                if (!StringUtils.isNull(webpageUrl)) {
                    webpage.webpageUrl = webpageUrl;
                }

                WXMediaMessage msg = new WXMediaMessage(webpage);

                if (!StringUtils.isNull(title)) {
                    msg.title = title;
                }
                if (!StringUtils.isNull(description)) {
                    msg.description = description;
                }

                // The message carries its thumbnail as bytes in thumbData, not as a Bitmap, so the
                // bitmap is converted first.
                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, false);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                req.scene = scene;
                wxApi.sendReq(req);
                // Dismissal comes only after sending, so the dialog stays visible while the bitmap
                // loads.
                dismissDialog();
            }
        });
    }


    public static void showShareImgDialog(final Context context, final String url, final int width, final int height) {
        // Each button maps to one scene: WXSceneSession for a chat, WXSceneTimeline for the
        // timeline and WXSceneFavorite for favorites. All three share the same image arguments.
        shareDialog = ShareDialog.create(context).initSessionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImg(context, SendMessageToWX.Req.WXSceneSession, url, width, height);
            }
        }).initCircleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImg(context, SendMessageToWX.Req.WXSceneTimeline, url, width, height);
            }
        }).initFavoriteListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImg(context, SendMessageToWX.Req.WXSceneFavorite, url, width, height);
            }
        }).showDialog();
    }

    public static void showShareUrlDialog(final Context context, final String title, final String webpageUrl, final String description, final String thumbUrl) {

        // Same three scenes as the image dialog, but each button shares a web page with its title,
        // description and thumbnail.
        shareDialog = ShareDialog.create(context).initSessionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareUrl(context, SendMessageToWX.Req.WXSceneSession, title, webpageUrl, description, thumbUrl);
            }
        }).initCircleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareUrl(context, SendMessageToWX.Req.WXSceneTimeline, title, webpageUrl, description, thumbUrl);
            }
        }).initFavoriteListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareUrl(context, SendMessageToWX.Req.WXSceneFavorite, title, webpageUrl, description, thumbUrl);
            }
        }).showDialog();
    }

    /**
     * Package-level way to close and clear the stored dialog from outside this class.
     */
    static void dismissShareDialog() {
        dismissDialog();
    }
}
