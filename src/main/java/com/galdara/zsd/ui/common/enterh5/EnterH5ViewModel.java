/*
 * Holds the auth level that the activity sets and exposes data-binding commands. One command just
 * closes the screen; the others open the login, real-name verification or legal-person centre
 * screen and then close this one. `getPolicyContent` builds the notice text with a tappable span
 * that opens the generic web screen, passing the page address and title in a bundle.
 */
package com.galdara.zsd.ui.common.enterh5;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.ui.common.simpleweb.SimpleWebActivity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonListActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SmartCityApiService;

public class EnterH5ViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * Starts at 1 so the layout has a value before the activity overwrites it from the intent in
     * `initData`.
     */
    public ObservableField<Integer> authLevel = new ObservableField<>(1);
    public EnterH5ViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到登录界面
            startActivity(LoginActivity.class);
            // The target screen is started first and this one then finishes, so pressing back from
            // the target does not return here; the same order holds in the two commands below.
            finish();
        }
    });

    public BindingCommand realNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转实名认证
            startActivity(RealNameActivity.class);
            finish();
        }
    });

    public BindingCommand legalPersonListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到法人中心
            startActivity(LegalPersonListActivity.class);
            finish();
        }
    });

    public SpannableString getPolicyContent() {
        SpannableString spannableString = new SpannableString("为确保您的个人信息和政务数据安全，在平台查询、办理服务事项时，须使用个人有效证件信息完成身份认证核验，数据收集及使用说明请参见《隐私政策》。");
        // The span runs from index 63 to 69, end exclusive, which covers exactly the six
        // characters 《隐私政策》 (《 is the 64th character of the string). If the sentence is reworded,
        // these offsets must be recounted or the link will cover the wrong text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转到隐私政策 H5
                Bundle bundle = new Bundle();
                // The web screen reads the `url` and `title` keys from this bundle.
                bundle.putString("url", "https://h5.govservice.example/setting/secrecy");
                bundle.putString("title", "隐私政策");
                startActivity(SimpleWebActivity.class, bundle);;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look: a fixed blue colour and no underline.
                ds.setColor(Color.parseColor("#65A5F4"));
                ds.setUnderlineText(false);
            }

        }, 63, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
