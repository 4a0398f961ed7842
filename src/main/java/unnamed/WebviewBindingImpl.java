/*
 * Binds the web page layout to a WebviewViewModel. Its errorShown field drives the visibility of
 * the clip image and the shadow layout, progressShown drives the progress bar, loading drives the
 * included toolbar's root visibility, and selfRef becomes the toolbar's view model. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings takes and clears the flags, re-reads only the inputs whose bits are set, applies
 * the resulting visibilities and then runs the toolbar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner keep the toolbar binding in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.webview.WebviewViewModel;

public class WebviewBindingImpl extends WebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots. The LinearLayout at index 1 holds the toolbar include, stored at
        // slot 5, and the web view is found by its id into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"}, 
            new int[] {5}, 
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_web_view, 6);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public WebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives slots 0 to 3 to errorShown, the toolbar, progressShown and
        // loading, matching onFieldChange's cases and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 4
            , (unnamed.ClipImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[4]
            , (unnamed.ToolbarBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.galdara.zsd.view.X5WebView) bindings[6]
            );
        this.clipImage.setTag(null);
        this.shadowLayout.setTag(null);
        setContainedBinding(this.titleBar);
        // Slots 0 and 1 are the root FrameLayout and the LinearLayout around the toolbar; they are
        // kept only as private fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first pass, so the views reflect the initial,
        // possibly null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit and lies in every mask executeBindings uses (0x3d,
                // 0x31, 0x34, 0x30, 0x38), so the next pass refreshes all four view updates.
                mDirtyFlags = 0x20L;
        }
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
        // An included toolbar with pending work also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the same id notified in setViewModel; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WebviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WebviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model reference. Like 0x20 it is in every mask, so each
            // observed field is re-read and re-registered against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes under the same lifecycle
        // owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // One bit per slot: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and slot 3 sets 0x8.
        // The toolbar's 0x2 is in none of executeBindings' masks, so a toolbar-only pass reaches
        // just executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeView((unnamed.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelErrorShown, int fieldId) {
        // Only fieldId 0, the whole-object notification, counts; any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(unnamed.ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressShown, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass set
            // new bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        boolean viewModelErrorShownGet = false;
        int viewModelErrorShownViewClipImageAndroidVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelProgressShownGet = false;
        int viewModelProgressShownViewProgressBarAndroidVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        com.galdara.zsd.ui.common.webview.WebviewViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressShown = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorShown = null;
        java.lang.Boolean viewModelProgressShownGet1 = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewViewLinearLayoutAndroidVisibilityViewVISIBLEViewGONE = View.VISIBLE;
        com.galdara.zsd.ui.base.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet1 = null;
        java.lang.Boolean viewModelErrorShownGet1 = null;

        // 0x3d covers every input except the toolbar bit 0x2, so a toolbar-only change skips all
        // the reads below.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 = errorShown (0x1) | view model (0x10) | invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorShown
                    viewModelErrorShown = viewModel.errorShown;
                }
                // Slot 0 follows the current errorShown field, null included, so later set calls
                // on it reach onChangeViewModelShowClip.
                updateRegistration(0, viewModelErrorShown);


                if (viewModelErrorShown != null) {
                    // read viewModel.errorShown.get()
                    viewModelErrorShownGet1 = viewModelErrorShown.get();
                }


                // read ViewModel.errorShown.get()
                viewModelErrorShownGet = ViewDataBinding.safeUnbox(viewModelErrorShownGet1);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelErrorShownGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewModel.errorShown.get() ? View.VISIBLE : View.GONE
                viewModelErrorShownViewClipImageAndroidVisibilityViewGONEViewVISIBLE = ((viewModelErrorShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 adds the progressShown bit 0x4 to the view model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressShown
                    viewModelProgressShown = viewModel.progressShown;
                }
                // Slot 2 follows the current progressShown field, so its set calls reach
                // onChangeViewModelShowProgress.
                updateRegistration(2, viewModelProgressShown);


                if (viewModelProgressShown != null) {
                    // read viewModel.progressShown.get()
                    viewModelProgressShownGet1 = viewModelProgressShown.get();
                }


                // read ViewModel.progressShown.get()
                viewModelProgressShownGet = ViewDataBinding.safeUnbox(viewModelProgressShownGet1);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelProgressShownGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.progressShown.get() ? View.VISIBLE : View.GONE
                viewModelProgressShownViewProgressBarAndroidVisibilityViewGONEViewVISIBLE = ((viewModelProgressShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // selfRef depends on the view model alone, so only 0x10 or 0x20 cause it to be read
            // again.
            if ((dirtyFlags & 0x30L) != 0) {


                // read viewModel.selfRef
                viewModelToolbarViewModel = ((viewModel != null) ? viewModel.selfRef : null);
            }
            // 0x38 adds the loading bit 0x8. The resulting visibility is applied to the toolbar's
            // root view, not to a view of this layout.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 3 follows the current loading field, so its set calls reach
                // onChangeViewModelShowTitle.
                updateRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet1 = viewModelLoading.get();
                }


                // read ViewModel.loading.get()
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet1);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewViewLinearLayoutAndroidVisibilityViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: setting errorShown to true gives only 0x1. The clip image and shadow layout
        // then both become VISIBLE, while the progress bar, toolbar view model and toolbar
        // visibility are left untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            // Both views share one computed visibility. A null view model, null field or null
            // value unboxes to false and hides both.
            this.clipImage.setVisibility(viewModelErrorShownViewClipImageAndroidVisibilityViewGONEViewVISIBLE);
            this.shadowLayout.setVisibility(viewModelErrorShownViewClipImageAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                this.titleBar.getRoot().setVisibility(viewModelLoadingViewViewLinearLayoutAndroidVisibilityViewVISIBLEViewGONE);
            }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                this.progressBar.setVisibility(viewModelProgressShownViewProgressBarAndroidVisibilityViewGONEViewVISIBLE);
            }
        // Always runs, so the toolbar applies its own pending changes in this pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorShown
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.progressShown
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.progressShown.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.progressShown.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.errorShown.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.errorShown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
