package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccomment.LifeDynamicCommentViewModel;

/**
 * Binding base of the moments comment popup (popup_lifedynamic_comment): the comment input.
 */
public abstract class LifeDynamicCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentInput;

    @Nullable
    protected LifeDynamicCommentViewModel viewModel;

    protected LifeDynamicCommentBinding(Object bindingComponent, View root, int localFieldCount, TextView commentInput) {
        super(bindingComponent, root, localFieldCount);
        this.commentInput = commentInput;
    }

    public static LifeDynamicCommentBinding bind(@NonNull View view) {
        return (LifeDynamicCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.popup_lifedynamic_comment);
    }

    public abstract void setViewModel(@Nullable LifeDynamicCommentViewModel viewModel);

    @Nullable
    public LifeDynamicCommentViewModel getViewModel() {
        return viewModel;
    }
}
