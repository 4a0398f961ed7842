// Stand-in for Umeng's huawei push channel (org.android.agoo.huawei, not served): the vendor channel can't be had,
// so registering does nothing.
package org.android.agoo.huawei;

public class HuaWeiRegister {
    public static void register(android.app.Application application) {
    }
}
