/*
 * Holds a text and an optional flag, where a null flag means the flag has not been set.
 */
package unnamed;

import android.text.TextUtils;

public class TextFlagHolder {

    public String text;

    public Boolean flag;

    public void setFlag(boolean b) {
        this.flag = b;
    }

    public boolean hasFlag() {
        return flag != null;
    }

    public boolean matchesText(String searchText) {
        // A null or empty search text never matches, even when text is itself empty.
        return !TextUtils.isEmpty(searchText) && TextUtils.equals(text, searchText);
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getFlag() {
        // An unset flag reads as false.
        return flag != null ? flag : false;
    }
}
