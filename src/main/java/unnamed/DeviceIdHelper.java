/*
 * Supplies device details: an identifier built as the IMEI, a bar, then the IMSI, along with fixed
 * IMEI, IMSI and MAC strings, the configuration locale and a network category. getInstance lazily
 * creates one shared instance, and the static helpers return a default value instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.alipay.sdk.m.x.h;

public class DeviceIdHelper {
    public static DeviceIdHelper instance;

    public static DeviceIdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdHelper(context);
        }
        return instance;
    }

    public String getDeviceId() {
        String imei = getImei();
        // The bar separates the two parts, and an empty IMSI is replaced by a fixed fifteen-digit
        // string.
        String deviceId = imei + "|";
        String imsi = getImsi();
        if (TextUtils.isEmpty(imsi)) {
            return deviceId + "000000000000000";
        }
        return deviceId + imsi;
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getImsi() {
        return "000000000000000";
    }

    public String getMacAddress() {
        return "00:00:00:00:00:00";
    }

    public static String getShortDeviceId(Context context) {
        // Keeps the first eight characters; String.substring throws if the id is shorter than
        // that.
        return getInstance(context).getDeviceId().substring(0, 8);
    }

    public static String getLocale(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // A null context or any failure while reading the configuration yields an empty
            // string.
            return context.getResources().getConfiguration().locale.toString();
        } catch (Throwable th) {
            return "";
        }
    }

    public static h getNetworkType(Context context) {
        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(null, context);
            // Type 0 is ConnectivityManager.TYPE_MOBILE, whose subtype goes to h.a, and type 1 is
            // TYPE_WIFI; any other type, no network or an exception gives h.NONE.
            if (networkInfo != null && networkInfo.getType() == 0) {
                return h.a(networkInfo.getSubtype());
            }
            if (networkInfo == null || networkInfo.getType() != 1) {
                return h.NONE;
            }
            return h.WIFI;
        } catch (Exception e) {
            return h.NONE;
        }
    }

    public DeviceIdHelper(Context context) {
    }
}
