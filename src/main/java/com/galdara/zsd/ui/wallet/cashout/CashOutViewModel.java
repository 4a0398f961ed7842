/*
 * Keeps the cash-out screen's state and calls the wallet API for the balance, the chosen payout
 * account, the account list, adding accounts and withdrawing. Every request uses the same RxJava
 * chain, is registered through addSubscribe, and sends a response with a non-zero code to
 * ErrorHandler. Withdrawing takes two steps: submitWithdrawCommand checks the input and calls
 * walletWithdrawApply, whose success starts the activity's countdown. Then the activity calls
 * walletWithdrawConfirm with the code, which shows confirmState 1 or 2 for two seconds and then
 * resets the form.
 */
package com.galdara.zsd.ui.wallet.cashout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.WalletAccount;
import com.galdara.zsd.model.WalletBalance;
import com.galdara.zsd.model.WalletTypeModel;
import com.galdara.zsd.request.SetWalletSelectedRequest;
import com.galdara.zsd.request.WalletAccountRequest;
import com.galdara.zsd.request.WalletWithdrawRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.CashOutAccountItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.H5Launcher;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

/**
 * Every network call goes through the inherited model field, a SmartCityApiService.
 */
public class CashOutViewModel extends ToolbarViewModel<SmartCityApiService> {
    //提现金额
    public ObservableField<String> withdrawAmount = new ObservableField<>();

    //账户余额
    public ObservableField<String> balance = new ObservableField<>();

    //已选中支付宝账号
    public ObservableField<WalletAccount> selectedAccount = new ObservableField<>();

    //余额不足
    public ObservableField<Boolean> insufficientFunds = new ObservableField<>(false);

    //显示账号列表
    public ObservableField<Boolean> showAccountList = new ObservableField<>(false);

    //添加支付宝账号
    public ObservableField<Boolean> showAddAccount = new ObservableField<>(false);
    //账户数字
    public ObservableField<String> accountNumber = new ObservableField<>();
    //账户实名
    public ObservableField<String> accountRealName = new ObservableField<>();

    //验证码
    public ObservableField<Boolean> codeCountingDown = new ObservableField<>(false);
    /**
     * Set to true only by walletWithdrawConfirm on response code 10002; resetCodeCommand and every
     * other confirm outcome set it back to false.
     */
    public ObservableField<Boolean> showVerifyError = new ObservableField<>(false);

    //确认提现状态 0 - 确认提现, 1 - 提现已确认, 2 - 提现失败
    public ObservableField<Integer> confirmState = new ObservableField<>(0);

    //支付宝授权链接
    public ObservableField<WalletTypeModel> walletType = new ObservableField<>();

    //验证码倒计时
    public ObservableField<Integer> countdownSeconds = new ObservableField<>(60);

