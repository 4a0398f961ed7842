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
import com.galdara.zsd.model.DynamicFollowModel;

/**
 * Binding for item_lifedynamic_followlist: one user in the follows/fans list: avatar, name, summary and a follow button (hidden on one's own entry); a tap opens the user's moments.
 */
public class LifeDynamicFollowListItemBinding extends ItemLifedynamicFollowlistBinding {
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
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public LifeDynamicFollowListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LifeDynamicFollowListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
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
            setViewModel((DynamicFollowItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DynamicFollowItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 3;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field (dynamicModel, followed, isMine) marks its own bit; any change rebinds.
        if (localFieldId < 3) {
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
        DynamicFollowItemViewModel vm = viewModel;
        updateRegistration(0, vm != null ? vm.dynamicModel : null);
        updateRegistration(1, vm != null ? vm.followed : null);
        updateRegistration(2, vm != null ? vm.isMine : null);
        DynamicFollowModel e = vm != null ? vm.dynamicModel.get() : null;
        boolean followed = vm != null && Boolean.TRUE.equals(vm.followed.get());
        boolean mine = vm != null && Boolean.TRUE.equals(vm.isMine.get());
        if (dirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, vm != null ? vm.openUserCommand : null, false);
            ViewBindingAdapters.setImgUrl(mboundView1, e != null ? ImageUrlUtils.getIconUrl(e.getAvatar()) : null, 0);
            TextViewBindingAdapter.setText(mboundView2, e != null ? e.getUserName() : null);
            TextViewBindingAdapter.setText(mboundView3, e != null ? e.getSummary() : null);
            TextViewBindingAdapter.setText(mboundView4, followed ? "已关注" : "关注");
            mboundView4.setVisibility(mine ? View.GONE : View.VISIBLE);
            ClickBindingAdapter.onClickCommand(mboundView4, vm != null ? vm.followCommand : null, false);
        }
    }
}
