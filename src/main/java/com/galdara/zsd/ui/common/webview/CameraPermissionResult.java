/*
 * Turns the camera permission outcome into a JSON reply for the web page. It writes code and msg
 * into the shared AppCallBackBean, serializes it with the view model's Gson and sends it through
 * the bridge callback.
 */
package com.galdara.zsd.ui.common.webview;

import android.text.TextUtils;

import unnamed.AppPermissionHelper;
import io.reactivex.functions.Consumer;

class CameraPermissionResult implements Consumer<Boolean> {
    final CameraPermissionConfirm confirm;

    CameraPermissionResult(CameraPermissionConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void accept(Boolean aBoolean) {
        // Granted gives code 0 with an empty message. Denied gives code -1 with a refusal message.
        if (aBoolean) {
            confirm.bean.code = 0;
            confirm.bean.msg = "";
            confirm.callback.onCallBack(confirm.activity.viewModel.getGson().toJson(confirm.bean));
        } else {
            confirm.bean.code = -1;
            confirm.bean.msg = "已拒绝";
            confirm.callback.onCallBack(confirm.activity.viewModel.getGson().toJson(confirm.bean));
            // The settings dialog opens only when showTips is exactly "1". A null or empty value
            // skips it. The reply has already been sent before the dialog opens.
            if (!TextUtils.isEmpty(confirm.model.getValue().getShowTips()) && confirm.model.getValue().getShowTips().equals("1")) { //"1"表示显示
                AppPermissionHelper.create(confirm.activity).showSetPermissionDialog("去设置");
            }
        }
    }

}
