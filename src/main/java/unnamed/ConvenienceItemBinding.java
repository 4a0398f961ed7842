/*
 * Binds a convenience category card: a title taken from the view model's convenienceModel field
 * and a two-column grid RecyclerView filled from its itemViewModels list using its itemLayout. Two
 * observable slots are tracked, slot 0 for the list and slot 1 for the model field. Each change, a
 * new view model or invalidateAll sets a bit in mDirtyFlags. executeBindings clears the bits under
 * a lock and uses masks so each kind of change refreshes only the views that depend on it.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ConvenienceModel;
import com.galdara.zsd.ui.convenience.common.ServiceItemViewModel;

public class ConvenienceItemBinding extends ConvenienceItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final RecyclerView recyclerView;

    /**
     * Bits: 0x1 list changed, 0x2 model field changed, 0x4 view model replaced, 0x8 full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model. Any other id returns false.
        if (BR.viewModel == variableId) {
            
            setViewModel((ConvenienceItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConvenienceItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes the adapter and the
            // title but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<ServiceItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelEntityName = null;
        ObservableField<ConvenienceModel> viewModelEntity = null;
        ConvenienceModel viewModelEntityGet = null;
        ItemBinding viewModelItemLayout = null;
        ConvenienceItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: only list, view model or full changes reread the list and item
            // layout; a bare title change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelObservableList = viewModel.itemViewModels;
                    // read viewModel.itemLayout
                    viewModelItemLayout = viewModel.itemLayout;
                }
                // Moves slot 0's listener to the current list so its changes come back through
                // onFieldChange case 0.
                updateRegistration(0, viewModelObservableList);
            }
            // 0xe is 0x2|0x4|0x8. For example, convenienceModel.set(x) sets only 0x2, so this
            // branch runs and the title updates while the adapter is left as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.convenienceModel
                    viewModelEntity = viewModel.convenienceModel;
                }
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.convenienceModel.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.convenienceModel.get().name
                    viewModelEntityName = viewModelEntityGet.getName();
                }
            }
        }
        // Only a full invalidation, such as the one from the constructor, sets the grid layout
        // manager; later updates keep the one already set.
        if ((dirtyFlags & 0x8L) != 0) {

            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, both the item layout and the list handed to the adapter are
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemLayout, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelEntityName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which is in every mask above, so the next
                // pass redoes every view including the layout manager.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the item list, 1 for the model
        // field; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ServiceItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<ConvenienceModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ServiceItemViewModel> ViewModelObservableList, int fieldId) {
        // 0 is the id of "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ConvenienceModel> ViewModelEntity, int fieldId) {
        // Only fieldId 0, the all-properties id, marks 0x2; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ConvenienceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConvenienceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two updateRegistration indexes.
        super(bindingComponent, root, 2
            );
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
