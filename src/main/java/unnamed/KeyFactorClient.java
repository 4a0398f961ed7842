/*
 * Talks to a remote certificate service about PIN-protected key factors, and adds device-id, XOR
 * and log-upload helpers. setKeyFactor, changeKeyFactor and getKeyFactor build the same payload: a
 * PIN's SM3 digest, 128 fresh random bytes and a one-byte flag, encrypted with SM2 under
 * IMSSdk.publicKeyBytes and posted with the user name and the device id from getIdentifier. Each
 * call blocks on IMSSdk.mExecutorService until the JSON reply arrives and stores its resultcode in
 * the shared static IMSSdk.RESULT_CODE. On "000000" it decrypts the returned num with SM4, keyed
 * by those same random bytes. IMSSdk's context, host fields and executor must be set before any
 * method here runs.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.algorithm.SM2;
import cn.com.brivotia.mobile.android.algorithm.SM3;
import cn.com.brivotia.mobile.android.algorithm.SM4;
import cn.com.brivotia.mobile.android.net.JSONObjectCallable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static; the state touched is IMSSdk's static fields, the .serial file and
 * default shared preferences.
 */
public class KeyFactorClient {
    /**
     * 设置密钥因子
     *
     * @param userName 用户名
     * @param pin      PIN码
     * @return 密钥因子或null失败
     */
    public static String setKeyFactor(String userName, String pin) {
        // digest yields Base64 text, which is decoded back to raw bytes; SM3 output is 32 bytes,
        // so with 128 random bytes and the flag byteS is 161 bytes, with the flag at index 160.
        SM3 sm3 = new SM3();
        //PIN码哈希
        byte[] daPinBytes = Base64.decode((sm3.digest(pin.getBytes())), Base64.NO_WRAP);

        // These bytes serve twice: inside the SM2-encrypted param, and later as the SM4 key for
        // the reply, so they must stay in scope until the response is decoded.
        byte[] randomBytes = new byte[128];
        new SecureRandom().nextBytes(randomBytes);//生成128字节随机数
        // The +1 reserves the final byte for the request-type flag.
        byte[] byteS = new byte[daPinBytes.length + randomBytes.length + 1];
        System.arraycopy(daPinBytes, 0, byteS, 0, daPinBytes.length);
        System.arraycopy(randomBytes, 0, byteS, daPinBytes.length, randomBytes.length);
        byteS[byteS.length - 1] = 0x31;//标识位1表示设置密钥因子

        SM2 sm2 = new SM2();
        // Encrypts the whole buffer into one string under the SDK's public key, so the PIN digest
        // and random bytes travel encrypted.
        String param = sm2.encode(IMSSdk.publicKeyBytes, byteS, false);

        Map<String, String> map = new HashMap<>();
        map.put("param", param);//公钥加密的请求参数
        map.put("username", userName);//用户名
        // Device id from the fallback chain in getIdentifier; the first use may create the .serial
        // file.
        map.put("imei", getIdentifier(IMSSdk.mContext));//设备识别

        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME + "/cert/requestCertNum.action";//设置密钥因子
        JSONObjectCallable callable = new JSONObjectCallable(url, map);

        try {
            // The HTTP call runs on the shared executor, but get() blocks the calling thread until
            // it returns or fails.
            Future<?> future = IMSSdk.mExecutorService.submit(callable);
            JSONObject jsonObject = (JSONObject) future.get();
            // Stored before it is checked, so after a null return callers can read
            // IMSSdk.RESULT_CODE to learn why; a missing resultcode throws JSONException and
            // yields IE1008.
            IMSSdk.RESULT_CODE = jsonObject.getString("resultcode");

            if (TextUtils.equals("000000", IMSSdk.RESULT_CODE)) {
                // num is Base64 of SM4 ciphertext; it is decrypted with this call's random bytes,
                // and the plaintext is itself Base64, decoded again to give the key factor.
                // Malformed Base64 throws IllegalArgumentException, which is not caught here.
                byte[] enNum = Base64.decode(jsonObject.getString("num"), Base64.DEFAULT);
                String num = new SM4().decode(randomBytes, null, enNum);
                return new String(Base64.decode(num, Base64.DEFAULT));
            } else {
                new StringBuilder().append("setKeyFactor: 响应码 = ").append(IMSSdk.RESULT_CODE);
            }
        } catch (InterruptedException | ExecutionException e) {
            // Interruption and failures thrown inside the callable both end as IE1009 and a null
            // return.
            e.printStackTrace();
            new StringBuilder().append("setKeyFactor: 发生异常 = ").append(e.toString());
            IMSSdk.RESULT_CODE = "IE1009";//发生异常
        } catch (JSONException e) {
            e.printStackTrace();
            new StringBuilder().append("setKeyFactor: 发生异常 = ").append(e.toString());
            IMSSdk.RESULT_CODE = "IE1008";//JSON转换异常
        }
        // Null means failure; IMSSdk.RESULT_CODE then holds the server's code, IE1008 or IE1009.
        return null;
    }

