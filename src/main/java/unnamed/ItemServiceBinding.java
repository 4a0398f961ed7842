/*
 * Binds a ServiceItemViewModel to a six-view service tile: icon image, name text, a badge that
 * hides when empty, and a click command on the content layout. mDirtyFlags uses 0x1 for the
 * serviceItem field, 0x2 for a new view model and 0x4 for a full rebind. setViewModel,
 * invalidateAll and the field callback set bits and request a rebind. executeBindings snapshots
 * the bits under the lock and refreshes the affected views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.main.home.ServiceItemViewModel;

    public class ItemServiceBinding extends ViewDataBinding {
    /**
     * Held here because the class extends ViewDataBinding directly; only setViewModel writes it.
     */
    private ServiceItemViewModel viewModel;


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout rootLayout;
    private final LinearLayout layoutContent;
    private final ImageView iconImage;

    private final TextView nameText;

    private final ShadowLayout badgeLayout;

    private final TextView badgeText;
    // 0x1: entity field, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemServiceBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of views mapped; the constructor reads indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemServiceBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot: local id 0, bound to serviceItem.
        super(bindingComponent, root, 1);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.layoutContent = ((LinearLayout) bindings[1]);
        this.layoutContent.setTag(null);
        this.iconImage = ((ImageView) bindings[2]);
        this.iconImage.setTag(null);
        this.nameText = ((TextView) bindings[3]);
        this.nameText.setTag(null);
        this.badgeLayout = ((ShadowLayout) bindings[4]);
        this.badgeLayout.setTag(null);
        this.badgeText = ((TextView) bindings[5]);
        this.badgeText.setTag(null);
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
            // 0x4 falls inside both masks 0x7 and 0x6, so every view refreshes.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists; other ids report no change.
                return onChangeViewModelEntity((ObservableField<ServiceItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ServiceItemModel> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and asks for a rebind.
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
        // Only BR.viewModel is accepted. Other ids return false and leave the flags unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        public void setViewModel(ServiceItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside both masks, so a new view model refreshes the click command and all
            // entity views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ServiceItemModel> viewModelEntity = null;
        com.galdara.zsd.model.ServiceItemModel viewModelEntityGet = null;
        java.lang.String viewModelEntityBadge = null;
        boolean androidTextTextUtilsIsEmptyViewModelEntityBadge = false;
        java.lang.String viewModelEntityName = null;
        java.lang.String viewModelEntityBadgeViewModelEntityIconUrl = null;
        int androidTextTextUtilsIsEmptyViewModelEntityBadgeViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.String viewModelEntityIconUrl = null;
        ServiceItemViewModel viewModel = this.viewModel;
        BindingCommand clickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.serviceItem;
                }
            // Registers serviceItem as local field 0, so replacing its value returns as bit 0x1.
            updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                // A null view model, field or entity leaves name, badge and icon url all null.
                if (viewModelEntityGet != null) {
                    viewModelEntityName = viewModelEntityGet.getName();
                    viewModelEntityBadge = viewModelEntityGet.getBadge();
                    viewModelEntityIconUrl = viewModelEntityGet.getIconUrl();
                }

                // TextUtils.isEmpty is true for null or "". Example: badge "3" keeps badgeLayout
                // VISIBLE; null or "" sets it GONE.
                androidTextTextUtilsIsEmptyViewModelEntityBadge = TextUtils.isEmpty(viewModelEntityBadge);

                // The raw icon url is passed through ImageUrlUtils.getIconUrl, and the result, not
                // the raw url, is bound to the image.
                viewModelEntityBadgeViewModelEntityIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityIconUrl);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidTextTextUtilsIsEmptyViewModelEntityBadge) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                androidTextTextUtilsIsEmptyViewModelEntityBadgeViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyViewModelEntityBadge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The command is a plain field, so it is re-read only for a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                clickCommand = viewModel.clickCommand;
            }

            }

        }
            if ((dirtyFlags & 0x6L) != 0) {
                // The click is bound to layoutContent, not to rootLayout.
                ClickBindingAdapter.onClickCommand(this.layoutContent, clickCommand, false);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                ViewBindingAdapters.setImgUrl(this.iconImage, viewModelEntityBadgeViewModelEntityIconUrl, 0);
                TextViewBindingAdapter.setText(this.nameText, viewModelEntityName);
                this.badgeLayout.setVisibility(androidTextTextUtilsIsEmptyViewModelEntityBadgeViewGONEViewVISIBLE);
                // badgeText is set even when badgeLayout is hidden, so the text is current if the
                // badge later becomes non-empty.
                TextViewBindingAdapter.setText(this.badgeText, viewModelEntityBadge);
            }

    }

}
