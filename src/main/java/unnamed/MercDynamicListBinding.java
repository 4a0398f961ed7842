/*
 * Keeps a list screen's views in step with a MercDynamicListViewModel: three count texts, a
 * load-status panel, a refreshable two-column staggered RecyclerView and an included toolbar.
 * Changes are recorded as bits in dirtyFlags by invalidateAll, setViewModel and the onChange
 * handlers that observed fields trigger, and requestRebind later leads to executeBindings. That
 * method takes and clears the flags under the lock and reads only the model values whose bits are
 * set. It re-registers the observed fields under local ids 0 to 5, then pushes the values to the
 * views and runs the toolbar's own bindings.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.lifedynamic.mercdynamiclist.MercDynamicListViewModel;

public class MercDynamicListBinding extends ActivityMercDynamiclistBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight binding slots; slot 0, the root, holds the include_toolbar layout, which lands in
        // slot 7.
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{7}, new int[]{R.layout.include_toolbar});
        viewsWithIds = null;
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 track local fields 0 to 5 (waitCount, viewCount,
     * toolbar, list, loadState, momentCount), 0x40 tracks the viewModel variable and 0x80 a full
     * invalidation; 0x100 to 0x800 are only set on the local copy in executeBindings. Starting at
     * -1 marks everything dirty.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dynamicCountText;
    @NonNull
    private final TextView checkPendingText;
    @NonNull
    private final TextView viewCountText;
    @NonNull
    private final LinearLayout loadStatusLayout;

    public MercDynamicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of eight views, indexed the way the
        // private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private MercDynamicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching onFieldChange's cases 0 to 5.
        super(bindingComponent, root, 6
                , (ToolbarBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        // Attaches the included toolbar binding to this one as its container.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dynamicCountText = (TextView) bindings[2];
        this.dynamicCountText.setTag(null);
        this.checkPendingText = (TextView) bindings[3];
        this.checkPendingText.setTag(null);
        this.viewCountText = (TextView) bindings[4];
        this.viewCountText.setTag(null);
        this.loadStatusLayout = (LinearLayout) bindings[6];
        this.loadStatusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first full binding, including the layout manager that only a 0x80 pass
        // installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x80 alone sits inside every mask tested on the snapshot
            // in executeBindings, so the pass rebinds everything and drops other pending bits.
            dirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending here means any dirty bit on this binding or on the toolbar.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((MercDynamicListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MercDynamicListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every value mask, so a new model refreshes all views except the
            // layout manager, which needs 0x80.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; a change becomes the matching dirty
        // bit and a true result, which asks for a rebind. Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckPending((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelViewCount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<LifeDynamicItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelDynamicCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckPending(ObservableField<String> viewModelCheckPending, int fieldId) {
        // 0x1 is the waitCount bit; any fieldId other than 0 is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewCount(ObservableField<String> viewModelViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<LifeDynamicItemViewModel> viewModelObservableList, int fieldId) {
        // 0x8 falls inside both 0xc8 and 0xd8, so a list change resets the adapter and re-runs the
        // load-status visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> viewModelLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDynamicCount(ObservableField<String> viewModelDynamicCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that lands while this pass
        // runs sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MercDynamicListViewModel viewModel = this.viewModel;
        String viewModelDynamicCountGet = null;
        ObservableList viewModelObservableList = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelCheckPendingGet = null;
        String viewModelViewCountGet = null;
        boolean viewModelLoadStatusIsZero = false;
        ItemBinding viewModelItemBinding = null;

        // 0xfb is every input bit except the toolbar's 0x4, so a toolbar change alone skips the
        // model reads.
        if ((dirtyFlags & 0xfbL) != 0) {
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.dynamicItemBinding;
                    viewModelObservableList = viewModel.dynamicList;
                }
                // The list is registered under id 3 whether or not a model exists; with a null
                // model the value passed is null.
                updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                // selfRef is handed to the toolbar as its ToolbarViewModel.
                viewModelToolbarViewModel = viewModel.selfRef;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelCheckPending = viewModel != null ? viewModel.waitCount : null;
                updateRegistration(0, viewModelCheckPending);
                if (viewModelCheckPending != null) {
                    viewModelCheckPendingGet = viewModelCheckPending.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelViewCount = viewModel != null ? viewModel.viewCount : null;
                updateRegistration(1, viewModelViewCount);
                if (viewModelViewCount != null) {
                    viewModelViewCountGet = viewModelViewCount.get();
                }
            }
            // 0xd8 covers loadState, the list, the model and full invalidation; a list change
            // counts because the panel's visibility depends on whether the list is empty.
            long loadStatusDirty = dirtyFlags & 0xd8L;
            if (loadStatusDirty != 0) {
                ObservableField<Integer> viewModelLoadStatus = viewModel != null ? viewModel.loadState : null;
                updateRegistration(4, viewModelLoadStatus);
                // safeUnbox turns a null Integer into 0, so a missing model or loadState counts as
                // zero.
                viewModelLoadStatusIsZero = ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0;
                if (loadStatusDirty != 0) {
                    if (viewModelLoadStatusIsZero) {
                        // 0x800 records a zero status and 0x400 a non-zero one; only 0x400 leads
                        // to the list being examined below.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelDynamicCount = viewModel != null ? viewModel.momentCount : null;
                updateRegistration(5, viewModelDynamicCount);
                if (viewModelDynamicCount != null) {
                    viewModelDynamicCountGet = viewModelDynamicCount.get();
                }
            }
        }

        // the list is only read when the load status is not zero
        long observableListDirty = dirtyFlags & 0x400L;
        // GONE stays as the panel's value whenever the status is zero.
        int loadStatusLayoutVisibility = View.GONE;
        int observableListEmptyVisibility;
        if (observableListDirty != 0) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.dynamicList;
            }
            updateRegistration(3, viewModelObservableList);
            boolean observableListIsEmpty = (viewModelObservableList != null ? viewModelObservableList.size() : 0) == 0;
            if (observableListDirty != 0) {
                dirtyFlags |= observableListIsEmpty ? 0x200L : 0x100L;
            }
            // Example: loadState 2 with an empty list gives VISIBLE; with three items it gives
            // GONE.
            observableListEmptyVisibility = observableListIsEmpty ? View.VISIBLE : View.GONE;
        } else {
            observableListEmptyVisibility = View.VISIBLE;
        }
        long visibilityDirty = dirtyFlags & 0xd8L;
        if (visibilityDirty != 0) {
            // Example: loadState 0 keeps GONE even if the list is empty, so the panel shows only
            // for a non-zero status with no items.
            if (!viewModelLoadStatusIsZero) {
                loadStatusLayoutVisibility = observableListEmptyVisibility;
            }
        } else {
            loadStatusLayoutVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // Refresh and load-more commands are attached to refreshLayout together; both are null
            // when there is no model.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Each text view is written only when its own field bit, the model bit or the full bit is
        // set; a null value is passed straight to setText.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.dynamicCountText, viewModelDynamicCountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.checkPendingText, viewModelCheckPendingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.viewCountText, viewModelViewCountGet);
        }
        if (visibilityDirty != 0) {
            this.loadStatusLayout.setVisibility(loadStatusLayoutVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Two spans, vertical; installed only on the 0x80 pass, so a new model keeps the
            // existing layout manager.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.staggeredGrid(2, RecyclerView.VERTICAL));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The item binding and list come from the same model read above; the remaining four
            // arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }

        // Runs the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(toolbar);
    }
}
