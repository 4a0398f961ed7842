/*
 * Binds a LifeHotItemViewModel to a two-view item: a ShadowLayout root that carries the click
 * command and a text view showing the hot model's name. mDirtyFlags uses 0x1 for the hotModel
 * field, 0x2 for a new view model and 0x4 for a full rebind. Changes set bits and request a
 * rebind, and executeBindings applies only what changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeLifeHotModel;

public class ItemLifeHotBinding extends BaseLifeHotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ShadowLayout root;
    private final TextView nameText;
    // 0x1: entity field, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemLifeHotBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of views mapped; the constructor reads indices 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLifeHotBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot: local id 0, bound to hotModel.
        super(bindingComponent, root, 1);
        this.root = ((ShadowLayout) bindings[0]);
        this.root.setTag(null);
        this.nameText = ((TextView) bindings[1]);
        this.nameText.setTag(null);
        // Here root is the constructor's View parameter, not the ShadowLayout field of the same
        // name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks 0x7 and 0x6, so the text and click command both refresh.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists; other ids report no change.
                return onChangeViewModelEntity((ObservableField<LifeLifeHotModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<LifeLifeHotModel> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and triggers a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LifeHotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LifeHotItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both masks, so a new view model rebinds the text and the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so concurrent changes land in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<LifeLifeHotModel> viewModelEntity = null;
        LifeLifeHotModel viewModelEntityGet = null;
        java.lang.String viewModelEntityName = null;
        LifeHotItemViewModel viewModel = this.viewModel;
        BindingCommand clickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.hotModel;
                }
            // Registers hotModel as local field 0, so replacing its value arrives as bit 0x1.
            updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    viewModelEntityName = viewModelEntityGet.getName();
                }
            // The command is not observable, so it is re-read only for a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                clickCommand = viewModel.clickCommand;
            }

            }

        }
            // Example: hotModel changes, so dirtyFlags is 0x1. Then 0x1 & 0x6 = 0 keeps the click
            // listener, and 0x1 & 0x7 = 0x1 updates the name.
            if ((dirtyFlags & 0x6L) != 0) {
                ClickBindingAdapter.onClickCommand(this.root, clickCommand, false);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, viewModelEntityName);
            }

    }

}
