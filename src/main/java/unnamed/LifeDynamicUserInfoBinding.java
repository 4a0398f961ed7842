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
import com.galdara.zsd.R;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamicuserinfo.LifeDynamicUserInfoViewModel;

/**
 * Binding for activity_life_dynamic_userinfo: moments profile editor: avatar, nickname, real name, mobile, region, introduction and background rows.
 */
public class LifeDynamicUserInfoBinding extends ActivityLifeDynamicUserinfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final ImageView mboundView15;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.region_layout, 10);
    }

    public LifeDynamicUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LifeDynamicUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[1], (LinearLayout) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicUserInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LifeDynamicUserInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 3;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field (userInfo, userDynamicInfo, areaName) marks its own bit; any change rebinds.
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
        LifeDynamicUserInfoViewModel vm = viewModel;
        updateRegistration(0, vm != null ? vm.userInfo : null);
        updateRegistration(1, vm != null ? vm.userDynamicInfo : null);
        updateRegistration(2, vm != null ? vm.areaName : null);
        UserInfoModel u = vm != null ? vm.userInfo.get() : null;
        UserDynamicInfoModel d = vm != null ? vm.userDynamicInfo.get() : null;
        if (dirtyFlags != 0) {
            toolbar.setToolbarViewModel(vm);
            ClickBindingAdapter.onClickCommand(mboundView2, vm != null ? vm.avatarCommand : null, false);
            ViewBindingAdapters.setImgUrl(mboundView3, u != null ? ImageUrlUtils.getIconUrl(u.getAvatar()) : null, u != null ? ImageUrlUtils.getDefaultAvatar(u.getGender()) : 0);
            ClickBindingAdapter.onClickCommand(mboundView4, vm != null ? vm.nicknameCommand : null, false);
            TextViewBindingAdapter.setText(mboundView5, u != null ? u.getNickName() : null);
            ClickBindingAdapter.onClickCommand(mboundView6, vm != null ? vm.realNameCommand : null, false);
            TextViewBindingAdapter.setText(mboundView7, u != null ? ImageUrlUtils.hideSurname(u.getName()) : null);
            ClickBindingAdapter.onClickCommand(mboundView8, vm != null ? vm.mobileCommand : null, false);
            TextViewBindingAdapter.setText(mboundView9, u != null ? u.getCellphone() : null);
            TextViewBindingAdapter.setText(mboundView11, vm != null ? vm.areaName.get() : null);
            ClickBindingAdapter.onClickCommand(mboundView12, vm != null ? vm.introduceCommand : null, false);
            TextViewBindingAdapter.setText(mboundView13, d != null ? d.getSummary() : null);
            ClickBindingAdapter.onClickCommand(mboundView14, vm != null ? vm.backgroundCommand : null, false);
            ViewBindingAdapters.setImgUrl(mboundView15, d != null ? ImageUrlUtils.getIconUrl(d.getBackgroundImageUrl()) : null, 0);
        }
        executeBindingsOn(toolbar);
    }
}
