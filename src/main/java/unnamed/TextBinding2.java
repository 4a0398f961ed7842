/*
 * Binds a single-text item: the view model's observable entity string is shown in the TextView
 * inside a ShadowLayout root. Bit 1 marks the observed string, bit 2 a new view model and bit 4 a
 * full invalidation. Any of them (mask 7) resets the text on the next executeBindings pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;

public class TextBinding2 extends AbstractItemBinding5 {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   private final ShadowLayout mboundView0;
   private final TextView mboundView1;

   public TextBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private TextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observed-field slot is reserved for the entity string, and invalidateAll replaces the
      // -1 starting mask.
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ShadowLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 sets bit 1; any other id returns false and causes no rebind.
    */
   private boolean onChangeViewModelEntity(ObservableField<String> field, int fieldId) {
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

      LifeListItemViewModel viewModel = this.viewModel;
      long changed = dirtyFlags & 7L;
      String text = null;
      if (changed != 0L) {
         ObservableField<String> entity = null;
         if (viewModel != null) {
            entity = viewModel.entity;
         }

         // Re-registering on slot 0 makes later changes to this string set bit 1 through
         // onFieldChange. A null view model or field leaves text null, and that null is still
         // passed to setText.
         this.updateRegistration(0, entity);
         if (entity != null) {
            text = entity.get();
         }
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, text);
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
    * Bit 4 is assigned, which drops other pending bits; that is harmless because 4 falls inside
    * mask 7.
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
         this.setViewModel((LifeListItemViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(LifeListItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }
}
