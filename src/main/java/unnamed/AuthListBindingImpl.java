/*
 * Binds an AuthListViewModel to a screen made of an included toolbar, a pull-to-refresh layout, a
 * count label, a RecyclerView and an empty-state image and text. Changes arrive through
 * setViewModel, invalidateAll or observed fields via onFieldChange. Each one ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bits are 1 toolbar, 2 items list, 4 load
 * state, 8 view model and 16 full invalidation, while 32 to 256 are set locally during one pass.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.setting.authlist.AuthListViewModel;

public class AuthListBindingImpl extends AuthListBinding {
    /**
     * Declares that the root view at index 0 includes the toolbar layout, whose binding lands at
     * index 6 of the 7 mapped views; no views are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending changes, read and cleared in executeBindings; after construction every
     * write to it happens inside synchronized (this).
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView authCountText;
    private final RecyclerView recyclerView;
    private final ImageView emptyImage;
    private final TextView emptyText;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{6}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public AuthListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: 0 root layout, 1 count text, 2 refresh layout, 3 list,
        // 4 empty image, 5 empty text, 6 toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
                , (ToolbarBinding) bindings[6]
                , (SmartRefreshLayout) bindings[2]
        );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authCountText = (TextView) bindings[1];
        this.authCountText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.emptyImage = (ImageView) bindings[4];
        this.emptyImage.setTag(null);
        this.emptyText = (TextView) bindings[5];
        this.emptyText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with just the full-invalidation bit 16 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole object, marks bit 1; bit 1 is in no mask read by
     * executeBindings, but it makes hasPendingBindings true so a pass runs and executeBindingsOn
     * updates the toolbar.
     */
    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for the items list in slot 1, setting bit 2, which refreshes the count label
     * and the adapter.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<AuthAppItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same pattern for the load state in slot 2, setting bit 4, which only affects the empty-view
     * visibility.
     */
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> viewModelLoadStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<AuthAppItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.setting.authlist.AuthListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuthListViewModel viewModel) {
        // Bit 8 is part of masks 30, 26 and 24, so everything except the layout manager is rebound
        // from the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthListViewModel viewModel = this.mViewModel;
        // 30 is 2|4|8|16: any change to items, load state, view model, or a full invalidation.
        long viewModelDirtyFlags = dirtyFlags & 30;
        String authAppsStr2String;
        BindingCommand refreshCommand;
        ToolbarViewModel toolbarViewModel;
        int viewModelObservableListSize;
        boolean viewModelLoadStatusGetEmpty;
        androidx.databinding.ObservableList<AuthAppItemViewModel> viewModelObservableList;
        ItemBinding itemBinding;

        if (viewModelDirtyFlags != 0) {
            // 26 is 2|8|16, the inputs of the list adapter and the count label.
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                } else {
                    itemBinding = null;
                    viewModelObservableList = null;
                }
                // Re-registers slot 1 on the current list so a replaced list is observed; with no
                // view model the count is 0.
                updateRegistration(1, viewModelObservableList);
                if (viewModelObservableList != null) {
                    viewModelObservableListSize = viewModelObservableList.size();
                } else {
                    viewModelObservableListSize = 0;
                }

                // The label is a fixed prefix, the count and a closing parenthesis; 3 items end
                // the label with "(3)".
                String concatStr2String = "已授权应用(" + viewModelObservableListSize;
                authAppsStr2String = concatStr2String + ")";
            } else {
                authAppsStr2String = null;
                viewModelObservableListSize = 0;
                itemBinding = null;
                viewModelObservableList = null;
            }
            // 24 is 8|16: the refresh command and toolbar model come only from the view model
            // object itself, not from its observed fields.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                refreshCommand = viewModel.refreshCommand;
                toolbarViewModel = viewModel.selfRef;
            } else {
                refreshCommand = null;
                toolbarViewModel = null;
            }
            ObservableField<Integer> loadStatus;
            if (viewModel != null) {
                loadStatus = viewModel.loadState;
            } else {
                loadStatus = null;
            }
            updateRegistration(2, loadStatus);

            // safeUnbox turns a null field or null value into 0, so a missing load state counts as
            // state 0.
            viewModelLoadStatusGetEmpty = ViewDataBinding.safeUnbox(loadStatus != null ? loadStatus.get() : null) == 0;
            if (viewModelDirtyFlags != 0) {
                // 256 records state 0 and 128 any other state; only 128 leads to the
                // list-emptiness check below.
                if (viewModelLoadStatusGetEmpty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            authAppsStr2String = null;
            viewModelObservableListSize = 0;
            viewModelLoadStatusGetEmpty = false;
            viewModelObservableList = null;
            refreshCommand = null;
            toolbarViewModel = null;
            itemBinding = null;
        }

        long listDirtyFlags = dirtyFlags & 128;
        int viewModelEmptyVisibility;
        if (listDirtyFlags != 0) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.items;
            }
            boolean viewModelObservableListIsEmpty = true;
            updateRegistration(1, viewModelObservableList);
            // When the list is null, the count computed above is used, which is 0 without a view
            // model, so a missing list counts as empty.
            if ((viewModelObservableList != null ? viewModelObservableList.size() : viewModelObservableListSize) != 0) {
                viewModelObservableListIsEmpty = false;
            }
            if (listDirtyFlags != 0) {
                dirtyFlags |= viewModelObservableListIsEmpty ? 64 : 32;
            }

            // the empty views show only while the list has no items
            if (viewModelObservableListIsEmpty) {
                viewModelEmptyVisibility = View.VISIBLE;
            } else {
                viewModelEmptyVisibility = View.GONE;
            }
        } else {
            // Default when no non-zero load state was seen; the block below may override it.
            viewModelEmptyVisibility = View.VISIBLE;
        }

        long visibilityDirtyFlags = dirtyFlags & 30;
        // Net effect: load state 0 hides the empty image and text, and any other state shows them
        // only for an empty list; state 1 with 0 items gives VISIBLE, state 1 with 2 items gives
        // GONE, state 0 gives GONE.
        if (visibilityDirtyFlags != 0) {
            if (viewModelLoadStatusGetEmpty) {
                viewModelEmptyVisibility = View.GONE;
            }
        } else {
            viewModelEmptyVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 24) != 0) {
            titleBar.setToolbarViewModel(toolbarViewModel);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, null);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.authCountText, authAppsStr2String);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 16) != 0) {
            // Set only on a full invalidation (bit 16), so it happens once after construction
            // unless invalidateAll is called again.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if (visibilityDirtyFlags != 0) {
            this.emptyImage.setVisibility(viewModelEmptyVisibility);
            this.emptyText.setVisibility(viewModelEmptyVisibility);
        }
        // Runs on every pass so pending changes in the toolbar's own bindings are applied together
        // with this binding.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs because bit 16 alone is in masks 30, 26, 24 and 16, so it
            // already selects every update branch.
            mDirtyFlags = 16;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
}
