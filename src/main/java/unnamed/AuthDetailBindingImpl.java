package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.AuthListModel;
import com.galdara.zsd.ui.setting.authdetail.AuthDetailViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds activity_authdetail to a AuthDetailViewModel.
 */
public class AuthDetailBindingImpl extends AuthDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootView;
    private final ImageView logoImage;
    private final TextView nameText;
    private final TextView tipText;
    private final RecyclerView scopeList;
    private final TextView removeButton;
    private boolean dirty = true;

    public AuthDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AuthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (ToolbarBinding) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.tipText = (TextView) bindings[4];
        this.tipText.setTag(null);
        this.scopeList = (RecyclerView) bindings[5];
        this.scopeList.setTag(null);
        this.removeButton = (TextView) bindings[6];
        this.removeButton.setTag(null);
        setContainedBinding(this.boundComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.boundComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.boundComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AuthDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AuthDetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.boundComponent.setLifecycleOwner(lifecycleOwner);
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
        AuthDetailViewModel vm = viewModel;
        this.boundComponent.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ObservableField<AuthListModel> authInfo = vm == null ? null : vm.authInfo;
        updateRegistration(0, authInfo);
        AuthListModel info = authInfo == null ? null : authInfo.get();
        TextViewBindingAdapter.setText(this.nameText, info == null ? null : info.getClientName());
        ViewBindingAdapters.setImgUrl(this.logoImage, info == null ? null : info.getLogo(), 0);
        ObservableList<AuthScopeItemViewModel> items = vm == null ? null : vm.scopeItems;
        updateRegistration(1, items);
        LayoutManagers.setLayoutManager(this.scopeList, LayoutManagers.linear());
        if (vm != null) {
            BindingRecyclerViewAdapters.setAdapter(this.scopeList, vm.itemBinding, items, null, null, null, null);
        }
        ClickBindingAdapter.onClickCommand(this.removeButton, vm == null ? null : vm.removeCommand, false);

        executeBindingsOn(this.boundComponent);
    }
}
