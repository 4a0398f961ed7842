/*
 * Static helpers for the SDK: hex encoding, merging JSON objects, deleting and copying files, and
 * forwarding startup and usage reports to ReportManager with codes 100 and 101. Its remaining
 * members pass their arguments straight to JniLib1667556847.
 */
package com.galnolio.risk;

import android.content.Context;

import com.bangcle.andJni.JniLib1667556847;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkUtils {
    /**
     * Writes two upper-case hex digits per byte, high nibble first: {0x1F, 0xA0} gives "1FA0". A
     * null array raises an exception inside the try, so the method returns null.
     */
    public static String toHex(byte[] bytes) {
        char[] HEX = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            char[] toCharArray = new char[(bytes.length * 2)];
            int i = 0;
            for (byte b : bytes) {
                int next = i + 1;
                // The byte is sign-extended to int before the shift, but masking with 15 keeps
                // only the high nibble.
                toCharArray[i] = HEX[(b >>> 4) & 15];
                i = next + 1;
                toCharArray[next] = HEX[b & 15];
            }
            return new String(toCharArray);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDeviceToken() {
        return (String) JniLib1667556847.cL(100);
    }

    /**
     * Copies every key of source into target, overwriting existing keys, and returns target
     * itself. Keys copied before a JSONException are kept.
     */
    public static synchronized JSONObject mergeJson(JSONObject target, JSONObject source) {
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                target.put(key, source.get(key));
            }
        } catch (JSONException e) {
        }
        return target;
    }

    public static boolean isEnabled() {
        return JniLib1667556847.cZ(104);
    }

    public static boolean isValidPayload(JSONObject payload) {
        return JniLib1667556847.cZ(payload, 106);
    }

    public static void putPref(Context context, String value) {
        JniLib1667556847.cV(context, value, 103);
    }

    public static String getAppKey() {
        return (String) JniLib1667556847.cL(105);
    }

    public static String getPref(Context context, String key) {
        return (String) JniLib1667556847.cL(context, key, 101);
    }

    public static void flushData(Context context) {
        JniLib1667556847.cV(context, 102);
    }

    /**
     * Missing paths do nothing, and failed deletions are ignored.
     */
    public static void deleteRecursively(String path) {
        File file = new File(path);

        if (file.isFile() && !file.delete()) {
            file.getAbsolutePath();
        }
        if (file.isDirectory()) {
            // Children are removed first because a directory can only be deleted once it is empty.
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File child : listFiles) {
                    deleteRecursively(child.getAbsolutePath());
                }
            }
            if (!file.delete()) {
                file.getAbsolutePath();
            }
        }
    }

    /**
     * Overwrites target and copies in 1 KB chunks. Returns true after a full copy and false on any
     * Exception, closing whichever streams were opened. Errors are rethrown after closing.
     */
    public static boolean copyFile(String source, String target) {
        InputStream streamIn = null;
        OutputStream streamOut = null;
        try {
            streamIn = new FileInputStream(source);
            streamOut = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = streamIn.read(buffer);
                // read returns -1 at end of file; the buffer is never empty, so 0 does not occur.
                if (read <= 0) {
                    break;
                }
                streamOut.write(buffer, 0, read);
            }
            try {
                streamIn.close();
                streamOut.close();
            } catch (Exception e) {
            }
            return true;
        } catch (Exception e2) {
            try {
                if (streamIn != null) {
                    streamIn.close();
                }
                if (streamOut != null) {
                    streamOut.close();
                }
            } catch (Exception e3) {
            }
            return false;
        } catch (Throwable th) {
            try {
                if (streamIn != null) {
                    streamIn.close();
                }
                if (streamOut != null) {
                    streamOut.close();
                }
            } catch (Exception e) {
            }
            throw th;
        }
    }

    /**
     * Always returns true; the outcome of the report call is not checked.
     */
    public static boolean reportUsage(JSONObject report) {
        ReportManager.getInstance().report(report, 101);
        return true;
    }

    public static boolean reportStartup(JSONObject report) {
        ReportManager.getInstance().report(report, 100);
        return true;
    }
}
