/*
 * A dialog shown at the bottom of the screen at full width, with three tappable rows: session,
 * circle and favorite. create() builds it already cancelable and closable by a tap outside. The
 * chained init*Listener calls store one callback per row. onCreate inflates the layout and wires
 * each row to dismiss the dialog and then run its callback, if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galdara.zsd.R;

public class ShareDialog extends Dialog {

    private View.OnClickListener sessionListener;

    private View.OnClickListener circleListener;

    private View.OnClickListener favoriteListener;

    private LinearLayout sessionButton;

    private LinearLayout circleButton;

    private LinearLayout favoriteButton;

    /**
     * Private, so that instances come only from create() and carry its cancel settings.
     */
    private ShareDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    public static ShareDialog create(Context context) {
        return new ShareDialog(context).setCommonCanceledOnTouchOutside(true).setCommonCancelable(true);
    }

    /**
     * Callbacks are read when a row is clicked, so they can be set before or after the dialog is
     * shown.
     */
    public ShareDialog initCircleListener(View.OnClickListener listener) {
        this.circleListener = listener;
        return this;
    }

    public ShareDialog initFavoriteListener(View.OnClickListener listener) {
        this.favoriteListener = listener;
        return this;
    }

    public ShareDialog initSessionListener(View.OnClickListener listener) {
        this.sessionListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        sessionButton = (LinearLayout) findViewById(R.id.ll_session);
        circleButton = (LinearLayout) findViewById(R.id.ll_circle);
        favoriteButton = (LinearLayout) findViewById(R.id.ll_favorite);
        sessionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and the callback receives the
                // row view that was tapped.
                dismiss();
                if (sessionListener != null) {
                    sessionListener.onClick(v);
                }
            }
        });

        circleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (circleListener != null) {
                    circleListener.onClick(v);
                }
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (favoriteListener != null) {
                    favoriteListener.onClick(v);
                }
            }
        });

        // show at the bottom, full width
        Window window = getWindow();
        // The window attributes are set after setContentView, which anchors the dialog to the
        // bottom edge at full screen width and content height.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public ShareDialog setCommonCancelable(boolean flag) {
        setCancelable(flag);
        return this;
    }

    public ShareDialog setCommonCanceledOnTouchOutside(boolean flag) {
        setCanceledOnTouchOutside(flag);
        return this;
    }

    /**
     * Returns this, so that showing can end a chain that starts with create().
     */
    public ShareDialog showDialog() {
        super.show();
        return this;
    }
}
