/*
 * Process-wide mutable static fields: the currently selected area with a default area name and
 * code, per-key load flags and an overall loaded flag, two last-seen index and count values that
 * start at -1, and five fixed code strings.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AppConstants {

    public static String selectedArea;
    public static Map<String, Boolean> loadedFlags = new HashMap<>();
    public static boolean loaded = false;
    public static String defaultArea = "株洲市";
    public static String defaultCode = "430201000000";

    public static int lastIndex = -1;
    public static int lastCount = -1;

    public static String codeOne = "1027000049";
    public static String codeTwo = "1027000050";
    public static String codeThree = "1027000051";
    public static String codeFour = "1028000052";
    public static String codeFive = "1028000054";
}
