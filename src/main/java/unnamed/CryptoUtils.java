/*
 * Wraps AES/ECB/PKCS5Padding through the JCE Cipher: plain strings are encrypted to Base64 text,
 * and Base64 text is decrypted back to UTF-8. Any failure is logged and returned as null. Two
 * getters return fixed strings.
 */
package unnamed;

import cn.hutool.core.codec.Base64Decoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密/解密
 */
public class CryptoUtils {

    /** aes解密 */
    public static String aesDecryptStr(String encryptStr, String decryptKey) {
        try {
            byte[] encryptByte = Base64Decoder.decode(encryptStr);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's platform-default bytes must be 16, 24 or 32 long for AES; otherwise init
            // throws and the method returns null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(decryptKey.getBytes(), "AES"));
            byte[] decryptBytes = cipher.doFinal(encryptByte);
            return new String(decryptBytes, "UTF-8");
        } catch (Exception e) {
            LogUtils.d(e.toString());
            return null;
        }
    }


    /** aes加密 */
    public static String aesEncryptStr(String content, String encryptKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encryptKey.getBytes(), "AES"));
            // Encodes the content as UTF-8 before encryption, matching the UTF-8 decoding in
            // aesDecryptStr.
            return Base64Codec.encode(cipher.doFinal(content.getBytes("UTF-8")));
        } catch (Exception e) {
            LogUtils.d(e.toString());
            return null;
        }
    }

    public static String getLoginDecryptPwd() {
        StringBuilder sb = new StringBuilder();
        sb.append("LOGIN_KEY_000000");
        return sb.toString();
    }

    public static String getUserDecryptPwd() {
        StringBuilder sb = new StringBuilder();
        sb.append("USER_KEY_0000000");
        return sb.toString();
    }
}
