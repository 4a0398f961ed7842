/*
 * Holds the record shown on the cash-out detail screen and sets up the shared toolbar. The
 * activity fills changeLog after construction. The constructor only prepares the toolbar: it hides
 * the right text, right icon and bottom line, and sets the title.
 */
package com.galdara.zsd.ui.wallet.cashoutdetail;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.WalletChangeLog;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SmartCityApiService;

public class CashOutDetailViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Starts empty and is set by CashOutDetailActivity.initData, so bindings that read it must
     * tolerate null until then.
     */
    public ObservableField<WalletChangeLog> changeLog = new ObservableField<>();

    public CashOutDetailViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);

        BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });

        BindingCommand rightTextCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });

        BindingCommand rightIconCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });

        // Runs from the constructor, so the toolbar state is in place before the layout binds to
        // this view model.
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);

        setRightIconVisible(View.GONE);

        setBottomLineVisible(View.GONE);

        setTitleText("提现详情");
    }
}
