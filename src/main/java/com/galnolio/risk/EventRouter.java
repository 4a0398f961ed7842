/*
 * Routes incoming JSON messages by their "protol_type" value to subscriber callbacks, and runs
 * each matched callback on a cached thread pool. routes maps a protocol name to one or more
 * request keys (Type and OfflineType values), and subscribers maps each key to its registered
 * callbacks. A "start_info" batch is split into its entries; each entry is merged with the batch's
 * remaining fields and dispatched recursively, with the "start" entry held back to go last.
 * Per-callback filtering goes through matchField and matchObject, which can trim a copy of the
 * message before it reaches the callback.
 */
package com.galnolio.risk;

import android.text.TextUtils;

import com.bangcle.andJni.JniLib1667556847;
import com.bangcle.everisk.core.OfflineType;
import com.bangcle.everisk.core.Type;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventRouter {
    public static EventRouter instance;

    /**
     * A cached pool creates threads on demand, so a burst of matched callbacks does not wait
     * behind one another.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Keys are the request objects listed in routes; a key with no entry here makes dispatch skip
     * that route. This is a plain HashMap with no locking in this class.
     */
    public final Map<Object, List<Object>> subscribers = new HashMap();
    /**
     * Maps each offline check to the protocol name it arrives under; every name here is also a key
     * of routes.
     */
    public final HashMap<OfflineType, String> offlineNames = new HashMap<OfflineType, String>() {
        {
            put(OfflineType.ROOT, "new_root");
            put(OfflineType.EMULATOR, "emulator");
            put(OfflineType.MULTI_OPEN, "multi_open");
            put(OfflineType.RISK_ENV, "sys_conf");
            put(OfflineType.RISK_FRAME, "risk_frame");
            put(OfflineType.INJECT, "inject");
            put(OfflineType.HTTP_PROXY, "httpproxy");
            put(OfflineType.DEBUG, "debug");
            put(OfflineType.RUN, "start");
        }
    };

    public final HashMap<String, Double> weights = new HashMap<String, Double>() {
        {
        }
    };
    public final Map<Object, HashMap<Object, Double>> credibilities = new HashMap();
    /**
     * One protocol name can fan out to two keys. For example, "start" reaches both Type.START and
     * OfflineType.RUN subscribers. Names not in this map are dropped by dispatch.
     */
    public final Map<String, List<Object>> routes = new HashMap<String, List<Object>>() {
        {
            put("devinfo", Collections.singletonList(Type.DEVINFO));
            put("apkinfo", Collections.singletonList(Type.APKINFO));
            put("start", Arrays.asList(new Object[]{Type.START, OfflineType.RUN}));
            put("crash", Collections.singletonList(Type.CRASH));
            put("emulator",
                    Arrays.asList(new Object[]{Type.EMULATOR, OfflineType.EMULATOR}));
            put("location", Collections.singletonList(Type.LOCATION));
            put("env_check", Collections.singletonList(Type.ENV_CHECK));
            put("host_fraud", Collections.singletonList(Type.HOST_FRAUD));
            put("moc_dev",
                    Arrays.asList(new Object[]{Type.DEVICES_REUSE, Type.MOC_DEV}));
            put("inject", Arrays.asList(new Object[]{Type.INJECT, OfflineType.INJECT}));
            put("debug", Arrays.asList(new Object[]{Type.DEBUG, OfflineType.DEBUG}));
            put("game_plugin", Collections.singletonList(Type.GAME_PLUGIN));
            put("multi_open",
                    Arrays.asList(new Object[]{Type.MULTI_OPEN, OfflineType.MULTI_OPEN}));
            put("modify", Collections.singletonList(Type.MODIFY));
            put("udid", Arrays.asList(new Object[]{Type.UDID, OfflineType.UDID}));
            put("new_root", Arrays.asList(new Object[]{Type.ROOT, OfflineType.ROOT}));
            put("https", Collections.singletonList(Type.HTTPS));
            put("httpproxy",
                    Arrays.asList(new Object[]{Type.HTTPPROXY, OfflineType.HTTP_PROXY}));
            put("vpnproxy", Collections.singletonList(Type.VPNPROXY));
            put("risk_frame", Collections.singletonList(OfflineType.RISK_FRAME));
            put("sys_conf", Collections.singletonList(OfflineType.RISK_ENV));
            put("strategy",
                    Arrays.asList(new Object[]{Type.STRATEGY, OfflineType.STRATEGY}));
        }
    };

    public final boolean matchType(String j) {
        return JniLib1667556847.cZ(this, j, 121);
    }

    public final void dispatch(JSONObject message) {
        // optString returns an empty string for a missing key, so messages with no type stop here.
        String protocolType = message.optString("protol_type");
        if (TextUtils.isEmpty(protocolType)) {
            return;
        }
        if (protocolType.equals("start_info")) {
            JSONArray messages = message.optJSONArray("data");
            if (messages == null) {
                return;
            }
            // Removing these keys means only the remaining batch fields are passed to mergeJson
            // alongside each entry.
            message.remove("data");
            message.remove("protol_type");

            JSONObject startObject = null;

            // the "start" entry is dispatched after all other entries
            for (int i = 0; i < messages.length(); i++) {
                // A null or non-object element is replaced by an empty object, so that entry
                // carries only the batch fields.
                JSONObject extJson = JsonUtils.mergeJson(
                        messages.optJSONObject(i) == null ? new JSONObject()
                                : messages.optJSONObject(i),
                        message);

                extJson.toString();

                if (extJson
                        .optString("protol_type", "")
                        .equals("start")) {
                    // If several entries are "start", each overwrites startObject, so only the
                    // last one is dispatched.
                    startObject = extJson;
                    continue;
                }

                dispatch(extJson);
            }
            if (startObject != null) {

                dispatch(startObject);
            }

            return;
        }


        List<Object> routeRequests = this.routes.get(protocolType);
        if (routeRequests == null)
            return;
        for (Object route : routeRequests) {


            if (!this.subscribers.containsKey(route))
                continue;
            for (Object callback : this.subscribers.get(route)) {

                // Every branch below assigns matched, so this default only documents intent.
                boolean matched = true;
                JSONObject callbackMessage = message;
                try {
                    // Each callback gets its own deep copy, because matchField removes or replaces
                    // sections of the object it is given.
                    callbackMessage = new JSONObject(message.toString());
                    if ("credential".equals(protocolType)) {
                        matched = matchField(callback, route, callbackMessage, "data").booleanValue();
                    } else if ("inject".equals(protocolType)) {
                        // An inject message passes if any of its three sections keeps at least one
                        // match. For example, if binder matches but dlopen and hook do not, those
                        // two are removed from the copy, binder stays, and the callback runs.
                        boolean hasInject = false;
                        boolean hasBinder = matchField(callback, route, callbackMessage, "binder").booleanValue();
                        boolean hasDlOpen = matchField(callback, route, callbackMessage, "dlopen").booleanValue();
                        boolean hasHook = matchField(callback, route, callbackMessage, "hook").booleanValue();
                        if (hasBinder || hasDlOpen || hasHook)
                            hasInject = true;
                        matched = hasInject;
                    } else if ("sys_conf".equals(protocolType) ||
                            "risk_frame".equals(protocolType)) {
                        // For these two types, the section to filter has the same name as the
                        // protocol.
                        matched = matchField(callback, route, callbackMessage, protocolType).booleanValue();
                    } else {
                        // Here the original message is checked, but the callback still receives
                        // the untouched copy.
                        matched = matchObject(callback, route, message);
                    }
                } catch (Exception e) {
                    // A parse or match failure drops only this callback; the loop moves on to the
                    // next one.
                    matched = false;
                }
                if (matched) {
                    try {
                        route.toString();
                        callback.getClass();
                        // The callback gets the copy, possibly trimmed, on a pool thread, so
                        // dispatch returns without waiting for it.
                        executor.execute(new CallbackTask(this, callback, route, callbackMessage));
                        continue;
                    } catch (Throwable ignored) {
                    }
                    continue;
                }
                message.toString();
            }
        }
    }

    /**
     * Filters one section of message in place and returns whether anything matched. An object
     * section is kept whole or removed. An array section is replaced by its matching elements
     * only, or removed if none match. A missing field returns false and leaves message unchanged.
     * For example, [a, b, c] where only b matches becomes [b], and the method returns true.
     */
    public final Boolean matchField(Object callback, Object request, JSONObject message, String field) throws JSONException {
        boolean matched = false;
        JSONObject object = message.optJSONObject(field);
        if (object != null) {
            if (matchObject(callback, request, object)) {
                matched = true;
            } else {
                message.remove(field);
            }
        } else {
            JSONArray array = message.optJSONArray(field);
            if (array != null) {
                JSONArray satisfiedArray = new JSONArray();
                for (int i = 0; i < array.length(); i++) {
                    // Elements that are not objects come back null from optJSONObject and are
                    // passed to matchObject as null.
                    if (matchObject(callback, request, array.optJSONObject(i))) {
                        satisfiedArray.put(array.optJSONObject(i));
                        matched = true;
                    }
                }
                if (matched) {
                    message.put(field, satisfiedArray);
                } else {
                    message.remove(field);
                }
            }
        }
        return matched;
    }

    public final boolean matchScore(Object callback, Object cb, double score) {
        return JniLib1667556847.cZ(this, callback, cb, score, 119);
    }

    public final boolean matchObject(Object callback, Object request, JSONObject message) {
        return JniLib1667556847.cZ(this, callback, request, message, 120);
    }

    /**
     * send and checkCredibility are both static synchronized on EventRouter.class, so calls to
     * them exclude each other.
     */
    public static synchronized void send(JSONObject message) {
        JniLib1667556847.cV(message, 123);
    }

    public static HashMap getCache() {
        return (HashMap) JniLib1667556847.cL(122);
    }

    public static synchronized boolean checkCredibility(Object score, Object field, double cb) {
        return JniLib1667556847.cZ(score, field, cb, 124);
    }
}
