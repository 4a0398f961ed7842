/*
 * Wraps native certificate routines with HTTP round-trips so an app can apply for, renew, revoke
 * and re-PIN a certificate held on the device. Each network method submits a JSONObjectCallable to
 * IMSSdk.mExecutorService and blocks on get(). It moves to a native or key-factor step only after
 * the first reply's code is "200". Applying and renewing share one path: build a signing request
 * through createP10, send it with the device identifier, and on result code "000000" hand the
 * returned payload to the native import. IMSSdk.RESULT_CODE is shared static state that these
 * methods write and that checkPIN reads.
 */
package cn.com.brivotia.mobile.android.cert;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.JSONObjectCallable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeyFactorClient;

/**
 * Has no instance state, since both fields are static constants; every method either calls a
 * native routine directly or combines one with KeyFactorClient calls and blocking HTTP requests.
 */
public class InfosecCert {

    /**
     * 手机系统版本
     *
     */
    public static final String osRelease = Build.VERSION.RELEASE;
    /**
     * 手机设备信息
     *
     */
    public static final String deviceInfo = Build.BRAND + ":" + Build.MODEL;

    /**
     * 将字节数组转为16进制格式字符串
     *
     * @param src 字节数组
     * @return 返回转换后的16进制格式字符串
     */
    private String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input yields null rather than an empty string, so computeMD5 returns null
        // for an empty digest.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking maps a signed byte into 0..255, so -1 becomes 255 and prints as "ff" rather
            // than "ffffffff".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads values below 16 so every byte takes exactly two characters: 10 becomes "a" and
            // is written as "0a".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 创建P10信息
     *
     * @param certNum 证书序列号
     * @param subject subject 字段
     * @param pin     当前PIN
     * @return P10 信息，返回String型
     */
    private String createP10(String certNum, String subject, String pin) {
        String factor;
        // An existing certificate reuses its factor, fetched with the PIN; otherwise a new factor
        // is set, so the first request for a serial creates it and later renewals read it back.
        if (checkCertExist(certNum)) {
            factor = KeyFactorClient.getKeyFactor(certNum, pin);
        } else {
            factor = KeyFactorClient.setKeyFactor(certNum, pin);
        }
        // A null factor stops here, and callers treat the null result as failure before any
        // signing request is sent.
        if (null == factor) {
            return null;
        }
        // The native call gets the subject as cn, the factor combined with the PIN by
        // KeyFactorClient.xor as ky, and 256 as keylen.
        return createP10Native(subject, KeyFactorClient.xor(factor, pin), "", 256);
    }

    /**
     * 导入证书数据
     *
     * @param certNum        证书序列号
     * @param encryptCertP12 服务端返回的证书数据
     * @return true 导入成功，false 导入失败
     */
    private boolean importCert(String encryptCertP12, String certNum) {
        return importCertNative(encryptCertP12, certNum);
    }

    /**
     * 修改当前 PIN
     *
     * @param accessIden  接入方标识
     * @param projectIden 项目标识
     * @param certNum     证书序列号
     * @param oldPin      当前 PIN
     * @param newPin      新 PIN
     * @return true 修改成功，false 修改失败
     */
    public boolean changePIN(String accessIden, String projectIden, String certNum, String oldPin, String newPin) {
        // The server is asked first, with only accessIden and projectIden in the parameters; the
        // serial and both PINs are used only on the device.
        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.CA_HOST + "/YunDun/api/changePin";
        Map<String, String> params = new HashMap<>();
        params.put("accessIden", accessIden);
        params.put("projectIden", projectIden);
        JSONObjectCallable task = new JSONObjectCallable(url, params);
        String factor = "";
        try {
            // Blocks the caller until the executor has run the request; a reply without code or
            // msg throws JSONException and lands in the second catch.
            JSONObject jsonObject = IMSSdk.mExecutorService.submit(task).get();
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            // Any code other than "200" returns false before the key factor is touched.
            if (!TextUtils.equals("200", code)) {
                StringBuilder res = new StringBuilder();
                res.append("changePIN: 响应码 = ").append(code).append(":").append(msg);
                return false;
            }
            // The factor is re-derived from old to new PIN before the native change; an empty
            // result ends with false and the native store is not called.
            factor = KeyFactorClient.changeKeyFactor(certNum, oldPin, newPin);
            if (TextUtils.isEmpty(factor)) {
                return false;
            }
            // The native layer receives the same factor masked once with the old PIN and once with
            // the new one, in the xor(factor, pin) form that createP10 and checkPIN also use.
            return changePINNative(certNum, KeyFactorClient.xor(factor, oldPin), KeyFactorClient.xor(factor, newPin));
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            StringBuilder res = new StringBuilder();
            res.append("").append(e.toString());
            // Both catch blocks write the shared IMSSdk.RESULT_CODE, which checkPIN compares
            // against later.
            IMSSdk.RESULT_CODE = "";
        } catch (JSONException e) {
            e.printStackTrace();
            StringBuilder res = new StringBuilder();
            res.append("").append(e.toString());
            IMSSdk.RESULT_CODE = "";
        }
        return false;
    }

