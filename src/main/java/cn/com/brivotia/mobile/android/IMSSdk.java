/*
 * Holds SDK-wide settings in static fields and fills them in through initialization. That method
 * stores the context, server address, app name and certificate, and picks http or https from the
 * certificate. It then asks the server for another address on a single-thread executor, and
 * finally hands the context to the native library. Other classes read these statics, such as
 * mContext, so initialization must run before them.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;

import cn.com.brivotia.mobile.android.net.JSONObjectCallable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class IMSSdk {

    public static final byte[] publicKeyBytes = Base64.decode("nMhjYvkZB6yYEtb1TeKw78v0AVI3QiZxr2YeH+iN4T3CqHYIKQq4F2A/qTZAFK9vJ1MPfVL6Kjmmy9jGtUytyw==", Base64.DEFAULT);
    public static Context mContext;
    public static String HOST;
    public static String CA_HOST;
    public static String HTTPS_CERT;
    public static String PROTOCOL;
    // 应用名称
    public static String APP_NAME;

    public static ExecutorService mExecutorService;

    /**
     * Last error code set by initialization; it keeps its starting value unless the address lookup
     * throws.
     */
    public static String RESULT_CODE = "000000";

    public static boolean initialization(Context context, String serviceIp, String appName, String httpsCert) {

        boolean res = false;
        // 1. 获取云盾接口IP + PORT
        mContext = context;
        HOST = serviceIp;
        CA_HOST = serviceIp;
        APP_NAME = appName;
        HTTPS_CERT = httpsCert;
        // A null or empty certificate selects http, and any other value selects https, which also
        // forms the lookup URL below.
        if (TextUtils.isEmpty(httpsCert)) {
            PROTOCOL = "http";
        } else {
            PROTOCOL = "https";
        }
        // 2. 设置固定申请线程池
        if (mExecutorService != null) {
            // Shuts down the executor left by an earlier call, so repeated initialization does not
            // keep an extra idle thread.
            mExecutorService.shutdown();
        }
        mExecutorService = Executors.newSingleThreadExecutor();
        // 3. 获取多中心接口IP + PORT
        String xAUrl = PROTOCOL + "://" + serviceIp + "/YunDun/api/getServiceIp";
        Map<String, String> params = new HashMap<>();
        params.put("ipIden", "XA_IP");
        try {
            Callable<JSONObject> postCallable = new JSONObjectCallable(xAUrl, params);
            Future<JSONObject> future = mExecutorService.submit(postCallable);
            // Blocks until the request finishes, so the call is still synchronous for the caller.
            JSONObject jsonObject = future.get();
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            JSONObject object = jsonObject.getJSONObject("object");

            // Only code 200 replaces HOST with the returned address, while CA_HOST keeps
            // serviceIp; any other code returns false before native setup runs.
            if (TextUtils.equals("200", code)) {
                mContext = context;
                HOST = object.getString("xaIp");
                APP_NAME = appName;
                HTTPS_CERT = httpsCert;
                if (TextUtils.isEmpty(httpsCert)) {
                    PROTOCOL = "http";
                } else {
                    PROTOCOL = "https";
                }
                // 设置固定申请线程池
                mExecutorService.shutdown();
                mExecutorService = Executors.newSingleThreadExecutor();
            } else {
                return res;
            }
        } catch (ExecutionException | InterruptedException e) {
            // A failed request or malformed reply records an error code but still falls through to
            // native initialization with the original HOST.
            e.printStackTrace();
            RESULT_CODE = "IE1009";
        } catch (JSONException e) {
            e.printStackTrace();
            RESULT_CODE = "IE1008";
        }
        // 4. 本地密码机初始化
        res = initializationNative(mContext);
        return res;
    }

    @Keep
    private native static boolean initializationNative(Context context);

    public static boolean isInfosecAPPInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (PackageInfo info : pinfo) {
            String pn = info.packageName;
            // Matches any installed package whose name contains this text, not only an exact name.
            if (pn.contains("yundun.hunca.com.cn.yundun")) {
                return true;
            }
        }
        return false;
    }

    static {
        // Runs once when the class loads; the native methods here and in other classes need these
        // libraries.
        System.loadLibrary("cryptoGM");
        System.loadLibrary("InfosecSM");
    }

}
