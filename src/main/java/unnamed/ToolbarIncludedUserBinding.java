/*
 * Binds a LifeDynamicUserInfoViewModel to a user-info screen. It shows the cellphone, nickname,
 * avatar and address, and wires the clickable rows to the view model's commands. mDirtyFlags
 * records changes as bits: 0x1 is userDynamicInfo, 0x2 the included toolbar, 0x4 userInfo, 0x8 the
 * view model, and 0x10 everything. executeBindings reads and clears these bits and refreshes only
 * the views whose inputs are marked. The two observable fields are registered under local ids 0
 * and 2, so their changes come back through onFieldChange. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamicuserinfo.LifeDynamicUserInfoViewModel;

public class ToolbarIncludedUserBinding extends ActivityLifeDynamicUserinfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView2;
    private final ShadowLayout mboundView3;
    private final ImageView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;

    public ToolbarIncludedUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array. Slot 0 is the root, slots 1 to 12 are the bound
        // views, slot 13 is the included toolbar and slot 14 is content_layout, as described by
        // the static tables below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ToolbarIncludedUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, ids 0 to 2, match the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ToolbarBinding) bindings[13]
                , (LinearLayout) bindings[14]
        );
        // Makes the toolbar binding a child of this one, so it is handled along with this binding.
        this.setContainedBinding(includeToolbar);
        this.mboundView = ((FrameLayout) bindings[0]);
        // Each view's tag is cleared once the view has been taken from the array.
        this.mboundView.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((LinearLayout) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((LinearLayout) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((ShadowLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((ImageView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((LinearLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((LinearLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((LinearLayout) bindings[9]);
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        this.invalidateAll();
    }

    static {
        // Slot 13 holds the include_toolbar layout placed inside the view at slot 1, and
        // content_layout is found by id into slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"include_toolbar"},
                new int[] {13},
                new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 14);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock that the setters use. Pending work in the toolbar
            // also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false, so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setViewModel((LifeDynamicUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2 are the ones used by updateRegistration in executeBindings. A change
        // reports true, and so triggers a rebind, only when fieldId is BR._all, which is when the
        // whole field value was replaced.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUserDynamicInfo(
                        (ObservableField<UserDynamicInfoModel>) object, fieldId);
            }
            case 1: {
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModelUserInfo(
                        (ObservableField<UserInfoModel>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUserDynamicInfo(ObservableField<UserDynamicInfoModel> ViewModelUserDynamicInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets only the bit that the address view depends on.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // This bit is in none of the masks in executeBindings; the toolbar is refreshed
                // through executeBindingsOn instead.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets only the bit that the cellphone, avatar and nickname views depend on.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LifeDynamicUserInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 0x8, so a new view model makes the next pass
            // re-read all values taken from it, including the plain command fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUserInfoGetGenderInt = 0;
        int defaultAvatarAJ = 0;
        java.lang.String viewModelUserInfoNickName = null;
        ObservableField<UserDynamicInfoModel> viewModelUserDynamicInfo = null;
        UserDynamicInfoModel viewModelUserDynamicInfoGet = null;
        UserInfoModel viewModelUserInfoGet = null;
        ObservableField<UserInfoModel> viewModelUserInfo = null;
        LifeDynamicUserInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserDynamicInfoGetAddress = null;
        java.lang.String imageUrl = null;
        ToolbarViewModel ToolbarViewModel = null;
        BindingCommand mobileCommand = null;
        BindingCommand nicknameCommand = null;
        BindingCommand avatarCommand = null;
        BindingCommand backgroundCommand = null;
        BindingCommand realNameCommand = null;
        BindingCommand introduceCommand = null;
        java.lang.String viewModelUserInfoCellphone = null;

        // For example, when only userInfo has changed, the flags are 0x4. The 0x1d and 0x1c tests
        // pass, but the 0x19 and 0x18 tests fail, so only the cellphone, avatar and nickname views
        // are reset.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userDynamicInfo
                    viewModelUserDynamicInfo = viewModel.userDynamicInfo;
                }
                // Registers the current field under id 0 so that its changes reach onFieldChange.
                // When there is no view model, null is passed, which drops any earlier
                // registration.
                updateRegistration(0, viewModelUserDynamicInfo);


                if (viewModelUserDynamicInfo != null) {
                    // read viewModel.userDynamicInfo.get()
                    viewModelUserDynamicInfoGet = viewModelUserDynamicInfo.get();
                }


                // A null at any step from viewModel to the field value leaves the address null.
                if (viewModelUserDynamicInfoGet != null) {
                    // read viewModel.userDynamicInfo.get().address
                    viewModelUserDynamicInfoGetAddress = viewModelUserDynamicInfoGet.getAddress();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    // The commands and selfRef are plain fields, so they are re-read only when the
                    // view model is set or on a full invalidation; changing them on the same view
                    // model never reaches the views.
                    if (viewModel != null) {
                        // read viewModel.nicknameCommand
                        nicknameCommand = viewModel.nicknameCommand;
                        // read viewModel.selfRef
                        ToolbarViewModel = viewModel.selfRef;
                        // read viewModel.backgroundCommand
                        backgroundCommand = viewModel.backgroundCommand;
                        // read viewModel.mobileCommand
                        mobileCommand = viewModel.mobileCommand;
                        // read viewModel.avatarCommand
                        avatarCommand = viewModel.avatarCommand;
                        // read viewModel.introduceCommand
                        introduceCommand = viewModel.introduceCommand;
                        // read viewModel.realNameCommand
                        realNameCommand = viewModel.realNameCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                updateRegistration(2, viewModelUserInfo);


                // If the user value is null, gender stays 0 and the avatar stays null. Both are
                // still passed to ImageUrlUtils for the default avatar and the icon URL.
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }


                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().gender
                    viewModelUserInfoGetGenderInt = viewModelUserInfoGet.getGender();
                    // read viewModel.userInfo.get().nickName
                    viewModelUserInfoNickName = viewModelUserInfoGet.getNickName();
                    // read viewModel.userInfo.get().avatar
                    imageUrl = viewModelUserInfoGet.getAvatar();
                    // read viewModel.userInfo.get().cellphone
                    viewModelUserInfoCellphone = viewModelUserInfoGet.getCellphone();
                }

                // read ImageUrlUtils.getDefaultAvatar(viewModel.userInfo.get().gender)
                defaultAvatarAJ = ImageUrlUtils.getDefaultAvatar(viewModelUserInfoGetGenderInt);
                // read ImageUrlUtils.getIconUrl(viewModel.userInfo.get().avatar)
                imageUrl = ImageUrlUtils.getIconUrl(imageUrl);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                // Both mboundView2 and mboundView3 are bound to avatarCommand, so either view runs
                // it.
                this.includeToolbar.setToolbarViewModel(ToolbarViewModel);
                ClickBindingAdapter.onClickCommand(this.mboundView11, introduceCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView12, backgroundCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView2, avatarCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView3, avatarCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView5, nicknameCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView7, realNameCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView9, mobileCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView10, viewModelUserInfoCellphone);
                // The image view gets the icon URL together with the default avatar chosen for the
                // gender.
                ViewBindingAdapters.setImgUrl(this.mboundView4, imageUrl, defaultAvatarAJ);
                TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The address is set only when userDynamicInfo, the view model or everything was
            // marked.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelUserDynamicInfoGetAddress);
        }
        // Runs on every pass, whatever the flags, so pending work in the toolbar is flushed
        // together with this binding.
        executeBindingsOn(includeToolbar);
    }
}
