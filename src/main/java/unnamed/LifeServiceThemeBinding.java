/*
 * Binds a life-service theme tile: the LinearLayout root gets the view model's click command, the
 * ImageView gets a URL built from the theme model's icon path, and the TextView gets the model's
 * name. Bit 1 marks the observed entity field, bit 2 a new view model and bit 4 a full
 * invalidation. Mask 6 gates the click handler and mask 7 gates the image and text. Changes only
 * set bits and request a rebind, and executeBindings applies them later in one pass.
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

import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeItemViewModel;

public class LifeServiceThemeBinding extends AbstractItemBinding4 {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   private final ImageView mboundView1;
   private final LinearLayout mboundView2;
   private final TextView mboundView3;

   public LifeServiceThemeBinding(DataBindingComponent bindingComponent, View root) {
      // Three views are mapped: the root at index 0, the icon at 1 and the name at 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private LifeServiceThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      this.mboundView1 = (ImageView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (LinearLayout)bindings[0];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[2];
      this.mboundView3.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 sets bit 1; any other id is ignored and returns false.
    */
   private boolean onChangeViewModelEntity(ObservableField<LifeServiceThemeModel> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LifeHomeItemViewModel viewModel = this.viewModel;
      long changed = 7L & dirtyFlags;
      String iconPath = null;
      BindingCommand command = null;
      String name;
      String iconUrl;
      if (changed != 0L) {
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            command = viewModel.clickCommand;
         }

         ObservableField<LifeServiceThemeModel> entity = null;
         if (viewModel != null) {
            entity = viewModel.entity;
         }

         // Observes slot 0, so replacing the entity object sets bit 1 through onFieldChange().
         this.updateRegistration(0, entity);
         LifeServiceThemeModel model = null;
         if (entity != null) {
            model = entity.get();
         }

         // A null view model, field or model leaves name and icon path null. The null path is
         // still passed through ImageUrlUtils.getIconUrl, and the image receives whatever that
         // returns.
         if (model != null) {
            name = model.getName();
            iconPath = model.getIconUrl();
         } else {
            name = null;
         }

         iconUrl = ImageUrlUtils.getIconUrl(iconPath);
      } else {
         iconUrl = null;
         name = null;
      }

      // The click command is rebound only when the view model was replaced or everything was
      // invalidated, not on an entity change alone.
      if ((dirtyFlags & 6L) != 0L) {
         ClickBindingAdapter.onClickCommand(this.mboundView2, command, false);
      }

      if (changed != 0L) {
         ViewBindingAdapters.setImgUrl(this.mboundView1, iconUrl, 0);
         TextViewBindingAdapter.setText(this.mboundView3, name);
      }

   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }

         return true;
      }
   }

   /**
    * Bit 4 is assigned rather than ORed, which drops pending bits. That is harmless because 4 is
    * in every mask, so all bindings rerun.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0 ? false : this.onChangeViewModelEntity((ObservableField)object, fieldId);
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // The literal 2 is the variable id accepted for the view model; any other id returns false.
      if (2 == variableId) {
         this.setViewModel((LifeHomeItemViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Sets bit 2 so the next pass rebinds both the click handler and the content, and notifies
    * observers of property id 2.
    */
   public void setViewModel(LifeHomeItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }
}
