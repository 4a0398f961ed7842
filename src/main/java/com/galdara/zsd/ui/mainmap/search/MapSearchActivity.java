/*
 * Runs the map search screen. It binds the search layout to MapSearchViewModel and passes an
 * optional category from the launching intent. When the keyboard's search action or Enter key
 * fires, it hides the soft keyboard and calls viewModel.search(). Each search changes searchEvent,
 * and the activity observes that to hide the loading dialog. Back first returns from results to
 * the record list, and only leaves the screen once records are already showing.
 */
package com.galdara.zsd.ui.mainmap.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.dialog.map.MapSearchScreenPopup;
import com.tencent.qcloud.tuicore.R;

import unnamed.LoadingDialogUtil;
import unnamed.MapSearchBinding;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class MapSearchActivity extends BaseActivity<MapSearchBinding, MapSearchViewModel> {
    private MapSearchScreenPopup screenAllPopup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // This may be null. The view model sends firstCategoryId only when StringUtils.isNull
        // reports it as set.
        viewModel.categoryId = getIntent().getStringExtra("firstCategoryId");

        // IME_ACTION_SEARCH covers soft keyboards, and the key-event branch covers a hardware
        // Enter, where event is non-null. Accepting only ACTION_DOWN stops one key press from
        // searching twice, once on down and once on up. Returning true consumes the action, so the
        // editor does not handle it further.
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                viewModel.search();
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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
    public MapSearchViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        MapSearchViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(MapSearchViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        // search() flips the Boolean on every call, so each search emits a changed value. Any
        // emission hides the loading dialog, whatever the value is.
        viewModel.searchTrigger.searchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                LoadingDialogUtil.hide(MapSearchActivity.this);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same as the view model's backCommand, so the hardware back key and the
        // on-screen back button act alike. While results are showing, back clears the keyword and
        // shows records instead of closing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!this.viewModel.showRecords.get()) {
                viewModel.keyword.set("");
                viewModel.showRecords.set(true);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
