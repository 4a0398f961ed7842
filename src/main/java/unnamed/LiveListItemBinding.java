/*
 * Binds one live-list row: a ShadowLayout root with a click command, a cover ImageView, an
 * animated ImageView and two TextViews, all filled from a LiveListItemViewModel. Each change is
 * recorded as a bit in mDirtyFlags and then requests a rebind: 0x1 for the observed listModel
 * field, 0x2 for a new view model and 0x4 for full invalidation. executeBindings takes and clears
 * those bits under the lock and updates only the views whose mask matches. The constructor must
 * end with invalidateAll so that the first pass writes every view and starts the animation.
 */
package unnamed;

import android.util.SparseIntArray;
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
import com.galdara.zsd.model.LiveListModel;

/**
 * 直播列表子布局
 */
public class LiveListItemBinding extends ItemLivelistBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ShadowLayout mboundView0;

  private final ImageView mboundView1;

  private final ImageView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public LiveListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LiveListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of local observable fields this binding tracks; listModel uses id 0,
    // matching updateRegistration(0, ...) and onFieldChange.
    super(bindingComponent, root, 1);
    // bindings holds the five views collected by mapBindings at indices 0 to 4; each tag is
    // cleared after the cast.
    this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: 0x4 alone passes all three masks in executeBindings (0x7,
        // 0x6 and 0x4), so every view is rewritten.
        mDirtyFlags = 0x4L;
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
    // Only BR.viewModel is accepted. Other ids return false so the caller knows this binding did
    // not take them.
    if (BR.viewModel == variableId) {
      setViewModel((LiveListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(LiveListItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread listModel and openPlayerCommand without restarting the
      // animation, since 0x2 & 0x4 is zero.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.LiveListModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.galdara.zsd.model.LiveListModel> ViewModelEntity, int fieldId) {
    // Only field id 0 marks listModel dirty; returning true lets the base class schedule the
    // rebind, while any other id returns false and nothing is rebound.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the same lock means a change that arrives during this
    // pass sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.galdara.zsd.model.LiveListModel> viewModelEntity = null;
    java.lang.String viewModelEntityCoverImageCreatorUserAvatar = null;
    java.lang.String viewModelEntityViewCountJavaLangObjectNullViewCount = null;
    LiveListItemViewModel viewModel = mViewModel;
    com.galdara.zsd.model.LiveListModel viewModelEntityGet = null;
    java.lang.String viewModelEntityTitle = null;
    BindingCommand viewModelOpenPlayerCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.listModel
            viewModelEntity = viewModel.listModel;
        }
        // Registering id 0 on every pass moves the listener to whatever ObservableField the
        // current view model holds, or drops it when that field is null.
        updateRegistration(0, viewModelEntity);


        if (viewModelEntity != null) {
            // read viewModel.listModel.get()
            viewModelEntityGet = viewModelEntity.get();
        }


        // Example: after listModel.set(model) the flags are 0x1, so this block updates the texts
        // and the cover, but 0x1 & 0x6 is 0 and the click command is left unchanged.
        if (viewModelEntityGet != null) {
            // read viewModel.listModel.get().viewCount
            viewModelEntityCoverImageCreatorUserAvatar = viewModelEntityGet.getViewCount();
            // read viewModel.listModel.get().title
            viewModelEntityTitle = viewModelEntityGet.getTitle();
            // read viewModel.listModel.get().coverImage
            viewModelEntityViewCountJavaLangObjectNullViewCount = viewModelEntityGet.getCoverImage();
        }

        viewModelEntityViewCountJavaLangObjectNullViewCount = ImageUrlUtils.getIconUrl(viewModelEntityViewCountJavaLangObjectNullViewCount);
        viewModelEntityCoverImageCreatorUserAvatar = viewModelEntityCoverImageCreatorUserAvatar+"观看";

        // openPlayerCommand is reread only when the view model was replaced or everything was
        // invalidated, because a listModel change cannot alter it.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.openPlayerCommand
            viewModelOpenPlayerCommand = viewModel.openPlayerCommand;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelOpenPlayerCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingAdapters.setImgUrl(this.mboundView1, viewModelEntityViewCountJavaLangObjectNullViewCount, 0);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityCoverImageCreatorUserAvatar);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // This runs only when bit 0x4 is set, so the playing animation starts once per
        // invalidateAll and not on every data change.
        ViewBindingAdapters.startImgAnimation(this.mboundView2, R.drawable.live_playing_anim);
    }
  }
}
