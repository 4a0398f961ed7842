package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifedynamic.lifedynamicbg.LifeDynamicBgViewModel;
import com.lihang.ShadowLayout;

/**
 * Binding base of the moments background editor (activity_life_dynamic_bg): crop view, upload button and toolbar.
 */
public abstract class ActivityLifeDynamicBgBinding extends ViewDataBinding {
    @NonNull
    public final ClipImageView cropView;

    @NonNull
    public final ShadowLayout uploadButton;

    @NonNull
    public final ToolbarBinding toolbar;

    @Nullable
    protected LifeDynamicBgViewModel viewModel;

    protected ActivityLifeDynamicBgBinding(Object bindingComponent, View root, int localFieldCount, ClipImageView cropView, ShadowLayout uploadButton, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cropView = cropView;
        this.uploadButton = uploadButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LifeDynamicBgViewModel viewModel);

    @Nullable
    public LifeDynamicBgViewModel getViewModel() {
        return viewModel;
    }
}
