package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A simple message dialog with an optional cancel and confirm button. Each button runs its click
 * listener and then closes the dialog.
 */
public class DialogBuilder {
    private final Context context;
    private CharSequence message;
    private boolean showCancel;
    private CharSequence cancelText;
    private View.OnClickListener cancelListener;
    private boolean showConfirm;
    private CharSequence confirmText;
    private View.OnClickListener confirmListener;
    private Dialog dialog;

    private DialogBuilder(Context context) {
        this.context = context;
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder initCancelButton(boolean show, CharSequence text, View.OnClickListener listener) {
        showCancel = show;
        cancelText = text;
        cancelListener = listener;
        return this;
    }

    public DialogBuilder initConfirmButton(boolean show, CharSequence text, View.OnClickListener listener) {
        showConfirm = show;
        confirmText = text;
        confirmListener = listener;
        return this;
    }

    public DialogBuilder showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
        if (showCancel) {
            builder.setNegativeButton(cancelText, (d, which) -> {
                if (cancelListener != null) {
                    cancelListener.onClick(null);
                }
            });
        }
        if (showConfirm) {
            builder.setPositiveButton(confirmText, (d, which) -> {
                if (confirmListener != null) {
                    confirmListener.onClick(null);
                }
            });
        }
        dialog = builder.create();
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
