/*
 * Hosts the location picker page. It passes the caller's current choice to the view model, seeds
 * the list, and starts the location lookup. It then waits for a row to be chosen and returns that
 * choice to the caller. A chosen row ends the page at once through the select event observed here.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.entity.DynamicAddressSelectEntity;
import com.tencent.qcloud.tuicore.R;

import unnamed.LifeDynamicAddressBinding;
import unnamed.ViewModelFactory;

public class LifeDynamicAddressActivity extends BaseActivity<LifeDynamicAddressBinding, LifeDynamicAddressViewModel> {
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();

        // The caller's current pick, or null when none was passed; the view model uses it to
        // pre-mark matching rows.
        viewModel.selectedEntity = (DynamicAddressSelectEntity) getIntent().getSerializableExtra("model");

        // The placeholder row is added before location starts, so POI rows from later callbacks
        // are appended after it.
        viewModel.initEmpty();
        viewModel.startPOICheckPermission(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_dynamic_address;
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
    public LifeDynamicAddressViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LifeDynamicAddressViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.selectEvent.selectResult.observe(this, new Observer<DynamicAddressSelectEntity>() {
            @Override
            public void onChanged(DynamicAddressSelectEntity model) {
                Intent intent = new Intent();
                // Choosing the placeholder row, or receiving a null value, still returns
                // RESULT_OK, but the caller gets an intent with no "model" extra.
                if (model != null && !model.getEmpty()) {
                    intent.putExtra("model", model);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
