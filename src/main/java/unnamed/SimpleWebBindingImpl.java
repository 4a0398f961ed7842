/*
 * Binds the simple web layout to a SimpleWebViewModel: the view model's loading field drives the
 * progress bar's visibility, and its selfRef becomes the included toolbar's view model. Setters
 * and observable callbacks only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes the flags, updates only the views whose inputs changed, and
 * then runs the toolbar's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to the included toolbar so both bindings stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.simpleweb.SimpleWebViewModel;

public class SimpleWebBindingImpl extends SimpleWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots. The view at index 0 contains the toolbar include, which mapBindings
        // stores at slot 2 using the include_toolbar layout. The web view is found by its id into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"}, 
            new int[] {2}, 
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_web_view, 3);
    }
    private final android.widget.LinearLayout linearLayout;

    public SimpleWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimpleWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the included toolbar and slot 1 to the observed
        // loading field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (unnamed.ToolbarBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.titleBar);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the invalidate bit and lies inside both masks
                // 0xe and 0xc, so every view update in executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the same id notified in setViewModel; any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((SimpleWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SimpleWebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model reference itself. It falls in both executeBindings masks,
            // so the loading field is re-read and re-registered and the toolbar view model is set
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A slot 0 change sets 0x1, which none of executeBindings' masks test, so such a
                // pass only reaches the toolbar's executeBindingsOn call.
                return onChangeInclude((unnamed.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(unnamed.ToolbarBinding InclFirst, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the binding dirty; any other id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
            // Copying and clearing the flags under the lock means changes that arrive during the
            // update set fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewProgressBarAndroidVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        com.galdara.zsd.ui.common.simpleweb.SimpleWebViewModel viewModel = this.viewModel;
        com.galdara.zsd.ui.base.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet1 = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Points slot 1 at whichever loading field is current, null included, so later set
                // calls on it reach onChangeViewModelShowProgress.
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet1 = viewModelLoading.get();
                }


                // read ViewModel.loading.get()
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet1);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewProgressBarAndroidVisibilityViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a loading-only change sets just 0x2, which passes 0xe but not 0xc, so the
        // toolbar view model is left alone and only the progress bar updates.
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.selfRef
                viewModelToolbarViewModel = ((viewModel != null) ? viewModel.selfRef : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // A null view model, null field or null value all unbox to false, which makes the
                // progress bar GONE; true gives VISIBLE.
                this.progressBar.setVisibility(viewModelLoadingViewProgressBarAndroidVisibilityViewGONEViewVISIBLE);
            }
        // Runs whatever the flags are, so the toolbar applies its own pending changes in the same
        // pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
