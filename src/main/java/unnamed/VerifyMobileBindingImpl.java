package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.login.updatemobile.VerifyMobileViewModel;
import com.galdara.zsd.view.CountDownTextView;

/**
 * Binds activity_verify_mobile to a VerifyMobileViewModel.
 */
public class VerifyMobileBindingImpl extends VerifyMobileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootView;
    private final TextView tipText;
    private final TextView mobileText;
    private final LinearLayout smsRow;
    private final EditText smsEdit;
    private final TextView nextButton;
    private final InverseBindingListener smsEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            VerifyMobileViewModel vm = viewModel;
            if (vm != null && vm.smsCode != null) {
                vm.smsCode.set(TextViewBindingAdapter.getTextString(smsEdit));
            }
        }
    };
    private boolean dirty = true;

    public VerifyMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VerifyMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (CountDownTextView) bindings[6], (ToolbarBinding) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);
        this.mobileText = (TextView) bindings[3];
        this.mobileText.setTag(null);
        this.smsRow = (LinearLayout) bindings[4];
        this.smsRow.setTag(null);
        this.smsEdit = (EditText) bindings[5];
        this.smsEdit.setTag(null);
        this.countDownView.setTag(null);
        this.nextButton = (TextView) bindings[7];
        this.nextButton.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VerifyMobileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VerifyMobileViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        VerifyMobileViewModel vm = viewModel;
        this.toolbarBinding.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableField<String> mobile = vm == null ? null : vm.mobile;
        updateRegistration(0, mobile);
        TextViewBindingAdapter.setText(this.mobileText, mobile == null ? null : mobile.get());
        ObservableField<String> smsCode = vm == null ? null : vm.smsCode;
        updateRegistration(1, smsCode);
        TextViewBindingAdapter.setText(this.smsEdit, smsCode == null ? null : smsCode.get());
        ClickBindingAdapter.onClickCommand(this.nextButton, vm == null ? null : vm.sendCodeCommand, false);
        TextViewBindingAdapter.setTextWatcher(this.smsEdit, null, null, null, smsEditWatcher);

        executeBindingsOn(this.toolbarBinding);
    }
}
