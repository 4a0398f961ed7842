/*
 * Two global switches, both off until other code sets them.
 */
package unnamed;

public class FeatureFlags {
    public static boolean enabled = false;
    public static boolean verbose = false;
}
