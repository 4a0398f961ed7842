/*
 * Keeps static allow and deny lists of strings and two flags that are true by default. Every
 * accessor is static synchronized, so calls from different threads run one at a time.
 */
package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

import java.util.ArrayList;
import java.util.List;

public class ListStore {
    /**
     * These lists are mutable ArrayLists shared across the whole process.
     */
    public static List<String> allowList = new ArrayList<String>();
    public static List<String> denyList = new ArrayList<String>();
    public static boolean listenerEnabled = true;
    public static boolean reportEnabled = true;

    public synchronized static List<String> getAllowList() {
        return (List) JniLib1667556847.cL(129);
    }

    /**
     * Because all methods here lock the class, an add cannot interleave with a get or another add.
     */
    public synchronized static void addAllowEntry(String name, int status) {
        JniLib1667556847.cV(name, status, 130);
    }

    public synchronized static void addAllowList(String[] names) {
        JniLib1667556847.cV(names, 131);
    }


    public synchronized static List<String> getDenyList() {
        return (List) JniLib1667556847.cL(132);
    }

    public synchronized static void addDenyEntry(String host, int port) {
        JniLib1667556847.cV(host, port, 133);
    }

    public synchronized static void addDenyList(String[] hosts) {
        JniLib1667556847.cV(hosts, 134);
    }

    public synchronized static boolean isListenerEnabled() {
        return JniLib1667556847.cZ(135);
    }

    public synchronized static boolean isReportEnabled() {
        return JniLib1667556847.cZ(136);
    }
}
