// Stand-in for XPopup's PopupAnimation (not served from Maven Central): only the constant this app uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
