/*
 * Holds a user id, a machine code, a device id and a timestamp, parsed from and written back to
 * JSON under the short keys "ui", "mc", "mid" and "ts". fromJson never throws: empty input or
 * invalid JSON yields the defaults, which are null ids, device id "0" and timestamp 0, and
 * toString renders the JSON form.
 */
package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class MidInfo {
    String userId = null;
    String machineCode = null;
    String deviceId = "0";
    long timestamp = 0;

    /**
     * A key that is absent or holds JSON null keeps its default. If a read fails partway through,
     * the fields already set stay set, the error is only logged, and the object is still returned.
     */
    static MidInfo fromJson(String jsonStr) {

        MidInfo info = new MidInfo();
        if (JsonUtil.isNotEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                if (!json.isNull("ui")) {
                    info.userId = json.getString("ui");
                }

                if (!json.isNull("mc")) {
                    info.machineCode = json.getString("mc");
                }

                if (!json.isNull("mid")) {
                    info.deviceId = json.getString("mid");
                }

                if (!json.isNull("ts")) {
                    info.timestamp = json.getLong("ts");
                }
            } catch (JSONException e) {
                Log.w("MID", e);
            }
        }

        return info;
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JsonUtil.put(json, "ui", userId);
            JsonUtil.put(json, "mc", machineCode);
            JsonUtil.put(json, "mid", deviceId);
            // The timestamp is always written, 0 included, whereas the string fields go through
            // JsonUtil.put.
            json.put("ts", timestamp);
        } catch (JSONException e) {
            Log.w("MID", e);
        }
        return json;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }

}
