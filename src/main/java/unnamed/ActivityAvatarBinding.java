package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.userinfo.avatar.AvatarViewModel;

/**
 * Binding of the avatar screen (activity_avatar); AvatarBinding is its generated implementation.
 */
public abstract class ActivityAvatarBinding extends ViewDataBinding {
    public final ClipImageView clipImageView;
    public final TextView btnSave;
    public final ToolbarBinding toolbarBinding;
    @Bindable
    protected AvatarViewModel viewModel;

    protected ActivityAvatarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    ClipImageView clipImageView, TextView btnSave, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.clipImageView = clipImageView;
        this.btnSave = btnSave;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(AvatarViewModel viewModel);

    public AvatarViewModel getViewModel() {
        return viewModel;
    }
}
