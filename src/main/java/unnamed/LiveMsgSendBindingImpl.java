/*
 * Binds a message-sending layout to its view model. The input text follows viewModel.content in
 * both directions, the view model's TextWatcher is attached to the input, and the shadow layout
 * shows or hides according to sendEnabled. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 is content, 0x2 is sendEnabled, 0x4 is the view
 * model itself and 0x8 is a full invalidation.
 */
package unnamed;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.live.livemsgsend.LiveMsgSendViewModel;

public class LiveMsgSendBindingImpl extends LiveMsgSendBinding
{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots 3 and 4 in the
     * bindings array.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.live_at_friend, 3);
        viewIds.put(R.id.live_emoji, 4);
    }

    public LiveMsgSendBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root)
    {
        // mapBindings collects 5 views: slot 0 is the root, 1 the input, 2 the shadow layout, and
        // 3 and 4 come from viewIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includes, viewIds));
    }

    private LiveMsgSendBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings)
    {
        // The 2 is the number of observable fields this binding watches: content is local field 0
        // and sendEnabled is local field 1.
        super(_bindingComponent, _root, 2, (ImageView)bindings[3], (LinearLayout)bindings[4], (ShadowLayout)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.messageInput = (EditText)bindings[1];
        this.messageInput.setTag(null);
        this.shadowLayout.setTag(null);
        setRootTag(_root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    // 输入框内容变化时回写到 viewModel.content
    private InverseBindingListener contentListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // The reverse direction, run when the user edits the input: the text is copied into
            // viewModel.content, and the write is skipped if either the view model or its content
            // field is null.
            String messageInputValue = TextViewBindingAdapter.getTextString(messageInput);
            LiveMsgSendViewModel viewModel = LiveMsgSendBindingImpl.this.viewModel;
            if (viewModel != null)
            {
                ObservableField<String> content = viewModel.content;
                if (content != null)
                {
                    content.set(messageInputValue);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this initial -1 with 0x8.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final EditText messageInput;

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set new bits and are handled in the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveMsgSendViewModel viewModel = this.viewModel;
        // Used only when a 0x0e bit is set, and in that case always overwritten below.
        int shadowLayoutVisible = View.VISIBLE;
        TextWatcher viewModelTextWatcher = null;
        String viewModelContentGet = null;
        ObservableField<String> viewModelContent = null;
        if ((dirtyFlags & 0x0fL) != 0)
        {
            // 0x0d covers content, view model and full invalidation: content is re-read and its
            // observer re-registered.
            if ((dirtyFlags & 0x0dL) != 0)
            {
                if (viewModel != null)
                {
                    viewModelContent = viewModel.content;
                } else
                {
                    viewModelContent = null;
                }
                // Points observer slot 0 at the current content field, so its changes reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelContent);
                if (viewModelContent != null)
                {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x0cL) != 0)
            {
                // 0x0c covers only view model changes and full invalidation, because the watcher
                // is a plain field with no change notification.
                if (viewModel != null)
                {
                    viewModelTextWatcher = viewModel.textWatcher;
                }
            }
            if ((dirtyFlags & 0x0eL) != 0)
            {
                ObservableField<Boolean> viewModelShowSend = null;
                if (viewModel != null)
                {
                    viewModelShowSend = viewModel.sendEnabled;
                }
                updateRegistration(1, viewModelShowSend);
                Boolean viewModelShowSendGet = null;
                if (viewModelShowSend != null)
                {
                    viewModelShowSendGet = viewModelShowSend.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing sendEnabled value hides
                // the shadow layout.
                boolean viewModelShowSendGetBoolean = ViewDataBinding.safeUnbox(viewModelShowSendGet);
                if ((dirtyFlags & 0x0eL) != 0)
                {
                    if (viewModelShowSendGetBoolean)
                    {
                        dirtyFlags |= 32;
                    } else
                    {
                        dirtyFlags |= 16;
                    }
                }

                // sendEnabled true gives VISIBLE; false or null gives GONE.
                shadowLayoutVisible = viewModelShowSendGetBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x0dL) != 0)
        {
            TextViewBindingAdapter.setText(this.messageInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0x0cL) != 0)
        {
            // Attaches the view model's watcher through the project's adapter, passing null when
            // there is no view model.
            ViewBindingAdapters.addTextChangeListener(this.messageInput, viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x08L) != 0)
        {
            // The reverse listener is installed only when bit 0x8 is set, that is, after
            // invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, contentListener);
        }
        if ((dirtyFlags & 0x0eL) != 0)
        {
            this.shadowLayout.setVisibility(shadowLayoutVisible);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit means executeBindings still has work to do.
            if (this.dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than OR-ing, replacing earlier bits with 0x8, which every mask in
            // executeBindings includes.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot passed to updateRegistration (0 for content, 1 for
        // sendEnabled). Returning true asks for a rebind.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelContent((ObservableField<String>)object, fieldId);
            case 1:
                return onChangeViewModelShowSend((ObservableField<Boolean>)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> ViewModelObject, int fieldId)
    {
        // Only fieldId 0 marks content dirty; any other id returns false and causes no rebind.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSend(ObservableField<Boolean> ViewModelObject, int fieldId)
    {
        // Works as the content handler does, but for sendEnabled and bit 0x2.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id returns false.
        if (BR.viewModel == variableId)
        {
            // A variable of another type makes this cast throw ClassCastException.
            setViewModel((LiveMsgSendViewModel)variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LiveMsgSendViewModel ViewModel)
    {
        this.viewModel = ViewModel;
        synchronized (this)
        {
            // Bit 0x4 makes the next pass re-read content, the text watcher and sendEnabled.
            this.dirtyFlags |= 0x4L;
        }
        // Informs listeners of this binding's viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
