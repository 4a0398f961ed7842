/*
 * Binds an elder-video view model to a RecyclerView inside a SmartRefreshLayout. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the observed item list changes, 0x2 when a view model
 * is set, and 0x4 on a full invalidation. executeBindings takes and clears those bits under the
 * lock, reads the view-model fields it needs, and reapplies only the layout manager, adapter or
 * load-more command whose bits are set. The item list is the one observed field, held in local
 * slot 0, so its changes come back through onFieldChange.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.elder.eldervideo.ElderVideoViewModel;

public class ElderVideoBindingImpl extends ElderVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public ElderVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned for two bound views, which fill indices 0 and 1 of the bindings
        // array; no include or extra id table is used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private ElderVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved for the item list; index 1 is the RecyclerView and
        // index 0, the root, is the refresh layout.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced; 0x4 still passes the 0x7, 0x6
            // and 0x4 masks in executeBindings, so no step is skipped.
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
                return onChangeViewModelObservableList((ObservableList<AdItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<AdItem> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.galdara.zsd.ui.elder.eldervideo.ElderVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // BR.viewModel is the view model variable, the same id setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // The 0x2 bit is set unconditionally, so setting the same instance again or null still
        // triggers a rebind.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.elder.eldervideo.ElderVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // bind sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList androidxDatabindingObservableListElderVideoItems = null;
        ItemBinding viewModelItemBinding = null;
        com.galdara.zsd.ui.elder.eldervideo.ElderVideoViewModel viewModel = this.mViewModel;
        VideoListItemHolder viewModelEmptyStateHolder = null;
        BindingCommand viewModelLoadMoreCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.elderVideoItems
                androidxDatabindingObservableListElderVideoItems = viewModel.elderVideoItems;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.emptyStateHolder
                viewModelEmptyStateHolder = viewModel.emptyStateHolder;
            }
            // Runs even when the view model is null, so registering null detaches the listener
            // from any list observed before.
            updateRegistration(0, androidxDatabindingObservableListElderVideoItems);


            // The load-more command is read only for bits 0x2 or 0x4; a list-only change (0x1)
            // leaves it null and the refresh layout is not touched below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
        }
        // The linear layout manager is installed only on full invalidation, not on each view-model
        // or list change.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the item binding, list and empty-state holder are all passed
            // as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, androidxDatabindingObservableListElderVideoItems, viewModelEmptyStateHolder, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the load-more command is bound, the refresh slot is always null. Example: after
            // setViewModel alone the flags are 0x2, so the list is re-read, the adapter reset and
            // this line run, while the layout manager is kept.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelLoadMoreCommand);
        }
    }
}
