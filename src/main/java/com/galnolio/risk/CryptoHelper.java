/*
 * Builds one process-wide AES cipher pair from a value kept in shared preferences, and uses the
 * decrypt side to turn Base64 text back into a string. init must run before decryptBase64, which
 * reads decryptCipher from the instance that init creates. Once isInit is set, later init calls
 * return at once. The key is 32 bytes, with an MD5 digest of the mixed preference value copied
 * into its middle.
 */
package com.galnolio.risk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {

    public static CryptoHelper instance;

    public static boolean isInit;
    public Context context = null;
    public Key key = null;
    public Cipher encryptCipher = null;
    public Cipher decryptCipher = null;
    // AES key bytes (placeholder); bytes 8..23 are replaced with the MD5 digest derived in init
    public byte[] keyStr = new byte[32];

    public static void init(Context context) {
        if (isInit) {
            return;
        }

        CryptoHelper helper = new CryptoHelper();
        instance = helper;
        helper.context = context;

        SharedPreferences settings = context.getSharedPreferences("tmp_d0", 0);

        // The value is read with a default and written straight back. The first run therefore
        // stores the default, and later runs derive the key from the same stored value.
        long runTime = settings.getLong("data", 1514736000L);
        settings.edit().putLong("data", runTime).commit();

        String runTimeString = String.valueOf(runTime);

        byte[] sourceKey = runTimeString.getBytes();

        // Each character byte is shifted left by 1, 2 or 3 bits depending on its index, then ORed
        // with itself shifted 3 bits further. For example, byte 0x31 at index 0 becomes 0x62, and
        // 0x62 | 0x10 gives 0x72.
        for (int i = 0; i < sourceKey.length; i++) {
            sourceKey[i] = (byte) ((byte) (sourceKey[i] << (i % 3 + 1)));
            sourceKey[i] = (byte) (sourceKey[i] | (byte) (sourceKey[i] << 3));
        }

        MessageDigest md = null;

        try {
            md = MessageDigest.getInstance("MD5");
            md.update(sourceKey);
            byte[] tmp = md.digest();
            // If MD5 is unavailable, the exception is swallowed and keyStr keeps its initial
            // bytes.
            System.arraycopy(tmp, 0, helper.keyStr, 8, tmp.length);
        } catch (Exception e) {
        }

        helper.key = new SecretKeySpec(helper.keyStr, "AES");

        try {

            helper.encryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            helper.encryptCipher.init(Cipher.ENCRYPT_MODE, helper.key);

            helper.decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            helper.decryptCipher.init(Cipher.DECRYPT_MODE, helper.key);

        } catch (Exception e) {
        }

        // isInit is set even when cipher creation failed. In that case a later decryptBase64 call
        // hits a null cipher and returns null through its catch.
        isInit = true;
    }

    public String decryptBase64(String encryptText) {
        try {
            // The lock on the class serializes use of the one shared Cipher, which keeps internal
            // state between doFinal calls.
            synchronized (CryptoHelper.class) {
                byte[] decrypt = Base64.decode(encryptText, 0);

                if (decrypt != null) {
                    decrypt = decryptCipher.doFinal(decrypt);
                }

                if (decrypt != null) {
                    return new String(decrypt);
                }
            }
        } catch (Exception e) {
        }
        // Bad Base64, a padding error or a missing cipher all end here with null.
        return null;
    }
}
