/*
 * Hosts the elder institution search screen: a keyword box that opens ElderSearchActivity and one
 * tab per area loaded by ElderOrgViewModel. initData styles the bars and title, asks the view
 * model for the time and the area list, and wires the search triggers. When the areaLoaded event
 * fires, the pager adapter is built from viewModel.areas, the tab selection listener is added, and
 * the TabLayoutMediator attaches to create tabs labelled by each area's dictValue. On each tab
 * selection every tab gets a fresh custom view, larger and bold for the selected one.
 */
package com.galdara.zsd.ui.elder.elderorg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.elder.eldersearch.ElderSearchActivity;
import com.tencent.qcloud.tuicore.R;

import unnamed.ElderOrgBinding;
import unnamed.ElderOrgTabAdapter;
import unnamed.ViewModelFactory;

public class ElderOrgActivity extends BaseActivity<ElderOrgBinding, ElderOrgViewModel> {
    private TabLayoutMediator tabLayoutMediator;
    private TabLayout.OnTabSelectedListener tabLayoutListener;

    @Override
    public void initParam() {
        super.initParam();


    }


    @Override
    public void initViewObservable() {
        // Runs each time areas load; the Boolean is ignored and viewModel.areas is read directly.
        // initViewPager goes first because the mediator needs the pager's adapter set when it
        // attaches.
        viewModel.uiEvents.areaLoaded.observe(this, new Observer<Boolean>() {
            @Override


            public void onChanged(Boolean areaLoaded) {
                initViewPager();
                initTabLayoutMediator();
            }
        });
    }

    /**
     * Starts the search screen only for a non-empty keyword, passing it under the key keyword; an
     * empty or null keyword does nothing.
     */
    private void enterSearch() {
        if (!TextUtils.isEmpty(viewModel.keyword.get())) {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", viewModel.keyword.get());
            startActivity(ElderSearchActivity.class, bundle);
        }
    }

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // With COMPLEX_UNIT_PX, applyDimension returns 24 unchanged, and setTextSize reads it as
        // 24sp.
        binding.toolbar.titleView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24, getResources().getDisplayMetrics()));
        // Both requests run independently; the tabs appear only when the area request succeeds
        // with data.
        viewModel.getElderOrgTime();
        viewModel.getElderOrgArea();
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterSearch();
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Hides the keyboard from the focused window before leaving for the search
                    // screen.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    enterSearch();
                    return true;
                }

                // soft keyboard actions other than search come without a key event
                if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    enterSearch();
                    return true;
                }

                // Returning false lets other editor actions fall through to default handling.
                return false;

            }
        });


    }

    private void initViewPager() {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; turning its overscroll
        // off removes the edge glow.
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        ElderOrgTabAdapter pagerAdapter = new ElderOrgTabAdapter(getSupportFragmentManager(), getLifecycle());
        pagerAdapter.setTabUrl(viewModel.areas);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every area page alive; with 3 server areas plus the added all entry, the limit is
        // 4.
        binding.viewPager.setOffscreenPageLimit(viewModel.areas.size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        // On the first load the mediator has not attached yet, so getTabAt returns null for each
        // index and this call styles nothing.
        setTabContent(0);
    }


    /**
     * Rebuilds every tab's custom view rather than only the changed ones. The selected tab gets
     * size 23, the dark app color and bold, and the rest get 21, grey and normal, each showing the
     * tab's own text.
     */
    private void setTabContent(int selectPosition) {

        for (int i = 0; i < viewModel.areas.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {

                View tabContentView = LayoutInflater.from(this).inflate(com.galdara.zsd.R.layout.elder_org_tab, null);
                TextView textView = tabContentView.findViewById(com.galdara.zsd.R.id.tab_view_text);
                if (i == selectPosition) {
                    textView.setTextSize(getSpSize(23));
                    textView.setTextColor(getResources().getColor(com.galdara.zsd.R.color.app_color_dark));
                    textView.setTypeface(null, Typeface.BOLD);
                } else {
                    textView.setTextSize(getSpSize(21));
                    textView.setTextColor(getResources().getColor(com.galdara.zsd.R.color.app_color_grey));
                    textView.setTypeface(null, Typeface.NORMAL);
                }
                textView.setText(tab.getText());
                tab.setCustomView(null);
                tab.setCustomView(tabContentView);
            }

        }

    }

    /**
     * COMPLEX_UNIT_PX returns the value as given, so getSpSize(23) is 23, which setTextSize then
     * reads as sp.
     */
    private float getSpSize(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, value, getResources().getDisplayMetrics());
    }

    /**
     * Built once and cached so repeated area loads hand the tab layout the same listener; only
     * selection restyles the tabs.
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

    private void initTabLayoutMediator() {
        // Labels tab n with areas.get(n).getDictValue(), so tab 0 shows the all entry that the
        // view model adds.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(viewModel.areas.get(position).getDictValue());
        });
        tabLayoutMediator.attach();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.galdara.zsd.R.layout.activity_elderorg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElderOrgViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ElderOrgViewModel.class);

    }


}
