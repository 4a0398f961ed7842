package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifedynamic.lifedynamicuserinfo.LifeDynamicUserInfoViewModel;

/**
 * Binding base of the moments profile editor (activity_life_dynamic_userinfo): toolbar and the region row.
 */
public abstract class ActivityLifeDynamicUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout regionLayout;

    @Nullable
    protected LifeDynamicUserInfoViewModel viewModel;

    protected ActivityLifeDynamicUserinfoBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, LinearLayout regionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.regionLayout = regionLayout;
    }

    public abstract void setViewModel(@Nullable LifeDynamicUserInfoViewModel viewModel);

    @Nullable
    public LifeDynamicUserInfoViewModel getViewModel() {
        return viewModel;
    }
}
