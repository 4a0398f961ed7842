/*
 * Binds the user dynamic page by registering six ObservableFields of LifeUserDynamicViewModel
 * under local ids 0 to 5: isMine, followed, address, userInfo, summary and newFollowFlag. Their
 * changes set bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in that order, while setViewModel sets 0x40
 * and invalidateAll sets 0x80. executeBindings snapshots the bits and reads only the sections
 * whose bit, or 0x40 or 0x80, is set. It then writes texts, images, visibilities and click
 * commands under matching masks. Bits from 0x100 upward exist only in its local copy and record
 * which way a boolean went; followed is read only when the page is not the user's own.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicViewModel;

/**
 * 用户动态页面布局的数据绑定类，把LifeUserDynamicViewModel中的数据和点击命令绑定到布局中的控件上。
 */
public class LifeUserDynamicFragmentBinding extends UserDynamicBinding {
    // 布局中没有include元素，因此设为null
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //需要绑定的控件
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 绑定的控件及其id设置如下
    static {
        // The id-only views take slots 29 to 34 of the 35 mapBindings slots and go to the base
        // constructor; slots 0 to 28 are the tagged views held below.
        sViewsWithIds.put(R.id.app_bar_layout, 29);
        sViewsWithIds.put(R.id.user_dynamic_toolbar, 30);
        sViewsWithIds.put(R.id.user_dynamic_header, 31);
        sViewsWithIds.put(R.id.user_dynamic_container, 32);
        sViewsWithIds.put(R.id.tab_layout, 33);
        sViewsWithIds.put(R.id.user_dynamic_view_pager, 34);
    }

    // 与布局文件中控件对应的成员变量，在构造方法中赋值
    private final LinearLayout actionRow;
    private final ImageView avatarImage;
    private final ImageView avatarLeftImage;
    private final ImageView avatarRightImage;
    private final ImageView avatarTopImage;
    /**
     * Shows the gender icon, and its context is also used to load that drawable.
     */
    private final ImageView backgroundImage;
    private final ShadowLayout chatCard;
    /**
     * Shows the address, while fansCard's visibility follows whether the address is empty.
     */
    private final TextView addressText;
    private final TextView fansCountText;
    private final ShadowLayout fansCard;
    private final FrameLayout fansFrame;
    private final ShadowLayout followCard;
    private final ShadowLayout followedCard;
    private final ImageView followedIcon;
    private final LinearLayout followingRow;
    private final TextView followingCountText;
    private final ShadowLayout editCard;
    private final TextView genderText;
    private final TextView introText;
    private final ShadowLayout likeCard;
    private final TextView likeCountText;
    private final ShadowLayout messageCard;
    private final TextView nameText;
    private final ShadowLayout shareCard;
    private final TextView signatureText;
    private final ShadowLayout unfollowedCard;
    private final FrameLayout topFrame;
    private final TextView userNameText;
    private final ImageView unfollowedIcon;

    // 脏标志位，初始化为-1
    private long mDirtyFlags = -1L;

