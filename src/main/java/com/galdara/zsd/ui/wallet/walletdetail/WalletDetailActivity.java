/*
 * Balance change log screen with three tabs over a ViewPager2. initData fills tabList, then
 * initViewPager installs WalletPagerAdapter and the selection listener. initTabLayoutMediator then
 * attaches the TabLayoutMediator, which creates one tab per page and labels it from tabList. On
 * each selection setTabContent replaces every tab's custom view and bolds the selected one.
 * tabList must be filled before both calls, because the offscreen limit and the tab labels are
 * read from it. Layouts and colors here resolve through the imported tuicore R class.
 */
package com.galdara.zsd.ui.wallet.walletdetail;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewModelFactory;
import unnamed.WalletDetailBinding;
import unnamed.WalletPagerAdapter;

public class WalletDetailActivity extends BaseActivity<WalletDetailBinding, WalletDetailViewModel> {

    /**
     * Created once by getTabLayoutListener and reused after that.
     */
    private TabLayout.OnTabSelectedListener tabLayoutListener;
    private TabLayoutMediator tabLayoutMediator;

    public List<String> tabList = new ArrayList<>();

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so 15 becomes 15f, which
     * TextView.setTextSize(float) then reads as sp.
     */
    private float getSpSize(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, value, getResources().getDisplayMetrics());
    }

    /**
     * Builds the listener lazily, so repeated calls return the same instance.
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

    /**
     * 初始化TabLayout
     */
    private void initTabLayoutMediator() {
        // The lambda reads tabList by page position, so tabList needs at least as many entries as
        // the adapter has pages.
        tabLayoutMediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabList.get(position)));
        tabLayoutMediator.attach();
    }

    private void initViewPager() {
        // ViewPager2 keeps its pages in an internal RecyclerView; turning off its overscroll
        // removes the edge glow when swiping past the first or last page.
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        WalletPagerAdapter adapter = new WalletPagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // With three tabs the limit is 3, so all pages can stay created while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(tabList.size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        setTabContent(0);
    }

    /**
     * Rebuilds the custom view of every tab, not only the two that changed, so each tab's style
     * depends only on whether its index equals position. Tabs for which getTabAt returns null are
     * skipped.
     */
    private void setTabContent(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(this).inflate(R.layout.tab_wallet_text, null);
                TextView textView = tabView.findViewById(R.id.tab_text);
                if (i == position) {
                    textView.setTextSize(getSpSize(15));
                    textView.setTextColor(getResources().getColor(R.color.account_tab_selected));
                    textView.setTypeface(null, Typeface.BOLD);
                } else {
                    textView.setTextSize(getSpSize(15));
                    textView.setTextColor(getResources().getColor(R.color.account_tab_normal));
                    textView.setTypeface(null, Typeface.NORMAL);
                }
                // Copies the label the mediator set on the tab, so the custom view shows the same
                // text.
                textView.setText(tab.getText());
                // Clearing first detaches the previous custom view before the freshly inflated one
                // is set.
                tab.setCustomView(null);
                tab.setCustomView(tabView);
                // Disables long press. On API 26 and above, an empty tooltip turns the tab tooltip
                // off, so holding a tab shows no popup.
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText("");
                }
            }
        }
    }


    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        tabList.add("全部");
        tabList.add("提现");
        tabList.add("收入");

        // The adapter and listener are installed before the mediator attaches, and tabList is
        // already filled at this point.
        initViewPager();
        initTabLayoutMediator();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WalletDetailViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WalletDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_walletdetail;
    }
}
