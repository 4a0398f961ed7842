/*
 * Binds a follow-list screen to a LifeDynamicFollowListViewModel and to an included toolbar
 * binding. The items list feeds a RecyclerView adapter and decides between showing the list area
 * and an empty hint, and the view model's refresh and load-more commands go to the
 * SmartRefreshLayout. Changes set bits in mDirtyFlags (0x1 items, 0x2 toolbar, 0x4 view model, 0x8
 * full invalidate), and executeBindings applies them. The toolbar is a contained binding, so
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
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

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamicfollowlist.LifeDynamicFollowListViewModel;

public class LifeDynamicFollowListBindingImpl extends LifeDynamicFollowListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven view slots; the include_toolbar layout fills slot 6 as a child of the view in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"include_toolbar"},
                new int[]{6}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final RecyclerView recyclerView;
    private final TextView textView;
    private final ImageView imageView;
    private long mDirtyFlags = -1L;


    public LifeDynamicFollowListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LifeDynamicFollowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ToolbarBinding) bindings[6]
                , (SmartRefreshLayout) bindings[2]
        );
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this one.
        setContainedBinding(this.toolbar);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.textView = (TextView) bindings[5];
        this.textView.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough: every mask in executeBindings includes it, and it is the only
            // bit that sets the layout manager.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is reset too, so both run a full pass together.
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, since it runs inside this binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable id, the same one passed to notifyPropertyChanged. Any other
        // id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicFollowListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LifeDynamicFollowListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls in masks 0xc and 0xd, so a new view model rebinds the toolbar view model,
            // commands, adapter and visibilities, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for items in executeBindings; 1 is the toolbar
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<DynamicFollowItemViewModel>) object, fieldId);
            case 1 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LifeDynamicFollowListViewModel viewModel = this.viewModel;
        // 0xd covers items, view model and full pass; the toolbar bit 0x2 is in no mask here, so a
        // toolbar-only change just reaches executeBindingsOn at the end.
        long listDirtyFlags = dirtyFlags & 0xdL;
        ToolbarViewModel viewModelToolbarViewModel = null;
        // visibility of the list, shown when there are items
        int viewModelObservableListSizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
        // visibility of the empty hint, shown when there are no items
        int viewModelObservableListSizeInt0ViewGONEViewVISIBLE;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelLoadMoreCommand;
        ObservableList viewModelObservableList;
        ItemBinding viewModelItemBinding;

        if (listDirtyFlags != 0) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.items;
                viewModelItemBinding = viewModel.itemBinding;
            } else {
                viewModelObservableList = null;
                viewModelItemBinding = null;
            }
            // Moves slot 0's listener to the current items list, or removes it when the list is
            // null.
            updateRegistration(0, viewModelObservableList);

            // Example: 5 items gives true, so refreshLayout stays VISIBLE and the image and text
            // hint are GONE; a null view model or empty list counts as 0, showing the hint and
            // hiding refreshLayout.
            boolean viewModelObservableListSizeInt0Boolean0 =
                    (viewModelObservableList != null ? viewModelObservableList.size() : 0) > 0;

            if (listDirtyFlags != 0) {
                if (viewModelObservableListSizeInt0Boolean0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            viewModelObservableListSizeInt0ViewGONEViewVISIBLE = ((viewModelObservableListSizeInt0Boolean0) ? (View.GONE) : (View.VISIBLE));
            if (!viewModelObservableListSizeInt0Boolean0) {
                viewModelObservableListSizeInt0ViewVISIBLEViewGONE = View.GONE;
            }
            // Inside the 0xd branch, but only the view model and full-pass bits reread the toolbar
            // view model and commands, which are plain fields; an items-only change leaves them
            // null and skips the block at 923.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelToolbarViewModel = viewModel.selfRef;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelLoadMoreCommand = null;
                viewModelRefreshCommand = null;
            }
        } else {
            viewModelLoadMoreCommand = null;
            viewModelRefreshCommand = null;
            viewModelItemBinding = null;
            viewModelObservableList = null;
            viewModelObservableListSizeInt0ViewGONEViewVISIBLE = View.VISIBLE;
            viewModelObservableListSizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full pass, so the layout manager is set once per invalidateAll.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The four trailing adapter arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
            this.imageView.setVisibility(viewModelObservableListSizeInt0ViewGONEViewVISIBLE);
            this.textView.setVisibility(viewModelObservableListSizeInt0ViewGONEViewVISIBLE);
            this.refreshLayout.setVisibility(viewModelObservableListSizeInt0ViewVISIBLEViewGONE);
        }
        // Runs after setToolbarViewModel above, so the toolbar's own pass already sees the new
        // toolbar view model.
        executeBindingsOn(toolbar);
    }

    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<DynamicFollowItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0, which list callbacks report, marks the items dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
