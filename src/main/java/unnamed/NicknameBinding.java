/*
 * Binds the nickname edit screen to a NicknameViewModel and to an included toolbar binding. The
 * EditText is two-way bound to viewModel.nickname. executeBindings pushes the field's value into
 * the EditText, and a text watcher installed on the first full pass writes each edit back. The
 * clear icon is shown only while the nickname is non-empty, and the clear icon and submit card run
 * the view model's commands on click. The toolbar is invalidated, given the lifecycle owner and
 * executed together with this binding, and receives the view model's selfRef as its view model.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.galdara.zsd.ui.userinfo.name.NicknameViewModel;

public class NicknameBinding extends NicknameBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Layout 0 includes "include_toolbar" into binding slot 4, the slot passed to the
        // superclass as toolbar.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {4}, new int[] {R.layout.include_toolbar});
        // No id-only views; every view is found through a binding tag or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is viewModel.nickname (slot 0), 0x2 the toolbar binding (slot 1), 0x4 a new view
     * model and 0x8 a full invalidation. The initial -1 is replaced by 0x8 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final ShadowLayout submitCard;

    @NonNull
    private final ImageView clearIcon;

    public NicknameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slots: 0 root layout, 1 name input, 2 clear icon, 3 submit card, 4 included toolbar
        // binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private NicknameBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // 2 observable slots: 0 for viewModel.nickname, 1 for the included toolbar binding.
        super(bindingComponent, view, 2
                , (ToolbarBinding) bindings[4]
                );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitCard = (ShadowLayout) bindings[3];
        this.submitCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which is part of every mask tested. The toolbar keeps its own dirty
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen has pending work if either this binding or the toolbar does.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NicknameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc and 0xd, so a new view model re-reads the commands, selfRef
            // and nickname.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as the outer layout.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        NicknameViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNameGetViewModelStringEmptyViewModelNameGetViewVISIBLEViewModelStringEmptyViewModelNameGetViewGONE = View.VISIBLE;
        BindingCommand viewModelSaveCommand = null;
        ToolbarViewModel includeViewSelfRef = null;
        ObservableField<String> viewModelName = null;
        boolean viewModelStringEmptyViewModelNameGet = false;
        BindingCommand viewModelClearNicknameCommand = null;
        String viewModelNameGet = null;

        // 0xd is the nickname bit 0x1 plus 0x4 and 0x8; a nickname change alone re-runs only this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {

                // The commands and selfRef are plain fields, so they are re-read only on a new
                // view model or a full invalidation (0xc).
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.saveCommand
                            viewModelSaveCommand = viewModel.saveCommand;
                            // read viewModel.selfRef
                            includeViewSelfRef = viewModel.selfRef;
                            // read viewModel.clearNicknameCommand
                            viewModelClearNicknameCommand = viewModel.clearNicknameCommand;
                        }
                }

                        if (viewModel != null) {
                            // read viewModel.nickname
                            viewModelName = viewModel.nickname;
                        }
                        // Keeps the slot 0 listener on the current nickname field, or drops it
                        // when the view model is null.
                        updateRegistration(0, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.nickname.get()
                            viewModelNameGet = viewModelName.get();
                        }


                        // TextUtils.isEmpty is true for both null and "". Null or "" hides the
                        // clear icon with GONE, while "Ann" shows it.
                        viewModelStringEmptyViewModelNameGet = TextUtils.isEmpty(viewModelNameGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelStringEmptyViewModelNameGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelNameGetViewModelStringEmptyViewModelNameGetViewVISIBLEViewModelStringEmptyViewModelNameGetViewGONE = ((viewModelStringEmptyViewModelNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarViewModel(includeViewSelfRef);
            ClickBindingAdapter.onClickCommand(this.clearIcon, viewModelClearNicknameCommand, false);
            ClickBindingAdapter.onClickCommand(this.submitCard, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The androidx setText adapter returns early when the text is unchanged. Writing back
            // a value that the watcher just stored therefore leaves the EditText and its cursor as
            // they are.
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
            this.clearIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNameGetViewModelStringEmptyViewModelNameGetViewVISIBLEViewModelStringEmptyViewModelNameGetViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full invalidation, and only its after-change
            // listener is set.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
        }
        // The toolbar's own pending bindings run at the end of every pass of this binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /**
     * Two-way path: each text edit is written back into viewModel.nickname, which sets bit 0x1 and
     * schedules a pass that rebinds the text and the clear icon.
     */
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // Reads the view model at edit time. If the view model or its nickname field is null,
            // the edit is not stored.
            NicknameViewModel viewModel = NicknameBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.nickname;
                if (viewModelName != null) {
                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
}
