package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galdara.zsd.ui.news.elderpolicy.ElderPolicyViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of R.layout.activity_elderpolicy, the elder-mode policy and news page: category chips over a tab pager.
 */
public abstract class ElderPolicyBindingBase extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final LinearLayout itemContainer;
    public final HorizontalScrollView scrollView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    protected ElderPolicyViewModel viewModel;

    protected ElderPolicyBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarLayout, LinearLayout itemContainer, HorizontalScrollView scrollView, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.itemContainer = itemContainer;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(ElderPolicyViewModel viewModel);

    public ElderPolicyViewModel getViewModel() {
        return viewModel;
    }

    public static ElderPolicyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_elderpolicy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ElderPolicyBindingBase bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.activity_elderpolicy);
    }
}
