/*
 * Fragment that shows a rotating notice bar and a tabbed pager of dynamic topics, with a pop-up
 * category picker for jumping between topics. On the first onResume it asks the view model for the
 * top background, notices and topics; the noticeLoaded and topicLoaded observers then build the
 * notice pages and the pager with its tabs. Tab selection restyles every tab's custom view and
 * records currentTabIndex, which the category popup opens on and which it updates by selecting a
 * tab when dismissed. The notice bar's timer runs between onResume and onPause.
 */
package com.galdara.zsd.ui.lifemain.lifedynamic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.DynamicTopicModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccategory.LifeDynamicCategoryPopup;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;

import com.lxj.xpopup.XPopup;
import unnamed.LifeDynamicBindingBase;
import unnamed.LifeDynamicPagerAdapter;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.UserManager;
import unnamed.ViewModelFactory;

public class LifeDynamicFragment extends BaseFragment<LifeDynamicBindingBase, LifeDynamicViewModel> {
    /**
     * Reused across calls; initNotice clears it before filling it again.
     */
    private ArrayList<View> vmViews = new ArrayList<>();

    private TabLayoutMediator tabLayoutMediator;
    /**
     * Position of the last selected tab, handed to the category popup so it opens on the current
     * topic.
     */
    private int currentTabIndex;
    private TabLayout.OnTabSelectedListener tabLayoutListener;

