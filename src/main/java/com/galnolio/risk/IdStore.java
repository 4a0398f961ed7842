/*
 * Reads a stored string from a fixed series of external-storage locations and returns the first
 * one that opens and reads without error. readFromPaths tries five directories with a suffix from
 * the caller and runs the content through SdkUtils.decode. readStoredId tries five fixed files and
 * decrypts ".e00" files with CryptoHelper, initializing it from the static context first. Both
 * return null when no location yields a value.
 */
package com.galnolio.risk;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1667556847;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class IdStore {

    public static IdStore instance;
    /**
     * context must be set before readStoredId reaches a ".e00" file; otherwise CryptoHelper.init
     * throws, and that file is skipped.
     */
    public static Context context;
    public static UUID deviceUuid;

    public static String cachedValue = "";

    public static synchronized IdStore getInstance(Context cot) {
        return (IdStore) JniLib1667556847.cL(cot, 110);
    }

    public static String decrypt(String text) {
        return (String) JniLib1667556847.cL(text, 111);
    }

    public static String transformValue(String input) {
        return (String) JniLib1667556847.cL(input, 112);
    }

    public static String readFromPaths(String suffix) {
        FileInputStream fileInputStream = null;
        // The order sets priority: the first readable path wins, so a file under the primary
        // external storage directory shadows copies under /sdcard.
        List<String> paths = new ArrayList<String>();

        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/android/everisk" + suffix);

        // The suffix is appended as is. For example, suffix "/x" gives "/sdcard/app/x".
        paths.add("/sdcard/app" + suffix);
        paths.add("/sdcard/Android/data" + suffix);
        paths.add("/sdcard/data" + suffix);
        paths.add("/sdcard" + suffix);

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            for (String itemPath : paths) {
                try {
                    // A missing or unopenable file is skipped before os is touched.
                    fileInputStream = new FileInputStream(new File(itemPath));
                } catch (Exception e) {
                    continue;
                }

                String value = "";
                try {
                    // os is reused across paths, so it is reset here to drop bytes left by an
                    // earlier file that failed mid-read.
                    os.reset();
                    byte[] buf = new byte[1024];

                    int len = -1;

                    while ((len = fileInputStream.read(buf, 0, buf.length)) != -1) {
                        os.write(buf, 0, len);
                    }
                    fileInputStream.close();
                    os.toString();

                    // 防止null字符串的出现
                    if (os.toString("utf-8") != null) {
                        // A decode exception sends the loop on to the next path.
                        value = SdkUtils.decode(os.toString("utf-8"));
                    }
                } catch (Exception e) {
                    // a file that cannot be read or decoded falls through to the next location
                    try {
                        fileInputStream.close();
                    } catch (Exception ignored) {
                    }
                    continue;
                }
                // The first file that reads and decodes is returned at once, even when its value
                // is empty.
                return value;
            }
            return null;
        } finally {

            // Runs on every exit, closing the last stream opened and the buffer.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                os.close();

            } catch (Exception e) {
            }
        }
    }

    /**
     * Looks for the id in two files under the primary external storage directory and three under
     * /sdcard. The plain "d00" file is tried first.
     */
    public static String readStoredId() {
        FileInputStream fileInputStream = null;
        List<String> paths = new ArrayList<String>();

        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/android/everisk/d00");
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/android/everisk/.e00");

        paths.add("/sdcard/app/.e00");
        paths.add("/sdcard/Android/data/.e00");
        paths.add("/sdcard/data/.e00");

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            for (String itemPath : paths) {
                try {
                    fileInputStream = new FileInputStream(new File(itemPath));
                } catch (Exception e) {
                    continue;
                }

                String value;
                try {
                    os.reset();
                    byte[] buf = new byte[1024];

                    int len = -1;

                    while ((len = fileInputStream.read(buf, 0, buf.length)) != -1) {
                        os.write(buf, 0, len);
                    }
                    fileInputStream.close();
                    os.toString();

                    // ".e00" files hold the encrypted form of the id
                    if (os.toString() != null && itemPath.endsWith("/.e00")) {
                        // After its first run, init returns immediately, so calling it once per
                        // file costs little.
                        CryptoHelper.init(context);
                        // decryptBase64 returns null rather than throwing on bad content, so such
                        // a file still ends the search, returning null.
                        value = CryptoHelper.instance.decryptBase64(os.toString());
                    } else {
                        // The "d00" content is returned as raw text in the platform default
                        // charset.
                        value = os.toString();
                    }
                } catch (Exception e) {
                    // a file that cannot be read or decrypted falls through to the next location
                    try {
                        fileInputStream.close();
                    } catch (Exception ignored) {
                    }
                    continue;
                }
                return value;
            }
            return null;
        } finally {

            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                os.close();

            } catch (Exception e) {
            }
        }
    }
}
