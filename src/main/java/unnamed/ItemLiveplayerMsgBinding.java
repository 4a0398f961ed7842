package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_liveplayer_msg: one chat message in the live room.
 */
public abstract class ItemLiveplayerMsgBinding extends ViewDataBinding {
    @Nullable
    protected LivePlayerMessageViewModel mViewModel;

    protected ItemLiveplayerMsgBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LivePlayerMessageViewModel viewModel);

    @Nullable
    public LivePlayerMessageViewModel getViewModel() {
        return mViewModel;
    }
}
