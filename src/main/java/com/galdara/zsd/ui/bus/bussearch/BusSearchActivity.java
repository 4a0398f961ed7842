/*
 * Hosts the bus search screen and forwards user input to BusSearchViewModel. The search box's
 * editor action, either the keyboard's search key or a hardware Enter press, hides the soft
 * keyboard and calls viewModel.search(). The back key matches the view model's backCommand: with
 * history showing it leaves the screen, otherwise it clears the keyword and returns to the history
 * view. A loading-state observer hides the loading dialog whenever search emits.
 */
package com.galdara.zsd.ui.bus.bussearch;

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

import unnamed.ActivityBusSearchBinding;
import unnamed.LoadingDialogUtil;
import androidx.lifecycle.Observer;
import unnamed.ViewModelFactory;

public class BusSearchActivity extends BaseActivity<ActivityBusSearchBinding, BusSearchViewModel> {


    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action so the editor does no default handling; every
                // other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager systemService = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);// 隐藏键盘;
                    viewModel.search();
                    return true;
                }else if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_DOWN ){
                    InputMethodManager systemService = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);// 隐藏键盘;
                    viewModel.search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bussearch;
    }

    @Override
    public BusSearchViewModel initViewModel() {
        BusSearchViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication()))
                .get(BusSearchViewModel.class);
        return viewModel;
    }


    @Override
    public void initViewObservable() {
        // search() flips the loading value on every call, so each search emits a change. The
        // observer ignores the value and always hides the dialog.
        viewModel.loadingState.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LoadingDialogUtil.hide(BusSearchActivity.this);
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while results are shown clears the keyword, shows history again and consumes the
        // event. The default back handling runs only when history is already showing.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN){
            //未搜索的状态
            if(viewModel.historyVisible.get()){//直接返回
                //直接返回
                return super.onKeyDown(keyCode, event);
            }else{
                viewModel.keyword.set("");
                viewModel.historyVisible.set(true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
