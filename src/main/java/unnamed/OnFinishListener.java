/*
 * Callback that receives the FaceVerifyResult once verification has finished.
 */
package unnamed;

/**
 * 完成的回调
 */
public interface OnFinishListener {

    void onFinish(FaceVerifyResult result);
}
