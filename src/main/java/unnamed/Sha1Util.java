/*
 * Returns the SHA-1 digest of a string's UTF-8 bytes as lowercase hex, or null for empty input or
 * any exception.
 */
package unnamed;

import java.security.MessageDigest;

public class Sha1Util {

    public static String sha1Hex(String src) {
        try {
            if (StringUtils2.isEmpty(src)) {
                return null;
            }
            MessageDigest sha1Algorithm = MessageDigest.getInstance("SHA-1");
            sha1Algorithm.update(src.getBytes("UTF-8"));
            byte[] encryptText = sha1Algorithm.digest();

            StringBuilder hexString = new StringBuilder();

            for (int i = 0; i < encryptText.length; i++) {
                // %02x keeps leading zeros, so each of the 20 digest bytes gives two characters,
                // 40 in all; e.g. 0x0a gives "0a".
                hexString.append(String.format("%02x", encryptText[i]));
            }
            return hexString.toString();
        } catch (Exception e) {
            return null;
        }
    }

}
