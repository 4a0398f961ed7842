package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.convenience.common.ServiceItemViewModel;

/**
 * Binding for item_convenience_common_sub: one convenience service: icon and name; a tap opens it.
 */
public class ConvenienceCommonSubBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private ServiceItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ConvenienceCommonSubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConvenienceCommonSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ServiceItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ServiceItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (service) marks its own bit; any change rebinds the views that read it.
        if (fieldId == 0 && localFieldId < 1) {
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
        ServiceItemViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.service : null);
        if (dirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, (vm != null) ? vm.itemClick : null, false);
            ViewBindingAdapters.setImgUrl(mboundView1, (vm != null && vm.service.get() != null) ? vm.service.get().getIconUrl() : null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, (vm != null && vm.service.get() != null) ? vm.service.get().getName() : null);
        }
    }
}
