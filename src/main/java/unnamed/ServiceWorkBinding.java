/*
 * Binds a screen made of a pull-to-refresh layout, two RecyclerViews and an empty-state image to a
 * ServiceWorkViewModel plus an adapter. Two observable lists and a page-state field are watched
 * through updateRegistration slots 0 to 2, which set dirty bits 0x1, 0x2 and 0x4. setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings snapshots those bits and reads only the
 * model parts they cover. It then feeds each list with its item binding into a RecyclerView,
 * toggles the image from the page state and wires the refresh command. Layout managers and the
 * image drawable are applied only on a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.work.ServiceWorkViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceWorkBinding extends BaseServiceWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final RecyclerView menuRecyclerView;
    @NonNull
    private final ImageView imageEmpty;
    /**
     * Pending bits: 0x1 catalog list, 0x2 page state, 0x4 one-thing list, 0x10 model replaced,
     * 0x20 full refresh; guarded by synchronized(this).
     */
    private long mDirtyFlags;
    public ServiceWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceWorkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2. bindings[0] is the root SmartRefreshLayout, which
        // the base class keeps as refreshLayout.
        super(bindingComponent, root, 3
            , (SmartRefreshLayout) bindings[0]
            );
        // The -1 is narrowed to 0x20 by invalidateAll below, and 0x20 falls inside every mask
        // executeBindings tests, so the first pass binds everything, including the layout
        // managers.
        this.mDirtyFlags = -1L;
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.menuRecyclerView = (RecyclerView) bindings[2];
        this.menuRecyclerView.setTag(null);
        this.imageEmpty = (ImageView) bindings[3];
        this.imageEmpty.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for the catalog list, 1 for the
        // page state, 2 for the one-thing list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemObservableList(((ObservableList<ServiceWorkCatalogViewModel>) object), fieldId);
            case 1 :
                return onChangeViewModelLoadStatus(((ObservableField<Integer>) object), fieldId);
            case 2 :
                return onChangeViewModelMenuObservableList(((ObservableList<ServiceItemViewModel>) object), fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelItemObservableList(ObservableList<ServiceWorkCatalogViewModel> ViewModelItemObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuObservableList(ObservableList<ServiceItemViewModel> ViewModelMenuObservableList, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A false result tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        // 1 is the id of the adapter variable, 3 the id of the viewModel variable
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }

        else if (BR.viewModel == variableId) {
            setViewModel((ServiceWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // This sets no dirty bit and requests no rebind. The adapter reaches the RecyclerViews
        // only on a later pass that has 0x1, 0x4, 0x10 or 0x20 set, and only while a view model is
        // present.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable ServiceWorkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // 0x10 is in every model mask from 0x30 to 0x37, so a new or null model rereads
                // every list, the command and the page state.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so changes that arrive mid-pass schedule
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // field names
        // viewModel
        ServiceWorkViewModel viewModel = ServiceWorkBinding.this.viewModel;
        // viewModel.itemObservableList
        ObservableList viewModelItemObservableList = null;
        // viewModel.onRefreshAndLoadMoreCommand
        BindingCommand viewModelOnRefreshAndLoadMoreCommand = null;
        // viewModel.loadStatus
        ObservableField<Integer> viewModelLoadStatus = null;
        // viewModel.itemBinding
        ItemBinding itemBinding = null;
        // viewModel.menuObservableList
        ObservableList viewModelMenuObservableList = null;
        // viewModel.adapter
        BindingRecyclerViewAdapter viewModelAdapter = null;
        // viewModel.menuItemBinding
        ItemBinding viewModelMenuItemBinding = null;

        int viewModelLoadStatusGetJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
        // viewModel.loadStatus.get()
        java.lang.Integer viewModelLoadStatusGet = null;

        // 0x37 is the union of every bit a setter or listener can set, so the model is not read
        // when nothing is pending.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means the catalog list changed, the model was replaced or a full refresh is
            // due. catalogItems and catalogItemBinding are read together, so setAdapter gets both
            // from the same model.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.catalogItemBinding;
                        // read viewModel.itemObservableList
                        viewModelItemObservableList = viewModel.catalogItems;
                    }
                    // Passing null when there is no model unregisters the listener on the previous
                    // list in slot 0.
                    updateRegistration(0, viewModelItemObservableList);
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                    // read viewModel.onRefreshAndLoadMoreCommand
                    viewModelOnRefreshAndLoadMoreCommand = viewModel.refreshCommand;
            }
            // The adapter comes from this binding's own field, not from the model, yet it is taken
            // only when a model is set. With a null model, both setAdapter calls receive a null
            // adapter.
            if ((dirtyFlags & 0x35L) != 0 && viewModel != null) {

                    // read viewModel.adapter
                    viewModelAdapter = adapter;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuItemBinding
                        viewModelMenuItemBinding = viewModel.oneThingItemBinding;
                        // read viewModel.menuObservableList
                        viewModelMenuObservableList = viewModel.oneThingItems;
                    }
                    updateRegistration(2, viewModelMenuObservableList);
            }
            // 0x32 means the page state changed, the model was replaced or a full refresh is due.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatus = viewModel.pageState;
                    }
                    updateRegistration(1, viewModelLoadStatus);

                    if (viewModelLoadStatus != null) {
                        // read viewModel.loadStatus.get()
                        viewModelLoadStatusGet = viewModelLoadStatus.get();
                    }
                    // read viewModel.loadStatus.get() == 0
                    boolean viewModelLoadStatusGetInt0 = ViewDataBinding.safeUnbox(viewModelLoadStatusGet) == 0;
                    if ((dirtyFlags & 0x32L) != 0) {
                        // This marks only the local snapshot with the branch taken; mDirtyFlags is
                        // unaffected.
                        dirtyFlags |= viewModelLoadStatusGetInt0 ? 0x80L : 0x40L;
                    }
                    // read viewModel.loadStatus.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelLoadStatusGetJavaLangObjectNullViewGONEViewVISIBLE = (viewModelLoadStatusGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // In the code here only invalidateAll sets 0x20. So the four-column grid, the linear
        // layout and the empty drawable are applied at construction and on later full refreshes,
        // not on model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
                LayoutManagers.setLayoutManager(this.menuRecyclerView, LayoutManagers.linear());
                ViewBindingAdapters.setImgResId(this.imageEmpty, R.drawable.ic_empty);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // recyclerView, the grid, receives the one-thing list and its item binding. The
            // catalog list goes to menuRecyclerView below.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMenuItemBinding, viewModelMenuObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.menuRecyclerView, itemBinding, viewModelItemObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.imageEmpty.setVisibility(viewModelLoadStatusGetJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // refreshCommand is a plain field with no listener, so it is rebound only on a new
            // model or a full refresh.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshAndLoadMoreCommand, null);
        }
    }
}
