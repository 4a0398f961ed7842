/*
 * Data-binding class for one list row: it shows the row item's otname in a TextView and binds the
 * view model's click command to the root layout. setViewModel, setVariable, invalidateAll and
 * changes to the observed item field each set a bit in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It then updates only the views
 * whose inputs were marked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.OnethingModel;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListItemViewModel;

public class WorkListItemBinding extends WorkListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;

    // 0x1: viewModel.item, 0x2: viewModel, 0x4: invalidate all
    private long dirtyFlags = -1L;
    public WorkListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, the root layout at index 0 and the name text at 1, which
        // the private constructor casts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 is the count of observable fields this binding tracks, matching local field id 0
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 from invalidateAll, means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the viewModel.item field registered in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<OnethingModel.CatalogVOListBean.OnethingVOListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<OnethingModel.CatalogVOListBean.OnethingVOListBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is the data-binding id for a whole-object change of the field, which marks
        // only the item bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ServiceWorkListItemViewModel ViewModel) {
        // Bit 0x2 covers both the click command and the item. Property id 3 is the same id
        // setVariable maps to the view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityOtname = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<OnethingModel.CatalogVOListBean.OnethingVOListBean> viewModelEntity = null;
        OnethingModel.CatalogVOListBean.OnethingVOListBean viewModelEntityGet = null;
        com.galdara.zsd.ui.service.worklist.ServiceWorkListItemViewModel viewModel = this.mViewModel;

        // 0x7 is any of item, view model or full invalidation; 0x6 leaves out the item-only
        // change, since the click command depends only on the view model.
        if ((dirtyFlags & (0x7L)) != 0) {
            if ((dirtyFlags & (0x6L)) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if (viewModel != null) {
                        // read viewModel.item
                        viewModelEntity = viewModel.item;
            }

            // Re-registers field id 0 against the current item; passing null drops the listener,
            // so a replaced view model's old item stops triggering rebinds.
            updateRegistration(0, viewModelEntity);


            // A null view model, item field or item leaves viewModelEntityOtname null, and that
            // null is what the TextView adapter receives.
            if (viewModelEntity != null) {
                        // read viewModel.item.get()
                        viewModelEntityGet = viewModelEntity.get();
            }


            if (viewModelEntityGet != null) {
                        // read viewModel.item.get().otname
                        viewModelEntityOtname = viewModelEntityGet.getOtname();
            }
        }
        if ((dirtyFlags & (0x6L)) != 0) {

                // The click command is rebound only on view-model changes and is null when
                // viewModel is null.
                ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & (0x7L)) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelEntityOtname);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted; any other id returns false to signal
        // the variable was not set.
        if (3 == variableId) {
            setViewModel((ServiceWorkListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
