/*
 * Binds a ServiceLiveItemViewModel to four views: a click command on the shadow layout, an icon
 * loaded from a URL, a title and a subtitle. Every change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of the flags, clears them under the lock, and
 * updates only the views whose inputs changed. The bits are 0x1 when the observed subModel reports
 * a change, 0x2 when the view model is replaced, and 0x4 for a full invalidate.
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
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceSubModel;
import com.galdara.zsd.ui.service.live.ServiceLiveItemViewModel;

public class LiveTopicBinding extends LiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView subtitle;


    public LiveTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views come out of the layout in this array order, with no included layouts and
        // no extra view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, local field id 0, used for
        // viewModel.subModel.
        super(bindingComponent, root, 1);
        this.shadowLayout = (ShadowLayout) bindings[0];
        // Clearing each binding tag stops the view from being mapped again.
        this.shadowLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);
        // This sets the 0x4 bit, which also replaces the all-ones initial flags, so the first
        // rebind updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so earlier bits are replaced by a
                // single full-refresh bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceLiveItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marking 0x2 rebinds the click command as well as the subModel-derived views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the subModel that executeBindings registered through
                // updateRegistration(0, ...).
                return onChangeViewModelEntity((ObservableField<ServiceSubModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ServiceSubModel> ViewModelSubModel, int fieldId) {
        // Only a fieldId of 0 marks the subModel dirty; other property ids are ignored.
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
        // Reading and clearing the flags under the lock means changes made during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubModelTopicComment = null;
        BindingCommand viewModelItemClickCommand = null;
        java.lang.String viewModelSubModelListImageurl = null;
        ServiceSubModel viewModelSubModelGet = null;
        java.lang.String iconUrl = null;
        ObservableField<ServiceSubModel> viewModelSubModel = null;
        java.lang.String viewModelSubModelTopicName = null;
        ServiceLiveItemViewModel viewModel = this.viewModel;

        // Any of the three bits requires re-reading the subModel and its text and image fields.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subModel
                    viewModelSubModel = viewModel.subModel;
                }
            // Registering the current observable in slot 0 routes its later changes to
            // onFieldChange.
            updateRegistration(0, viewModelSubModel);


            if (viewModelSubModel != null) {
                // read viewModel.subModel.get()
                viewModelSubModelGet = viewModelSubModel.get();
            }


            if (viewModelSubModelGet != null) {
                // read viewModel.subModel.get().listImageurl
                viewModelSubModelListImageurl = viewModelSubModelGet.getListImageurl();
                // read viewModel.subModel.get().topicName
                viewModelSubModelTopicName = viewModelSubModelGet.getTopicName();
                // read viewModel.subModel.get().topicComment
                viewModelSubModelTopicComment = viewModelSubModelGet.getTopicComment();
            }

                // This runs even when the image URL is null, so the icon still gets a value,
                // possibly null, to bind.
                iconUrl = ImageUrlUtils.getIconUrl(viewModelSubModelListImageurl);
        }
        // The mask 0x6 excludes the subModel bit: with flags 0x1, 0x1 & 0x6 is 0 and the click
        // handler is kept, while 0x1 & 0x7 is non-zero and the texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }

            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The mipmap resource serves as the placeholder image for the icon.
            ViewBindingAdapters.setImgUrl(this.icon, iconUrl, R.mipmap.bg_user_img_add_defailt);
            TextViewBindingAdapter.setText(this.title, viewModelSubModelTopicName);
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubModelTopicComment);
        }
    }
    // dirty flags: 0x1L viewModel.subModel, 0x2L viewModel, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
