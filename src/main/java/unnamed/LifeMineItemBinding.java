/*
 * Data-binding class for a service row that shows an icon, a name, a badge and a divider, driven
 * by a LifeMineItemViewModel. Changes in the view model's observable fields reach onFieldChange,
 * which sets a bit in mDirtyFlags; setViewModel and invalidateAll set their own bits, and each of
 * these leads to a rebind. executeBindings snapshots and clears the flags and refreshes only the
 * views whose input bits are set. Bits 1, 2, 4 and 8 stand for the real-name, item, checked and
 * user-info fields, 16 for a new view model and 32 for a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeMineIndexModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel;

public class LifeMineItemBinding extends LifeMineItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final TextView mName;
    @NonNull
    private final TextView mBadge;
    @NonNull
    private final View mDivider;
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the flags to bit 32, which every mask in executeBindings still
     * includes.
     */
    private long mDirtyFlags = -1L;

    public LifeMineItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view, with no included layouts and no views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LifeMineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable fields this binding registers, matching local field ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mName = (TextView) bindings[2];
        this.mName.setTag(null);
        this.mBadge = (TextView) bindings[3];
        this.mBadge.setTag(null);
        this.mDivider = (View) bindings[4];
        this.mDivider.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // maps back to one field: 0 isRealName, 1 item, 2 isChecked, 3 the parent view model's
        // userInfo.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelRealNameAuth((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelEntity((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelLast((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelViewModelUserInfo((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRealNameAuth(ObservableField<Boolean> ViewModelRealNameAuth, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, dirties the binding; returning
        // false tells the framework no rebind is needed.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<LifeMineIndexModel.VOListBean> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelLast(ObservableField<Boolean> ViewModelLast, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelViewModelUserInfo(ObservableField<UserInfoModel> ViewModelUserInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so a change that arrives while the views are
        // being set marks a fresh dirty set for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LifeMineItemViewModel viewModel = this.viewModel;
        boolean realNameAuth;
        String serviceName;
        String iconUrl;
        BindingCommand clickCommand;
        int lastVisibility;
        // 63 is the union of bits 1 to 32; when none of them is set, every value falls to its
        // default below.
        if ((dirtyFlags & 63L) != 0L) {
            // 57 = 1 + 8 + 16 + 32: the real-name flag is reread when it changes, when the user
            // info changes, on a new view model, or on a full refresh.
            if ((dirtyFlags & 57L) != 0L) {
                ObservableField<Boolean> isRealName = null;
                if (viewModel != null) {
                    isRealName = viewModel.isRealName;
                }

                // Hooks changes of the current view model's isRealName field to local id 0.
                this.updateRegistration(0, isRealName);
                realNameAuth = ViewDataBinding.safeUnbox(isRealName != null ? isRealName.get() : null);
                if ((dirtyFlags & 57L) != 0L) {
                    // Bit 512 records for the rest of this pass that real-name auth is on; only
                    // then is the user's authentication state looked up below.
                    dirtyFlags |= realNameAuth ? 512L : 256L;
                }
            } else {
                realNameAuth = false;
            }

            // 50 = 2 + 16 + 32: icon and name are reread only on an item change, a new view model
            // or a full refresh.
            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<LifeMineIndexModel.VOListBean> itemData = null;
                if (viewModel != null) {
                    itemData = viewModel.item;
                }

                this.updateRegistration(1, itemData);
                LifeMineIndexModel.VOListBean entity = null;
                if (itemData != null) {
                    entity = itemData.get();
                }

                String entityIconUrl = null;
                serviceName = null;
                if (entity != null) {
                    entityIconUrl = entity.getIconUrl();
                    serviceName = entity.getServiceName();
                }

                iconUrl = ImageUrlUtils.getIconUrl(entityIconUrl);
            } else {
                serviceName = null;
                iconUrl = null;
            }

            // 48 = 16 + 32: the click command is a plain field, so it is reread only when the view
            // model is replaced or everything is invalidated.
            clickCommand = (dirtyFlags & 48L) != 0L && viewModel != null ? viewModel.clickCommand : null;
            // 52 = 4 + 16 + 32. Example: isChecked holding true hides the divider (GONE); false or
            // null, which safeUnbox turns into false, shows it.
            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<Boolean> isChecked = null;
                if (viewModel != null) {
                    isChecked = viewModel.isChecked;
                }

                this.updateRegistration(2, isChecked);
                boolean last = ViewDataBinding.safeUnbox(isChecked != null ? isChecked.get() : null);
                if ((dirtyFlags & 52L) != 0L) {
                    dirtyFlags |= last ? 128L : 64L;
                }

                lastVisibility = last ? View.GONE : View.VISIBLE;
            } else {
                lastVisibility = View.VISIBLE;
            }
        } else {
            serviceName = null;
            iconUrl = null;
            lastVisibility = View.VISIBLE;
            realNameAuth = false;
            clickCommand = null;
        }

        // The user's authentication state only matters when real-name auth is switched on
        int authVisibility = View.VISIBLE;
        if ((dirtyFlags & 512L) != 0L) {
            LifeMineViewModel lifeMineViewModel = null;
            if (viewModel != null) {
                lifeMineViewModel = viewModel.viewModel;
            }

            ObservableField<UserInfoModel> userInfo = null;
            if (lifeMineViewModel != null) {
                userInfo = lifeMineViewModel.userInfo;
            }

            // userInfo is registered under id 3 only on this path, that is, when bit 512 was set
            // above.
            this.updateRegistration(3, userInfo);
            UserInfoModel user = null;
            if (userInfo != null) {
                user = userInfo.get();
            }

            boolean authenticated = false;
            if (user != null) {
                authenticated = user.isAuthenticated();
            }

            if ((dirtyFlags & 512L) != 0L) {
                dirtyFlags |= authenticated ? 2048L : 1024L;
            }

            if (!authenticated) {
                authVisibility = View.GONE;
            }
        }

        // Example: real-name auth on and user authenticated gives VISIBLE; auth on but user not
        // authenticated gives GONE; auth off gives GONE whatever the user's state.
        int badgeVisibility = (dirtyFlags & 57L) != 0L ? (realNameAuth ? authVisibility : View.GONE) : View.VISIBLE;

        if ((dirtyFlags & 48L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.mRoot, clickCommand, false);
        }

        if ((dirtyFlags & 50L) != 0L) {
            ViewBindingAdapters.setImgUrl(this.mIcon, iconUrl, 0);
            TextViewBindingAdapter.setText(this.mName, serviceName);
        }

        if ((dirtyFlags & 57L) != 0L) {
            this.mBadge.setVisibility(badgeVisibility);
        }

        if ((dirtyFlags & 52L) != 0L) {
            this.mDivider.setVisibility(lastVisibility);
        }

    }

    /**
     * A value of another type passed under BR.viewModel fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the variable id for the view model; other ids return false.
        if (BR.viewModel == variableId) {
            this.setViewModel((LifeMineItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 16 reruns every binding that depends on the view model; notifyPropertyChanged lets
     * observers of this binding's viewModel property react.
     */
    public void setViewModel(@Nullable LifeMineItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
