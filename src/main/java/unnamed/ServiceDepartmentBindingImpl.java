/*
 * Binds a list screen to a ServiceDepartmentViewModel and a separately supplied adapter. The
 * screen is a RecyclerView plus an empty-state icon inside a SmartRefreshLayout. mDirtyFlags
 * records what changed: 1 for the items list, 2 for the pageState field, 8 for a new view model
 * and 16 for a full invalidate. executeBindings clears those bits under a lock and applies only
 * the updates whose mask matches. Mask 25 rebinds the adapter and items, 26 sets the icon
 * visibility, 24 sets the refresh commands, and 16 sets the layout manager and the icon image.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.department.ServiceDepartmentViewModel;
import com.galdara.zsd.ui.service.department.ServiceOrganizationViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceDepartmentBindingImpl extends ServiceDepartmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView icon;
    private long mDirtyFlags;
    private final RecyclerView recyclerView;

    public ServiceDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks bit 2, which makes the next pass recompute the icon visibility. Other
     * ids return false.
     */
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field id 0 marks bit 1, which makes the next pass rebind the adapter and items. Other ids
     * return false.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ServiceOrganizationViewModel> viewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 16. Since 16 lies inside each of the masks 25,
            // 26, 24 and 16, the next pass redoes every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableList<ServiceOrganizationViewModel> items;
        int iconVisibility;
        boolean pageStateIsZero;
        ItemBinding<ServiceOrganizationViewModel> itemBinding;
        BindingRecyclerViewAdapter<ServiceOrganizationViewModel> adapter;
        BindingCommand loadMoreCommand;
        BindingCommand refreshCommand;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServiceDepartmentViewModel serviceDepartmentViewModel = this.mViewModel;
        ObservableField<Integer> observableField = null;
        // Mask 27 is bits 1, 2, 8 and 16 combined. When none of them is set, the defaults below
        // leave the icon visible and every other value null.
        if ((27 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (serviceDepartmentViewModel != null) {
                    itemBinding = serviceDepartmentViewModel.itemBinding;
                    // The adapter comes from setAdapter rather than from the view model, yet it is
                    // taken only when a view model is present.
                    adapter = this.mAdapter;
                    items = serviceDepartmentViewModel.items;
                } else {
                    itemBinding = null;
                    adapter = null;
                    items = null;
                }
                // This registers local field 0 on the current list, or unregisters it when the
                // list is null, so later edits to the list reach onChangeViewModelObservableList.
                updateRegistration(0, items);
            } else {
                items = null;
                itemBinding = null;
                adapter = null;
            }
            // Only reloadCommand is taken from the view model. The load-more command stays null on
            // every path.
            if (!((dirtyFlags & 24) == 0 || serviceDepartmentViewModel == null)) {
                refreshCommand = serviceDepartmentViewModel.reloadCommand;
                loadMoreCommand = null;
            } else {
                loadMoreCommand = null;
                refreshCommand = null;
            }
            if ((dirtyFlags & 26) != 0) {
                if (serviceDepartmentViewModel != null) {
                    observableField = serviceDepartmentViewModel.pageState;
                }
                updateRegistration(1, observableField);
                // safeUnbox turns a null field or a null value into 0. A missing view model or an
                // unset pageState therefore counts as state 0 and shows the icon, while a value of
                // 2, for example, hides it.
                int s = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                if (s == 0) {
                    pageStateIsZero = true;
                } else {
                    pageStateIsZero = false;
                }
                if ((dirtyFlags & 26) != 0) {
                    if (pageStateIsZero) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // the icon is only shown while the load state is 0
                if (pageStateIsZero) {
                    iconVisibility = View.VISIBLE;
                } else {
                    iconVisibility = View.GONE;
                }
            } else {
                iconVisibility = View.VISIBLE;
            }
        } else {
            items = null;
            itemBinding = null;
            adapter = null;
            loadMoreCommand = null;
            iconVisibility = View.VISIBLE;
            refreshCommand = null;
        }
        // Within this class, bit 16 comes only from invalidateAll. The linear layout manager and
        // the empty-state drawable are therefore set on a full refresh, not on data changes.
        if ((16 & dirtyFlags) != 0) {
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(this.icon, R.drawable.ic_empty);
        }
        if ((25 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter, null, null, null);
        }
        if ((26 & dirtyFlags) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 24) != 0) {
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelLoadStatus((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 selects the adapter and BR.viewModel selects the view model. Any other id returns
        // false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ServiceDepartmentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ServiceDepartmentViewModel serviceDepartmentViewModel) {
        this.mViewModel = serviceDepartmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ServiceDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root SmartRefreshLayout, which is handed to the base class. 2 is the
        // number of observable local fields, matching the two registrations in executeBindings.
        super(bindingComponent, root, 2, (SmartRefreshLayout) bindings[0]);
        // All bits start set, and then invalidateAll narrows them to 16 and schedules the first
        // bind.
        this.mDirtyFlags = -1;
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
