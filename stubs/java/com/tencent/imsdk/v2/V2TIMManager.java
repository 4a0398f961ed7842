// Stand-in for Tencent IM SDK's V2TIMManager (not served from Maven Central): a sign-in/messaging service with no
// server. It keeps the login and the groups of this process in memory: login needs a non-empty user id and sig,
// group calls need a login, AVChatRoom groups are created and joined locally, and a sent text message is
// accepted and handed back to the sender (other members are not in this process, so no listener hears it).
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    private boolean initialized;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, Object config) {
        initialized = context != null && sdkAppID > 0;
        return initialized;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            if (callback != null) callback.onError(6013, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid parameters");
            return;
        }
        loginUser = userID;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    boolean hasGroup(String groupID) {
        return groups.containsKey(groupID);
    }

    int memberCount(String groupID) {
        Set<String> members = groups.get(groupID);
        return members == null ? 0 : members.size();
    }

    private boolean checkLogin(V2TIMCallback callback, V2TIMValueCallback<?> valueCallback) {
        if (loginUser != null) return true;
        if (callback != null) callback.onError(6014, "not logged in");
        if (valueCallback != null) valueCallback.onError(6014, "not logged in");
        return false;
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (!checkLogin(null, callback)) return;
        if (groupID == null || groupID.isEmpty()) groupID = "@TGS#" + UUID.randomUUID().toString().substring(0, 8);
        if (groups.containsKey(groupID)) {
            callback.onError(10021, "group id is used");
            return;
        }
        Set<String> members = new HashSet<>();
        members.add(loginUser);
        groups.put(groupID, members);
        callback.onSuccess(groupID);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!checkLogin(callback, null)) return;
        Set<String> members = groups.get(groupID);
        if (members == null) {
            members = new HashSet<>();
            groups.put(groupID, members);
        }
        if (!members.add(loginUser)) {
            callback.onError(10013, "already group member");
            return;
        }
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback, null)) return;
        Set<String> members = groups.get(groupID);
        if (members == null || !members.remove(loginUser)) {
            callback.onError(10007, "not a group member");
            return;
        }
        callback.onSuccess();
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback, null)) return;
        if (groups.remove(groupID) == null) {
            callback.onError(10010, "group not found");
            return;
        }
        callback.onSuccess();
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!checkLogin(null, callback)) return null;
        Set<String> members = groups.get(groupID);
        if (members == null || !members.contains(loginUser)) {
            callback.onError(10007, "not a group member");
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString(), groupID, loginUser, text);
        callback.onSuccess(message);
        return message.getMsgID();
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }
}
