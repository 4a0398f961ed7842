/*
 * Binds one home-screen organization item to an OrganizationItemViewModel. executeBindings reads
 * the view model's observable entity, writes its short description and description into two text
 * views and a processed icon URL into an image, and attaches the item click command to the card
 * root. Dirty bit 0x1 marks an entity set, 0x2 a replaced view model and 0x4 a full invalidation.
 * Texts and image follow mask 0x7, while the click handler follows mask 0x6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.main.home.OrganizationItemViewModel;

public class ItemHomeOrganizationBinding extends ItemHomeNewServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    static {
        // No includes and no id lookups: the root card, two texts and the image are all taken from
        // binding tags in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeOrganizationBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeOrganizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the entity, registered in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes masks 0x7 and 0x6, so the first bind after construction fills every
                // view and the click handler.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setViewModel((OrganizationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrganizationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also passes both masks, so a new view model re-reads the entity and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<HomeIndexModel.OrganizationsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<HomeIndexModel.OrganizationsBean> ViewModelEntity, int fieldId) {
        // ObservableField.set reports field id 0; that marks bit 0x1 and returns true so a rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        OrganizationItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGetIconUrl = null;
        com.galdara.zsd.model.HomeIndexModel.OrganizationsBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetShortDescription = null;
        java.lang.String viewModelEntityIconUrl = null;
        java.lang.String viewModelEntityGetDescription = null;
        BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableField<com.galdara.zsd.model.HomeIndexModel.OrganizationsBean> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // A null view model leaves viewModelEntity null, and registering null unregisters
                // slot 0 from the previous entity field.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // A null entity value leaves both descriptions and the icon path null, so the
                // texts clear and IconUrlHelper gets null.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getShortDescription()
                    viewModelEntityGetShortDescription = viewModelEntityGet.getShortDescription();
                    // read viewModel.entity.get().getDescription()
                    viewModelEntityGetDescription = viewModelEntityGet.getDescription();
                    // read viewModel.entity.get().getIconUrl()
                    viewModelEntityGetIconUrl = viewModelEntityGet.getIconUrl();
                }

                // read IconUrlHelper.getIconUrl(viewModel.entity.get().getIconUrl())
                viewModelEntityIconUrl = IconUrlHelper.getIconUrl(viewModelEntityGetIconUrl);

                // An entity change alone sets only 0x1, and 0x1 & 0x6 = 0, so the click command is
                // neither re-read nor reattached.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

               ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetShortDescription);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetDescription);
            // This item's image is built from getIconUrl after IconUrlHelper processing, and is
            // applied last after both texts.
            ViewBindingAdapters.setImgUrl(this.mboundView3, viewModelEntityIconUrl, 2131231081);
        }
    }
}
