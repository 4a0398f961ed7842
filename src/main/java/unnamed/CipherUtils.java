/*
 * Builds an initialization vector one cipher block long: random bytes from SecureRandom, each
 * XORed with the low seven bits of a seed character, cycling through the seed.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherUtils {

    public static byte[] createIv(Cipher cipher, String ivSeed) {
        SecureRandom random = new SecureRandom();
        int iv_len = cipher.getBlockSize();
        // A null or empty seed becomes the text of a random double, so the modulo below never
        // divides by zero.
        if (TextUtils.isEmpty(ivSeed)) {
            ivSeed = String.valueOf(random.nextDouble());
        }
        byte[] iv_small = new byte[iv_len];
        random.nextBytes(iv_small);
        for (int i = 0; i < iv_len; i++) {
            byte b = (byte) (ivSeed.codePointAt(i % ivSeed.length()) & 0x7f);
            iv_small[i] = (byte) (iv_small[i] ^ b);
        }
        return iv_small;
    }

}
