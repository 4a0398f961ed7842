// Stand-in for Tencent TUICore's TUIConfig (not served from Maven Central): the signed-in user's profile.
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    private static String selfNickName, selfFaceUrl;
    private static int gender;

    public static void setSelfNickName(String nickName) { selfNickName = nickName; }
    public static String getSelfNickName() { return selfNickName; }
    public static void setSelfFaceUrl(String faceUrl) { selfFaceUrl = faceUrl; }
    public static String getSelfFaceUrl() { return selfFaceUrl; }
    public static void setGender(int value) { gender = value; }
    public static int getGender() { return gender; }
}
