/*
 * Shows a bottom popup whose layout is data-bound to a LifeDynamicMoreViewModel. The popup
 * registers itself as that view model's lifecycle observer target and notify listener, and
 * dismisses itself when the view model sends type 10000 after a cancel or confirm tap. Callers
 * read getSelectResult once the popup has closed to learn which of the two buttons was pressed.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicmore;

import android.app.Activity;
import android.os.Bundle;

import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.zsd.R;

import unnamed.LifeDynamicMoreBinding;
import unnamed.EventPointRepositoryProvider;
import unnamed.VMNotifyListener;

public class LifeDynamicMorePopup extends BottomPopupView implements VMNotifyListener {

    private LifeDynamicMoreViewModel viewModel;
    private LifeDynamicMoreBinding binding;

    public LifeDynamicMorePopup(Activity activity, String goods_id) {
        super(activity);

        viewModel = new LifeDynamicMoreViewModel(activity.getApplication(), EventPointRepositoryProvider.provideRepository());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lifedynamic_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The binding is taken from the first child of bottomPopupContainer, which holds the
        // layout named by getImplLayoutId.
        binding = LifeDynamicMoreBinding.bind(bottomPopupContainer.getChildAt(0));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Must be set before any button is tapped, because the cancel and confirm commands call
        // this listener directly.
        viewModel.setNotifyListener(this);
    }

    public boolean getSelectResult() {
        return viewModel.selectResult;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding exists only if onCreate ran.
        if (binding != null) {
            binding.unbind();
        }
    }


    @Override
    public void onVMNotify(Bundle bundle, int type) {
        // 10000: the view model asks the popup to close
        if (type == 10000) {
            dismiss();
        }
    }
}
