package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifedynamic.lifevideolist.LifeVideoListViewModel;
import com.galdara.zsd.view.videolist.VerticalViewPager;

/**
 * Binding base of the moments video list (activity_life_videolist): its vertical pager.
 */
public abstract class ActivityLifeVideolistBinding extends ViewDataBinding {
    @NonNull
    public final VerticalViewPager viewPager;

    @Nullable
    protected LifeVideoListViewModel mViewModel;

    protected ActivityLifeVideolistBinding(Object bindingComponent, View root, int localFieldCount, VerticalViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable LifeVideoListViewModel mViewModel);

    @Nullable
    public LifeVideoListViewModel getViewModel() {
        return mViewModel;
    }
}
