/*
 * Binds the splash screen. The view model's title goes into timeText, a privacy panel is shown
 * while showPrivacyDialog is true, policy text goes into the base class's skipText, and three
 * click targets are tied to the disagree, finish and agree commands. The splash image, video view
 * and banner carry ids but no bound values and are only handed to the base class. Observable
 * changes and the view-model setter set bits in mDirtyFlags (0x1 title, 0x2 privacy flag, 0x4
 * policy content, 0x8 view model, 0x10 full refresh), and executeBindings reapplies only the views
 * under the bits it takes.
 */
package unnamed;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;

public class SplashBinding extends SplashBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the three views that have ids but no bound values to slots 7, 8 and 9, after the tagged
     * views in slots 0 to 6.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.galdara.zsd.R.id.splash_image, 7);
        viewsWithIds.put(com.galdara.zsd.R.id.video_view, 8);
        viewsWithIds.put(com.galdara.zsd.R.id.banner, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout rootFrame;
    private final com.lihang.ShadowLayout shadowLayout;
    private final android.widget.TextView timeText;
    private final android.widget.LinearLayout privacyLayout;
    private final android.widget.TextView agreeText;
    private final android.widget.TextView userText;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots in all: 0 to 6 come from tagged views and 7 to 9 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in slots 4, 7, 8 and 9, which is why skipText is
        // untagged below together with the others.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.VideoView) bindings[8]
            , (com.stx.xhb.androidx.XBanner) bindings[9]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.privacyLayout = (android.widget.LinearLayout) bindings[3];
        this.privacyLayout.setTag(null);
        this.agreeText = (android.widget.TextView) bindings[5];
        this.agreeText.setTag(null);
        this.userText = (android.widget.TextView) bindings[6];
        this.userText.setTag(null);
        this.skipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask in executeBindings, so the first pass sets every click
                // command, text and visibility.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.start.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galdara.zsd.ui.start.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four masks below (0x18, 0x19, 0x1a, 0x1c), so a new view model rebinds
            // every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the ones registered in executeBindings for the title, the privacy
        // flag and the policy content.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPolicyContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        // Field id 0 means the whole observable changed; only then is the bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPrivacy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyContent(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPolicyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock leaves any change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.galdara.zsd.ui.start.splash.SplashViewModel viewModel = mViewModel;
        BindingCommand viewModelAgreeCommand = null;
        java.lang.String viewModelTimeStrGet = null;
        int viewModelShowPrivacyViewVISIBLEViewGONE = View.VISIBLE;
        android.text.SpannableString viewModelPolicyContentGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelPolicyContent = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelRefuseCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPrivacy = null;
        java.lang.Boolean viewModelShowPrivacyGet = null;
        boolean viewModelShowPrivacySafeUnbox = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change alone sets 0x1, which matches only 0x19 and 0x1f, so just
            // the time text is rewritten and the commands are not reread.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreeCommand
                        viewModelAgreeCommand = viewModel.agreeCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.finishCommand;
                        // read viewModel.refuseCommand
                        viewModelRefuseCommand = viewModel.disagreeCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeStr
                        viewModelTimeStr = viewModel.title;
                    }
                    updateRegistration(0, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read viewModel.timeStr.get()
                        viewModelTimeStrGet = viewModelTimeStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPrivacy
                        viewModelShowPrivacy = viewModel.showPrivacyDialog;
                    }
                    updateRegistration(1, viewModelShowPrivacy);


                    if (viewModelShowPrivacy != null) {
                        // read viewModel.showPrivacy.get()
                        viewModelShowPrivacyGet = viewModelShowPrivacy.get();
                    }

                    // safeUnbox gives false for a null flag, so with no view model or an unset
                    // flag the privacy panel is GONE.
                    viewModelShowPrivacySafeUnbox = safeUnbox(viewModelShowPrivacyGet);
                    if (viewModelShowPrivacySafeUnbox) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }

                    // read viewModel.showPrivacy.get() ? View.VISIBLE : View.GONE
                    viewModelShowPrivacyViewVISIBLEViewGONE = ((viewModelShowPrivacySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.policyContent
                        viewModelPolicyContentGet = viewModel.getPolicyContent();
                    }
                    updateRegistration(2, viewModelPolicyContent);


                    if (viewModelPolicyContent != null) {
                        // read viewModel.policyContent.get()
                        viewModelPolicyContentGet = viewModelPolicyContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // As written, shadowLayout runs disagreeCommand, agreeText runs finishCommand and
            // userText runs agreeCommand; all three are null with no view model.
            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelRefuseCommand, false);
            ClickBindingAdapter.onClickCommand(this.agreeText, viewModelCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.userText, viewModelAgreeCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelTimeStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.privacyLayout.setVisibility(viewModelShowPrivacyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // skipText belongs to the base class and receives the policy SpannableString.
            TextViewBindingAdapter.setText(this.skipText, viewModelPolicyContentGet);
        }
    }
}
