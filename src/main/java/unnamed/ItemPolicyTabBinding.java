/*
 * Binds one policy tab item. Two ShadowLayout cards share the entity name text and the view
 * model's click command, and the select flag shows exactly one of them: selectCard when true,
 * entityCard otherwise. Changes to the entity field, the select field or the view model set bits
 * in mDirtyFlags (0x1, 0x2 and 0x4, with 0x8 for a full refresh) and request a rebind.
 * executeBindings reads and clears those bits and touches only the views they cover.
 */
package unnamed;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPolicyTabBinding extends PolicyTabBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout tabLayout;
    private final com.lihang.ShadowLayout entityCard;
    private final android.widget.TextView entityText;
    private final com.lihang.ShadowLayout selectCard;
    private final android.widget.TextView selectText;

    public ItemPolicyTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root row, 1 and 2 are the first card and its text, and 3 and 4 are
        // the second card and its text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemPolicyTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.tabLayout = (android.widget.LinearLayout) bindings[0];
        this.tabLayout.setTag(null);
        this.entityCard = (com.lihang.ShadowLayout) bindings[1];
        this.entityCard.setTag(null);
        this.entityText = (android.widget.TextView) bindings[2];
        this.entityText.setTag(null);
        this.selectCard = (com.lihang.ShadowLayout) bindings[3];
        this.selectCard.setTag(null);
        this.selectText = (android.widget.TextView) bindings[4];
        this.selectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in every mask below (0xd, 0xc, 0xe), so the
                // first pass binds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is matched as a literal rather than through BR; any other id returns
        // false.
        if (3 == variableId) {
            setViewModel((com.galdara.zsd.ui.news.policyindex.PolicyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galdara.zsd.ui.news.policyindex.PolicyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xc and 0xe, so a new view model rereads the entity, the click
            // command and the select state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.PolicyTabModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.galdara.zsd.model.PolicyTabModel> ViewModelEntity, int fieldId) {
        // Field id 0 means the whole observable changed; only that sets a dirty bit and returns
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdara.zsd.ui.news.policyindex.PolicyItemViewModel viewModel = mViewModel;
        int viewModelSelectViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEntityName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        ViewCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<com.galdara.zsd.model.PolicyTabModel> viewModelEntity = null;
        java.lang.Boolean viewModelSelectGet = null;
        boolean viewModelSelectSafeUnbox = false;
        int viewModelSelectViewVISIBLEViewGONE = 0;
        com.galdara.zsd.model.PolicyTabModel viewModelEntityGet = null;

        // 0xf is the union of all four input bits; when none of them is dirty, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Points listener slot 0 at the current entity field, so a later set on it
                    // arrives as localFieldId 0 and dirties bit 0x1.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null view model, entity field or entity value leaves the name null, which
                    // clears both text views.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getName()
                        viewModelEntityName = viewModelEntityGet.getName();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.select;
                    }
                    updateRegistration(1, viewModelSelect);


                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        viewModelSelectGet = viewModelSelect.get();
                    }

                    // A null Boolean unboxes to false, so an unset select state shows entityCard
                    // and hides selectCard.
                    viewModelSelectSafeUnbox = safeUnbox(viewModelSelectGet);
                    if (viewModelSelectSafeUnbox) {
                        // These bits only record, on the local copy, which branch was taken.
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }

                    // read viewModel.select.get() ? View.GONE : View.VISIBLE
                    viewModelSelectViewGONEViewVISIBLE = ((viewModelSelectSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.select.get() ? View.VISIBLE : View.GONE
                    viewModelSelectViewVISIBLEViewGONE = ((viewModelSelectSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: select true gives entityCard GONE and selectCard VISIBLE, and false
            // reverses it, so exactly one card is visible.
            this.entityCard.setVisibility(viewModelSelectViewGONEViewVISIBLE);
            this.selectCard.setVisibility(viewModelSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.entityCard, viewModelClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.selectCard, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.entityText, viewModelEntityName);
            TextViewBindingAdapter.setText(this.selectText, viewModelEntityName);
        }
    }
}
