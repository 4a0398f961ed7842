/*
 * Binds one landmark row: an icon, name, distance, location and keywords from the MapLandmarkModel
 * held in the view model's observable landmarkField, plus a click command on the root layout.
 * Dirty bits follow the usual scheme: 1 when landmarkField changes, 2 when a new view model is
 * set, 4 for a full rebind. executeBindings snapshots the bits, walks viewModel, then
 * landmarkField, then the model, stopping at the first null. It derives the icon URL through
 * ImageUrlUtils and builds the distance text by putting a fixed prefix in front of distanceDesc,
 * then writes all five views together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MapLandmarkModel;

public class MapLandmarkItemBindingImpl extends MapLandmarkItemBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView iconImage;

  @NonNull
  private final TextView keywordsText;

  @NonNull
  private final TextView locationText;

  @NonNull
  private final TextView distanceText;

  @NonNull
  private final TextView nameText;

  /**
   * Bit 1 is landmarkField content, bit 2 is a new view model and bit 4 is a full rebind; -1 means
   * all dirty before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MapLandmarkItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MapLandmarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One watched slot, id 0, used for landmarkField.
    super(bindingComponent, root, 1);
    // mapBindings indices: 0 root layout, 1 icon, 2 name, 3 distance, 4 location, 5 keywords; the
    // tags it relied on are cleared after each view is taken.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage = (ImageView) bindings[1];
    this.iconImage.setTag(null);
    this.keywordsText = (TextView) bindings[5];
    this.keywordsText.setTag(null);
    this.locationText = (TextView) bindings[4];
    this.locationText.setTag(null);
    this.distanceText = (TextView) bindings[3];
    this.distanceText.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 alone drives a full pass because every mask tested in executeBindings contains it.
      mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((LandmarkItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LandmarkItemViewModel viewModel) {
    // Stored before the bits are set, so the rebind reads the new view model.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is landmarkField, registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntity((ObservableField<MapLandmarkModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEntity(ObservableField<MapLandmarkModel> ViewModelEntity,
      int fieldId) {
    // Only fieldId 0 marks the row dirty.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so updates arriving during the pass are kept for the next
    // one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEntityKeywords = null;
    java.lang.String viewModelEntityImageUrl = null;
    MapLandmarkModel viewModelEntityGet = null;
    ObservableField<MapLandmarkModel> viewModelEntity = null;
    java.lang.String locationTextValue = null;
    java.lang.String viewModelEntityName = null;
    LandmarkItemViewModel viewModel = this.viewModel;
    java.lang.String iconUrlImageUrl = null;
    java.lang.String viewModelEntityDistanceDesc = null;
    java.lang.String distanceText = null;
    BindingCommand viewModelClickCommand = null;

    if ((dirtyFlags & 7L) != 0) {


        if (viewModel != null) {
          // read viewModel.landmarkField
          viewModelEntity = viewModel.landmarkField;
        }
        // Watching the current landmarkField means a set() on it reaches onFieldChange slot 0 and
        // sets bit 1; a different field object on a new view model replaces the old watch.
        updateRegistration(0, viewModelEntity);


        // With no view model, or an empty field, every model string stays null.
        if (viewModelEntity != null) {
          // read viewModel.landmarkField.get()
          viewModelEntityGet = viewModelEntity.get();
        }


        // Even with a null model, the icon URL is still computed, from null, and the distance text
        // is built by Java concatenation, so a distanceDesc of "1.2km" gives the prefix followed
        // by "1.2km", while null gives the prefix followed by "null".
        if (viewModelEntityGet != null) {
          // read viewModel.landmarkField.get().keywords
          viewModelEntityKeywords = viewModelEntityGet.getKeywords();
          // read viewModel.landmarkField.get().imageUrl
          viewModelEntityImageUrl = viewModelEntityGet.getImageUrl();
          // read viewModel.landmarkField.get().distanceDesc
          viewModelEntityDistanceDesc = viewModelEntityGet.getDistanceDesc();
          // read viewModel.landmarkField.get().name
          viewModelEntityName = viewModelEntityGet.getName();
          // read viewModel.landmarkField.get().location
          locationTextValue = viewModelEntityGet.getLocation();
        }
      // read ImageUrlUtils.getIconUrl(viewModel.landmarkField.get().imageUrl)
      iconUrlImageUrl = ImageUrlUtils.getIconUrl(viewModelEntityImageUrl);
      // read ("距查询位置") + (viewModel.landmarkField.get().distanceDesc)
      distanceText = ("距查询位置") + (viewModelEntityDistanceDesc);


      // The click command is re-read only for a new view model or a full rebind, not when only the
      // landmark content changes.
      if ((dirtyFlags & 6L) != 0) {

          if (viewModel != null) {
            // read viewModel.clickCommand
            viewModelClickCommand = viewModel.clickCommand;
          }
      }
    }
    if ((dirtyFlags & 6L) != 0) {

      // The whole row, not just the icon, carries the click command.
      ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
    }
    if ((dirtyFlags & 7L) != 0) {

      // Image and texts are written together on any bit, because all of them come from the same
      // model read above.
      ViewBindingAdapters.setImgUrl(this.iconImage, iconUrlImageUrl, R.drawable.map_landmark_default);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordsText, viewModelEntityKeywords);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationTextValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEntityName);
    }
  }
}
