/*
 * Shows service pages under a tab bar: a fixed set of service types comes first, followed by the
 * modules the user has picked, which are restored from saved preferences and matched by code
 * against the module list the view model fetches. Each onResume asks the view model for modules.
 * When the fetch finishes, the loading event fires and the observer either builds the pager and
 * adapter (first load) or rebuilds the tab data only if the set of titles changed (later resumes).
 * tabTitle and selectedChannelList are kept index-aligned and are shared by the build, refresh and
 * tab-styling steps.
 */
package com.galdara.zsd.ui.main.service;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.bean.ServiceTabBean;
import com.galdara.zsd.constant.FinalData;
import com.galdara.zsd.model.ServiceModuleModel;
import com.tencent.qcloud.tuicore.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.FragmentServiceBinding;
import unnamed.ServiceTabPagerAdapter;
import unnamed.SpUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewModelFactory;

public class ServiceFragment extends BaseFragment<FragmentServiceBinding, ServiceViewModel> {
    /**
     * Page data handed to the adapter; a refresh clears and refills this same list rather than
     * replacing it, then notifies the adapter.
     */
    private List<ServiceTabBean> selectedChannelList = new ArrayList<>();
    /**
     * Titles in the same order as selectedChannelList; used for the duplicate-name checks and as
     * the tab count when styling.
     */
    private List<String> tabTitle = new ArrayList<>();
    /**
     * False until the first onResume, so onResume can pick a full build for the first load and an
     * update afterwards.
     */
    private boolean isLoaded = false;
    private ServiceTabPagerAdapter serviceAdapter;
    private Gson gson;
    private int loadType = 1;//1.请求模块  2.主动刷新导航
    /**
     * Page selected after the first build; nothing in this class changes it from -1.
     */
    private int initTabIndex = -1;
    private Gson getGson(){
        if (gson == null){
            gson = new Gson();
        }
        return gson;
    }
    /**
     * With the pixel unit, applyDimension returns the number itself as a float, so 16 becomes
     * 16.0, which callers pass straight to setTextSize.
     */
    private float getSpSize(int number) {
        int unit = TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(unit, number, getResources().getDisplayMetrics());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service;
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
    public void initViewObservable() {
        // Fires once per finished module request, whether it succeeded, returned an error code or
        // failed, because the view model flips the value in all three paths.
        viewModel.loadState.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Later resumes only refresh the existing adapter. lastIndex selects a page once
                // and is then reset to -1, so the next refresh does not jump again.
                if (loadType == 2) {
                    updateViewPager();
                    if (AppConstants.lastIndex >= 0){
                        binding.viewPager.setCurrentItem(AppConstants.lastIndex);
                        AppConstants.lastIndex = -1;
                    }
                }else {
                    // The first load builds the adapter here; updateViewPager relies on the
                    // serviceAdapter created by this call.
                    initViewPager();
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).init();
        // Set before getModuleList, so the observer, which runs after the response arrives, reads
        // the right mode.
        if (isLoaded) {
            loadType = 2;
        } else {
            isLoaded = true;
            loadType = 1;
        }
        viewModel.getModuleList();
    }

    private TabLayout.OnTabSelectedListener tabLayoutListener;

    /**
     * Built once and reused, so repeated initViewPager calls add the same instance; selecting a
     * tab restyles every tab.
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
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

    private void initViewPager() {
        // Both lists are reset first, so a rebuild starts from only the fixed service types, each
        // with an empty URL.
        tabTitle.clear();
        tabTitle.addAll(FinalData.serviceTypes);
        selectedChannelList.clear();
        for (int i = 0; i < FinalData.serviceTypes.size(); i++) {
            ServiceTabBean tabBean = new ServiceTabBean();
            tabBean.setName(FinalData.serviceTypes.get(i));
            tabBean.setUrl("");
            selectedChannelList.add(tabBean);
        }
        List<ServiceModuleModel> list = getSelectService();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // A module whose name matches a fixed type or an earlier module is skipped. This
                // keeps titles unique and both lists the same length and order; for example, fixed
                // types [A, B] plus selected [B, C] give tabs A, B, C.
                if (!tabTitle.contains(list.get(i).getName())) {
                    tabTitle.add(list.get(i).getName());
                    ServiceTabBean tab = new ServiceTabBean();
                    tab.setName(list.get(i).getName());
                    tab.setUrl(list.get(i).getIntegratedAddress());
                    tab.setCode(list.get(i).getCode());
                    tab.setH5(list.get(i).isH5Page());
                    selectedChannelList.add(tab);
                }
            }
        }
        //去掉滑到尽头闪屏效果
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Keeps every page alive off screen, so swiping back and forth does not recreate pages.
        binding.viewPager.setOffscreenPageLimit(selectedChannelList.size());
        // The adapter is given this fragment's child manager, so pages follow this fragment's lifecycle.
        serviceAdapter = new ServiceTabPagerAdapter(getChildFragmentManager(), selectedChannelList);
        binding.viewPager.setAdapter(serviceAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        setTabContent(0);
        switchTab(initTabIndex);
    }

    /**
     * Replaces each tab's custom view with a freshly inflated title. The tab at selectedIndex gets
     * size 16, blue and bold; the others get size 15, dark grey and normal. The text is taken from
     * the tab itself, and the custom view is cleared to null before the new one is attached.
     */
    private void setTabContent(int selectedIndex) {
        for (int i = 0; i < tabTitle.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabLayout = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_live_title, null);
                TextView textView = (TextView) tabLayout.findViewById(R.id.title_tv);
                if (i == selectedIndex) {
                    textView.setTextSize(getSpSize(16));
                    textView.setTextColor(getResources().getColor(R.color.color_4D88FA));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextSize(getSpSize(15));
                    textView.setTextColor(getResources().getColor(R.color.color_333333));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                textView.setText(tab.getText());
                tab.setCustomView(null);
                tab.setCustomView(tabLayout);
            }
        }
    }

