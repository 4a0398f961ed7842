/*
 * Binds a ServiceItemViewModel to a row layout holding an image and two text views. The icon URL,
 * name and description come from the model held in the view model's observable item field, and the
 * view model's click command is attached to the root LinearLayout. Changes are recorded as bits in
 * dirtyFlags under a lock: setViewModel, changes to the observed field and invalidateAll each set
 * a bit and request a rebind. executeBindings then reads and clears those bits and updates only
 * the views whose inputs changed.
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

import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.main.convenience.ServiceItemViewModel;

public class ItemConvenienceSubBinding extends ViewDataBinding {
    private ServiceItemViewModel viewModel;

   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * The constructor's invalidateAll replaces this starting value with 4 before the first bind.
    */
   private long dirtyFlags = -1L;
   private final TextView desc;
   private final ImageView image;
   private final LinearLayout layout;
   private final TextView name;

   public ItemConvenienceSubBinding(DataBindingComponent bindingComponent, View root) {
      // 4 is the number of views mapped from the root into the bindings array; there are no
      // included layouts or extra id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ItemConvenienceSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 1 is the count of observable slots this binding registers; slot 0 is the view model's item
      // field.
      super(bindingComponent, root, 1);
      this.layout = (LinearLayout)bindings[0];
      this.layout.setTag(null);
      this.image = (ImageView)bindings[1];
      this.image.setTag(null);
      this.name = (TextView)bindings[2];
      this.name.setTag(null);
      this.desc = (TextView)bindings[3];
      this.desc.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeViewModelEntity(ObservableField<ServiceItemModel> entity, int fieldId) {
      // Only field id 0 marks the entity dirty; other ids are reported as not handled.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are copied and cleared under the lock, so a change arriving during binding sets
         // fresh bits and triggers another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ServiceItemViewModel viewModel = this.viewModel;
      // Bits: 1 = entity changed, 2 = view model changed, 4 = invalidate all.
      long entityDirty = 7L & dirtyFlags;
      BindingCommand clickCommand = null;
      String itemName;
      String serviceDesc;
      String iconUrl;
      if (entityDirty != 0L) {
         ObservableField<ServiceItemModel> item;
         if (viewModel != null) {
            item = viewModel.item;
         } else {
            item = null;
         }

         // Re-registering slot 0 moves the change listener onto the current field, or drops it
         // when item is null, so an old view model's field stops triggering rebinds.
         this.updateRegistration(0, item);
         ServiceItemModel model;
         if (item != null) {
            model = item.get();
         } else {
            model = null;
         }

         String rawIconUrl;
         if (model != null) {
            itemName = model.getName();
            rawIconUrl = model.getIconUrl();
            serviceDesc = model.getServiceDesc();
         } else {
            serviceDesc = null;
            itemName = null;
            rawIconUrl = null;
         }

         iconUrl = ImageUrlUtils.getIconUrl(rawIconUrl);
         // Example: dirtyFlags 1 gives entityDirty 1, but 1 & 6 is 0, so the click command is
         // neither reread nor rebound when only the entity changed.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            clickCommand = viewModel.clickCommand;
         }
      } else {
         serviceDesc = null;
         itemName = null;
         iconUrl = null;
      }

      if ((dirtyFlags & 6L) != 0L) {
         ClickBindingAdapter.onClickCommand(this.layout, clickCommand, false);
      }

      if (entityDirty != 0L) {
         // When there is no model, these setters receive null and clear whatever a previous item
         // showed.
         ViewBindingAdapters.setImgUrl(this.image, iconUrl, 0);
         TextViewBindingAdapter.setText(this.name, itemName);
         TextViewBindingAdapter.setText(this.desc, serviceDesc);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigned rather than OR-ed, since bit 4 alone already makes every branch in
         // executeBindings run.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelEntity((ObservableField<ServiceItemModel>)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (BR.viewModel == variableId) {
         this.setViewModel((ServiceItemViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

      public void setViewModel(ServiceItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 2 makes the next executeBindings reread both the item field and the click command.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }
}
