/*
 * A dialog that shows one text message across the full display width. create builds it with
 * back-press and outside-touch cancelling turned off, and setContent stores the text. onCreate,
 * which runs when the dialog is first shown, puts that text into the message view and widens the
 * window.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.webank.facelight.R;

public class SimpleMessageDialog extends Dialog {

    private TextView messageView;
    private String content;

    private SimpleMessageDialog(Context context) {
        super(context, R.style.wbcf_simple_dialog);
    }

    /**
     * Both cancel flags are turned off, so neither the back key nor a touch outside closes it.
     */
    public static SimpleMessageDialog create(Context context) {
        return new SimpleMessageDialog(context).setCommonCanceledOnTouchOutside(false).setCommonCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wbcf_dialog_layout);
        messageView = (TextView) findViewById(R.id.message);
        // content is read only here, so setContent has to come before the first show to take
        // effect.
        messageView.setText(content);

        Window dialogWindows = this.getWindow();
        WindowManager.LayoutParams params = dialogWindows.getAttributes();
        WindowManager windowManager = dialogWindows.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // The window width is set to the display width; multiplying by 1 leaves the value
        // unchanged.
        int width = display.getWidth() * 1;
        params.width = (int) (width * 1f);
        dialogWindows.setAttributes(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public SimpleMessageDialog setCommonCancelable(boolean flag) {
        this.setCancelable(flag);
        return this;
    }

    public SimpleMessageDialog setCommonCanceledOnTouchOutside(boolean flag) {
        this.setCanceledOnTouchOutside(flag);
        return this;
    }

    public SimpleMessageDialog setContent(String msg) {
        this.content = msg;
        return this;
    }

    /**
     * Shows the dialog and returns it, so the call can end a builder chain.
     */
    public SimpleMessageDialog showDialog() {
        super.show();
        return this;
    }
}
