package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.FeedbackTypeModel;

/**
 * Binding for item_feedback_type: one feedback type of the grid. It shows the type's name, is
 * drawn selected while the item is selected, and a tap toggles it.
 */
public class FeedbackTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    @Nullable
    private FeedbackTypeItemViewModel mViewModel;
    // 0x1 type, 0x2 selected, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FeedbackTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FeedbackTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackTypeItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FeedbackTypeItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the type, slot 1 the selected flag; each marks its own bit.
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
        FeedbackTypeItemViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.type : null);
        updateRegistration(1, vm != null ? vm.selected : null);
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, vm != null ? vm.clickCommand : null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            FeedbackTypeModel type = vm != null ? vm.type.get() : null;
            TextViewBindingAdapter.setText(mboundView0, type != null ? type.getDictValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mboundView0.setSelected(vm != null && safeUnbox(vm.selected.get()));
        }
    }
}
