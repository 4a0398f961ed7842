/*
 * Drives the merchant search screen. The keyboard search action or a hardware Enter press hides
 * the soft keyboard and asks the view model to search. Saved history is loaded in initData and
 * shown in a tag layout whose adapter wraps the view model's own history list. View model events
 * end load-more, switch load-more on or off, redraw the history tags and hide the loading dialog.
 * Back first returns from results to history before it leaves the screen.
 */
package com.galdara.zsd.ui.search.mercsearch;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import unnamed.LoadingDialogUtil;
import unnamed.MercSearchBinding;
import unnamed.MercSearchHistoryAdapter;
import unnamed.ViewModelFactory;

public class MercSearchActivity extends BaseActivity<MercSearchBinding, MercSearchViewModel> {
    /**
     * Wraps the same list the view model edits, so after a change notifyDataChanged is enough to
     * redraw the tags.
     */
    private MercSearchHistoryAdapter historyAdapter;

    private void initHistory() {
        // History is read from storage before the adapter is built, so the first draw already
        // shows the saved tags.
        viewModel.getHistory();
        historyAdapter = new MercSearchHistoryAdapter(viewModel.history, viewModel);
        binding.tagLayout.setAdapter(historyAdapter);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

        // Only load-more is used, so pull-to-refresh is turned off for the result list.
        binding.refreshLayout.setEnableRefresh(false);
        initHistory();
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action and a hardware Enter key-down both do the same work.
                // Returning true consumes the event, and any other action returns false so the
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void initParam() {
        super.initParam();
    }
    @Override
    public MercSearchViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MercSearchViewModel.class);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merc_search;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.events.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.events.loadMoreEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                // The event value only signals that something changed. The actual on/off state
                // comes from viewModel.hasMore.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });

        viewModel.events.historyChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean refresh) {
                historyAdapter.notifyDataChanged();
            }
        });
        viewModel.events.hideKeyboard.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                // This event hides the loading dialog through LoadingDialogUtil. The keyboard
                // itself is hidden in the editor action listener.
                LoadingDialogUtil.hide(MercSearchActivity.this);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While results are showing, back clears the keyword and returns to the history view
        // instead of closing. When history is already showing, it falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && !viewModel.showHistory.get() ) {
            viewModel.keyword.set("");
            viewModel.showHistory.set(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
