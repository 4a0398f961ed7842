package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;

import unnamed.ConvenienceItemViewModel;

/**
 * Binding for item_convenience: one convenience group on the common page (ConvenienceItemViewModel) or on the older
 * convenience page (its own ConvenienceItemViewModel): its name and its services in four columns.
 */
public class ConvenienceListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @Nullable
    private Object mViewModel;
    private long mDirtyFlags = -1L;

    public ConvenienceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConvenienceListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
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
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (convenienceModel, itemViewModels) marks its own bit; any change rebinds the views that read it.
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
        androidx.databinding.ObservableField<com.galdara.zsd.model.ConvenienceModel> model = null;
        androidx.databinding.ObservableList items = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding layout = null;
        if (mViewModel instanceof ConvenienceItemViewModel) {
            ConvenienceItemViewModel vm = (ConvenienceItemViewModel) mViewModel;
            model = vm.convenienceModel;
            items = vm.itemViewModels;
            layout = vm.itemLayout;
        } else if (mViewModel instanceof com.galdara.zsd.ui.main.convenience.ConvenienceItemViewModel) {
            com.galdara.zsd.ui.main.convenience.ConvenienceItemViewModel vm = (com.galdara.zsd.ui.main.convenience.ConvenienceItemViewModel) mViewModel;
            model = vm.convenienceModel;
            items = vm.itemViewModels;
            layout = vm.itemLayout;
        }
        updateRegistration(0, model);
        updateRegistration(1, items);
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, (model != null && model.get() != null) ? model.get().getName() : null);
            if (mboundView2.getLayoutManager() == null) {
                LayoutManagers.setLayoutManager(mboundView2, LayoutManagers.grid(4));
            }
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView2, layout, items, null, null, null, null);
        }
    }
}
