/*
 * Shows only the notices its caller passes in: initData reads a serialized list of NewsBean from
 * the intent extra "model", wraps each entry in a NoticeItemViewModel and appends it to the view
 * model's observable newsItems, which the bound list renders through itemBinding. Nothing here
 * fetches data.
 */
package com.galdara.zsd.ui.home.noticelist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.HomeIndexModel;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;

import unnamed.ActivityNoticeListBinding;
import unnamed.NoticeItemViewModel;
import unnamed.ViewModelFactory;

public class NoticeListActivity extends BaseActivity<ActivityNoticeListBinding, NoticeListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_noticelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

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

        ArrayList<HomeIndexModel.NewsBean> result = (ArrayList<HomeIndexModel.NewsBean>) getIntent().getSerializableExtra("model");
        // A missing extra yields null, and an empty list adds nothing, so either case leaves the
        // list blank.
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                // Each item gets the list's view model as its owner along with its bean; appending
                // to the observable list is enough for the bound list to show the new row.
                NoticeItemViewModel viewModel2 = new NoticeItemViewModel(viewModel, result.get(i));
                viewModel.newsItems.add(viewModel2);
            }
        }
    }

    @Override
    public NoticeListViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(NoticeListViewModel.class);
    }
}
