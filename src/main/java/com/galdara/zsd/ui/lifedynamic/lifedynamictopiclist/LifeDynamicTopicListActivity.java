/*
 * Screen where the user picks topics, with loading and selection handled by the view model; this
 * activity only returns the result. When the toolbar's confirm text changes toggleEvent, the
 * observer collects every selected topic in list order. It returns them with RESULT_OK under the
 * "model" extra and finishes.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamictopiclist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.DynamicTopicModel;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;

import unnamed.LifeDynamicTopicListBinding;
import unnamed.ViewModelFactory;

/**
 * 动态主题列表
 */
public class LifeDynamicTopicListActivity extends BaseActivity<LifeDynamicTopicListBinding, LifeDynamicTopicListViewModel> {
    @Override
    public void initData() {
        // Sets dark status-bar text and a white navigation bar with dark icons, and turns on
        // keyboardEnable for the soft keyboard.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).
                navigationBarColor(R.color.white).navigationBarDarkIcon(true).keyboardEnable(true).init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.toggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean selected) {
                ArrayList<DynamicTopicModel> list = new ArrayList<>();
                for (int i = 0; i < viewModel.topicItems.size(); i++) {
                    if (viewModel.topicItems.get(i).selected.get()) {
                        list.add(viewModel.topicItems.get(i).topic.get());
                    }
                }
                Intent intent = new Intent();
                // The list goes in as a Serializable ArrayList extra, so the caller reads it back
                // under the key model.
                intent.putExtra("model", list);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public LifeDynamicTopicListViewModel initViewModel() {
        // Built through the shared factory, which supplies the application and API service
        // arguments the constructor needs.
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, viewModelFactory).get(LifeDynamicTopicListViewModel.class);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_dynamic_topiclist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
