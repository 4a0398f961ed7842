/*
 * Feeds the real-name details screen with the current user's phone, name and identification
 * number, copied once at construction from UserManager, and sets the toolbar title while hiding
 * its right-side text and icon.
 */
package com.galdara.zsd.ui.mine.myrealname;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.base.ToolbarViewModel;

import unnamed.SmartCityApiService;
import unnamed.UserManager;

public class MyRealNameViewModel extends ToolbarViewModel<SmartCityApiService> {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();

    public MyRealNameViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);

        initToolbar();

        // When no user info is held, all three fields stay null; this class reads UserManager only
        // here, so later changes to the user info do not reach these fields.
        if (UserManager.getInstance().getInfo()!=null) {
            String number = UserManager.getInstance().getInfo().getCellphone();
            phone.set(number);
            userName.set(UserManager.getInstance().getInfo().getName());
            idNumber.set(UserManager.getInstance().getInfo().getIdentificationNumber());
        }
    }


    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("个人实名认证");
    }
}
