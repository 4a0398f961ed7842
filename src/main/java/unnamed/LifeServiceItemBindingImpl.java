/*
 * Fills a service card from its view model's item: logo, name, subtitle, address, prices and
 * several tags, plus a click command on the root. Setters and the item callback only set bits in
 * dirtyFlags under the lock and request a rebind. executeBindings snapshots and clears them, reads
 * the item fields once, and sets visibility from three tests: whether the address is empty,
 * whether property is true, and whether the property price equals "面议". The property flag switches
 * between two opposite groups of views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeServiceItemModel;

/**
 * Holds the fourteen bound views. The view model and its item field, registered as local field 0,
 * are the only data sources.
 */
public class LifeServiceItemBindingImpl extends LifeServiceItemBindingBase  {

    /**
     * Both are null, so mapBindings finds every view through its binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ShadowLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView unitText;
    @NonNull
    private final TextView originalPriceText;
    @NonNull
    private final TextView sellingPriceText;
    @NonNull
    private final TextView explainText;
    @NonNull
    private final LinearLayout tagLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView subTitleText;
    @NonNull
    private final TextView discountTag;
    @NonNull
    private final TextView discountPriceText;
    @NonNull
    private final TextView propertyTag;
    @NonNull
    private final TextView propertyPriceText;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // value was not taken.
        if (BR.viewModel == variableId) {
            // The value must be a LifeServiceItem or null; any other type makes this cast throw
            // ClassCastException.
            setViewModel((LifeServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeServiceItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0x7 and 0x6, so the next pass rereads both the item and the click
            // command.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public LifeServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, one per bound view. Slot numbers do not follow field order; for
        // example, unitText is slot 10 and tagLayout is slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LifeServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds the view model's item.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.unitText = (TextView) bindings[10];
        this.unitText.setTag(null);
        this.originalPriceText = (TextView) bindings[11];
        this.originalPriceText.setTag(null);
        this.sellingPriceText = (TextView) bindings[12];
        this.sellingPriceText.setTag(null);
        this.explainText = (TextView) bindings[13];
        this.explainText.setTag(null);
        this.tagLayout = (LinearLayout) bindings[2];
        this.tagLayout.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.subTitleText = (TextView) bindings[5];
        this.subTitleText.setTag(null);
        this.discountTag = (TextView) bindings[6];
        this.discountTag.setTag(null);
        this.discountPriceText = (TextView) bindings[7];
        this.discountPriceText.setTag(null);
        this.propertyTag = (TextView) bindings[8];
        this.propertyTag.setTag(null);
        this.propertyPriceText = (TextView) bindings[9];
        this.propertyPriceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4, so the first pass binds every view and also
        // applies the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices: it lies in both 0x7 and 0x6, and it is the only bit that
                // reaches the strike-through step.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit left by a setter, a field change or invalidateAll remains.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches updateRegistration(0, ...) on the item field; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((ObservableField<LifeServiceItemModel.ItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<LifeServiceItemModel.ItemBean> ViewModelEntity, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, which lies in 0x7 but not in 0x6, so the click
        // command is left as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. The branch bits added below go into this local copy
        // only and are never written back.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityLogo = null;
        java.lang.String viewModelEntityUnitStr = null;
        java.lang.String viewModelEntityName = null;
        java.lang.String viewModelEntityExplain = null;
        java.lang.String viewModelEntityDiscountPrice = null;
        java.lang.String viewModelEntityAddress = null;
        java.lang.String viewModelEntitySubTitle = null;
        LifeServiceItem viewModel = this.viewModel;
        java.lang.String viewModelEntityPropertyPrice = null;
        int viewModelEntityPropertyViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelEntityPropertyViewGONEViewVISIBLE = View.VISIBLE;
        int tagLayoutVisibility = View.VISIBLE;
        ObservableField<LifeServiceItemModel.ItemBean> viewModelEntity = null;
        boolean android_text_TextUtils_isEmpty_viewModelEntityAddress_ = false;
        boolean android_text_TextUtils_equals_viewModelEntityPropertyPrice_ = false;
        // Stays VISIBLE unless the 0x10 branch runs. It is read only when property is true, which
        // is exactly when 0x10 is set.
        int viewModelEntityPropertyPriceEqualsViewGONEViewVISIBLE = View.VISIBLE;
        LifeServiceItemModel.ItemBean viewModelEntityValue = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityIconUrl = null;
        java.lang.String viewModelEntitySellingPrice = null;
        boolean viewModelEntityPropertySafeUnbox = false;
        java.lang.Boolean viewModelEntityProperty = null;

        // 0x7 covers item, view model and full rebind, so any source change redoes every
        // data-driven view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelEntity = viewModel.item;
                }
                // Keeps local field 0 on whichever item field the current view model holds, or
                // null when there is no view model.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.item.get()
                    viewModelEntityValue = viewModelEntity.get();
                }


                // With no item, every string stays null and property stays null, which safeUnbox
                // then turns into false.
                if (viewModelEntityValue != null) {
                    // read viewModel.item.get().sellingPrice
                    viewModelEntitySellingPrice = viewModelEntityValue.getSellingPrice();
                    // read viewModel.item.get().address
                    viewModelEntityAddress = viewModelEntityValue.getAddress();
                    // read viewModel.item.get().propertyPrice
                    viewModelEntityPropertyPrice = viewModelEntityValue.getPropertyPrice();
                    // read viewModel.item.get().explain
                    viewModelEntityExplain = viewModelEntityValue.getExplain();
                    // read viewModel.item.get().subTitle
                    viewModelEntitySubTitle = viewModelEntityValue.getSubTitle();
                    // read viewModel.item.get().unitStr
                    viewModelEntityUnitStr = viewModelEntityValue.getUnitStr();
                    // read viewModel.item.get().name
                    viewModelEntityName = viewModelEntityValue.getName();
                    // read viewModel.item.get().logo
                    viewModelEntityLogo = viewModelEntityValue.getLogo();
                    // read viewModel.item.get().discountPrice
                    viewModelEntityDiscountPrice = viewModelEntityValue.getDiscountPrice();
                    // read viewModel.item.get().property
                    viewModelEntityProperty = viewModelEntityValue.getProperty();
                }


                // read TextUtils.isEmpty(viewModel.item.get().address)
                android_text_TextUtils_isEmpty_viewModelEntityAddress_ = TextUtils.isEmpty(viewModelEntityAddress);
                // read UrlUtils.getIconUrl(viewModel.item.get().logo)
                viewModelEntityIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityLogo);
                // read ViewDataBinding.safeUnbox(viewModel.item.get().property)
                viewModelEntityPropertySafeUnbox = ViewDataBinding.safeUnbox(viewModelEntityProperty);
            // Address branch: 0x40 when the address is null or empty, which hides tagLayout, and
            // 0x20 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(android_text_TextUtils_isEmpty_viewModelEntityAddress_) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Property branch: true sets 0x10, which gates the price comparison, along with
                // 0x100 and 0x1000. False sets 0x8, 0x80 and 0x800.
                if(viewModelEntityPropertySafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModelEntityPropertySafeUnbox ? View.VISIBLE : View.GONE
                viewModelEntityPropertyViewVISIBLEViewGONE = viewModelEntityPropertySafeUnbox ? View.VISIBLE : View.GONE;
                // read viewModelEntityPropertySafeUnbox ? View.GONE : View.VISIBLE
                viewModelEntityPropertyViewGONEViewVISIBLE = viewModelEntityPropertySafeUnbox ? View.GONE : View.VISIBLE;

                // 0x6 is viewModel | full, so an item-only change (0x1) neither rereads nor
                // rebinds the click command.
                if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                // read TextUtils.isEmpty(viewModel.item.get().address) ? View.GONE : View.VISIBLE
                tagLayoutVisibility = android_text_TextUtils_isEmpty_viewModelEntityAddress_ ? View.GONE : View.VISIBLE;
        }
        // The price is compared with the literal "面议" only when property is true. A null price
        // compared with the literal gives false.
        if ((dirtyFlags & 0x10L) != 0) {

                // read TextUtils.equals(viewModelEntityPropertyPrice, "面议")
                android_text_TextUtils_equals_viewModelEntityPropertyPrice_ = TextUtils.equals(viewModelEntityPropertyPrice, "面议");
            if((dirtyFlags & 0x10L) != 0) {
                if(android_text_TextUtils_equals_viewModelEntityPropertyPrice_) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read TextUtils.equals(viewModelEntityPropertyPrice, "面议") ? View.GONE : View.VISIBLE
                viewModelEntityPropertyPriceEqualsViewGONEViewVISIBLE = android_text_TextUtils_equals_viewModelEntityPropertyPrice_ ? View.GONE : View.VISIBLE;
        }

        int propertyTagVisibility = View.VISIBLE;

        // For example: property true with price "面议" gives GONE; property true with price "99"
        // gives VISIBLE; property false or null gives GONE whatever the price.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModelEntityPropertySafeUnbox ? (propertyPrice equals "面议" ? View.GONE : View.VISIBLE) : View.GONE
                propertyTagVisibility = viewModelEntityPropertySafeUnbox ? viewModelEntityPropertyPriceEqualsViewGONEViewVISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon URL is built by ImageUrlUtils.getIconUrl from the item's logo, with the
            // placeholder drawable passed alongside.
            ViewBindingAdapters.setImgUrl(this.iconImage, viewModelEntityIconUrl, R.drawable.icon_image_placeholder);
            TextViewBindingAdapter.setText(this.unitText, viewModelEntityUnitStr);
            // There are two opposite groups. When property is true, unitText, explainText,
            // subTitleText and propertyPriceText show, while originalPriceText, sellingPriceText,
            // discountTag and discountPriceText hide. When it is false, the two groups swap.
            this.unitText.setVisibility(viewModelEntityPropertyViewVISIBLEViewGONE);
            this.originalPriceText.setVisibility(viewModelEntityPropertyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.sellingPriceText, viewModelEntitySellingPrice);
            this.sellingPriceText.setVisibility(viewModelEntityPropertyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.explainText, viewModelEntityExplain);
            this.explainText.setVisibility(viewModelEntityPropertyViewVISIBLEViewGONE);
            // Hidden when the address is null or empty.
            this.tagLayout.setVisibility(tagLayoutVisibility);
            TextViewBindingAdapter.setText(this.addressText, viewModelEntityAddress);
            TextViewBindingAdapter.setText(this.nameText, viewModelEntityName);
            TextViewBindingAdapter.setText(this.subTitleText, viewModelEntitySubTitle);
            this.subTitleText.setVisibility(viewModelEntityPropertyViewVISIBLEViewGONE);
            this.discountTag.setVisibility(viewModelEntityPropertyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.discountPriceText, viewModelEntityDiscountPrice);
            this.discountPriceText.setVisibility(viewModelEntityPropertyViewGONEViewVISIBLE);
            this.propertyTag.setVisibility(propertyTagVisibility);
            // Whenever property is true, propertyPriceText shows the raw price, even "面议". Only
            // propertyTag hides for that literal.
            TextViewBindingAdapter.setText(this.propertyPriceText, viewModelEntityPropertyPrice);
            this.propertyPriceText.setVisibility(viewModelEntityPropertyViewVISIBLEViewGONE);
        }
        // The strike-through does not depend on data, so only the full-rebind bit applies it,
        // after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.setStrikeThruText(this.originalPriceText, true);
            ViewBindingAdapters.setStrikeThruText(this.sellingPriceText, true);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.item
        0x2L: viewModel
        0x4L: full rebind
        0x8L - 0x1000L: branches taken for the address, property and property price checks
    */
}
