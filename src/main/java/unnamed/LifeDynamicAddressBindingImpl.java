/*
 * Binds a LifeDynamicAddressViewModel to a layout made of a root LinearLayout, a RecyclerView and
 * an included toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock and pushes only the
 * affected values into the views. The view model's addressItems list is observed in local slot 0
 * and the toolbar include in slot 1. On every pass the included toolbar is bound after this
 * binding's own views.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress.AddressItemViewModel;
import com.galdara.zsd.ui.lifedynamic.lifedynanmicaddress.LifeDynamicAddressViewModel;

public class LifeDynamicAddressBindingImpl extends LifeDynamicAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are mapped in all. The root at index 0 includes include_toolbar, whose
        // binding lands at index 2, which leaves the RecyclerView at index 1. No views are mapped
        // by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.galdara.zsd.R.layout.include_toolbar});
        sViewsWithIds = null ;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    /**
     * Dirty bits are 0x1 for the addressItems contents, 0x2 for the toolbar include, 0x4 for a
     * replaced viewModel and 0x8 for a full refresh. The all-ones start value is replaced by 0x8
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LifeDynamicAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LifeDynamicAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, slot 0 for the list and slot 1 for the toolbar include,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (unnamed.ToolbarBinding) bindings[2]
            );
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so they no longer carry the layout's binding
        // tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests the first rebind, which installs the layout
        // manager and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is part of every mask in executeBindings
                // (0xd, 0xc, 0x8), so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included toolbar still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            // An argument of another type throws ClassCastException here instead of returning
            // false.
            setViewModel((LifeDynamicAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeDynamicAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings re-read addressItems, itemBinding and selfRef, but it does
            // not re-create the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<AddressItemViewModel>) object, fieldId);
            case 1 :
                return onChangeIncludeView((unnamed.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AddressItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(unnamed.ToolbarBinding IncludeView, int fieldId) {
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
        // Copying and clearing the flags in one locked step means changes that arrive during this
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<AddressItemViewModel> viewModelObservableList = null;
        LifeDynamicAddressViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xd covers a list change, a new viewModel and a full refresh. For example, after
        // setViewModel only 0x4 is set: this block re-reads the list and the item binding, 0xc
        // also matches so selfRef is read, and 0x8 does not match, so the layout manager is left
        // as it is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.addressItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points slot 0 at the current list, which may be null, so that later changes to
                // that list reach onFieldChange and set 0x1.
                updateRegistration(0, viewModelObservableList);


                // A list change alone (0x1) does not re-read selfRef. Only a new viewModel or a
                // full refresh does.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.selfRef
                    viewModelToolbarViewModel = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null viewModel passes a null toolbar view model.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full refresh, so list changes do not reinstall the layout
            // manager.
            LayoutManagers.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null viewModel, both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // A toolbar-only change (0x2) matches none of the masks above and reaches only this call.
        executeBindingsOn(toolbarBinding);
    }
}
