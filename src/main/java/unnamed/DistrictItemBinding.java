package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.home.district.DistrictItemViewModel;

/**
 * Binding for item_district: one district of the district picker: its name, and a mark on the selected one.
 */
public class DistrictItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private DistrictItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public DistrictItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DistrictItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((DistrictItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DistrictItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (district, selected) marks its own bit; any change rebinds the views that read it.
        if (fieldId == 0 && localFieldId < 2) {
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
        DistrictItemViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.district : null);
        updateRegistration(1, vm != null ? vm.selected : null);
        if (dirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, (vm != null) ? vm.clickCommand : null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, (vm != null && vm.district.get() != null) ? vm.district.get().getDistrict() : null);
            mboundView2.setVisibility(Boolean.TRUE.equals((vm != null) ? vm.selected.get() : null) ? View.VISIBLE : View.GONE);
        }
    }
}
