/*
 * Builds the tabbed pager of the convenience v2 screen. The fixed tabs from
 * FinalData.publicServiceTags come first, then the services saved under "SP_CONVENIENCE_SELECT",
 * matched by code against the view model's moduleList. Each onResume marks whether this is the
 * first load and asks the view model for modules. The moduleState.visible observer then either
 * builds the pager from scratch or rebuilds the tab lists only when the set of names changed.
 * tabTitle and selectedChannelList stay in step, one bean per title in the same order.
 */
package com.galdara.zsd.ui.main.conveniencev2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.ServiceTabBean;
import com.galdara.zsd.constant.FinalData;
import com.galdara.zsd.model.ServiceModuleModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ConvenienceV2Binding;
import unnamed.SpUtils;
import unnamed.ConvenienceTabPagerAdapter;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewModelFactory;

public class ConvenienceV2Fragment extends BaseFragment<ConvenienceV2Binding, ConvenienceV2ViewModel> {
    /**
     * One bean per page in tab order. initViewPager hands this list object to the adapter, and
     * updateViewPager refills it in place.
     */
    private List<ServiceTabBean> selectedChannelList = new ArrayList<>();
    /**
     * Titles in the same order as selectedChannelList; updateViewPager compares its fresh titles
     * against this list to decide whether to reload.
     */
    private List<String> tabTitle = new ArrayList<>();
    private Gson gson;
    private boolean isLoaded = false; //是否是第一次加载

