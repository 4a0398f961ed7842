// Stand-in for the mobile certificate SDK's SM4 (not served from Maven Central): the SDK's SM4 decryption is not
// available here, so decode answers null (no key factor is recovered).
package cn.com.brivotia.mobile.android.algorithm;

public class SM4 {
    public String decode(byte[] key, byte[] iv, byte[] data) {
        return null;
    }
}
