/*
 * Binds one service card: a click command on the card, plus an icon, a title and a comment taken
 * from the item view model's ObservableField. Dirty bit 1 marks a change inside that field, bit 2
 * a new view model and bit 4 a full invalidate. The click command depends only on the view model
 * (mask 6), while the icon and texts depend on the item content (mask 7). A change to the item
 * content therefore rebinds the texts and icon without re-attaching the click handler. The item
 * field is registered under local id 0, so its changes come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.model.ServiceSubModel;
import com.galdara.zsd.ui.service.person.ServicePersonItemViewModel;

public class ServiceSubItemBinding3 extends ServiceSubItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS = null;
    @NonNull
    private final ShadowLayout cardLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView commentText;
    private long mDirtyFlags;

    public ServiceSubItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views, with no includes and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }

    private ServiceSubItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is reserved for the item field.
        super(bindingComponent, root, 1);
        // The -1 is overwritten when invalidateAll sets the flags to 4.
        this.mDirtyFlags = -1L;
        this.cardLayout = (ShadowLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.commentText = (TextView) bindings[3];
        this.commentText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelEntity(ObservableField<ServiceSubModel> viewModelEntity, int fieldId) {
        // Only field id 0 sets bit 1; any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both mask 6 and mask 7, so a full invalidate rebinds the click
            // handler, the icon and both texts.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, so every other id is ignored.
        return localFieldId != 0 ? false : this.onChangeViewModelEntity((ObservableField<ServiceSubModel>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view model id. Other ids return false so the caller learns that the variable is
        // not in this layout.
        if (3 == variableId) {
            this.setViewModel((ServicePersonItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServicePersonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 lies in both masks, since a new view model brings both a new command and a new
            // item field.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes made during this pass
            // stay for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServicePersonItemViewModel viewModel = this.mViewModel;
        BindingCommand viewModelClickCommand = null;
        String viewModelItemGetTopicComment = null;
        String viewModelItemGetListImageurl = null;
        String viewModelItemGetTopicName = null;
        String viewModelIconUrlHelperGetIconUrlViewModelItemGetListImageurl = null;
        ObservableField<ServiceSubModel> viewModelItem = null;
        ServiceSubModel viewModelItemGet = null;

        // Mask 7 covers all three bits, because the item content can change with any of them.
        if ((dirtyFlags & 7L) != 0) {
            // Mask 6 excludes bit 1, because a change inside the item field cannot change the
            // click command.
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                } else {
                    viewModelClickCommand = null;
                }
            }
            if (viewModel != null) {
                viewModelItem = viewModel.item;
            } else {
                viewModelItem = null;
            }
            // Registering local id 0 moves the listener to the current view model's item field, or
            // drops it when there is none.
            this.updateRegistration(0, viewModelItem);
            if (viewModelItem != null) {
                viewModelItemGet = viewModelItem.get();
            } else {
                viewModelItemGet = null;
            }
            // With no item, all three strings stay null, so the texts and the icon URL are bound
            // from null.
            if (viewModelItemGet != null) {
                viewModelItemGetTopicComment = viewModelItemGet.getTopicComment();
                viewModelItemGetListImageurl = viewModelItemGet.getListImageurl();
                viewModelItemGetTopicName = viewModelItemGet.getTopicName();
            }
            // The icon URL is computed even when the image URL read above is null.
            viewModelIconUrlHelperGetIconUrlViewModelItemGetListImageurl = IconUrlHelper.getIconUrl(viewModelItemGetListImageurl);
        }
        if ((dirtyFlags & 6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.cardLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 7L) != 0) {
            ViewBindingAdapters.setImgUrl(this.iconImage, viewModelIconUrlHelperGetIconUrlViewModelItemGetListImageurl, 0);
            TextViewBindingAdapter.setText(this.titleText, viewModelItemGetTopicName);
            TextViewBindingAdapter.setText(this.commentText, viewModelItemGetTopicComment);
        }
    }
}
