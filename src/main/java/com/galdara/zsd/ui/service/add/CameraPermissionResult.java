/*
 * Answers the page after a camera permission request, using the fields of the
 * CameraPermissionConfirm that started it. A grant replies code 0 with an empty message and a
 * refusal replies code -1, both serialized with the fragment's Gson, which handleReceiveJs created
 * before any confirm popup could exist.
 */
package com.galdara.zsd.ui.service.add;

import android.text.TextUtils;

import unnamed.AppPermissionHelper;
import io.reactivex.functions.Consumer;

class CameraPermissionResult implements Consumer<Boolean> {
    final CameraPermissionConfirm confirm;


    CameraPermissionResult(CameraPermissionConfirm confirm) {
        this.confirm=confirm;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {//申请成功！
             confirm.bean.code=0;
             confirm.bean.msg="";
             confirm.callback.onCallBack(confirm.fragment.gson.toJson(confirm.bean));

        } else {//申请失败

             confirm.bean.code=-1;
             confirm.bean.msg="已拒绝";
             confirm.callback.onCallBack(confirm.fragment.gson.toJson(confirm.bean));
            // When the page sent showTips "1", a refusal also opens a dialog that sends the user
            // to system settings, after the reply is already sent.
            if (!TextUtils.isEmpty(confirm.model.getValue().getShowTips()) &&
                    confirm.model.getValue().getShowTips().equals("1")) {

                AppPermissionHelper.create(confirm.fragment.getActivity()).showSetPermissionDialog("去设置");
            }
        }
    }

}
