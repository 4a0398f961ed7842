// Stand-in for the mobile certificate SDK's InfosecSign (not served from Maven Central): there is no certificate
// key store or signing engine here, so rawSign answers null (no signature).
package cn.com.brivotia.mobile.android.sign;

public class InfosecSign {
    public String rawSign(byte[] source, String userId, String pin) {
        return null;
    }
}
