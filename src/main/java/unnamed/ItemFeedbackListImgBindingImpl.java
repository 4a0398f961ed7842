/*
 * Binds one feedback image item: a ShadowLayout root carries a click command, and an ImageView
 * loads its URL from the view model's observable title string. A long bitmask records pending
 * work: bit 1 for the observed title, bit 2 for a new view model and bit 4 for a full
 * invalidation. setViewModel and onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the mask and refreshes only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.lihang.ShadowLayout;

public class ItemFeedbackListImgBindingImpl extends ItemFeedbackListImgBinding {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   private final ImageView mboundView1;
   private final ShadowLayout mboundView2;

   /**
    * mapBindings fills a two-slot array of the layout's views, with the root at index 0 and the
    * image at index 1.
    */
   public ItemFeedbackListImgBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ItemFeedbackListImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 passed up reserves one observed-field slot, used for the title. invalidateAll then
      // replaces the -1 starting mask.
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      this.mboundView1 = (ImageView)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (ShadowLayout)bindings[0];
      this.mboundView2.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 marks the title dirty; any other property id returns false and triggers no
    * rebind.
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

   /**
    * The mask is swapped out under the lock, so changes that arrive during binding set fresh bits
    * for the next pass. Example: a title change alone gives mask 1, so the image URL is reapplied
    * and the click handler is left as it is.
    */
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FeedbackItemViewModel viewModel = this.viewModel;
      long changed = dirtyFlags & 7L;
      String imageUrl = null;
      BindingCommand command = null;
      if (changed != 0L) {
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            command = viewModel.submitCommand;
         }

         ObservableField<String> title = null;
         if (viewModel != null) {
            title = viewModel.title;
         }

         // Observes slot 0, so later title changes set bit 1 through onFieldChange().
         this.updateRegistration(0, title);
         if (title != null) {
            imageUrl = title.get();
         }
      }

      if ((dirtyFlags & 6L) != 0L) {
         ClickBindingAdapter.onClickCommand(this.mboundView2, command, false);
      }

      if (changed != 0L) {
         ViewBindingAdapters.setImgUrl(this.mboundView1, imageUrl, 0);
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
      // Only BR.viewModel is accepted; any other id returns false.
      if (BR.viewModel == variableId) {
         this.setViewModel((FeedbackItemViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(FeedbackItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }
}
