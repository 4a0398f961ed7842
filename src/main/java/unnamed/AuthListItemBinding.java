package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.AuthListModel;

/**
 * Binds item_authlist to a AuthAppItemViewModel.
 */
public class AuthListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    protected AuthAppItemViewModel viewModel;
    private final LinearLayout rootView;
    private final ImageView logoImage;
    private final TextView nameText;
    private final TextView timeText;
    private boolean dirty = true;

    public AuthListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AuthListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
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
            setViewModel((AuthAppItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AuthAppItemViewModel viewModel) {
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
        AuthAppItemViewModel vm = viewModel;
        ObservableField<AuthListModel> entity = vm == null ? null : vm.entity;
        updateRegistration(0, entity);
        AuthListModel m = entity == null ? null : entity.get();
        TextViewBindingAdapter.setText(this.nameText, m == null ? null : m.getClientName());
        TextViewBindingAdapter.setText(this.timeText, m == null ? null : m.getAuthTime());
        ViewBindingAdapters.setImgUrl(this.logoImage, m == null ? null : m.getLogo(), 0);
        ClickBindingAdapter.onClickCommand(this.rootView, vm == null ? null : vm.itemClick, false);

    }
}
