/*
 * Describes pending calls as PendingRequest objects holding a method, argument and token. It keeps
 * a process-wide synchronized map from CountDownLatch to pending request. getInstance, submit,
 * notifyListener and request pass their work to JniLib1667556847.
 */
package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class SyncDispatcher {
    public class PendingRequest {
        public String callId;
        public String method;
        public String argument;
        public String token;

        /**
         * callId is not set here and stays null unless assigned later.
         */
        public PendingRequest(String method, String argument, String token) {
            this.method = method;
            this.argument = argument;
            this.token = token;
        }

    }

    public static SyncDispatcher instance;
    /**
     * synchronizedMap locks single operations only; iterating its views still needs a manual lock
     * on the map.
     */
    public static Map<CountDownLatch, PendingRequest> pendingCalls = Collections.synchronizedMap(new HashMap<>());

    public static synchronized SyncDispatcher getInstance() {
        return (SyncDispatcher) JniLib1667556847.cL(118);
    }

    public final void submit(PendingRequest internalcall) {
        JniLib1667556847.cV(this, internalcall, 116);
    }

    public void notifyListener(Object obj) {
        JniLib1667556847.cV(this, obj, 117);
    }

    public String request(String method, String argument, String token) {
        return (String) JniLib1667556847.cL(this, method, argument, token, 115);
    }
}
