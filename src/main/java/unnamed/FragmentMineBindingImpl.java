/*
 * Binds a MineViewModel to this layout's views through a dirty-bit mask. setViewModel,
 * invalidateAll and the eight observable listeners mark bits in mDirtyFlags, and executeBindings
 * takes and clears the mask. It reads only the view-model members whose bits are set, re-registers
 * their listeners, and pushes the values into click handlers, RecyclerView adapters, avatar
 * images, visibilities and text. Bits 1 to 128 belong to observable slots 0 to 7, 256 to a new
 * view model and 512 to a full invalidation. Most masks also carry 768, so either of those two
 * recomputes everything.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.main.mine.MineItemViewModel;
import com.galdara.zsd.ui.main.mine.MineViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.stx.xhb.androidx.XBanner;

public class FragmentMineBindingImpl extends MineBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array,
     * slots 18 to 24; mapBindings fills slots 0 to 17 from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smart_header_home, 18);
        sViewsWithIds.put(R.id.coordinator_layout, 19);
        sViewsWithIds.put(R.id.app_bar_layout, 20);
        sViewsWithIds.put(R.id.tv_level, 21);
        sViewsWithIds.put(R.id.banner_left_layout, 22);
        sViewsWithIds.put(R.id.x_banner, 23);
        sViewsWithIds.put(R.id.banner_right_layout, 24);
    }

    // views
    @NonNull
    private final ImageView ivSetting;
    @NonNull
    private final RecyclerView rvGridCategories;
    @NonNull
    private final RecyclerView rvOrders;
    @NonNull
    private final RecyclerView rvServices;
    @NonNull
    private final RecyclerView rvTools;
    @NonNull
    private final ShadowLayout slAvatarGroup;
    @NonNull
    private final ShadowLayout slGroupTwo;
    @NonNull
    private final ImageView ivAvatarOne;
    @NonNull
    private final ImageView ivSettingsTwo;
    @NonNull
    private final View newMsgDot;
    @NonNull
    private final ImageView ivSettingsOne;
    @NonNull
    private final ShadowLayout slCall;
    @NonNull
    private final ImageView ivAvatarTwo;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final ImageView ivBadgeOne;
    @NonNull
    private final ImageView ivBadgeTwo;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 512 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index 0 to 24 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange and
        // the first argument of each updateRegistration call.
        super(bindingComponent, root, 8, (AppBarLayout) bindings[20], (LinearLayout) bindings[22],
                (LinearLayout) bindings[24], (CoordinatorLayout) bindings[19], (SmartHeaderHome) bindings[18],
                (SmartRefreshLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[21],
                (XBanner) bindings[23]);
        // Each tag is cleared once the view has been found, since the tag only served to locate it
        // during mapBindings.
        ivSetting = (ImageView) bindings[1];
        ivSetting.setTag(null);
        rvGridCategories = (RecyclerView) bindings[10];
        rvGridCategories.setTag(null);
        rvOrders = (RecyclerView) bindings[11];
        rvOrders.setTag(null);
        rvServices = (RecyclerView) bindings[12];
        rvServices.setTag(null);
        rvTools = (RecyclerView) bindings[13];
        rvTools.setTag(null);
        slAvatarGroup = (ShadowLayout) bindings[14];
        slAvatarGroup.setTag(null);
        slGroupTwo = (ShadowLayout) bindings[15];
        slGroupTwo.setTag(null);
        ivAvatarOne = (ImageView) bindings[16];
        ivAvatarOne.setTag(null);
        ivSettingsTwo = (ImageView) bindings[17];
        ivSettingsTwo.setTag(null);
        newMsgDot = (View) bindings[2];
        newMsgDot.setTag(null);
        ivSettingsOne = (ImageView) bindings[3];
        ivSettingsOne.setTag(null);
        slCall = (ShadowLayout) bindings[5];
        slCall.setTag(null);
        ivAvatarTwo = (ImageView) bindings[6];
        ivAvatarTwo.setTag(null);
        tvUserName = (TextView) bindings[7];
        tvUserName.setTag(null);
        ivBadgeOne = (ImageView) bindings[8];
        ivBadgeOne.setTag(null);
        ivBadgeTwo = (ImageView) bindings[9];
        ivBadgeTwo.setTag(null);
        refreshLayout.setTag(null);
        nameText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 512 and schedules the first pass, which installs the layout managers and
        // registers every observable.
        invalidateAll();
    }

    /**
     * Slot 3 listener for the view model's unreadCount field. A field id of 0 marks bit 8 so the
     * next pass recomputes the avatar-group visibility; any other id returns false and leaves the
     * mask unchanged.
     */
    private boolean onChangeViewModelAppbarStatus(@NonNull ObservableField<Integer> unreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bottomSettingItems: bit 16 gives rvTools a new adapter on the next pass.
     */
    private boolean onChangeViewModelDownObservableList(@NonNull ObservableList<SettingItemViewModel> bottomObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, assetItems: bit 32 drives the rvGridCategories adapter.
     */
    private boolean onChangeViewModelExclusiveObservableList(@NonNull ObservableList<MineItemViewModel> assetObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: bit 64 refreshes the visibility of newMsgDot.
     */
    private boolean onChangeViewModelHasNewMsg(@NonNull ObservableField<Boolean> hasNewMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, middleSettingItems: bit 1 drives the rvServices adapter.
     */
    private boolean onChangeViewModelMiddleObservableList(@NonNull ObservableList<SettingItemViewModel> middleObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, topSettingItems: bit 128 drives the rvOrders adapter.
     */
    private boolean onChangeViewModelUpObservableList(@NonNull ObservableList<SettingItemViewModel> toolsObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, userInfo: bit 4 updates both avatars and both badges.
     */
    private boolean onChangeViewModelUserInfo(@NonNull ObservableField<UserInfoModel> userInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, displayName: bit 2 updates tvUserName.
     */
    private boolean onChangeViewModelUserName(@NonNull ObservableField<String> displayName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is guarded by its own bit combined with 768. A single observable change
     * therefore touches only its own views, while a new view model or a full invalidation
     * refreshes them all. The locals keep their null, 0 or VISIBLE starting values when vm is
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelMessageClick = null;
        BindingCommand viewModelSettingsClick = null;
        BindingCommand viewModelUserInfoClick = null;
        BindingCommand viewModelRealNameClick = null;
        BindingCommand lifeMainClick = null;
        ObservableList<SettingItemViewModel> middleObservableList = null;
        ItemBinding middleItemBinding = null;
        ObservableList<SettingItemViewModel> downObservableList = null;
        ItemBinding downItemBinding = null;
        ObservableList<MineItemViewModel> exclusiveObservableList = null;
        ItemBinding exclusiveItemBinding = null;
        ObservableList<SettingItemViewModel> upObservableList = null;
        ItemBinding upItemBinding = null;
        String userName = null;
        String iconUrl = null;
        int defaultAvatar = 0;
        int authenticatedVisibility = View.VISIBLE;
        int unauthenticatedVisibility = View.VISIBLE;
        int avatarGroupVisibility = View.VISIBLE;
        int newMsgVisibility = View.VISIBLE;

        // Copies and clears the mask under the lock, so a change that arrives mid-pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel vm = viewModel;
        // 1023 covers every bit from 1 to 512; with none of them set there is nothing to read from
        // the view model.
        if ((1023 & dirtyFlags) != 0L) {
            if ((769 & dirtyFlags) != 0L) {
                if (vm != null) {
                    middleObservableList = vm.middleSettingItems;
                    middleItemBinding = vm.middleSettingItemView;
                }

                // Registers the list in slot 0 and replaces any listener on a previous list. When
                // vm is null, null is registered, which drops the old listener.
                updateRegistration(0, middleObservableList);
            }
            // The commands are plain fields, not observables, so they are re-read only for a new
            // view model or a full invalidation.
            if ((768 & dirtyFlags) != 0L) {
                if (vm != null) {
                    viewModelRefreshCommand = vm.refreshCommand;
                    viewModelMessageClick = vm.messageClick;
                    viewModelSettingsClick = vm.settingsClick;
                    viewModelUserInfoClick = vm.userInfoClick;
                    viewModelRealNameClick = vm.realNameClick;
                    lifeMainClick = vm.lifeMainClick;
                }
            }
            if ((770 & dirtyFlags) != 0L) {
                ObservableField<String> viewModelUserName = null;
                if (vm != null) {
                    viewModelUserName = vm.displayName;
                }

                // Listening here means a later set() on displayName marks bit 2.
                updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    userName = viewModelUserName.get();
                }
            }
            if ((772 & dirtyFlags) != 0L) {
                ObservableField<UserInfoModel> viewModelUserInfo = null;
                if (vm != null) {
                    viewModelUserInfo = vm.userInfo;
                }

                updateRegistration(2, viewModelUserInfo);
                UserInfoModel userInfo = null;
                if (viewModelUserInfo != null) {
                    userInfo = viewModelUserInfo.get();
                }
                int gender;
                boolean authenticated;
                String avatar;
                // With no view model or an empty userInfo, the values fall back to gender 0, no
                // avatar and not authenticated.
                if (userInfo != null) {
                    gender = userInfo.getGender();
                    authenticated = userInfo.isAuthenticated();
                    avatar = userInfo.getAvatar();
                } else {
                    avatar = null;
                    gender = 0;
                    authenticated = false;
                }

                // The bits above 512 are set only on the local copy dirtyFlags, never on mDirtyFlags.
                if ((772 & dirtyFlags) != 0L) {
                    if (authenticated) {
                        dirtyFlags |= 8192;
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 4096;
                        dirtyFlags |= 16384;
                    }
                }

                defaultAvatar = ImageUrlUtils.getDefaultAvatar(gender);
                // The two badges are exclusive. Authenticated shows ivBadgeOne and hides
                // ivBadgeTwo; otherwise the reverse, which includes the empty-userInfo case.
                authenticatedVisibility = authenticated ? View.VISIBLE : View.GONE;
                unauthenticatedVisibility = authenticated ? View.GONE : View.VISIBLE;
                iconUrl = ImageUrlUtils.getIconUrl(avatar);
            }
            if ((776 & dirtyFlags) != 0L) {
                ObservableField<Integer> viewModelAppbarStatus = null;
                if (vm != null) {
                    viewModelAppbarStatus = vm.unreadCount;
                }

                updateRegistration(3, viewModelAppbarStatus);
                // Only an unread count of exactly 2 shows the avatar group. A null field or value
                // unboxes to 0 and, like 1 or 3, gives GONE.
                boolean showAvatarGroup = ViewDataBinding.safeUnbox(
                        viewModelAppbarStatus != null ? viewModelAppbarStatus.get() : null) == 2;

                if ((776 & dirtyFlags) != 0L) {
                    if (showAvatarGroup) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }

                avatarGroupVisibility = showAvatarGroup ? View.VISIBLE : View.GONE;
            }
            if ((784 & dirtyFlags) != 0L) {
                if (vm != null) {
                    downObservableList = vm.bottomSettingItems;
                    downItemBinding = vm.bottomSettingItemView;
                }

                updateRegistration(4, downObservableList);
            }
            if ((800 & dirtyFlags) != 0L) {
                if (vm != null) {
                    exclusiveObservableList = vm.assetItems;
                    exclusiveItemBinding = vm.assetItemView;
                }

                updateRegistration(5, exclusiveObservableList);
            }
            if ((832 & dirtyFlags) != 0L) {
                ObservableField<Boolean> viewModelHasNewMsg = null;
                if (vm != null) {
                    viewModelHasNewMsg = null; // MineViewModel keeps no new-message flag
                }

                updateRegistration(6, viewModelHasNewMsg);
                // viewModelHasNewMsg is null on every path here, so safeUnbox yields false and
                // newMsgDot becomes INVISIBLE, keeping its layout space, whenever bit 64 or 768 is
                // set.
                boolean hasNewMsg = ViewDataBinding.safeUnbox(
                        viewModelHasNewMsg != null ? viewModelHasNewMsg.get() : null);

                if ((832 & dirtyFlags) != 0L) {
                    if (hasNewMsg) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }

                newMsgVisibility = hasNewMsg ? View.VISIBLE : View.INVISIBLE;
            }
            if ((896 & dirtyFlags) != 0L) {
                if (vm != null) {
                    upObservableList = vm.topSettingItems;
                    upItemBinding = vm.topSettingItemView;
                }

                updateRegistration(7, upObservableList);
            }
        }

        // The message click goes to ivSetting, the user-info click to slGroupTwo and slCall, and
        // the settings click to both settings icons. The real-name click goes to both badges,
        // lifeMainClick to nameText and the refresh command to refreshLayout. With a null vm,
        // every handler receives null.
        if ((768 & dirtyFlags) != 0L) {
            ClickBindingAdapter.onClickCommand(ivSetting, viewModelMessageClick, false);
            ClickBindingAdapter.onClickCommand(slGroupTwo, viewModelUserInfoClick, false);
            ClickBindingAdapter.onClickCommand(ivSettingsTwo, viewModelSettingsClick, false);
            ClickBindingAdapter.onClickCommand(ivSettingsOne, viewModelSettingsClick, false);
            ClickBindingAdapter.onClickCommand(slCall, viewModelUserInfoClick, false);
            ClickBindingAdapter.onClickCommand(ivBadgeOne, viewModelRealNameClick, false);
            ClickBindingAdapter.onClickCommand(ivBadgeTwo, viewModelRealNameClick, false);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(refreshLayout, viewModelRefreshCommand, null);
            ClickBindingAdapter.onClickCommand(nameText, lifeMainClick, false);
        }

        // Layout managers are set only on a full invalidation, not for a new view model: a
        // four-column grid for rvGridCategories and linear managers for the other three lists.
        if ((dirtyFlags & 512) != 0L) {
            LayoutManagers.setLayoutManager(rvGridCategories, LayoutManagers.grid(4));
            LayoutManagers.setLayoutManager(rvOrders, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(rvServices, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(rvTools, LayoutManagers.linear());
        }

        // Each list gets a fresh adapter when its slot bit or 768 is set. For example, a change on
        // topSettingItems sets 128, so only the 896 mask matches and only rvOrders is rebound.
        if ((dirtyFlags & 800) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(rvGridCategories, exclusiveItemBinding, exclusiveObservableList, null, null, null, null);
        }

        if ((dirtyFlags & 896) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(rvOrders, upItemBinding, upObservableList, null, null, null, null);
        }

        if ((dirtyFlags & 769) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(rvServices, middleItemBinding, middleObservableList, null, null, null, null);
        }

        if ((784 & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(rvTools, downItemBinding, downObservableList, null, null, null, null);
        }
        if ((776 & dirtyFlags) != 0) {
            slAvatarGroup.setVisibility(avatarGroupVisibility);
        }

        // Both avatars load the same URL, using the gender-based default image.
        if ((772 & dirtyFlags) != 0L) {
            ViewBindingAdapters.setImgUrl(ivAvatarOne, iconUrl, defaultAvatar);
            ViewBindingAdapters.setImgUrl(ivAvatarTwo, iconUrl, defaultAvatar);
            ivBadgeOne.setVisibility(authenticatedVisibility);
            ivBadgeTwo.setVisibility(unauthenticatedVisibility);
        }

        if ((dirtyFlags & 832) != 0L) {
            newMsgDot.setVisibility(newMsgVisibility);
        }

        if ((770 & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvUserName, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every guarded block in executeBindings includes
            // 512, so any earlier bits are already covered.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Routes a listener callback by slot number to the handler owning that bit. An unknown slot
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMiddleObservableList((ObservableList<SettingItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelUserInfo((ObservableField<UserInfoModel>) object, fieldId);
            case 3:
                return onChangeViewModelAppbarStatus((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelDownObservableList((ObservableList<SettingItemViewModel>) object, fieldId);
            case 5:
                return onChangeViewModelExclusiveObservableList((ObservableList<MineItemViewModel>) object, fieldId);
            case 6:
                return onChangeViewModelHasNewMsg((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelUpObservableList((ObservableList<SettingItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;

        // BR.viewModel is the only one accepted; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Sets bit 256 so the next pass re-reads every member and moves all eight registrations to the
     * new model's observables. notifyPropertyChanged tells observers of this binding that
     * viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel lifemainViewModel) {
        viewModel = lifemainViewModel;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