    /**
     * Keeps the background, notice and topic requests to the first onResume; the user's own
     * dynamics reload on every resume.
     */
    private boolean isLoaded = false;

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the number unchanged as a float (16 gives 16f);
     * TextView.setTextSize(float) then reads it as sp.
     */
    private float getSpSize(int spSize) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                spSize,
                getResources().getDisplayMetrics());
    }

    /**
     * Built once and cached, so every call to initViewPager registers the same listener instance.
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // Restyles all tabs first, then records the new position for showCategory.
                    setTabContent(tab.getPosition());

                    currentTabIndex = tab.getPosition();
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

    /**
     * Builds one ticker page per notice; with a single notice it uses a one-title layout,
     * otherwise each page shows two titles.
     */
    private void initNotice() {

        vmViews.clear();

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        if (viewModel.notices.size() == 1) {
            final View vmView = inflater.inflate(R.layout.item_lifedynamic_notice,
                    binding.noticeView,
                    false);
            TextView vmTitle = vmView.findViewById(R.id.tv_notice_title);

            vmTitle.setText(viewModel.notices.get(0).getTitle());

            vmTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.startH5(viewModel.notices.get(0).getAuthenticationLevel(), viewModel.notices.get(0).getAccessLink(), "", null);
                }
            });

            vmViews.add(vmView);

        } else {
            // Page i shows notices (2i mod n) and (2i+1 mod n); with n = 3 this gives pages (0,1),
            // (2,0) and (1,2), and with n = 0 no pages are built.
            for (int i = 0; i < viewModel.notices.size(); i++) {

                final int index = i * 2;

                final int left = index % viewModel.notices.size();
                final int right = (index + 1) % viewModel.notices.size();

                final View vmView = inflater.inflate(R.layout.item_lifedynamic_notice2,
                        binding.noticeView,
                        false);

                TextView vmTitleLeft = vmView.findViewById(R.id.tv_notice_left);
                TextView vmTitleRight = vmView.findViewById(R.id.tv_notice_right);
                vmTitleLeft.setText(viewModel.notices.get(left).getTitle());

                vmTitleLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.startH5(viewModel.notices.get(left).getAuthenticationLevel(), viewModel.notices.get(left).getAccessLink(), "", null);
                    }
                });

                vmTitleRight.setText(viewModel.notices.get(right).getTitle());
                vmTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.startH5(viewModel.notices.get(right).getAuthenticationLevel(), viewModel.notices.get(right).getAccessLink(), "", null);
                    }
                });

                vmViews.add(vmView);
            }
        }

        // Hands the pages to the notice bar, whose timer onResume starts and onPause stops.
        binding.noticeView.setViewList(vmViews, 3000);
    }

    /**
     * Labels each tab with its topic's name by position, so tabs and pager pages follow the order
     * of viewModel.topics.
     */
    private void initTabLayoutMediator() {
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(viewModel.topics.get(position).getName());
        });
        tabLayoutMediator.attach();
    }

    private void initViewPager() {
        //禁用滑动边缘效果
        View child = binding.viewPager.getChildAt(0);
        // Turns off the edge glow on the pager's inner RecyclerView; the instanceof check skips
        // this if the first child is anything else.
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        LifeDynamicPagerAdapter adapter = new LifeDynamicPagerAdapter(getActivity().getSupportFragmentManager(),
                getLifecycle());
        adapter.setTabUrl(viewModel.topics);
        binding.viewPager.setAdapter(adapter);
        // Keeps every topic page alive; topics must not be empty here, since ViewPager2 rejects an
        // offscreen limit of 0.
        binding.viewPager.setOffscreenPageLimit(viewModel.topics.size());//缓存
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());

        // The null check in setTabContent lets this run before the mediator has created any tabs.
        setTabContent(0);
    }

    /**
     * Inflates a new custom view for every tab on each selection: the selected tab gets a visible
     * icon, size 16 and bold black text, while the others hide their icon but keep its space, with
     * size 14 normal text.
     */
    private void setTabContent(int selectPos) {
        for (int i = 0; i < viewModel.topics.size(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_life_dynamic, null);
                TextView tabName = (TextView) view.findViewById(R.id.tab_text);
                ImageView tabIcon = (ImageView) view.findViewById(R.id.tab_icon);
                if (i == selectPos) {
                    //选中
                    tabIcon.setVisibility(View.VISIBLE);
                    tabName.setTextSize(getSpSize(16));
                    tabName.setTextColor(getResources().getColor(R.color.black));
                    tabName.setTypeface(null, Typeface.BOLD);
                } else {
                    //未选中
                    tabIcon.setVisibility(View.INVISIBLE);
                    tabName.setTextSize(getSpSize(14));
                    tabName.setTextColor(getResources().getColor(R.color.account_tab_selected));
                    tabName.setTypeface(null, Typeface.NORMAL);
                }
                tabName.setText(tabAt.getText());
                tabAt.setCustomView(null);
                tabAt.setCustomView(view);
            }
        }
    }

    /**
     * Shows the category popup anchored at popupAnchor; when it is dismissed, the tab for the
     * topic chosen in it (found with indexOf in topics) is selected, which in turn runs the tab
     * listener.
     */
    private void showCategory() {
        LifeDynamicCategoryPopup popup = new LifeDynamicCategoryPopup(getActivity(), viewModel.topics);
        new XPopup.Builder(getContext())
                .atView(binding.popupAnchor)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        DynamicTopicModel model = popup.getSelectModel();
                        int index = viewModel.topics.indexOf(model);
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index));
                    }
                })
                .asCustom(popup);
        // Set before show, so the popup opens with the current tab's topic marked.
        popup.setCurrentIndex(currentTabIndex);
        popup.show();
    }

    @Override
    public void initData() {
        // 使用ImmersionBar
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The category button is the only entry point to showCategory.
        binding.categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategory();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_life_dynamic;
    }

    @Override
    public LifeDynamicViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through the shared factory, so the view model survives
        // configuration changes with it.
        return ViewModelProviders.of(this, factory).get(LifeDynamicViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {

        // Each notice load rebuilds every ticker page from viewModel.notices.
        viewModel.loadState.noticeLoaded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                initNotice();
            }
        });

        viewModel.loadState.topicLoaded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The adapter and tab listener are set first, then the mediator attaches and
                // creates the tabs.
                initViewPager();
                initTabLayoutMediator();

                // Signed-out users, or those with no user info, start on the first topic page;
                // signed-in users start on the second.
                if (TextUtils.isEmpty(UserManager.getInstance().getToken()) || UserManager.getInstance().getInfo() == null) {
                    binding.viewPager.setCurrentItem(0, false);
                } else {
                    binding.viewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the notice rotation while the fragment is not visible.
        binding.noticeView.stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.noticeView.startTimer();
        // Runs on every resume so the user's own dynamics stay current; the other loads below run
        // only once.
        viewModel.getUserDynamicByUserId();

        if (!isLoaded) {
            isLoaded = true;

            viewModel.getLifeTopBg();
            viewModel.getDynamicNoticeList();
            viewModel.getDynamicTopicList();
        }
    }
}
