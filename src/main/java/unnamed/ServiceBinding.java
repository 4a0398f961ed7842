package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.ui.main.service.ServiceViewModel;

/**
 * Binding for fragment_service: the service hall's top picture (opens its H5 page), the search bar,
 * the module tabs with the "more" button, and the pager of module pages.
 */
public class ServiceBinding extends FragmentServiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdara.zsd.R.id.tabLayout, 4);
        sViewsWithIds.put(com.galdara.zsd.R.id.viewPager, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    private long mDirtyFlags = -1L;

    public ServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.google.android.material.tabs.TabLayout) bindings[4],
                (androidx.viewpager.widget.ViewPager) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((ServiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ServiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The one watched field is the top picture.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        ServiceViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.topBg : null);
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(mboundView1, vm != null ? vm.h5Command : null, false);
            ClickBindingAdapter.onClickCommand(mboundView2, vm != null ? vm.searchCommand : null, false);
            ClickBindingAdapter.onClickCommand(mboundView3, vm != null ? vm.moreCommand : null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LifeTopBgModel topBg = vm != null ? vm.topBg.get() : null;
            mboundView1.setVisibility(topBg != null ? View.VISIBLE : View.GONE);
            if (topBg != null) {
                ViewBindingAdapters.setImgUrl(mboundView1, ImageUrlUtils.getIconUrl(topBg.getImageUrl()), 0);
            }
        }
    }
}
