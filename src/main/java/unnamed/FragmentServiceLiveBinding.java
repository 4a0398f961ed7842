/*
 * Binds a pull-to-refresh list screen to its view model. The RecyclerView gets a linear layout and
 * an adapter over viewModel.items, an empty-state image is shown only while loadState holds 0, and
 * the refresh layout gets the refresh and load-more commands. Setters and observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind: 0x1 for the item list, 0x2 for the load
 * state, 0x8 for the view model and 0x10 for everything. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.view.View;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;

public class FragmentServiceLiveBinding extends LiveBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final android.widget.ImageView statusImage;

    public FragmentServiceLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the refresh layout handed to the base class, 1 is
        // the recycler view and 2 is the status image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FragmentServiceLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[2];
        this.statusImage.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the next pass rebinds all views; it
                // also sets the layout manager and empty image, which run only under this bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter. Any id other than 1 and BR.viewModel returns false,
        // telling the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.service.live.ServiceLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(com.galdara.zsd.ui.service.live.ServiceLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x19, 0x18 and 0x1a, so a new view model rereads the list, the
            // commands and the load state; only the 0x10 block is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the item list and 1 for the
        // load-state field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.galdara.zsd.ui.service.live.ServiceLiveItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.galdara.zsd.ui.service.live.ServiceLiveItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0, a change to the whole observed object, is marked dirty; other property
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.galdara.zsd.ui.service.live.ServiceLiveItemViewModel> viewModelObservableList = null;
        com.galdara.zsd.ui.service.live.ServiceLiveViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLoadStatus = null;
        int viewModelLoadStatusZeroViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Integer viewModelLoadStatusGet = null;
        BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding2 = null;
        boolean viewModelLoadStatusIsZero = false;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.itemBinding2
                        itemBinding2 = viewModel.itemBinding2;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.items;
                    }
                    // Points listener slot 0 at the current list, or clears it when there is no
                    // view model, so later list changes reach onFieldChange with id 0.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatus = viewModel.loadState;
                    }
                    updateRegistration(1, viewModelLoadStatus);


                    if (viewModelLoadStatus != null) {
                        // read viewModel.loadStatus.get()
                        viewModelLoadStatusGet = viewModelLoadStatus.get();
                    }


                    // read safeUnbox(viewModel.loadStatus.get()) == 0
                    viewModelLoadStatusIsZero = safeUnbox(viewModelLoadStatusGet) == 0;
                    if (viewModelLoadStatusIsZero) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                    viewModelLoadStatusZeroViewVISIBLEViewGONE = ((viewModelLoadStatusIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(this.statusImage, R.drawable.ic_empty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The view model's itemBinding goes in as the item binding and its itemBinding2 field
            // as the adapter. Both are null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelObservableList, itemBinding2, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.statusImage.setVisibility(viewModelLoadStatusZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands are null when there is no view model.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
}
