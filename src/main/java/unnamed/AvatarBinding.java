package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.userinfo.avatar.AvatarViewModel;

/**
 * Binds activity_avatar to a AvatarViewModel.
 */
public class AvatarBinding extends ActivityAvatarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootView;
    private final FrameLayout stage;
    private final ImageView avatarImage;
    private final TextView pickButton;
    private boolean dirty = true;

    public AvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (ClipImageView) bindings[4], (TextView) bindings[6], (ToolbarBinding) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.stage = (FrameLayout) bindings[2];
        this.stage.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.clipImageView.setTag(null);
        this.pickButton = (TextView) bindings[5];
        this.pickButton.setTag(null);
        this.btnSave.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AvatarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AvatarViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        AvatarViewModel vm = viewModel;
        this.toolbarBinding.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableField<String> avatarUrl = vm == null ? null : vm.avatarUrl;
        updateRegistration(0, avatarUrl);
        ViewBindingAdapters.setImgUrl(this.avatarImage, avatarUrl == null ? null : avatarUrl.get(), 0);
        ObservableField<Boolean> avatarPicked = vm == null ? null : vm.avatarPicked;
        updateRegistration(1, avatarPicked);
        boolean picked = avatarPicked != null && Boolean.TRUE.equals(avatarPicked.get());
        this.avatarImage.setVisibility(picked ? View.GONE : View.VISIBLE);
        this.clipImageView.setVisibility(picked ? View.VISIBLE : View.GONE);
        this.btnSave.setVisibility(picked ? View.VISIBLE : View.GONE);
        ClickBindingAdapter.onClickCommand(this.pickButton, vm == null ? null : vm.saveAvatarCommand, false);

        executeBindingsOn(this.toolbarBinding);
    }
}
