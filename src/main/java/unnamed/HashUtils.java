/*
 * Hex-encodes MD5 digests: MD5 hashes a string's bytes and getMD5 hashes a byte array, and both
 * give two lowercase hex characters per digest byte, but MD5 returns an empty string on failure
 * while getMD5 returns null.
 */
package unnamed;

import java.security.MessageDigest;

public class HashUtils {
    /**
     * Returns 32 lowercase hex characters, or an empty string on any exception, including a null
     * text. getBytes uses the platform default charset.
     */
    public static String MD5(String text){
        try{
            //生成实现指定摘要算法的 MessageDigest 对象。
            MessageDigest md = MessageDigest.getInstance("MD5");
            //使用指定的字节数组更新摘要。
            md.update(text.getBytes());
            //通过执行诸如填充之类的最终操作完成哈希计算。
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0–255, so -1 prints as ff rather
                // than ffffffff.
                String hex = Integer.toHexString(b & 0xff);
                // toHexString drops a leading zero, so 0x0a comes back as a; padding keeps every
                // byte at two characters.
                if (hex.length() < 2){
                    hexString.append(0);
                }
                hexString.append(hex);
            }
            return hexString.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    private static final char[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String byteArrayToHex(byte[] data) {
        // Two characters per input byte; an empty array yields an empty string, and a null one
        // throws because nothing is caught here.
        char[] out = new char[data.length << 1];
        int i = 0;
        for (byte b : data) {
            // Masking before the unsigned shift keeps the index in 0–15 for negative bytes: b = -1
            // widens to 0xFFFFFFFF, & 0xF0 gives 0xF0, >>> 4 gives 15, so 'f'.
            out[i++] = DIGITS[(0xF0 & b) >>> 4];//移动四位，输出高四位16进制
            out[i++] = DIGITS[0x0F & b];//直接输出低四位的16进制
        }
        return new String(out);
    }

    /**
     * 字节数组的MD5值（十六进制），失败时返回 null
     */
    static public String getMD5(byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(data);
            byte[] digest = messageDigest.digest();
            return byteArrayToHex(digest);
        } catch (Exception e) {
            // Failures are swallowed without a trace, so callers must check for null.
            return null;
        }
    }
}
