/*
 * Runs the life-map search screen, with the view model holding all search state. It copies the
 * launching intent's category id into the view model, then runs a search when the keyboard's
 * search action or a hardware Enter press arrives. Each loading event hides the loading dialog,
 * whatever its value. The back key first returns from results to the hint view and only closes the
 * screen when the hint is already showing.
 */
package com.galdara.zsd.ui.lifemap.lifemapsearch;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.dialog.map.MapSearchScreenPopup;
import com.tencent.qcloud.tuicore.R;

import unnamed.LifeMapSearchBinding;
import unnamed.LoadingDialogUtil;
import unnamed.ViewModelFactory;

public class LifeMapSearchActivity extends BaseActivity<LifeMapSearchBinding, LifeMapSearchViewModel> {
    private MapSearchScreenPopup screenAllPopup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_map_search;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // May be null, in which case getPlanimetricPointList leaves the category out of the query.
        viewModel.categoryId = getIntent().getStringExtra("firstCategoryId");
        binding.searchEdit.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // Two triggers lead to the same search: the IME search action, or an Enter key-down
            // from a hardware keyboard. Returning true consumes the event, and the Enter key-up
            // falls through to false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                viewModel.search();
                return true;
            } else if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                viewModel.search();

                return true;
            }
            return false;
        });

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The dialog is hidden on every change, so both the true and false values that search
        // alternates between end with it hidden.
        viewModel.loadState.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {

                LoadingDialogUtil.hide(LifeMapSearchActivity.this);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as onBackClick: while results show (hint hidden), back clears the keyword and
        // restores the hint instead of leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !viewModel.searchHintVisible.get()) {

            viewModel.keyword.set("");
            viewModel.searchHintVisible.set(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public LifeMapSearchViewModel initViewModel() {
        // The factory supplies the constructor's Application and api service arguments.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(LifeMapSearchViewModel.class);
    }
}
