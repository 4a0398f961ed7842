/*
 * Message dialog that create builds as non-cancelable, so back presses and outside taps do not
 * dismiss it; setContent stores the text and showDialog displays it. The text is copied into the
 * view only in onCreate, so it must be set before the first show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdara.zsd.R;

public class MessageDialog extends Dialog {

    private String content;
    private TextView messageView;

    private MessageDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    public static MessageDialog create(Context context) {
        return new MessageDialog(context).setCommonCanceledOnTouchOutside(false)
                .setCommonCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and fills the message view from content, which is null if setContent
        // was never called.
        setContentView(R.layout.dialog_upload_msg);
        messageView = findViewById(R.id.tv_message_content);
        messageView.setText(content);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The factor 1.00 makes the window exactly as wide as the default display.
        attributes.width = (int) (1.00F * window.getWindowManager().getDefaultDisplay().getWidth());
        window.setAttributes(attributes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Returns this so calls chain, as create does.
     */
    public MessageDialog setCommonCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public MessageDialog setCommonCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public MessageDialog setContent(String message) {
        this.content = message;
        return this;
    }

    public MessageDialog showDialog() {
        super.show();
        return this;
    }
}
