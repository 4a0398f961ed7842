/*
 * Concrete binding for the mail-editing layout. It keeps an EditText in two-way sync with the view
 * model's email field and shows a clear icon only while that email is non-empty. It also wires the
 * clear and save commands as click handlers and passes selfRef to an included toolbar binding.
 * Setters and change callbacks only OR bits into dirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and refreshes just the matching views, then runs the toolbar's
 * bindings.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.userinfo.mail.MailViewModel;

public class MailBindingImpl extends MailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final ImageView mboundView2;
    private final ShadowLayout mboundView3;
    /**
     * Bits: 0x1 email field changed, 0x2 included toolbar changed, 0x4 view model replaced, 0x8
     * full invalidation; mask 0xd is 0x1|0x4|0x8. The field starts at -1, but the constructor's
     * invalidateAll sets it to 8.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Five slots: 0 root LinearLayout, 1 EditText, 2 ImageView, 3 ShadowLayout, and 4 the
        // include_toolbar layout declared inside slot 0.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4},
            new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }


    public MailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked: id 0 is viewModel.email and id 1 is the toolbar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[4]
            );
        this.setContainedBinding(toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings reads every value and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each handler marks its bit only for fieldId 0, the whole-object change an
                // ObservableField reports on set, and returns true so that a rebind is requested.
                return onChangeViewModelMail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMail(ObservableField<String> ViewModelMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        String viewModelMailGet = null;
        ToolbarViewModel viewModelSelfRef = null;
        BindingCommand viewModelSaveCommand = null;
        BindingCommand viewModelClearEmailCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMailGetViewVISIBLEViewGONE = View.VISIBLE;
        MailViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelMail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMailGetIsEmpty = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelMail = viewModel.email;
                }
                // Registers the email field as local field 0, so later set calls reach
                // onChangeViewModelMail; passing null drops any earlier registration.
                updateRegistration(0, viewModelMail);


                if (viewModelMail != null) {
                    // read viewModel.email.get()
                    viewModelMailGet = viewModelMail.get();
                }


                // read TextUtils.isEmpty(viewModel.email.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMailGetIsEmpty = TextUtils.isEmpty(viewModelMailGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMailGetIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(viewModel.email.get()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelMailGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMailGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc re-reads the commands and selfRef only when the view model is replaced or
        // everything is invalidated, not when only the email changes.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                    // read viewModel.clearEmailCommand
                    viewModelClearEmailCommand = viewModel.clearEmailCommand;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter's setText returns early when the text is unchanged, so writes that come
            // from the inverse listener do not reset the field.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMailGet);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMailGetViewVISIBLEViewGONE);
        }
        // Only the full-invalidation bit attaches the watcher, so it is installed on the first
        // pass after construction rather than on every email change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelSelfRef);
            // The clear icon and the save ShadowLayout run the view model's commands on click;
            // null commands are passed when the view model is null.
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelClearEmailCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelSaveCommand, false);
        }
        // Flushes the toolbar's own pending bindings so it picks up selfRef in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    /**
     * Reads the EditText on each text change and sets viewModel.email, skipping the write when the
     * view model or its email field is null. That set comes back as field 0, which schedules a
     * rebind whose setText is then skipped as unchanged.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            MailViewModel viewModel = MailBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelMailJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<String> viewModelMail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMail = viewModel.email;

                viewModelMailJavaLangObjectNull = (viewModelMail) != (null);
                if (viewModelMailJavaLangObjectNull) {




                    viewModelMail.set(callbackArg_0);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model. Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((MailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in both the 0xd and 0xc masks, so the next pass re-reads the email, selfRef and
     * both commands and re-registers the email field.
     */
    @Override
    public void setViewModel(MailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
