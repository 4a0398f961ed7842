/*
 * Binds the fragment_life_life layout to a LifeLifeViewModel through AndroidX data binding. It
 * exposes the app bar, tab layout, view pager, two shadow layouts, recycler view, refresh layout
 * and banner as public final fields. The non-deprecated bind and inflate overloads add
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.fragment_life_life and cast the result. setViewModel is abstract,
 * so mViewModel, read back by getViewModel, stays null until a concrete subclass assigns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.stx.xhb.androidx.XBanner;

public abstract class LifeLifeFragmentBinding
        extends ViewDataBinding {
    public final XBanner banner;
    public final ShadowLayout bottomLayout;
    public final AppBarLayout appBarLayout;
    public final ShadowLayout topLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    protected LifeLifeViewModel mViewModel;

    /**
     * Arguments arrive in layout order, not field order: the first ShadowLayout becomes topLayout
     * and the second becomes bottomLayout, so swapping them at a call site swaps the two fields. i
     * goes to ViewDataBinding as the number of observable slots.
     */
    protected LifeLifeFragmentBinding(Object object, View view, int i, AppBarLayout appBarLayout, TabLayout tabLayout, ViewPager viewPager, ShadowLayout shadowLayout, ShadowLayout shadowLayout2, RecyclerView recyclerView, SmartHeaderHome smartHeaderHome,
                                      SmartRefreshLayout smartRefreshLayout, XBanner xBanner) {
        super(object, view, i);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.topLayout = shadowLayout;
        this.bottomLayout = shadowLayout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.banner = xBanner;
    }

    public static LifeLifeFragmentBinding bind(View view) {
        return LifeLifeFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeLifeFragmentBinding bind(View view, Object object) {
        // The view must be the root of a fragment_life_life layout, or the cast to this type
        // fails.
        return (LifeLifeFragmentBinding) ViewDataBinding.bind(object, view, R.layout.fragment_life_life);
    }

    public static LifeLifeFragmentBinding inflate(LayoutInflater layoutInflater) {
        return LifeLifeFragmentBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated root is added to viewGroup; otherwise
     * viewGroup only supplies layout parameters.
     */
    public static LifeLifeFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return LifeLifeFragmentBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeLifeFragmentBinding inflate(LayoutInflater layoutInflater, Object object) {
        // A null parent with attachToRoot false returns a detached root that has no layout
        // parameters derived from a parent.
        return (LifeLifeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_life_life, null, false, object);
    }

    @Deprecated
    public static LifeLifeFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object object) {
        return (LifeLifeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_life_life, viewGroup, attachToRoot, object);
    }

    public LifeLifeViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(LifeLifeViewModel viewModel);
}
