/*
 * Binds one RecyclerView to a SearchHotViewModel and feeds it the view model's items, itemBinding
 * and onItemBind. A change to the items list or to the view model sets a dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock and reapplies the adapter binding, while
 * the linear layout manager is installed only on full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.ui.search.hot.SearchHotItemViewModel;
import com.galdara.zsd.ui.search.hot.SearchHotViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchHotBindingImpl extends SearchHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views; the single mapped slot is the root itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RecyclerView recyclerView;

    private long mDirtyFlags = -1L;
    public SearchHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root RecyclerView is both the layout root and bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, used for viewModel.items.
        super(bindingComponent, root, 1
            );
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and every mask in executeBindings includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galdara.databinding.BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (com.galdara.databinding.BR.viewModel == variableId) {
            setViewModel((SearchHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable SearchHotViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so a new view model, or null, rereads all three values and
            // re-registers the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galdara.databinding.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<SearchHotItemViewModel> viewModelItemBinding = null;
        ObservableList<SearchHotItemViewModel> viewModelItems = null;
        BindingRecyclerViewAdapter<SearchHotItemViewModel> viewModelOnItemBind = null;
        SearchHotViewModel viewModel = this.viewModel;
        // 0xd is items 0x1, viewModel 0x4 and full invalidation 0x8; a list change alone sets 0x1,
        // so the adapter binding runs but the layout manager is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Passing null when there is no view model drops any earlier list registration.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // onItemBind is passed in the adapter position, and the three trailing nulls leave the
            // library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, viewModelOnItemBind, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<SearchHotItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id that list listeners report, marks bit 0x1 and returns true.
     */
    private boolean onChangeViewModelObservableList(ObservableList<SearchHotItemViewModel> viewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
}
