/*
 * Binds the phone-binding screen's views to a BindMobileViewModel in both directions: three
 * EditTexts push typed text into the view model's phone, code and image-code fields through
 * inverse listeners, while executeBindings pulls those fields, a visibility flag and click
 * commands back into the views. Callers and observable fields never touch views directly. They set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears the bits
 * under the lock and updates only the views whose mask matches. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.login.bindmobile.BindMobileViewModel;
import com.galdara.zsd.view.CountDownTextView;

public class ActivityBindMobileBinding extends BindMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final ShadowLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final EditText mboundView8;

    // writes the image-code input back into viewModel.imgCaptcha
    private InverseBindingListener mviewModelImgCaptcha = new InverseBindingListener() {
        @Override
        public void onChange() {
            BindMobileViewModel viewModel = mViewModel;
            // imgCaptcha is never read or registered in executeBindings, so text written here sets
            // no dirty bit and is never pushed back into mboundView8.
            if (viewModel != null && viewModel.imgCaptcha != null) {
                viewModel.imgCaptcha.set(TextViewBindingAdapter.getTextString(mboundView8));
            }
        }
    };

    // writes the code input back into viewModel.smsCode
    private InverseBindingListener mviewModelCode1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before the view model is checked; with no view model or a null
            // smsCode field the typed text is dropped.
            String textString = TextViewBindingAdapter.getTextString(mboundView4);
            BindMobileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSmsCode = viewModel.smsCode;
                if (viewModelSmsCode != null) {
                    // ObservableField.set notifies with field id 0, which onFieldChange maps
                    // through local field 1 to dirty bit 0x2, so the typed value comes back
                    // through executeBindings into setText on this same view.
                    viewModelSmsCode.set(textString);
                }
            }
        }
    };

    // writes the phone input back into viewModel.cellphone
    private InverseBindingListener mviewModelPhone1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            BindMobileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCellphone = viewModel.cellphone;
                if (viewModelCellphone != null) {
                    // Same path as the code field, but through local field 2 and dirty bit 0x4:
                    // typing sets cellphone, mask 0x34 matches, and only the phone text is
                    // rebound.
                    viewModelCellphone.set(textString);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 toolbar include, 0x2 smsCode, 0x4 cellphone, 0x8 bannerVisible, 0x10 view
     * model replaced, 0x20 full invalidation; executeBindings also sets 0x40 or 0x80 in its local
     * copy. Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;
    static {
        // 10 view slots are mapped. Slot 0, the root, hosts the include_toolbar layout in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{6},
                new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only tv_code is looked up by id; the other slots are filled from binding tags on the
        // views, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.tv_code, 7);
    }

    public ActivityBindMobileBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree once and returns a 10-element array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching ids 0 to 3 in onFieldChange;
        // slots 7, 6 and 9 are handed to the superclass's view fields.
        super(bindingComponent, root, 4
            , (CountDownTextView) bindings[7]
            , (ToolbarBinding) bindings[6]
            , (ImageView) bindings[9]
            );
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[1];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.ivImgCode.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every mask in executeBindings, so it
                // forces a full rebind including the one-time text watcher setup.
                mDirtyFlags = 0x20L;
        }
        // The toolbar include keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 (BR.viewModel) is the only variable this layout takes. Any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((BindMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final BindMobileViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it. Bit 0x10
        // passes masks 0x3e, 0x30, 0x32, 0x34 and 0x38, so a new view model re-reads every field
        // and command but does not reinstall the text watchers, which need 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown ids return false, so the
        // framework requests no rebind for them.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTips((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        // fieldId 0 is the all-properties id an ObservableField sends on set; any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTips(ObservableField<Boolean> ViewModelShowTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindMobileViewModel viewModel = mViewModel;
        java.lang.String viewModelCellphoneGet = null;
        java.lang.Boolean viewModelCodeVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeVisibleGet = false;
        java.lang.String viewModelSmsCodeGet = null;
        BindingCommand hideCodeCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand bindCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCellphone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCodeVisible = null;

        // 0x3e covers every bit from 0x2 to 0x20, so a change to the toolbar include alone (0x1)
        // skips all reads here and only executes the toolbar.
        if ((dirtyFlags & 0x3eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cellphone
                    viewModelCellphone = viewModel.cellphone;
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.smsCode;
                    // read viewModel.bannerVisible
                    viewModelCodeVisible = viewModel.bannerVisible;
                }

                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.closeBannerCommand
                            hideCodeCommand = viewModel.closeBannerCommand;
                            // read viewModel.selfRef
                            viewModelToolbarViewModel = viewModel.selfRef;
                            // read viewModel.bindCommand
                            bindCommand = viewModel.bindCommand;
                        }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        // Re-registering moves the listener to whatever field the current view
                        // model holds; a null field unregisters slot 1.
                        updateRegistration(1, viewModelSmsCode);

                        if (viewModelSmsCode != null) {
                            // read viewModel.smsCode.get()
                            viewModelSmsCodeGet = viewModelSmsCode.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, viewModelCellphone);

                        if (viewModelCellphone != null) {
                            // read viewModel.cellphone.get()
                            viewModelCellphoneGet = viewModelCellphone.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, viewModelCodeVisible);

                        if (viewModelCodeVisible != null) {
                            // read viewModel.bannerVisible.get()
                            viewModelCodeVisibleGet = viewModelCodeVisible.get();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.bannerVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCodeVisibleGet = ViewDataBinding.safeUnbox(viewModelCodeVisibleGet);
                    // 0x40 and 0x80 only record the branch in the local copy; mDirtyFlags is
                    // already cleared and nothing below tests them.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }

        // The VISIBLE default is never applied, because the only setVisibility call sits behind
        // the same 0x38 test that replaces it.
        int viewModelCodeVisibleViewVISIBLEViewGONE = View.VISIBLE;
        if ((dirtyFlags & 0x38L) != 0) {

            // safeUnbox turns a null bannerVisible into false: true gives VISIBLE, while false or
            // a null field gives GONE.
            viewModelCodeVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelCodeVisibleGet ? com.galdara.zsd.view.CountDownTextView.VISIBLE : com.galdara.zsd.view.CountDownTextView.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBar.setToolbarViewModel(viewModelToolbarViewModel);
                ClickBindingAdapter.onClickCommand(this.mboundView2, hideCodeCommand, false);
                ClickBindingAdapter.onClickCommand(this.mboundView5, bindCommand, false);
                // The image-code command is read inline rather than in the 0x30 read block; with a
                // null view model all three click handlers get null commands.
                ClickBindingAdapter.onClickCommand(this.ivImgCode, viewModel == null ? null : viewModel.refreshCaptchaCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView7.setVisibility(viewModelCodeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back the value an inverse listener just stored does not loop or reset the
            // cursor.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCellphoneGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation installs the watchers, since each call replaces the watcher
            // previously tracked on that view.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mviewModelPhone1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mviewModelCode1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, this.mviewModelImgCaptcha);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSmsCodeGet);
        }
        // The toolbar include is executed on every pass, whatever bits were set, after this
        // binding's own views.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