    /**
     * 重置密钥因子
     *
     * @param userName 用户名
     * @param pin      PIN码
     * @param newPin   新PIN码
     * @return 新密钥因子或null失败
     */
    public static String changeKeyFactor(String userName, String pin, String newPin) {
        // Unlike setKeyFactor, the digest placed in the encrypted buffer is of newPin; the old PIN
        // is sent separately as the pin form field.
        SM3 sm3 = new SM3();
        //PIN码哈希
        byte[] daPinBytes = Base64.decode((sm3.digest(newPin.getBytes())), Base64.NO_WRAP);

        byte[] randomBytes = new byte[128];
        new SecureRandom().nextBytes(randomBytes);//生成128字节随机数
        byte[] byteS = new byte[daPinBytes.length + randomBytes.length + 1];
        System.arraycopy(daPinBytes, 0, byteS, 0, daPinBytes.length);
        System.arraycopy(randomBytes, 0, byteS, daPinBytes.length, randomBytes.length);
        byteS[byteS.length - 1] = 0x30;//标识位0表示其他接口

        SM2 sm2 = new SM2();
        String param = sm2.encode(IMSSdk.publicKeyBytes, byteS, false);

        Map<String, String> map = new HashMap<>();
        map.put("param", param);//公钥加密的请求参数
        map.put("username", userName);//用户名
        // The old PIN's digest is sent as the SM3 string itself, neither Base64-decoded nor inside
        // the SM2 payload.
        map.put("pin", new SM3().digest(pin.getBytes()));//旧PIN码
        map.put("imei", getIdentifier(IMSSdk.mContext));//设备识别

        // All three key-factor requests use this endpoint; on this side they differ only in the
        // flag byte and the extra pin field.
        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME + "/cert/requestCertNum.action";
        JSONObjectCallable callable = new JSONObjectCallable(url, map);

        try {
            Future<?> future = IMSSdk.mExecutorService.submit(callable);
            JSONObject jsonObject = (JSONObject) future.get();
            IMSSdk.RESULT_CODE = jsonObject.getString("resultcode");

            if (TextUtils.equals("000000", IMSSdk.RESULT_CODE)) {
                byte[] enNum = Base64.decode(jsonObject.getString("num"), Base64.DEFAULT);
                // The reply is decoded exactly as in setKeyFactor.
                String num = new SM4().decode(randomBytes, null, enNum);
                return new String(Base64.decode(num, Base64.DEFAULT));
            } else {
                new StringBuilder().append("changeKeyFactor: 响应码 = ").append(IMSSdk.RESULT_CODE);
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            new StringBuilder().append("changeKeyFactor: 发生异常 = ").append(e.toString());
            IMSSdk.RESULT_CODE = "IE1009";//发生异常
        } catch (JSONException e) {
            e.printStackTrace();
            new StringBuilder().append("changeKeyFactor: 发生异常 = ").append(e.toString());
            IMSSdk.RESULT_CODE = "IE1008";//JSON转换异常
        }
        return null;
    }

    /**
     * 获取密钥因子
     *
     * @param userName 用户名
     * @param pin      PIN码
     * @return 密钥因子或null失败
     */
    public static String getKeyFactor(String userName, String pin) {
        // Same as setKeyFactor except that the flag byte is 0x30.
        SM3 sm3 = new SM3();
        //PIN码哈希
        byte[] daPinBytes = Base64.decode((sm3.digest(pin.getBytes())), Base64.NO_WRAP);

        byte[] randomBytes = new byte[128];
        new SecureRandom().nextBytes(randomBytes);//生成128字节随机数
        byte[] byteS = new byte[daPinBytes.length + randomBytes.length + 1];
        System.arraycopy(daPinBytes, 0, byteS, 0, daPinBytes.length);
        System.arraycopy(randomBytes, 0, byteS, daPinBytes.length, randomBytes.length);
        byteS[byteS.length - 1] = 0x30;//标识位1表示设置密钥因子，0表示其他接口，这里表示获取密钥因子

        SM2 sm2 = new SM2();
        String param = sm2.encode(IMSSdk.publicKeyBytes, byteS, false);

        Map<String, String> map = new HashMap<>();
        map.put("param", param);//公钥加密的请求参数
        map.put("username", userName);//用户名
        map.put("imei", getIdentifier(IMSSdk.mContext));//设备识别

        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME + "/cert/requestCertNum.action";
        JSONObjectCallable callable = new JSONObjectCallable(url, map);

        try {
            Future<?> future = IMSSdk.mExecutorService.submit(callable);
            JSONObject jsonObject = (JSONObject) future.get();
            IMSSdk.RESULT_CODE = jsonObject.getString("resultcode");

            if (TextUtils.equals("000000", IMSSdk.RESULT_CODE)) {
                byte[] enNum = Base64.decode(jsonObject.getString("num"), Base64.DEFAULT);
                String num = new SM4().decode(randomBytes, null, enNum);
                return new String(Base64.decode(num, Base64.DEFAULT));
            } else {
                new StringBuilder().append("getKeyFactor: 响应码 = ").append(IMSSdk.RESULT_CODE);
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            new StringBuilder().append("getKeyFactor: 发生异常 = ").append(e.toString());
            IMSSdk.RESULT_CODE = "IE1009";//发生异常
        } catch (JSONException e) {
            e.printStackTrace();
            new StringBuilder().append("getKeyFactor: 发生异常 = ").append(e.toString());
            IMSSdk.RESULT_CODE = "IE1008";//JSON转换异常
        }
        return null;
    }

    /**
     * 获取设备的IMEI.
     * <p>异常依次由IMEI、串行号、android id替代，最差为随机数</p>
     * Android 6.0（API 23）及以上需要android.permission.READ_PHONE_STATE动态权限
     *
     * @param context 应用上下文
     * @return 设备的IMEI
     */
    public static String getIdentifier(Context context) {
        // Fallback order: telephony device id, Build.SERIAL, ANDROID_ID, then a random id kept in
        // a file; the first acceptable non-empty value is returned.
        String identifier = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断android系统版本
            // On API 23 and above without READ_PHONE_STATE granted, identifier stays null and the
            // chain falls through to the serial.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                identifier = telephonyManager.getDeviceId();
            }
        } else {
            // Before API 23 permissions are granted at install time, so getDeviceId is called
            // without a runtime check.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            identifier = telephonyManager.getDeviceId();
        }
        //处理IMEI
        if (!TextUtils.isEmpty(identifier)) {
            return identifier;
        }

        //处理序列号
        String serial = android.os.Build.SERIAL;
        // "unknown" is the value Build.SERIAL holds when no serial is available, so it is rejected
        // like an empty one.
        if (!TextUtils.isEmpty(serial) && !"unknown".equalsIgnoreCase(serial)) {
            return serial;
        }

        //处理android_id
        identifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // One fixed ANDROID_ID value is rejected along with empty ones.
        if (!TextUtils.isEmpty(identifier) && !"9774d56d682e549c".equalsIgnoreCase(identifier)) {
            return identifier;
        }

        //处理随机数
        File mFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".serial");
        // A UUID string with its four dashes removed, i.e. 32 hex characters; it is returned as-is
        // only when the file does not exist yet or the file operations throw.
        identifier = UUID.randomUUID().toString().replaceAll("-", "");
        try {
            // The first call writes the id and later calls read the first line back, keeping the
            // id stable across launches. An empty file makes readLine return null, and an
            // IOException returns the fresh id without saving it.
            if (!mFile.exists()) {
                mFile.createNewFile();
                FileWriter fw = new FileWriter(mFile);
                fw.write(identifier);
                fw.close();
            } else {
                BufferedReader readFile = new BufferedReader(new FileReader(mFile));
                identifier = readFile.readLine();
                readFile.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return identifier;
    }

    /**
     * xor异或运算，如果两个比特相同，则为0，不同，则为1
     *
     * @param text 要异或的数据
     * @param key  要异或的秘钥
     * @return 异或结果
     */
    public static String xor(String text, String key) {
        // Both strings are turned into bytes with the platform default charset.
        byte[] data = text.getBytes();
        byte[] pwd = key.getBytes();
        // The shorter array is zero-padded to the longer length, so the result is as long as the
        // longer input. Example: text "abc", key "k" gives key {'k',0,0} and output
        // {0x0A,'b','c'}; bytes past the key's end pass through unchanged.
        if (data.length > pwd.length) {
            byte[] tmp = new byte[data.length];
            System.arraycopy(pwd, 0, tmp, 0, pwd.length);
            pwd = tmp;
        } else if (data.length < pwd.length) {
            byte[] tmp = new byte[pwd.length];
            System.arraycopy(data, 0, tmp, 0, data.length);
            data = tmp;
        }
        byte[] encrypt = new byte[data.length];
        for (int i = 0; i < encrypt.length; i++) {
            encrypt[i] = (byte) (data[i] ^ pwd[i]);
        }
        return new String(encrypt);
    }

    /**
     * 上传日志
     *
     * @param logInfo 日志详情
     */
    public static void uploadLogs(String logInfo) {
        // userName is null when never stored, and org.json's put with a null value removes the
        // key, so the log then has no userName.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(IMSSdk.mContext);
        String userName = pref.getString("userName", null);
        Date date = new Date();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", userName);//userName
            // Date.toString gives the device's local time in its default text format.
            jsonObject.put("date", date.toString());//日期
            jsonObject.put("logInfo", logInfo);//日志详情
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>();
        // The whole JSON log is sent as the single form field msg.
        map.put("msg", jsonObject.toString());//日志内容

        String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME + "/mobileLog/writeLogs.action";//上传日志
        JSONObjectCallable callable = new JSONObjectCallable(url, map);

        try {
            // Blocks like the key-factor calls; the outcome is only recorded in
            // IMSSdk.RESULT_CODE, nothing is returned.
            Future<?> future = IMSSdk.mExecutorService.submit(callable);
            JSONObject responseBody = (JSONObject) future.get();
            IMSSdk.RESULT_CODE = responseBody.getString("resultcode");

            if (!TextUtils.equals("000000", IMSSdk.RESULT_CODE))
                new StringBuilder().append("uploadLogs: 日志传输失败 = ").append(IMSSdk.RESULT_CODE).append(",").append(jsonObject.toString());
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            new StringBuilder().append("uploadLogs: 发生异常 = ").append(e.toString());
            IMSSdk.RESULT_CODE = "IE1009";//发生异常
        } catch (JSONException e) {
            e.printStackTrace();
            new StringBuilder().append("uploadLogs: 发生异常 = ").append(e.toString());
            IMSSdk.RESULT_CODE = "IE1008";//JSON转换异常
        }
    }
}
