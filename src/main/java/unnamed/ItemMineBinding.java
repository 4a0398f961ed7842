/*
 * Binds a row made of a clickable LinearLayout, an ImageView, two TextViews and a View to a
 * SettingItemViewModel. onFieldChange maps four observables to flag bits, and setViewModel and
 * invalidateAll add their own bits. executeBindings snapshots and clears the flags, reads only the
 * values the set bits call for, and then pushes those values into the views. The visibility of the
 * second TextView depends on two values in turn: first realNameAuth from the item view model, and
 * then, only when that is true, the authenticated state of the user info. That user info is held
 * by the MineViewModel returned from getViewModel().
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.main.mine.MineViewModel;

/**
 * mDirtyFlags bits: 1 is realNameAuth, 2 is serviceItem, 4 is last, 8 is userInfo, 16 is view
 * model replaced, and 32 is full invalidation. Bits 64 to 2048 are set only on the local copy in
 * executeBindings(), to record which branch of a boolean was taken.
 */
public class ItemMineBinding extends ViewDataBinding {
    /**
     * This field is replaced only through setViewModel, which also sets bit 16 so that the next
     * executeBindings rereads everything derived from it.
     */
    private SettingItemViewModel viewModel;


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;
    /**
     * Starting at -1 leaves every bit set until the constructor's invalidateAll narrows the value
     * to 32.
     */
    private long mDirtyFlags = -1L;

