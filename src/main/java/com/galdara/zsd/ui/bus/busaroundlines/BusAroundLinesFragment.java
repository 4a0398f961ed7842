/*
 * Shows bus lines near the user, binding a fragment-scoped BusAroundLinesViewModel to
 * fragment_busaroundlines. initData hides the soft keyboard, shows the waiting dialog and starts a
 * location permission check, handing over the view model and a prompt text. The dialog shown here
 * is hidden only by the view model's location-message handlers or its request callbacks.
 */
package com.galdara.zsd.ui.bus.busaroundlines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.BusAroundLinesBinding;
import unnamed.LivePusherLauncher;
import unnamed.ViewModelFactory;

public class BusAroundLinesFragment extends BaseFragment<BusAroundLinesBinding, BusAroundLinesViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public BusAroundLinesViewModel initViewModel() {
        return ViewModelProviders.of(BusAroundLinesFragment.this, ViewModelFactory.getInstance(getActivity().getApplication())).get(BusAroundLinesViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_busaroundlines;
    }

    @Override
    public void initData() {
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard hidden when this window gains focus.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Shown before the location check because the view model's request does not show a dialog
        // itself. If no location message ever arrives, the dialog stays up.
        showDialog();
        // Receives the fragment and the view model along with a prompt string about enabling
        // location permission.
        LivePusherLauncher.startLocationCheckPermission(BusAroundLinesFragment.this, viewModel, "开启位置权限，可享受更多定位周边的线路服务！");
    }
}
