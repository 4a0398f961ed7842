/*
 * Builds a styled confirm/cancel dialog in two phases. Chained setters only record the title,
 * message, icon and button settings in fields, and onCreate, which Dialog runs on the first show,
 * copies them into the dialog_common views. The setters must therefore be called before
 * showDialog. Later changes to autoDismiss or to a listener still apply, since the click handlers
 * read those fields on each click. Each button click optionally dismisses the dialog and then
 * forwards to the stored listener, and the window is stretched to the display width.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.databinding.R;

public class CommonDialog
        extends Dialog {

    private TextView cancelView;
    private View.OnClickListener cancelListener;
    private String cancelText, confirmText;
    private boolean cancelVisible, confirmVisible;
    private TextView confirmView;
    private View.OnClickListener confirmListener;
    private String message;
    private TextView messageView;
    private String title;
    private TextView titleView;
    /**
     * -1 means no icon; any other value is treated as a drawable resource id and makes the icon
     * view visible.
     */
    private int titleLeftIcon = -1;
    private ImageView iconView;
    private View.OnClickListener titleLeftIconListener;
    private Spannable spannableMessage;
    /**
     * Defaults to false, so the title stays hidden unless setTitleIsShow(true) is called, even
     * when setTitle was given text.
     */
    private boolean titleIsShow;
    /**
     * Read at click time, so the button handlers dismiss before calling the listener only while
     * this is true.
     */
    private boolean autoDismiss = true;

    private CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    public static CommonDialog create(Context context) {
        // Dialogs from create start out cancelable by back press and by touches outside; callers
        // can turn either off with the setters below.
        return new CommonDialog(context).setCommonCanceledOnTouchOutside(true).setCommonCancelable(true);
    }

    public CommonDialog initCancelButton(boolean visible, String text, View.OnClickListener listener) {
        this.cancelVisible = visible;
        this.cancelText = text;
        this.cancelListener =  listener;
        return this;
    }

    public CommonDialog initConfirmButton(boolean visible, String text, View.OnClickListener listener) {
        this.confirmVisible = visible;
        this.confirmText = text;
        this.confirmListener = listener;
        return this;
    }

    public CommonDialog initTitleLeftIcon(int leftIcon, View.OnClickListener listener) {
        this.titleLeftIconListener = listener;
        this.titleLeftIcon = leftIcon;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        this.titleView = ((TextView)findViewById(R.id.tv_title_name));
        this.messageView = ((TextView)findViewById(R.id.tv_message));
        this.cancelView = ((TextView)findViewById(R.id.btn_cancel));
        this.confirmView = ((TextView)findViewById(R.id.btn_confirm));
        this.iconView = findViewById(R.id.img_title_left_icon);
        this.titleView.setText(this.title);
        // A Spannable message set via setMessage(Spannable) wins over the plain string, whichever
        // was set last.
        if (this.spannableMessage != null)
        {
            this.messageView.setText(this.spannableMessage);
        }
        else
        {
            this.messageView.setText(this.message);
        }
        if (this.titleLeftIcon != -1)
        {
            this.iconView.setVisibility(View.VISIBLE);
            this.iconView.setImageResource(this.titleLeftIcon);
        }
        // The divider between the buttons is hidden unless both are visible; for example, a single
        // confirm button gets no divider.
        if ((!this.cancelVisible) || (!this.confirmVisible)) {
            findViewById(R.id.view_dash).setVisibility(View.GONE);
        }
        this.titleView.setVisibility(this.titleIsShow ? View.VISIBLE : View.GONE);
        this.cancelView.setVisibility(this.cancelVisible ? View.VISIBLE : View.GONE);
        if (this.cancelVisible)
        {
            this.cancelView.setText(this.cancelText);
            this.cancelView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Dismissing first means the listener runs while the dialog is closing; with
                    // autoDismiss false, the listener decides whether to dismiss.
                    if (autoDismiss) {
                        dismiss();
                    }
                    if (cancelListener != null) {
                        cancelListener.onClick(view);
                    }
                }
            });
        }
        confirmView.setVisibility(this.confirmVisible ? View.VISIBLE : View.GONE);
        if (this.confirmVisible)
        {
            this.confirmView.setText(this.confirmText);
            this.confirmView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (autoDismiss) {
                        dismiss();
                    }
                    if (confirmListener != null) {
                        confirmListener.onClick(view);
                    }
                }
            });
        }
        // Attached even when no icon is configured; the null check then makes a click a no-op.
        this.iconView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (titleLeftIconListener != null) {
                    titleLeftIconListener.onClick(view);
                }
            }
        });
        Window localWindow = getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // Multiplying by 1.0 sets the window width to the full display width in pixels.
        localLayoutParams.width = ((int)(1.0F * localWindow.getWindowManager().getDefaultDisplay().getWidth()));
        localWindow.setAttributes(localLayoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public CommonDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public CommonDialog setCommonCancelable(boolean cancelable)
    {
        setCancelable(cancelable);
        return this;
    }

    public CommonDialog setCommonCanceledOnTouchOutside(boolean cancel)
    {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommonDialog setMessage(String message)
    {
        this.message = message;
        return this;
    }

    /**
     * Overloads Dialog.setTitle for String arguments; it only stores the text for onCreate and
     * does not call the superclass.
     */
    public CommonDialog setTitle(String title)
    {
        this.title = title;
        return this;
    }
    public CommonDialog setTitleIsShow(boolean titleIsShow) {
        this.titleIsShow = titleIsShow;
        return this;
    }

    public CommonDialog showDialog()
    {
        super.show();
        return this;
    }

    public CommonDialog setMessage(Spannable spannableMessage) {
        this.spannableMessage = spannableMessage;
        return this;
    }
}
