/*
 * Binds a search result row. It extends ViewDataBinding directly and keeps its own view model
 * reference, reading the observable item field and the command from it. A change to the item's
 * value, a new view model or a full invalidation sets bits in mDirtyFlags. executeBindings then
 * fills the logo, HTML-formatted name, slogan, mode and prices, and attaches the click command to
 * the row container.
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

import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeSearchModel;

public class LifeSearchItemBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel and read once per binding pass in executeBindings.
     */
    private LifeSearchListResultItemViewModel viewModel;


    private final LinearLayout container;
    private final ImageView logoView;
    private final TextView nameText;	
    private final TextView sloganText;
    private final TextView modeText;
    private final TextView discountText;
    private final TextView originalPriceText;
    private final TextView sellingPriceText;

    public LifeSearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped, and the private constructor reads them back in this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LifeSearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the item field registered at slot 0.
        super(bindingComponent, root,1);
        int index = 0;
        this.container = (LinearLayout) bindings[index++];
        this.container.setTag(null);
        this.logoView = (ImageView) bindings[index++];
        this.logoView.setTag(null);
        this.nameText = (TextView) bindings[index++];
        this.nameText.setTag(null);
        this.sloganText = (TextView) bindings[index++];
        this.sloganText.setTag(null);
        this.modeText = (TextView) bindings[index++];
        this.modeText.setTag(null);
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
     * Bits: 1 item value changed, 2 view model replaced, 4 full invalidation. invalidateAll
     * overwrites the -1 start value with 4 during construction.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private boolean onChangeViewModelEntity(ObservableField<LifeSearchModel.ItemListBean> viewModelEntity, int fieldId) {
        // Only fieldId 0, sent when the ObservableField is set, counts. It marks bit 1 and returns
        // true.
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
            setViewModel((LifeSearchListResultItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

        public void setViewModel(LifeSearchListResultItemViewModel viewModel) {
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
                return onChangeViewModelEntity((ObservableField<LifeSearchModel.ItemListBean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes made while binding runs set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeSearchListResultItemViewModel viewModel = this.viewModel;

        ObservableField<LifeSearchModel.ItemListBean> viewModelEntity = null;
        LifeSearchModel.ItemListBean viewModelEntityGet = null;
        String viewModelEntityGetAdvertisingSlogan = null;
        String viewModelEntityGetLogo = null;
        String viewModelEntityGetMode = null;
        String viewModelEntityGetName = null;
        String viewModelEntityGetDiscountPrice = null;
        String viewModelEntityGetSellingPrice = null;
        String imgUrlUtilsGetIconUrl = null;
        BindingCommand viewModelOnItemClick = null;

        // Example: a new view model gives dirtyFlags 2. 2 & 0x7 rereads the item and its strings,
        // and 2 & 0x6 rereads the command. 2 & 0x4 is zero, so strike-through is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelEntity = viewModel.item;
                        }
                        // Points the slot-0 listener at the current item field, so a new view
                        // model's field is observed and a replaced one no longer triggers rebinds.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.item.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        if (viewModelEntityGet != null) {
                            viewModelEntityGetMode = viewModelEntityGet.getMode();
                            viewModelEntityGetSellingPrice = viewModelEntityGet.getSellingPrice();
                            viewModelEntityGetLogo = viewModelEntityGet.getLogo();
                            viewModelEntityGetAdvertisingSlogan = viewModelEntityGet.getAdvertisingSlogan();
                            viewModelEntityGetName = viewModelEntityGet.getName();
                            viewModelEntityGetDiscountPrice = viewModelEntityGet.getDiscountPrice();
                        }

                        // read ImageUrlUtils.getIconUrl(viewModel.item.get().getLogo())
                        imgUrlUtilsGetIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityGetLogo);

                if ((dirtyFlags & 0x6L) != 0) {

                            if (viewModel != null) {
                                    // read viewModel.command
                                    viewModelOnItemClick = viewModel.command;
                            }
                }
        }
                if ((dirtyFlags & 0x6L) != 0) {
                    ClickBindingAdapter.onClickCommand(this.container, viewModelOnItemClick, false);
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    ViewBindingAdapters.setImgUrl(this.logoView, imgUrlUtilsGetIconUrl, 0);
                    // The name goes through setHtmlText, while the other strings use plain
                    // setText.
                    ViewBindingAdapters.setHtmlText(this.nameText, viewModelEntityGetName);
                    TextViewBindingAdapter.setText(this.sloganText, viewModelEntityGetAdvertisingSlogan);
                    TextViewBindingAdapter.setText(this.modeText, viewModelEntityGetMode);
                    TextViewBindingAdapter.setText(this.discountText, viewModelEntityGetDiscountPrice);
                    TextViewBindingAdapter.setText(this.sellingPriceText, viewModelEntityGetSellingPrice);
                }
                // Reached only on a full invalidation, such as the one in the constructor.
                if ((dirtyFlags & 0x4L) != 0) {
                    ViewBindingAdapters.setStrikeThruText(this.originalPriceText, ViewDataBinding.safeUnbox(Boolean.TRUE));
                    ViewBindingAdapters.setStrikeThruText(this.sellingPriceText, ViewDataBinding.safeUnbox(Boolean.TRUE));
                }

    }
}
