/*
 * Binds a hot-search view model's item list to a single RecyclerView that is also the layout root.
 * Dirty bits are 0x1 when the observed list changes, 0x2 when a view model is set and 0x4 on full
 * invalidation; executeBindings snapshots and clears them, then re-reads the list and item binder.
 * The list is observed in local slot 0, so list changes arrive through onFieldChange and request a
 * new pass.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.search.lifesearchhot.LifeSearchHotViewModel;

public class LifeSearchHotBindingImpl extends LifeSearchHotBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    private final RecyclerView recyclerView;

    public LifeSearchHotBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one bound view exists; it is the root, so it sits at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private LifeSearchHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved for observing the items list.
        super(bindingComponent, root, 1);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which passes both the 0x7 and 0x4 masks, so a full
            // pass follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<LifeSearchHotResultItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<LifeSearchHotResultItemViewModel> ViewModelObservableList, int fieldId) {
        // Sets bit 0x1 only for fieldId 0; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LifeSearchHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Set unconditionally, so assigning the same or a null view model still resets the
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model variable. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LifeSearchHotViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps bits set by a concurrent change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<LifeSearchHotResultItemViewModel> androidxDatabindingObservableListItems = null;
        com.galdara.zsd.ui.search.lifesearchhot.LifeSearchHotViewModel viewModel = this.mViewModel;
        ItemBinder<LifeSearchHotResultItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                androidxDatabindingObservableListItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Called with null when there is no view model, which detaches the observer from any
            // earlier list.
            updateRegistration(0, androidxDatabindingObservableListItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, because bit 0x4 is set nowhere else.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The view model supplies an ItemBinder, which is converted to an ItemBinding before
            // it reaches the adapter; the other adapter options are null. Example: a list change
            // alone gives flags 0x1, so the list is re-read and the adapter reset but the layout
            // manager is kept.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), androidxDatabindingObservableListItems, null, null, null, null);
        }
    }
}
