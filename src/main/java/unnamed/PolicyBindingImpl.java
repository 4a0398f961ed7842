/*
 * Binds the policy screen's layout to a PolicyViewModel; the layout embeds an included toolbar
 * layout whose binding this class holds as a child. Invalidation, pending-binding checks and the
 * lifecycle owner are passed on to that child. On a view-model change or a full invalidate,
 * executeBindings hands the view model's selfRef to the toolbar as its ToolbarViewModel. Every
 * pass then ends by running the toolbar's own bindings.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.news.policy.PolicyViewModel;

public class PolicyBindingImpl extends PolicyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: slot 0 is the root, which contains include_toolbar, and that include's
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{com.galdara.zsd.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The view with id rl_all takes slot 2 and reaches the superclass as its FrameLayout.
        sViewsWithIds.put(R.id.rl_all, 2);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 1,
                (FrameLayout) bindings[2],
                (ToolbarBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is a full invalidate and 0x2 a new view model. Mask 0x6 in executeBindings
            // reacts to either one.
            mDirtyFlags = 4;
        }
        // The toolbar is invalidated too, so its views are also fully rebound.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeView(((ToolbarBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar's bindings observe with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PolicyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PolicyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModelTitle = null;
        PolicyViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {

            if ((viewModel) != null) {
                // With a null view model the toolbar is given null.
                toolbarViewModelTitle = viewModel.selfRef;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModelTitle);
        }
        // Runs on every pass, even when this binding has no dirty bits, so that pending toolbar
        // changes are applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