    public LifeUserDynamicFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelAddress(ObservableField<String> address, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports on set. The five
        // handlers below use the same pattern, each with its own bit, and returning true asks the
        // framework for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFollowed(ObservableField<Boolean> followed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasNewFans(ObservableField<Boolean> hasNewFans, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntroduce(ObservableField<String> introduce, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMine(ObservableField<Boolean> isMine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserDynamicInfo(ObservableField<UserDynamicInfoModel> userDynamicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    // 根据脏标志位，把ViewModel中变化的数据和点击命令绑定到对应控件上
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. The derived bits added below go only into this local
        // copy, so they never carry into the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 引用viewModel
        LifeUserDynamicViewModel viewModel = this.viewModel;
        boolean isMine = false;
        // These defaults stand when a section is skipped, and each value is written to a view only
        // under a mask that also computed it.
        int mineVisibility = View.VISIBLE;
        String address = null;
        int addressVisibility = View.VISIBLE;
        String followingCount = null;
        String followersCount = null;
        String likeCount = null;
        String userName = null;
        String gender = null;
        String avatarUrl = null;
        String backgroundUrl = null;
        int defaultAvatar = 0;
        Drawable genderDrawable = null;
        String introduce = null;
        int introduceVisibility = View.VISIBLE;
        int hasNewFansVisibility = View.VISIBLE;
        BindingCommand iconCommand = null;
        BindingCommand infoCommand = null;
        BindingCommand followingCommand = null;
        BindingCommand followersCommand = null;
        BindingCommand mineTextCommand = null;
        BindingCommand followCommand = null;
        BindingCommand mineIconCommand = null;
        // Skips every read when none of the eight real bits is set.
        if ((dirtyFlags & 0xff) != 0) {
            // Commands are plain fields, not observables, so they are reread only when the view
            // model is replaced or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0) != 0 && viewModel != null) {
                mineTextCommand = viewModel.publishCommand;
                mineIconCommand = viewModel.zsCodeCommand;
                followersCommand = viewModel.followersCommand;
                infoCommand = viewModel.userInfoCommand;
                iconCommand = viewModel.backCommand;
                followCommand = viewModel.followCommand;
                followingCommand = viewModel.followingCommand;
            }
            // 0xc3 means isMine or followed changed, or 0x40 or 0x80 is set; followed is included
            // because the follow section below depends on isMine.
            long dirtyFlags2 = dirtyFlags & 0xc3;
            if (dirtyFlags2 != 0) {
                ObservableField<Boolean> isMineField = null;
                if (viewModel != null) {
                    isMineField = viewModel.isMine;
                }
                // The listener is registered under local id 0 before the read, and a null field
                // unregisters it. safeUnbox turns a null value into false.
                updateRegistration(0, isMineField);
                isMine = ViewDataBinding.safeUnbox(isMineField != null ? isMineField.get() : null);
                if (dirtyFlags2 != 0) {
                    if (isMine) {
                        // The 0x100 and 0x1000 pair is set only when the page is not the user's
                        // own, and it gates reading followed below; the 0x200 and 0x2000 pair
                        // marks the other branch.
                        dirtyFlags |= 0x200 | 0x2000;
                    } else {
                        dirtyFlags |= 0x100 | 0x1000;
                    }
                }
                if ((dirtyFlags & 0xc1) != 0) {
                    // 0x10000 and 0x20000 record the isMine branch only when 0x1, 0x40 or 0x80 is
                    // set.
                    dirtyFlags |= isMine ? 0x20000 : 0x10000;
                }
                // Example: with isMine false and bit 0x1 set, nameText and unfollowedIcon become
                // GONE; with isMine true they stay VISIBLE.
                mineVisibility = (dirtyFlags & 0xc1) != 0 && !isMine ? View.GONE : View.VISIBLE;
            }
            long dirtyFlags3 = dirtyFlags & 0xc4;
            if (dirtyFlags3 != 0) {
                ObservableField<String> addressField = null;
                if (viewModel != null) {
                    addressField = viewModel.address;
                }
                updateRegistration(2, addressField);

                if (addressField != null) {
                    address = addressField.get();
                }
                // A missing field or value counts as empty, which hides fansCard.
                boolean empty = TextUtils.isEmpty(address);
                if (dirtyFlags3 != 0) {
                    dirtyFlags |= empty ? 0x80000 : 0x40000;
                }
                // 地址为空时隐藏
                addressVisibility = empty ? View.GONE : View.VISIBLE;
            }
            long dirtyFlags4 = dirtyFlags & 0xc8;
            if (dirtyFlags4 != 0) {
                ObservableField<UserDynamicInfoModel> userDynamicInfo = null;
                if (viewModel != null) {
                    userDynamicInfo = viewModel.userInfo;
                }
                // Local id 3; replacing the user info object reruns this whole section through bit
                // 0x8.
                updateRegistration(3, userDynamicInfo);

                UserDynamicInfoModel userInfo = null;
                if (userDynamicInfo != null) {
                    userInfo = userDynamicInfo.get();
                }
                int genderType = 0;
                String avatar = null;
                String backgroundImageUrl = null;
                // With no user info every text stays null and genderType stays 0, which picks the
                // woman icon and the default avatar for type 0.
                if (userInfo != null) {
                    followingCount = userInfo.getFollowingCount();
                    followersCount = userInfo.getFollowersCount();
                    likeCount = userInfo.getLikeCount();
                    userName = userInfo.getUserName();
                    genderType = userInfo.getGenderType();
                    avatar = userInfo.getAvatar();
                    backgroundImageUrl = userInfo.getBackgroundImageUrl();
                    gender = userInfo.getGender();
                }
                // Computed even without user info, so the avatar images get a fallback resource
                // keyed by genderType.
                defaultAvatar = ImageUrlUtils.getDefaultAvatar(genderType);
                boolean isGenderTypeOne = genderType == 1;
                avatarUrl = ImageUrlUtils.getIconUrl(avatar);
                backgroundUrl = ImageUrlUtils.getIconUrl(backgroundImageUrl);
                if (dirtyFlags4 != 0) {
                    dirtyFlags |= isGenderTypeOne ? 0x8000 : 0x4000;
                }
                // Only genderType 1 picks the man icon, and any other value picks the woman icon.
                // The drawable is loaded with backgroundImage's context and later shown in that
                // view.
                if (isGenderTypeOne) {
                    genderDrawable = AppCompatResources.getDrawable(this.backgroundImage.getContext(), R.drawable.icon_gender_man);
                } else {
                    genderDrawable = AppCompatResources.getDrawable(this.backgroundImage.getContext(), R.drawable.icon_gender_woman);
                }
            }
            long dirtyFlags5 = dirtyFlags & 0xd0;
            if (dirtyFlags5 != 0) {
                ObservableField<String> introduceField = null;
                if (viewModel != null) {
                    introduceField = viewModel.summary;
                }
                // Local id 4, which reads the view model's summary.
                updateRegistration(4, introduceField);

                if (introduceField != null) {
                    introduce = introduceField.get();
                }
                // A summary that StringUtils.isNull reports as null hides introText.
                boolean introduceNull = StringUtils.isNull(introduce);
                if (dirtyFlags5 != 0) {
                    dirtyFlags |= introduceNull ? 0x800000 : 0x400000;
                }
                // 为空时GONE
                introduceVisibility = introduceNull ? View.GONE : View.VISIBLE;
            }
            long dirtyFlags6 = dirtyFlags & 0xe0;
            if (dirtyFlags6 != 0) {
                ObservableField<Boolean> hasNewFans = null;
                if (viewModel != null) {
                    hasNewFans = viewModel.newFollowFlag;
                }
                // Local id 5, which reads the view model's newFollowFlag.
                updateRegistration(5, hasNewFans);

                // A null flag counts as false, and false gives INVISIBLE, so editCard keeps its
                // space in the layout.
                boolean hasNewFans1 = ViewDataBinding.safeUnbox(hasNewFans != null ? hasNewFans.get() : null);
                if (dirtyFlags6 != 0) {
                    dirtyFlags |= hasNewFans1 ? 0x2000000 : 0x1000000;
                }
                hasNewFansVisibility = hasNewFans1 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // 未关注时显示的控件的可见性
        int unfollowedVisibility;
        // 已关注时显示的控件的可见性
        int followedVisibility;
        // Runs only when the isMine section took the not-own branch and set 0x100 and 0x1000. On
        // the own page followed is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x1100) != 0) {
            ObservableField<Boolean> followed = null;
            if (viewModel != null) {
                followed = viewModel.followed;
            }
            updateRegistration(1, followed);

            // A null followed value counts as not followed.
            boolean isFollowed = ViewDataBinding.safeUnbox(followed != null ? followed.get() : null);
            if ((dirtyFlags & 0x100) != 0) {
                dirtyFlags |= isFollowed ? 0x800 : 0x400;
            }
            if ((dirtyFlags & 0x1000) != 0) {
                dirtyFlags |= isFollowed ? 0x200000 : 0x100000;
            }
            // Example: followed true makes unfollowedVisibility GONE and leaves followedVisibility
            // VISIBLE; followed false gives the reverse.
            unfollowedVisibility = (dirtyFlags & 0x100) != 0 && isFollowed ? View.GONE : View.VISIBLE;
            followedVisibility = (dirtyFlags & 0x1000) != 0 && !isFollowed ? View.GONE : View.VISIBLE;
        } else {
            followedVisibility = View.VISIBLE;
            unfollowedVisibility = View.VISIBLE;
        }
        // Uses the same mask as the isMine section, so isMine here is the value just read and
        // never the default of a skipped section.
        long dirtyFlags8 = dirtyFlags & 0xc3;
        if (dirtyFlags8 != 0) {
            // 自己的主页不显示关注相关控件
            if (isMine) {
                unfollowedVisibility = View.GONE;
            }
            if (isMine) {
                followedVisibility = View.GONE;
            }
        } else {
            followedVisibility = View.VISIBLE;
            unfollowedVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xc8) != 0) {
            // Runs for 0x8, 0x40 or 0x80. avatarImage shows the background URL over the default
            // background drawable, and the left and top avatars share avatarUrl with the gender's
            // fallback. userNameText and signatureText both show userName.
            ViewBindingAdapters.setImgUrl(this.avatarImage, backgroundUrl, R.drawable.bg_user_dynamic_default);
            ImageViewBindings.setImageDrawable(this.backgroundImage, genderDrawable);
            TextViewBindingAdapter.setText(this.genderText, gender);
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
            ViewBindingAdapters.setImgUrl(this.avatarLeftImage, avatarUrl, defaultAvatar);
            ViewBindingAdapters.setImgUrl(this.avatarTopImage, avatarUrl, defaultAvatar);
            TextViewBindingAdapter.setText(this.userNameText, userName);
            TextViewBindingAdapter.setText(this.followingCountText, followingCount);
            TextViewBindingAdapter.setText(this.fansCountText, followersCount);
            TextViewBindingAdapter.setText(this.signatureText, userName);
        }
        if (dirtyFlags8 != 0) {
            // followCard and unfollowedCard take followedVisibility, while followedCard and
            // shareCard take unfollowedVisibility. Example: the own page hides all four, followed
            // true hides followedCard and shareCard, and followed false hides followCard and
            // unfollowedCard.
            this.followCard.setVisibility(followedVisibility);
            this.followedCard.setVisibility(unfollowedVisibility);
            this.unfollowedCard.setVisibility(followedVisibility);
            this.shareCard.setVisibility(unfollowedVisibility);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            // Several views share infoCommand and followCommand, and a null view model passes null
            // commands to every view here.
            ClickBindingAdapter.onClickCommand(this.followCard, followCommand, false);
            ClickBindingAdapter.onClickCommand(this.nameText, mineTextCommand, false);
            ClickBindingAdapter.onClickCommand(this.introText, infoCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionRow, infoCommand, false);
            ClickBindingAdapter.onClickCommand(this.likeCard, infoCommand, false);
            ClickBindingAdapter.onClickCommand(this.fansCard, infoCommand, false);
            ClickBindingAdapter.onClickCommand(this.chatCard, infoCommand, false);
            ClickBindingAdapter.onClickCommand(this.avatarRightImage, iconCommand, false);
            ClickBindingAdapter.onClickCommand(this.messageCard, infoCommand, false);
            ClickBindingAdapter.onClickCommand(this.followedCard, followCommand, false);
            ClickBindingAdapter.onClickCommand(this.unfollowedCard, followCommand, false);
            ClickBindingAdapter.onClickCommand(this.followedIcon, iconCommand, false);
            ClickBindingAdapter.onClickCommand(this.unfollowedIcon, mineIconCommand, false);
            ClickBindingAdapter.onClickCommand(this.followingRow, followingCommand, false);
            ClickBindingAdapter.onClickCommand(this.fansFrame, followersCommand, false);
            ClickBindingAdapter.onClickCommand(this.signatureText, infoCommand, false);
            ClickBindingAdapter.onClickCommand(this.shareCard, followCommand, false);
        }
        // nameText and unfollowedIcon show only on the user's own page.
        if ((dirtyFlags & 0xc1) != 0) {
            this.nameText.setVisibility(mineVisibility);
            this.unfollowedIcon.setVisibility(mineVisibility);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            TextViewBindingAdapter.setText(this.introText, introduce);
            this.introText.setVisibility(introduceVisibility);
        }
        // The address drives both the text and fansCard's visibility.
        if ((dirtyFlags & 0xc4) != 0) {
            this.fansCard.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        // editCard tracks only newFollowFlag.
        if ((dirtyFlags & 0xe0) != 0) {
            this.editCard.setVisibility(hasNewFansVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LifeUserDynamicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LifeUserDynamicViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 makes the next pass reread every field and command; requestRebind schedules
            // that pass rather than running it now.
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // 脏标志位不为0时说明有等待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 replaces all bits, including the initial -1. Every mask built on the real bits
            // includes 0x80, so the pass writes every view.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    private LifeUserDynamicFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local ids, matching the cases in onFieldChange.
        super(bindingComponent, root, 6,
                (AppBarLayout) bindings[29],
                (ViewPager2) bindings[34],
                (TabLayout) bindings[33],
                (LinearLayout) bindings[32],
                (Toolbar) bindings[30],
                (LinearLayout) bindings[31]);
        this.topFrame = (FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.topFrame.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.followCard = (ShadowLayout) bindings[10];
        this.followCard.setTag(null);
        this.nameText = (TextView) bindings[11];
        this.nameText.setTag(null);
        this.introText = (TextView) bindings[12];
        this.introText.setTag(null);
        this.actionRow = (LinearLayout) bindings[13];
        this.actionRow.setTag(null);
        this.likeCard = (ShadowLayout) bindings[14];
        this.likeCard.setTag(null);
        this.backgroundImage = (ImageView) bindings[15];
        this.backgroundImage.setTag(null);
        this.genderText = (TextView) bindings[16];
        this.genderText.setTag(null);
        this.fansCard = (ShadowLayout) bindings[17];
        this.fansCard.setTag(null);
        this.addressText = (TextView) bindings[18];
        this.addressText.setTag(null);
        this.chatCard = (ShadowLayout) bindings[19];
        this.chatCard.setTag(null);
        this.likeCountText = (TextView) bindings[2];
        this.likeCountText.setTag(null);
        this.avatarLeftImage = (ImageView) bindings[20];
        this.avatarLeftImage.setTag(null);
        this.avatarRightImage = (ImageView) bindings[21];
        this.avatarRightImage.setTag(null);
        this.messageCard = (ShadowLayout) bindings[22];
        this.messageCard.setTag(null);
        this.avatarTopImage = (ImageView) bindings[23];
        this.avatarTopImage.setTag(null);
        this.userNameText = (TextView) bindings[24];
        this.userNameText.setTag(null);
        this.followedCard = (ShadowLayout) bindings[25];
        this.followedCard.setTag(null);
        this.unfollowedCard = (ShadowLayout) bindings[26];
        this.unfollowedCard.setTag(null);
        this.followedIcon = (ImageView) bindings[27];
        this.followedIcon.setTag(null);
        this.unfollowedIcon = (ImageView) bindings[28];
        this.unfollowedIcon.setTag(null);
        this.followingRow = (LinearLayout) bindings[3];
        this.followingRow.setTag(null);
        this.followingCountText = (TextView) bindings[4];
        this.followingCountText.setTag(null);
        this.fansFrame = (FrameLayout) bindings[5];
        this.fansFrame.setTag(null);
        this.fansCountText = (TextView) bindings[6];
        this.fansCountText.setTag(null);
        this.editCard = (ShadowLayout) bindings[7];
        this.editCard.setTag(null);
        this.signatureText = (TextView) bindings[8];
        this.signatureText.setTag(null);
        this.shareCard = (ShadowLayout) bindings[9];
        this.shareCard.setTag(null);

        setRootTag(root);
        // Sets 0x80 so the first pass binds every view.
        invalidateAll();
    }

    // 被观察的字段发生变化时，按注册序号分发到对应的处理方法
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; an unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsMine((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFollowed((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelUserDynamicInfo((ObservableField<UserDynamicInfoModel>) object, fieldId);
            case 4:
                return onChangeViewModelIntroduce((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelHasNewFans((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }


}
