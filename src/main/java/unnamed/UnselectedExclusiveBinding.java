package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.mine.exclusive.ServiceItemViewModel;

/**
 * Binds item_unselected_exclusive to a ServiceItemViewModel.
 */
public class UnselectedExclusiveBinding extends ExclusiveBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    private final FrameLayout rootView;
    private final LinearLayout content;
    private final ImageView iconImage;
    private final TextView nameText;
    private final ImageView editIcon;
    private boolean dirty = true;

    public UnselectedExclusiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UnselectedExclusiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.content = (LinearLayout) bindings[1];
        this.content.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.editIcon = (ImageView) bindings[4];
        this.editIcon.setTag(null);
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
            setViewModel((ServiceItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ServiceItemViewModel viewModel) {
        this.mViewModel = viewModel;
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
        ServiceItemViewModel vm = mViewModel;
        ObservableField<ServiceItemModel> item = vm == null ? null : vm.item;
        updateRegistration(0, item);
        ServiceItemModel m = item == null ? null : item.get();
        TextViewBindingAdapter.setText(this.nameText, m == null ? null : m.getName());
        ViewBindingAdapters.setImgUrl(this.iconImage, m == null ? null : ImageUrlUtils.getIconUrl(m.getIconUrl()), 0);
        ObservableField<Boolean> inEditMode = vm == null ? null : vm.inEditMode;
        updateRegistration(1, inEditMode);
        ObservableField<Boolean> selectedField = vm == null ? null : vm.selected;
        updateRegistration(2, selectedField);
        ObservableField<Boolean> disabledField = vm == null ? null : vm.disabled;
        updateRegistration(3, disabledField);
        boolean edit = inEditMode != null && Boolean.TRUE.equals(inEditMode.get());
        boolean selected = selectedField != null && Boolean.TRUE.equals(selectedField.get());
        boolean disabled = disabledField != null && Boolean.TRUE.equals(disabledField.get());
        this.editIcon.setVisibility(edit && !disabled ? View.VISIBLE : View.GONE);
        this.editIcon.setImageResource(selected ? R.drawable.account_ic_remove : R.drawable.account_ic_add);
        this.rootView.setAlpha(disabled ? 0.4f : 1f);
        ClickBindingAdapter.onClickCommand(this.rootView, vm == null ? null : vm.clickCommand, false);
        ClickBindingAdapter.onClickCommand(this.editIcon, vm == null ? null : vm.editCommand, false);

    }
}
