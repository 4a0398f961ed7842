package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ElderVideoModel;
import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Binding for item_elder_video (one health video of the elder home): the player container with its
 * prepare view (cover and play icon, filled by VideoListItemHolder) and the title; the footer shows
 * under the last row.
 */
public class ElderVideoItemBinding extends ViewDataBinding {
    private final android.widget.LinearLayout itemLayout;
    public final android.widget.FrameLayout playerContainer;
    public final xyz.doikki.videocontroller.component.PrepareView prepareView;
    private final android.widget.TextView titleText;
    private final android.widget.TextView footerText;
    protected AdItem mViewModel;
    private boolean dirty = true;

    public ElderVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ElderVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.playerContainer = (android.widget.FrameLayout) bindings[1];
        this.prepareView = (xyz.doikki.videocontroller.component.PrepareView) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        this.footerText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ElderVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_elder_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElderVideoItemBinding bind(@NonNull View view) {
        return (ElderVideoItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_elder_video);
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
            setViewModel((AdItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AdItem viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public AdItem getViewModel() {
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
        AdItem viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        updateRegistration(1, viewModel != null ? viewModel.isLastItem : null);
        if (viewModel != null) {
            ElderVideoModel video = viewModel.entity.get();
            TextViewBindingAdapter.setText(titleText, video != null ? video.getTitle() : null);
            footerText.setVisibility(safeUnbox(viewModel.isLastItem.get()) ? View.VISIBLE : View.GONE);
        }
    }
}
