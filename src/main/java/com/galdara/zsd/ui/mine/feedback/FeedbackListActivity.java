package com.galdara.zsd.ui.mine.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.FeedbackListBinding;
import unnamed.ViewModelFactory;

/**
 * Description: <意见反馈列表><br>
 * Opened by native://gm/mine/feedback. Reloads page 1 on every resume, so a feedback just sent
 * from FeedbackActivity shows at once.
 */
public class FeedbackListActivity extends BaseActivity<FeedbackListBinding, FeedbackListViewModel> {

    private boolean isLoaded = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedbackListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FeedbackListViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefreshEvent.observe(this, o -> binding.refreshLayout.finishRefresh());
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, o -> binding.refreshLayout.finishLoadMore());
        viewModel.uiEvents.enableLoadMoreEvent.observe(this, o -> binding.refreshLayout.setEnableLoadMore(viewModel.hasMore));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            showDialog();
        }
        viewModel.refreshCommand.execute();
    }

    @Override
    public void onBackPressed() {
        // An open image preview closes first.
        if (viewModel.selectImg.get() != null) {
            viewModel.selectImg.set(null);
            return;
        }
        super.onBackPressed();
    }
}
