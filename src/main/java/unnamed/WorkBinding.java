/*
 * Concrete binding for a LinearLayout root that contains an included toolbar binding and a
 * FrameLayout. Three mapped views: index 0 is the root, 1 is the include and 2 is the frame. It
 * watches the include as local field 0 and the view model through setViewModel. Both record bits
 * in mDirtyFlags and schedule a rebind. executeBindings takes and clears the flags under the lock.
 * When the view model or a full invalidation is pending, it passes the view model's selfRef to the
 * toolbar binding, and it always runs the include's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the include, so it stays in step with
 * this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.work.WorkViewModel;

public class WorkBinding extends AbstractWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 includeView, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Three view slots; the toolbar include sits at slot 1 under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"include_toolbar"}
                , new int[] {1}
                , new int[] {2131493126});
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to slot 2, which the constructor casts to FrameLayout.
        sViewsWithIds.put(2131296493, 2);
    }

    public WorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the include, which becomes localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (IncludeToolbarBinding) bindings[1]
                );
        // Registers the include as a child binding so its changes and rebinds are driven from this
        // binding.
        setContainedBinding(this.includeView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // The include is invalidated as well, so a full refresh also rebinds the toolbar.
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (2 == variableId) {
            setViewModel((WorkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit, so the next executeBindings refreshes the toolbar model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData-backed expressions follow the same
        // lifecycle.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludeView(IncludeToolbarBinding IncludeView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the include dirty; other ids return false and trigger no
            // rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set during the rest of the method
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        WorkViewModel viewModel = mViewModel;

        // The 0x6 mask covers a view-model change (0x2) and a full invalidation (0x4). A change of
        // the include alone (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model still reaches the toolbar binding here, which clears its model.
            this.includeView.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs every time, so pending changes inside the include are applied even when this
        // binding's own flags were zero.
        ViewDataBinding.executeBindingsOn(includeView);
    }
}
