/*
 * Binds a web page screen with an included toolbar, a web view and a download bar made of a
 * progress number, progress bar, close icon, confirm action and version text. Each of these is
 * shown or hidden from an ObservableField on the view model. Seven observables (six view model
 * fields and the toolbar binding) raise their own dirty bits, setViewModel raises 0x80 and
 * invalidateAll sets 0x100. executeBindings takes the flags out under the lock, recomputes only
 * the values whose masks match and re-registers the observables it read. It then applies those
 * values to the views and finally runs the toolbar binding's own pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.databinding.R;
import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.webview.WebviewViewModel;
import com.galdara.zsd.view.X5WebView;

public class VersionUpdateBinding extends VersionUpdateBindingBase {


    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // 11 is the count of bound views; include_toolbar sits inside view index 1 (llDownloadBar)
        // and lands at binding index 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1,
                new String[]{"include_toolbar"},
                new int[]{9},
                new int[]{R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        // The web view has only an id, so mapBindings places it at index 10 through this map.
        viewsWithIds.put(R.id.web_content, 10);
    }

    /**
     * Bits are 0x1 currentProgress, 0x2 showDownload, 0x4 toolbar include, 0x8 showProgress, 0x10
     * showDownloadClose, 0x20 showTitle, 0x40 versionModel, 0x80 view model and 0x100 full
     * invalidate. Starting at -1 makes everything count as dirty until invalidateAll.
     */
    private long dirtyFlags = -1;
    private final FrameLayout frameContainer;
    private final LinearLayout llDownloadBar;
    private final LinearLayout llProgressContainer;
    private final ImageView ivDownloadIcon;
    private final LinearLayout llTitleGroup;
    private final TextView tvVersionTitle;
    private final TextView tvDownloadAction;
    private final TextView tvProgressText;

    public VersionUpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11,
                        includedLayouts, viewsWithIds));
    }

    private VersionUpdateBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // There are 7 observable local fields whose ids match the cases of onFieldChange; the
        // toolbar, progress bar and web view are handed to the base class constructor.
        super(bindingComponent, root, 7,
                (ToolbarBinding) bindings[9],
                (ProgressBar) bindings[2],
                (X5WebView) bindings[10]);
        this.frameContainer = (FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.frameContainer.setTag(null);
        this.llDownloadBar = (LinearLayout) bindings[1];
        this.llDownloadBar.setTag(null);
        this.llProgressContainer = (LinearLayout) bindings[3];
        this.llProgressContainer.setTag(null);
        this.ivDownloadIcon = (ImageView) bindings[4];
        this.ivDownloadIcon.setTag(null);
        this.tvVersionTitle = (TextView) bindings[5];
        this.tvVersionTitle.setTag(null);
        this.tvDownloadAction = (TextView) bindings[6];
        this.tvDownloadAction.setTag(null);
        this.llTitleGroup = (LinearLayout) bindings[7];
        this.llTitleGroup.setTag(null);
        this.tvProgressText = (TextView) bindings[8];
        this.tvProgressText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every onChange handler reacts only to field id 0, setting its own bit and returning true so
     * the base class schedules a rebind; other ids return false.
     */
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCurrentProgress(ObservableField<Integer> ViewModelCurrentProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowDownload(ObservableField<Boolean> ViewModelShowDownload, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowDownloadClose(ObservableField<Boolean> ViewModelShowDownloadClose, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableField<Boolean> ViewModelShowProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowTitle(ObservableField<Boolean> ViewModelShowTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVersionModel(ObservableField<VersionUpdateModel> ViewModelVersionModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 replaces any partial bits. Since 0x100 is inside every mask in
            // executeBindings, the next pass recomputes and applies everything, and the toolbar is
            // invalidated as well.
            dirtyFlags = 0x100L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags under one lock lets a change arriving mid-pass set a
            // fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        WebviewViewModel viewModel = this.viewModel;
        ObservableField<Integer> viewModelCurrentProgress = null;
        int viewModelCurrentProgressGet = 0;
        boolean viewModelCurrentProgressGreaterThan0 = false;
        String viewModelCurrentProgressGetJavaLangObject = null;
        int viewModelCurrentProgressInt0ViewGONEViewVISIBLE = 0;
        int viewModelCurrentProgressInt0ViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelShowDownload = null;
        boolean viewModelShowDownload1 = false;
        int viewModelShowDownloadViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelShowProgress = null;
        boolean viewModelShowProgress1 = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelShowDownloadClose = null;
        boolean viewModelShowDownloadClose1 = false;
        int viewModelShowDownloadCloseViewVISIBLEViewINVISIBLE = 0;
        BindingCommand androidxDatabindingViewModelConfirmCommand = null;
        ToolbarViewModel androidxDatabindingViewModelToolbarViewModel = null;
        BindingCommand androidxDatabindingViewModelCloseCommand = null;
        ObservableField<Boolean> viewModelShowTitle = null;
        boolean viewModelShowTitle1 = false;
        int viewModelShowTitleViewVISIBLEViewGONE = 0;
        ObservableField<VersionUpdateModel> viewModelVersionModel = null;
        VersionUpdateModel viewModelVersionModelGet = null;
        String viewModelVersionModelVersionContent = null;

        // 0x1fb covers every bit except the toolbar's 0x4, so a toolbar-only change skips all view
        // model reads and just runs the toolbar pass at the end.
        if ((dirtyFlags & 0x1fbL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentProgress
                    viewModelCurrentProgress = viewModel.currentProgress;
                }
                // Registration follows the current view model; with a null field the old listener
                // is dropped and the progress unboxes to 0.
                updateRegistration(0, viewModelCurrentProgress);
                viewModelCurrentProgressGet = ViewDataBinding.safeUnbox(viewModelCurrentProgress != null ? viewModelCurrentProgress.get() : null);
                // Example: progress 37 gives the text "37", hides tvDownloadAction and shows
                // llTitleGroup. A value of 0, a negative value or null gives "0", shows
                // tvDownloadAction and hides llTitleGroup.
                viewModelCurrentProgressGreaterThan0 = viewModelCurrentProgressGet > 0;
                viewModelCurrentProgressGetJavaLangObject = String.valueOf(viewModelCurrentProgressGet);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelCurrentProgressGreaterThan0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                viewModelCurrentProgressInt0ViewGONEViewVISIBLE = viewModelCurrentProgressGreaterThan0 ? View.GONE : View.VISIBLE;
                viewModelCurrentProgressInt0ViewVISIBLEViewGONE = viewModelCurrentProgressGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDownload
                    viewModelShowDownload = viewModel.showDownload;
                }
                updateRegistration(1, viewModelShowDownload);
                viewModelShowDownload1 = ViewDataBinding.safeUnbox(viewModelShowDownload != null ? viewModelShowDownload.get() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelShowDownload1) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // showDownload drives llProgressContainer, and a null or false value hides it with
                // GONE.
                viewModelShowDownloadViewVISIBLEViewGONE = viewModelShowDownload1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.showProgress;
                }
                updateRegistration(3, viewModelShowProgress);
                viewModelShowProgress1 = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.get() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelShowProgress1) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // showProgress drives the progress bar held by the base class.
                viewModelShowProgressViewVISIBLEViewGONE = viewModelShowProgress1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDownloadClose
                    viewModelShowDownloadClose = viewModel.showDownloadClose;
                }
                updateRegistration(4, viewModelShowDownloadClose);
                viewModelShowDownloadClose1 = ViewDataBinding.safeUnbox(viewModelShowDownloadClose != null ? viewModelShowDownloadClose.get() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelShowDownloadClose1) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // INVISIBLE rather than GONE, so the hidden close icon still keeps its space in
                // the layout.
                viewModelShowDownloadCloseViewVISIBLEViewINVISIBLE = viewModelShowDownloadClose1 ? View.VISIBLE : View.INVISIBLE;
            }
            // These three are plain fields, read only when the view model is replaced or
            // everything is invalidated. New ones assigned on the same view model take effect only
            // after that.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    androidxDatabindingViewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.selfRef
                    androidxDatabindingViewModelToolbarViewModel = viewModel.selfRef;
                    // read viewModel.closeCommand
                    androidxDatabindingViewModelCloseCommand = viewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.showTitle;
                }
                updateRegistration(5, viewModelShowTitle);
                viewModelShowTitle1 = ViewDataBinding.safeUnbox(viewModelShowTitle != null ? viewModelShowTitle.get() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelShowTitle1) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Applied to the toolbar's root view, so showTitle hides or shows the whole
                // included toolbar.
                viewModelShowTitleViewVISIBLEViewGONE = viewModelShowTitle1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionModel
                    viewModelVersionModel = viewModel.versionModel;
                }
                updateRegistration(6, viewModelVersionModel);
                // A null field or a null model leaves the text null, so the version title shows no
                // text.
                if (viewModelVersionModel != null) {
                    // read viewModel.versionModel.get()
                    viewModelVersionModelGet = viewModelVersionModel.get();
                }
                if (viewModelVersionModelGet != null) {
                    // read viewModel.versionModel.get().versionContent
                    viewModelVersionModelVersionContent = viewModelVersionModelGet.getVersionContent();
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.toolbarBinding.getRoot().setVisibility(viewModelShowTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The toolbar view model is pushed in the same block as the click commands: the close
            // command goes to the icon and the confirm command to the action text.
            this.toolbarBinding.setToolbarViewModel(androidxDatabindingViewModelToolbarViewModel);
            ClickBindingAdapter.onClickCommand(this.ivDownloadIcon, androidxDatabindingViewModelCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvDownloadAction, androidxDatabindingViewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.llProgressContainer.setVisibility(viewModelShowDownloadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.ivDownloadIcon.setVisibility(viewModelShowDownloadCloseViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvVersionTitle, viewModelVersionModelVersionContent);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvDownloadAction.setVisibility(viewModelCurrentProgressInt0ViewGONEViewVISIBLE);
            this.llTitleGroup.setVisibility(viewModelCurrentProgressInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvProgressText, viewModelCurrentProgressGetJavaLangObject);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.progressBar.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Runs last so the toolbar's pass sees the toolbar view model and visibility set above.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentProgress((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelShowDownload((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelShowProgress((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelShowDownloadClose((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelShowTitle((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelVersionModel((ObservableField<VersionUpdateModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the toolbar layout observes the same owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setViewModel; any other id returns false.
        if (3 == variableId) {

            setViewModel((WebviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebviewViewModel viewModel) {
        // Null is accepted. The next pass then hides the progress container, progress bar, toolbar
        // and title group, makes the close icon INVISIBLE, shows tvDownloadAction with "0" and
        // clears the version text.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
