package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * A loading dialog for popups, which have no activity dialog of their own. showLoading closes it
 * again by itself after the given time, so a lost response cannot leave it up.
 */
public class LoadingDialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::cancel;
    private ProgressDialog dialog;

    public void showLoading(Activity activity, long timeoutMillis) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new ProgressDialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setMessage("请稍后...");
            dialog.setCancelable(true);
        }
        dialog.show();
        handler.removeCallbacks(timeout);
        if (timeoutMillis > 0) {
            handler.postDelayed(timeout, timeoutMillis);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        cancel();
    }

    public void cancel() {
        handler.removeCallbacks(timeout);
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
