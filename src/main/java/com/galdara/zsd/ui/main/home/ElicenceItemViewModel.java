/*
 * Holds one electronic-licence bean for a home-screen card and exposes click commands that pass
 * navigation to the parent HomeViewModel. A card click opens the H5 card page unless the user has
 * a token and the bean's bind status is 1; only in that case does it ask the parent to load card
 * details by id. The login command opens LoginActivity. The other two commands always open the H5
 * card page.
 */
package com.galdara.zsd.ui.main.home;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.login.login.LoginActivity;

import unnamed.UserManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ElicenceItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<HomeIndexModel.ElicencesBean> elicence = new ObservableField<>();

    public ElicenceItemViewModel(HomeViewModel homeViewModel, HomeIndexModel.ElicencesBean elicencesBean) {
        super(homeViewModel);
        this.elicence.set(elicencesBean);
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    //点击事件
    public BindingCommand cardClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click made before any bean is set does nothing.
            if (elicence.get() != null) {
                // A null or empty token counts as logged out, so the bind status is not checked.
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    String url = "https://h5.portal.example/my/card/index";
                    viewModel.startH5("RC04", url, "电子证照");
                } else {
                    // Any bind status other than 1, such as 0 or 2, sends a logged-in user to the
                    // same H5 page.
                    if (elicence.get().getBindStatus() != 1) {
                        String url = "https://h5.portal.example/my/card/index";
                        viewModel.startH5("RC04", url, "电子证照");
                    } else {
                        // The parent loads the details using the bean's id.
                        viewModel.getCardDetail(elicence.get().getId());
                    }
                }
            }
        }
    });
    //点击事件
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startActivity(LoginActivity.class);
        }
    });
    public BindingCommand eCardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String url = "https://h5.portal.example/my/card/index";
            viewModel.startH5("RC04", url, "电子证照");
        }
    });

    /**
     * The retry command opens the same page as the other fallbacks.
     */
    public BindingCommand eCardRetryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String url = "https://h5.portal.example/my/card/index";
            viewModel.startH5("RC04", url, "电子证照");
        }
    });
}
