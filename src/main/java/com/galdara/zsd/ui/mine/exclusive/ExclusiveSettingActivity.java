/*
 * Builds a screen for picking a personal service list: items passed in the "exclusiveList" extra
 * are shown in edit mode, followed by the items held in ServiceSettingStore.settingList. Tapping
 * the type label opens an attached list of tab titles that switches the view model's type, and the
 * search key filters the shown items. Once the view model fires callEvent, the title becomes a
 * save button that stores the settings through ServiceSettingStore, returns RESULT_OK and closes;
 * paramsEvent opens a WeChat mini program when the event carries an app id.
 */
package com.galdara.zsd.ui.mine.exclusive;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityExclusiveSettingBinding;
import com.lxj.xpopup.XPopup;
import unnamed.LoadingDialogUtil;
import unnamed.ServiceSettingStore;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class ExclusiveSettingActivity extends BaseActivity<ActivityExclusiveSettingBinding, ExclusiveSettingViewModel>{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exclusive_setting;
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
        // Pan mode keeps the focused search field above the keyboard without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        // When the extra is missing, recentItems is null and the loop below is skipped.
        viewModel.recentItems = (List<ServiceItemModel>) getIntent().getSerializableExtra("exclusiveList");
        if (viewModel.recentItems != null && viewModel.recentItems.size() > 0) {
            for (ServiceItemModel model : viewModel.recentItems) {
                // Passed-in items are flagged and put in edit mode, unlike the stored items
                // appended below.
                model.setLiveType(true);
                SelectedItemViewModel selectedItemViewModel;
                selectedItemViewModel = new SelectedItemViewModel(viewModel, model);
                selectedItemViewModel.inEditMode.set(true);
                viewModel.selectedItemList.add(selectedItemViewModel);
            }
        }

        // Stored items are added after the passed-in ones without de-duplication, so an item
        // present in both sources appears twice.
        if (ServiceSettingStore.settingList != null && ServiceSettingStore.settingList.size() > 0) {
            for (ServiceItemModel model:ServiceSettingStore.settingList) {
                SelectedItemViewModel selectedItemViewModel;
                selectedItemViewModel = new SelectedItemViewModel(viewModel, model);
                viewModel.selectedItemList.add(selectedItemViewModel);
            }
        }

        binding.typeText.setOnClickListener(v -> {
            XPopup.Builder popupBuilder = new XPopup.Builder(ExclusiveSettingActivity.this)
                    .hasShadowBg(false)
                    .isClickThrough(true)
                    .animationDuration(0).atView(v);
            // Positions in the attached list follow tabTitles order, so the position is handed
            // straight to switchType.
            popupBuilder.asAttachList(viewModel.tabTitles.toArray(new String[viewModel.tabTitles.size()]), null,
                    (position, text) -> {
                        binding.typeText.setText(text);
                        viewModel.switchType(position);
                    }).show();
        });

        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Filtering works on the list already displayed, so each search narrows the
                // previous result; an item stays when its name is non-null and contains the
                // current tabTitle value.
                List<ServiceItemViewModel> displayItems = new ArrayList<>();
                for (ServiceItemViewModel model:viewModel.displayItems) {
                    if (!StringUtils.isNull(model.item.get().getName()) && model.item.get().getName().contains(viewModel.tabTitle.get())) {
                        displayItems.add(model);
                    }
                }
                viewModel.displayItems.clear();
                viewModel.displayItems.addAll(displayItems);
                LoadingDialogUtil.hide(this);
                // Returning true consumes the search action; any other IME action is left to
                // default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.callEvent.observe(this, object -> {
            binding.titleBar.titleView.setText("保存");
            binding.titleBar.titleView.setTextColor(getResources().getColor(R.color.account_save_text));
            // The save click is attached only when callEvent fires, so saving becomes available
            // from that point.
            binding.titleBar.titleView.setOnClickListener(v -> {
                ServiceSettingStore.saveSetting();
                setResult(Activity.RESULT_OK);
                finish();
            });
        });

        viewModel.uiEvents.paramsEvent.observe(this, object -> {
            if (!TextUtils.isEmpty(object.getAppid())) {
                WeChatShareHelper.openWxProgram(ExclusiveSettingActivity.this, object.getAppid(), object.getAccessUrl());
            }
        });
    }

    @Override
    public ExclusiveSettingViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ExclusiveSettingViewModel.class);
    }

}
