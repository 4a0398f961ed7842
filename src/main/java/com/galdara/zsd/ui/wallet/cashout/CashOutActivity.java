/*
 * Runs the cash-out screen. It first shows the balance passed in the intent's "balance" extra,
 * then starts four wallet requests. A watcher on the amount field raises insufficientFunds when
 * the amount exceeds the balance. The code field's editor action sends the confirm request with
 * the selected account, the amount and the typed code. The view model signals through three
 * uiState events: clear the code box, start the per-second countdown once a code is sent, and hide
 * the loading dialog.
 */
package com.galdara.zsd.ui.wallet.cashout;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.request.WalletWithdrawRequest;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import unnamed.CashOutBindingBase;
import unnamed.DecimalTextLimiter;
import unnamed.LoadingDialogUtil;
import unnamed.ViewModelFactory;

public class CashOutActivity extends BaseActivity<CashOutBindingBase, CashOutViewModel> {
    /**
     * The running countdown is kept here so a later codeSent event can dispose it before starting
     * a new one; otherwise two timers would both write countdownSeconds.
     */
    private Disposable countdown;

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();

        // The caller's balance fills the field straight away; getWalletBalance below replaces it
        // when the server answers.
        viewModel.balance.set(AppUtils.twoDecimal(getIntent().getStringExtra("balance")));
        // These four requests start together and do not depend on each other; of the four, only
        // getWalletAccountSelected shows the loading dialog.
        viewModel.getWalletAccountSelected();
        viewModel.getWalletBalance();
        viewModel.getWalletAccount();
        viewModel.getWalletAccountType();


        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断余额
                if (!TextUtils.isEmpty(viewModel.withdrawAmount.get()) && !TextUtils.isEmpty(viewModel.balance.get())) {
                    try {
                        // Example: amount 120.5 against balance 100.00 sets the flag; 100 against
                        // 100.00 clears it, since equal is allowed.
                        if (Double.valueOf(viewModel.withdrawAmount.get()) > Double.valueOf(viewModel.balance.get())) {
                            viewModel.insufficientFunds.set(true);
                        } else {
                            viewModel.insufficientFunds.set(false);
                        }
                    } catch (Exception e) {
                        // A value Double.valueOf cannot parse, such as a lone ".", lands here; the
                        // amount is wiped and the flag dropped.
                        viewModel.withdrawAmount.set("");
                        viewModel.insufficientFunds.set(false);
                    }

                } else {
                    viewModel.insufficientFunds.set(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextWatcher calls this before afterTextChanged, so each edit passes through
                // keepTwoDecimals, with limit argument 8, before the balance check runs.
                DecimalTextLimiter.keepTwoDecimals(binding.amountInput, 8);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        EditText codeInput = findViewById(R.id.codeInput);
        //输入短信验证码后确认提现
        codeInput.setOnEditorActionListener((v, actionId, event) -> {
            WalletWithdrawRequest request = new WalletWithdrawRequest();
            // get() is dereferenced directly, so this action expects an account to be selected,
            // which submitWithdrawCommand requires before a code is ever requested.
            request.accountId = viewModel.selectedAccount.get().getId();
            request.amount = viewModel.withdrawAmount.get();
            request.captcha = v.getText().toString();
            viewModel.walletWithdrawConfirm(request);
            // Returning true consumes every action id, whether or not the field is empty.
            return true;
        });

        // The value is ignored. Any emission clears the code box; the view model emits on response
        // code 10002 and whenever confirming ends.
        viewModel.uiState.showVerifyDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                codeInput.setText("");
            }
        });

        viewModel.uiState.codeSent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                //已发送验证码，从countdownSeconds开始倒计时
                codeInput.setText("");
                if (countdown != null) {
                    countdown.dispose();
                }
                // Starts from the view model's current value, which walletWithdrawApply sets to 60
                // just before firing codeSent. intervalRange emits 1..from once per second, so
                // with from = 60 the field reads 59, 58 ... 0 and the stream then completes.
                int from = viewModel.countdownSeconds.get();
                countdown = Observable.intervalRange(1, from, 1, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(second -> viewModel.countdownSeconds.set((int) (from - second)));
                // The countdown is also registered with the view model, so clearing its
                // subscriptions stops it as well.
                viewModel.addSubscribe(countdown);
            }
        });

        viewModel.uiState.hideLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                LoadingDialogUtil.hide(CashOutActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public CashOutViewModel initViewModel() {
        // The factory supplies the Application and API service the view model's constructor needs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(CashOutViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cashout;
    }

    @Override
    public int initVariableId() {
        // The layout's viewModel variable; account list rows bind their item model under the same
        // id.
        return BR.viewModel;
    }
}
