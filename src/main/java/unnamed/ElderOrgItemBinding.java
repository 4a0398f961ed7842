package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ElderOrgModel;
import com.galdara.zsd.ui.elder.elderorglist.ElderOrgItemViewModel;

/**
 * Binding for item_elderorglist (one elder-care institution): name, address and phone; tapping the
 * phone runs callCommand.
 */
public class ElderOrgItemBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView addressText;
    private final android.widget.TextView phoneText;
    private final android.widget.TextView footerText;
    protected ElderOrgItemViewModel mViewModel;
    private boolean dirty = true;

    public ElderOrgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ElderOrgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.nameText = (android.widget.TextView) bindings[1];
        this.addressText = (android.widget.TextView) bindings[2];
        this.phoneText = (android.widget.TextView) bindings[3];
        this.footerText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ElderOrgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_elderorglist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElderOrgItemBinding bind(@NonNull View view) {
        return (ElderOrgItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_elderorglist);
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
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ElderOrgItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ElderOrgItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public ElderOrgItemViewModel getViewModel() {
        return mViewModel;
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
        ElderOrgItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.elderOrg : null);
        updateRegistration(1, viewModel != null ? viewModel.isLast : null);
        if (viewModel != null) {
            ElderOrgModel org = viewModel.elderOrg.get();
            ClickBindingAdapter.onClickCommand(phoneText, viewModel.callCommand, false);
            TextViewBindingAdapter.setText(nameText, org != null ? org.getName() : null);
            TextViewBindingAdapter.setText(addressText, org != null ? org.getAddress() : null);
            TextViewBindingAdapter.setText(phoneText, org != null ? org.getMobile() : null);
            footerText.setVisibility(safeUnbox(viewModel.isLast.get()) ? View.VISIBLE : View.GONE);
        }
    }
}
