package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.search.govsearch.GovSearchItemViewModel;

/**
 * Binding for item_gov_search_live: one service row of the gov search results: the section title row (selected), a service row (icon and name), or the end row (visible).
 */
public class GovSearchLiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private GovSearchItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public GovSearchLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GovSearchLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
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
            setViewModel((GovSearchItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable GovSearchItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (serviceItem, selected, visible) marks its own bit; any change rebinds the views that read it.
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
        GovSearchItemViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.serviceItem : null);
        updateRegistration(1, vm != null ? vm.selected : null);
        updateRegistration(2, vm != null ? vm.visible : null);
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, (vm != null && vm.serviceItem.get() != null) ? vm.serviceItem.get().getName() : null);
            mboundView1.setVisibility(Boolean.TRUE.equals((vm != null) ? vm.selected.get() : null) ? View.VISIBLE : View.GONE);
            mboundView2.setVisibility(vm != null && vm.serviceItem.get() != null && !Boolean.TRUE.equals(vm.selected.get()) ? View.VISIBLE : View.GONE);
            ClickBindingAdapter.onClickCommand(mboundView2, (vm != null) ? vm.clickCommand : null, false);
            ViewBindingAdapters.setImgUrl(mboundView3, (vm != null && vm.serviceItem.get() != null) ? vm.serviceItem.get().getIconUrl() : null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, (vm != null && vm.serviceItem.get() != null) ? vm.serviceItem.get().getName() : null);
            mboundView5.setVisibility(Boolean.TRUE.equals((vm != null) ? vm.visible.get() : null) ? View.VISIBLE : View.GONE);
        }
    }
}
