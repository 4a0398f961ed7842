/*
 * Corrects an EditText's text in place so it has at most two decimal places and at most digitLen
 * digits before the point, and is meant to run after each edit. It reads the text, applies one
 * correction case, rewrites the text and puts the cursor back within the new length.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;

public class DecimalTextLimiter {

    /**
     * Scratch values that every call overwrites; being static, they are shared by all edit texts.
     */
    private static String lastText;
    private static int cursor;

    /*
     * 保留小数点两位，最多输入位数
     * */
    @SuppressLint("SetTextI18n")
    public static void keepTwoDecimals(EditText editText, int digitLen) {
        lastText = editText.getText().toString();
        // 只输入了小数点时清空
        if (lastText.length() == 1 && TextUtils.equals(lastText.substring(0, 1), ".")) {
            // A lone "." is cleared.
            editText.setText("");
        } else if (lastText.length() > 1
                && TextUtils.equals(lastText.substring(0, 1), "0")
                && !TextUtils.equals(lastText.substring(1, 2), ".")) {
            // A leading zero followed by anything other than a point keeps only the "0", so "05"
            // becomes "0".
            editText.setText(lastText.substring(0, 1));
            editText.setSelection(editText.length());
        } else {
            String[] text = lastText.split("\\.");
            // 包含小数点，小数点后两位
            if (text.length == 2) {
                if (text[1].length() > 2) {
                    cursor = editText.getSelectionEnd();
                    // Cuts the text after two decimals: "1.234" keeps text[0].length()+1+2 = 4
                    // characters, which gives "1.23".
                    editText.setText(lastText.substring(0, text[0].length() + 1 + 2));
                    editText.setSelection(cursor > editText.length() ? editText.length() : cursor);
                }
                // 小数点前xxx位
                if (text[0].length() > digitLen) {
                    cursor = editText.getSelectionEnd();
                    // Drops the character at index digitLen: with digitLen 3, "1234.5" becomes
                    // "123" + ".5" = "123.5".
                    editText.setText(lastText.substring(0, digitLen) + lastText.substring(digitLen + 1));
                    editText.setSelection(cursor <= digitLen ? cursor : digitLen);
                }
            } else if (editText.length() > digitLen) {
                // Text such as "1234." splits into one part because split drops trailing empty
                // strings, so it reaches this branch and is left unchanged.
                if (lastText.contains("."))
                    return;
                cursor = editText.getSelectionEnd();
                // With no point, only the first digitLen digits stay: "12345" with digitLen 3
                // becomes "123".
                editText.setText(lastText.substring(0, digitLen));
                editText.setSelection(cursor <= digitLen ? cursor : digitLen);
            }
        }

    }
}
