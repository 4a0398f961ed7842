/*
 * Verifies a drawn gesture pattern and routes the user based on the result. initData reads the
 * launch extras, restyles the locker cells and forwards each completed pattern to a PatternHelper.
 * The helper's ok flag, finish flag and message drive the view's error state and the prompt. When
 * the helper reports finished, onClear calls handlePatternLock, which either opens the next screen
 * and closes with a result, or clears the stored login and pattern and shows a re-login dialog.
 * The view model's toggle event reaches the same method.
 */
package com.galdara.zsd.ui.setting.pattern;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.github.ihsg.demo.ui.whole.ZsdLockerHitCellView;
import com.github.ihsg.demo.ui.whole.ZsdLockerNormalCellView;
import com.github.ihsg.patternlocker.DefaultLockerNormalCellView;
import com.github.ihsg.patternlocker.DefaultStyleDecorator;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;
import com.galdara.zsd.utils.pattern.PatternHelper;
import com.tencent.qcloud.tuicore.R;

import java.util.List;

import com.galdara.mvvm.base.AppManager;
import com.lxj.xpopup.XPopup;
import unnamed.Messenger;
import unnamed.PatternLockCheckingBinding;
import unnamed.ScreenUtils;
import unnamed.SpUtils;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

public class PatternLockCheckingActivity extends BaseActivity<PatternLockCheckingBinding, PatternLockCheckingViewModel> {

    /**
     * Set from the "isSplash" extra; when true, a successful check opens a home screen chosen by
     * the stored run module.
     */
    private boolean isSplash;
    /**
     * Set from the "isUserInfo" extra; it is checked only when isSplash is false, and then opens
     * the user info screen.
     */
    private boolean isUserInfo;
    private PatternHelper patternHelper;
    /**
     * Starts true and is set false only by the re-login dialog; while false, handlePatternLock
     * takes its success branch whatever the helper says and reports RESULT_CANCELED.
     */
    private boolean isLogin = true;

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        isSplash = getIntent().getBooleanExtra("isSplash",false);
        isUserInfo = getIntent().getBooleanExtra("isUserInfo",false);
        // A missing "isExit" extra counts as true; the start screen passes false, which switches
        // the prompt to asking for the old pattern and makes back close only this screen.
        viewModel.exitFlag.set(getIntent().getBooleanExtra("isExit",true));
        if (!viewModel.exitFlag.get()){
            viewModel.prompt.set("请绘制原始手势密码");
        }
        patternHelper = new PatternHelper();
        // The custom cell views are installed only while the locker still uses the default normal
        // cell, and they reuse the default decorator's normal, hit and error colors.
        if (binding.patternLocker.getNormalCellView() instanceof DefaultLockerNormalCellView) {
            DefaultStyleDecorator decorator = ((DefaultLockerNormalCellView) binding.patternLocker.getNormalCellView()).getStyleDecorator();
            binding.patternLocker.setNormalCellView(new ZsdLockerNormalCellView().setColor(decorator.getNormalColor()));
            binding.patternLocker.setHitCellView(new ZsdLockerHitCellView().setHitColor(decorator.getHitColor()).setErrorColor(decorator.getErrorColor()));
        }
        binding.patternLocker.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> cells) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> cells) {
                patternHelper.validateForChecking(cells);
                // The flag passed is the inverse of the helper's result, so a failed check is
                // drawn in the error style.
                view.updateStatus(!patternHelper.isOk());
                viewModel.prompt.set(patternHelper.getMessage());
            }

            @Override
            public void onClear(PatternLockerView view) {
                // The broadcast goes out only on a successful finish, before handlePatternLock
                // runs; a failed finish skips it but still reaches handlePatternLock, which then
                // takes the logout branch.
                if (patternHelper.isFinish() && patternHelper.isOk()){
                    Messenger.getDefault().sendNoMsg("MSG_PATTERN_CHECK");
                }
                if (patternHelper.isFinish()){
                    handlePatternLock();
                }
            }
        });
    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pattern_lock_checking;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Every value the toggle posts, true or false, leads to the same handling; the value
        // itself is ignored.
        viewModel.toggle.state.observe(this, aBoolean -> {
            handlePatternLock();
        });
    }

    /**
     * 处理手势密码验证结果
     */
    private void handlePatternLock() {
        // The stored "pattern_check_num" entry is dropped on every call, on both the success
        // branch and the logout branch.
        SpUtils.getInstance().remove("pattern_check_num");
        if (patternHelper.isOk() || !isLogin){
            if (isSplash){
                Bundle bundle = getIntent().getExtras();
                bundle.putBoolean("start", true);
                // A missing module reads as 0; 1 opens ElderActivity, 2 LifeMainActivity, 3
                // MercMainActivity, and any other value, including 0, opens MainActivity, each
                // with the launch extras plus "start" set to true.
                int mIndentify = SpUtils.getInstance().getInt("SP_RUN_MODULE", 0);
                if (1 == mIndentify) {
                    startActivity(ElderActivity.class, bundle);
                } else if (2 == mIndentify){
                    startActivity(LifeMainActivity.class, bundle);
                } else if (3 == mIndentify){
                    startActivity(MercMainActivity.class, bundle);
                } else{
                    startActivity(MainActivity.class, bundle);
                }
            } else if (isUserInfo){
                startActivity(UserInfoActivity.class);
            }
            // A normal pass returns RESULT_OK; after the re-login dialog, isLogin is false and the
            // caller receives RESULT_CANCELED.
            setResult(isLogin ? RESULT_OK : RESULT_CANCELED);
            finish();
        } else {
            //退出此次登录
            UserManager.getInstance().setToken("");
            // Together with the token reset above, this clears the login state and removes the
            // saved pattern key, then both refresh messages are broadcast.
            UserManager.getInstance().setInfo(null);
            SpUtils.getInstance().remove("gesture_pwd_key");
            Messenger.getDefault().sendNoMsg("MSG_REFRESH_TOKEN");
            Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
            // The dialog is at most 80% of the screen width, and touches outside it don't dismiss
            // it.
            new XPopup.Builder(this)
                    .maxWidth((int) ((double) ScreenUtils.getScreenWidth(this) * 0.80))
                    .dismissOnTouchOutside(false)
                    .asConfirm(null, "为保障您的账号隐私及信息安全，请重新登录",null,
                            "重新登陆", () -> {
                                // Confirming re-enters handlePatternLock with isSplash true and
                                // isLogin false, so the success branch runs: a home screen opens,
                                // the result is RESULT_CANCELED and this screen finishes.
                                isSplash = true;
                                isLogin = false;
                                handlePatternLock();
                            }, null, true).show();
        }
    }

    @Override
    public PatternLockCheckingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PatternLockCheckingViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // With exitFlag true, the default, back asks AppManager to finish all activities instead
        // of closing just this one.
        if (viewModel.exitFlag.get()){
            AppManager.getAppManager().finishAllActivity();
        } else {
            finish();
        }
    }
}
