package unnamed;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;

/**
 * What the view models do with a failed answer: a stale or missing login (code 401) signs the
 * user out, anything else shows the server's message when asked to.
 */
public class ErrorHandler {
    public static final int CODE_TOKEN_INVALID = 401;

    public static void responseFail(BaseResponse<?> response, boolean showToast) {
        if (response == null) {
            return;
        }
        if (response.getCode() == CODE_TOKEN_INVALID) {
            UserManager.getInstance().setToken("");
            UserManager.getInstance().setInfo(null);
            Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
        }
        if (showToast) {
            ToastUtils.showShort(response.getMsg());
        }
    }

    public static void responseThrowable(Throwable throwable) {
        if (throwable instanceof ResponseThrowable) {
            LogUtils.e(((ResponseThrowable) throwable).message, throwable);
        } else {
            LogUtils.e("request failed", throwable);
        }
    }
}
