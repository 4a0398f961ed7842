/*
 * Binds a bus-lines screen to its view model: a RecyclerView gets its items and item layout from
 * the view model, while a title, an icon and a subtitle are shown or hidden from the load state
 * and the item count. Changes are tracked as bits in mDirtyFlags: 0x1 is a list change, 0x2 a
 * load-state change, 0x4 a new view model and 0x8 a full invalidation. Each setter or change
 * callback sets its bit and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views those bits affect.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;

import com.galdara.zsd.ui.bus.busaroundlines.BusAroundLinesViewModel;

public class BusAroundLinesBindingImpl extends BusAroundLinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView subtitleView;
    /**
     * Starts with every bit set, so the first hasPendingBindings call reports pending work even
     * before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BusAroundLinesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BusAroundLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 is the line item
        // list and slot 1 is the load state, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the internal 0x8 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only the 0x8 bit, which still passes every 0xf check in
            // executeBindings, so a full rebind also installs the layout manager.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<BusAroundLineItem>) object, fieldId);
            case 1:
                return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<BusAroundLineItem> viewModelObservableList, int fieldId) {
        // Only whole-object notifications mark the list dirty; returning true tells the base class
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> viewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerViewLineItemsGetSize = 0;
        boolean recyclerViewLineItemsGetSizeInt0 = false;
        ObservableField<Integer> viewModelLoadStatus = null;
        Integer viewModelLoadStatusGet = null;
        ObservableList<BusAroundLineItem> viewModelLineItems = null;
        int recyclerViewLineItemsGetSizeInt0ViewGONEViewVISIBLE = View.VISIBLE;
        int recyclerViewLineItemsGetSizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
        ItemBinding<BusAroundLineItem> viewModelItemBinding = null;
        boolean viewModelLoadStatusInt0 = false;
        BusAroundLinesViewModel viewModel = this.viewModel;

        // 0xf covers all four change bits, so any change recomputes the visibility values below.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineItems
                    viewModelLineItems = viewModel.lineItems;
                }
                // Registers for change events on the current list under slot 0; a null list clears
                // that slot's listener.
                updateRegistration(0, viewModelLineItems);

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }

            if (viewModel != null) {
                // read viewModel.loadState
                viewModelLoadStatus = viewModel.loadState;
            }
            updateRegistration(1, viewModelLoadStatus);

            if (viewModelLoadStatus != null) {
                // read viewModel.loadState.get()
                viewModelLoadStatusGet = viewModelLoadStatus.get();
            }

            // safeUnbox turns a null load state into 0, so a missing view model or an unset value
            // takes the same path as state 0.
            viewModelLoadStatusInt0 = ViewDataBinding.safeUnbox(viewModelLoadStatusGet) == 0;
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelLoadStatusInt0) {
                        // State 0 selects the bits that end with all three views GONE; any other
                        // state sets 0x40 and 0x100, which make the code below read the list size.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineItems
                        viewModelLineItems = viewModel.lineItems;
                    }
                    updateRegistration(0, viewModelLineItems);


                    if (viewModelLineItems != null) {
                        // read viewModel.lineItems.size()
                        recyclerViewLineItemsGetSize = viewModelLineItems.size();
                    }


            if((dirtyFlags & 0x100L) != 0) {
                // The 0x10/0x20 and 0x400/0x800 bits recorded here come from the item count only;
                // the visibility values are computed directly from the count further down.
                if(recyclerViewLineItemsGetSize == 0) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(recyclerViewLineItemsGetSize == 0) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                    recyclerViewLineItemsGetSizeInt0 = (recyclerViewLineItemsGetSize) == (0);
            if((dirtyFlags & 0x100L) != 0) {
                // For the icon and subtitle: VISIBLE when the list is empty, GONE when it has
                // items.
                recyclerViewLineItemsGetSizeInt0ViewVISIBLEViewGONE = ((recyclerViewLineItemsGetSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 0x40L) != 0) {
                // For the title: the reverse, GONE when empty and VISIBLE otherwise.
                recyclerViewLineItemsGetSizeInt0ViewGONEViewVISIBLE = ((recyclerViewLineItemsGetSizeInt0) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                    // State 0 overrides both results. Example: state 1 with 3 items gives title
                    // VISIBLE and icon and subtitle GONE; state 1 with 0 items gives the opposite;
                    // state 0 hides all three.
                    recyclerViewLineItemsGetSizeInt0ViewGONEViewVISIBLE = (viewModelLoadStatusInt0) ? View.GONE : recyclerViewLineItemsGetSizeInt0ViewGONEViewVISIBLE;
                    recyclerViewLineItemsGetSizeInt0ViewVISIBLEViewGONE = (viewModelLoadStatusInt0) ? View.GONE : recyclerViewLineItemsGetSizeInt0ViewVISIBLEViewGONE;
        }
        if ((0x8L & dirtyFlags) != 0) {
            // Only a full invalidation installs the linear layout manager; setting a new view
            // model does not reinstall it.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Rebinds the adapter when the list, the view model or everything changed, using the
            // view model's item binding; the four trailing nulls leave the other adapter options
            // unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelLineItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.titleView.setVisibility(recyclerViewLineItemsGetSizeInt0ViewGONEViewVISIBLE);
            this.iconView.setVisibility(recyclerViewLineItemsGetSizeInt0ViewVISIBLEViewGONE);
            this.subtitleView.setVisibility(recyclerViewLineItemsGetSizeInt0ViewVISIBLEViewGONE);
        }

    }

    @Override
    public void setViewModel(@Nullable BusAroundLinesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks a view model change, which re-reads the list, the item binding and the load
            // state on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // BR.viewModel is the viewModel variable id, the same one checked in setVariable.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; other ids leave the binding untouched and
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((BusAroundLinesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
