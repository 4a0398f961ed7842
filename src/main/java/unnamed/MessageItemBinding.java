/*
 * Binds a live-player chat message view model to a card that shows the sender's nick name and the
 * message text, with the whole card as the click target. setViewModel and changes to the observed
 * sendMessage field set dirty bits and request a rebind. executeBindings then takes and clears the
 * bits and updates the text views and the click handler. The bits are 0x1 for sendMessage, 0x2 for
 * a replaced view model and 0x4 for a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.entity.SendMessageEntity;

public class MessageItemBinding extends ItemLiveplayerMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public MessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the card and its two text views, at indices 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot is reserved, slot 0, for the sendMessage field.
        super(bindingComponent, root, 1
        );
        mboundView0 = (ShadowLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is inside both masks used below, so a full
                // refresh covers the other bits.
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
        // BR.viewModel is the only variable id accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LivePlayerMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LivePlayerMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 falls in both 0x6 and 0x7, so a new view model refreshes the click command and
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<SendMessageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<SendMessageEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true, which triggers a rebind.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock so that changes made during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePlayerMessageViewModel viewModel = mViewModel;
        // 0x7 includes every bit in use, so the nick name and message are recomputed on any
        // change, including a sendMessage change alone.
        long dirtyEntityFlags = dirtyFlags & 0x7L;
        BindingCommand viewModelClickCommand = null;
        String viewModelEntityMessage;
        String viewModelEntityNickName;

        if (dirtyEntityFlags != 0) {
            // Example: a change to sendMessage alone sets 0x1, so the command stays null here, but
            // the click block below also needs 0x6 and is skipped, so the card keeps its existing
            // command.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            } else {
                viewModelClickCommand = null;
            }

            ObservableField<SendMessageEntity> viewModelEntity;
            if (viewModel != null) {
                viewModelEntity = viewModel.sendMessage;
            } else {
                viewModelEntity = null;
            }
            // Re-registering slot 0 on each pass keeps the listener on the current view model's
            // sendMessage field, or removes it when that is null.
            updateRegistration(0, viewModelEntity);

            SendMessageEntity viewModelEntityGet;
            if (viewModelEntity != null) {
                viewModelEntityGet = viewModelEntity.get();
            } else {
                viewModelEntityGet = null;
            }

            // Both texts become null if the view model, its sendMessage field or that field's
            // value is null.
            if (viewModelEntityGet != null) {
                viewModelEntityNickName = viewModelEntityGet.nickName;
                viewModelEntityMessage = viewModelEntityGet.message;
            } else {
                viewModelEntityNickName = null;
                viewModelEntityMessage = null;
            }
        } else {
            viewModelEntityNickName = null;
            viewModelEntityMessage = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if (dirtyEntityFlags != 0) {
            // The same 0x7 test as above ensures both texts are written whenever they were
            // recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityNickName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
