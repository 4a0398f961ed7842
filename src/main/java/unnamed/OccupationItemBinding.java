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
import com.galdara.zsd.bean.CommonDictBean;

/**
 * Binds item_occupation to a OccupationItemViewModel.
 */
public class OccupationItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    protected OccupationItemViewModel viewModel;
    private final LinearLayout rootView;
    private final TextView nameText;
    private final ImageView checkIcon;
    private boolean dirty = true;

    public OccupationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OccupationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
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
            setViewModel((OccupationItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OccupationItemViewModel viewModel) {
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
        OccupationItemViewModel vm = viewModel;
        ObservableField<CommonDictBean> bean = vm == null ? null : vm.bean;
        updateRegistration(0, bean);
        TextViewBindingAdapter.setText(this.nameText, bean == null || bean.get() == null ? null : bean.get().getDictValue());
        ObservableField<Boolean> selected = vm == null ? null : vm.selected;
        updateRegistration(1, selected);
        this.checkIcon.setVisibility(selected != null && Boolean.TRUE.equals(selected.get()) ? View.VISIBLE : View.INVISIBLE);
        ClickBindingAdapter.onClickCommand(this.rootView, vm == null ? null : vm.itemClick, false);

    }
}
