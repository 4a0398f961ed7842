/*
 * Screen for searching life dynamics. A text field starts searches through
 * LifeDynamicSearchViewModel, a tag layout shows the saved search history, and results appear in a
 * RecyclerView inside a refresh layout that only loads further pages. The view model holds all the
 * data and reports back through its uiEvents LiveEvents, which initViewObservable turns into
 * refresh-layout, history-adapter and loading-dialog updates. initData sets up the list and input
 * handling and loads history before attaching the adapter.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamicsearch;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.ViewModelFactory;
import unnamed.DynamicHistoryAdapter;
import unnamed.LifeDynamicSearchBinding;
import unnamed.LoadingDialogUtil;

public class LifeDynamicSearchActivity extends BaseActivity<LifeDynamicSearchBinding, LifeDynamicSearchViewModel> {

    private DynamicHistoryAdapter historyAdapter;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lifedynamic_search;
    }

    @Override
    public int initVariableId() {
        // Variable id under which the view model is bound; it is the same id the ItemBinding uses for
        // the list items.
        return BR.viewModel;
    }

    @Override
    public LifeDynamicSearchViewModel initViewModel() {
        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes; the factory supplies the constructor arguments.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LifeDynamicSearchViewModel.class);
    }

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .navigationBarDarkIcon(true)
                .init();


        // Pull-to-refresh stays off; load-more starts off and is turned on only when the
        // loadMoreEnabledEvent observer finds hasMore true.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        ((DefaultItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, rebinding a changed item replaces
        // it in place instead of cross-fading.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // After scrolling stops, a staggered grid re-assigns spans so gaps left by items
                // of differing heights close, and decorations are redrawn to match; other layout
                // managers are left alone.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止刷新布局
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });
        // Must run before historyChangedEvent fires, because that observer calls historyAdapter,
        // which stays null until this call.
        initHistory();

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action hides the keyboard and runs the search; returning
                // true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(LifeDynamicSearchActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    viewModel.search();
                    return true;
                }

                // An Enter key is handled on key down only, so a single press does not search a
                // second time on ACTION_UP.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(LifeDynamicSearchActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    viewModel.search();
                    return true;
                }
                return false;
            }
        });

        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除ViewTreeObserver，避免多次调用
                binding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // Runs once after the first layout: the measured height is written back as a fixed
                // pixel height, so later content or layout changes no longer resize the list.
                int recyclerViewHeight = binding.recyclerView.getHeight();

                ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
                layoutParams.height = recyclerViewHeight;
                binding.recyclerView.setLayoutParams(layoutParams);
            }
        });

    }



    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // Stops the load-more indicator; the view model fires this on success, on error
                // and on completion.
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.loadMoreEnabledEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // The payload is a toggled Boolean that only forces a change; the enabled state
                // comes from hasMore.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore.get());
            }
        });

        viewModel.uiEvents.historyChangedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // historyList is shared by reference with the adapter, so the adapter only needs
                // redrawing.
                historyAdapter.notifyDataChanged();
            }
        });

        viewModel.uiEvents.hideKeyboardEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // Hides the loading dialog; the payload is ignored.
                LoadingDialogUtil.hide(LifeDynamicSearchActivity.this);
            }
        });
    }

    private void initHistory() {
        // Fills historyList before the adapter is built around that same list instance.
        viewModel.getHistory();
        historyAdapter = new DynamicHistoryAdapter(viewModel.historyList, viewModel);
        binding.tagLayout.setAdapter(historyAdapter);
    }
}
