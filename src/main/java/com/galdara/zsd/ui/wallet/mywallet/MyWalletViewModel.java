/*
 * Backs the wallet overview: it loads the balance from the API service and keeps a hide-amount
 * flag persisted in SpUtils. It also exposes commands for going back, toggling the flag, opening
 * cash-out and opening the change log. The balance is fetched from three places: the constructor,
 * the activity's onResume, and any "MSG_REFRESH_BALANCE" message on the default Messenger. All
 * three go through getWalletBalance, which writes the result into balance for the layout to show.
 */
package com.galdara.zsd.ui.wallet.mywallet;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.WalletBalance;
import com.galdara.zsd.ui.wallet.cashout.CashOutActivity;
import com.galdara.zsd.ui.wallet.walletdetail.WalletDetailActivity;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.Messenger;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class MyWalletViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Starts false and is replaced in the constructor by the stored "SP_HIDE_MONEY" value, so the
     * setting survives restarts.
     */
    public ObservableField<Boolean> hideMoney = new ObservableField<>(false);

    public ObservableField<String> balance = new ObservableField<>();

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand toggleHideMoneyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            hideMoney.set(!hideMoney.get());
            // The flag is stored right after it flips, so the saved value matches what the screen
            // shows.
            SpUtils.getInstance().put("SP_HIDE_MONEY", hideMoney.get());
        }
    });

    public BindingCommand cashOutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes the formatted balance string as it stands; it is null if no successful fetch
            // has completed yet.
            bundle.putString("balance", balance.get());
            startActivity(CashOutActivity.class, bundle);
        }
    });

    public BindingCommand walletDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(WalletDetailActivity.class);
        }
    });

    public MyWalletViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Reads the preference under the same key that the toggle command writes.
        hideMoney.set(SpUtils.getInstance().getBoolean("SP_HIDE_MONEY"));
        getWalletBalance();

        // Lets other screens trigger a reload by sending this token, without holding a reference
        // to this view model.
        Messenger.getDefault().register(this, "MSG_REFRESH_BALANCE", new BindingAction() {
            @Override
            public void call() {
                getWalletBalance();
            }
        });
    }

    /**
     * Requests the balance and, on code 0, stores the string AppUtils.twoDecimal builds from it. A
     * non-zero code goes to ErrorHandler.responseFail, and balance keeps its previous value.
     */
    public void getWalletBalance() {
        addSubscribe(model.getWalletBalance()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<WalletBalance>>() {
                    @Override
                    public void accept(BaseResponse<WalletBalance> walletBalanceBaseResponse) throws Exception {
                        if (walletBalanceBaseResponse.getCode() == 0) {
                            balance.set(AppUtils.twoDecimal(walletBalanceBaseResponse.getData().getBalance()));
                        } else {
                            ErrorHandler.responseFail(walletBalanceBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are shown as a toast and passed to
                        // ErrorHandler; any other error type leaves the screen unchanged.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
        );
    }
}