    private void switchTab(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    private void updateViewPager() {
        // Returns until the first build has filled tabTitle, since serviceAdapter only exists
        // after initViewPager.
        if (tabTitle == null || tabTitle.size() == 0) {
            return;
        }
        // Rebuilds the candidate titles and pages with the same fixed-types-then-unique-modules
        // rule as initViewPager, without touching the current lists yet.
        List<String> list = new ArrayList<>();
        List<ServiceTabBean> tabList = new ArrayList<>();
        list.addAll(FinalData.serviceTypes);
        for (int i = 0; i < FinalData.serviceTypes.size(); i++) {
            ServiceTabBean tabBean = new ServiceTabBean();
            tabBean.setName(FinalData.serviceTypes.get(i));
            tabList.add(tabBean);
        }
        List<ServiceModuleModel> serviceList = getSelectService();
        if (serviceList != null && serviceList.size() > 0) {
            for (int i = 0; i < serviceList.size(); i++) {
                if (!list.contains(serviceList.get(i).getName())) {
                    list.add(serviceList.get(i).getName());
                    ServiceTabBean tabBean = new ServiceTabBean();
                    tabBean.setName(serviceList.get(i).getName());
                    tabBean.setUrl(serviceList.get(i).getIntegratedAddress());
                    tabBean.setCode(serviceList.get(i).getCode());
                    tabBean.setH5(serviceList.get(i).isH5Page());
                    tabList.add(tabBean);
                }
            }
        }
        // Counts as changed when the size differs or any new title is missing from the current
        // ones. The same names in another order count as unchanged, so [A, B] against [B, A]
        // returns early.
        boolean isModify = false;
        if (list.size() == tabTitle.size()) {
            for (int i = 0; i < list.size(); i++) {
                if (!tabTitle.contains(list.get(i))) {
                    isModify = true;
                }
            }
        } else {
            isModify = true;
        }
        if (!isModify) {
            return;
        }
        // Refills the existing lists in place, then notifies the adapter and widens the off-screen
        // limit to the new page count.
        tabTitle.clear();
        tabTitle.addAll(list);
        selectedChannelList.clear();
        selectedChannelList.addAll(tabList);
        serviceAdapter.notifyDataSetChanged();
        binding.viewPager.setOffscreenPageLimit(selectedChannelList.size());
    }


    //获取已选择的服务
    public List<ServiceModuleModel> getSelectService() {
        // Parses the saved selection as JSON and returns the fetched modules whose code matches a
        // saved entry, in saved order. It returns an empty list when nothing is saved, and saved
        // entries with an empty code never match. For example, saved [X, Y] against fetched [Y, X,
        // Z] yields [X, Y]. The result depends on viewModel.moduleList, so it only reflects the
        // server data once getModuleList has filled that list.
        List<ServiceModuleModel> list = new ArrayList<>();

        //从sp读取
        String serviceSelect = SpUtils.getInstance().getString("SP_SERVICE_SELECT");
        if (!TextUtils.isEmpty(serviceSelect)) {
            Type type = new TypeToken<List<ServiceModuleModel>>() {
            }.getType();
            List<ServiceModuleModel> selectList = (List) getGson().fromJson(serviceSelect, type);
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    if (!TextUtils.isEmpty(selectList.get(i).getCode())) {
                        for (int j = 0; j < viewModel.moduleList.size(); j++) {
                            if (!TextUtils.isEmpty(viewModel.moduleList.get(j).getCode()) && viewModel.moduleList.get(j).getCode().equals(selectList.get(i).getCode())) {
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
    public ServiceViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same instance and its moduleList persist across resumes.
        return ViewModelProviders.of(this, factory).get(ServiceViewModel.class);
    }
}
