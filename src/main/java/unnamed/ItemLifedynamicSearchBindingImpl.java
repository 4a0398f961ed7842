/*
 * Binds a DynamicViewModel to a seven-view card. It attaches the click command to the card, loads
 * the preview image with a placeholder, shows the badge only for type 1, and sets the title, user
 * name and view count texts. It also loads the avatar URL, processed by ImageUrlUtils.getIconUrl,
 * with a gender-based default from ImageUrlUtils.getDefaultAvatar. Setter and field callbacks only
 * set dirty bits (0x1 entity, 0x2 view model, 0x4 all). executeBindings takes and clears them
 * under the lock and rewrites the views the bits select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.lihang.ShadowLayout;

public class ItemLifedynamicSearchBindingImpl extends ItemLifedynamicSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ShadowLayout card;
    private final ImageView previewImage;
    private final ImageView vipBadge;
    private final TextView titleText;
    private final ImageView avatar;
    private final TextView userName;
    private final TextView viewCount;
    // 0x1: entity changed, 0x2: view model set, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemLifedynamicSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 yields, by index: 0 card, 1 previewImage, 2 vipBadge, 3 titleText, 4 avatar,
        // 5 userName, 6 viewCount.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLifedynamicSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for viewModel.entity.
        super(bindingComponent, root, 1);
        this.card = (com.lihang.ShadowLayout) bindings[0];
        this.card.setTag(null);
        this.previewImage = (android.widget.ImageView) bindings[1];
        this.previewImage.setTag(null);
        this.vipBadge = (android.widget.ImageView) bindings[2];
        this.vipBadge.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[4];
        this.avatar.setTag(null);
        this.userName = (android.widget.TextView) bindings[5];
        this.userName.setTag(null);
        this.viewCount = (android.widget.TextView) bindings[6];
        this.viewCount.setTag(null);

        setRootTag(root);
        // The first pass writes every view, because 0x4 satisfies both checks.
        invalidateAll();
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
        // Only BR.viewModel, the view model, is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((DynamicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DynamicViewModel ViewModel) {
        // Writes the viewModel field inherited from ItemLifedynamicSearchBinding; null is accepted
        // and binds empty data.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stores 0x4 rather than ORing it; 0x4 falls inside both 0x7 and 0x6, so nothing is
            // skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is viewModel.entity, registered by updateRegistration(0, ...) below.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.DynamicModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.galdara.zsd.model.DynamicModel> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-value change from entity.set(...). It sets only 0x1, which
            // rebinds content but not the click command.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local copy is cleared under the lock, so changes during binding set new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null. Type 0 later makes the badge GONE, and every
        // text and URL stays null.
        int viewModelEntityType = 0;
        String titleTextAndroidStringViewCount = null;
        int viewModelEntityTypeAndroidVISIBLEAndroidGONE = View.VISIBLE;
        boolean viewModelEntityTypeInt1 = false;
        String titleTextAndroidStringTitle = null;
        String stringViewModelEntityGetGender = null;
        String viewModelEntityGetIconUrlJavaLangStringViewModelEntityGetIconUrl = null;
        String stringViewModelEntityGetAvatar = null;
        String stringViewModelEntityGetPreviewImage = null;
        DynamicViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.galdara.zsd.model.DynamicModel> viewModelEntity = null;
        String stringViewModelEntityGetUserName = null;
        int imageUrlUtilsGetDefaultAvatarViewModelEntityGetGender = 0;
        com.galdara.zsd.model.DynamicModel viewModelEntityGet = null;
        BindingCommand clickCmdViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The command is re-read only for 0x2 or 0x4. For dirtyFlags 0x1, 0x7 passes and 0x6
            // fails, so content views update and the card's click handler stays.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        clickCmdViewModel = viewModel.clickCommand;
                    }
            }

                        if (viewModel != null) {
                            // read ViewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Re-targets slot 0 at the current entity, or drops it when null, so later
                        // entity.set(...) calls reach onFieldChange.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read ViewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                    // All seven getters run only for a non-null bean; otherwise the defaults above
                    // remain.
                    if (viewModelEntityGet != null) {
                        // read ViewModel.entity.get().getPreviewImage()
                        stringViewModelEntityGetPreviewImage = viewModelEntityGet.getPreviewImage();
                        // read ViewModel.entity.get().getViewCount()
                        titleTextAndroidStringViewCount = viewModelEntityGet.getViewCount();
                        // read ViewModel.entity.get().getGender()
                        stringViewModelEntityGetGender = viewModelEntityGet.getGender();
                        // read ViewModel.entity.get().getAvatar()
                        stringViewModelEntityGetAvatar = viewModelEntityGet.getAvatar();
                        // read ViewModel.entity.get().getType()
                        viewModelEntityType = viewModelEntityGet.getType();
                        // read ViewModel.entity.get().getTitle()
                        titleTextAndroidStringTitle = viewModelEntityGet.getTitle();
                        // read ViewModel.entity.get().getUserName()
                        stringViewModelEntityGetUserName = viewModelEntityGet.getUserName();
                    }


                    // read ImageUrlUtils.getDefaultAvatar(ViewModel.entity.get().getGender())
                    imageUrlUtilsGetDefaultAvatarViewModelEntityGetGender = ImageUrlUtils.getDefaultAvatar(stringViewModelEntityGetGender);
                    // read ImageUrlUtils.getIconUrl(ViewModel.entity.get().getAvatar())
                    viewModelEntityGetIconUrlJavaLangStringViewModelEntityGetIconUrl = ImageUrlUtils.getIconUrl(stringViewModelEntityGetAvatar);



                            // read ViewModel.entity.get().getType() == 1
                            viewModelEntityTypeInt1 = ((viewModelEntityType) == (1));
                        // Only the local copy is changed. No later check tests 0x8 or 0x10, so
                        // these bits do not alter which views are written.
                        if((dirtyFlags & 0x7L) != 0) {
                            if(viewModelEntityTypeInt1) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }


                        // read ViewModel.entity.get().getType() == 1 ? View.VISIBLE : View.GONE
                        viewModelEntityTypeAndroidVISIBLEAndroidGONE = viewModelEntityTypeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Gets a null command when the view model is null.
            ClickBindingAdapter.onClickCommand(this.card, clickCmdViewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A raw preview URL, with icon_image_placeholder as the drawable argument.
            ViewBindingAdapters.setImgUrl(this.previewImage, stringViewModelEntityGetPreviewImage, R.drawable.icon_image_placeholder);
            this.vipBadge.setVisibility(viewModelEntityTypeAndroidVISIBLEAndroidGONE);
            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringTitle);
            // The third argument is the gender-derived int, so the avatar fallback varies with the
            // bean's gender.
            ViewBindingAdapters.setImgUrl(this.avatar, viewModelEntityGetIconUrlJavaLangStringViewModelEntityGetIconUrl, imageUrlUtilsGetDefaultAvatarViewModelEntityGetGender);
            TextViewBindingAdapter.setText(this.userName, stringViewModelEntityGetUserName);
            // getViewCount returns a String here, so it is set as text directly without
            // formatting.
            TextViewBindingAdapter.setText(this.viewCount, titleTextAndroidStringViewCount);
        }
    }

}
