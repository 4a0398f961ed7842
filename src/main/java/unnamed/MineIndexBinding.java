/*
 * Binds a MineViewModel to a layout of 44 mapped views, turning the model's observable fields and
 * lists into visibility, text, images, click commands and a RecyclerView adapter. Each observable
 * is registered under a local field id from 0 to 7. When one changes, onFieldChange routes to a
 * handler that sets that id's bit in mDirtyFlags, while setViewModel sets 0x200 and invalidateAll
 * sets 0x400. executeBindings takes and clears those bits under the object lock, computes only the
 * values whose bits are set, and then pushes them into the views. Extra bits ORed into its local
 * copy decide which list elements are read and which slots fall back to a string resource.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.galdara.zsd.model.MineIndexModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.main.mine.MineViewModel;
import com.galdara.zsd.ui.main.mine.SettingsItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Concrete binding for MineBinding. The base class owns the viewModel and adapter fields used
 * here, and it receives the app bar and coordinator views from the private constructor.
 */
public class MineIndexBinding extends MineBinding {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for the views that are found by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two id-addressed views fill slots 42 and 43. The private constructor casts those slots
        // to CoordinatorLayout and AppBarLayout, so a view of another type there would fail the
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296408, 42);
        sViewsWithIds.put(2131296345, 43);
    }

    /**
     * Pending-change bits, read and written only while holding this object's lock. The bits are
     * 0x1 userName, 0x2 userInfo, 0x4 appbarStatus, 0x8 hideMoney, 0x10 hasNewMsg, 0x20
     * personList, 0x40 characterList, 0x80 observableList, 0x200 a new view model, and 0x400 full
     * invalidation. Bits above 0x400 appear only in executeBindings' local copy.
     */
    private long mDirtyFlags;
    /**
     * Each view field below is cast from a fixed slot of the mapBindings array in the constructor.
     * A slot that holds a different view type would throw there.
     */
    private final FrameLayout frameRoot;
    private final ShadowLayout shadowAvatarCard;
    private final LinearLayout menuOrdersItem;
    private final LinearLayout menuFavoritesItem;
    private final LinearLayout menuAddressItem;
    private final ImageView userAvatarIcon;
    private final TextView hideMoneyIcon;
    private final TextView moneyCountText;
    private final LinearLayout personRowLayout;
    private final TextView personRowTitle;
    private final ShadowLayout personRowCard;
    private final LinearLayout personRowContainer;
    private final ImageView userAvatarImage;
    private final TextView personRowLabel;
    private final ShadowLayout characterRowCard;
    private final LinearLayout characterRowContainer;
    private final TextView characterRowLabel;
    private final ShadowLayout serviceRowCard;
    private final LinearLayout serviceRowContainer;
    private final ImageView serviceIcon;
    private final TextView serviceTitle;
    private final LinearLayout serviceRowLayout;
    private final ImageView serviceSecondIcon;
    private final TextView userNameText;
    private final TextView serviceSecondTitle;
    private final LinearLayout serviceSecondContainer;
    private final ImageView serviceThirdIcon;
    private final TextView serviceThirdTitle;
    private final LinearLayout serviceFourthContainer;
    private final ImageView serviceFourthIcon;
    private final TextView serviceFourthTitle;
    private final RecyclerView characterRecyclerView;
    private final LinearLayout characterListContainer;
    private final ShadowLayout settingsCard;
    private final ImageView settingsIcon;
    private final ImageView userAvatarBadgeIcon;
    private final ImageView messageIcon;
    private final ImageView settingsArrowIcon;
    private final ImageView helpIcon;
    private final View dividerView;
    private final ImageView scanIcon;
    private final LinearLayout scanContainer;

    /**
     * Forces every binding to be recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask that executeBindings tests against the stored
            // flags includes 0x400, so this single bit is enough to recompute everything.
            mDirtyFlags = 1024;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Public entry point used with an inflated root view.
     */
    public MineIndexBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's hierarchy and fills a 44-slot array, using the binding tags
        // for slots 0 to 41 and sViewsWithIds for slots 42 and 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private MineIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids. It matches ids 0 to 7 used by updateRegistration in
        // executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 8
                , (AppBarLayout) bindings[43]
                , (CoordinatorLayout) bindings[42]
        );
        // Starts as all ones, but invalidateAll at the end replaces it with 0x400. That is enough
        // for the first pass to compute every binding.
        this.mDirtyFlags = -1L;
        this.frameRoot = (FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view, so the
        // layout's tag string is not left on it.
        this.frameRoot.setTag(null);
        this.shadowAvatarCard = (ShadowLayout) bindings[1];
        this.shadowAvatarCard.setTag(null);
        this.menuOrdersItem = (LinearLayout) bindings[10];
        this.menuOrdersItem.setTag(null);
        this.menuFavoritesItem = (LinearLayout) bindings[11];
        this.menuFavoritesItem.setTag(null);
        this.menuAddressItem = (LinearLayout) bindings[12];
        this.menuAddressItem.setTag(null);
        this.userAvatarIcon = (ImageView) bindings[13];
        this.userAvatarIcon.setTag(null);
        this.hideMoneyIcon = (TextView) bindings[14];
        this.hideMoneyIcon.setTag(null);
        this.moneyCountText = (TextView) bindings[15];
        this.moneyCountText.setTag(null);
        this.personRowLayout = (LinearLayout) bindings[16];
        this.personRowLayout.setTag(null);
        this.personRowTitle = (TextView) bindings[17];
        this.personRowTitle.setTag(null);
        this.personRowCard = (ShadowLayout) bindings[18];
        this.personRowCard.setTag(null);
        this.personRowContainer = (LinearLayout) bindings[19];
        this.personRowContainer.setTag(null);
        this.userAvatarImage = (ImageView) bindings[2];
        this.userAvatarImage.setTag(null);
        this.personRowLabel = (TextView) bindings[20];
        this.personRowLabel.setTag(null);
        this.characterRowCard = (ShadowLayout) bindings[21];
        this.characterRowCard.setTag(null);
        this.characterRowContainer = (LinearLayout) bindings[22];
        this.characterRowContainer.setTag(null);
        this.characterRowLabel = (TextView) bindings[23];
        this.characterRowLabel.setTag(null);
        this.serviceRowCard = (ShadowLayout) bindings[24];
        this.serviceRowCard.setTag(null);
        this.serviceRowContainer = (LinearLayout) bindings[25];
        this.serviceRowContainer.setTag(null);
        this.serviceIcon = (ImageView) bindings[26];
        this.serviceIcon.setTag(null);
        this.serviceTitle = (TextView) bindings[27];
        this.serviceTitle.setTag(null);
        this.serviceRowLayout = (LinearLayout) bindings[28];
        this.serviceRowLayout.setTag(null);
        this.serviceSecondIcon = (ImageView) bindings[29];
        this.serviceSecondIcon.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.serviceSecondTitle = (TextView) bindings[30];
        this.serviceSecondTitle.setTag(null);
        this.serviceSecondContainer = (LinearLayout) bindings[31];
        this.serviceSecondContainer.setTag(null);
        this.serviceThirdIcon = (ImageView) bindings[32];
        this.serviceThirdIcon.setTag(null);
        this.serviceThirdTitle = (TextView) bindings[33];
        this.serviceThirdTitle.setTag(null);
        this.serviceFourthContainer = (LinearLayout) bindings[34];
        this.serviceFourthContainer.setTag(null);
        this.serviceFourthIcon = (ImageView) bindings[35];
        this.serviceFourthIcon.setTag(null);
        this.serviceFourthTitle = (TextView) bindings[36];
        this.serviceFourthTitle.setTag(null);
        this.characterRecyclerView = (RecyclerView) bindings[37];
        this.characterRecyclerView.setTag(null);
        this.characterListContainer = (LinearLayout) bindings[38];
        this.characterListContainer.setTag(null);
        this.settingsCard = (ShadowLayout) bindings[39];
        this.settingsCard.setTag(null);
        this.settingsIcon = (ImageView) bindings[4];
        this.settingsIcon.setTag(null);
        this.userAvatarBadgeIcon = (ImageView) bindings[40];
        this.userAvatarBadgeIcon.setTag(null);
        this.messageIcon = (ImageView) bindings[41];
        this.messageIcon.setTag(null);
        this.settingsArrowIcon = (ImageView) bindings[5];
        this.settingsArrowIcon.setTag(null);
        this.helpIcon = (ImageView) bindings[6];
        this.helpIcon.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.scanIcon = (ImageView) bindings[8];
        this.scanIcon.setTag(null);
        this.scanContainer = (LinearLayout) bindings[9];
        this.scanContainer.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Must come last, because the pass it schedules reads every view field assigned above.
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change id. Returning true
     * tells the framework that a rebind is needed, and any other fieldId is ignored with false.
     * For this handler, bit 0x4 makes the next pass re-read appbarStatus and the character-list
     * container's visibility.
     */
    private boolean onChangeViewModelAppbarStatus(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * List mutations arrive with fieldId 0. Bit 0x40 makes the next pass recount the character
     * list and re-read up to its first three entries.
     */
    private boolean onChangeViewModelCharacterList(ObservableArrayList<MineIndexModel.LinkListBean> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass re-read hasNewMsg and update only the divider's visibility.
     */
    private boolean onChangeViewModelHasNewMsg(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass recompute the money icon drawable and the two money-related
     * visibilities together.
     */
    private boolean onChangeViewModelHideMoney(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 re-runs the RecyclerView adapter binding. The list is registered in slot 7 together
     * with the view model's adapter and item binding.
     */
    private boolean onChangeViewModelObservableList(ObservableList<SettingsItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 makes the next pass recount the person list and refresh all four service slots,
     * including the fallback text for missing entries.
     */
    private boolean onChangeViewModelPersonList(ObservableArrayList<MineIndexModel.LinkListBean> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read the user info, which drives both avatar images and the
     * two authentication icons.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 makes the next pass re-read userName and update only userNameText.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from the snapshot of dirty bits taken below, so that bits added during this pass
        // stay in the field for the following pass.
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the same lock that the handlers use. A change
            // that arrives while this pass runs therefore sets a fresh bit and schedules another
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel replaces
        // it meanwhile.
        MineViewModel viewModel = this.viewModel;
        BindingRecyclerViewAdapter adapter;
        ItemBinding itemBinding;
        ObservableList observableList;
        // hasPersonN and hasCharacterN mean the list holds more than N entries, that is, index N
        // exists.
        boolean hasPerson0;
        boolean hasPerson1;
        boolean hasPerson2;
        boolean hasPerson3;
        boolean hasCharacter0;
        boolean hasCharacter1;
        boolean hasCharacter2;
        int settingsIconVisible;
        int settingsArrowIconVisible;
        int hideMoneyIconVisible;
        int moneyCountTextVisible;
        int characterListContainerVisible;
        int dividerViewVisible;
        int serviceRowContainerVisible;
        int serviceRowLayoutVisible;
        int serviceSecondContainerVisible;
        int serviceFourthContainerVisible;
        int personRowLayoutVisible;
        int personRowContainerVisible;
        int characterRowContainerVisible;
        String userName;
        String avatarUrl;
        Drawable hideMoneyDrawable;
        ObservableArrayList<MineIndexModel.LinkListBean> personList;
        ObservableArrayList<MineIndexModel.LinkListBean> characterList;
        BindingCommand avatarClickCommand;
        BindingCommand helpClickCommand;
        BindingCommand scanClickCommand;
        BindingCommand scanContainerClickCommand;
        BindingCommand ordersClickCommand;
        BindingCommand favoritesClickCommand;
        BindingCommand addressClickCommand;
        BindingCommand hideMoneyClickCommand;
        BindingCommand firstCharacterClickCommand;
        BindingCommand secondCharacterClickCommand;
        BindingCommand thirdCharacterClickCommand;
        BindingCommand firstPersonClickCommand;
        BindingCommand secondPersonClickCommand;
        BindingCommand thirdPersonClickCommand;
        BindingCommand fourthPersonClickCommand;
        BindingCommand authenticationClickCommand;
        // 0x6ff covers every observable bit plus the view-model and invalidation bits. When none
        // of them is set, the final else branch clears every local instead.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                // With no view model the field is null. updateRegistration then drops any listener
                // previously held in slot 0, and the name becomes null.
                ObservableField<String> userNameField = viewModel != null ? viewModel.userName : null;
                updateRegistration(0, userNameField);
                userName = userNameField != null ? userNameField.get() : null;
            } else {
                userName = null;
            }
            // The commands are plain fields rather than observables. They are re-read only when
            // the view model is replaced (0x200) or everything is invalidated (0x400).
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                ordersClickCommand = viewModel.ordersClickCommand;
                secondCharacterClickCommand = viewModel.secondCharacterClickCommand;
                scanClickCommand = viewModel.scanClickCommand;
                favoritesClickCommand = viewModel.favoritesClickCommand;
                scanContainerClickCommand = viewModel.scanContainerClickCommand;
                thirdCharacterClickCommand = viewModel.thirdCharacterClickCommand;
                avatarClickCommand = viewModel.avatarClickCommand;
                addressClickCommand = viewModel.addressClickCommand;
                fourthPersonClickCommand = viewModel.fourthPersonClickCommand;
                helpClickCommand = viewModel.helpClickCommand;
                firstPersonClickCommand = viewModel.firstPersonClickCommand;
                thirdPersonClickCommand = viewModel.thirdPersonClickCommand;
                hideMoneyClickCommand = viewModel.hideMoneyClickCommand;
                firstCharacterClickCommand = viewModel.firstCharacterClickCommand;
                authenticationClickCommand = viewModel.authenticationClickCommand;
                secondPersonClickCommand = viewModel.secondPersonClickCommand;
            } else {
                // Without a view model every command becomes null, and those nulls are still
                // passed to the click adapter below.
                helpClickCommand = null;
                secondPersonClickCommand = null;
                firstPersonClickCommand = null;
                ordersClickCommand = null;
                scanContainerClickCommand = null;
                addressClickCommand = null;
                thirdCharacterClickCommand = null;
                avatarClickCommand = null;
                scanClickCommand = null;
                favoritesClickCommand = null;
                fourthPersonClickCommand = null;
                secondCharacterClickCommand = null;
                thirdPersonClickCommand = null;
                hideMoneyClickCommand = null;
                firstCharacterClickCommand = null;
                authenticationClickCommand = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<UserInfoModel> userInfoField = viewModel != null ? viewModel.userInfo : null;
                // Slot 1 must match case 1 in onFieldChange, which casts the observable back to
                // ObservableField<UserInfoModel>.
                updateRegistration(1, userInfoField);
                UserInfoModel userInfoModel = userInfoField != null ? userInfoField.get() : null;
                String avatarRaw = null;
                boolean isAuth = false;
                // A null user info counts as not authenticated and gives a null raw avatar.
                if (userInfoModel != null) {
                    isAuth = userInfoModel.isAuthenticated();
                    avatarRaw = userInfoModel.getAvatar();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (isAuth) {
                        // These local bits record which branch the authentication test took for
                        // this pass only; they are never stored back into mDirtyFlags.
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // Authenticated users see settingsIcon and have settingsArrowIcon hidden, and
                // otherwise the reverse. Both icons fire authenticationClickCommand, so exactly
                // one clickable entry is shown.
                settingsIconVisible = isAuth ? View.VISIBLE : View.GONE;
                settingsArrowIconVisible = isAuth ? View.GONE : View.VISIBLE;
                // IconUrlHelper builds the URL that is loaded into both avatar image views below.
                // It receives null when there is no user info.
                avatarUrl = IconUrlHelper.getIconUrl(avatarRaw);
            } else {
                avatarUrl = null;
                // A default of 0 equals View.VISIBLE, but these defaults are never applied. The
                // views they would affect are updated only under the same mask that was clear
                // here.
                settingsArrowIconVisible = 0;
                settingsIconVisible = 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Integer> appbarStatusField = viewModel != null ? viewModel.appbarStatus : null;
                updateRegistration(2, appbarStatusField);
                // safeUnbox turns a null Integer into 0. For example, status 2 makes the container
                // VISIBLE, while status 1 or a null field makes it GONE.
                boolean showCharacterList = ViewDataBinding.safeUnbox(appbarStatusField != null ? appbarStatusField.get() : null) == 2;
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= showCharacterList ? 0x400000000000000L : 0x200000000000000L;
                }
                characterListContainerVisible = showCharacterList ? View.VISIBLE : View.GONE;
            } else {
                characterListContainerVisible = 0;
            }
            // The adapter, item binding and list are read from the view model together. Only the
            // list is observable, and it is registered in slot 7 so that its changes set bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    adapter = viewModel.adapter;
                    observableList = viewModel.observableList;
                } else {
                    observableList = null;
                    adapter = null;
                    itemBinding = null;
                }
                updateRegistration(7, observableList);
            } else {
                observableList = null;
                itemBinding = null;
                adapter = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> hideMoneyField = viewModel != null ? viewModel.hideMoney : null;
                updateRegistration(3, hideMoneyField);
                // A null Boolean unboxes to false. When hide is true, hideMoneyIcon becomes GONE,
                // moneyCountText becomes VISIBLE and the first drawable id is used. When it is
                // false, the reverse applies.
                boolean hide = ViewDataBinding.safeUnbox(hideMoneyField != null ? hideMoneyField.get() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (hide) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                hideMoneyIconVisible = hide ? View.GONE : View.VISIBLE;
                // The context comes from userAvatarIcon, which is the view that displays this
                // drawable and is also bound to hideMoneyClickCommand.
                hideMoneyDrawable = AppCompatResources.getDrawable(this.userAvatarIcon.getContext(),
                        hide ? 2131230926 : 2131230927);
                moneyCountTextVisible = hide ? View.VISIBLE : View.GONE;
            } else {
                hideMoneyDrawable = null;
                hideMoneyIconVisible = 0;
                moneyCountTextVisible = 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Boolean> hasNewMsgField = viewModel != null ? viewModel.hasNewMsg : null;
                updateRegistration(4, hasNewMsgField);
                boolean hasNewMsg = ViewDataBinding.safeUnbox(hasNewMsgField != null ? hasNewMsgField.get() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= hasNewMsg ? 0x4000L : 0x2000L;
                }
                // INVISIBLE rather than GONE keeps the divider's space in the layout when there is
                // no new message, so surrounding views do not shift.
                dividerViewVisible = hasNewMsg ? View.VISIBLE : View.INVISIBLE;
            } else {
                dividerViewVisible = 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                personList = viewModel != null ? viewModel.personList : null;
                updateRegistration(5, personList);
                // A null list counts as empty. For example, size 3 makes hasPerson0 to hasPerson2
                // true and hasPerson3 false.
                int personCount = personList != null ? personList.size() : 0;
                hasPerson2 = personCount > 2;
                hasPerson3 = personCount > 3;
                hasPerson0 = personCount > 0;
                hasPerson1 = personCount > 1;
                if ((dirtyFlags & 0x620L) != 0) {
                    // Each count test ORs bits that gate the element reads further down. For
                    // hasPerson2, 0x1000000000000 guards index 2's name and 0x400000000000 guards
                    // its icon.
                    if (hasPerson2) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (hasPerson3) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    // For hasPerson0, 0x1000 guards index 0's icon and 0x100000 guards its name in
                    // the read block below.
                    if (hasPerson0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (hasPerson1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // The four service slots use INVISIBLE, so they keep their positions. For example,
                // a person list of size 2 leaves the third and fourth slots blank but still taking
                // space.
                serviceSecondContainerVisible = hasPerson2 ? View.VISIBLE : View.INVISIBLE;
                serviceFourthContainerVisible = hasPerson3 ? View.VISIBLE : View.INVISIBLE;
                serviceRowContainerVisible = hasPerson0 ? View.VISIBLE : View.INVISIBLE;
                serviceRowLayoutVisible = hasPerson1 ? View.VISIBLE : View.INVISIBLE;
            } else {
                hasPerson2 = false;
                personList = null;
                hasPerson3 = false;
                hasPerson1 = false;
                serviceFourthContainerVisible = 0;
                serviceRowContainerVisible = 0;
                serviceRowLayoutVisible = 0;
                serviceSecondContainerVisible = 0;
                hasPerson0 = false;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                characterList = viewModel != null ? viewModel.characterList : null;
                updateRegistration(6, characterList);
                // For example, a character list of size 2 makes hasCharacter0 and hasCharacter1
                // true and hasCharacter2 false.
                int characterCount = characterList != null ? characterList.size() : 0;
                hasCharacter0 = characterCount > 0;
                hasCharacter2 = characterCount > 2;
                hasCharacter1 = characterCount > 1;
                if ((dirtyFlags & 0x640L) != 0) {
                    if (hasCharacter0) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (hasCharacter2) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (hasCharacter1) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // Character rows use GONE, so missing rows collapse. Entry 0 drives
                // personRowLayout, entry 1 drives personRowContainer and entry 2 drives
                // characterRowContainer.
                personRowLayoutVisible = hasCharacter0 ? View.VISIBLE : View.GONE;
                personRowContainerVisible = hasCharacter1 ? View.VISIBLE : View.GONE;
                characterRowContainerVisible = hasCharacter2 ? View.VISIBLE : View.GONE;
            } else {
                characterList = null;
                personRowLayoutVisible = 0;
                hasCharacter2 = false;
                hasCharacter1 = false;
                hasCharacter0 = false;
                personRowContainerVisible = 0;
                characterRowContainerVisible = 0;
            }
        } else {
            // No relevant bit is set. Every view update below is gated by a mask contained in
            // 0x6ff, so none of these cleared values reaches a view.
            characterList = null;
            firstPersonClickCommand = null;
            firstCharacterClickCommand = null;
            avatarClickCommand = null;
            thirdPersonClickCommand = null;
            personList = null;
            favoritesClickCommand = null;
            secondCharacterClickCommand = null;
            hideMoneyClickCommand = null;
            thirdCharacterClickCommand = null;
            secondPersonClickCommand = null;
            addressClickCommand = null;
            ordersClickCommand = null;
            dividerViewVisible = 0;
            characterListContainerVisible = 0;
            observableList = null;
            userName = null;
            settingsArrowIconVisible = 0;
            avatarUrl = null;
            personRowLayoutVisible = 0;
            hideMoneyIconVisible = 0;
            hideMoneyDrawable = null;
            hasPerson3 = false;
            hasPerson1 = false;
            adapter = null;
            hasCharacter2 = false;
            hasCharacter1 = false;
            scanContainerClickCommand = null;
            helpClickCommand = null;
            itemBinding = null;
            scanClickCommand = null;
            fourthPersonClickCommand = null;
            hasPerson0 = false;
            hasPerson2 = false;
            hasCharacter0 = false;
            authenticationClickCommand = null;
            settingsIconVisible = 0;
            personRowContainerVisible = 0;
            moneyCountTextVisible = 0;
            serviceFourthContainerVisible = 0;
            serviceRowContainerVisible = 0;
            serviceRowLayoutVisible = 0;
            serviceSecondContainerVisible = 0;
            characterRowContainerVisible = 0;
        }
        String characterName2;
        // Index 2 is read only when hasCharacter2 set 0x400000000. get(2) therefore runs only
        // after size() has shown that index 2 exists.
        if ((dirtyFlags & 0x400000000L) != 0) {
            MineIndexModel.LinkListBean characterItem2 = characterList != null ? characterList.get(2) : null;
            characterName2 = characterItem2 != null ? characterItem2.getName() : null;
        } else {
            characterName2 = null;
        }
        String personIconUrl3;
        String personName3;
        // Both bits come only from hasPerson3. The name is gated by 0x1000000 and the icon by
        // 0x1000000000000000, so index 3 is read only when the count exceeded 3.
        if ((dirtyFlags & 0x1000000001000000L) != 0) {
            MineIndexModel.LinkListBean personItem3 = personList != null ? personList.get(3) : null;
            personName3 = (dirtyFlags & 0x1000000L) != 0 && personItem3 != null ? personItem3.getName() : null;
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                personIconUrl3 = IconUrlHelper.getIconUrl(personItem3 != null ? personItem3.getIconUrl() : null);
            } else {
                personIconUrl3 = null;
            }
        } else {
            personIconUrl3 = null;
            personName3 = null;
        }
        String personName0;
        String personIconUrl0;
        // Both gating bits, 0x1000 for the icon and 0x100000 for the name, are set only when
        // hasPerson0 is true, so index 0 is read only when the list is non-empty.
        if ((dirtyFlags & 0x101000L) != 0) {
            MineIndexModel.LinkListBean personItem0 = personList != null ? personList.get(0) : null;
            personIconUrl0 = (dirtyFlags & 0x1000L) != 0 ? IconUrlHelper.getIconUrl(personItem0 != null ? personItem0.getIconUrl() : null) : null;
            if ((dirtyFlags & 0x100000L) != 0 && personItem0 != null) {
                personName0 = personItem0.getName();
            } else {
                personName0 = null;
            }
        } else {
            personIconUrl0 = null;
            personName0 = null;
        }
        String characterName0;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            MineIndexModel.LinkListBean characterItem0 = characterList != null ? characterList.get(0) : null;
            characterName0 = characterItem0 != null ? characterItem0.getName() : null;
        } else {
            characterName0 = null;
        }
        String personName2;
        String personIconUrl2;
        // Combines index 2's name bit (0x1000000000000) and icon bit (0x400000000000), both set
        // only when the person count exceeded 2.
        if ((dirtyFlags & 0x1400000000000L) != 0) {
            MineIndexModel.LinkListBean personItem2 = personList != null ? personList.get(2) : null;
            personName2 = (dirtyFlags & 0x1000000000000L) != 0 && personItem2 != null ? personItem2.getName() : null;
            personIconUrl2 = (dirtyFlags & 0x400000000000L) != 0 ? IconUrlHelper.getIconUrl(personItem2 != null ? personItem2.getIconUrl() : null) : null;
        } else {
            personIconUrl2 = null;
            personName2 = null;
        }
        String characterName1;
        // 0x40000000000 is set only when hasCharacter1 is true, so get(1) runs only on a list of
        // at least two entries.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            MineIndexModel.LinkListBean characterItem1 = characterList != null ? characterList.get(1) : null;
            characterName1 = characterItem1 != null ? characterItem1.getName() : null;
        } else {
            characterName1 = null;
        }
        String personName1;
        String personIconUrl1;
        // Combines index 1's name bit (0x1000000000) and icon bit (0x10000000000), both set only
        // when hasPerson1 is true.
        if ((dirtyFlags & 0x11000000000L) != 0) {
            MineIndexModel.LinkListBean personItem1 = personList != null ? personList.get(1) : null;
            personName1 = (dirtyFlags & 0x1000000000L) != 0 && personItem1 != null ? personItem1.getName() : null;
            if ((dirtyFlags & 0x10000000000L) != 0) {
                personIconUrl1 = IconUrlHelper.getIconUrl(personItem1 != null ? personItem1.getIconUrl() : null);
            } else {
                personIconUrl1 = null;
            }
        } else {
            personIconUrl1 = null;
            personName1 = null;
        }
        // missing list entries fall back to a string resource
        long personListFlags = dirtyFlags & 0x620L;
        // For example, with a person list of size 1, indices 1 to 3 receive the string resource as
        // both their name and their icon URL. Index 0 keeps its real values.
        if (personListFlags != 0) {
            if (!hasPerson0) {
                personIconUrl0 = serviceIcon.getResources().getString(2131755061);
            }
            if (!hasPerson0) {
                personName0 = serviceTitle.getResources().getString(2131755061);
            }
            if (!hasPerson3) {
                personName3 = serviceFourthTitle.getResources().getString(2131755061);
            }
            if (!hasPerson1) {
                personName1 = serviceSecondTitle.getResources().getString(2131755061);
            }
            if (!hasPerson1) {
                personIconUrl1 = serviceSecondIcon.getResources().getString(2131755061);
            }
            if (!hasPerson2) {
                personIconUrl2 = serviceThirdIcon.getResources().getString(2131755061);
            }
            if (!hasPerson2) {
                personName2 = serviceThirdTitle.getResources().getString(2131755061);
            }
            if (!hasPerson3) {
                personIconUrl3 = serviceFourthIcon.getResources().getString(2131755061);
            }
        } else {
            // Outside a person-list pass these values are discarded, because the person views are
            // updated only under the same mask.
            personIconUrl1 = null;
            personIconUrl2 = null;
            personIconUrl0 = null;
            personName2 = null;
            personName0 = null;
            personIconUrl3 = null;
            personName3 = null;
            personName1 = null;
        }
        long characterListFlags = dirtyFlags & 0x640L;
        String personRowTitleText;
        String characterRowLabelText;
        String personRowLabelText;
        // Each label takes its element's name when the index exists and the string resource
        // otherwise. For example, with one character, personRowTitle shows characterName0 and the
        // other two labels show the resource while their rows are GONE.
        if (characterListFlags != 0) {
            characterRowLabelText = hasCharacter2 ? characterName2 : characterRowLabel.getResources().getString(2131755061);
            personRowLabelText = !hasCharacter1 ? personRowLabel.getResources().getString(2131755061) : characterName1;
            personRowTitleText = hasCharacter0 ? characterName0 : personRowTitle.getResources().getString(2131755061);
        } else {
            personRowTitleText = null;
            characterRowLabelText = null;
            personRowLabelText = null;
        }
        // Some views share a command. shadowAvatarCard and settingsCard fire avatarClickCommand,
        // and personRowLayout and personRowCard fire firstCharacterClickCommand. messageIcon and
        // scanIcon fire scanClickCommand, and settingsIcon and settingsArrowIcon fire
        // authenticationClickCommand.
        if ((dirtyFlags & 0x600L) != 0) {
            ClickBindingAdapter.onClickCommand(this.shadowAvatarCard, avatarClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.menuOrdersItem, ordersClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.menuFavoritesItem, favoritesClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.menuAddressItem, addressClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.userAvatarIcon, hideMoneyClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.personRowLayout, firstCharacterClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.personRowCard, firstCharacterClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.personRowContainer, secondCharacterClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.characterRowCard, secondCharacterClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.characterRowContainer, thirdCharacterClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceRowCard, thirdCharacterClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceRowContainer, firstPersonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceRowLayout, secondPersonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceSecondContainer, thirdPersonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.serviceFourthContainer, fourthPersonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.settingsCard, avatarClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.settingsIcon, authenticationClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.messageIcon, scanClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.settingsArrowIcon, authenticationClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.helpIcon, helpClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.scanIcon, scanClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.scanContainer, scanContainerClickCommand, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The drawable and both visibilities are applied together because all three come from
            // the same hideMoney value in this pass.
            ImageViewBindingAdapter.setImageDrawable(this.userAvatarIcon, hideMoneyDrawable);
            this.hideMoneyIcon.setVisibility(hideMoneyIconVisible);
            this.moneyCountText.setVisibility(moneyCountTextVisible);
        }
        if (characterListFlags != 0) {
            this.personRowLayout.setVisibility(personRowLayoutVisible);
            TextViewBindingAdapter.setText(this.personRowTitle, personRowTitleText);
            this.personRowContainer.setVisibility(personRowContainerVisible);
            TextViewBindingAdapter.setText(this.personRowLabel, personRowLabelText);
            this.characterRowContainer.setVisibility(characterRowContainerVisible);
            TextViewBindingAdapter.setText(this.characterRowLabel, characterRowLabelText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Both avatar image views receive the same URL and the same resource argument, and
            // they are refreshed only on user-info, view-model or full changes.
            ViewBindingAdapters.setImgUrl(this.userAvatarImage, avatarUrl, 2131231115);
            this.settingsIcon.setVisibility(settingsIconVisible);
            ViewBindingAdapters.setImgUrl(this.userAvatarBadgeIcon, avatarUrl, 2131231115);
            this.settingsArrowIcon.setVisibility(settingsArrowIconVisible);
        }
        if (personListFlags != 0) {
            // Each service slot gets its visibility, icon URL and title in the same pass, so a
            // slot never shows one list state's text with another state's visibility.
            this.serviceRowContainer.setVisibility(serviceRowContainerVisible);
            ViewBindingAdapters.setImgUrl(this.serviceIcon, personIconUrl0, 0);
            TextViewBindingAdapter.setText(this.serviceTitle, personName0);
            this.serviceRowLayout.setVisibility(serviceRowLayoutVisible);
            ViewBindingAdapters.setImgUrl(this.serviceSecondIcon, personIconUrl1, 0);
            TextViewBindingAdapter.setText(this.serviceSecondTitle, personName1);
            this.serviceSecondContainer.setVisibility(serviceSecondContainerVisible);
            ViewBindingAdapters.setImgUrl(this.serviceThirdIcon, personIconUrl2, 0);
            TextViewBindingAdapter.setText(this.serviceThirdTitle, personName2);
            this.serviceFourthContainer.setVisibility(serviceFourthContainerVisible);
            ViewBindingAdapters.setImgUrl(this.serviceFourthIcon, personIconUrl3, 0);
            TextViewBindingAdapter.setText(this.serviceFourthTitle, personName3);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Receives null when there is no view model or the name field is empty, leaving the
            // text cleared.
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
        // The layout manager is set only on full invalidation (0x400). Replacing the view model
        // alone keeps the existing manager.
        if ((dirtyFlags & 0x400L) != 0) {
            LayoutManagers.setLayoutManager(this.characterRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Runs when observableList changes (0x80), when the view model is replaced or on full
            // invalidation. It hands the library the item binding, list and adapter taken from the
            // view model.
            BindingRecyclerViewAdapters.setAdapter(this.characterRecyclerView, itemBinding,
                    observableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The container visibility depends only on appbarStatus and is refreshed under its bit
            // 0x4, plus the view-model and invalidation bits.
            this.characterListContainer.setVisibility(characterListContainerVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The divider is VISIBLE when hasNewMsg is true and INVISIBLE otherwise.
            this.dividerView.setVisibility(dividerViewVisible);
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object observable, int fieldId) {
        // Dispatches on the local field id passed to updateRegistration. The casts rely on each
        // slot being registered with the matching observable type in executeBindings, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((ObservableField<String>) observable, fieldId);
            case 1:
                return onChangeViewModelUserInfo((ObservableField<UserInfoModel>) observable, fieldId);
            case 2:
                return onChangeViewModelAppbarStatus((ObservableField<Integer>) observable, fieldId);
            case 3:
                return onChangeViewModelHideMoney((ObservableField<Boolean>) observable, fieldId);
            case 4:
                return onChangeViewModelHasNewMsg((ObservableField<Boolean>) observable, fieldId);
            case 5:
                return onChangeViewModelPersonList((ObservableArrayList<MineIndexModel.LinkListBean>) observable, fieldId);
            case 6:
                return onChangeViewModelCharacterList((ObservableArrayList<MineIndexModel.LinkListBean>) observable, fieldId);
            case 7:
                return onChangeViewModelObservableList((ObservableList<SettingsItemViewModel>) observable, fieldId);
        }
        return false;
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter Adapter) {
        // Stores the value in the base class's adapter field. It sets no dirty bit and requests no
        // rebind.
        this.adapter = Adapter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this layout handles, so callers can tell that
        // any other id was ignored.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MineViewModel ViewModel) {
        // The model is assigned before 0x200 is marked, so the rebind that follows reads the new
        // model. The lock keeps the flag update consistent with concurrent handlers.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200;
        }
        // Notifies listeners of variable id 3, the same id that setVariable routes to this method.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, including bits set by handlers since
        // the last pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
