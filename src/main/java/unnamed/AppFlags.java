package unnamed;

/**
 * Both flags are public mutable statics, false until some caller sets them.
 */
public class AppFlags {
    /**
     * Off by default.
     */
    public static boolean enabledA = false;

    /**
     * Off by default.
     */
    public static boolean enabledB = false;
}