    /**
     * Read by the moduleState.visible observer: 1 builds the pager, 2 only updates the tabs.
     * onResume sets it from isLoaded.
     */
    private int loadType = 1;   //2是刷新
    private ConvenienceTabPagerAdapter convenienceAdapter;
    private int initTabIndex = -1;

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
    @Override
    public void initParam() {
        super.initParam();

    }
    @Override
    public void initViewObservable() {
        viewModel.moduleState.visible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                // On later resumes the tabs are updated in place. When AppConstants.lastCount
                // holds an index of 0 or more, the pager jumps there once and the value is reset
                // to -1 so the jump is not repeated.
                if (loadType == 2) {
                    updateViewPager();
                    if (AppConstants.lastCount>=0){
                        binding.viewPager.setCurrentItem(AppConstants.lastCount);
                        AppConstants .lastCount = -1;
                    }
                } else {
                    // The first resume builds the adapter, the tabs and their listener.
                    initViewPager();
                }
            }
        });
    }

    @Override
    public ConvenienceV2ViewModel initViewModel() {
//使用自定义的ViewModelFactory来创建ViewModel
        ConvenienceV2ViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(ConvenienceV2ViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_convenience_v2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    private TabLayout.OnTabSelectedListener tabLayoutListener;

    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            // Built once and cached, so every call returns the same listener instance.
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Restyles all tabs whenever the selection changes, whether by tapping a tab
                    // or by paging.
                    setTabContent(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
        }
        return tabLayoutListener;
    }

    private float getSpSize(int size) {
        // With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so 16 stays 16.0f,
        // which setTextSize(float) then takes as scaled pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, getResources().getDisplayMetrics());
    }

    //设置选中状态显示
    private void setTabContent(int position) {
        // Walks the tabTitle indexes and skips any index the TabLayout has no tab for. Each tab
        // gets a freshly inflated view whose text is copied from the tab: 16 black bold at the
        // selected position, 15 normal elsewhere. Example: position 2 of 4 makes tab 2 bold and
        // tabs 0, 1 and 3 normal.
        for (int i = 0; i < tabTitle.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.home_foot_tab_item_layout,null);
                TextView textview = tabView.findViewById(R.id.text_title);
                if (i == position) {
                    //选中
                    textview.setTextSize(getSpSize(16));
                    textview.setTextColor(getResources().getColor(R.color.black));
                    textview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                } else {
                    textview.setTextSize(getSpSize(15));
                    textview.setTextColor(getResources().getColor(R.color.color_33241));
                    textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//不加粗
                }
                textview.setText(tab.getText());
                tab.setCustomView(null);
                tab.setCustomView(tabView);
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        tabTitle.clear();
        tabTitle.addAll(FinalData.publicServiceTags);
        selectedChannelList.clear();
        for (int i = 0; i < FinalData.publicServiceTags.size(); i++) {
            ServiceTabBean bean = new ServiceTabBean();
            bean.setName(FinalData.publicServiceTags.get(i));
            bean.setUrl("");
            selectedChannelList.add(bean);
        }
        // Saved services are appended after the public tags in saved order, each with its address,
        // code and H5 flag. A name already in tabTitle is skipped, so titles stay unique and
        // aligned with selectedChannelList.
        List<ServiceModuleModel> tempList = getSelectService();
        if (tempList!=null&&tempList.size()>0){
            for (int i = 0; i < tempList.size(); i++) {
                if (!tabTitle.contains(tempList.get(i).getName())) {
                    tabTitle.add(tempList.get(i).getName());
                    ServiceTabBean bean = new ServiceTabBean();
                    bean.setName(tempList.get(i).getName());
                    bean.setUrl(tempList.get(i).getIntegratedAddress());
                    bean.setCode(tempList.get(i).getCode());
                    bean.setH5(tempList.get(i).isH5Page());
                    selectedChannelList.add(bean);
                }
            }
        }

        // Over-scroll glow is turned off only when the pager's first child is a RecyclerView.
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // The offscreen limit equals the page count, so every page stays alive once created.
        binding.viewPager.setOffscreenPageLimit(selectedChannelList.size());
        convenienceAdapter = new ConvenienceTabPagerAdapter(getChildFragmentManager(), selectedChannelList);
        binding.viewPager.setAdapter(convenienceAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the listener and
        // setTabContent(0) must come after it; styling starts on the first tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        setTabContent(0);
        switchTab(initTabIndex);
    }
    private void switchTab(int position) {
        binding.viewPager.setCurrentItem(position);
    }


    /**
     * 更新顶部标签
     */
    private void updateViewPager() {
        // tabTitle is filled only by initViewPager or by an earlier reload here, so a non-empty
        // list means convenienceAdapter already exists.
        if (tabTitle==null||tabTitle.size()==0){
            return;
        }
        List<String> newTab = new ArrayList<>();
        List<ServiceTabBean> newSelectedChannelList = new ArrayList<>();
        boolean reload = false;
        // Builds candidate lists the same way initViewPager does, public tags and then saved
        // services with new names, without touching the current lists.
        newTab.addAll(FinalData.publicServiceTags);
        for (int i = 0; i < FinalData.publicServiceTags.size(); i++) {
            ServiceTabBean bean = new ServiceTabBean();
            bean.setName(FinalData.publicServiceTags.get(i));
            newSelectedChannelList.add(bean);
        }
        List<ServiceModuleModel> tempList = getSelectService();
        if (tempList!=null&&tempList.size()>0){
            for (int i = 0; i < tempList.size(); i++) {
                if (!newTab.contains(tempList.get(i).getName())) {
                    newTab.add(tempList.get(i).getName());
                    ServiceTabBean bean = new ServiceTabBean();
                    bean.setName(tempList.get(i).getName());
                    bean.setUrl(tempList.get(i).getIntegratedAddress());
                    bean.setCode(tempList.get(i).getCode());
                    bean.setH5(tempList.get(i).isH5Page());
                    newSelectedChannelList.add(bean);
                }
            }
        }
        // Reloads only when the title count differs or a new title is missing from the current
        // ones, so the same names in another order cause no reload. Example: current [A, B, C]
        // with new [A, C, B] keeps the tabs, while new [A, B, D] reloads them.
        if (newTab.size()!=tabTitle.size()){
            reload = true;
        }else{
            for (int i = 0; i < newTab.size(); i++) {
                if (!tabTitle.contains(newTab.get(i))){
                    reload = true;
                }
            }
        }
        // The current lists are cleared and refilled rather than replaced, so the list object
        // handed to the adapter is the one updated before notifyDataSetChanged.
        if (reload){
            tabTitle.clear();
            tabTitle.addAll(newTab);
            selectedChannelList.clear();
            selectedChannelList.addAll(newSelectedChannelList);
            convenienceAdapter.notifyDataSetChanged();
            // The limit follows the new page count, keeping every page alive after the change.
            binding.viewPager.setOffscreenPageLimit(selectedChannelList.size());
        }

    }

    /**
     * Parses the saved selection JSON and returns, in saved order, each moduleList entry whose
     * code equals a saved code, so the result carries current module data. Saved entries with
     * empty codes or codes absent from moduleList are dropped, and an empty preference or an empty
     * moduleList gives an empty list. Example: saved codes [A, B] against moduleList codes [B, C,
     * A] return the A and B models in that order.
     */
    public List<ServiceModuleModel> getSelectService() {
        List<ServiceModuleModel> list = new ArrayList<>();
        String type = SpUtils.getInstance().getString("SP_CONVENIENCE_SELECT");
        if (!TextUtils.isEmpty(type)) {
            Type locationListType = new TypeToken<List<ServiceModuleModel>>() {
            }.getType();
            List<ServiceModuleModel> bean = getGson().fromJson(type, locationListType);
            if (bean != null && bean.size() > 0) {
                for (int i = 0; i < bean.size(); i++) {
                    if(!TextUtils.isEmpty(bean.get(i).getCode())){
                        for (int j = 0; j < viewModel.moduleList.size(); j++) {
                            if (!TextUtils.isEmpty(viewModel.moduleList.get(j).getCode())&&viewModel.moduleList.get(j).getCode().equals(bean.get(i).getCode())){
                                list.add(viewModel.moduleList.get(j));
                            }
                        }
                    }
                }
            }
        }
        return list;
    }
    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // The first resume leaves loadType at 1 so the observer builds the pager; every later
        // resume sets 2 so it only updates the tabs.
        if (!isLoaded) {
            isLoaded = true;
            loadType = 1;
        } else {
            loadType = 2;
        }
        // Runs on every resume, and loadType must already be set here because the
        // moduleState.visible observer reads it.
        viewModel.getModuleList();
    }

}
