package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifedynamicbg.LifeDynamicBgViewModel;
import com.lihang.ShadowLayout;

/**
 * Binding for activity_life_dynamic_bg: moments background editor: toolbar, crop view (current background until a picture is picked) and the upload button.
 */
public class LifeDynamicBgBinding extends ActivityLifeDynamicBgBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crop_view, 2);
        sViewsWithIds.put(R.id.upload_button, 3);
    }

    public LifeDynamicBgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LifeDynamicBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ClipImageView) bindings[2], (ShadowLayout) bindings[3], (ToolbarBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicBgViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LifeDynamicBgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field (backgroundUrl, imageSelected) marks its own bit; any change rebinds.
        if (localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeDynamicBgViewModel vm = viewModel;
        updateRegistration(0, vm != null ? vm.backgroundUrl : null);
        updateRegistration(1, vm != null ? vm.imageSelected : null);
        boolean picked = vm != null && Boolean.TRUE.equals(vm.imageSelected.get());
        if (dirtyFlags != 0) {
            toolbar.setToolbarViewModel(vm);
            if (!picked) ViewBindingAdapters.setImgUrl(cropView, vm != null ? ImageUrlUtils.getIconUrl(vm.backgroundUrl.get()) : null, 0);
            TextViewBindingAdapter.setText(mboundView4, picked ? "上传" : "选择图片");
            // 选择图片 opens the picker; once one is picked, 上传 leaves the tap to the upload button around it
            ClickBindingAdapter.onClickCommand(mboundView4, vm != null && !picked ? vm.toggleEventCommand : null, false);
            mboundView4.setClickable(!picked);
        }
        executeBindingsOn(toolbar);
    }
}
