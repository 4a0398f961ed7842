/*
 * Backs one row of the Mine screen's settings list and routes its tap by the item's code. The
 * real-name and legal-person codes check the signed-in state in UserManager. With no token or no
 * user info, EnterH5Activity opens with authLevel 2; otherwise the user's authenticated flag picks
 * the next screen. Any other code opens the item's access URL as an H5 page through MineViewModel,
 * when that URL is non-empty.
 */
package com.galdara.zsd.ui.main.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonListActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;

import unnamed.UserManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class SettingsItemViewModel extends ItemViewModel<MineViewModel> {

    public ObservableField<ServiceItemModel> linkItem = new ObservableField<>();
    public BindingCommand linkClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (linkItem.get() != null) {
                // The branches share one bundle, and only the branches that open EnterH5Activity
                // put an authLevel into it.
                Bundle bundle = new Bundle();
                // Checking isEmpty first keeps equals from being called on a null code.
                if(!TextUtils.isEmpty(linkItem.get().getCode()) && linkItem.get().getCode().equals("real_name_auth")) {
                    if(TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null){
                        bundle.putInt("authLevel", 2);
                        viewModel.startActivity(EnterH5Activity.class,bundle);
                    }else{
                        // Authenticated users go to their existing real-name record; everyone else
                        // goes to the real-name flow.
                        if(UserManager.getInstance().getInfo() != null && UserManager.getInstance().getInfo().isAuthenticated()){
                            viewModel.startActivity(MyRealNameActivity.class);
                        }else{
                            viewModel.startActivity(RealNameActivity.class);
                        }
                    }
                }else if(!TextUtils.isEmpty(linkItem.get().getCode()) && linkItem.get().getCode().equals("legal_person_certificate")){
                    if(TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null){
                        bundle.putInt("authLevel", 2);
                        viewModel.startActivity(EnterH5Activity.class,bundle);
                    }else{
                        // getInfo() is non-null here because this else branch runs only when both
                        // the token and the user info are present.
                        if(UserManager.getInstance().getInfo().isAuthenticated()){
                            viewModel.startActivity(LegalPersonListActivity.class);
                        }else{
                            // This case is signed in but not authenticated, and it passes
                            // authLevel 3 instead of the 2 used when signed out.
                            bundle.putInt("authLevel", 3);
                            viewModel.startActivity(EnterH5Activity.class, bundle);
                        }
                    }
                }else{
                    // Items that have no special code and an empty access URL do nothing when
                    // tapped.
                    if(!TextUtils.isEmpty(linkItem.get().getAccessUrl())){
                        viewModel.startH5(linkItem.get().getAuthenticationLevel(),linkItem.get().getAccessUrl(),linkItem.get().getName(),null);
                    }
                }
            }
        }
    });

    public SettingsItemViewModel(MineViewModel viewModel, ServiceItemModel item) {
        super(viewModel);
        this.linkItem.set(item);
    }
}
