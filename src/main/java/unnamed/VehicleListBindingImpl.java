/*
 * Connects the vehicle list screen's views to a VehicleListViewModel: the items list and item
 * binding drive a RecyclerView adapter, the list's size switches an image, a text and a label, and
 * the view model's selfRef feeds the included toolbar binding. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and updates just the views whose inputs changed. The constructor ends with invalidateAll,
 * so the first pass binds everything, including the RecyclerView's layout manager.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;

public class VehicleListBindingImpl extends VehicleListBinding {

    /**
     * Seven slots from mapBindings: 0 to 4 are the tagged views, 5 the included include_toolbar
     * layout, 6 the view with id vehicle_recycler.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{5},
                new int[]{R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_recycler, 6);
    }

    private final LinearLayout mboundView0;
    private final RecyclerView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Bits: 0x1 items list changed, 0x2 included toolbar changed, 0x4 view model replaced, 0x8
     * full rebind. The -1 start is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public VehicleListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VehicleListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Two observable slots: 0 for the view model's items list, 1 for the included toolbar
        // binding, matching the ids used in onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (ShadowLayout) bindings[6],
                (ToolbarBinding) bindings[5]);
        // Makes the included toolbar binding report to this one, so its rebind requests go through
        // this binding.
        setContainedBinding(bindingContext);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view; only the root keeps a tag, set
        // by setRootTag below.
        mboundView0.setTag(null);
        mboundView1 = (RecyclerView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment suffices: every mask tested in executeBindings contains 0x8, so
            // this bit alone forces all views to rebind.
            mDirtyFlags = 0x8L;
        }
        bindingContext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (bindingContext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model. Any other id returns false so the caller knows it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.userinfo.vehicle.VehicleListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.galdara.zsd.ui.userinfo.vehicle.VehicleListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindingContext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole object changed; returning true marks this binding dirty and
        // schedules a rebind, while any other field is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList(
                        (androidx.databinding.ObservableList<com.galdara.zsd.ui.userinfo.vehicle.VehicleItemViewModel>) object, fieldId);
            case 1:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(
            androidx.databinding.ObservableList<com.galdara.zsd.ui.userinfo.vehicle.VehicleItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes arriving while views are updated
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<com.galdara.zsd.ui.userinfo.vehicle.VehicleItemViewModel> viewModelVehicleItems = null;
        int viewModelObservableListSize = 0;
        ItemBinding viewModelItemBinding = null;
        int viewModelObservableListSizeGet0 = View.VISIBLE;
        boolean viewModelObservableListSizeGet0Boolean0 = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        com.galdara.zsd.ui.userinfo.vehicle.VehicleListViewModel viewModel = this.viewModel;
        java.lang.String viewModelNoneVisiblevehicle = null;

        // 0xd covers a list change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleItems
                    viewModelVehicleItems = viewModel.vehicleItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Listens to the current list in slot 0; a null list removes the listener from any
                // previously registered list.
                updateRegistration(0, viewModelVehicleItems);


                // A null list keeps size 0 and is shown the same as an empty list.
                if (viewModelVehicleItems != null) {
                    // read viewModel.vehicleItems.size()
                    viewModelObservableListSize = viewModelVehicleItems.size();
                }


                // read viewModel.vehicleItems.size() == 0
                viewModelObservableListSizeGet0Boolean0 = (viewModelObservableListSize) == (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableListSizeGet0Boolean0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.vehicleItems.size() == 0 ? View.VISIBLE : View.GONE
                viewModelObservableListSizeGet0 = ((viewModelObservableListSizeGet0Boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.vehicleItems.size() == 0 ? "备案机动车" : "备案更多机动车"
                viewModelNoneVisiblevehicle = ((viewModelObservableListSizeGet0Boolean0) ? ("备案机动车") : ("备案更多机动车"));
                // The toolbar model is reread only for a new view model or a full rebind (0xc),
                // not for a mere list change.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.selfRef
                    viewModelToolbarViewModel = viewModel.selfRef;
                }
        }


        if ((dirtyFlags & 0xcL) != 0) {
            bindingContext.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Only invalidateAll sets 0x8, so the linear layout manager is installed on the first pass
        // and not on later list or view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            LayoutManagers.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        // Example: with 0 items the image and first text are VISIBLE and the label shows the first
        // string; with 3 items both are GONE and it shows the second.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelVehicleItems, null, null, null, null);
            this.mboundView2.setVisibility(viewModelObservableListSizeGet0);
            this.mboundView3.setVisibility(viewModelObservableListSizeGet0);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNoneVisiblevehicle);
        }
        // Runs the included toolbar binding's pending updates after this binding's own views are
        // set.
        executeBindingsOn(bindingContext);
    }
}
