package unnamed;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern _specialTab = Pattern.compile("([\t\r\n])+");

    public static boolean isEmpty(String s) {
        if (s == null || s.length() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same 31-multiplier polynomial as String.hashCode, and overflow wraps. For example,
     * "ab" gives 31*97+98 = 3105, and "" gives 0.
     */
    public static int computeHash(String text) {
        int hash = 0;
        int len = text.length();
        if (len > 0) {
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                hash = (31 * hash) + chars[i];
            }
        }
        return hash;
    }

}
