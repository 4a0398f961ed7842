/*
 * Keeps a JSON object whose keys are field names; addKeys sets each one to 0. getInstance and
 * applyValues pass their work to JniLib1667556847.
 */
package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolFields {
    public JSONObject json = new JSONObject();
    public static ProtocolFields instance;

    public static synchronized ProtocolFields getInstance() {
        return (ProtocolFields) JniLib1667556847.cL(114);
    }

    public void addKeys(Object object) {
        if (object == null) {
            return;
        }

        // object must be an ArrayList of strings, or this cast throws. A repeated name just resets
        // its key to 0.
        ArrayList<String> list = (ArrayList<String>) object;

        for (String item : list) {

            try {
                json.put(item, 0);
            } catch (JSONException e) {

            }
        }
    }

    public void applyValues(Object source) {
        JniLib1667556847.cV(this, source, 113);
    }
}
