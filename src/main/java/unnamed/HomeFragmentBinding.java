/*
 * Holds typed references to the views of the fragment_home layout and to the HomeViewModel bound
 * to it, and creates instances through the data binding library. The inflate methods inflate
 * R.layout.fragment_home, while bind attaches to a view tree already inflated from it. Every
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor; only viewModel changes afterwards, through the subclass's setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.home.HomeViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.galdara.zsd.view.StateScrollView;
import com.galdara.zsd.view.VerticalMarqueeLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Base binding for R.layout.fragment_home. The generated subclass supplies setViewModel and passes
 * the views found in the layout.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final LinearLayout bannerLayout;
    public final XBanner bottomBanner;
    public final ShadowLayout bottomShadowLayout;
    public final LinearLayout contentLayout;
    public final XBanner footerBanner;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final XBanner middleBanner;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rtLayout;
    public final LinearLayout searchLayout;
    public final ShadowLayout shadowLayout;
    public final XBanner topBanner;
    public final TabLayout tabLayout;
    /**
     * Never assigned in this class, so getViewModel returns null until a subclass's setViewModel
     * stores a model here.
     */
    protected HomeViewModel viewModel;
    public final VerticalMarqueeLayout verticalMarqueeLayout;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;

    /**
     * Callers pass the views by position, so the parameter order is part of the contract: swapping
     * two parameters of the same type still compiles but binds the wrong views to the fields
     * below.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBarLayout, LinearLayout bannerLayout, LinearLayout contentLayout,
                                  LinearLayout footerLayout, CoordinatorLayout coordinatorLayout, TabLayout tabLayout,
                                  VerticalMarqueeLayout verticalMarqueeLayout, LinearLayout headerLayout,
                                  HorizontalScrollView navigationScrollView, RecyclerView recyclerView,
                                  ShadowLayout shadowLayout, StateScrollView stateScrollView, XBanner topBanner,
                                  LinearLayout rtLayout, ShadowLayout bottomShadowLayout, LinearLayout searchLayout,
                                  HorizontalScrollView rtScrollView, SmartHeaderHome refreshSmartHeaderHome,
                                  SmartRefreshLayout refreshLayout, XBanner middleBanner, XBanner bottomBanner,
                                  XBanner footerBanner, LinearLayout topContainer, LinearLayout bottomContainer) {
        // The base constructor must run before any field is set; it keeps the root view and uses
        // _localFieldCount as the number of observable slots this binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerLayout = bannerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.tabLayout = tabLayout;
        this.verticalMarqueeLayout = verticalMarqueeLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.topBanner = topBanner;
        this.rtLayout = rtLayout;
        this.bottomShadowLayout = bottomShadowLayout;
        this.searchLayout = searchLayout;
        this.refreshLayout = refreshLayout;
        this.middleBanner = middleBanner;
        this.bottomBanner = bottomBanner;
        this.footerBanner = footerBanner;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false a non-null root only supplies layout parameters and the caller adds
     * the returned root view; with true the inflated tree is added to root.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this class is the binding generated for fragment_home.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Passes a null root and attachToRoot false, so the inflated tree gets no parent layout
     * parameters and is not attached anywhere.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }


    /**
     * Meant for a view already inflated from fragment_home; if that view already carries a
     * binding, the data binding library returns it rather than building a second one.
     */
    public static HomeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(View view, Object component) {
        return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home);
    }
}
