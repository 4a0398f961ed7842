/*
 * Binds an ElderPolicyListViewModel to a refresh layout that wraps a RecyclerView. The view
 * model's item list and item binding feed the list adapter, and its refresh and load-more commands
 * go to the refresh layout. Setters and list listeners only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and reapplies only the views they affect. Bit
 * 0x1 marks a list change, 0x2 a new view model, and 0x4 a full invalidation, which the
 * constructor triggers once.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.news.elderpolicylist.ElderPolicyListViewModel;

public class ElderPolicyListBindingImpl extends ElderPolicyListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RecyclerView recyclerView;

    public ElderPolicyListBindingImpl(DataBindingComponent bindingComponent, View root) {
                // mapBindings collects the layout's two views into an array: index 0 is the root
                // refresh layout and index 1 the RecyclerView.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ElderPolicyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers; slot 0 is the item list.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[0]
                );
        this.recyclerView = (RecyclerView) bindings[1];
        // mapBindings located these views by their tags; clearing the tags afterwards leaves no
        // binding markers on them.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by 0x4 alone. 0x4
                // lies inside both the 0x7 and 0x6 masks, so a full invalidation redoes every
                // view. It is also the only bit that sets the layout manager.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model's id, the same id passed to notifyPropertyChanged.
        if (BR.viewModel == variableId) {
            setViewModel((ElderPolicyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ElderPolicyListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x7 and 0x6, so a new view model rebinds the adapter and both
            // commands but leaves the layout manager alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item list registered in executeBindings; any other slot reports no
                // change.
                return onChangeViewModelObservableList(((androidx.databinding.ObservableList<ElderPolicyListItemViewModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ElderPolicyListItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElderPolicyListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<ElderPolicyListItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.o
                    viewModelObservableList = viewModel.itemViewModels;
                    // read viewModel.p
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 on the list just read, so later changes to it reach
                // onFieldChange; with a null view model the list passed here is null.
                updateRegistration(0, viewModelObservableList);

                // Example: a list change alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0. The
                // commands then stay unread, and the refresh layout keeps the ones it already has.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.r
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.s
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only when bit 0x4 is set, so the linear layout manager is applied after
                // construction and again only after invalidateAll.
                LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The item binding and list are both null when the view model is null; the four
                // nulls leave the remaining adapter options unset.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
