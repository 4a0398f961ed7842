/*
 * Data binding that ties LifeUserDynamicListViewModel to a refresh layout, a three-column grid
 * recycler view and a linear layout. A change to the dynamics list or to loadState, a new view
 * model, or invalidateAll each sets a bit in mDirtyFlags under a lock. executeBindings later takes
 * and clears those bits and refreshes only the views that depend on them. The linear layout is
 * visible only when loadState is non-zero and the list is empty.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamiclist.LifeUserDynamicListViewModel;

public class LifeUserDynamicListBinding extends FragmentLifeUserdynamiclistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView2;
    /**
     * Bit 1 means the list changed, 2 loadState changed, 4 the view model was set and 8 a full
     * invalidation; bits 16 to 128 are set only inside executeBindings to pick branches.
     */
    private long mDirtyFlags;

    public LifeUserDynamicListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three views of the layout, which the private constructor reads
        // by index as refresh layout, recycler view and linear layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> observableField, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks it dirty; notifications for other
        // property ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelObservableList(ObservableList<DynamicItemViewModel> observableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelLoadStatusEmptyLoadingViewGONEViewModelLoadStatusEmptyLoadingViewVISIBLE;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelObservableList;
        BindingCommand viewModelOnRefreshCommand;
        BindingCommand viewModelOnLoadMoreCommand;
        int viewModelObservableListGetSize;
        boolean viewModelLoadStatusEmptyLoadingViewGetBoolean;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next rebind and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LifeUserDynamicListViewModel viewModel = this.mViewModel;
        // The masked value is never negative, so anyDirty is 1 when any of bits 1, 2, 4 or 8 is
        // set and 0 otherwise.
        int anyDirty = ((dirtyFlags & 15) > 0 ? 1 : ((dirtyFlags & 15) == 0 ? 0 : -1));
        if (anyDirty != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.dynamics;
                } else {
                    viewModelItemBinding = null;
                    viewModelObservableList = null;
                }
                // Registering the list as local field 0 routes its change callbacks through
                // onFieldChange to bit 1.
                updateRegistration(0, viewModelObservableList);
            } else {
                viewModelObservableList = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 12) == 0 || viewModel == null) {
                viewModelOnLoadMoreCommand = null;
                viewModelOnRefreshCommand = null;
            } else {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
            }
            ObservableField<Integer> viewModelLoadStatus = viewModel != null ? viewModel.loadState : null;
            updateRegistration(1, viewModelLoadStatus);
            // safeUnbox turns a null view model or a null value into 0, so a missing loadState
            // counts as 0 and hides the layout.
            viewModelLoadStatusEmptyLoadingViewGetBoolean = ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0;
            if (anyDirty != 0) {
                if (viewModelLoadStatusEmptyLoadingViewGetBoolean) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            viewModelObservableList = null;
            viewModelOnRefreshCommand = null;
            viewModelOnLoadMoreCommand = null;
            viewModelItemBinding = null;
            viewModelLoadStatusEmptyLoadingViewGetBoolean = false;
        }
        boolean viewModelObservableListGetSize2 = (dirtyFlags & 64) != 0;
        if (viewModelObservableListGetSize2) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.dynamics;
            }
            updateRegistration(0, viewModelObservableList);
            // Trace: with loadState 2 and an empty list this gives 1 and VISIBLE; with five items
            // it gives 0 and GONE.
            viewModelObservableListGetSize = (viewModelObservableList != null ? viewModelObservableList.size() : 0) == 0 ? 1 : 0;
            if (viewModelObservableListGetSize2) {
                if (viewModelObservableListGetSize != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            viewModelLoadStatusEmptyLoadingViewGONEViewModelLoadStatusEmptyLoadingViewVISIBLE = viewModelObservableListGetSize != 0 ? View.VISIBLE : View.GONE;
        } else {
            viewModelLoadStatusEmptyLoadingViewGONEViewModelLoadStatusEmptyLoadingViewVISIBLE = View.VISIBLE;
        }
        // When loadState is 0 the 64 branch was skipped, and the result is GONE whatever the list
        // size.
        if ((dirtyFlags & 15) == 0) {
            viewModelLoadStatusEmptyLoadingViewGONEViewModelLoadStatusEmptyLoadingViewVISIBLE = View.VISIBLE;
        } else if (viewModelLoadStatusEmptyLoadingViewGetBoolean) {
            viewModelLoadStatusEmptyLoadingViewGONEViewModelLoadStatusEmptyLoadingViewVISIBLE = View.GONE;
        }
        if ((dirtyFlags & 15) != 0) {
            this.mboundView2.setVisibility(viewModelLoadStatusEmptyLoadingViewGONEViewModelLoadStatusEmptyLoadingViewVISIBLE);
        }
        if ((8 & dirtyFlags) != 0) {
            // The grid is set only on bit 8, which only invalidateAll sets.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 13) != 0) {
            // The adapter is rebound when the list changes, the view model is replaced or
            // everything is invalidated (bits 1, 4, 8).
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 12) != 0) {
            // The refresh and load-more commands are re-read only when the view model is set or
            // everything is invalidated (bits 4, 8).
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR, because bit 8 alone already enters every branch that
            // bits 1, 2 and 4 would.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // These ids match the updateRegistration calls: 0 is the dynamics list and 1 is
            // loadState.
            return onChangeViewModelObservableList((ObservableList) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelLoadStatus((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is the view model, the same id passed to notifyPropertyChanged.
        if (BR.viewModel != variableId) {
            return false;
        }
        // A variable of any other type throws ClassCastException here instead of returning false.
        setViewModel((LifeUserDynamicListViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(LifeUserDynamicListViewModel viewModel) {
        // Bit 4 makes the next executeBindings re-read the list, item binding and commands from
        // this view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private LifeUserDynamicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        // The -1 is replaced by 8 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.mboundView2 = linearLayout;
        linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
