/*
 * Abstract binding for the fragment_life_mine layout. It keeps the app bar, content layout,
 * horizontal scroll view, shadow layout and refresh layout as public final fields, and holds a
 * LifeMineViewModel in mViewModel for a subclass to bind through setViewModel. The static inflate
 * and bind helpers create or attach an instance. The short overloads forward to the deprecated
 * ones with DataBindingUtil's default component.
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel;
import com.galdara.zsd.view.SmartHeaderHome;

public abstract class LifeMineBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final LinearLayout contentLayout;
    public final HorizontalScrollView scrollView;
    public final ShadowLayout shadowLayout;
    public final SmartRefreshLayout refreshLayout;
    // variables
    protected LifeMineViewModel mViewModel;

    protected LifeMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, LinearLayout contentLayout
        , HorizontalScrollView scrollView, ShadowLayout shadowLayout, SmartHeaderHome smartHeaderHome
        , SmartRefreshLayout refreshLayout) {
        // _localFieldCount tells the base binding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.shadowLayout = shadowLayout;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(LifeMineViewModel mViewModel);

    public LifeMineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot have the same meaning as in
     * LayoutInflater.inflate.
     */
    public static LifeMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; the caller places the root view.
     */
    public static LifeMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_life_mine.
     */
    public static LifeMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LifeMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_life_mine and returns the binding created for it with the given
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_mine, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static LifeMineBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_mine, null, false, bindingComponent);
    }
    @Deprecated
    public static LifeMineBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_life_mine.
        return (LifeMineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_life_mine);
    }
}
