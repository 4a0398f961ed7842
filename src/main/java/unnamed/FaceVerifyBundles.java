/*
 * Builds a new Bundle holding the given input data under "inputData" plus fixed options: success
 * and failure pages shown, white colour mode, a fixed upload tip text, UI type 1, comparison
 * against idCard, video upload on, video check off and closed-eye detection on.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

public class FaceVerifyBundles {

    public static Bundle faceVerifySetting(WbCloudFaceVerifySdk.InputData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", data);
        // 这里是成功页面配置
        bundle.putBoolean("showSuccessPage", true);
        // 这里是失败页面配置
        bundle.putBoolean("showFailPage", true);
        // 这里是页面样式配置
        bundle.putString("colorMode", "white");
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果");
        bundle.putInt("uiType", 1);
        // 验证类型
        bundle.putString("compareType", "idCard");
        // 是否开启视频录制
        bundle.putBoolean("videoUpload", true);
        // videoUpload and videoCheck are separate keys, so recording is requested here while the
        // check stays off.
        bundle.putBoolean("videoCheck", false);
        //开启闭眼
        bundle.putBoolean("enableCloseEyes", true); //开启闭眼状态检测


        return bundle;
    }

}
