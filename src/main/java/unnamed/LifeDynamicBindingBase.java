package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galdara.zsd.ui.lifemain.lifedynamic.LifeDynamicViewModel;
import com.galdara.zsd.view.VerticalMarqueeLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base of the moments tab (fragment_life_dynamic): topic pager and tabs, notice marquee, category button and the popup anchor.
 */
public abstract class LifeDynamicBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final VerticalMarqueeLayout noticeView;

    @NonNull
    public final ImageView categoryButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout popupAnchor;

    @Nullable
    protected LifeDynamicViewModel viewModel;

    protected LifeDynamicBindingBase(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager, VerticalMarqueeLayout noticeView, ImageView categoryButton, TabLayout tabLayout, LinearLayout popupAnchor) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.noticeView = noticeView;
        this.categoryButton = categoryButton;
        this.tabLayout = tabLayout;
        this.popupAnchor = popupAnchor;
    }

    public abstract void setViewModel(@Nullable LifeDynamicViewModel viewModel);

    @Nullable
    public LifeDynamicViewModel getViewModel() {
        return viewModel;
    }
}
