// Stand-in for Umeng's oppo push channel (org.android.agoo.oppo, not served): the vendor channel can't be had,
// so registering does nothing.
package org.android.agoo.oppo;

public class OppoRegister {
    public static void register(android.content.Context context, String appKey, String appSecret) {
    }
}
