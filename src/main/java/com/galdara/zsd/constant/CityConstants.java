package com.galdara.zsd.constant;

/**
 * Build switches of the app.
 */
public class CityConstants {
    /** The app may update itself (version check and apk download). */
    public static final boolean IS_UPDATE_ABLE = true;
    /** Region code of the city (株洲市), the area searched when none is chosen. */
    public static final String cityCode = "430201000000";
}
