package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.setting.pattern.PatternLockPromptViewModel;

/**
 * Binds activity_pattern_lock_prompt to a PatternLockPromptViewModel.
 */
public class PatternLockPromptBindingImpl extends PatternLockPromptBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    private final LinearLayout rootView;
    private final ImageView closeIcon;
    private final ImageView iconView;
    private final TextView startButton;
    private boolean dirty = true;

    public PatternLockPromptBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PatternLockPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (TextView) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.content.setTag(null);
        this.startButton = (TextView) bindings[4];
        this.startButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PatternLockPromptViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PatternLockPromptViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        PatternLockPromptViewModel vm = viewModel;
        ClickBindingAdapter.onClickCommand(this.closeIcon, vm == null ? null : vm.backCommand, false);
        ClickBindingAdapter.onClickCommand(this.startButton, vm == null ? null : vm.startCommand, false);

    }
}
