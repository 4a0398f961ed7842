/*
 * Binds a product card to a LifeHomeListItemViewModel. The observable item model fills an image
 * and eight text views, and clicks on the card go to the view model's clickCommand. Changes to the
 * view model or the item only set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads the item once and writes every view together. A nested abstract PropertyItem binding
 * offers inflate and bind factories for a separate property layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeHomeListModel;

public class LifeHomeListItemBinding extends LifeHomeListItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final ShadowLayout cardLayout;

    private final ImageView productImage;

    private final TextView areaText;

    private final TextView guarantTypeText;

    private final TextView maxAmountText;

    private final TextView maxTermText;

    private final TextView orgNameText;

    private final TextView productNameText;

    private final TextView productTypeText;

    private final TextView showRateText;

    // 0x1: entity changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public LifeHomeListItemBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings finds the 10 tagged views. Array indices follow tag order, not field order:
        // index 1 is the product image and index 8 the area text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    private LifeHomeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the single observable slot, used for viewModel.item.
        super(bindingComponent, root, 1);

        this.cardLayout = (ShadowLayout) bindings[0];

        this.cardLayout.setTag(null);

        this.areaText = (TextView) bindings[8];

        this.areaText.setTag(null);

        this.guarantTypeText = (TextView) bindings[9];

        this.guarantTypeText.setTag(null);

        this.maxAmountText = (TextView) bindings[5];

        this.maxAmountText.setTag(null);

        this.maxTermText = (TextView) bindings[7];

        this.maxTermText.setTag(null);

        this.orgNameText = (TextView) bindings[2];

        this.orgNameText.setTag(null);

        this.productImage = (ImageView) bindings[1];

        this.productImage.setTag(null);

        this.productNameText = (TextView) bindings[3];

        this.productNameText.setTag(null);

        this.productTypeText = (TextView) bindings[4];

        this.productTypeText.setTag(null);

        this.showRateText = (TextView) bindings[6];

        this.showRateText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // The full-rebind bit lies in both masks 0x7 and 0x6, so the click command and all
            // views are refreshed.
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

        // Only BR.viewModel is taken. Any other id returns false.
        if (BR.viewModel == variableId) {

            setViewModel((LifeHomeListItemViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void setViewModel(LifeHomeListItemViewModel viewModel) {

        // The view model field comes from the base class. It is assigned before the flag is set so
        // the requested rebind sees the new value.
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

                // Slot 0 is the item field registered in executeBindings.
                return onChangeViewModelEntity((ObservableField) object, fieldId);

        }

        return false;

    }

    private boolean onChangeViewModelEntity(ObservableField<com.galdara.zsd.model.LifeHomeListModel> ViewModelEntity, int fieldId) {

        // Only fieldId 0, meaning the item field's whole value changed, marks the card dirty.
        // Other ids return false and trigger nothing.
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

            // Swapping the flags to zero inside the lock means a change that lands mid-binding
            // sets a new bit and forces another pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        LifeHomeListItemViewModel viewModel = this.viewModel;

        java.lang.String viewModelEntityProductType = null;

        java.lang.String viewModelEntityAppPicUrl = null;

        java.lang.String viewModelEntityProductName = null;

        java.lang.String viewModelEntityArea = null;

        java.lang.String viewModelEntityMaxTerm = null;

        java.lang.String viewModelEntityGuarantType = null;

        java.lang.String viewModelEntityShowRate = null;

        java.lang.String viewModelEntityOrgName = null;

        java.lang.String viewModelEntityMaxAmount = null;

        ObservableField<LifeHomeListModel> viewModelEntity = null;

        LifeHomeListModel viewModelEntityGet = null;

        // Every possible bit lies in 0x7, so any change re-reads the whole item. There is no
        // per-field partial update.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelEntity = viewModel != null ? viewModel.item : null;

            // Keeps a single listener on the current view model's item field. With a null view
            // model the slot is cleared.
            updateRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {

                viewModelEntityGet = viewModelEntity.get();

            }

            // With no item, all nine strings stay null, so the views are cleared instead of
            // keeping a previous row's values.
            if (viewModelEntityGet != null) {

                viewModelEntityProductType = viewModelEntityGet.getProductType();

                viewModelEntityAppPicUrl = viewModelEntityGet.getAppPicUrl();

                viewModelEntityProductName = viewModelEntityGet.getProductName();

                viewModelEntityMaxTerm = viewModelEntityGet.getMaxTerm();

                viewModelEntityGuarantType = viewModelEntityGet.getGuarantType();

                viewModelEntityShowRate = viewModelEntityGet.getShowRate();

                viewModelEntityOrgName = viewModelEntityGet.getOrgName();

                viewModelEntityMaxAmount = viewModelEntityGet.getMaxAmount();

                viewModelEntityArea = viewModelEntityGet.getArea();

            }

        }

        // 0x6 excludes the item bit 0x1. clickCommand is read straight off the view model, so an
        // item change alone leaves the click handler as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.cardLayout, viewModel != null ? viewModel.clickCommand : null, false);

        }

        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setImgUrl(this.productImage, viewModelEntityAppPicUrl, 0);

            TextViewBindingAdapter.setText(this.orgNameText, viewModelEntityOrgName);

            TextViewBindingAdapter.setText(this.productNameText, viewModelEntityProductName);

            TextViewBindingAdapter.setText(this.productTypeText, viewModelEntityProductType);

            TextViewBindingAdapter.setText(this.maxAmountText, viewModelEntityMaxAmount);

            TextViewBindingAdapter.setText(this.showRateText, viewModelEntityShowRate);

            TextViewBindingAdapter.setText(this.maxTermText, viewModelEntityMaxTerm);

            TextViewBindingAdapter.setText(this.areaText, viewModelEntityArea);

            TextViewBindingAdapter.setText(this.guarantTypeText, viewModelEntityGuarantType);

        }

    }

    /**
     * Subclasses implement setViewModel. getViewModel returns viewModel, which this class never
     * assigns.
     */
    public abstract static class PropertyItem extends ViewDataBinding {

      protected LifeHomeServiceItemViewModel viewModel;

      protected PropertyItem(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
      }

      public abstract void setViewModel(
          LifeHomeServiceItemViewModel viewModel);

      public LifeHomeServiceItemViewModel getViewModel() {
        return viewModel;
      }

      /**
       * Uses the process-wide default DataBindingComponent. With attachToRoot true the inflated
       * view is added to root; otherwise root only supplies layout parameters.
       */
      public static PropertyItem inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

      /**
       * Inflates with no parent, so the root view gets no layout parameters from a container until
       * one adds it.
       */
      public static PropertyItem inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static PropertyItem inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // The generic result of inflateInternal is cast to PropertyItem by inference, so the
        // layout's generated binding must extend this class or the call fails with
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_homelist_property, root, attachToRoot, component);
      }

      @Deprecated
      public static PropertyItem inflate(LayoutInflater inflater,
          Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_homelist_property, null, false, component);
      }

      /**
       * Binds a view already inflated from item_life_homelist_property instead of inflating a new
       * one.
       */
      public static PropertyItem bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static PropertyItem bind(View view, Object component) {
        return ViewDataBinding.bind(component, view, R.layout.item_life_homelist_property);
      }
    }
}
