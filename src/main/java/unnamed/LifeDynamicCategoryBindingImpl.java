/*
 * Data-binding glue that puts a LifeDynamicCategoryViewModel's items list and item binding into a
 * RecyclerView adapter, with a grid(4) layout manager. setViewModel, list-change callbacks and
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only what they cover. The list is
 * registered as observed field 0, so its changes come back through onFieldChange.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccategory.LifeDynamicCategoryViewModel;

public class LifeDynamicCategoryBindingImpl extends LifeDynamicCategoryBinding  {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final RecyclerView recyclerView;

    /**
     * Bits: 1 means the items list changed, 2 means the view model was replaced, 4 means full
     * invalidation; starting at -1 sets every bit, so the first pass binds everything.
     */
    private long dirtyFlags = -1;

    public LifeDynamicCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private LifeDynamicCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        super(bindingComponent, root, 1);

        recyclerView = (RecyclerView) boundObjects[0];
        recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copy and reset under the lock so that bits set while binding runs stay set for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        LifeDynamicCategoryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelObservableList = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Registering on every relevant pass moves the listener from an old list to the new
            // one, or drops it when the model or list is null.
            updateRegistration(0, viewModelObservableList);
        }

        // The layout manager is set only on full invalidation; e.g. setViewModel alone gives flags
        // 2, so 2 & 7 rebinds the adapter but 2 & 4 is 0 and the grid is kept.
        if ((dirtyFlags & 4) != 0) {
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 7) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already passes both checks in
            // executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservableList((ObservableList<LifeDynamicItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<LifeDynamicItem> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LifeDynamicCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
