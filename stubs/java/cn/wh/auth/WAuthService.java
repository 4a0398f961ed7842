// Stand-in for the network identity auth SDK's WAuthService (not served from Maven Central): only the members this
// app calls. The identity app this SDK hands over to is not available here, so getAuthResult always answers
// "C0412002" (identity app not installed) on the main thread; it never reports an authenticated user.
package cn.wh.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

public class WAuthService {
    static final String APP_NOT_INSTALLED = "C0412002";

    public WAuthService(Activity activity, WParams params) {
    }

    public void getAuthResult(OnCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(new Result(APP_NOT_INSTALLED, null)));
    }
}
