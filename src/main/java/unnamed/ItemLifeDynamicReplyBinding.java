package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;

/**
 * Binding base of item_life_dynamic_reply: one reply under a moment comment (the reply bubble is a ShadowLayout).
 */
public abstract class ItemLifeDynamicReplyBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;

    @Nullable
    protected LifeDynamicCommentItemViewModel mViewModel;

    protected ItemLifeDynamicReplyBinding(Object bindingComponent, View root, int localFieldCount, ShadowLayout shadowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
    }

    public abstract void setViewModel(@Nullable LifeDynamicCommentItemViewModel viewModel);

    @Nullable
    public LifeDynamicCommentItemViewModel getViewModel() {
        return mViewModel;
    }
}