    //账户列表
    public ObservableList<CashOutAccountItemViewModel> accountItems = new ObservableArrayList<>();
    /**
     * Account rows bind their item view model under BR.viewModel, the same id the activity
     * returns from initVariableId.
     */
    public ItemBinding<CashOutAccountItemViewModel> accountItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_cashout_select);

    //点击事件
    public BindingCommand showAccountsCommand;
    public BindingCommand clearAmountCommand;
    public BindingCommand fillAllCommand;
    public BindingCommand submitWithdrawCommand;
    public BindingCommand cancelAccountSelectCommand;
    public BindingCommand cancelAddAccountCommand;
    public BindingCommand submitAddAccountCommand;
    public BindingCommand openWalletHelpCommand;
    public BindingCommand resetCodeCommand;
    public BindingCommand resetConfirmCommand;


    /**
     * Events for the activity. Each is fired by flipping its current value (null becomes true,
     * otherwise negated), so repeated signals never carry the same value twice in a row; the
     * activity's observers ignore the value itself.
     */
    public UiState uiState = new UiState();

    public static class UiState {
        //显示验证码弹窗
        public MutableLiveEvent<Boolean> showVerifyDialog = new MutableLiveEvent<>();
        //已发验证码
        public MutableLiveEvent<Boolean> codeSent = new MutableLiveEvent<>();
        //关闭加载动画
        public MutableLiveEvent<Boolean> hideLoading = new MutableLiveEvent<>();
    }

    /**
     * Every command is built here with its checks, and each ends in either a plain field update or
     * one of the request methods below.
     */
    public CashOutViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        //初始化toolbar
        initToolbar();

        showAccountsCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                showAccountList.set(true);
                // The list is empty only if the activity's first load failed or is still running,
                // because a successful load always leaves at least the trailing null-account row.
                if (accountItems.size() == 0) {
                    getWalletAccount();
                }
            }
        });

        clearAmountCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                withdrawAmount.set("");
            }
        });

        fillAllCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Copies the balance string as stored, already passed through twoDecimal by
                // getWalletBalance or the activity.
                withdrawAmount.set(balance.get());
            }
        });

        submitWithdrawCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                //检查是否绑定了账号
                if (selectedAccount.get() == null || TextUtils.isEmpty(selectedAccount.get().getId())) {
                    ToastUtils.showLong("请绑定支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(withdrawAmount.get())) {
                    ToastUtils.showLong("请输入提现金额");
                    return;
                }

                // With an empty balance the command does nothing: no request and no message.
                if (!TextUtils.isEmpty(balance.get())) {
                    try {
                        // An amount that does not parse ends in the catch below, with no request
                        // and a message asking for a valid amount.
                        double withdraw = Double.valueOf(withdrawAmount.get());
                        // Example: with balance "50.00", amount "50" goes through, "50.01" is
                        // rejected as too large, and "0.5" fails the minimum of 1 below.
                        if (withdraw > Double.valueOf(balance.get())) {
                            ToastUtils.showLong("提现金额不足");
                            return;
                        }
                        if (withdraw < 1) {
                            ToastUtils.showLong("最小提现单位1元");
                            return;
                        }
                        WalletWithdrawRequest request = new WalletWithdrawRequest();
                        request.accountId = selectedAccount.get().getId();
                        request.amount = withdrawAmount.get();
                        // Only the apply step is sent here; its success starts the code countdown,
                        // and the code is confirmed later through walletWithdrawConfirm.
                        walletWithdrawApply(request);
                    } catch (Exception e) {
                        ToastUtils.showLong("请输入正确的提现金额");
                    }
                }
            }
        });

        cancelAccountSelectCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                showAccountList.set(false);
                // Closing the list without picking reloads the selected account from the server,
                // so the header shows the server's choice.
                getWalletAccountSelected();
            }
        });

        cancelAddAccountCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                showAddAccount.set(false);
                accountNumber.set("");
                accountRealName.set("");
            }
        });

        submitAddAccountCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(accountNumber.get())) {
                    ToastUtils.showLong("请输入支付宝账号");
                    return;
                }
                // Any account string shorter than 6 characters is rejected before any request is
                // made.
                if (accountNumber.get().length() < 6) {
                    ToastUtils.showLong("请输入正确的支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(accountRealName.get())) {
                    ToastUtils.showLong("请输入支付宝实名");
                    return;
                }
                WalletAccountRequest request = new WalletAccountRequest();
                request.account = accountNumber.get();
                request.name = accountRealName.get();
                request.accountType = 1;
                walletAddAccount(request);
            }
        });

        openWalletHelpCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Does nothing until getWalletAccountType has stored a model whose link is not
                // empty.
                if (walletType.get() != null && !TextUtils.isEmpty(walletType.get().getLink())) {
                    H5Launcher.startH5(CashOutViewModel.this, "RC01", walletType.get().getLink(), "", null);
                }
            }
        });

        resetCodeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Closes the code entry state without touching the amount or confirmState.
                codeCountingDown.set(false);
                showVerifyError.set(false);
            }
        });

        resetConfirmCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The same reset that the two-second timers in walletWithdrawConfirm perform when
                // they finish.
                confirmState.set(0);
                withdrawAmount.set("");
            }
        });
    }

    //获取我的已绑定的第三方支付信息
    public void getWalletAccount() {
        // All request methods share this chain: the scheduler transformer, then the exception
        // transformer, then doOnSubscribe with this view model. addSubscribe ties the stream to
        // the view model.
        addSubscribe(model.getWalletAccount()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<WalletAccount>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<WalletAccount>> response) throws Exception {
                        // On a non-zero code the existing list is left as it was.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // The list is rebuilt from scratch on each success. Each account gets one
                        // row, with selectable copied from the server's isSelected flag.
                        accountItems.clear();
                        //删除切换按钮, 重新创建后增加到列表尾部
                        if (response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                CashOutAccountItemViewModel itemViewModel = new CashOutAccountItemViewModel(CashOutViewModel.this, response.getData().get(i));
                                itemViewModel.selectable.set(response.getData().get(i).isSelected());
                                accountItems.add(itemViewModel);
                            }
                        }
                        // Then one more row with a null account and selected set to true is always
                        // added last. Example: two accounts returned give three rows.
                        CashOutAccountItemViewModel itemViewModel = new CashOutAccountItemViewModel(CashOutViewModel.this, null);
                        itemViewModel.selected.set(true);
                        accountItems.add(itemViewModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable is shown and passed to ErrorHandler; any other
                        // throwable is ignored.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    //点击选中的支付宝账号
    public void handleSelectAccount(CashOutAccountItemViewModel itemViewModel) {
        // Clears selectable on every row and then sets it on the tapped one, so exactly one row is
        // marked. The tapped row needs a non-null account, because setWalletSelected reads its id.
        for (int i = 0; i < accountItems.size(); i++) {
            accountItems.get(i).selectable.set(false);
        }
        itemViewModel.selectable.set(true);
        setWalletSelected(itemViewModel.account.get());
    }

    //获取选中的账户
    public void getWalletAccountSelected() {
        addSubscribe(model.getWalletAccountSelected()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // dismissDialog runs on success, on error and on completion, so the dialog
                        // shown here closes whichever way the stream ends.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<WalletAccount>>() {
                    @Override
                    public void accept(BaseResponse<WalletAccount> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // Whatever the server returns is stored, null included; with null,
                        // submitWithdrawCommand later asks the user to bind an account.
                        selectedAccount.set(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    //获取提现配置, 拿到授权链接
    public void getWalletAccountType() {
        Map<String, Object> map = new HashMap<>();
        // The config is always requested with the fixed id 1.
        map.put("id", 1);

        addSubscribe(model.getWalletAccountType(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<WalletTypeModel>>() {
                    @Override
                    public void accept(BaseResponse<WalletTypeModel> response) throws Exception {
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // Stored for openWalletHelpCommand, which opens its link.
                        walletType.set(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    //获取账户余额
    public void getWalletBalance() {
        addSubscribe(model.getWalletBalance()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<WalletBalance>>() {
                    @Override
                    public void accept(BaseResponse<WalletBalance> response) throws Exception {
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // Replaces the balance from the intent; both the activity's watcher and
                        // submitWithdrawCommand compare against this string.
                        balance.set(AppUtils.twoDecimal(response.getData().getBalance()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    //初始化标题栏
    public void initToolbar() {
        // Hides the toolbar's right text, right icon and bottom line and sets the title text.
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setBottomLineVisible(View.GONE);
        setTitleText("余额提现");
    }

    //设置账号为选中
    public void setWalletSelected(WalletAccount account) {
        SetWalletSelectedRequest request = new SetWalletSelectedRequest();
        request.walletId = account.getId();

        addSubscribe(model.setWalletSelected(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // On success the list is closed and the selected account is read back from
                        // the server, rather than set locally from the argument.
                        showAccountList.set(false);
                        getWalletAccountSelected();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    //添加支付账号
    public void walletAddAccount(WalletAccountRequest request) {
        addSubscribe(model.walletAddAccount(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Clears the add form and reloads the whole list so the new account
                        // appears in it, followed by the trailing row.
                        showAddAccount.set(false);
                        accountNumber.set("");
                        accountRealName.set("");
                        getWalletAccount();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    //提现申请
    public void walletWithdrawApply(WalletWithdrawRequest request) {
        addSubscribe(model.walletWithdrawApply(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        // Resets the count to 60 before firing codeSent, because the activity's
                        // observer starts its timer from the current countdownSeconds.
                        countdownSeconds.set(60);
                        codeCountingDown.set(true);
                        uiState.codeSent.setValue(uiState.codeSent.getValue() == null ? true : !uiState.codeSent.getValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    //确认提现申请
    public void walletWithdrawConfirm(WalletWithdrawRequest request) {
        addSubscribe(model.walletWithdrawConfirm(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() != 0) {
                            // Code 10002 keeps the amount and countdown. It sets showVerifyError
                            // and fires showVerifyDialog so the activity clears the code box for
                            // another try.
                            if (response.getCode() == 10002) {
                                showVerifyError.set(true);
                                uiState.showVerifyDialog.setValue(uiState.showVerifyDialog.getValue() == null ? true : !uiState.showVerifyDialog.getValue());
                                return;
                            }
                            if (response.getCode() != 20011 && response.getCode() != 20012 && response.getCode() != 20013) {
                                response.getCode();
                            }
                            //关闭弹框
                            codeCountingDown.set(false);
                            showVerifyError.set(false);
                            // Any other failure code closes the code entry just as success does.
                            // It hides the loading dialog, fires showVerifyDialog, and shows
                            // confirmState 2.
                            uiState.hideLoading.setValue(uiState.hideLoading.getValue() == null ? true : !uiState.hideLoading.getValue());
                            uiState.showVerifyDialog.setValue(uiState.showVerifyDialog.getValue() == null ? true : !uiState.showVerifyDialog.getValue());
                            //显示2秒后状态复原
                            confirmState.set(2);
                            // Observable.timer runs on a background scheduler, so the reset is
                            // moved to the main thread. Registering it means clearing the view
                            // model also cancels the pending reset.
                            addSubscribe(Observable.timer(2000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> {
                                        confirmState.set(0);
                                        withdrawAmount.set("");
                                    }).subscribe());
                            // The failure is reported only after the screen state has been
                            // switched to the failed state.
                            ErrorHandler.responseFail(response, true);
                            return;
                        }

                        //关闭弹框
                        codeCountingDown.set(false);
                        showVerifyError.set(false);
                        // On success the same closing steps run, then confirmState 1 shows for two
                        // seconds before the same reset to 0 and an empty amount.
                        uiState.hideLoading.setValue(uiState.hideLoading.getValue() == null ? true : !uiState.hideLoading.getValue());
                        uiState.showVerifyDialog.setValue(uiState.showVerifyDialog.getValue() == null ? true : !uiState.showVerifyDialog.getValue());

                        //显示2秒后状态复原
                        confirmState.set(1);
                        addSubscribe(Observable.timer(2000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    confirmState.set(0);
                                    withdrawAmount.set("");
                                }).subscribe());

                        // Sends MSG_REFRESH_BALANCE through Messenger's default instance, then
                        // reloads this screen's balance so later checks compare against the new
                        // value.
                        Messenger.getDefault().sendNoMsg("MSG_REFRESH_BALANCE");
                        getWalletBalance();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }
}
