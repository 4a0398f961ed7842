package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdara.zsd.ui.bus.busindex.BusIndexViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the binding for activity_busindex: the toolbar, the tabs and the pager the bus screen drives, and its BusIndexViewModel.
 */
public abstract class ActivityBusIndexBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @Nullable
    protected BusIndexViewModel mViewModel;

    protected ActivityBusIndexBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarBinding,
                                      TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable BusIndexViewModel viewModel);

    @Nullable
    public BusIndexViewModel getViewModel() {
        return mViewModel;
    }
}
