/*
 * Holds the state and server calls behind the real-name verification screen. Binding commands from
 * the layout toggle the policy notice and the date picker, and submitAuth validates the name and
 * ID number before personAuthGetFace asks the server for a face-verification session. Its reply is
 * turned into SDK InputData and posted on events.faceInput for RealNameActivity, which calls
 * getFaceResult with the order number once the scan succeeds. Every failed request or empty reply
 * toggles events.countDownRestart so the activity restarts its countdown, while a confirmed result
 * broadcasts a user-info refresh and finishes the screen.
 */
package com.galdara.zsd.ui.mine.realname;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.FaceDataModel;
import com.galdara.zsd.request.PersonAuthGetFaceRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.simpleweb.SimpleWebActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class RealNameViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * One-shot events observed by RealNameActivity; dateUpdate and countDownRestart carry a
     * Boolean that the observers ignore, while faceInput carries the data the face SDK needs.
     */
    public static class RealNameEvents {
        public MutableLiveEvent<Boolean> dateUpdate = new MutableLiveEvent<>();
        public MutableLiveEvent<WbCloudFaceVerifySdk.InputData> faceInput = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> countDownRestart = new MutableLiveEvent<>();
    }

    /**
     * Compact date strings written by the activity's confirm button alongside the dashed startDate
     * and endDate shown on screen; clearDate resets each pair together.
     */
    public String startDateValue;
    public String endDateValue;
    /**
     * Starts true so the policy notice shows until dismissPolicy hides it.
     */
    public ObservableField<Boolean> policyVisible = new ObservableField<>(true);
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();
    public ObservableField<Boolean> pickerShown = new ObservableField<>(false);
    /**
     * Seconds left in the countdown; the activity's startCountDown sets it to 11 and the timer
     * ticks it down to 0.
     */
    public ObservableField<Integer> countDown = new ObservableField<>(0);

    /**
     * True when the picker edits the start date and false for the end date; the confirm button,
     * clearDate and the dateUpdate observer all branch on it, so it must be set before the picker
     * is shown.
     */
    public boolean selectingStart = true;

    public RealNameEvents events = new RealNameEvents();

    public RealNameViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);

        initToolbar();

        // Only the phone number is prefilled; userName and idNumber start empty, and submitAuth
        // will not proceed until both are filled.
        if (UserManager.getInstance().getInfo()!=null) {
            String number = UserManager.getInstance().getInfo().getCellphone();
            phone.set(number);
        }
    }

    public BindingCommand dismissPolicy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            policyVisible.set(false);
        }
    });

    /**
     * Selects the start field, then flips dateUpdate between true and false (null becomes true),
     * so each tap posts a value different from the last and the activity resets the picker before
     * it appears.
     */
    public BindingCommand selectStartDate = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectingStart = true;
            events.dateUpdate.setValue(events.dateUpdate.getValue()==null?true:!events.dateUpdate.getValue());
            pickerShown.set(true);
        }
    });

    /**
     * Same as selectStartDate but targets the end date.
     */
    public BindingCommand selectEndDate = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectingStart = false;
            events.dateUpdate.setValue(events.dateUpdate.getValue()==null?true:!events.dateUpdate.getValue());
            pickerShown.set(true);
        }
    });

    public BindingCommand hidePicker = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pickerShown.set(false);
        }
    });

    /**
     * Clears only the field currently targeted by selectingStart, both its display and its compact
     * value, and closes the picker.
     */
    public BindingCommand clearDate = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pickerShown.set(false);
            if (selectingStart) {
                startDate.set(null);
                startDateValue = null;
            } else {
                endDate.set(null);
                endDateValue = null;
            }
        }
    });

    /**
     * Checks the name first, then the ID number, showing a toast and stopping at the first empty
     * one; only when both are present is the face session requested.
     */
    public BindingCommand submitAuth = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(userName.get())) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(idNumber.get())) {
                ToastUtils.showShort("请输入证件号码");
                return;
            }
            personAuthGetFace();
        }
    });

    /**
     * Asks the server for the outcome of the scan identified by orderNo, showing the loading
     * dialog on subscribe and dismissing it on success, error and completion.
     */
    public void getFaceResult(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        addSubscribe(model.getFaceResult(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(
                        new Consumer<BaseResponse<Object>>() {
                            @Override
                            public void accept(BaseResponse<Object> response) throws Exception {
                                dismissDialog();
                                // Code 0 with data is the only success: it broadcasts
                                // MSG_REFRESH_USERINFO and closes the screen. Code 0 without data,
                                // any other code and any error restart the countdown, and other
                                // codes are also passed to ErrorHandler.
                                switch (response.getCode()) {
                                    case 0:
                                        if (response.getData() != null) {
                                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                                            ToastUtils.showLong("实名认证成功");
                                            finish();
                                        } else {
                                            events.countDownRestart.setValue(events.countDownRestart.getValue() == null ? true : !events.countDownRestart.getValue());

                                        }
                                        break;
                                    default:
                                        events.countDownRestart.setValue(events.countDownRestart.getValue() == null ? true : !events.countDownRestart.getValue());
                                        ErrorHandler.responseFail(response, true);
                                }
                            }
                        },
                        throwable -> {
                            dismissDialog();
                            events.countDownRestart.setValue(events.countDownRestart.getValue() == null ? true : !events.countDownRestart.getValue());
                            // Errors that are not ResponseThrowable restart the countdown but show
                            // no message.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable)throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }
                ));
    }

    /**
     * Builds the consent notice with a ClickableSpan that opens the privacy policy page in
     * SimpleWebActivity.
     */
    public SpannableString getPolicyContent() {
        String contentStr = "为确保您的个人信息和政务数据安全，在平台查询、办理服务事项时，须使用个人有效证件信息完成身份认证核验，数据收集及使用说明请参见《隐私政策》。";
        SpannableString result = new SpannableString(contentStr);
        // The span covers characters 63 up to but not including 69 of contentStr, fixed indices
        // that must be recounted if the wording changes; the link is drawn without underline and
        // responds only because the activity sets LinkMovementMethod.
        result.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.portal.example/setting/secrecy");
                bundle.putString("title", "隐私政策");
                startActivity(SimpleWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#65A5F4")); // 蓝色
                ds.setUnderlineText(false);
            }
        }, 63,69,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }


    /**
     * Hides the toolbar's right text and icon and sets the title; the constructor calls it once.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("个人实名认证");
    }

    /**
     * Requests a face-verification session for the entered name and ID number, with the same
     * loading-dialog handling as getFaceResult.
     */
    public void personAuthGetFace() {
        PersonAuthGetFaceRequest request = new PersonAuthGetFaceRequest();
        request.userName = userName.get();
        request.certNo = idNumber.get();
        request.effDate = "19700101";
        request.expDate = "20700101";
        addSubscribe(model.personAuthGetFace(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(
                        new Consumer<BaseResponse<FaceDataModel>>() {
                            @Override
                            public void accept(BaseResponse<FaceDataModel> response) throws Exception {
                                dismissDialog();
                                // On code 0 with data, the server's face ID, agreement number, app
                                // ID and version, nonce, user ID, signature and licence are packed
                                // into InputData in GRADE mode and posted on faceInput for the
                                // activity to open the SDK; every other outcome restarts the
                                // countdown as in getFaceResult.
                                switch (response.getCode()) {
                                    case 0:
                                        if (response.getData() != null) {
                                            WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                                                    response.getData().getFaceId(),
                                                    response.getData().getAgreementNo(),
                                                    response.getData().getOpenApiAppId(),
                                                    response.getData().getOpenApiAppVersion(),
                                                    response.getData().getOpenApiNonce(),
                                                    response.getData().getOpenApiUserId(),
                                                    response.getData().getOpenApiSign(),
                                                    FaceVerifyStatus.Mode.GRADE,
                                                    response.getData().getKeyLicence());
                                            events.faceInput.setValue(inputData);

                                        } else {
                                            events.countDownRestart.setValue(events.countDownRestart.getValue() == null ? true : !events.countDownRestart.getValue());
                                        }
                                        break;
                                    default:
                                        events.countDownRestart.setValue(events.countDownRestart.getValue() == null ? true : !events.countDownRestart.getValue());
                                        ErrorHandler.responseFail(response, true);
                                }
                            }
                        },
                        throwable -> {
                            dismissDialog();
                            events.countDownRestart.setValue(events.countDownRestart.getValue() == null ? true : !events.countDownRestart.getValue());
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable)throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }
                ));
    }
}
