/*
 * Declares the data binding for the fragment_life_home layout. Static inflate and bind overloads
 * create or attach it, and the non-deprecated ones add DataBindingUtil's default component before
 * forwarding to the overloads that take an explicit component. The constructor stores the typed
 * views that a concrete subclass resolves. getViewModel exposes the LifeHomeViewModel that the
 * subclass's setViewModel stores in mViewModel. Shadow layout, tab layout, view pager and banner
 * each come as a first and a second instance, held in separate public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.galdara.zsd.view.StateScrollView;
import com.stx.xhb.androidx.XBanner;

public abstract class LifeHomeBinding extends ViewDataBinding {
    public static LifeHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LifeHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LifeHomeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_home, null, false, component);
    }
    @Deprecated
    public static LifeHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_home, root, attachToRoot, component);
    }
    public static LifeHomeBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeHomeBinding bind(View view, Object component) {
        return (LifeHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_life_home);
    }
    public LifeHomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations decide how assigning the view model schedules a rebind; this class only
     * reads the stored value back through getViewModel.
     */
    public abstract void setViewModel(LifeHomeViewModel ViewModel);
    public final ShadowLayout shadowLayout;
    public final ShadowLayout secondShadowLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabLayout secondTabLayout;
    public final ViewPager2 secondViewPager;
    public final StateScrollView stateScrollView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final XBanner banner;
    public final XBanner secondBanner;
    protected LifeHomeViewModel mViewModel;
    /**
     * Each public final field is set once from the matching argument and cannot change afterwards,
     * so the subclass must pass every view already resolved and in exactly this parameter order.
     * The binding component, root and local field count go to the superclass, which sizes its
     * observer slots from that count.
     */
    protected LifeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayout shadowLayout, ShadowLayout secondShadowLayout, RecyclerView recyclerView, TabLayout tabLayout, ViewPager2 viewPager, TabLayout secondTabLayout, ViewPager2 secondViewPager, StateScrollView stateScrollView, SmartHeaderHome rl, SmartRefreshLayout smartRefreshLayout, XBanner banner, XBanner secondBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.secondTabLayout = secondTabLayout;
        this.secondViewPager = secondViewPager;
        this.stateScrollView = stateScrollView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.banner = banner;
        this.secondBanner = secondBanner;
    }
}
