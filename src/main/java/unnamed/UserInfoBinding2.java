/*
 * Binds the user-info screen's rows and an included toolbar to a UserInfoViewModel. The
 * constructor pulls 31 views out of the layout and requests a full rebind. Six view-model fields,
 * the toolbar include, setViewModel and invalidateAll each set their own bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then reads only the inputs whose
 * bits, or the bits they depend on, are set. It re-registers observers for the fields it reads and
 * pushes text, visibility, images and click commands to the views, ending with the toolbar's own
 * pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.lihang.ShadowLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoViewModel;

public class UserInfoBinding2 extends UserInfoBinding {

    /**
     * Says that the toolbar layout is included inside the container view; used only by mapBindings
     * in the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; their slots 28 to 30 are handed to the
     * superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, shared between the change handlers and executeBindings and always
     * touched under this object's lock.
     */
    private long mDirtyFlags;
    private final FrameLayout rootLayout;
    private final LinearLayout containerLayout;
    private final TextView organizeText;
    private final ImageView organizeIcon;
    private final LinearLayout occupationRow;
    private final TextView occupationText;
    private final TextView regionText;
    private final LinearLayout regionRow;
    private final TextView sexText;
    private final LinearLayout sexRow;
    private final TextView phoneText;
    private final LinearLayout phoneRow;
    private final LinearLayout avatarRow;
    private final LinearLayout organizeRow;
    private final LinearLayout ageRow;
    private final LinearLayout roleRow;
    private final LinearLayout addressRow;
    private final LinearLayout statusRow;
    private final View dividerLine;
    private final TextView logoutText;
    private final ShadowLayout submitLayout;
    private final ImageView avatarImage;
    private final LinearLayout nickNameRow;
    private final TextView nickNameText;
    private final LinearLayout signatureRow;
    private final TextView orgNameText;
    private final LinearLayout orgNameRow;

    static {
        // Sized 31 to match the length of the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The toolbar include is a child of slot 1, the container layout, and its binding is
        // stored in slot 27.
        sIncludes.setIncludes(1, new String[] {
                "include_toolbar"
            }, new int[] {
                27
            }, new int[] {
                R.layout.include_toolbar
            });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sign_account, 28);
        sViewsWithIds.put(R.id.txt_phone, 29);
        sViewsWithIds.put(R.id.optionPicker, 30);
    }

    public UserInfoBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills a 31-slot array; slot 0 is the root
        // FrameLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 7 is the number of observed local fields, matching cases 0 to 6 of onFieldChange.
        super(dataBindingComponent, view, 7, 
            (TextView)bindings[29], (ToolbarBinding)bindings[27], (LinearLayout)bindings[28], (OptionWheelLayout)bindings[30]);
        // Starts with every bit set; invalidateAll below narrows this to the full-rebind bit.
        mDirtyFlags = -1L;
        setContainedBinding(toolbarBinding);
        rootLayout = (FrameLayout)bindings[0];
        // Each view's tag is cleared once the view has been located through mapBindings.
        rootLayout.setTag(null);
        containerLayout = (LinearLayout)bindings[1];
        containerLayout.setTag(null);
        organizeText = (TextView)bindings[10];
        organizeText.setTag(null);
        organizeIcon = (ImageView)bindings[11];
        organizeIcon.setTag(null);
        occupationRow = (LinearLayout)bindings[12];
        occupationRow.setTag(null);
        occupationText = (TextView)bindings[13];
        occupationText.setTag(null);
        regionText = (TextView)bindings[14];
        regionText.setTag(null);
        regionRow = (LinearLayout)bindings[15];
        regionRow.setTag(null);
        sexText = (TextView)bindings[16];
        sexText.setTag(null);
        sexRow = (LinearLayout)bindings[17];
        sexRow.setTag(null);
        phoneText = (TextView)bindings[18];
        phoneText.setTag(null);
        phoneRow = (LinearLayout)bindings[19];
        phoneRow.setTag(null);
        avatarRow = (LinearLayout)bindings[2];
        avatarRow.setTag(null);
        organizeRow = (LinearLayout)bindings[20];
        organizeRow.setTag(null);
        ageRow = (LinearLayout)bindings[21];
        ageRow.setTag(null);
        roleRow = (LinearLayout)bindings[22];
        roleRow.setTag(null);
        addressRow = (LinearLayout)bindings[23];
        addressRow.setTag(null);
        statusRow = (LinearLayout)bindings[24];
        statusRow.setTag(null);
        dividerLine = (View)bindings[25];
        dividerLine.setTag(null);
        logoutText = (TextView)bindings[26];
        logoutText.setTag(null);
        submitLayout = (ShadowLayout)bindings[3];
        submitLayout.setTag(null);
        avatarImage = (ImageView)bindings[4];
        avatarImage.setTag(null);
        nickNameRow = (LinearLayout)bindings[5];
        nickNameRow.setTag(null);
        nickNameText = (TextView)bindings[6];
        nickNameText.setTag(null);
        signatureRow = (LinearLayout)bindings[7];
        signatureRow.setTag(null);
        orgNameText = (TextView)bindings[8];
        orgNameText.setTag(null);
        orgNameRow = (LinearLayout)bindings[9];
        orgNameRow.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, so the views are filled without an explicit
        // setViewModel call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the toolbar binding is queried after the lock is released.
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        if(toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 256 is in every mask executeBindings tests, so
            // every section is recomputed anyway.
            mDirtyFlags = 256L;
        }
        // The included toolbar is invalidated as well, so its bindings run again too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Each change handler follows this pattern: only property id 0 marks its bit dirty and returns
     * true; any other id is ignored and returns false.
     */
    private boolean onChangeIncludeView(ToolbarBinding binding, int i) {
        if(i != 0) {
            return false;
        } else {
            synchronized(this) {
                // 32 lies outside the 0x1DF mask, so a toolbar change alone skips the view-model
                // section and only the closing executeBindingsOn call does work.
                mDirtyFlags |= 32L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelAbleSetOrganization(ObservableField<Boolean> field, int i) {
        if(i != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelIsLife(ObservableField<Boolean> field, int i) {
        if(i != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelShowSexSelect(ObservableField<Boolean> field, int i) {
        if(i != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelUserDynamicInfo(ObservableField<UserDynamicInfoModel> field, int i) {
        if(i != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> field, int i) {
        if(i != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelUserRegion(ObservableField<String> field, int i) {
        if(i != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // The index is the one given to updateRegistration in executeBindings: 0 userRegion, 1
        // showSexSelect, 2 userInfo, 3 ableSetOrganization, 4 userDynamicInfo, 6 isLife, and 5 is
        // the toolbar.
        switch(i) {
        case 0:
            return onChangeViewModelUserRegion((androidx.databinding.ObservableField)obj, j);

        case 1:
            return onChangeViewModelShowSexSelect((androidx.databinding.ObservableField)obj, j);

        case 2:
            return onChangeViewModelUserInfo((androidx.databinding.ObservableField)obj, j);

        case 3:
            return onChangeViewModelAbleSetOrganization((androidx.databinding.ObservableField)obj, j);

        case 4:
            return onChangeViewModelUserDynamicInfo((androidx.databinding.ObservableField)obj, j);

        case 5:
            return onChangeIncludeView((ToolbarBinding)obj, j);

        case 6:
            return onChangeViewModelIsLife((androidx.databinding.ObservableField)obj, j);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner, so the included toolbar observes under the same lifecycle as
        // this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 2 is the view model; any other id returns false, meaning this binding has no
        // such variable.
        if(2 == i) {
            setViewModel((UserInfoViewModel)obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(UserInfoViewModel userInfoViewModel) {
        viewModel = userInfoViewModel;
        synchronized(this) {
            // Bit 128 is in every mask, so a new model rebinds commands, texts and visibilities on
            // the next pass.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserInfoViewModel userInfoViewModel = viewModel;
        String noText = null;
        BindingCommand orgNameCommand;
        boolean isLife;
        BindingCommand sexCommand;
        int defaultAvatar;
        String organize;
        String occupation;
        String orgName;
        String cellphone;
        String sex;
        String iconUrl;
        BindingCommand occupationCommand;
        BindingCommand nickNameCommand;
        BindingCommand ageCommand;
        BindingCommand signatureCommand;
        BindingCommand avatarCommand;
        int sexSelectVisibility;
        String nickName;
        BindingCommand regionCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand phoneCommand;
        int organizeIconVisibility;
        BindingCommand roleCommand;
        BindingCommand organizeCommand;
        BindingCommand addressCommand;
        BindingCommand logoutCommand;
        // Bits 0-6 mark the observed fields, 0x80 a new view model and 0x100 a full rebind;
        // the higher bits record which side of each condition was taken.
        if((0x1DFL & dirtyFlags) != 0L) {
            // Commands and the toolbar model are reread only on 384 (new view model or full
            // rebind). A null view model sets them all to null, which then clears the rows' click
            // commands.
            if((dirtyFlags & 384L) != 0L && userInfoViewModel != null) {
                roleCommand = userInfoViewModel.onRoleClickCommand;
                logoutCommand = userInfoViewModel.onLogoutClickCommand;
                signatureCommand = userInfoViewModel.onSignatureClickCommand;
                toolbarViewModel = userInfoViewModel.selfRef;
                sexCommand = userInfoViewModel.onSexClickCommand;
                addressCommand = userInfoViewModel.onAddressClickCommand;
                occupationCommand = userInfoViewModel.onOccupationClickCommand;
                organizeCommand = userInfoViewModel.onOrganizeClickCommand;
                nickNameCommand = userInfoViewModel.onNickNameClickCommand;
                orgNameCommand = userInfoViewModel.onOrgNameClickCommand;
                regionCommand = userInfoViewModel.onRegionClickCommand;
                avatarCommand = userInfoViewModel.onAvatarClickCommand;
                phoneCommand = userInfoViewModel.onPhoneClickCommand;
                ageCommand = userInfoViewModel.onAgeClickCommand;
            } else {
                orgNameCommand = null;
                ageCommand = null;
                regionCommand = null;
                roleCommand = null;
                logoutCommand = null;
                addressCommand = null;
                occupationCommand = null;
                signatureCommand = null;
                organizeCommand = null;
                nickNameCommand = null;
                toolbarViewModel = null;
                sexCommand = null;
                avatarCommand = null;
                phoneCommand = null;
            }
            // 386 is 256 plus 128 plus bit 2, so a showSexSelect change alone also lands here.
            long showSexSelectDirty = dirtyFlags & 386L;
            if(showSexSelectDirty != 0L) {
                ObservableField<Boolean> showSexSelect;
                if(userInfoViewModel != null) {
                    showSexSelect = userInfoViewModel.showSexSelect;
                } else {
                    showSexSelect = null;
                }
                updateRegistration(1, showSexSelect);
                // safeUnbox turns a missing field or a null value into false, which hides the row.
                boolean showSexSelectValue = ViewDataBinding.safeUnbox(showSexSelect != null ? showSexSelect.get() : null);
                if(showSexSelectDirty != 0L) {
                    // Records which branch was taken, in bit 1024 for true or 512 for false.
                    dirtyFlags |= showSexSelectValue ? 1024L : 512L;
                }
                if(!showSexSelectValue) {
                    // 8 is View.GONE, so the row gives up its space; 0 is View.VISIBLE.
                    sexSelectVisibility = 8;
                } else {
                    sexSelectVisibility = 0;
                }
            } else {
                sexSelectVisibility = 0;
            }
            // 388 reacts to bit 4, a userInfo change. With no model, gender falls back to 0 and
            // every text to null.
            if((dirtyFlags & 388L) != 0L) {
                ObservableField<UserInfoModel> userInfo;
                if(userInfoViewModel != null) {
                    userInfo = userInfoViewModel.userInfo;
                } else {
                    userInfo = null;
                }
                updateRegistration(2, userInfo);
                UserInfoModel userInfoModel;
                if(userInfo != null) {
                    userInfoModel = userInfo.get();
                } else {
                    userInfoModel = null;
                }
                int gender;
                String avatar;
                if(userInfoModel != null) {
                    nickName = userInfoModel.getNickName();
                    gender = userInfoModel.getGender();
                    organize = userInfoModel.getOrganize();
                    occupation = userInfoModel.getOccupation();
                    orgName = userInfoModel.getOrgName();
                    cellphone = userInfoModel.getCellphone();
                    avatar = userInfoModel.getAvatar();
                } else {
                    avatar = null;
                    nickName = null;
                    organize = null;
                    occupation = null;
                    orgName = null;
                    cellphone = null;
                    gender = 0;
                }
                // The sex label and the fallback avatar are both derived from the same gender
                // number, and the icon URL from the raw avatar string.
                sex = ImageUrlUtils.getSex(gender);
                defaultAvatar = ImageUrlUtils.getDefaultAvatar(gender);
                iconUrl = ImageUrlUtils.getIconUrl(avatar);
            } else {
                iconUrl = null;
                nickName = null;
                organize = null;
                occupation = null;
                orgName = null;
                cellphone = null;
                sex = null;
                defaultAvatar = 0;
            }
            long ableSetOrganizationDirty = dirtyFlags & 392L;
            if(ableSetOrganizationDirty != 0L) {
                ObservableField<Boolean> ableSetOrganization;
                if(userInfoViewModel != null) {
                    ableSetOrganization = userInfoViewModel.ableSetOrganization;
                } else {
                    ableSetOrganization = null;
                }
                updateRegistration(3, ableSetOrganization);
                boolean ableSetOrganizationValue = ViewDataBinding.safeUnbox(ableSetOrganization != null ? ableSetOrganization.get() : null);
                if(ableSetOrganizationDirty != 0L) {
                    dirtyFlags |= ableSetOrganizationValue ? 4096L : 2048L;
                }
                if(!ableSetOrganizationValue) {
                    // 4 is View.INVISIBLE, so the icon keeps its space in the row while hidden.
                    organizeIconVisibility = 4;
                } else {
                    organizeIconVisibility = 0;
                }
            } else {
                organizeIconVisibility = 0;
            }
            // 465 is 256, 128, 64 (isLife), 16 (userDynamicInfo) and 1 (userRegion). isLife is
            // reread whenever either region source changes, because it chooses which source feeds
            // regionText.
            long isLifeDirty = dirtyFlags & 465L;
            if(isLifeDirty != 0L) {
                ObservableField<Boolean> isLifeField;
                if(userInfoViewModel != null) {
                    isLifeField = userInfoViewModel.isLife;
                } else {
                    isLifeField = null;
                }
                updateRegistration(6, isLifeField);
                isLife = ViewDataBinding.safeUnbox(isLifeField != null ? isLifeField.get() : null);
                if(isLifeDirty != 0L) {
                    // 0x4000 selects the address path below and 0x2000 the user-region path, so
                    // each pass reads only one of the two sources.
                    if(isLife) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                // Unused in this case, because regionDirty shares the 465 mask and is then zero,
                // so regionText is left alone.
                isLife = false;
            }
        } else {
            sexCommand = null;
            toolbarViewModel = null;
            organizeCommand = null;
            avatarCommand = null;
            phoneCommand = null;
            ageCommand = null;
            regionCommand = null;
            roleCommand = null;
            logoutCommand = null;
            addressCommand = null;
            occupationCommand = null;
            nickName = null;
            iconUrl = null;
            orgNameCommand = null;
            signatureCommand = null;
            nickNameCommand = null;
            organize = null;
            occupation = null;
            orgName = null;
            cellphone = null;
            sex = null;
            isLife = false;
            sexSelectVisibility = 0;
            organizeIconVisibility = 0;
            defaultAvatar = 0;
        }
        String userRegion;
        // Reached only when isLife was evaluated false in this pass; the userRegion observer is
        // registered here under index 0.
        if((dirtyFlags & 0x2000L) != 0L) {
            ObservableField<String> userRegionField;
            if(userInfoViewModel != null) {
                userRegionField = userInfoViewModel.userRegion;
            } else {
                userRegionField = null;
            }
            updateRegistration(0, userRegionField);
            if(userRegionField != null) {
                userRegion = userRegionField.get();
            } else {
                userRegion = null;
            }
        } else {
            userRegion = null;
        }
        String address;
        // Reached only when isLife was true; the address comes from userDynamicInfo, observed
        // under index 4.
        if((dirtyFlags & 0x4000L) != 0L) {
            ObservableField<UserDynamicInfoModel> userDynamicInfo;
            if(userInfoViewModel != null) {
                userDynamicInfo = userInfoViewModel.userDynamicInfo;
            } else {
                userDynamicInfo = null;
            }
            updateRegistration(4, userDynamicInfo);
            UserDynamicInfoModel userDynamicInfoModel;
            if(userDynamicInfo != null) {
                userDynamicInfoModel = userDynamicInfo.get();
            } else {
                userDynamicInfoModel = null;
            }
            if(userDynamicInfoModel != null) {
                address = userDynamicInfoModel.getAddress();
            } else {
                address = null;
            }
        } else {
            address = null;
        }
        // Same mask as isLifeDirty, so regionText is written exactly when isLife was recomputed.
        long regionDirty = dirtyFlags & 0x1D1L;
        // The region row shows the address when isLife is set, else the user's region.
        String regionValue = regionDirty != 0L ? isLife ? address : userRegion : noText;
        // Click commands are rebound only for a new model or a full rebind. dividerLine and
        // logoutText share the logout command, and submitLayout shares the avatar command with
        // avatarRow.
        if((384L & dirtyFlags) != 0L) {
            toolbarBinding.setToolbarViewModel(toolbarViewModel);
            ClickBindingAdapter.onClickCommand(occupationRow, occupationCommand, false);
            ClickBindingAdapter.onClickCommand(regionRow, regionCommand, false);
            ClickBindingAdapter.onClickCommand(sexRow, sexCommand, false);
            ClickBindingAdapter.onClickCommand(phoneRow, phoneCommand, false);
            ClickBindingAdapter.onClickCommand(avatarRow, avatarCommand, false);
            ClickBindingAdapter.onClickCommand(organizeRow, organizeCommand, false);
            ClickBindingAdapter.onClickCommand(ageRow, ageCommand, false);
            ClickBindingAdapter.onClickCommand(roleRow, roleCommand, false);
            ClickBindingAdapter.onClickCommand(addressRow, addressCommand, false);
            ClickBindingAdapter.onClickCommand(dividerLine, logoutCommand, false);
            ClickBindingAdapter.onClickCommand(logoutText, logoutCommand, false);
            ClickBindingAdapter.onClickCommand(submitLayout, avatarCommand, false);
            ClickBindingAdapter.onClickCommand(nickNameRow, nickNameCommand, false);
            ClickBindingAdapter.onClickCommand(signatureRow, signatureCommand, false);
            ClickBindingAdapter.onClickCommand(orgNameRow, orgNameCommand, false);
        }
        // Profile texts and the avatar image refresh together whenever userInfo changes.
        if((388L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(organizeText, organize);
            TextViewBindingAdapter.setText(occupationText, occupation);
            TextViewBindingAdapter.setText(sexText, sex);
            TextViewBindingAdapter.setText(phoneText, cellphone);
            // The gender-based default avatar is passed alongside the icon URL.
            ViewBindingAdapters.setImgUrl(avatarImage, iconUrl, defaultAvatar);
            TextViewBindingAdapter.setText(nickNameText, nickName);
            TextViewBindingAdapter.setText(orgNameText, orgName);
        }
        if((392L & dirtyFlags) != 0L) {
            organizeIcon.setVisibility(organizeIconVisibility);
        }
        if(regionDirty != 0L) {
            TextViewBindingAdapter.setText(regionText, regionValue);
        }
        if((dirtyFlags & 386L) != 0L) {
            // statusRow's visibility follows showSexSelect: false makes it GONE, true VISIBLE.
            statusRow.setVisibility(sexSelectVisibility);
        }
        // Runs on every pass, so the toolbar's pending bindings are applied even when only bit 32
        // was set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
