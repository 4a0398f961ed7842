/*
 * Hosts the tour-spot search screen: it binds the layout to TourSpotMapSearchViewModel and turns
 * the keyboard's search action or Enter key into viewModel.search(). It hides the loading dialog
 * whenever the view model flips searchTrigger. The back key first returns from results to the
 * record panel and leaves the screen only when records are already showing.
 */
package com.galdara.zsd.ui.map.tourspot.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LoadingDialogUtil;
import unnamed.TourSpotMapSearchBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class TourSpotMapSearchActivity extends BaseActivity<TourSpotMapSearchBinding, TourSpotMapSearchViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tour_spot_map_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TourSpotMapSearchViewModel initViewModel() {
        // The view model is obtained through ViewModelFactory rather than the default provider
        // factory.
        TourSpotMapSearchViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(TourSpotMapSearchViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)   //设置状态栏图标动的深浅
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true) //设置导航栏图标深浅
                .init();

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME search action and a hardware Enter key-down. Each path
                // hides the keyboard before searching and returns true to consume the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //实现自己的逻辑
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                }
                else if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                }
                // Any other action falls through to the default editor handling.
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.searchState.searchTrigger.observe(this, new Observer<Boolean>(){

            @Override
            public void onChanged(Boolean aBoolean) {
                // search() flips searchTrigger on every call, even with an empty keyword, so every
                // search attempt dismisses the dialog.
                LoadingDialogUtil.hide(TourSpotMapSearchActivity.this);
            }
        });
    }

    //监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Hidden records mean results are on screen, so back clears the keyword and shows the
            // record panel instead of closing, matching backCommand in the view model.
            if (!viewModel.showRecordPanel.get().booleanValue()) {
                viewModel.keyword.set("");
                viewModel.showRecordPanel.set(true);
                return true;
            }
        }
        // With records showing, or for any other key, normal handling applies; for back, that
        // closes the activity.
        return super.onKeyDown(keyCode, event);
    }
}
