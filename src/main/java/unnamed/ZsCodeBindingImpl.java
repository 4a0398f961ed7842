/*
 * Fills the ZsCodeBinding layout from a ZsCodeViewModel. It watches five ObservableFields and
 * writes their values into a close button, avatar, gender icon, name, number and time, plus a top
 * view's visibility. Each field has its own dirty bit: currentTime 1, idNumber 2, foreground 4,
 * userName 8 and userInfo 0x10. A new view model sets 0x20 and invalidateAll sets 0x40.
 * executeBindings copies and clears the bits under a lock on this, then refreshes only views whose
 * mask overlaps them; every mask includes 0x20 and 0x40.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.common.zscode.ZsCodeViewModel;

public class ZsCodeBindingImpl extends ZsCodeBinding {

    /**
     * Only code_shadow and code_image are located by id, into slots 8 and 9; mapBindings fills the
     * other slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;
    private final ImageView mboundView1;
    private final ImageView avatarView;
    private final TextView mboundView3;
    private final ImageView sexIconView;
    private final TextView numberView;
    private final TextView timeView;
    private final View topView;
    /**
     * Holds the pending change bits. Outside the constructor, every access holds the lock on this.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.code_shadow, 8);
        sViewsWithIds.put(R.id.code_image, 9);
    }

    public ZsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Ten slots, 0 to 9: slots 0 to 7 become fields here, and slots 8 and 9 go to
        // ZsCodeBinding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                sIncludes, sViewsWithIds));
    }

    private ZsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the observable slot count, one per registration in executeBindings: 0 time, 1
        // number, 2 foreground, 3 name, 4 user info.
        super(bindingComponent, view, 5, (ShadowLayout) bindings[8], (ImageView) bindings[9]);
        // -1 sets every bit, but invalidateAll at the end overwrites it with 0x40.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sexIconView = (ImageView) bindings[4];
        this.sexIconView.setTag(null);
        this.numberView = (TextView) bindings[5];
        this.numberView.setTag(null);
        this.timeView = (TextView) bindings[6];
        this.timeView.setTag(null);
        this.topView = (View) bindings[7];
        this.topView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles slot 0, currentTime. fieldId 0 marks the whole field changed, sets bit 1 and returns
     * true so ViewDataBinding schedules a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelTimeStr(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, foreground, and sets bit 4.
     */
    private boolean onChangeViewModelTopView(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 4, userInfo, and sets bit 0x10, which refreshes both the avatar and the gender
     * icon.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, userName, and sets bit 8.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, idNumber, and sets bit 2.
     */
    private boolean onChangeViewModelUserNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the flags are copied and cleared under the lock, a field set during this pass
        // raises a new bit and another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZsCodeViewModel model = this.viewModel;
        String timeStr;
        int topVisibility;
        String userName;
        int sexImg;
        int defaultAvatar;
        String iconUrl;
        BindingCommand bindingCommand;
        String userNumber;
        if ((0x7fL & dirtyFlags) != 0L) {
            // The close command is re-read only for a new view model or a full invalidation, and
            // it is null when the model is null.
            bindingCommand = (dirtyFlags & 0x60L) != 0L && model != null ? model.closeCommand : null;
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> timeField;
                if (model != null) {
                    timeField = model.currentTime;
                } else {
                    timeField = null;
                }
                // Re-registering slot 0 moves the listener to the current model's field; a null
                // field unregisters it.
                this.updateRegistration(0, timeField);
                if (timeField != null) {
                    timeStr = timeField.get();
                } else {
                    timeStr = null;
                }
            } else {
                timeStr = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<String> numberField;
                if (model != null) {
                    numberField = model.idNumber;
                } else {
                    numberField = null;
                }
                this.updateRegistration(1, numberField);
                if (numberField != null) {
                    userNumber = numberField.get();
                } else {
                    userNumber = null;
                }
            } else {
                userNumber = null;
            }
            long topDirty = dirtyFlags & 0x64L;
            if (topDirty != 0L) {
                ObservableField<Boolean> topField;
                if (model != null) {
                    topField = model.foreground;
                } else {
                    topField = null;
                }
                this.updateRegistration(2, topField);
                // safeUnbox turns a null field or a null value into false, which leaves the top
                // view visible; true gives View.GONE.
                boolean topHidden = ViewDataBinding.safeUnbox(topField != null ? topField.get() : null);
                if (topDirty != 0L) {
                    dirtyFlags |= topHidden ? 256L : 128L;
                }
                if (topHidden) {
                    topVisibility = View.GONE;
                } else {
                    topVisibility = View.VISIBLE;
                }
            } else {
                topVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> nameField;
                if (model != null) {
                    nameField = model.userName;
                } else {
                    nameField = null;
                }
                this.updateRegistration(3, nameField);
                if (nameField != null) {
                    userName = nameField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<UserInfoModel> userInfoField;
                if (model != null) {
                    userInfoField = model.userInfo;
                } else {
                    userInfoField = null;
                }
                this.updateRegistration(4, userInfoField);
                UserInfoModel userInfo;
                if (userInfoField != null) {
                    userInfo = userInfoField.get();
                } else {
                    userInfo = null;
                }
                int gender;
                String avatar;
                if (userInfo != null) {
                    gender = userInfo.getGender();
                    avatar = userInfo.getAvatar();
                } else {
                    avatar = null;
                    // With no user info, gender 0 goes to getSexImg and getDefaultAvatar, and
                    // getIconUrl receives a null avatar.
                    gender = 0;
                }
                sexImg = ImageUrlUtils.getSexImg(gender);
                defaultAvatar = ImageUrlUtils.getDefaultAvatar(gender);
                iconUrl = ImageUrlUtils.getIconUrl(avatar);
            } else {
                iconUrl = null;
                defaultAvatar = 0;
                sexImg = 0;
            }
        } else {
            // With no tracked bit set, none of the blocks below run, so these defaults are never
            // applied.
            iconUrl = null;
            userNumber = null;
            timeStr = null;
            topVisibility = View.VISIBLE;
            userName = null;
            bindingCommand = null;
            defaultAvatar = 0;
            sexImg = 0;
        }
        // Trace: model.idNumber.set(v) sets bit 2, so only the 0x62 block writes numberView. The
        // other locals stay at their null or zero defaults, and their views keep their current
        // content.
        if ((dirtyFlags & 0x60L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.mboundView1, bindingCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // The avatar gets the URL from getIconUrl plus, as the third argument, the
            // gender-based int from getDefaultAvatar.
            ViewBindingAdapters.setImgUrl(this.avatarView, iconUrl, defaultAvatar);
            ViewBindingAdapters.setImgResId(this.sexIconView, sexImg);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, userName);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.numberView, userNumber);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, timeStr);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.topView.setVisibility(topVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so pending bits are dropped; 0x40 alone passes every mask, so
            // every view is refreshed.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its handler. Case 0 has no body and leaves the switch to
        // reach the currentTime handler, while unknown slots return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeViewModelUserInfo((ObservableField) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelUserName((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelTopView((ObservableField) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelUserNumber((ObservableField) object, fieldId);
            }
            case 0:
        }
        return this.onChangeViewModelTimeStr((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // BR.viewModel is the variable id of the view model. Other ids return false.
        if (BR.viewModel == variableId) {
            this.setViewModel((ZsCodeViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ZsCodeViewModel zsCodeViewModel) {
        // 0x20 is in every mask, so the next pass re-reads all five fields and the close command
        // from the new model and moves all five registrations to it.
        this.viewModel = zsCodeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
