package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.HomeIndexModel;

/**
 * Binding for item_life_minecard: one electronic licence card of the life mine page: picture, name and issuer; a tap opens the card, the button opens the card bag.
 */
public class LifeMineCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private ElicenceItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public LifeMineCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LifeMineCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ElicenceItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ElicenceItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field (bean) marks its own bit; any change rebinds.
        if (localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElicenceItemViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.bean : null);
        HomeIndexModel.ElicencesBean e = vm != null ? vm.bean.get() : null;
        if (dirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, vm != null ? vm.onCardClickCommand : null, false);
            ViewBindingAdapters.setImgUrl(mboundView1, e != null ? ImageUrlUtils.getIconUrl(e.getImgUrl()) : null, 0);
            TextViewBindingAdapter.setText(mboundView2, e != null ? e.getName() : null);
            TextViewBindingAdapter.setText(mboundView3, e != null ? e.getOrgName() : null);
            ClickBindingAdapter.onClickCommand(mboundView4, vm != null ? vm.onOpenCardCommand : null, false);
        }
    }
}
