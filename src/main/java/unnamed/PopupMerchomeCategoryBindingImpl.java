/*
 * Data binding for a RecyclerView grid of category items and two clickable ShadowLayouts, fed from
 * MercHomeCatetgoryViewModel. Setting the view model, or a change to its observed list, sets bits
 * in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, and re-applies only what they cover. The items list is watched through local field slot 0,
 * so list changes refresh the adapter without touching the click commands.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.merchome.merchomecategory.MercHomeCatetgoryViewModel;

public class PopupMerchomeCategoryBindingImpl extends PopupMerchomeCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ShadowLayout secondShadowLayout;

    @NonNull
    private final RecyclerView recyclerView;

    @NonNull
    private final ShadowLayout shadowLayout;

    // 0x1: mViewModel.items, 0x2: mViewModel, 0x4: invalidate all
    private long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Local field id under which the view model's items list is registered; onFieldChange uses it
     * to route change callbacks back to the list handler.
     */
    private static final int LAYOUT_ASITEMS = 0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PopupMerchomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array indexed 0 to 3. The private
        // constructor casts these to the root and the three children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupMerchomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single slot LAYOUT_ASITEMS.
        super(bindingComponent, root, 1
                , (com.lihang.ShadowLayout) bindings[0]
        );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Tags only serve to locate views during mapBindings and are cleared once each view is
        // captured.
        this.recyclerView.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[2];
        this.shadowLayout.setTag(null);
        this.secondShadowLayout = (com.lihang.ShadowLayout) bindings[3];
        this.secondShadowLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings applies everything, including the grid
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone passes every mask in executeBindings, because 0x7, 0x6 and 0x4 all
                // contain it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model, the same id notified in setViewModel. Any other id reports
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((MercHomeCatetgoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MercHomeCatetgoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the list section (mask 0x7) and the command section (mask
            // 0x6), but not the layout manager, because 0x2 & 0x4 is 0.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LAYOUT_ASITEMS :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<CategoryItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<CategoryItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 is what a list change reports. It marks only bit 0x1, so just the adapter
        // section (mask 0x7) reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<CategoryItemViewModel> ViewModelObservableList = null;
        ItemBinding RecyclerViewModelItemBinding = null;
        com.galdara.zsd.ui.merchome.merchomecategory.MercHomeCatetgoryViewModel viewModel = mViewModel;
        BindingCommand viewModelSecondSaveCommand = null;
        BindingCommand viewModelCancelCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read mViewModel.items
                    ViewModelObservableList = viewModel.items;
                    // read mViewModel.itemBinding
                    RecyclerViewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even without a view model, passing null, so the previously registered list
                // stops being observed.
                updateRegistration(LAYOUT_ASITEMS, ViewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read mViewModel.saveCommand
                    viewModelSecondSaveCommand = viewModel.saveCommand;
                    // read mViewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Needs bit 0x4, which only invalidateAll sets, so the three-column grid isn't
            // re-created on ordinary data changes.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, both the item binding and the list passed here are null.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, RecyclerViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Cancel goes to shadowLayout and save to secondShadowLayout. A null view model passes
            // null commands to both.
            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelCancelCommand, false);
            ClickBindingAdapter.onClickCommand(this.secondShadowLayout, viewModelSecondSaveCommand, false);
        }
    }
}
