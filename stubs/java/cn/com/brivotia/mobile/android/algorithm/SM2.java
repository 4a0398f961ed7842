// Stand-in for the mobile certificate SDK's SM2 (not served from Maven Central): the SDK's SM2 encryption and its
// output format are not available here, so encode answers null (the server then refuses the request).
package cn.com.brivotia.mobile.android.algorithm;

public class SM2 {
    public String encode(byte[] publicKey, byte[] data, boolean flag) {
        return null;
    }
}
