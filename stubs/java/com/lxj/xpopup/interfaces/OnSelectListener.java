// Stand-in for XPopup's OnSelectListener (not served from Maven Central): list popups report the chosen row.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