    /**
     * 验证证书是否存在
     *
     * @param certNum 证书序列号
     * @return true 证书存在，false 证书不存在
     */
    public boolean checkCertExist(String certNum) {
        // createP10 uses this result to choose between fetching and setting a key factor.
        return checkCertExistNative(certNum);
    }

    /**
     * 验证当前PIN
     *
     * @param certNum 证书序列号
     * @param pin     当前 PIN
     * @return 验证结果；无法获取因子时返回 -1
     */
    public int checkPIN(String certNum, String pin) {

        // A null or empty PIN skips the factor lookup and passes null to the native check.
        if (TextUtils.isEmpty(pin)) {
            return checkPINNative(certNum, null);
        }

        String factor = KeyFactorClient.getKeyFactor(certNum, pin);
        if (TextUtils.isEmpty(factor)) {
            // 使用 pin 值生成因子失败
            if (TextUtils.equals(IMSSdk.RESULT_CODE, "")) {
                // If the factor lookup failed but the shared RESULT_CODE equals the literal
                // compared here, the native check still runs, with xor of an empty factor and the
                // PIN; any other code returns -1 without a native call.
                return checkPINNative(certNum, KeyFactorClient.xor("", pin));
            }
            return -1;
        }
        // Normal path: the native check sees the PIN-masked factor, matching what createP10 passed
        // when the key was made.
        return checkPINNative(certNum, KeyFactorClient.xor(factor, pin));
    }

    /**
     * 清除导入的证书数据
     *
     * @param certNum 证书序列号
     * @return true 清理成功，false 清理失败
     */
    public boolean clearData(String certNum) {
        return clearDataNative(certNum);
    }

