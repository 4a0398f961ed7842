/*
 * Binds a label item to a LifeSearchHotItemViewModel: the view model's observable keyword string
 * is shown in nameText inside a ShadowLayout. Setting the view model or a keyword change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags,
 * re-registers slot 0 on the keyword field and writes its text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.lihang.ShadowLayout;

public class ItemLifeSearchHotShopLabelBinding extends ViewDataBinding {
    /**
     * This class extends ViewDataBinding directly, so the view model is held here, and
     * setViewModel is its only writer.
     */
    private LifeSearchHotItemViewModel viewModel;


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final ShadowLayout rootLayout;

    private final TextView nameText;

    // 0x1: keyword changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemLifeSearchHotShopLabelBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private ItemLifeSearchHotShopLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the single observable slot, used for the keyword field.
        super(bindingComponent, root, 1);

        this.rootLayout = (ShadowLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.nameText = (TextView) bindings[1];

        this.nameText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x4 lies inside mask 0x7, so the next pass rewrites the text.
            mDirtyFlags = 0x4L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only BR.viewModel is taken. Other ids return false.
        if (BR.viewModel == variableId) {

            setViewModel((LifeSearchHotItemViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

        public void setViewModel(LifeSearchHotItemViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {

            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                // Slot 0 is the keyword field registered in executeBindings. Only fieldId 0, a
                // whole-value change, marks it dirty.
                return onChangeViewModelEntity((ObservableField) object, fieldId);

        }

        return false;

    }

    private boolean onChangeViewModelEntity(ObservableField<java.lang.String> ViewModelEntity, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        java.lang.String viewModelEntity = null;

        ObservableField<java.lang.String> viewModelEntity1 = null;

        LifeSearchHotItemViewModel viewModel = this.viewModel;

        // Every dirty bit falls within 0x7, so any change re-reads the keyword. A null view model
        // or null field leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelEntity1 = viewModel != null ? viewModel.keyword : null;

            // Moves the slot 0 listener onto the current view model's keyword field, so a replaced
            // view model stops driving this label.
            updateRegistration(0, viewModelEntity1);

            if (viewModelEntity1 != null) {

                viewModelEntity = viewModelEntity1.get();

            }

        }

        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelEntity);

        }

    }

}
