/*
 * Drives the splash screen's privacy consent and its first-run guide loading. agreeCommand and
 * disagreeCommand, bound from the layout, record the user's choice and signal the screen through
 * the two events in SplashState. getGuideList fetches guide data and either opens GuideActivity
 * with it or falls back to the same privacyAgreed signal. getPolicyContent builds the consent text
 * with two tappable spans that open web pages in SimpleWebActivity. Both events are toggled rather
 * than set to a fixed value, so observers react to each change, not to the Boolean itself.
 */
package com.galdara.zsd.ui.start.splash;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.baidu.mapapi.SDKInitializer;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.ui.common.simpleweb.SimpleWebActivity;
import com.galdara.zsd.ui.start.guide.GuideActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.LocationService;
import unnamed.EventReportHelper;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * @Description: 闪屏viewModel
 */
public class SplashViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Bound to the privacy dialog's visibility; it starts hidden, and agreeCommand hides it again
     * once the user accepts.
     */
    public ObservableField<Boolean> showPrivacyDialog = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>();
    public SplashState state = new SplashState();
    /**
     * Events the screen observes. The Boolean in each flips on every emission (null or false
     * becomes true, true becomes false), so it means nothing beyond "fired again".
     */
    public static class SplashState{
        public MutableLiveEvent<Boolean> privacyAgreed = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> privacyRefused = new MutableLiveEvent<>();
    }

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand agreeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Consent runs in this order. Hide the dialog, save the acceptance, start the Baidu
            // map and location SDKs only after consent, and then notify the screen.
            showPrivacyDialog.set(false);
            SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
            SDKInitializer.initialize(getApplication());
            LocationService.getInstance().init(getApplication());
            state.privacyAgreed.setValue(state.privacyAgreed.getValue() == null || !state.privacyAgreed.getValue());
        }
    });

    public BindingCommand disagreeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            state.privacyRefused.setValue(state.privacyRefused.getValue() == null || !state.privacyRefused.getValue());
        }
    });

    public SplashViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Reports an event once per ViewModel instance, as soon as it is created.
        EventReportHelper.reportEvent();
    }

    /**
     * mainInit is only passed through to GuideActivity in the bundle; it does not change the
     * request.
     */
    public void getGuideList(boolean mainInit) {
        addSubscribe(
                model.getGuideList()
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this).doOnSubscribe(disposable -> {
                        }).subscribe(responseData -> {
                            // A non-zero code counts as failure. The server message is shown if
                            // there is one, the app is marked as no longer on first install, and
                            // privacyAgreed fires so the screen moves on as after consent, without
                            // the guide.
                            if (responseData.getCode() != 0) {
                                if (!TextUtils.isEmpty(responseData.getMsg())){
                                    ToastUtils.showShort(responseData.getMsg());
                                }
                                SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
                                state.privacyAgreed.setValue(state.privacyAgreed.getValue() == null || !state.privacyAgreed.getValue());
                                return;
                            }
                            // On code 0 the guide data goes to GuideActivity as a Serializable
                            // extra and the splash closes, so privacyAgreed is not fired on this
                            // path.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("mainInit", mainInit);
                            bundle.putSerializable("guideData", responseData.getData());
                            startActivity(GuideActivity.class, bundle);
                            finish();
                        }, throwable -> {
                            // Errors take the same fallback as a non-zero code, but the toast
                            // appears only for a ResponseThrowable; other throwables continue
                            // without a message.
                            SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
                            state.privacyAgreed.setValue(state.privacyAgreed.getValue() == null || !state.privacyAgreed.getValue());
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }, () -> {
                        }));
    }

    public SpannableString getPolicyContent() {
        // The spans below use fixed character offsets into this text, so any change to it means
        // recounting start and end for both spans.
        String content = "请你务必审慎阅读、充分理解“用户服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供内容分享等服务，我们需要你的手机设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《用户服务协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
        SpannableString stringSpan = new SpannableString(content);
        // Span start is inclusive and end is exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the link.
        int start = 109;
        int end = 117;
        stringSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // Tapping the first span opens the user service agreement page in
                // SimpleWebActivity with its title.
                bundle.putString("url", "https://h5.portal.example/setting/userProtocol");
                bundle.putString("title", "用户服务协议");
                startActivity(SimpleWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with blue text and no underline; the second span
                // uses the same style.
                ds.setColor(Color.parseColor("#65A5F4"));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = 118;
        end = 124;
        stringSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.portal.example/setting/secrecy");
                bundle.putString("title", "隐私政策");
                startActivity(SimpleWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#65A5F4"));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringSpan;
    }
}
