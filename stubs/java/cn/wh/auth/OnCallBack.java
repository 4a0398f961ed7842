// Stand-in for the network identity auth SDK's OnCallBack (not served from Maven Central).
package cn.wh.auth;

import cn.wh.auth.bean.Result;

public interface OnCallBack {
    void onResult(Result result);
}
