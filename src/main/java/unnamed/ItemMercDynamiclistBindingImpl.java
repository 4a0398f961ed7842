/*
 * Binds one item of a dynamic feed list: from a LifeDynamicItemViewModel it reads the observable
 * dynamicModel and the click command, then fills a preview image, a type badge, the title, an
 * avatar with a gender-based fallback, the user name and the view count, and sets the command on
 * the outer ShadowLayout. dirtyFlags gathers 0x1 for a dynamicModel change, 0x2 for setViewModel
 * and 0x4 for a full refresh. executeBindings takes and clears these bits under the lock and
 * redraws what they cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicModel;

public class ItemMercDynamiclistBindingImpl extends ItemMercDynamiclistBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_INTS = null;



    private final ShadowLayout shadowLayout;

    private final ImageView previewView;

    private final ImageView badgeView;

    private final TextView titleText;

    private final ImageView avatarView;

    private final TextView userNameText;

    private final TextView viewCountText;

    /**
     * Overwritten with 0x4 by invalidateAll in the constructor, so the first pass sees a full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public ItemMercDynamiclistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_INTS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and zeroed atomically, so a change raised while binding is kept for the
            // following pass.
            this.dirtyFlags = 0;
        }
        LifeDynamicItemViewModel viewModel = this.viewModel;
        // Every pending bit falls in 0x7, so any non-zero snapshot re-reads the whole entity; only
        // the click command is gated further.
        long entityFlags = dirtyFlags & 0x7L;
        String previewImage;
        String userName;
        int badgeVisibility;
        BindingCommand viewModelClickCommand;
        String viewCount;
        int defaultAvatar;
        String iconUrl;
        String title;

        if (entityFlags != 0) {
                ObservableField<DynamicModel> viewModelEntity;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.dynamicModel;
                } else {
                    viewModelEntity = null;
                }
                // Registers the dynamicModel field in slot 0; a fieldId 0 change on it raises 0x1
                // through onFieldChange.
                updateRegistration(0, viewModelEntity);

                DynamicModel viewModelEntityGet;
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                } else {
                    viewModelEntityGet = null;
                }

                String gender;
                String avatar;
                int type;
                if (viewModelEntityGet != null) {
                    previewImage = viewModelEntityGet.getPreviewImage();
                    viewCount = viewModelEntityGet.getViewCount();
                    gender = viewModelEntityGet.getGender();
                    avatar = viewModelEntityGet.getAvatar();
                    type = viewModelEntityGet.getType();
                    title = viewModelEntityGet.getTitle();
                    userName = viewModelEntityGet.getUserName();
                } else {
                    // With no model, type falls back to 0, so the badge below resolves to GONE.
                    type = 0;
                    userName = null;
                    previewImage = null;
                    viewCount = null;
                    gender = null;
                    avatar = null;
                    title = null;
                }

                // Both helpers are called even when gender or avatar is null; the gender result
                // becomes the avatar's fallback image in setImgUrl.
                defaultAvatar = ImageUrlUtils.getDefaultAvatar(gender);
                iconUrl = ImageUrlUtils.getIconUrl(avatar);
                // the badge is only shown for type 1
                boolean showBadge = type == 1;
                if (entityFlags != 0) {
                    dirtyFlags |= showBadge ? 0x10L : 0x8L;
                }
                badgeVisibility = showBadge ? View.VISIBLE : View.GONE;

                // Only a view model change or full refresh (0x6) reads the command. With
                // dirtyFlags 0x1 alone the command stays null here, but the click binding below is
                // skipped too.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                } else {
                    viewModelClickCommand = null;
                }
        } else {
                title = null;
                // These placeholders are not applied: with no bit of 0x7 set, neither view block
                // below runs.
                badgeVisibility = View.VISIBLE;
                iconUrl = null;
                viewCount = null;
                defaultAvatar = 0;
                viewModelClickCommand = null;
                userName = null;
                previewImage = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The preview falls back to icon_image_placeholder, while the avatar falls back to the
            // gender-based default.
            ViewBindingAdapters.setImgUrl(this.previewView, previewImage, R.drawable.icon_image_placeholder);
            this.badgeView.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindingAdapters.setImgUrl(this.avatarView, iconUrl, defaultAvatar);
            TextViewBindingAdapter.setText(this.userNameText, userName);
            TextViewBindingAdapter.setText(this.viewCountText, viewCount);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x7 and 0x6, so this single bit drives a full pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LifeDynamicItemViewModel ViewModel) {
        // Stored before the lock; 0x2 then makes the next pass re-read the entity and the click
        // command.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<DynamicModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<DynamicModel> ViewModelFields, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 raises 0x1; other property ids return false.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private ItemMercDynamiclistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, matching the single updateRegistration call.
        super(bindingComponent, root, 1);
        // Seven views are taken in mapBindings order, each with its tag cleared after lookup.
        shadowLayout = (ShadowLayout) bindings[0];
        shadowLayout.setTag(null);
        previewView = (ImageView) bindings[1];
        previewView.setTag(null);
        badgeView = (ImageView) bindings[2];
        badgeView.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        avatarView = (ImageView) bindings[4];
        avatarView.setTag(null);
        userNameText = (TextView) bindings[5];
        userNameText.setTag(null);
        viewCountText = (TextView) bindings[6];
        viewCountText.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set and queues the first full pass.
        invalidateAll();
    }
}
