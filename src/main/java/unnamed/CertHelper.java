/*
 * Static and instance helpers wrap InfosecCert and InfosecSign calls for checking, requesting,
 * deleting and signing with a certificate. The request and delete calls both pass the fixed
 * FinalData.clientId and FinalData.appCode. A successful request stores those two values in
 * SpUtils preferences.
 */
package unnamed;

import android.text.TextUtils;

import cn.com.brivotia.mobile.android.cert.InfosecCert;
import cn.com.brivotia.mobile.android.sign.InfosecSign;

import com.galdara.zsd.constant.FinalData;

public class CertHelper {

    /**
     * A cert counts as present only when getAlias returns a non-empty array whose first entry is a
     * non-empty string.
     */
    public static boolean checkCertExist() {
        InfosecCert certInfo = new InfosecCert();
        String[] certAlias = certInfo.getAlias();
        if (certAlias != null && certAlias.length > 0 && !TextUtils.isEmpty(certAlias[0])) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除证书
     */
    public static void delCert(String alias){
        InfosecCert cert = new InfosecCert();
        String clientId = FinalData.clientId;
        String appCode = FinalData.appCode;
        // checkCertExist runs with the same alias only when deletion reports success, and its
        // result is ignored.
        boolean result = cert.deleteCert(clientId, appCode, alias);
        if(result){
            cert.checkCertExist(alias);
        }
    }

    public static String rawSign(byte[] source, String userId, String pin) {
        InfosecSign sign = new InfosecSign();
        String data = sign.rawSign(source, userId, pin);
        LogUtils.d("签名结果：" + data);
        return data;
    }

    public static boolean requestCert(String name, String sfzNo,
                                      String phone,String userId) {
        String clientId = FinalData.clientId;
        String appCode = FinalData.appCode;
        LogUtils.d("证书信息:" + clientId + "," + appCode + "," + name + "," + sfzNo + "," + phone + "," + userId + ",");
        InfosecCert certInfo = new InfosecCert();
        // The result is passed back unchanged, and the identifiers are saved only when it is true.
        boolean result = certInfo.requestCert(clientId, appCode, name, sfzNo, phone, userId);
        LogUtils.e("证书下载结果:" + result);
        if (result) {
            SpUtils.getInstance().put("SP_CA_ACCESSIDEN", clientId);
            SpUtils.getInstance().put("SP_CA_PROJECTIDEN", appCode);
        }
        return result;

    }

    /**
     * The int from checkPIN is returned unchanged, so its codes are whatever InfosecCert defines.
     */
    public int checkPIn(String userId, String pin) {
        InfosecCert certInfo = new InfosecCert();
        int result = certInfo.checkPIN(userId, pin);
        return result;
    }

    public String[] getCACertAlias() {
        InfosecCert certInfo = new InfosecCert();
        String[] caIdAlias = certInfo.getAlias();
        return caIdAlias;
    }

    /**
     * Each call builds a fresh instance and caches nothing.
     */
    public InfosecCert getCertInfo() {
        return new InfosecCert();
    }
}
