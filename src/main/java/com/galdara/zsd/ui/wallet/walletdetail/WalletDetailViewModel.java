/*
 * Sets up the shared toolbar for the change-log screen at construction: the right text, right icon
 * and bottom line are hidden and the title is set. It holds no other state.
 */
package com.galdara.zsd.ui.wallet.walletdetail;

import android.app.Application;
import android.view.View;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;

public class WalletDetailViewModel extends ToolbarViewModel<SmartCityApiService> {

    public WalletDetailViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);

        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);

        setRightIconVisible(View.GONE);

        setBottomLineVisible(View.GONE);

        setTitleText("余额变动明细");
    }
}
