/*
 * Binds a policy list item: a clickable root, the title, the publish time, an author line, a
 * header block shown only when the model has a head image, and three image slots each wrapped in a
 * ShadowLayout. Four observed fields give the mask bits 1 image2, 2 image3, 4 image1 and 8 entity,
 * plus 16 for a new view model and 32 for a full invalidation. Each view group refreshes only when
 * its own bit, 16 or 32 is set. Bits 64 to 32768 are set during binding to record which
 * empty-or-not branch each test took.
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
import com.galdara.zsd.model.PolicyModel;

public class PolicyItemBinding3 extends AbstractItemBinding3 {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   private final LinearLayout mboundView0;
   private final LinearLayout mboundView2;
   private final ImageView mboundView4;
   private final ImageView mboundView6;
   private final ImageView mboundView8;
   private final TextView mboundView9;
   private final ShadowLayout shadowLayout1;
   private final ShadowLayout shadowLayout2;
   private final ShadowLayout shadowLayout3;
   private final TextView timeTextView;
   private final TextView titleTextView;

   public PolicyItemBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   /**
    * mapBindings collects eleven views; indices 3, 5 and 7 are the ShadowLayouts around the images
    * at 4, 6 and 8.
    */
   private PolicyItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Four observed field slots, 0 to 3, matching the updateRegistration() calls in executeBindings() and the cases in onFieldChange().
      super(bindingComponent, root, 4);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView2 = (LinearLayout)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView4 = (ImageView)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.mboundView6 = (ImageView)bindings[6];
      this.mboundView6.setTag((Object)null);
      this.mboundView8 = (ImageView)bindings[8];
      this.mboundView8.setTag((Object)null);
      this.mboundView9 = (TextView)bindings[9];
      this.mboundView9.setTag((Object)null);
      this.shadowLayout1 = (ShadowLayout)bindings[3];
      this.shadowLayout1.setTag((Object)null);
      this.shadowLayout2 = (ShadowLayout)bindings[5];
      this.shadowLayout2.setTag((Object)null);
      this.shadowLayout3 = (ShadowLayout)bindings[7];
      this.shadowLayout3.setTag((Object)null);
      this.timeTextView = (TextView)bindings[10];
      this.timeTextView.setTag((Object)null);
      this.titleTextView = (TextView)bindings[1];
      this.titleTextView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Each of the four handlers sets only its own bit for fieldId 0, so one changed field rebinds
    * just its own views; any other id returns false.
    */
   private boolean onChangeViewModelEntity(ObservableField<PolicyModel> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      }
   }

   private boolean onChangeViewModelImage1(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   private boolean onChangeViewModelImage2(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeViewModelImage3(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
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

      PolicyViewModel viewModel = this.viewModel;
      String image2Url;
      int image2Visibility;
      String image3Url;
      int image3Visibility;
      String image1Url;
      int image1Visibility;
      PolicyModel entity;
      String author;
      boolean authorEmpty;
      int headImageVisibility;
      String title;
      String publishTime;
      BindingCommand clickCommand;
      // 63 covers all six input bits. With none of them set, every local stays null, zero or false
      // and no view is touched.
      if ((dirtyFlags & 63L) != 0L) {
         // 49 is image2's bit 1 plus 16 and 32. Example: setting image2 to an empty value with
         // nothing else pending gives mask 1, so only the second image slot is recomputed and
         // hidden.
         long image2Changed = dirtyFlags & 49L;
         if (image2Changed != 0L) {
            ObservableField<String> image2 = null;
            if (viewModel != null) {
               image2 = viewModel.image2;
            }

            // Registering on slot 0 also drops any field previously registered there, so a
            // replaced view model's field stops driving this view.
            this.updateRegistration(0, image2);
            image2Url = null;
            if (image2 != null) {
               image2Url = image2.get();
            }

            // StringUtil.isNull decides emptiness. A null view model or field also gives a null
            // URL, which goes through the same test.
            boolean image2Empty = StringUtil.isNull(image2Url);
            dirtyFlags |= image2Empty ? 8192L : 4096L;
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so an empty image slot keeps its space in
            // the layout.
            image2Visibility = image2Empty ? 4 : 0;
         } else {
            image2Url = null;
            image2Visibility = 0;
         }

         // 50 is image3's bit 2 plus 16 and 32.
         long image3Changed = dirtyFlags & 50L;
         if (image3Changed != 0L) {
            ObservableField<String> image3 = null;
            if (viewModel != null) {
               image3 = viewModel.image3;
            }

            this.updateRegistration(1, image3);
            image3Url = null;
            if (image3 != null) {
               image3Url = image3.get();
            }

            boolean image3Empty = StringUtil.isNull(image3Url);
            dirtyFlags |= image3Empty ? 128L : 64L;
            image3Visibility = image3Empty ? 4 : 0;
         } else {
            image3Url = null;
            image3Visibility = 0;
         }

         // 52 is image1's bit 4 plus 16 and 32.
         long image1Changed = dirtyFlags & 52L;
         if (image1Changed != 0L) {
            ObservableField<String> image1 = null;
            if (viewModel != null) {
               image1 = viewModel.image1;
            }

            this.updateRegistration(2, image1);
            image1Url = null;
            if (image1 != null) {
               image1Url = image1.get();
            }

            boolean image1Empty = StringUtil.isNull(image1Url);
            dirtyFlags |= image1Empty ? 32768L : 16384L;
            image1Visibility = image1Empty ? 4 : 0;
         } else {
            image1Url = null;
            image1Visibility = 0;
         }

         // 56 is the entity bit 8 plus 16 and 32. Title, author, time and head image all come from
         // the one PolicyModel read here.
         long entityChanged = dirtyFlags & 56L;
         if (entityChanged != 0L) {
            ObservableField<PolicyModel> entityField = null;
            if (viewModel != null) {
               entityField = viewModel.entity;
            }

            this.updateRegistration(3, entityField);
            entity = null;
            if (entityField != null) {
               entity = entityField.get();
            }

            String headImage;
            if (entity != null) {
               headImage = entity.getHeadImage();
               author = entity.getAuthor();
               title = entity.getTitle();
               publishTime = entity.getPublishTime();
            } else {
               headImage = null;
               author = null;
               title = null;
               publishTime = null;
            }

            boolean headImageEmpty = StringUtil.isNull(headImage);
            authorEmpty = StringUtil.isNull(author);
            // Of the branch bits set here, only 2048 (author empty) is read again below.
            dirtyFlags |= headImageEmpty ? 512L : 256L;
            dirtyFlags |= authorEmpty ? 2048L : 1024L;
            // 8 is View.GONE, so a missing head image removes the header block from the layout
            // instead of leaving a gap.
            headImageVisibility = headImageEmpty ? 8 : 0;
         } else {
            entity = null;
            headImageVisibility = 0;
            author = null;
            title = null;
            publishTime = null;
            authorEmpty = false;
         }

         // 48 is bits 16 and 32, so the click command changes only with the view model, never with
         // an observed field.
         if ((dirtyFlags & 48L) != 0L && viewModel != null) {
            clickCommand = viewModel.clickCommand;
         } else {
            clickCommand = null;
         }
      } else {
         clickCommand = null;
         image2Visibility = 0;
         image3Url = null;
         entity = null;
         headImageVisibility = 0;
         image2Url = null;
         image3Visibility = 0;
         image1Url = null;
         image1Visibility = 0;
         title = null;
         author = null;
         authorEmpty = false;
         publishTime = null;
      }

      // Without an author the organisation type is shown instead
      String authorText = (dirtyFlags & 2048L) != 0L && entity != null ? entity.getOrgTypeName() : null;
      // When the entity part was not recomputed, authorText is forced to null, and the author view
      // is then not touched at all. Worked case: a null author with org type name X sets bit 2048,
      // so authorText becomes X and stays X because authorEmpty is true. A non-empty author A
      // gives A instead.
      long entityDirty = dirtyFlags & 56L;
      if (entityDirty != 0L) {
         if (!authorEmpty) {
            authorText = author;
         }
      } else {
         authorText = null;
      }

      if ((dirtyFlags & 48L) != 0L) {
         ClickBindingAdapter.onClickCommand(this.mboundView0, clickCommand, false);
      }

      // An entity change refreshes the title, the publish time via
      // ViewBindingAdapters.setRoomMessage, the header visibility and the author line together.
      if (entityDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleTextView, title);
         ViewBindingAdapters.setRoomMessage(this.timeTextView, publishTime);
         this.mboundView2.setVisibility(headImageVisibility);
         TextViewBindingAdapter.setText(this.mboundView9, authorText);
      }

      // Each image slot sets its ShadowLayout's visibility and loads its URL into the inner
      // ImageView, using the same mask as its computation above.
      if ((dirtyFlags & 52L) != 0L) {
         this.shadowLayout1.setVisibility(image1Visibility);
         ViewBindingAdapters.setImgUrl(this.mboundView4, image1Url, 0);
      }

      if ((dirtyFlags & 49L) != 0L) {
         this.shadowLayout2.setVisibility(image2Visibility);
         ViewBindingAdapters.setImgUrl(this.mboundView6, image2Url, 0);
      }

      if ((dirtyFlags & 50L) != 0L) {
         this.shadowLayout3.setVisibility(image3Visibility);
         ViewBindingAdapters.setImgUrl(this.mboundView8, image3Url, 0);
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
    * 32 is assigned rather than ORed. Because 32 is in every mask, all views rebind and no pending
    * change is lost.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   /**
    * Slot numbers must match the updateRegistration() calls in executeBindings(): 0 image2, 1 image3, 2 image1, 3 entity.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelImage2((ObservableField)object, fieldId);
      case 1:
         return this.onChangeViewModelImage3((ObservableField)object, fieldId);
      case 2:
         return this.onChangeViewModelImage1((ObservableField)object, fieldId);
      case 3:
         return this.onChangeViewModelEntity((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // The literal 2 is the variable id accepted for the PolicyViewModel; any other id returns
      // false.
      if (2 == variableId) {
         this.setViewModel((PolicyViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Bit 16 is in every mask, so a new view model rebinds all views and re-registers all four
    * observed fields against it.
    */
   public void setViewModel(PolicyViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }
}
