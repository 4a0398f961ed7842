package unnamed;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifedynamic.lifedynamicsend.LifeDynamicSendViewModel;

/**
 * Binding for popup_lifedynamic_send: the comment input (two-way to commentContent, hint naming
 * the user replied to), the send button (enabled by canSubmit, runs submitCommand), and the
 * emoji icon and panel the popup toggles itself.
 */
public class LifeDynamicSendBindingImpl extends LifeDynamicSendBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.dynamic_send_emoji, 3);
        viewIds.put(R.id.dynamic_send_panel, 4);
    }

    private final LinearLayout rootLayout;
    private final EditText commentInput;
    private final TextView sendButton;
    /** 0x1 commentContent, 0x2 canSubmit, 0x4 replyUserName, 0x8 view model, 0x10 full rebind. */
    private long dirtyFlags = -1L;

    // 输入框内容变化时回写到 viewModel.commentContent
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(commentInput);
            LifeDynamicSendViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.commentContent != null) {
                viewModel.commentContent.set(text);
            }
        }
    };

    public LifeDynamicSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private LifeDynamicSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ImageView) bindings[3], (LinearLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentInput = (EditText) bindings[1];
        this.commentInput.setTag(null);
        this.sendButton = (TextView) bindings[2];
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicSendViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LifeDynamicSendViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LifeDynamicSendViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> content = viewModel != null ? viewModel.commentContent : null;
            updateRegistration(0, content);
            TextViewBindingAdapter.setText(this.commentInput, content != null ? content.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<Boolean> canSubmit = viewModel != null ? viewModel.canSubmit : null;
            updateRegistration(1, canSubmit);
            // A null flag unboxes to false, so sending stays off until there is text.
            this.sendButton.setEnabled(ViewDataBinding.safeUnbox(canSubmit != null ? canSubmit.get() : null));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> replyUserName = viewModel != null ? viewModel.replyUserName : null;
            updateRegistration(2, replyUserName);
            String name = replyUserName != null ? replyUserName.get() : null;
            this.commentInput.setHint(TextUtils.isEmpty(name) ? null : "回复 " + name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextWatcher watcher = viewModel != null ? viewModel.commentWatcher : null;
            ViewBindingAdapters.addTextChangeListener(this.commentInput, watcher);
            ClickBindingAdapter.onClickCommand(this.sendButton, viewModel != null ? viewModel.submitCommand : null, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, contentListener);
        }
    }
}
