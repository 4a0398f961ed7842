/*
 * Binds a play item in a list. Eight views are mapped and one observable entity field is watched.
 * executeBindings fills the cover image, name, label, discount and selling price from the entity,
 * and attaches the item click command to both the container and the shadow layout. Change sources
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes the bits
 * and updates only the views each bit affects.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeHomePlayModel;

public class LifeHomePlayItemBinding extends ItemLifeHomelistPlayBinding {

    private final LinearLayout container;
    private final ShadowLayout shadowLayout;
    private final ImageView coverImage;
    private final TextView nameText;
    private final TextView labelText;
    private final TextView discountText;
    private final TextView originalPriceText;
    private final TextView sellingPriceText;

    public LifeHomePlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the view count. The private constructor reads the views back by index in this
        // order, from container through selling price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LifeHomePlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the entity field at registration slot 0.
        super(bindingComponent, root,1);
        int index = 0;
        this.container = (LinearLayout) bindings[index++];
        this.container.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[index++];
        this.shadowLayout.setTag(null);
        this.coverImage = (ImageView) bindings[index++];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[index++];
        this.nameText.setTag(null);
        this.labelText = (TextView) bindings[index++];
        this.labelText.setTag(null);
        this.discountText = (TextView) bindings[index++];
        this.discountText.setTag(null);
        this.originalPriceText = (TextView) bindings[index++];
        this.originalPriceText.setTag(null);
        this.sellingPriceText = (TextView) bindings[index++];
        this.sellingPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 1 entity value changed, 2 view model replaced, 4 full invalidation. invalidateAll in
     * the constructor sets bit 4.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private boolean onChangeViewModelEntity(ObservableField<LifeHomePlayModel> viewModelEntity, int fieldId) {
        // Only fieldId 0, reported when the ObservableField's value is set, marks the entity
        // dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only one accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PlayItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PlayItem viewModel) {
        // Bit 2 below makes both the entity section and the click section rerun on the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<LifeHomePlayModel>) object, fieldId);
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

        PlayItem viewModel = this.viewModel;

        ObservableField<LifeHomePlayModel> viewModelEntity = null;
        LifeHomePlayModel viewModelEntityGet = null;
        String viewModelEntityGetLabelText = null;
        String viewModelEntityGetSellingPrice = null;
        String viewModelEntityGetLogo = null;
        String viewModelEntityGetMerchandisName = null;
        String viewModelEntityGetDiscountPrice = null;
        String imgUrlUtilsGetIconUrl = null;
        BindingCommand viewModelOnItemClick = null;

        // 0x7 covers all three bits, so any change rereads the entity and its strings. When the
        // view model, field or entity is null, every string stays null and the text views are
        // given null text.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Moves the slot-0 listener to the current entity field. Passing null
                        // drops the old registration.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        if (viewModelEntityGet != null) {
                            viewModelEntityGetLabelText = viewModelEntityGet.getLabelText();
                            viewModelEntityGetSellingPrice = viewModelEntityGet.getSellingPrice();
                            viewModelEntityGetLogo = viewModelEntityGet.getLogo();
                            viewModelEntityGetMerchandisName = viewModelEntityGet.getMerchandisName();
                            viewModelEntityGetDiscountPrice = viewModelEntityGet.getDiscountPrice();
                        }

                        // read ImageUrlUtils.getIconUrl(viewModel.entity.get().getLogo())
                        imgUrlUtilsGetIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityGetLogo);

                // The click command depends only on the view model itself (bit 2) or a full
                // invalidation (bit 4). An entity change alone gives 1 & 0x6 == 0 and keeps the
                // existing listener.
                if ((dirtyFlags & 0x6L) != 0) {

                            if (viewModel != null) {
                                    // read viewModel.onItemClick
                                    viewModelOnItemClick = viewModel.onItemClick;
                            }
                }
        }
                if ((dirtyFlags & 0x6L) != 0) {
                    // The same command is set on both the outer container and the shadow layout,
                    // so a tap on either runs it.
                    ClickBindingAdapter.onClickCommand(this.container, viewModelOnItemClick, false);
                    ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelOnItemClick, false);
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    ViewBindingAdapters.setImgUrl(this.coverImage, imgUrlUtilsGetIconUrl, 0);
                    TextViewBindingAdapter.setText(this.nameText, viewModelEntityGetMerchandisName);
                    TextViewBindingAdapter.setText(this.labelText, viewModelEntityGetLabelText);
                    TextViewBindingAdapter.setText(this.discountText, viewModelEntityGetDiscountPrice);
                    TextViewBindingAdapter.setText(this.sellingPriceText, viewModelEntityGetSellingPrice);
                }
                // Only a full invalidation sets bit 4, so strike-through is applied after
                // construction or invalidateAll. It is not reapplied on later entity or view model
                // changes.
                if ((dirtyFlags & 0x4L) != 0) {
                    ViewBindingAdapters.setStrikeThruText(this.originalPriceText, ViewDataBinding.safeUnbox(Boolean.TRUE));
                    ViewBindingAdapters.setStrikeThruText(this.sellingPriceText, ViewDataBinding.safeUnbox(Boolean.TRUE));
                }

    }
}
