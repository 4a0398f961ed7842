/*
 * Builds a cached JSON profile of device identifiers (MAC address, IMEI, serial number and Android
 * ID) and offers helpers that judge whether an identifier value is usable. The MAC comes from the
 * output of the `ip link` command, whose stdout and stderr are each read on a StreamGobbler. If
 * that output lacks a wlan or p2p address, the MAC comes from NetworkInterface instead. From
 * Android 9 on, the wlan address is checked against the p2p address or rebuilt from it. Any value
 * that cannot be read is stored as "unknown" rather than failing the whole profile.
 */
package com.galnolio.risk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bangcle.andJni.JniLib1667556847;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class DeviceInfoCollector {
    public static DeviceInfoCollector instance;
    /**
     * Values that isPlausibleId rejects outright, compared by exact, case-sensitive equality.
     */
    public static final String[] INVALID_IDS = new String[]{"000000", "00000000", "000000000000000000", "111111", "111111111111111111", "123456", "12345678", "0123456789ABCDEF"};
    /**
     * MAC prefixes that make UdidProvider fall back from the MAC to the IMEI; they are not checked
     * in this class.
     */
    public static final String[] INVALID_MAC_PREFIXES = new String[]{"00:11:22:33:", "11:22:33:44", "aa:bb:cc:dd"};
    /**
     * Devices whose Build.MODEL equals one of these entries get "unknown" as their MAC without any
     * lookup.
     */
    public static final String[] MAC_BLOCKED_MODELS = new String[]{"TAS-AL00", "LIO-AL00", "MI 9"};
    /**
     * Cache for getDeviceInfo. It is assigned before any field is filled, so an early return
     * leaves a partial object that later calls return as-is.
     */
    public JSONObject deviceInfo;
    public Context context;

    /**
     * Synchronized so concurrent first calls cannot build two profiles. Keys are filled in order
     * mac, imei, serial, aid. A failing put returns what has been filled so far.
     */
    public synchronized JSONObject getDeviceInfo() {
        if (this.deviceInfo != null) {
            return this.deviceInfo;
        }
        this.deviceInfo = new JSONObject();
        try {
            this.deviceInfo.put("mac", getMacAddress());
        } catch (Exception e) {
            return this.deviceInfo;
        }
        String deviceId;
        try {
            // getDeviceId is only attempted below API 29 and with READ_PHONE_STATE granted; every
            // other path, including a thrown SecurityException, yields "unknown".
            if (Build.VERSION.SDK_INT < 29 && hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                deviceId = ((TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            } else {
                deviceId = null;
            }
        } catch (Throwable e) {
            deviceId = null;
        }
        try {
            this.deviceInfo.put("imei", deviceId == null ? "unknown" : deviceId);
        } catch (Exception e) {
            return this.deviceInfo;
        }
        String serial = null;
        try {
            // From API 26 the serial needs Build.getSerial and the phone-state permission; older
            // releases expose it as the Build.SERIAL field.
            if (Build.VERSION.SDK_INT >= 26) {
                if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    serial = Build.getSerial();
                }
            } else {
                serial = Build.SERIAL;
            }
        } catch (Exception e) {
        }
        try {
            this.deviceInfo.put("serial", serial == null ? "unknown" : serial);
        } catch (Exception e) {
            return this.deviceInfo;
        }
        // The default "unknown" only survives if getString throws.
        String androidId = "unknown";
        try {
            androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        } catch (Exception e) {
        }
        try {
            this.deviceInfo.put("aid", androidId);
        } catch (Exception e) {
        }
        return this.deviceInfo;
    }

    /**
     * Returns the wlan MAC in lower case, or "unknown" when the model is blocked, nothing valid is
     * found, or an error occurs.
     */
    public final String getMacAddress() {
        boolean blockedModel = false;
        for (String model : MAC_BLOCKED_MODELS) {
            if (Build.MODEL.equals(model)) {
                blockedModel = true;
                break;
            }
        }
        if (blockedModel) {
            return "unknown";
        }
        HashMap<String, String> macs = new HashMap<>();
        List<String> lines = new ArrayList<>();
        Process process = null;
        InputStream stream = null;
        InputStream errorStream = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"ip", "link"});
            stream = process.getInputStream();
            errorStream = process.getErrorStream();
            StreamGobbler outputGobbler = new StreamGobbler(stream, lines);
            // The error stream is drained with a null list so its output is discarded while still
            // being consumed alongside stdout.
            StreamGobbler errorGobbler = new StreamGobbler(errorStream, null);
            outputGobbler.start();
            errorGobbler.start();
            outputGobbler.waitFor();
            errorGobbler.waitFor();
        } catch (Exception e) {
        }
        if (process != null) {
            try {
                // Waiting for the process after both readers finish lets it exit before its
                // streams are closed.
                process.waitFor();
            } catch (Exception e) {
            }
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
        if (errorStream != null) {
            try {
                errorStream.close();
            } catch (Exception e) {
            }
        }
        // Each interface line of "ip link" is followed by a line holding its "link/ether" address.
        try {
            // Matches an interface header such as "3: wlan0: <BROADCAST,...>", capturing the index
            // and the name.
            Pattern pattern = Pattern.compile("(\\d+):\\s+([\\w]+):.*");
            for (int i = 0; i < lines.size(); i++) {
                Matcher matcher = pattern.matcher(lines.get(i));
                if (matcher.find()) {
                    matcher.group(1);
                    String name = matcher.group(2);
                    // Advancing i consumes the address line, so it is not tested as a header on
                    // the next pass.
                    i++;
                    if (i < lines.size()) {
                        String line = lines.get(i);
                        int index = line.indexOf("link/ether ");
                        String mac = null;
                        if (index >= 0) {
                            // Skips the 11 characters of "link/ether ". In "link/ether
                            // 12:34:56:78:9a:bc brd ff:ff:ff:ff:ff:ff" the MAC is the text up to
                            // the next space. With no following space, end is -1 and no MAC is
                            // taken.
                            index += 11;
                            int end = line.indexOf(" ", index);
                            if (end > 0) {
                                mac = line.substring(index, end);
                            }
                        }
                        if (mac != null) {
                            mac = mac.trim();
                        }
                        if (mac != null && isValidMac(mac)) {
                            macs.put(name, mac.trim());
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Collects which of the two families are still missing after parsing, so the interface
        // scan only adds those.
        boolean needWlan = true;
        boolean needP2p = true;
        for (String name : macs.keySet()) {
            if (name.startsWith("wlan")) {
                needWlan = false;
                continue;
            }
            if (name.startsWith("p2p")) {
                needP2p = false;
            }
        }
        if (needWlan || needP2p) {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    String name = networkInterface.getName();
                    if (TextUtils.isEmpty(name)
                            || (!needWlan || !name.startsWith("wlan")) && (!needP2p || !name.startsWith("p2p"))) {
                        continue;
                    }
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null && hardwareAddress.length != 0) {
                        StringBuilder builder = new StringBuilder();
                        for (byte b : hardwareAddress) {
                            // Each byte becomes two upper-case hex digits and a colon; the bytes
                            // {0x0A, 0xFF} give "0A:FF:" before the trailing colon is removed.
                            builder.append(String.format("%02X:", b));
                        }
                        if (builder.length() > 0) {
                            builder.deleteCharAt(builder.length() - 1);
                        }
                        String mac = builder.toString();
                        if (isValidMac(mac)) {
                            macs.put(name, mac);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        String wlanMac;
        try {
            wlanMac = null;
            String p2pMac = null;
            // When several wlan or p2p names exist, the one kept is whichever the HashMap iterates
            // last.
            for (String name : macs.keySet()) {
                if (name.startsWith("wlan")) {
                    wlanMac = macs.get(name);
                    continue;
                }
                if (name.startsWith("p2p")) {
                    p2pMac = macs.get(name);
                }
            }
            // From Android 9 on, trust the wlan address only when it matches the p2p address after the first octet.
            if (Build.VERSION.SDK_INT >= 28
                    && (wlanMac == null || p2pMac == null || wlanMac.length() != p2pMac.length() || wlanMac.length() < 8 || p2pMac.length() < 8
                    || !wlanMac.substring(3).equals(p2pMac.substring(3)))) {
                // Example: with p2p "06:11:22:33:44:55" and a mismatching wlan, the result is
                // "04:11:22:33:44:55". With no p2p address there is nothing to derive from.
                if (p2pMac == null) {
                    wlanMac = null;
                } else {
                    wlanMac = deriveWlanMac(p2pMac);
                }
            }
        } catch (Exception e) {
            wlanMac = null;
        }
        return isValidMac(wlanMac) ? wlanMac.toLowerCase() : "unknown";
    }

    /**
     * Returns false for null, empty, "unknown", listed values, values with fewer than three
     * distinct characters after lower-casing, and values of three or more characters whose
     * neighbouring characters all differ by the same amount.
     */
    public final boolean isPlausibleId(String str) {
        if (str == null || str.length() <= 0) {
            return false;
        }
        if (str.equals("unknown")) {
            return false;
        }
        for (String invalid : INVALID_IDS) {
            if (invalid.equals(str)) {
                return false;
            }
        }
        if (new HashSet<>(Arrays.asList(str.toLowerCase().split(""))).size() < 3) {
            return false;
        }
        // Reject values whose characters form an arithmetic sequence, such as "abcdef".
        if (str.length() >= 3) {
            StringBuilder stringBuilder = new StringBuilder(str);
            // The step is taken from the first pair; "13579" keeps step 2 throughout and is
            // rejected, while "abd" breaks it at the third character and passes.
            int step = stringBuilder.charAt(1) - stringBuilder.charAt(0);
            for (int i = 2; i < stringBuilder.length(); i++) {
                if (step != stringBuilder.charAt(i) - stringBuilder.charAt(i - 1)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    public static synchronized DeviceInfoCollector getInstance(Context context) {
        return (DeviceInfoCollector) JniLib1667556847.cL(context, 99);
    }

    /**
     * Below API 16 the permission is assumed granted. Otherwise the result of checkPermission is
     * compared with 0, the value of PackageManager.PERMISSION_GRANTED.
     */
    public static boolean hasPermission(Context context, String str) {
        if (Build.VERSION.SDK_INT < 16) {
            return true;
        }
        return context.getPackageManager().checkPermission(str, context.getPackageName()) == 0;
    }

    public final boolean isValidMac(String mac) {
        return JniLib1667556847.cZ(this, mac, 98);
    }

    // The wlan address is taken as the p2p address with its first octet lowered by 2.
    public final String deriveWlanMac(String p2pMac) {
        try {
            StringBuffer buffer = new StringBuffer();
            String[] parts = p2pMac.split(":");
            // The first octet is read as hex and must be at least 2, so the result never goes
            // negative. "0A" gives 8, written as "08", and the other octets are kept as given. A
            // first octet of 0 or 1, or any parse error, returns null.
            int first = Integer.parseInt(parts[0], 16);
            if (first >= 2) {
                first -= 2;
                parts[0] = String.format("%02X", Integer.valueOf(first));
                for (String part : parts) {
                    buffer.append(part);
                    buffer.append(':');
                }
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                return buffer.toString();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a stream line by line on its own thread, so that a full stdout or stderr pipe cannot
     * stall the child process.
     */
    public static class StreamGobbler implements Runnable {
        public Thread thread;
        public InputStream stream;
        public List<String> lines;

        public StreamGobbler(InputStream stream, List<String> lines) {
            this.stream = stream;
            this.lines = lines;
        }

        public void waitFor() {
            JniLib1667556847.cV(this, 96);
        }

        public void start() {
            JniLib1667556847.cV(this, 97);
        }

        @Override
        public void run() {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        return;
                    }
                    List<String> lines = this.lines;
                    if (lines != null) {
                        lines.add(line);
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