    /**
     * 计算文件的摘要值
     *
     * @param FilePath 文件路径
     * @return 16进制格式的摘要值
     */
    public String computeMD5(String FilePath) {
        // "".equals(null) is false rather than throwing, so the null test placed second is still
        // reached for a null path.
        if ("".equals(FilePath) || FilePath == null) {
            return null;
        }

        File file = new File(FilePath);
        // Reads in 1024-byte chunks and digests only len bytes of each, so a 2500-byte file is fed
        // as 1024, 1024 and 452 bytes.
        byte[] buf = new byte[1024];
        int len;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            FileInputStream fileInputStream = new FileInputStream(file);
            while ((len = fileInputStream.read(buf, 0, 1024)) != -1) {
                messageDigest.update(buf, 0, len);
            }
            fileInputStream.close();
            // The digest bytes become two hex characters each through bytesToHexString.
            byte[] md5 = messageDigest.digest();
            return bytesToHexString(md5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 注销证书
     *
     * @param accessIden  接入方标识
     * @param projectIden 项目标识
     * @param certNum     证书序列号
     * @return true 注销成功，false 注销失败
     */
    public boolean deleteCert(String accessIden, String projectIden, String certNum) {
        // Revocation is confirmed by the server first, with only accessIden and projectIden sent.
        String url = "" + IMSSdk.CA_HOST + "/YunDun/api/deleteCert";
        Map<String, String> params = new HashMap<>();
        params.put("accessIden", accessIden);
        params.put("projectIden", projectIden);
        JSONObjectCallable task = new JSONObjectCallable(url, params);
        try {
            JSONObject jsonObject = IMSSdk.mExecutorService.submit(task).get();
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            if (!TextUtils.equals("200", code)) {
                StringBuilder res = new StringBuilder();
                res.append("deleteCert: 响应码 = ").append(code).append(":").append(msg);
                return false;
            }
            // The native delete runs only after a "200" reply, so a rejected request leaves the
            // local certificate in place.
            return deleteCertNative(certNum);
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            StringBuilder res = new StringBuilder();
            res.append("").append(e.toString());
            IMSSdk.RESULT_CODE = "";
        } catch (JSONException e) {
            e.printStackTrace();
            StringBuilder res = new StringBuilder();
            res.append("").append(e.toString());
            IMSSdk.RESULT_CODE = "";
        }
        return false;
    }

    /**
     * 获取别名
     *
     * @return 证书序列号
     */
    public String[] getAlias() {
        // Returns the native alias list unchanged; per the Javadoc these are certificate serials.
        return getAliasNative();
    }

    /**
     * Re-encodes the parsed certificate's DER bytes as Base64; Base64.DEFAULT wraps lines, and the
     * result is an empty string rather than null when getCert returns null or encoding throws.
     */
    public String getBase64Cert(String certNum) {
        String base64Cert = "";
        try {
            X509Certificate certificate = getCert(certNum);
            if (certificate != null) {
                base64Cert = Base64.encodeToString(certificate.getEncoded(), Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64Cert;
    }

    /**
     * 获取签名证书
     *
     * @param certNum 证书序列号
     * @return X509 格式的证书
     */
    public X509Certificate getCert(String certNum) {
        // Takes element 0 of the array that the native call returns for certType 0.
        String base64Cert = getCertNative(certNum, 0)[0];
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("");
            // Decodes the Base64 text to bytes and parses them; a CertificateException is printed
            // and null is returned.
            return (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(Base64.decode(base64Cert, Base64.DEFAULT)));
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取证书信息
     *
     * @param certNum 证书序列号
     * @param info    证书信息指令码
     * @return 指定的证书信息
     */
    public String getCertInfo(String certNum, int info) {
        // The info code selects the field; updateCert uses 0 to read the subject string.
        return getCertInfoNative(certNum, info);
    }

    /**
     * 获取六位随机数
     *
     * @return 6位随机数,包含数字和大写字母
     */
    public String getRandomNum() {
        // 36 candidate characters: ten digits and 26 upper-case letters.
        final char[] PASSWORD_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        SecureRandom random = new SecureRandom();
        int count = 0, index;
        String randomNum = "";
        while (count < 6) {
            index = random.nextInt(PASSWORD_CHARS.length);
            // Drawn characters already present are rejected, so the six are all distinct; the loop
            // ends because 36 candidates exceed 6.
            if (!randomNum.contains(String.valueOf(PASSWORD_CHARS[index]))) {
                randomNum = randomNum + PASSWORD_CHARS[index];
                count++;
            }
        }
        return randomNum;
    }

    /**
     * 申请证书
     *
     * @param accessIden  接入方标识
     * @param projectIden 项目标识
     * @param certNum     证书序列号
     * @param custName    客户名称
     * @param mobileNo    手机号
     * @param pin         当前PIN
     * @return true 申请成功，false 申请失败
     */
    public boolean requestCert(String accessIden, String projectIden, String certNum, String custName, String mobileNo, String pin) {
        // First call registers the application with mobile number, device model and OS version;
        // nothing local changes unless it returns "200".
        String url = "" + IMSSdk.CA_HOST + "/YunDun/api/requestCert";
        // Java concatenation turns a null part into the text "null", so custNum0 is empty only
        // when custName and projectIden are both empty strings.
        String custNum0 = custName + projectIden;
        Map<String, String> params = new HashMap<>();
        params.put("accessIden", accessIden);
        params.put("projectIden", projectIden);
        params.put("mobileNo", mobileNo);
        params.put("phoneModel", deviceInfo);
        params.put("sysVersion", osRelease);
        JSONObjectCallable task = new JSONObjectCallable(url, params);
        try {
            JSONObject jsonObject = IMSSdk.mExecutorService.submit(task).get();
            // 响应码
            String code = jsonObject.getString("code");
            // 描述
            String msg = jsonObject.getString("msg");
            if (!TextUtils.equals("200", code)) {
                StringBuilder res = new StringBuilder();
                res.append("requestCert: 响应码 = ").append(code).append(":").append(msg);
                return false;
            }
            // Builds the signing-request subject as custNum0 plus "@" plus the device identifier,
            // e.g. "A"+"B" and identifier "X" give "AB@X"; if custNum0 is empty, the stored
            // userName preference, defaulting to certNum, takes its place.
            String custNum1 = TextUtils.isEmpty(custNum0) ? PreferenceManager.getDefaultSharedPreferences(IMSSdk.mContext).getString("userName", certNum).concat("@").concat(KeyFactorClient.getIdentifier(IMSSdk.mContext)) : custNum0.concat("@").concat(KeyFactorClient.getIdentifier(IMSSdk.mContext));
            // The signing request is built only after server approval; for a new serial createP10
            // also sets a fresh key factor.
            String p10Base64 = createP10(certNum, custNum1, pin);
            if (TextUtils.isEmpty(p10Base64)) {
                return false;
            }
            // 请求签发证书
            Map<String, String> map1 = new HashMap<>();
            map1.put("username", certNum);
            // name and mobile are sent only when non-empty, which matches the endpoint choice
            // below.
            if (!TextUtils.isEmpty(custNum0)) {
                map1.put("name", custNum0);
            }
            if (!TextUtils.isEmpty(mobileNo)) {
                map1.put("mobile", mobileNo);
            }
            map1.put("", p10Base64);
            map1.put("imei", KeyFactorClient.getIdentifier(IMSSdk.mContext));
            String actionUrl = IMSSdk.PROTOCOL.concat("://").concat(IMSSdk.HOST).concat("/").concat(IMSSdk.APP_NAME);
            // Both name and mobile present selects requestCertHN.action; if either is empty, e.g.
            // no mobileNo, requestCert.action is used.
            if (!TextUtils.isEmpty(custNum0) && !TextUtils.isEmpty(mobileNo)) {
                actionUrl = actionUrl.concat("/cert/requestCertHN.action");
            } else {
                actionUrl = actionUrl.concat("/cert/requestCert.action");
            }
            JSONObjectCallable task2 = new JSONObjectCallable(actionUrl, map1);
            JSONObject jsonObject2 = IMSSdk.mExecutorService.submit(task2).get();
            // The CA result code goes into shared state before it is checked, so callers can read
            // it after a false return.
            IMSSdk.RESULT_CODE = jsonObject2.getString("resultcode");
            if (TextUtils.equals("000000", IMSSdk.RESULT_CODE)) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(IMSSdk.mContext);
                // Only the first successful serial becomes the stored userName; it later serves as
                // the subject fallback when custNum0 is empty.
                if (TextUtils.isEmpty(sharedPreferences.getString("userName", null))) {
                    sharedPreferences.edit().putString("userName", certNum).apply();
                }
                String encryptCertP12 = jsonObject2.getString("");
                // The returned payload is imported natively; the download report is sent only if
                // the import succeeded.
                Boolean isSuccessful = importCert(encryptCertP12, certNum);
                // 上报下载信息
                if (isSuccessful) {
                    String actionUrl2 = IMSSdk.PROTOCOL + "://" + IMSSdk.CA_HOST + "/YunDun/api/saveDownInfo";
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("accessIden", accessIden);
                    map2.put("certNum", certNum);
                    map2.put("custName", custNum0);
                    map2.put("mobileNo", mobileNo);
                    map2.put("phoneModel", deviceInfo);
                    map2.put("sysVersion", osRelease);
                    map2.put("phoneType", "1");
                    JSONObjectCallable task3 = new JSONObjectCallable(actionUrl2, map2);
                    // The report's reply is awaited but not read; the return value comes from the
                    // import unless this call throws, which ends in a catch and returns false.
                    IMSSdk.mExecutorService.submit(task3).get();
                }
                return isSuccessful;
            } else {
                StringBuilder res = new StringBuilder();
                res.append("requestCert: 响应码 = ").append(IMSSdk.RESULT_CODE);
                return false;
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            StringBuilder res = new StringBuilder();
            res.append("").append(e.toString());
            IMSSdk.RESULT_CODE = "";
        } catch (JSONException e) {
            e.printStackTrace();
            StringBuilder res = new StringBuilder();
            res.append("").append(e.toString());
            IMSSdk.RESULT_CODE = "";
        }
        return false;
    }

    /**
     * 更新证书
     *
     * @param accessIden  接入方标识
     * @param projectIden 项目标识
     * @param certNum     证书序列号
     * @param pin         当前PIN
     * @return true 更新成功，false 更新失败
     */
    public boolean updateCert(String accessIden, String projectIden, String certNum, String pin) {
        // The certificate subject must be at least 14 characters: characters 3 to 13 are taken as
        // the mobile number, so "abc12345678901x" yields "12345678901"; a shorter or null value
        // throws before the try block.
        final String cName = getCertInfo(certNum, 0);
        final String mobileNo = cName.substring(3, 14);
        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.CA_HOST + "/YunDun/api/updateCert";
        Map<String, String> params = new HashMap<>();
        params.put("accessIden", accessIden);
        params.put("projectIden", projectIden);
        params.put("mobileNo", mobileNo);
        params.put("phoneModel", deviceInfo);
        params.put("sysVersion", osRelease);
        JSONObjectCallable task = new JSONObjectCallable(url, params);
        try {
            JSONObject jsonObject = IMSSdk.mExecutorService.submit(task).get();
            // 响应码
            String code = jsonObject.getString("code");
            // 描述
            String msg = jsonObject.getString("msg");
            if (!TextUtils.equals("200", code)) {
                StringBuilder res = new StringBuilder();
                res.append("updateCert: 响应码 = ").append(code).append(":").append(msg);
                return false;
            }
            // Reuses the existing subject, so the renewed certificate keeps its name; if the
            // certificate still exists, createP10 reads the stored factor instead of setting a new
            // one.
            String p10Base64 = createP10(certNum, getCertInfo(certNum, 0), pin);
            if (TextUtils.isEmpty(p10Base64)) {
                return false;
            }
            // 请求更新证书
            Map<String, String> map1 = new HashMap<>();
            map1.put("username", certNum);
            map1.put("", p10Base64);
            map1.put("imei", KeyFactorClient.getIdentifier(IMSSdk.mContext));
            // Unlike requestCert, renewal always uses the single updateCert.action endpoint.
            String actionUrl = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME + "/cert/updateCert.action";
            JSONObjectCallable task2 = new JSONObjectCallable(actionUrl, map1);
            JSONObject jsonObject2 = IMSSdk.mExecutorService.submit(task2).get();
            IMSSdk.RESULT_CODE = jsonObject2.getString("resultcode");
            // Any other CA code leaves it in RESULT_CODE and falls through to return false.
            if (TextUtils.equals("000000", IMSSdk.RESULT_CODE)) {
                String encryptCertP12 = jsonObject2.getString("");
                return importCert(encryptCertP12, certNum);
            } else {
                StringBuilder res = new StringBuilder();
                res.append("updateCert: 响应码 = ").append(IMSSdk.RESULT_CODE);
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            StringBuilder res = new StringBuilder();
            res.append("").append(e.toString());
            IMSSdk.RESULT_CODE = "";
        } catch (JSONException e) {
            e.printStackTrace();
            StringBuilder res = new StringBuilder();
            res.append("").append(e.toString());
            IMSSdk.RESULT_CODE = "";
        }
        return false;
    }

    @Keep
    private native boolean changePINNative(String certNum, String pin, String newPin);

    @Keep
    private native boolean checkCertExistNative(String certNum);

    @Keep
    private native int checkPINNative(String certNum, String pin);

    @Keep
    private native boolean clearDataNative(String certNum);

    /**
     * createP10 always passes 256 as keylen.
     */
    @Keep
    private native String createP10Native(String cn, String ky, String ou, int keylen);

    @Keep
    private native boolean deleteCertNative(String certNum);

    @Keep
    private native String[] getAliasNative();

    @Keep
    private native String getCertInfoNative(String certNum, int tag);

    /**
     * getCert always asks for certType 0 and reads only the first element.
     */
    @Keep
    private native String[] getCertNative(String certNum, int certType);

    /**
     * Receives the encryptCertP12 payload from the CA reply, keyed by the certificate serial.
     */
    @Keep
    private native boolean importCertNative(String base64Cert, String certNum);
}
