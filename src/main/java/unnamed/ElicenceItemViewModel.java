/*
 * Backs one electronic-licence card item on the screen run by LifeMineViewModel: it holds the
 * item's data bean and exposes two click commands that open H5 pages through the parent view
 * model's startH5, choosing the page from the login token and the bean's bind status.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel;
import com.galdara.zsd.ui.login.login.LoginActivity;

public class ElicenceItemViewModel extends ViewModelHolder<LifeMineViewModel> {
    /**
     * Filled once by the constructor; the card command reads it, so while it is null a card click
     * does nothing.
     */
    public ObservableField<HomeIndexModel.ElicencesBean> bean = new ObservableField<>();

    /**
     * With no token the user gets the card index page. A logged-in user with bindStatus 1 gets the
     * detail page: for bindStatus 1, id 7 and etype 2 the query is "bindStatus=1&id=7&etype=2",
     * with an empty title. Any other status falls back to the index page.
     */
    public BindingCommand onCardClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (bean.get() != null) {
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    viewModel.startH5("RC04", "https://h5.app.example/my/card/index", "电子证照", null);
                } else {
                    if (bean.get().getBindStatus() == 1) {
                        viewModel.startH5("RC04", "https://h5.app.example/my/card/outDetail?bindStatus=" + bean.get().getBindStatus() + "&id=" + bean.get().getId() + "&etype=" + bean.get().getEtype(), "", null);
                    } else {
                        viewModel.startH5("RC04", "https://h5.app.example/my/card/index", "电子证照", null);
                    }
                }
            }
        }
    });

    /**
     * Opens the card index page whatever the bean holds and whether or not a token exists.
     */
    public BindingCommand onOpenCardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startH5("RC04", "https://h5.app.example/my/card/index", "电子证照", null);
        }
    });

    public ElicenceItemViewModel(LifeMineViewModel viewModel, HomeIndexModel.ElicencesBean data) {
        super(viewModel);
        // Commands created here are not kept.
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ElicenceItemViewModel.this.viewModel.startH5("RC04", "https://h5.app.example/my/card/index", "电子证照", null);
            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ElicenceItemViewModel.this.viewModel.startActivity(LoginActivity.class);
            }
        });
        bean.set(data);
    }

    public LifeMineViewModel getViewModel() {
        return viewModel;
    }
}
