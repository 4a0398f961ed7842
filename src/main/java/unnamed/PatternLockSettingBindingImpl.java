/*
 * Binds a PatternLockSettingViewModel to a layout with an avatar ImageView, a prompt TextView, a
 * PatternLockerView and an included toolbar. The view model's userInfo and prompt ObservableFields
 * are observed in slots 0 and 1, and the toolbar include in slot 2. Their changes, setViewModel
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, recomputes the values whose masks match, writes them to the
 * views and then binds the toolbar. The prompt text is two-way: edits in the TextView flow back
 * into viewModel.prompt through mboundView2androidTextAttrChanged.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.setting.pattern.PatternLockSettingViewModel;

public class PatternLockSettingBindingImpl extends PatternLockSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views in all: the root at 0, the avatar at 1, the prompt text at 2, the toolbar
        // include at 3, and the PatternLockerView at 4, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.galdara.zsd.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdara.zsd.R.id.pattern_locker_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // Writes text edited in mboundView2 back into viewModel.prompt
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Does nothing when viewModel or its prompt field is null, so text edited before a view
        // model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.prompt.get()
            //         is viewModel.prompt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.prompt != null
            boolean viewModelPatternHintJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            PatternLockSettingViewModel viewModel = PatternLockSettingBindingImpl.this.viewModel;
            // viewModel.prompt
            ObservableField<String> viewModelPatternHint = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPatternHint = viewModel.prompt;

                viewModelPatternHintJavaLangObjectNull = (viewModelPatternHint) != (null);
                if (viewModelPatternHintJavaLangObjectNull) {




                    // Setting prompt reaches onChangeViewModelPatternHint, which sets 0x2, so the
                    // next pass writes this same value back to the text.
                    viewModelPatternHint.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Dirty bits are 0x1 for userInfo, 0x2 for prompt, 0x4 for the toolbar include, 0x8 for a
     * replaced viewModel and 0x10 for a full refresh. The -1 start value is overwritten by 0x10 in
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PatternLockSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PatternLockSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (unnamed.ToolbarBinding) bindings[3]
            , (PatternLockerView) bindings[4]
            );
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is part of every mask in executeBindings (0x1b, 0x18, 0x19, 0x1a,
                // 0x10), so a full refresh rewrites every view and attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while this binding has dirty bits or the toolbar include still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PatternLockSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatternLockSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches the masks 0x18, 0x19 and 0x1a, so the toolbar, avatar and prompt are all
            // re-read. It does not match 0x10, so the text watcher is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is userInfo and slot 1 is prompt, as registered in executeBindings. Slot 2 is the
        // toolbar include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((ObservableField<UserInfoModel>) object, fieldId);
            case 1 :
                return onChangeViewModelPatternHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncludeView((unnamed.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> ViewModelUserInfo, int fieldId) {
        // Only fieldId 0 marks the avatar dirty. Any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatternHint(ObservableField<String> ViewModelPatternHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(unnamed.ToolbarBinding IncludeView, int fieldId) {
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
        // Taking and clearing the bits in one locked step keeps changes that arrive during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<UserInfoModel> viewModelUserInfo = null;
        UserInfoModel viewModelUserInfoGet = null;
        String viewModelPatternHintGet = null;
        PatternLockSettingViewModel viewModel = this.viewModel;
        String viewModelUserInfoGetAvatar = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<String> viewModelPatternHint = null;
        int viewModelUserInfoGetGenderImgDefaultAvatarViewModelUserInfoGetGenderJavaLangObjectNull = 0;
        int viewModelUserInfoGetGender = 0;
        boolean viewModelUserInfoGetJavaLangObjectNull = false;

        // 0x1b is the union of the three read masks below. A toolbar-only change (0x4) skips every
        // read.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.selfRef
                    viewModelToolbarViewModel = viewModel.selfRef;
                }


                // For example, userInfo.set(...) sets only 0x1. Then 0x19 matches while 0x18 and
                // 0x1a do not, so only the avatar is reloaded, and the prompt and toolbar are left
                // alone.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    // Moves slot 0 to the current userInfo field, which may be null, so that later
                    // set calls on it reach onFieldChange.
                    updateRegistration(0, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }


                    // When userInfo or its value is null, gender stays 0 and avatar stays null,
                    // and the default avatar is still looked up with gender 0.
                    viewModelUserInfoGetJavaLangObjectNull = (viewModelUserInfoGet) != (null);
                    if (viewModelUserInfoGetJavaLangObjectNull) {


                        // read viewModel.userInfo.get().gender
                        viewModelUserInfoGetGender = viewModelUserInfoGet.getGender();
                        // read viewModel.userInfo.get().avatar
                        viewModelUserInfoGetAvatar = viewModelUserInfoGet.getAvatar();
                    }


                    // read ImageUrlUtils.getDefaultAvatar(viewModel.userInfo.get().gender)
                    viewModelUserInfoGetGenderImgDefaultAvatarViewModelUserInfoGetGenderJavaLangObjectNull = ImageUrlUtils.getDefaultAvatar((viewModelUserInfoGetGender));
                }
                // prompt is re-read and re-registered at slot 1 whenever it changes, the view
                // model is replaced or everything is refreshed.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.prompt
                        viewModelPatternHint = viewModel.prompt;
                    }
                    updateRegistration(1, viewModelPatternHint);


                    if (viewModelPatternHint != null) {
                        // read viewModel.prompt.get()
                        viewModelPatternHintGet = viewModelPatternHint.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The default-avatar value computed above is passed together with the converted avatar
            // URL.
            ViewBindingAdapters.setImgUrl(this.mboundView1, ImageUrlUtils.getIconUrl(viewModelUserInfoGetAvatar), viewModelUserInfoGetGenderImgDefaultAvatarViewModelUserInfoGetGenderJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null prompt field or value passes null as the text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPatternHintGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full refresh, so the inverse listener is attached once per
            // invalidateAll rather than on every prompt change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        // The toolbar include is bound last, even on a pass started only by its own 0x4 bit.
        executeBindingsOn(toolbarBinding);
    }
}
