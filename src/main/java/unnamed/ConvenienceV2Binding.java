/*
 * Base binding for the fragment_convenience_v2 layout, holding its tab strip, its pager and a
 * ConvenienceV2ViewModel. The static factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component pass
 * DataBindingUtil's default one. Subclasses implement setViewModel, and getViewModel returns
 * whatever they stored in viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.conveniencev2.ConvenienceV2ViewModel;
import com.galdara.zsd.view.ScrollViewPager;

public abstract class ConvenienceV2Binding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ScrollViewPager viewPager;

    protected ConvenienceV2ViewModel viewModel;

    /**
     * appBar is accepted but not kept; only the pager and tab views become fields.
     */
    protected ConvenienceV2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, ScrollViewPager viewPager, TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable ConvenienceV2ViewModel viewModel);

    @Nullable
    public ConvenienceV2ViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Inflates with no parent, so the returned root is not attached to anything.
     */
    public static ConvenienceV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConvenienceV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the intended parent so its layout params apply; attachToParent decides whether the root
     * is also added to it.
     */
    @NonNull
    public static ConvenienceV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConvenienceV2Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convenience_v2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ConvenienceV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convenience_v2, parent, attachToParent, component);
    }

    /**
     * Wraps an already inflated fragment_convenience_v2 view instead of inflating a new one.
     */
    @Deprecated
    public static ConvenienceV2Binding bind(View view, Object component) {
        return ViewDataBinding.bind(component, view, R.layout.fragment_convenience_v2);
    }
}
