/*
 * Shows the final outcome of a face verification and reports it to the SDK's result listener.
 * onCreate reads the outcome flags, codes and messages from the fragment arguments and takes the
 * shared WbCloudFaceVerifySdk instance. initViews then inflates the layout, and bindViews picks
 * one of three renderings: local error, success or server-side failure. The complete, retry and
 * exit buttons and the back key share the actionHandled flag, so only the first action is acted
 * on. The complete and exit buttons and the back key end the flow by handing a FinishResult to the
 * listener, if one is registered, and finishing the hosting activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.facelight.R;
import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;

public class FaceResultFragment extends BaseFragment {
    private static final String TAG = "FaceResultFragment";

    //成功提示
    private ImageView successImage;
    //失败提示
    private ImageView failImage;
    //结果提示
    private TextView tipText;
    /**
     * Container for the reason lines; it is hidden on success.
     */
    private LinearLayout reasonLayout;
    //错误原因
    private TextView reasonText, reasonText2, reasonText3;

    //继续下一步
    private TextView completeButton;
    //重试
    private TextView retryButton;
    //退出
    private TextView exitButton;

    //点击限制
    private boolean actionHandled;


    /**
     * Shared SDK instance taken in onCreate; it supplies the retry count, order number, live image
     * and result listener.
     */
    private WbCloudFaceVerifySdk sdk;
    /**
     * From the FACE_UPLOAD_VERIFY_SUCCESS argument; it selects the success rendering and the
     * successful result on back press.
     */
    private boolean uploadSuccess;
    /**
     * From faceLocalError; it makes failures report the WBFaceErrorDomainNativeProcess domain with
     * showMsg as the description.
     */
    private boolean localError;
    /**
     * Text shown for local errors, and the error description sent for them.
     */
    private String showMsg;
    /**
     * From faceCode and may be null, which showRemoteErrorView answers with a generic message;
     * 51100 and 51200 get the request-failure wording and the network domain.
     */
    private String errorCode;
    /**
     * From faceMsg; for remote errors it may hold up to three reasons separated by semicolons, and
     * every failure result sends it as the error reason.
     */
    private String errorMsg;
    /**
     * sign, liveRate and similarity come from the arguments and are copied unchanged into every
     * FinishResult; similarity is read from the key spelled "similiraty".
     */
    private String sign;
    private String liveRate;
    private String similarity;
    /**
     * Taken from the SDK's live image and attached only to the result sent by the complete button.
     */
    private String liveImage;
    /**
     * From isRetry; the value "0" hides retry and restyles exit as the main quit button.
     */
    private String retryState;


    /**
     * Looks up the views, including the three buttons whose ids onClick handles, then picks the
     * rendering; it relies on onCreate having filled the flags first.
     */
    private void bindViews() {
        successImage = (ImageView) findView(R.id.verify_result_sucess);
        failImage = (ImageView) findView(R.id.verify_result_fail);
        tipText = (TextView) findView(R.id.tip_type);
        reasonLayout = (LinearLayout) findView(R.id.reasonLl);
        reasonText = (TextView) findView(R.id.reason);
        reasonText2 = (TextView) findView(R.id.reason2);
        reasonText3 = (TextView) findView(R.id.reason3);
        completeButton = (TextView) findClickableView(R.id.complete_button);
        retryButton = (TextView) findClickableView(R.id.retry_button);
        exitButton = (TextView) findClickableView(R.id.exit_button);
        // localError is checked first, so a local error wins even when uploadSuccess is also set.
        if (localError) {
            showLocalErrorView();
        } else {
            if (uploadSuccess) {
                showSuccessView();
            } else {
                showRemoteErrorView();
            }
        }
    }

    /**
     * 上传成功，显示成功状态
     */
    private void showSuccessView() {
        tipText.setText(R.string.wbcf_verify_success);
        successImage.setVisibility(View.VISIBLE);
        // Success shows no reason lines; complete is the only button made visible here.
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Renders a local failure: retry is offered only when retryState is not "0" and fewer than
     * three retries have been used, and one reason line shows showMsg.
     */
    private void showLocalErrorView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);
        if (retryState.equals("0")) {
            //如果不能重试，则禁止重试按钮
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColor2(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            //比对错误次数，小于三次则能进行重试操作
            if (sdk.getRetryCount() < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }
        // Exit is shown on every failure, so the user can leave even when retry is hidden.
        exitButton.setVisibility(View.VISIBLE);

        FaceLogger.d(TAG, "本地错误！errorCode=" + errorCode + "; errorMsg=" + errorMsg + "; showMsg=" + showMsg);
        reasonText.setText(showMsg);
        // Local errors use only the first line; the other two are hidden.
        reasonText2.setVisibility(View.GONE);
        reasonText3.setVisibility(View.GONE);
    }

    /**
     * Renders a server-side failure; the retry rules match showLocalErrorView, and the reason
     * lines come from errorCode and errorMsg.
     */
    private void showRemoteErrorView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);

        if (retryState.equals("0")) {
            //如果不能重试，则禁止重试按钮
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColor2(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else { //如果能重试
            //比对错误次数，小于三次则能进行重试操作
            if (sdk.getRetryCount() < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);

        if (errorCode != null) {

            // These two codes show the request-failure string instead of the server's message.
            if (errorCode.equals("51100") || errorCode.equals("51200")) {
                FaceLogger.d(TAG, "faceCode=" + errorCode + ";faceMsg=" + errorMsg);
                reasonText.setText(getStringRes(R.string.wbcf_request_fail));
                reasonText2.setVisibility(View.GONE);

            } else {
                if (errorMsg != null) {
                    FaceLogger.d(TAG, "faceMsg=" + errorMsg);
                    int i = 0;
                    String reason1 = "";
                    String reason2 = "";
                    String reason3 = "";

                    // errorMsg is split on its first two semicolons into up to three lines.
                    if (errorMsg.contains(";")) {

                        // Example: "a;b;c;d" gives reason1 "a" and leaves temp "b;c;d".
                        i = errorMsg.indexOf(";");
                        reason1 = errorMsg.substring(0, i);
                        String temp = errorMsg.substring(i + 1);
                        FaceLogger.d(TAG, "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);

                        if (temp.contains(";")) {
                            // Continuing the example, reason2 is "b" and temp becomes "c;d".
                            i = temp.indexOf(";");
                            reason2 = temp.substring(0, i);
                            temp = temp.substring(i + 1);
                            FaceLogger.d(TAG, "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);

                            // Any remaining semicolons are removed rather than split, so "c;d"
                            // becomes reason3 "cd".
                            reason3 = temp.replaceAll(";", "");
                            FaceLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);

                            reasonText.setText(reason1);
                            reasonText2.setText(reason2);
                            reasonText3.setText(reason3);
                            // Returning early skips the final step that hides reasonText3, so all
                            // three lines stay visible.
                            return;
                        } else {// 没有更多分号啦
                            FaceLogger.d(TAG, "no more msg! reason2=" + temp);
                            // Example: "a;b" shows "a" and "b" on two lines; the third line is
                            // hidden at the end.
                            reasonText.setText(reason1);
                            reasonText2.setText(temp);
                        }

                    } else {
                        // With no semicolon, the whole message goes on the first line.
                        reasonText.setText(errorMsg);
                        reasonText2.setVisibility(View.GONE);
                    }

                } else {
                    FaceLogger.e(TAG, "faseMsg is null！");
                    // A null errorMsg falls back to the generic error string.
                    reasonText.setText(getStringRes(R.string.wbcf_error_msg));
                    reasonText2.setVisibility(View.GONE);
                }
            }
        } else {
            FaceLogger.e(TAG, "FaceResultView showFailView,faceCode is null！");
            reasonText.setText(getStringRes(R.string.wbcf_error_msg));
            reasonText2.setVisibility(View.GONE);
        }
        // Hides the third line on every path that did not return early.
        reasonText3.setVisibility(View.GONE);
    }

    /**
     * Makes the fragment's root view focusable and focused so it gets key events, then treats a
     * released back key like a finishing button; onResume calls this, so the listener is set again
     * on each resume.
     */
    private void setupBackKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each back press once rather than on both down
                // and up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Once onClick or an earlier back press has set actionHandled, the press
                        // falls through to return false and is left to default handling.
                        if (!actionHandled) {
                            actionHandled = true;
                            // The success result carries no user image, unlike the one sent by the
                            // complete button.
                            if (uploadSuccess) {
                                sdk.setIsFinishedVerify(true);
                                if (sdk.getWbFaceVerifyResultListener() != null) {
                                    FinishResult wbFaceVerifyResult = new FinishResult();
                                    wbFaceVerifyResult.setIsSuccess(true);
                                    wbFaceVerifyResult.setOrderNo(sdk.getOrderNo());
                                    wbFaceVerifyResult.setSign(sign);
                                    wbFaceVerifyResult.setLiveRate(liveRate);
                                    wbFaceVerifyResult.setSimilarity(similarity);
                                    wbFaceVerifyResult.setError(null);
                                    sdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                                }
                                if (getActivity() == null) {
                                    return true;
                                }
                            } else {
                                // On failure, nothing is reported and nothing is marked finished
                                // when the fragment is detached.
                                if (getActivity() == null) {
                                    return true;
                                } else {
                                    sdk.setIsFinishedVerify(true);
                                    if (sdk.getWbFaceVerifyResultListener() != null) {
                                        FinishResult wbFaceVerifyResult = new FinishResult();
                                        wbFaceVerifyResult.setIsSuccess(false);
                                        wbFaceVerifyResult.setOrderNo(sdk.getOrderNo());
                                        wbFaceVerifyResult.setSign(sign);
                                        wbFaceVerifyResult.setLiveRate(liveRate);
                                        wbFaceVerifyResult.setSimilarity(similarity);
                                        WbFaceError wbFaceError = new WbFaceError();
                                        // The domain follows the same rules as the exit button:
                                        // native process for local errors, network for the two
                                        // request-failure codes, server otherwise.
                                        if (localError) {
                                            wbFaceError.setDomain("WBFaceErrorDomainNativeProcess");
                                            wbFaceError.setCode(errorCode);
                                            wbFaceError.setDesc(showMsg);
                                        } else if ("51100".equals(errorCode) || "51200".equals(errorCode)) {
                                            wbFaceError.setDomain("WBFaceErrorDomainCompareNetwork");
                                            wbFaceError.setCode(errorCode);
                                            wbFaceError.setDesc(getStringRes(R.string.wbcf_request_fail));
                                        } else {
                                            wbFaceError.setDomain("WBFaceErrorDomainCompareServer");
                                            wbFaceError.setCode(errorCode);
                                            wbFaceError.setDesc(errorMsg);
                                        }
                                        wbFaceError.setReason(errorMsg);
                                        wbFaceVerifyResult.setError(wbFaceError);
                                        sdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                                    }
                                }
                            }
                            // getActivity() is non-null here, because both branches return when it
                            // is null.
                            getActivity().finish();
                            return true;
                        }
                    }
                }
                // Other keys, and any key after an action was handled, are not consumed.
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        // The layout is added before bindViews, because bindViews looks its views up in that
        // layout.
        addContentLayout(R.layout.wbcf_verify_result_layout);
        hideTitleBar();
        bindViews();
    }

    /**
     * Complete and exit break out of the switch to reach the shared finish call at the end; retry,
     * repeated taps and unknown ids return early.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.complete_button:
                // The first tap reports success together with the live image string.
                if (!actionHandled) {
                    actionHandled = true;
                    sdk.setIsFinishedVerify(true);
                    if (sdk.getWbFaceVerifyResultListener() != null) {
                        FinishResult wbFaceVerifyResult = new FinishResult();
                        wbFaceVerifyResult.setIsSuccess(true);
                        wbFaceVerifyResult.setOrderNo(sdk.getOrderNo());
                        wbFaceVerifyResult.setSign(sign);
                        wbFaceVerifyResult.setLiveRate(liveRate);
                        wbFaceVerifyResult.setSimilarity(similarity);
                        wbFaceVerifyResult.setUserImageString(liveImage);
                        wbFaceVerifyResult.setError(null);
                        sdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                    }
                    // When the fragment is detached, the result is still reported but nothing is
                    // finished.
                    if (getActivity() == null) {
                        return;
                    }
                    //成功过后流程结束，activity退出
                    break;
                }
                return;
            case R.id.retry_button:
                // Retry does not finish the activity; it raises the SDK's retry count and moves on
                // to FaceLiveFragment.
                if (!actionHandled) {
                    actionHandled = true;
                    int count = sdk.getRetryCount();
                    FaceLogger.d(TAG, "origin retryCount=" + count);
                    // Example: a stored count of 1 becomes 2 and is saved in the SDK, and the next
                    // result page compares it against 3.
                    count++;
                    FaceLogger.d(TAG, "after click retryCount=" + count);
                    sdk.setRetryCount(count);
                    com.webank.simple.wbanalytics.c.trackCustomKVEvent(getActivity(), "resultpage_retry_clicked",
                            "retryCount=" + count, null);
                    // The bundle carrying isTryAgain is passed with FaceLiveFragment to the
                    // activity's a call.
                    bundle.putBoolean("isTryAgain", true);
                    ((FaceVerifyActivity) getActivity()).a(FaceVerifyActivity.a.FaceLiveFragment, bundle);
                }
                return;
            case R.id.exit_button:
                if (!actionHandled) {
                    actionHandled = true;
                    // This check comes before anything is reported, so an exit from a detached
                    // fragment reports nothing.
                    if (getActivity() == null) {
                        return;
                    }
                    sdk.setIsFinishedVerify(true);
                    // A local error reports the native-process domain with showMsg as the
                    // description; without a listener, the activity finishes at once.
                    if (localError) {//本地错误
                        if (sdk.getWbFaceVerifyResultListener() != null) {
                            FinishResult wbFaceVerifyResult = new FinishResult();
                            wbFaceVerifyResult.setIsSuccess(false);
                            wbFaceVerifyResult.setOrderNo(sdk.getOrderNo());
                            wbFaceVerifyResult.setSign(sign);
                            wbFaceVerifyResult.setLiveRate(liveRate);
                            wbFaceVerifyResult.setSimilarity(similarity);
                            WbFaceError wbFaceError = new WbFaceError();
                            wbFaceError.setDomain("WBFaceErrorDomainNativeProcess");
                            wbFaceError.setCode(errorCode);
                            wbFaceError.setDesc(showMsg);
                            wbFaceError.setReason(errorMsg);
                            wbFaceVerifyResult.setError(wbFaceError);
                            sdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                        } else {
                            getActivity().finish();
                            return;
                        }
                    } else {
                        // A remote error picks the network or server domain from errorCode;
                        // without a listener, the activity finishes at once.
                        if (sdk.getWbFaceVerifyResultListener() != null) {
                            FinishResult wbFaceVerifyResult = new FinishResult();
                            wbFaceVerifyResult.setIsSuccess(false);
                            wbFaceVerifyResult.setOrderNo(sdk.getOrderNo());
                            wbFaceVerifyResult.setSign(sign);
                            wbFaceVerifyResult.setLiveRate(liveRate);
                            wbFaceVerifyResult.setSimilarity(similarity);

                            WbFaceError wbFaceError = new WbFaceError();
                            if ("51100".equals(errorCode) || "51200".equals(errorCode)) {
                                wbFaceError.setDomain("WBFaceErrorDomainCompareNetwork");
                                wbFaceError.setCode(errorCode);
                                wbFaceError.setDesc(getStringRes(R.string.wbcf_request_fail));
                            } else {
                                wbFaceError.setDomain("WBFaceErrorDomainCompareServer");
                                wbFaceError.setCode(errorCode);
                                wbFaceError.setDesc(errorMsg);
                            }
                            wbFaceError.setReason(errorMsg);
                            wbFaceVerifyResult.setError(wbFaceError);
                            sdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                        } else {
                            getActivity().finish();
                            return;
                        }
                    }
                    // break leads to the shared finish call after the switch.
                    break;
                }
                return;
            default:
                return;
        }

        // Reached only from complete and exit, and only after the activity was found attached.
        getActivity().finish();
    }

    /**
     * Reads the outcome from the arguments, leaving the fields false or null when there are none,
     * then takes the SDK instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            uploadSuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = bundle.getBoolean("faceLocalError");
            showMsg = bundle.getString("faceShowMsg");
            bundle.getInt("errorCode");
            errorCode = bundle.getString("faceCode");
            errorMsg = bundle.getString("faceMsg");
            sign = bundle.getString("sign");
            liveRate = bundle.getString("liveRate");
            similarity = bundle.getString("similiraty");
            retryState = bundle.getString("isRetry");
        }
        sdk = WbCloudFaceVerifySdk.getInstance();
        // liveImage is read only when both the SDK and its live image exist.
        if (sdk != null && sdk.getLiveImage() != null) {
            liveImage = sdk.getLiveImage().image;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back-key listener is set again each time the fragment resumes.
        setupBackKeyListener();
    }

}
