package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.lifedynamic.lifeimglist.LifeImageBrowserModel;
import com.galdara.zsd.view.videolist.VerticalViewPager;

/**
 * Binding base of the moment image browser (activity_life_image_browser): its vertical pager.
 */
public abstract class ActivityLifeImageBrowserBinding extends ViewDataBinding {
    @NonNull
    public final VerticalViewPager viewPager;

    @Nullable
    protected LifeImageBrowserModel viewModel;

    protected ActivityLifeImageBrowserBinding(Object bindingComponent, View root, int localFieldCount, VerticalViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable LifeImageBrowserModel viewModel);

    @Nullable
    public LifeImageBrowserModel getViewModel() {
        return viewModel;
    }
}
