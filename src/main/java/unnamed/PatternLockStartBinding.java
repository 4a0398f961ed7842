package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.setting.pattern.PatternLockStartViewModel;

/**
 * Binds activity_pattern_lock_start to a PatternLockStartViewModel.
 */
public class PatternLockStartBinding extends ActivityPatternLockStartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootView;
    private final LinearLayout toggleRow;
    private final TextView titleText;
    private final Switch stateSwitch;
    private boolean dirty = true;

    public PatternLockStartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PatternLockStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (ToolbarBinding) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.toggleRow = (LinearLayout) bindings[2];
        this.toggleRow.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.stateSwitch = (Switch) bindings[4];
        this.stateSwitch.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PatternLockStartViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PatternLockStartViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        PatternLockStartViewModel vm = viewModel;
        this.toolbar.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableField<Boolean> loggedIn = vm == null ? null : vm.loggedIn;
        updateRegistration(0, loggedIn);
        this.stateSwitch.setChecked(loggedIn != null && Boolean.TRUE.equals(loggedIn.get()));
        ClickBindingAdapter.onClickCommand(this.toggleRow, vm == null ? null : vm.toggleCommand, false);

        executeBindingsOn(this.toolbar);
    }
}
