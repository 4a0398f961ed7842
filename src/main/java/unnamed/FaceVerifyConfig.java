package unnamed;

import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

/**
 * Builds the option bundle the face SDK's initSdk takes: the check's input data plus the page and
 * check settings the app uses.
 */
public class FaceVerifyConfig {

    public static Bundle faceVerifySetting(WbCloudFaceVerifySdk.InputData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", data);
        bundle.putBoolean("showSuccessPage", true);
        bundle.putBoolean("showFailPage", true);
        bundle.putString("colorMode", "white");
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果");
        bundle.putInt("uiType", 1);
        bundle.putString("compareType", "idCard");
        bundle.putBoolean("videoUpload", true);
        bundle.putBoolean("videoCheck", false);
        bundle.putBoolean("enableCloseEyes", true);
        return bundle;
    }
}