    public ItemMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of bound views that mapBindings collects. The private constructor
        // casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four localFieldId cases routed in onFieldChange().
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View)bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 belongs to every mask tested in executeBindings(), so it alone rebinds every view.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // fieldId 0 signals that the whole ObservableField changed. Any other id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<ServiceItemModel> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelLast(ObservableField<Boolean> ViewModelLast, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelViewModelUserInfo(ObservableField<UserInfoModel> ViewModelUserInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            this.setViewModel((SettingItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

        public void setViewModel(SettingItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock lets changes that arrive during this pass set new bits and
            // schedule another pass.
            this.mDirtyFlags = 0L;
        }

        SettingItemViewModel viewModel = this.viewModel;
        // Each visibility starts as VISIBLE, but it is applied to a view only when its own mask
        // matches, and by then it has been recomputed.
        int viewModelRealNameAuthViewVISIBLEViewGONE = View.VISIBLE;
        boolean java_lang_BooleanRealNameAuthGetValue = false;
        String viewModelEntityGetName = null;
        String viewModelEntityGetIconUrlCOMSMARTCITYZSDUTILIMAGEURLUTILSGetIconUrl = null;
        BindingCommand viewModelClickCommand = null;
        int viewModel2LastGetValueVISIBLEViewGONE = View.VISIBLE;
        int viewModelViewModelUserInfoIsAuthenticatedViewVISIBLEViewGONE = View.VISIBLE;
        // 63 covers all six stored bits. 57 is 1|8|16|32, so a userInfo change (bit 8) also
        // rereads realNameAuth, because user info is only consulted through that branch.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 57L) != 0L) {
                ObservableField<Boolean> realNameAuth = null;
                if (viewModel != null) {
                    realNameAuth = viewModel.realNameAuth;
                }

                this.updateRegistration(0, realNameAuth);
                java_lang_BooleanRealNameAuthGetValue = ViewDataBinding.safeUnbox(realNameAuth != null ? realNameAuth.get() : null);
                if ((dirtyFlags & 57L) != 0L) {
                    if (java_lang_BooleanRealNameAuthGetValue) {
                        // 512 records the true branch, and it gates the user-info block below.
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }

            // 50 is 2|16|32. The item's name and icon are reread when the item field changes, when
            // the view model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<ServiceItemModel> entity = null;
                if (viewModel != null) {
                    entity = viewModel.item;
                }

                this.updateRegistration(1, entity);
                ServiceItemModel viewModelEntityGet = null;
                if (entity != null) {
                    viewModelEntityGet = entity.get();
                }

                String iconUrl = null;
                if (viewModelEntityGet != null) {
                    viewModelEntityGetName = viewModelEntityGet.getName();
                    iconUrl = viewModelEntityGet.getIconUrl();
                }

                // ImageUrlUtils.getIconUrl is called even when iconUrl is null, so its handling of
                // null decides what mboundView1 receives.
                viewModelEntityGetIconUrlCOMSMARTCITYZSDUTILIMAGEURLUTILSGetIconUrl = ImageUrlUtils.getIconUrl(iconUrl);
            }

            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<Boolean> last = null;
                if (viewModel != null) {
                    // The observable registered as "last" is the view model's showDivider field,
                    // so changes to showDivider reach onChangeViewModelLast and set bit 4.
                    last = viewModel.showDivider;
                }

                this.updateRegistration(2, last);
                boolean java_lang_BooleanLastGetValue = ViewDataBinding.safeUnbox(last != null ? last.get() : null);
                if ((dirtyFlags & 52L) != 0L) {
                    if (java_lang_BooleanLastGetValue) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE, so mboundView4 is shown when last is
                // true.
                viewModel2LastGetValueVISIBLEViewGONE = java_lang_BooleanLastGetValue ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 512L) != 0L) {
            MineViewModel viewModelViewModelUserInfoIsAuthenticated = null;
            if (viewModel != null) {
                // User info is reached through the MineViewModel returned by getViewModel(). When
                // that, its userInfo field or the held model is null, the user counts as not
                // authenticated.
                viewModelViewModelUserInfoIsAuthenticated = viewModel.getViewModel();
            }

            ObservableField<UserInfoModel> viewModel_ViewModelUserInfo = null;
            if (viewModelViewModelUserInfoIsAuthenticated != null) {
                viewModel_ViewModelUserInfo = viewModelViewModelUserInfoIsAuthenticated.userInfo;
            }

            // This registration is refreshed only on passes where realNameAuth is true.
            this.updateRegistration(3, viewModel_ViewModelUserInfo);
            UserInfoModel viewModelViewModelUserInfoIsAuthenticatedViewModelUserInfoGet = null;
            if (viewModel_ViewModelUserInfo != null) {
                viewModelViewModelUserInfoIsAuthenticatedViewModelUserInfoGet = viewModel_ViewModelUserInfo.get();
            }

            boolean java_lang_BooleanViewModelUserInfoGetValueIsAuthenticated = false;
            if (viewModelViewModelUserInfoIsAuthenticatedViewModelUserInfoGet != null) {
                java_lang_BooleanViewModelUserInfoGetValueIsAuthenticated = viewModelViewModelUserInfoIsAuthenticatedViewModelUserInfoGet.isAuthenticated();
            }

            if ((dirtyFlags & 512L) != 0L) {
                if (java_lang_BooleanViewModelUserInfoGetValueIsAuthenticated) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            viewModelViewModelUserInfoIsAuthenticatedViewVISIBLEViewGONE = java_lang_BooleanViewModelUserInfoGetValueIsAuthenticated ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 57L) != 0L) {
            // If realNameAuth and isAuthenticated are both true, the result is VISIBLE. If
            // realNameAuth is true but isAuthenticated is false, the result is GONE. If
            // realNameAuth is false, the result is GONE whatever the user info says, so
            // mboundView3 shows only when both are true.
            viewModelRealNameAuthViewVISIBLEViewGONE = java_lang_BooleanRealNameAuthGetValue ? viewModelViewModelUserInfoIsAuthenticatedViewVISIBLEViewGONE : View.GONE;
        }

        if ((dirtyFlags & 48L) != 0L) {
            // clickCommand has no localFieldId in onFieldChange(), so it is rebound only on bits 16 or 32
            // (mask 48).
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // The name and the icon are written together. Both are null when the view model or its
            // item is null.
            ViewBindingAdapters.setImgUrl(this.mboundView1, viewModelEntityGetIconUrlCOMSMARTCITYZSDUTILIMAGEURLUTILSGetIconUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetName);
        }

        if ((dirtyFlags & 57L) != 0L) {
            // This runs on any of the bits 1, 8, 16 or 32, so a change to either realNameAuth or
            // the user info re-evaluates the visibility.
            this.mboundView3.setVisibility(viewModelRealNameAuthViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 52L) != 0L) {
            this.mboundView4.setVisibility(viewModel2LastGetValueVISIBLEViewGONE);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
