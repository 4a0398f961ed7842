package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;

import unnamed.BusStationLineItemViewModel;

/**
 * Binding for item_busstation: one entry of a station's lines: station name and direction; a tap opens the line.
 */
public class BusStationLineItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private BusStationLineItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public BusStationLineItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BusStationLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
            setViewModel((BusStationLineItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BusStationLineItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (entity) marks its own bit; any change rebinds the views that read it.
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
        BusStationLineItemViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.entity : null);
        if (dirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, (vm != null) ? vm.clickCommand : null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, (vm != null && vm.entity.get() != null) ? vm.entity.get().getStationName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, (vm != null && vm.entity.get() != null) ? vm.entity.get().getLineLastStation() : null);
        }
    }
}
