// Stand-in for Umeng's vivo push channel (org.android.agoo.vivo, not served): the vendor channel can't be had,
// so registering does nothing.
package org.android.agoo.vivo;

public class VivoRegister {
    public static void register(android.content.Context context) {
    }
}
