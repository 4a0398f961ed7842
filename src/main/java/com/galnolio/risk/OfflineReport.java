/*
 * Collects offline check results into one JSON report whose fields start at -1 (udid at "-1")
 * until a result arrives. register stores a credibility threshold between 0 and 1. It then passes
 * the callback to EventRouter.checkCredibility with OfflineType.RUN and with each requested type.
 * putField writes a result, storing 0 instead when its credibility is below the threshold.
 * computeCredibility finds the highest "credibility" stored under a key.
 */
package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;
import com.bangcle.everisk.core.OfflineCallBack;
import com.bangcle.everisk.core.OfflineType;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineReport {
    public static OfflineReport instance = new OfflineReport();
    public JSONObject report;
    /**
     * threshold stays 0.0 until register runs, so before then putField keeps any value whose
     * credibility is 0 or more.
     */
    public double threshold;
    public ArrayList types = new ArrayList();
    public OfflineCallBack callback = new OfflineCallBack() {
        @Override
        public void onResult(OfflineType type, Object score) {
            JniLib1667556847.cV(this, type, score, 125);
        }
    };

    public OfflineReport() {
        try {
            report = new JSONObject(
                    "{\"udid\":\"-1\",\"is_root\":-1,\"is_emulator\":-1,\"is_multi_open\":-1,\"is_inject\":-1,\"is_debug\":-1,\"is_http_proxy\":-1,\"is_risk_frame\":-1,\"is_risk_env\":-1}");
        } catch (JSONException e) {

        }
    }

    public static double credibilityOf(OfflineReport offlineReport, JSONObject object, String key) {
        return offlineReport.computeCredibility(object, key);
    }

    public JSONObject getReport() {
        synchronized (this) {
            return report;
        }
    }

    public void putField(String field, Object value, double credibility) {
        synchronized (this) {
            try {
                // With threshold 0.6, a result at credibility 0.5 is stored as 0. At exactly 0.6
                // it is kept, because the comparison is strict.
                if (credibility < threshold) {
                    value = 0;
                }
                report.put(field, value);
                Objects.toString(value);
            } catch (JSONException e) {

            }
        }
    }

    public boolean register(double threshold, OfflineType... types) {
        // Out-of-range thresholds are rejected before any state changes or registration.
        if (threshold < 0.0 || threshold > 1.0) {
            return false;
        }

        this.threshold = threshold;
        // RUN is always registered first, even when types is empty.
        EventRouter.checkCredibility(callback, OfflineType.RUN, threshold);

        for (OfflineType type : types) {
            // types accumulates across calls, so registering the same type twice keeps both
            // entries.
            this.types.add(type);
            EventRouter.checkCredibility(callback, type, threshold);
        }

        return true;
    }

    // highest "credibility" among the entries stored under key (array or single object)
    public final double computeCredibility(JSONObject object, String key) {
        double credibility = 0.0d;
        JSONArray array = object.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Elements that are not objects, or that lack "credibility", count as 0. For
                // example, 0.3, 0.8 and 0.5 give 0.8, and an empty array gives 0.
                if (item != null && item.optDouble("credibility", 0.0d) > credibility) {
                    credibility = item.optDouble("credibility", 0.0d);
                }
            }
        } else {
            JSONObject item = object.optJSONObject(key);
            if (item != null) {
                credibility = item.optDouble("credibility", 0.0d);
            }
        }
        return credibility;
    }
}
