// Stand-in for XPopup's XPopup and XPopup.Builder (not served from Maven Central): only the members this app calls.
// The builder collects the options into a PopupInfo and hands it to the popup it builds; nothing is animated.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder maxWidth(int maxWidth) { info.maxWidth = maxWidth; return this; }
        public Builder dismissOnBackPressed(Boolean value) { info.dismissOnBackPressed = value; return this; }
        public Builder dismissOnTouchOutside(Boolean value) { info.dismissOnTouchOutside = value; return this; }
        public Builder hasShadowBg(Boolean value) { info.hasShadowBg = value; return this; }
        public Builder isClickThrough(boolean value) { info.isClickThrough = value; return this; }
        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }
        public Builder autoOpenSoftInput(Boolean value) { info.autoOpenSoftInput = value; return this; }
        public Builder autoFocusEditText(boolean value) { info.autoFocusEditText = value; return this; }
        public Builder atView(View view) { info.atView = view; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.xPopupCallback = callback; return this; }
        // Look-and-feel options with no effect in this stand-in (no animation, no drag, no theming).
        public Builder popupAnimation(PopupAnimation animation) { return this; }
        public Builder animationDuration(int duration) { return this; }
        public Builder isDarkTheme(boolean value) { return this; }
        public Builder isViewMode(boolean value) { return this; }
        public Builder isLightNavigationBar(boolean value) { return this; }
        public Builder enableDrag(boolean value) { return this; }
        public Builder moveUpToKeyboard(Boolean value) { return this; }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel);
            popup.popupInfo = info;
            return popup;
        }

        public LoadingPopupView asLoading() {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.popupInfo = info;
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            if (info.hasShadowBg == null) info.hasShadowBg = false;
            AttachListPopupView popup = new AttachListPopupView(context, data, listener);
            popup.popupInfo = info;
            return popup;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomListPopupView popup = new BottomListPopupView(context, title, data, listener);
            popup.popupInfo = info;
            return popup;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
