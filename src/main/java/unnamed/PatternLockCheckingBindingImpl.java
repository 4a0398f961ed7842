/*
 * Binds the gesture-password check screen to a PatternLockCheckingViewModel and an included
 * toolbar. dirtyFlags bits are 1 userInfo (slot 0), 2 prompt (slot 1) and 4 the toolbar include
 * (slot 2); 8 marks a new view model and 16 a full invalidation. Each mask in executeBindings
 * holds 8 and 16, so either one refreshes everything. executeBindings sets the avatar from the
 * user's gender and avatar, the hint text from prompt and the forget link's click from
 * toggleCommand, while hintWatcher copies the hint TextView's text back into prompt.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.setting.pattern.PatternLockCheckingViewModel;

/**
 * <p>
 * 验证手势密码
 */
public class PatternLockCheckingBindingImpl extends PatternLockCheckingBinding {

    /**
     * One include, the toolbar, stored at binding slot 4 inside the root.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The pattern view has no binding tag, so it is found by id and stored at slot 5.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    private final ImageView avatarView;
    private final TextView hintView;
    private final TextView forgetView;
    /**
     * Copies hintView's text into viewModel.prompt whenever the watcher fires; nothing is written
     * when the view model or the field is null.
     */
    private InverseBindingListener hintWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prompt.get()
            String viewModelSetPatternHintGet = TextViewBindingAdapter.getTextString(hintView);
            // viewModel != null
            boolean viewModelSetPatternHintJavaLangObjectNull = (viewModel) != null;
            // viewModel.prompt
            androidx.databinding.ObservableField<String> viewModelSetPatternHint = null;
            if (viewModelSetPatternHintJavaLangObjectNull) {
                viewModelSetPatternHint = viewModel.prompt;

                boolean viewModelSetPatternHintJavaLangObjectNull1 = (viewModelSetPatternHint) != null;
                if (viewModelSetPatternHintJavaLangObjectNull1) {
                    viewModelSetPatternHint.set(viewModelSetPatternHintGet);
                }
            }
        }
    };
    /**
     * Pending bits, always accessed under synchronized(this); the value starts with every bit set
     * and becomes 16 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // Six slots: 0 to 3 for the tagged views, 4 for the toolbar include and 5 for the view
        // found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pLockCheckingRelHintGroup, 5);
    }

    public PatternLockCheckingBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills the six-slot array by tag and by the id table, and the private
        // constructor then reads it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private PatternLockCheckingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Three observable slots (0 to 2); array slot 4 becomes the toolbar component and slot 5
        // the PatternLockerView held by the superclass.
        super(component, view, 3, (ToolbarBinding) bindings[4], (PatternLockerView) bindings[5]);
        // Marks the toolbar binding as contained in this one, so rebind requests from it are
        // routed through this binding.
        this.setContainedBinding(this.component);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.hintView = (TextView) bindings[2];
        this.hintView.setTag(null);
        this.forgetView = (TextView) bindings[3];
        this.forgetView.setTag(null);
        // Tags the root view with this binding, then invalidateAll schedules the first full pass.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * fieldId 0 means the whole toolbar binding changed and sets bit 4; any other id is reported
     * as not handled.
     */
    private boolean onChangeIncludeView(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, viewModel.prompt: bit 2 refreshes hintView.
     */
    private boolean onChangeViewModelPatternHint(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, viewModel.userInfo: bit 1 refreshes the avatar.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelSetPatternHintGet = null;
        int viewModelUserInfoAvatarViewModelUserInfoGenderImgHeadBoyImgHeadGirl = 0;
        int viewModelUserInfoGenderGet = 0;
        String viewModelUserInfoAvatarGet = null;
        String viewModelUserInfoIconUrl = null;
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PatternLockCheckingViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelSetPatternHint = null;
        UserInfoModel viewModelUserInfoGet = null;
        BindingCommand viewModelToggleCommand = null;
        ObservableField<UserInfoModel> viewModelUserInfoJavaLangObjectField = null;
        ToolbarViewModel viewModelSelfRef = null;
        // 25 is 16 + 8 + 1. Example: a new UserInfoModel sets bit 1, dirtyFlags & 25 is 1, so only
        // the avatar is recomputed, and the prompt (26) and command (24) blocks skip.
        if ((dirtyFlags & 25L) != 0) {

            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfoJavaLangObjectField = viewModel.userInfo;
            }
            // Re-registers slot 0 on the current field, or clears the slot when there is no view
            // model.
            this.updateRegistration(0, viewModelUserInfoJavaLangObjectField);


            if (viewModelUserInfoJavaLangObjectField != null) {
                // read viewModel.userInfo.get()
                viewModelUserInfoGet = viewModelUserInfoJavaLangObjectField.get();
            }

            // With no user info, gender stays 0 and avatar stays null, and those defaults still go
            // to ImageUrlUtils below.
            if (viewModelUserInfoGet != null) {
                // read viewModel.userInfo.gender
                viewModelUserInfoGenderGet = viewModelUserInfoGet.getGender();
                // read viewModel.userInfo.avatar
                viewModelUserInfoAvatarGet = viewModelUserInfoGet.getAvatar();
            }

            viewModelUserInfoAvatarViewModelUserInfoGenderImgHeadBoyImgHeadGirl = ImageUrlUtils.getDefaultAvatar(viewModelUserInfoGenderGet);
            viewModelUserInfoIconUrl = ImageUrlUtils.getIconUrl(viewModelUserInfoAvatarGet);
        }
        // Bit 2, 8 or 16: re-register slot 1 on prompt and read its text.
        if ((dirtyFlags & 26L) != 0) {

            if (viewModel != null) {
                // read viewModel.prompt
                viewModelSetPatternHint = viewModel.prompt;
            }
            this.updateRegistration(1, viewModelSetPatternHint);


            if (viewModelSetPatternHint != null) {
                // read viewModel.prompt.get()
                viewModelSetPatternHintGet = viewModelSetPatternHint.get();
            }
        }
        // toggleCommand and selfRef are not observed, so they are reread only on a new view model
        // or a full invalidation.
        if ((dirtyFlags & 24L) != 0) {

            if (viewModel != null) {
                // read viewModel.toggleCommand
                viewModelToggleCommand = viewModel.toggleCommand;
                // read viewModel.selfRef
                viewModelSelfRef = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 25L) != 0) {
            // Passes the icon URL and the gender-based default image to setImgUrl.
            ViewBindingAdapters.setImgUrl(this.avatarView, viewModelUserInfoIconUrl, viewModelUserInfoAvatarViewModelUserInfoGenderImgHeadBoyImgHeadGirl);
        }
        if ((dirtyFlags & 24L) != 0) {
            component.setToolbarViewModel(viewModelSelfRef);
            // The toolbar receives selfRef as its view model, and clicking the forget view runs
            // toggleCommand.
            ClickBindingAdapter.onClickCommand(this.forgetView, viewModelToggleCommand, false);
        }
        if ((dirtyFlags & 26L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, viewModelSetPatternHintGet);
        }
        // Only the full pass (16) attaches hintWatcher, so it is added once rather than on every
        // text change.
        if ((dirtyFlags & 16L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.hintView, null, null, null, hintWatcher);
        }
        // Runs the included toolbar's pending bindings after this layout's own.
        ViewDataBinding.executeBindingsOn(component);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the toolbar include has unprocessed changes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (component.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 is enough because every mask contains it; the include is invalidated as
            // well and a rebind is requested.
            this.dirtyFlags = 16L;
        }
        this.component.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only field id 0 marks a change.
        switch (localFieldId) {
            default:
                return false;
            case 2:
                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelPatternHint((ObservableField<String>) object, fieldId);
            case 0:
                return this.onChangeViewModelUserInfo((ObservableField<UserInfoModel>) object, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecyleOwner) {
        super.setLifecycleOwner(lifecyleOwner);
        // Gives the include the same lifecycle owner.
        this.component.setLifecycleOwner(lifecyleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch (variableId) {
            default:
                return false;
            // BR.viewModel is the view model. Other ids return false.
            case BR.viewModel:
                this.setViewModel((PatternLockCheckingViewModel) object);
                break;
        }
        return true;
    }

    @Override
    public void setViewModel(PatternLockCheckingViewModel patternLockCheckingViewModel) {
        // Sets bit 8 so every mask containing 8 refreshes, notifies BR.viewModel listeners, then
        // schedules a rebind.
        this.viewModel = patternLockCheckingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
