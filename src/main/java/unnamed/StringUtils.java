/*
 * Static text helpers: emptiness checks, a base-31 polynomial hash, and tests for ASCII letters,
 * digits and CJK characters in the range U+4E00 to U+9FA5.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern _specialTab = Pattern.compile("([\t\r\n])+");

    public static boolean isEmpty(String s) {
        // Whitespace-only text is not empty here; isNull treats it as empty.
        if (s == null || s.length() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Same formula as String.hashCode, wrapping on int overflow; "ab" gives 97*31+98 = 3105. A
     * null text throws.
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

    // Text checks used by the screens.
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /** True for null, "", blank text and the text "null". */
    public static boolean isNull(Object value) {
        if (value == null) {
            return true;
        }
        String s = value.toString().trim();
        return s.isEmpty() || "null".equalsIgnoreCase(s);
    }

    public static boolean isContainChinese(String s) {
        return s != null && CHINESE.matcher(s).find();
    }

    public static boolean isContainEnglish(String s) {
        // matches must cover the whole string, hence the leading and trailing .* around the
        // single-character test.
        return s != null && s.matches(".*[a-zA-Z].*");
    }

    public static boolean isContainNumber(String s) {
        return s != null && s.matches(".*[0-9].*");
    }

    /**
     * The pattern matches one character, so each find counts one; a Latin letter followed by two
     * such characters gives 2.
     */
    public static int countChineseChar(String s) {
        int count = 0;
        if (s != null) {
            java.util.regex.Matcher m = CHINESE.matcher(s);
            while (m.find()) {
                count++;
            }
        }
        return count;
    }
}
