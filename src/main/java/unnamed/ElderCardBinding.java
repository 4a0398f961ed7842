package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.HomeIndexModel;

/**
 * Binding for item_elder_card (one e-licence card of the elder home): image, name and issuing office;
 * a tap runs cardClickCommand.
 */
public class ElderCardBinding extends ItemElderCardBinding {
    private final android.widget.LinearLayout cardLayout;
    private final android.widget.ImageView cardImage;
    private final android.widget.TextView nameText;
    private final android.widget.TextView orgText;
    private boolean dirty = true;

    public ElderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ElderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        this.cardImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.orgText = (android.widget.TextView) bindings[3];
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
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LineViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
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
        LineViewModel viewModel = this.viewModel;
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        if (viewModel != null) {
            HomeIndexModel.ElicencesBean entity = viewModel.entity.get();
            ClickBindingAdapter.onClickCommand(cardLayout, viewModel.cardClickCommand, false);
            TextViewBindingAdapter.setText(nameText, entity != null ? entity.getName() : null);
            TextViewBindingAdapter.setText(orgText, entity != null ? entity.getOrgName() : null);
            ViewBindingAdapters.setImgUrl(cardImage, entity != null ? ImageUrlUtils.getIconUrl(entity.getImgUrl()) : null, 0);
        }
    }
}
