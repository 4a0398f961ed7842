/*
 * Binds a service list row to a LifeHomeServiceItemViewModel through Android data binding: logo,
 * name, subtitle, price, unit and a click command. Setting the view model, or a change to its
 * observable item, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, reads the item through the view model, re-registers on the item observable
 * and writes the views. Only one observable slot, id 0, is used.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeServiceItemModel;

public class LifeServiceItemBinding extends LifeHomeListItemBinding.PropertyItem  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id-only views, mapBindings fills all 7 slots from tagged
     * views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @SuppressWarnings("unused")
    private final LinearLayout root;
    @SuppressWarnings("unused")
    private final ShadowLayout shadowContainer;
    @SuppressWarnings("unused")
    private final ImageView logoImage;
    @SuppressWarnings("unused")
    private final TextView nameText;
    @SuppressWarnings("unused")
    private final TextView subTitleText;
    @SuppressWarnings("unused")
    private final TextView priceText;
    @SuppressWarnings("unused")
    private final TextView unitText;
    // dirty flag
    private  long mDirtyFlags = -1;
    public LifeServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LifeServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            1
            );
        this.root = (LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared, leaving only the root tag set by
        // setRootTag.
        this.root.setTag(null);
        this.shadowContainer = (ShadowLayout) bindings[1];
        this.shadowContainer.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.subTitleText = (TextView) bindings[4];
        this.subTitleText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.unitText = (TextView) bindings[6];
        this.unitText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit and lies inside both masks tested in executeBindings
            // (0x7 and 0x6).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before invalidateAll runs, because the field starts at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<LifeServiceItemModel.ItemBean> ViewModelEntity, int fieldId) {
        // Only field id 0, a whole-object change, sets the bit; other ids return false without a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is only in mask 0x7, so an item change refreshes the logo and texts but
                // leaves the click listeners untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 must match the slot id passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<LifeServiceItemModel.ItemBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(LifeHomeServiceItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model refreshes its item, the item
            // registration and the click command.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same BR.viewModel that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false and leave the view model
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((LifeHomeServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving mid-pass set new
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeHomeServiceItemViewModel viewModel = this.viewModel;
        String viewModelEntityGetLogo = null;
        String viewModelEntityGetLogoIconUrl = null;
        LifeServiceItemModel.ItemBean viewModelEntityGet = null;
        String viewModelEntityGetPropertyPrice = null;
        String viewModelEntityGetUnitStr = null;
        String viewModelEntityGetSubTitle = null;
        String viewModelEntityGetName = null;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<LifeServiceItemModel.ItemBean> viewModelEntity = null;


                if (viewModel != null) {
                    // read entity
                    viewModelEntity = viewModel.item;
                }
                // Listens to item under slot 0, or drops that listener when viewModel is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no item, all text values stay null, so the text views are set to null.
                if (viewModelEntityGet != null) {
                    // read entity.get().getLogo()
                    viewModelEntityGetLogo = viewModelEntityGet.getLogo();
                    // read entity.get().getPropertyPrice()
                    viewModelEntityGetPropertyPrice = viewModelEntityGet.getPropertyPrice();
                    // read entity.get().getSubTitle()
                    viewModelEntityGetSubTitle = viewModelEntityGet.getSubTitle();
                    // read entity.get().getUnitStr()
                    viewModelEntityGetUnitStr = viewModelEntityGet.getUnitStr();
                    // read entity.get().getName()
                    viewModelEntityGetName = viewModelEntityGet.getName();
                }


                // This runs even without an item, in which case it is given a null logo.
                viewModelEntityGetLogoIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityGetLogo);
            // itemClick is a plain field, so it is re-read only for bits 0x2 or 0x4.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.itemClick
                viewModelClickCommand = viewModel.itemClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The root and the shadow container both trigger the same command.
            ClickBindingAdapter.onClickCommand(this.root, viewModelClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.shadowContainer, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The second argument is 0 here, where the comment row passes a gender-based default
            // resource.
            ViewBindingAdapters.setImgUrl(this.logoImage, viewModelEntityGetLogoIconUrl, 0);
            TextViewBindingAdapter.setText(this.nameText, viewModelEntityGetName);
            TextViewBindingAdapter.setText(this.subTitleText, viewModelEntityGetSubTitle);
            TextViewBindingAdapter.setText(this.priceText, viewModelEntityGetPropertyPrice);
            TextViewBindingAdapter.setText(this.unitText, viewModelEntityGetUnitStr);
        }
    }
}
