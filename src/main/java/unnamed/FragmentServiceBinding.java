package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdara.zsd.ui.main.service.ServiceViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the binding for fragment_service: the service hall's tabs and pager the fragment drives, and its ServiceViewModel.
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    protected ServiceViewModel mViewModel;

    protected FragmentServiceBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ServiceViewModel viewModel);

    @Nullable
    public ServiceViewModel getViewModel() {
        return mViewModel;
    }
}
