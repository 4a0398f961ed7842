/*
 * Runs the map search screen. It binds the layout to ServiceMapSearchViewModel and turns the
 * keyboard's search action, or an Enter key-down, into a call to the view model's search(). It
 * hides the loading dialog each time the view model fires its search trigger. A back press while
 * results are showing clears the keyword and returns to the history list instead of leaving, which
 * matches the view model's back command.
 */
package com.galdara.zsd.ui.service.map.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LoadingDialogUtil;
import unnamed.ServiceMapSearchBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class ServiceMapSearchActivity extends BaseActivity<ServiceMapSearchBinding, ServiceMapSearchViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_map_search;
    }

    @Override
    public int initVariableId() {
        // Id of the binding variable that receives the view model, so the layout must declare a
        // variable with this id.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Requests dark status-bar text with 0.2 as the fallback darkening, and a white navigation
        // bar with dark icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // Both branches do the same work. The IME search action covers soft keyboards, and the
        // Enter key-down check covers keyboards that send a key event instead. Returning true
        // consumes the event so the editor's default handling does not also run.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before searching, using the window token of whatever view
                // currently has focus.
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                viewModel.search();
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                viewModel.search();
                return true;
            }
            // Any other action or key goes on to the editor's default handling.
            return false;
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // search() inverts this boolean on every call, so each search, even one with an empty
        // keyword, delivers a change here and dismisses the loading dialog.
        viewModel.searchTrigger.liveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LoadingDialogUtil.hide(ServiceMapSearchActivity.this);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only returns to the history list when results are showing; from the history list
        // the key goes to the default handling and leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!viewModel.historyVisible.get()) {
                viewModel.keyword.set("");
                viewModel.historyVisible.set(true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ServiceMapSearchViewModel initViewModel() {
        // The factory supplies the view model's constructor arguments, including the API service.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceMapSearchViewModel.class);
    }
}
