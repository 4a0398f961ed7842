package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.PublishMediaItemViewModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;

/**
 * Binding for item_life_publishdynamic_img: one picked picture of the publish screen with its remove button; a tap on an empty slot picks media.
 */
public class PublishDynamicImgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private PublishMediaItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public PublishDynamicImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PublishDynamicImgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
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
            setViewModel((PublishMediaItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PublishMediaItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field (photo) marks its own bit; any change rebinds.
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
        PublishMediaItemViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.photo : null);
        Photo e = vm != null ? vm.photo.get() : null;
        if (dirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(mboundView1, vm != null ? vm.pickCommand : null, false);
            ViewBindingAdapters.setImgUrl(mboundView1, e != null ? e.path : null, 0);
            mboundView2.setVisibility(e != null ? View.VISIBLE : View.GONE);
            ClickBindingAdapter.onClickCommand(mboundView2, vm != null ? vm.removeCommand : null, false);
        }
    }
}
