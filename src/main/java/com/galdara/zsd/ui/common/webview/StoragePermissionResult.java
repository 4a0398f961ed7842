/*
 * Turns the storage permission outcome into a JSON reply for the web page, the same way the camera
 * variant does, by mutating the shared AppCallBackBean and sending it through the bridge callback.
 */
package com.galdara.zsd.ui.common.webview;

import android.text.TextUtils;

import unnamed.AppPermissionHelper;
import io.reactivex.functions.Consumer;

class StoragePermissionResult implements Consumer<Boolean> {
    final StoragePermissionConfirm confirm;

    StoragePermissionResult(StoragePermissionConfirm confirm) {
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
            // The settings dialog appears only when showTips equals "1". A null or empty value
            // skips it, and the reply has already been sent before the dialog opens.
            if (!TextUtils.isEmpty(confirm.model.getValue().getShowTips()) && confirm.model.getValue().getShowTips().equals("1")) { //"1"表示显示
                AppPermissionHelper.create(confirm.activity).showSetPermissionDialog("去设置");
            }
        }
    }

}
