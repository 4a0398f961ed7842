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
import com.galdara.zsd.model.PolicyModel;

/**
 * Binding for item_elder_news (one health-news row of the elder home): title, source and date; the
 * footer shows under the last row.
 */
public class ElderNewsItemBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView infoText;
    private final android.widget.TextView footerText;
    protected PolicyItemViewModel mViewModel;
    private boolean dirty = true;

    public ElderNewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ElderNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.titleText = (android.widget.TextView) bindings[1];
        this.infoText = (android.widget.TextView) bindings[2];
        this.footerText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ElderNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_elder_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElderNewsItemBinding bind(@NonNull View view) {
        return (ElderNewsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_elder_news);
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
            setViewModel((PolicyItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PolicyItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public PolicyItemViewModel getViewModel() {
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
        PolicyItemViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.policy : null);
        updateRegistration(1, viewModel != null ? viewModel.showFooter : null);
        if (viewModel != null) {
            PolicyModel policy = viewModel.policy.get();
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.clickCommand, false);
            TextViewBindingAdapter.setText(titleText, policy != null ? policy.getTitle() : null);
            TextViewBindingAdapter.setText(infoText, policy != null ? policy.getPublishTime() : null);
            footerText.setVisibility(safeUnbox(viewModel.showFooter.get()) ? View.VISIBLE : View.GONE);
        }
    }
}
