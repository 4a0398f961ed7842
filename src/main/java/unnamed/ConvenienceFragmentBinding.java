/*
 * Binds the fragment_convenience layout to a ConvenienceViewModel through AndroidX data binding.
 * The constructor keeps the recycler view, refresh layout and tab layout as public final fields
 * that callers reach directly. Each non-deprecated bind and inflate overload fetches
 * DataBindingUtil's default component and passes it to a deprecated overload. That overload calls
 * ViewDataBinding with R.layout.fragment_convenience and casts the result. setViewModel is
 * abstract, so mViewModel, which getViewModel returns, stays null until a concrete subclass
 * assigns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.convenience.ConvenienceViewModel;
import com.galdara.zsd.view.SmartHeaderHome;

public abstract class ConvenienceFragmentBinding
        extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    protected ConvenienceViewModel mViewModel;
    public final TabLayout tabLayout;

    /**
     * Stores the views the layout exposes. localFieldCount goes to ViewDataBinding and sets how
     * many observable slots a subclass can register.
     */
    protected ConvenienceFragmentBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, SmartHeaderHome smartHeaderHome, SmartRefreshLayout smartRefreshLayout, TabLayout tabLayout) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
    }

    public static ConvenienceFragmentBinding bind(View view) {
        return ConvenienceFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConvenienceFragmentBinding bind(View view, Object object) {
        // The view must be the root of a fragment_convenience layout, or the cast to this type
        // fails.
        return (ConvenienceFragmentBinding) ViewDataBinding.bind(object, view, R.layout.fragment_convenience);
    }

    public static ConvenienceFragmentBinding inflate(LayoutInflater layoutInflater) {
        return ConvenienceFragmentBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated root is added to viewGroup; otherwise
     * viewGroup only supplies layout parameters.
     */
    public static ConvenienceFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ConvenienceFragmentBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConvenienceFragmentBinding inflate(LayoutInflater layoutInflater, Object object) {
        // A null parent with attachToRoot false returns a detached root that has no layout
        // parameters derived from a parent.
        return (ConvenienceFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_convenience, null, false, object);
    }

    @Deprecated
    public static ConvenienceFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object object) {
        return (ConvenienceFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_convenience, viewGroup, attachToRoot, object);
    }

    public ConvenienceViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ConvenienceViewModel viewModel);
}
