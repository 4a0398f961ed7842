/*
 * Binds the account login screen's views to an AccountLoginViewModel through the data binding
 * library, in both directions for the three text fields. Four observable fields of the view model
 * are watched under local ids 0 to 3: code, acceptAgreement, phone and password. A change to one
 * of them sets its own bit in mDirtyFlags; setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears those flags, reads only the view-model parts that the set bits
 * call for, and pushes them into the views. Text typed into the phone, password and code edits is
 * written back into the matching fields by three inverse listeners.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.login.account.AccountLoginViewModel;

public class ActivityAccountloginBinding extends AccountLoginBinding {

    /**
     * No layouts are included into this one, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry only an id and no binding expression, mapped to their slot in the array
     * that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The logo lands in slot 13, the last of the 14 slots, and the constructor hands it to the
        // superclass as its first ImageView.
        sViewsWithIds.put(R.id.iv_logo, 13);
    }

    private final FrameLayout rootLayout;

    private final ImageView clearPhoneView;

    private final ImageView agreementView;

    private final TextView forgetView;

    private final TextView registerView;

    private final EditText phoneEdit;

    private final EditText passwordEdit;

    private final EditText codeEdit;

    private final ShadowLayout loginButton;

    private final TextView agreementLabel;

    private final ImageView qqLoginView;

    private final ImageView wechatLoginView;

    /**
     * Fires on each text change of the phone edit once setTextWatcher has installed it, and copies
     * the text into viewModel.phone. If the view model or its field is null, nothing is written.
     * Setting the field notifies this binding under local id 2, which sets bit 0x4 and rebinds.
     * TextViewBindingAdapter.setText skips text equal to what the view already shows, so the round
     * trip does not loop.
     */
    private InverseBindingListener phoneandroidxDatabindingViewDataBindingEditText = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            AccountLoginViewModel viewModel = ActivityAccountloginBinding.this.mViewModel;
            if ((viewModel != null)) {
                ObservableField<String> phone = viewModel.phone;
                if ((phone != null)) {
                    phone.set(text);
                }
            }
        }
    };
    /**
     * Same two-way path as the phone listener, for the password edit and viewModel.password (local
     * id 3, bit 0x8).
     */
    private InverseBindingListener passwordandroidxDatabindingViewDataBindingEditText = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordEdit);

            AccountLoginViewModel viewModel = ActivityAccountloginBinding.this.mViewModel;

            if ((viewModel != null)) {
                ObservableField<String> password = viewModel.password;
                if ((password != null)) {
                    password.set(text);
                }
            }

        }
    };
    /**
     * Same two-way path as the phone listener, for the code edit and viewModel.code (local id 0,
     * bit 0x1).
     */
    private InverseBindingListener codeandroidxDatabindingViewDataBindingEditText = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(codeEdit);

            AccountLoginViewModel viewModel = ActivityAccountloginBinding.this.mViewModel;

            if ((viewModel != null)) {
                ObservableField<String> code = viewModel.code;
                if ((code != null)) {
                    code.set(text);
                }
            }

        }
    };

    /**
     * Bit 0x1 is code, 0x2 acceptAgreement, 0x4 phone, 0x8 password, 0x10 a new view model and
     * 0x20 a full invalidate. It starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x20. It is always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills 14 slots: 0 to 12 from the bound views' tags and 13
     * from the id table above.
     */
    public ActivityAccountloginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAccountloginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching local ids 0 to 3
        // in onFieldChange. Slot 5 becomes codeImage in the superclass.
        super(
                bindingComponent, root, 4,
                (ImageView) bindings[13],
                (ImageView) bindings[5]);
        // Each bound view's tag is cleared here, because mapBindings needed those tags only to
        // locate the views.
        this.codeImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearPhoneView = (ImageView) bindings[1];
        this.clearPhoneView.setTag(null);
        this.agreementView = (ImageView) bindings[10];
        this.agreementView.setTag(null);
        this.forgetView = (TextView) bindings[11];
        this.forgetView.setTag(null);
        this.registerView = (TextView) bindings[12];
        this.registerView.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.codeEdit = (EditText) bindings[4];
        this.codeEdit.setTag(null);
        this.loginButton = (ShadowLayout) bindings[6];
        this.loginButton.setTag(null);
        this.agreementLabel = (TextView) bindings[7];
        this.agreementLabel.setTag(null);
        this.qqLoginView = (ImageView) bindings[8];
        this.qqLoginView.setTag(null);
        this.wechatLoginView = (ImageView) bindings[9];
        this.wechatLoginView.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Sets only bit 0x20 and schedules the first pass, in which every view is bound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is left from a change, a view-model swap or an invalidate that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 appears in every mask that executeBindings tests, so the next pass rereads
            // all commands, re-registers all four fields and reinstalls the text watchers.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeViewModelAcceptAgreement(((ObservableField<Boolean>) object), fieldId);
            case 2:
                return onChangeViewModelPhone(((ObservableField<String>) object), fieldId);
            case 3:
                return onChangeViewModelPassword(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // A fieldId of 0 means the whole ObservableField changed, which is what its set() reports.
        // Any other id is ignored, and false means no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAcceptAgreement(ObservableField<Boolean> ViewModelAcceptAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((AccountLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits, and the next pass picks them up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountLoginViewModel viewModel = this.mViewModel;
        BindingCommand loginViewModelClearPhoneCommand = null;
        BindingCommand loginViewModelRefreshCodeCommand = null;
        BindingCommand loginViewModelUserAgreementCommand = null;
        BindingCommand loginViewModelLoginCommand = null;
        BindingCommand loginViewModelQqLoginCommand = null;
        BindingCommand loginViewModelWechatLoginCommand = null;
        BindingCommand loginViewModelAcceptAgreementCommand = null;
        BindingCommand loginViewModelForgetCommand = null;
        BindingCommand loginViewModelRegisterCommand = null;
        ObservableField<String> androidxDatabindingObservableFieldCode = null;
        String androidxDatabindingObservableFieldCodeGet = null;
        ObservableField<Boolean> androidxDatabindingObservableFieldAcceptAgreement = null;
        boolean androidxDatabindingObservableFieldAcceptAgreementGet = false;
        Drawable agreementDrawable = null;
        ObservableField<String> androidxDatabindingObservableFieldPhone = null;
        String androidxDatabindingObservableFieldPhoneGet = null;
        ObservableField<String> androidxDatabindingObservableFieldPassword = null;
        String androidxDatabindingObservableFieldPasswordGet = null;
        // 0x3f is the union of all six bits. Without any of them nothing is read, and every local
        // stays null or false.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null view model all nine commands stay null, and the click bindings below
            // receive null.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    loginViewModelClearPhoneCommand = viewModel.clearPhoneCommand;
                    loginViewModelWechatLoginCommand = viewModel.wechatLoginCommand;
                    loginViewModelForgetCommand = viewModel.forgetCommand;
                    loginViewModelQqLoginCommand = viewModel.qqLoginCommand;
                    loginViewModelLoginCommand = viewModel.loginCommand;
                    loginViewModelRegisterCommand = viewModel.registerCommand;
                    loginViewModelAcceptAgreementCommand = viewModel.acceptAgreementCommand;
                    loginViewModelRefreshCodeCommand = viewModel.refreshCodeCommand;
                    loginViewModelUserAgreementCommand = viewModel.userAgreementCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    androidxDatabindingObservableFieldCode = viewModel.code;
                }
                // Points local id 0 at the current code field, or drops the registration when the
                // field is null. After a view-model swap, the old model's changes therefore stop
                // arriving.
                updateRegistration(0, androidxDatabindingObservableFieldCode);
                if (androidxDatabindingObservableFieldCode != null) {
                    androidxDatabindingObservableFieldCodeGet = androidxDatabindingObservableFieldCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    androidxDatabindingObservableFieldAcceptAgreement = viewModel.acceptAgreement;
                }
                updateRegistration(1, androidxDatabindingObservableFieldAcceptAgreement);
                // safeUnbox turns a missing field or a null Boolean into false, so the agreement
                // icon then shows its unselected image.
                androidxDatabindingObservableFieldAcceptAgreementGet = ViewDataBinding.safeUnbox(
                        androidxDatabindingObservableFieldAcceptAgreement != null ? androidxDatabindingObservableFieldAcceptAgreement.get() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if ((androidxDatabindingObservableFieldAcceptAgreementGet)) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // selected or unselected circle drawable
                agreementDrawable = AppCompatResources.getDrawable(this.agreementView.getContext(), androidxDatabindingObservableFieldAcceptAgreementGet ? 2131230942 : 2131230928);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    androidxDatabindingObservableFieldPhone = viewModel.phone;
                }
                updateRegistration(2, androidxDatabindingObservableFieldPhone);
                if (androidxDatabindingObservableFieldPhone != null) {
                    androidxDatabindingObservableFieldPhoneGet = androidxDatabindingObservableFieldPhone.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    androidxDatabindingObservableFieldPassword = viewModel.password;
                }
                updateRegistration(3, androidxDatabindingObservableFieldPassword);
                if (androidxDatabindingObservableFieldPassword != null) {
                    androidxDatabindingObservableFieldPasswordGet = androidxDatabindingObservableFieldPassword.get();
                }
            }
        }
        // Runs on a view-model swap or a full invalidate. Each clickable view, including
        // codeImage, receives the command read from the current view model.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(this.codeImage, loginViewModelRefreshCodeCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearPhoneView, loginViewModelClearPhoneCommand, false);
            ClickBindingAdapter.onClickCommand(this.agreementView, loginViewModelAcceptAgreementCommand, false);
            ClickBindingAdapter.onClickCommand(this.forgetView, loginViewModelForgetCommand, false);
            ClickBindingAdapter.onClickCommand(this.registerView, loginViewModelRegisterCommand, false);
            ClickBindingAdapter.onClickCommand(this.loginButton, loginViewModelLoginCommand, false);
            ClickBindingAdapter.onClickCommand(this.agreementLabel, loginViewModelUserAgreementCommand, false);
            ClickBindingAdapter.onClickCommand(this.qqLoginView, loginViewModelQqLoginCommand, false);
            ClickBindingAdapter.onClickCommand(this.wechatLoginView, loginViewModelWechatLoginCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The drawable chosen from acceptAgreement is applied only when that field, the view
            // model or a full invalidate is dirty.
            ImageViewBindings.setImageDrawable(this.agreementView, agreementDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, androidxDatabindingObservableFieldPhoneGet);
        }
        // The watchers are installed only on a full invalidate. Each listener reads mViewModel at
        // the moment it fires, so swapping the view model needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneandroidxDatabindingViewDataBindingEditText);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordandroidxDatabindingViewDataBindingEditText);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeandroidxDatabindingViewDataBindingEditText);
        }
        // Password text is written when bit 0x8, 0x10 or 0x20 is set. For example, flags 0x8 &
        // 0x38 gives 0x8, which is nonzero.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, androidxDatabindingObservableFieldPasswordGet);
        }
        // 0x31 covers the code field, a new view model and a full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, androidxDatabindingObservableFieldCodeGet);
        }
    }
}
