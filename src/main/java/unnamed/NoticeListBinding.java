/*
 * Binds the notice list screen to a NoticeListViewModel, with an included toolbar binding nested
 * inside it. Changes to the news list, the load status or the toolbar, a new view model, and a
 * full invalidation each set one bit of mDirtyFlags. executeBindings snapshots and clears those
 * bits, fills the recycler view, passes the toolbar view model down, and decides whether the
 * empty-state image and text are shown. Invalidation, pending-binding checks, the lifecycle owner
 * and execution are all passed on to the toolbar as well.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.noticelist.NoticeListViewModel;

public class NoticeListBinding extends ActivityNoticeListBinding {
    /**
     * Sized for five slots, matching the count given to mapBindings; no view is looked up by id,
     * so sViewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;

    // The toolbar layout is included at binding index 4.
    static {
        includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootLayout;

    private final RecyclerView recyclerView;

    private final ImageView emptyImage;

    private final TextView emptyText;

    /**
     * Bits: 1 news list, 2 load status, 4 toolbar, 8 view model, 16 full invalidation. The
     * constructor's invalidateAll replaces this starting value with 16.
     */
    private long mDirtyFlags = -1L;

    public NoticeListBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, includes, sViewsWithIds));
    }

    private NoticeListBinding(DataBindingComponent bindings, View root, Object[] bindingMaps) {
        // 3 is the number of observable slots: 0 is the news list, 1 the load status and 2 the
        // toolbar binding.
        super(bindings, root, 3, (ToolbarBinding) bindingMaps[4]);
        // Makes the toolbar a child of this binding, so its rebinds are driven through this one.
        setContainedBinding(this.toolbar);
        LinearLayout object1 = (LinearLayout) bindingMaps[0];
        this.rootLayout = object1;
        object1.setTag(null);
        RecyclerView object2 = (RecyclerView) bindingMaps[1];
        this.recyclerView = object2;
        object2.setTag(null);
        ImageView object3 = (ImageView) bindingMaps[2];
        this.emptyImage = object3;
        object3.setTag(null);
        TextView object4 = (TextView) bindingMaps[3];
        this.emptyText = object4;
        object4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included toolbar may still owe a rebind even when this binding has none.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask in executeBindings, so earlier bits can be dropped.
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:

                return this.onChangeViewModelObservableList((androidx.databinding.ObservableList<NoticeItemViewModel>) object, fieldId);

            case 1:

                return this.onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);

            case 2:

                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);

        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<NoticeItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included toolbar.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((NoticeListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NoticeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NoticeListViewModel viewModel = this.viewModel;
        // 0x1b is bits 1, 2, 8 and 16, that is, anything that can change the list, the load status
        // or the view model.
        long viewModelDirty = dirtyFlags & 0x1bL;
        boolean listEmpty = true;
        int emptyVisibility = View.VISIBLE;
        ToolbarViewModel viewModelToolbarViewModel;
        boolean loadStatusZero;
        ItemBinding viewModelItemBinding;
        androidx.databinding.ObservableList viewModelObservableList;
        if (viewModelDirty != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.newsItems;
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelObservableList = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(0, viewModelObservableList);
            } else {
                viewModelObservableList = null;
                viewModelItemBinding = null;
            }
            // The toolbar gets the view model's selfRef, re-read only when the view model changes
            // or on a full invalidation.
            viewModelToolbarViewModel = (dirtyFlags & 0x18L) != 0L && viewModel != null ? viewModel.selfRef : null;
            ObservableField<Integer> viewModelLoadStatus;
            if (viewModel != null) {
                viewModelLoadStatus = viewModel.loadStatus;
            } else {
                viewModelLoadStatus = null;
            }
            updateRegistration(1, viewModelLoadStatus);
            // A null load status unboxes to 0, so it counts the same as status 0.
            if (ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0) {
                loadStatusZero = true;
            } else {
                loadStatusZero = false;
            }
            // 0x100 records a status of zero and 0x80 a non-zero status; only 0x80 leads to the
            // list-size check below.
            if (viewModelDirty != 0L) {
                if (loadStatusZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            viewModelToolbarViewModel = null;
            loadStatusZero = false;
            viewModelObservableList = null;
            viewModelItemBinding = null;
        }
        long listDirty = dirtyFlags & 0x80L;
        int listVisibility;
        if (listDirty != 0L) {
            if (viewModel != null) {
                // The list is read again here because the block above skips it when only the load
                // status changed. For example, dirtyFlags 0x2 fails the 0x19 test, so the list
                // would otherwise still be null.
                viewModelObservableList = viewModel.newsItems;
            }
            updateRegistration(0, viewModelObservableList);
            // A null list counts as size 0 and so as empty.
            if ((viewModelObservableList != null ? viewModelObservableList.size() : 0) != 0) {
                listEmpty = false;
            }
            if (listDirty != 0L) {
                dirtyFlags |= listEmpty ? 64L : 32L;
            }
            listVisibility = listEmpty ? View.VISIBLE : View.GONE;
        } else {
            listVisibility = View.VISIBLE;
        }
        long visibilityDirty = 0x1bL & dirtyFlags;
        // For example, status 1 with three items gives GONE, status 1 with no items gives VISIBLE,
        // and status 0 gives GONE whatever the list holds.
        if (visibilityDirty != 0L) {
            if (loadStatusZero) {
                emptyVisibility = View.GONE;
            } else {
                emptyVisibility = listVisibility;
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The layout manager is set only on a full invalidation.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if (visibilityDirty != 0L) {
            this.emptyImage.setVisibility(emptyVisibility);
            this.emptyText.setVisibility(emptyVisibility);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
