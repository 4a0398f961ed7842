/*
 * Holds per-session JSON state: a status object of check results starting at -1, and an identity
 * object with empty "udid", "agent_id" and "token". Reads and writes of these objects, and updates
 * to threshold, initialized and done, lock on the instance. putStatus stores 0 instead of a result
 * whose credibility is below the threshold. setThreshold accepts values from 0 to 1 and marks the
 * state initialized.
 */
package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;
import com.bangcle.everisk.core.CallBack;
import com.bangcle.everisk.core.OfflineCallBack;
import com.bangcle.everisk.core.OfflineType;
import com.bangcle.everisk.core.Type;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionState {
    public static SessionState instance = new SessionState();
    public JSONObject status;
    public JSONObject identity;
    public double threshold;
    public boolean initialized;
    public boolean done;
    public CallBack callback = new CallBack() {
        @Override
        public void onResult(Type type, Object result) {
            JniLib1667556847.cV(this, type, result, 127);
        }
    };
    public OfflineCallBack offlineCallback = new OfflineCallBack() {

        @Override
        public void onResult(OfflineType type, Object result) {
            JniLib1667556847.cV(this, type, result, 126);
        }
    };


    public SessionState() {
        try {
            status = new JSONObject("{\"udid\":\"-1\",\"is_root\":-1,\"is_emulator\":-1"
                    + "}");
            identity = new JSONObject(
                    "{\"udid\":\"\",\"agent_id\":\"\",\"token\":\"\"}");
        } catch (JSONException e) {

        }
    }

    /**
     * Returns the live object rather than a copy, so a caller using it outside the lock can see
     * later writes.
     */
    public JSONObject getStatus() {
        synchronized (this) {
            return status;
        }
    }

    public void putIdentity(String field, Object value) {
        synchronized (this) {
            try {

                identity.put(field, value);
                Objects.toString(value);
            } catch (JSONException e) {
            }
        }
    }

    public void putStatus(String field, Object value, double credibility) {
        synchronized (this) {
            try {
                // For example, with threshold 0.7, a result at credibility 0.69 is stored as 0.
                // Until setThreshold succeeds, threshold is 0.0 and only negative credibilities
                // are zeroed.
                if (credibility < threshold) {
                    value = 0;
                }
                status.put(field, value);
                Objects.toString(value);
            } catch (JSONException e) {
            }
        }
    }

    public void setEnabled(boolean isRequest) {
        JniLib1667556847.cV(this, isRequest, 128);
    }

    public boolean setThreshold(double threshold) {
        // A rejected value changes nothing, so initialized stays false if no valid threshold was
        // ever set.
        if (threshold < 0.0 || threshold > 1.0) {
            return false;
        }

        synchronized (this) {
            this.threshold = threshold;
            initialized = true;
            return true;
        }
    }

    public JSONObject getIdentity() {
        synchronized (this) {
            return identity;
        }
    }

    public boolean markDone() {
        // done is only ever set to true here, and the method always returns true.
        synchronized (this) {
            done = true;
            return true;
        }
    }
}
