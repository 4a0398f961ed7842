/*
 * Data-binding class for a row whose isHeader flag shows titleLayout and hides contentLayout when
 * true, and does the reverse when false or null. Both text views show the otname of the item in
 * oneThingInfo, and the container receives the click command. oneThingInfo is registered as local
 * observable 0 and isHeader as 1; their changes, setViewModel and invalidateAll each set a dirty
 * bit and request a rebind. executeBindings then uses separate masks, so one field's change
 * refreshes only the views that depend on it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.SearchResultModel;
import com.galdara.zsd.ui.search.OneThingItemViewModel;

public class SearchResultBinding extends Search2Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout itemContainer;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView primaryText;
    private final android.widget.LinearLayout titleLayout;
    private final android.widget.TextView secondaryText;
    // state
    private long dirtyFlags = -1L;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: slot 0 for oneThingInfo and slot 1 for isHeader, matching the
        // registrations in executeBindings.
        super(bindingComponent, root, 2
        );
        this.itemContainer = (android.widget.LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[2];
        this.primaryText.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[3];
        this.titleLayout.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[4];
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelEntity(ObservableField<SearchResultModel.OneThingsListBean> ViewModelEntity, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1; other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTitle(ObservableField<java.lang.Boolean> ViewModelIsTitle, int fieldId) {
        // Same rule for isHeader, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone lies in all three masks 0xd, 0xe and 0xc, so every view is rebound.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so it picks which dirty bit is
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<SearchResultModel.OneThingsListBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTitle((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.galdara.databinding.BR.viewModel == variableId) {
            setViewModel((OneThingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OneThingItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in every mask, so a new view model re-reads and re-registers both fields
            // and re-applies the click command.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galdara.databinding.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock; bits set during this pass trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityOtname = null;
        java.lang.Boolean viewModelIsTitle = null;
        ObservableField<com.galdara.zsd.model.SearchResultModel.OneThingsListBean> viewModelEntity = null;
        int viewModelIsTitleViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsTitleViewGONEViewVISIBLE = View.VISIBLE;
        com.galdara.zsd.model.SearchResultModel.OneThingsListBean viewModelEntity1 = null;
        com.galdara.zsd.ui.search.OneThingItemViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Boolean> viewModelIsTitle1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsTitle = false;
        BindingCommand viewModelItemClickCommand = null;

        // Bits: 0x1 item changed, 0x2 header flag changed, 0x4 view model set, 0x8 invalidated.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so the text is recomputed unless only the header flag
                // changed: flags 0x2 give 0x2 & 0xd = 0, and oneThingInfo is neither read nor
                // re-registered.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.oneThingInfo;
                        }
                        // Points local observable 0 at the current oneThingInfo and drops the
                        // listener on any earlier field; null unregisters.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntity1 = viewModelEntity.get();
                        }

                        // A null view model, field or item leaves otname null, which empties both
                        // text views.
                        if (viewModelEntity1 != null) {
                            // read viewModel.entity.otname
                            viewModelEntityOtname = viewModelEntity1.getOtname();
                        }
                }
                // 0xe is 0x2|0x4|0x8: visibility is recomputed unless only the item changed.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isTitle
                            viewModelIsTitle1 = viewModel.isHeader;
                        }
                        updateRegistration(1, viewModelIsTitle1);


                        if (viewModelIsTitle1 != null) {
                            // read viewModel.isTitle.get()
                            viewModelIsTitle = viewModelIsTitle1.get();
                        }

                    // safeUnbox turns a null Boolean into false, so with no view model, field or
                    // value the row shows contentLayout and hides titleLayout; true gives VISIBLE
                    // for titleLayout and GONE for contentLayout.
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTitle);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsTitle) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                        // read viewModel.isTitle ? View.VISIBLE : View.GONE
                        viewModelIsTitleViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isTitle ? View.GONE : View.VISIBLE
                        viewModelIsTitleViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xc is 0x4|0x8: clickCommand has no listener, so it is re-read only for a new
                // view model or a full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemClickCommand
                            viewModelItemClickCommand = viewModel.clickCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
                // Applied under the same 0xc mask that read it, so a pass caused by a field change
                // leaves the handler alone.
                ClickBindingAdapter.onClickCommand(this.itemContainer, (viewModelItemClickCommand), false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                this.contentLayout.setVisibility(viewModelIsTitleViewGONEViewVISIBLE);
                this.titleLayout.setVisibility(viewModelIsTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.primaryText, viewModelEntityOtname);
                TextViewBindingAdapter.setText(this.secondaryText, viewModelEntityOtname);
        }
    }
}
