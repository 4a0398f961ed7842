// Stand-in for Tencent IM SDK's V2TIMGroupManager (not served from Maven Central): the online count of a group
// is the number of members this process has in it (the stand-in IM has no server).
package com.tencent.imsdk.v2;

public class V2TIMGroupManager {
    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.hasGroup(groupID)) {
            callback.onError(10010, "group not found");
            return;
        }
        callback.onSuccess(manager.memberCount(groupID));
    }
}
