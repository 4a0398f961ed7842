// Stand-in for the Tencent IM SDK's V2TIMSDKConfig (not served from Maven Central): the app passes none.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
