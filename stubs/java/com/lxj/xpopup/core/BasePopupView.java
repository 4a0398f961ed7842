// Stand-in for XPopup's BasePopupView (not served from Maven Central): only the members this app calls.
// show() inflates getImplLayoutId() once (then onCreate), and adds the popup over the activity's decor view;
// dismiss() removes it. onDestroy() runs on dismiss when isDestroyOnDismiss is set, or when the activity is destroyed.
// The popup is a LifecycleOwner: created after onCreate(), resumed while shown, destroyed with onDestroy().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    // R8 name (kept because app popups use it) of the frame holding the inflated getImplLayoutId() layout.
    protected final FrameLayout v;
    private final Box box;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created, showing, destroyed, observing;

    public BasePopupView(Context context) {
        super(context);
        box = new Box(context);
        v = box;
        box.setClickable(true);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public void onDestroy() {
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    // R8-renamed show/dismiss hooks, kept because app popups override them (MapInfoPopup).
    protected void p() {
    }

    protected void r() {
    }

    /** Where the content box sits on the screen; set up by the popup kinds below. */
    protected void placeContent(FrameLayout.LayoutParams boxParams, ViewGroup.MarginLayoutParams selfParams, ViewGroup decor) {
        boxParams.gravity = Gravity.CENTER;
    }

    protected FrameLayout getContentBox() {
        return box;
    }

    protected boolean defaultShadow() {
        return true;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || destroyed || activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, box, true);
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (!observing && activity instanceof LifecycleOwner) {
            observing = true;
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) parent.removeView(this);
                    showing = false;
                    destroy();
                }
            });
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams self = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams boxParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        placeContent(boxParams, self, decor);
        box.setLayoutParams(boxParams);
        box.maxWidth = getMaxWidth();
        box.maxHeight = getMaxHeight();
        box.fixedHeight = getPopupHeight();
        boolean shadow = popupInfo.hasShadowBg != null ? popupInfo.hasShadowBg : defaultShadow();
        setBackgroundColor(shadow ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        if (popupInfo.isClickThrough) {
            setOnClickListener(null);
            setClickable(false);
        } else {
            setOnClickListener(v -> {
                if (Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
            });
        }
        decor.addView(this, self);
        showing = true;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        requestFocus();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput) || popupInfo.autoFocusEditText) focusEditText(Boolean.TRUE.equals(popupInfo.autoOpenSoftInput));
        p();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        r();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        if (destroyed) return;
        destroyed = true;
        onDestroy();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void focusEditText(boolean openKeyboard) {
        EditText editText = firstEditText(box);
        if (editText == null) return;
        editText.requestFocus();
        if (openKeyboard) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The content frame: limits its size to the popup's max width/height, or fixes its height. */
    static final class Box extends FrameLayout {
        int maxWidth, maxHeight, fixedHeight;

        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            if (maxWidth > 0 && (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(widthSpec) > maxWidth)) {
                int mode = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
            }
            if (fixedHeight > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
            } else if (maxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > maxHeight)) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
