package unnamed;

import android.graphics.Color;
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
import com.galdara.zsd.model.MapClassifyModel;

/**
 * Binding for item_service_map_classify: one category chip of the service map (icon and name); the
 * chosen chip shows its selected icon and the app colour. A local icon (the "搜索" chip) wins over the URLs.
 */
public class ServiceMapClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    protected ServiceMapClassifyItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ServiceMapClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServiceMapClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((ServiceMapClassifyItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ServiceMapClassifyItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watched: 0 the category, 1 the selected flag.
        if (fieldId == 0 && localFieldId < 2) {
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
        ServiceMapClassifyItemViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.classifyModel : null);
        updateRegistration(1, vm != null ? vm.selected : null);
        MapClassifyModel classify = vm != null ? vm.classifyModel.get() : null;
        boolean selected = vm != null && safeUnbox(vm.selected.get());
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, vm != null ? vm.clickCommand : null, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (classify != null && classify.getIconId() != 0) {
                ViewBindingAdapters.setImgResId(mboundView1, classify.getIconId());
            } else {
                String url = classify == null ? null : (selected ? classify.getSelectIconUrl() : classify.getCommonIconUrl());
                ViewBindingAdapters.setImgUrl(mboundView1, ImageUrlUtils.getIconUrl(url), 0);
            }
            TextViewBindingAdapter.setText(mboundView2, classify != null ? classify.getName() : null);
            mboundView2.setTextColor(selected ? Color.parseColor("#2F7CF6") : Color.parseColor("#333333"));
        }
    }
}
