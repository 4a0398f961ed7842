package unnamed;

import java.util.regex.Pattern;

/**
 * Text checks used by the screens.
 */
public class StringUtils3 {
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
        return s != null && s.matches(".*[a-zA-Z].*");
    }

    public static boolean isContainNumber(String s) {
        return s != null && s.matches(".*[0-9].*");
    }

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
