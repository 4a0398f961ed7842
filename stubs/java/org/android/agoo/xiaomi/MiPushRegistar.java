// Stand-in for Umeng's xiaomi push channel (org.android.agoo.xiaomi, not served): the vendor channel can't be had,
// so registering does nothing.
package org.android.agoo.xiaomi;

public class MiPushRegistar {
    public static void register(android.content.Context context, String appId, String appKey, boolean isInternational) {
    }
}
