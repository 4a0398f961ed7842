/*
 * Binds a LegalPersonListViewModel to a list screen with an included toolbar, a RecyclerView of
 * items, an empty-state image and text, and an add button. The item list, the toolbar include, the
 * view model and a full refresh each own a dirty bit. setViewModel and onFieldChange set bits and
 * request a rebind, and executeBindings clears the bits under a lock and writes only the views
 * whose inputs changed. The toolbar include, held in the field named bindingComponent, is
 * invalidated, given the lifecycle owner and executed with this binding.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonItemViewModel;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonListViewModel;

public class LegalPersonListBindingImpl extends LegalPersonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ShadowLayout mboundView5;
    /**
     * Dirty bits: 0x1 item list, 0x2 toolbar include, 0x4 view model, 0x8 full refresh. Bits 0x10
     * to 0x80 are set only on the local copy in executeBindings, to record whether items exist.
     */
    private long mDirtyFlags = -1L;
    static {
        // Seven slots: 0 to 5 are views of this layout, and slot 6 receives the toolbar include,
        // attached under the view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"include_toolbar"}, new int[] {6}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    public LegalPersonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LegalPersonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable ids handled by onFieldChange: 0 for the item list and
        // 1 for the toolbar include.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[6]
            );
        setContainedBinding(this.bindingComponent);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-refresh bit, which every mask in executeBindings
                // contains, so the next pass writes all views.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags and is invalidated separately.
        this.bindingComponent.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bindingComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LegalPersonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable LegalPersonListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include observes LiveData with the same owner.
        this.bindingComponent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Ids match the updateRegistration call in executeBindings; a true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<LegalPersonItemViewModel>) object, fieldId);
            case 1 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<LegalPersonItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests, so the only thing that acts on it is
        // executeBindingsOn for the toolbar.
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
        long dirtyFlags;
        // Copied and cleared under the lock, so a change arriving mid-pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegalPersonListViewModel viewModel = this.viewModel;
        // 0xd covers the list, the view model and a full refresh; the toolbar bit is excluded.
        long listDirtyFlags = dirtyFlags & 0xdL;
        ObservableList observableList = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand addCommand;
        int listVisibility;
        int emptyVisibility;
        ItemBinding itemBinding;
        if (listDirtyFlags != 0) {
            // The add command and the toolbar view model are plain fields, read only when the view
            // model changed or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                addCommand = viewModel.addCommand;
                toolbarViewModel = viewModel.selfRef;
            } else {
                addCommand = null;
                toolbarViewModel = null;
            }
            if (viewModel != null) {
                observableList = viewModel.items;
                itemBinding = viewModel.itemBinding;
            } else {
                itemBinding = null;
            }
            // Moves the list listener to the current list, or removes it when the list is null, so
            // later edits call onFieldChange with id 0.
            updateRegistration(0, observableList);
            // A missing list counts as size 0.
            boolean hasItems = (observableList != null ? observableList.size() : 0) > 0;
            if (listDirtyFlags != 0) {
                long visibilityFlags;
                long emptyFlags;
                if (hasItems) {
                    visibilityFlags = dirtyFlags | 0x20L;
                    emptyFlags = 0x80L;
                } else {
                    visibilityFlags = dirtyFlags | 0x10L;
                    emptyFlags = 0x40L;
                }
                dirtyFlags = visibilityFlags | emptyFlags;
            }
            // Worked: three items make the list VISIBLE and the empty image and text GONE; zero
            // items or no view model give the reverse.
            listVisibility = View.GONE;
            if (hasItems) {
                emptyVisibility = View.GONE;
            } else {
                emptyVisibility = View.VISIBLE;
            }
            if (hasItems) {
                listVisibility = View.VISIBLE;
            }
        } else {
            addCommand = null;
            itemBinding = null;
            observableList = null;
            listVisibility = View.VISIBLE;
            emptyVisibility = View.VISIBLE;
        }
        // The toolbar view model and the click command on the ShadowLayout are pushed when the
        // view model changes.
        if ((0xcL & dirtyFlags) != 0) {
            bindingComponent.setToolbarViewModel(toolbarViewModel);
            ClickBindingAdapter.onClickCommand(mboundView5, addCommand, false);
        }
        // List visibility, the adapter and both empty-state views are written in one step from the
        // same hasItems result.
        if ((0xdL & dirtyFlags) != 0) {
            mboundView2.setVisibility(listVisibility);
            BindingRecyclerViewAdapters.setAdapter(mboundView2, itemBinding, observableList, null, null, null, null);
            mboundView3.setVisibility(emptyVisibility);
            mboundView4.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The linear layout manager is set only on the full-refresh pass.
            LayoutManagers.setLayoutManager(mboundView2, LayoutManagers.linear());
        }
        // Runs pending toolbar bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.bindingComponent);
    }
}
