package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;

import unnamed.InfoItem;

/**
 * Binding for item_gov_search_info: one approval row of the gov search results: title row, approval name and department, or the end row.
 */
public class GovSearchInfoBinding extends ViewDataBinding {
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private InfoItem mViewModel;
    private long mDirtyFlags = -1L;

    public GovSearchInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GovSearchInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((InfoItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable InfoItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (entity, isTitle, isLast) marks its own bit; any change rebinds the views that read it.
        if (fieldId == 0 && localFieldId < 3) {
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
        InfoItem vm = mViewModel;
        updateRegistration(0, vm != null ? vm.entity : null);
        updateRegistration(1, vm != null ? vm.isTitle : null);
        updateRegistration(2, vm != null ? vm.isLast : null);
        if (dirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, (vm != null) ? vm.clickCommand : null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, (vm != null && vm.entity.get() != null) ? vm.entity.get().getApproveName() : null);
            mboundView1.setVisibility(Boolean.TRUE.equals((vm != null) ? vm.isTitle.get() : null) ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, (vm != null && vm.entity.get() != null) ? vm.entity.get().getApproveName() : null);
            mboundView2.setVisibility(vm != null && vm.entity.get() != null && !Boolean.TRUE.equals(vm.isTitle.get()) ? View.VISIBLE : View.GONE);
            mboundView3.setVisibility(Boolean.TRUE.equals((vm != null) ? vm.isLast.get() : null) ? View.VISIBLE : View.GONE);
        }
    }
}
