/*
 * Decides the app's UDID and where it came from when constructed. The order is the server value
 * first, then a stored UDID ("share"), then a name-based UUID built from the first plausible
 * device identifier ("construction"), and last a UUID from a random seed ("random"). Device
 * details are saved through SdkUtils.putPref along the way, and constructed or random UDIDs are
 * written back so later launches find them. Once decided, the UDID is handed to the current
 * RiskSession as its token if isReady allows.
 */
package com.galnolio.risk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bangcle.andJni.JniLib1667556847;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class UdidProvider {
    public static UdidProvider instance;
    /**
     * Looked up in this order when no server value exists; the first key holding a value wins.
     */
    public static final String[] UDID_PREF_KEYS = new String[]{"tmp_d4", "tmp_d3", "key_udid"};
    /**
     * UDIDs that are thrown away whatever their source, which forces a fresh one to be built.
     */
    public static final ArrayList<String> INVALID_UDIDS = new ArrayList<String>() {
        {
            add("152d459f-09d3-3c16-b83e-e16144607802");
            add("1e4a1b03-d1b6-3d8a-974a-826f76e009f4");
            add("9e0e8ffd-fee3-3de3-8492-fa0dc5ab5f1d");
        }
    };
    public ReentrantLock lock = new ReentrantLock();
    public Condition ready = this.lock.newCondition();
    public boolean initialized = false;
    public boolean regenerate = false;
    public final Context context;
    public String udid;
    public String udidSource;

    // The UDID comes from the server value, else a stored one, else device identifiers, else a random seed.
    public UdidProvider(Context context, boolean regenerate) {
        this.context = context.getApplicationContext();
        this.regenerate = regenerate;
        String appUdid;
        try {
            // A value under "tmp_d5" in the "tmp_d2" preferences, decoded with StringCodec, takes
            // priority and is tagged "server".
            String string = this.context.getSharedPreferences("tmp_d2", 0).getString("tmp_d5", null);
            if (string != null) {
                appUdid = StringCodec.decode(string);
            } else {
                appUdid = null;
            }
        } catch (Exception e) {
            appUdid = null;
        }
        String udidTag = "server";
        if (appUdid == null) {
            try {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("tmp_d2", 0);
                for (String key : UDID_PREF_KEYS) {
                    String string = sharedPreferences.getString(key, null);
                    if (string != null) {
                        appUdid = StringCodec.decode(string);
                        break;
                    }
                }
            } catch (Exception e) {
                appUdid = null;
            }
            if (appUdid != null) {
                JSONObject stored = null;
                try {
                    String string = this.context.getSharedPreferences("tmp_d2", 0).getString("null_h", null);
                    if (!TextUtils.isEmpty(string)) {
                        // The stored "null_h" value is passed through StringCodec.encode before
                        // parsing. If it is empty or unparsable, the current device info is saved
                        // instead.
                        stored = new JSONObject(StringCodec.encode(string));
                    }
                } catch (Exception e) {
                }
                if (stored == null) {
                    stored = new JSONObject();
                }
                if (stored.length() < 1) {
                    SdkUtils.putPref(this.context, DeviceInfoCollector.getInstance(this.context).getDeviceInfo().toString());
                }
                udidTag = "share";
            }
        }
        if (INVALID_UDIDS.contains(appUdid)) {
            appUdid = null;
        }
        if (appUdid == null) {
            DeviceInfoCollector collector = DeviceInfoCollector.getInstance(this.context);
            JSONObject deviceInfo = collector.getDeviceInfo();
            String factor = deviceInfo.optString("mac", "unknown");
            // The MAC is used only if it is plausible and starts with none of the listed prefixes.
            // Otherwise the IMEI, serial and Android ID are tried in turn, each only while the
            // current choice is still implausible.
            if (collector.isPlausibleId(factor)) {
                boolean validPrefix = true;
                for (String prefix : DeviceInfoCollector.INVALID_MAC_PREFIXES) {
                    if (factor.startsWith(prefix)) {
                        validPrefix = false;
                        break;
                    }
                }
                if (!validPrefix) {
                    factor = deviceInfo.optString("imei", "unknown");
                }
            } else {
                factor = deviceInfo.optString("imei", "unknown");
            }
            if (!collector.isPlausibleId(factor)) {
                factor = deviceInfo.optString("serial", "unknown");
            }
            if (!collector.isPlausibleId(factor)) {
                factor = deviceInfo.optString("aid", "unknown");
            }
            if (!TextUtils.isEmpty(factor) && !factor.equals("unknown") && collector.isPlausibleId(factor)) {
                try {
                    // nameUUIDFromBytes gives an MD5-based version 3 UUID, so the same factor
                    // always yields the same UDID.
                    deviceInfo.put("udid", UUID.nameUUIDFromBytes(factor.getBytes()).toString());
                    deviceInfo.put("fg_factor", factor);
                } catch (Exception e) {
                }
            } else {
                deviceInfo = null;
            }
            // Assigns appUdid inside the condition. An empty "udid" field leaves appUdid null, so
            // the random path runs.
            if (deviceInfo != null && !TextUtils.isEmpty(appUdid = deviceInfo.optString("udid"))) {
                SdkUtils.putPref(this.context, deviceInfo.toString());
            } else {
                appUdid = null;
            }
            if (appUdid != null) {
                udidTag = "construction";
            }
        }
        if (appUdid == null) {
            // The seed is saved as "fg_factor" just as a real identifier would be, so the stored
            // record has the same shape.
            String seed = Double.toString(new SecureRandom().nextDouble());
            try {
                SdkUtils.putPref(this.context, new JSONObject().put("fg_factor", seed).toString());
            } catch (JSONException unused) {
            }
            appUdid = UUID.nameUUIDFromBytes(seed.getBytes()).toString();
            udidTag = "random";
        }
        udid = appUdid;
        udidSource = udidTag;
        // Only newly made UDIDs are written to "tmp_d4", the first key checked, so the next start
        // takes the "share" path with the same value.
        if ("construction".equals(udidTag) || "random".equals(udidTag)) {
            try {
                this.context.getSharedPreferences("tmp_d2", 0).edit().putString("tmp_d4", StringCodec.encode(udid)).apply();
            } catch (Exception e) {
            }
        }
        if (isReady()) {
            RiskSession session = RiskSession.instance;
            if (session != null) {
                session.setToken(udid);
            }
        }
        String.format("setup -> app_udid : %s(%s).", udid, udidSource);
    }

    public static synchronized void initialize(Context context, boolean regenerate) {
        JniLib1667556847.cV(context, regenerate, 109);
    }

    public void notifyListeners(Object value) {
        JniLib1667556847.cV(this, value, 107);
    }

    public boolean isReady() {
        return JniLib1667556847.cZ(this, 108);
    }

    /**
     * Reads from the static instance, not from the object it is called on; the same holds for
     * getUdidSource.
     */
    public String getUdid() {
        return instance.udid;
    }

    public String getUdidSource() {
        return instance.udidSource;
    }
}
