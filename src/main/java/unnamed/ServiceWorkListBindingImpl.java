/*
 * Binds a ServiceWorkListViewModel to a screen with a toolbar include, a pull-to-refresh layout
 * around a RecyclerView, and empty-state views. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, and
 * each bit mask decides which views are refreshed. The view model's pageState decides whether the
 * action image or the empty-state image and text are shown, and the item count matters only when
 * that state is nonzero. The included toolbar binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed alongside this one.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListItemViewModel;
import com.galdara.zsd.ui.service.worklist.ServiceWorkListViewModel;

public class ServiceWorkListBindingImpl extends ServiceWorkListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits of pending work: 1 toolbar include, 2 item list or adapter, 4 pageState, 16 view model,
     * 32 full rebind. Bits 64 and above are only set inside executeBindings.
     */
    private long mDirtyFlags;
    private final FrameLayout contentFrame;
    private final LinearLayout listContainer;
    private final RecyclerView recyclerView;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final ImageView actionImage;

    public ServiceWorkListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the 8 bound views of the layout, the toolbar include among them, into an array
        // indexed as the private constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ServiceWorkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 holds the included toolbar binding and slot 2 the refresh layout. The 3 is the
        // number of observable local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (ToolbarBinding)bindings[7], (SmartRefreshLayout)bindings[2]);
        this.mDirtyFlags = -1L;
        this.contentFrame = (FrameLayout)bindings[0];
        // Each bound view's tag is cleared once the view has been captured; the same step repeats
        // for every view below.
        this.contentFrame.setTag(null);
        this.listContainer = (LinearLayout)bindings[1];
        this.listContainer.setTag(null);
        this.recyclerView = (RecyclerView)bindings[3];
        this.recyclerView.setTag(null);
        this.emptyImage = (ImageView)bindings[4];
        this.emptyImage.setTag(null);
        this.emptyText = (TextView)bindings[5];
        this.emptyText.setTag(null);
        this.actionImage = (ImageView)bindings[6];
        this.actionImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the -1 set above with 32, so the first pass runs every masked
        // step, because 32 is part of each mask.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar include also counts, since that include is executed from
        // this binding's executeBindings.
        if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 alone is enough for a full rebind, because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 32L;
        }

        // The include keeps its own flags, so it has to be invalidated separately.
        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 1 for the items list and 2 for pageState.
        // Each handler only marks a bit and returns true to ask for a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludeView((ToolbarBinding)object, fieldId);
            case 1:
                return this.onChangeViewModelObservableList((ObservableList)object, fieldId);
            case 2:
                return this.onChangeViewModelLoadStatus((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks a bit here and in the two handlers
        // below. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<ServiceWorkListItemViewModel> observableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> loadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change arriving during this pass then
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ServiceWorkListViewModel viewModel = this.mViewModel;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelLoadMoreCommand;
        ToolbarViewModel viewModelToolbarViewModel;
        boolean viewModelLoadStateIsZero;
        int actionImageVisibility;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter;
        ObservableList viewModelObservableList;
        // Mask 54 is 32|16|4|2 and matches any change to the view model, items, adapter or
        // pageState. Mask 50 leaves out pageState, and 48 covers only a new view model or a full
        // rebind.
        if ((dirtyFlags & 54L) != 0L) {
            if ((dirtyFlags & 50L) != 0L) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    // The adapter is applied only while a view model is present. Otherwise null is
                    // handed to the RecyclerView.
                    viewModelAdapter = mAdapter;
                    viewModelObservableList = viewModel.items;
                } else {
                    viewModelItemBinding = null;
                    viewModelAdapter = null;
                    viewModelObservableList = null;
                }

                // Registers this list under local id 1 so its later changes set bit 2. Registering
                // replaces any list held before.
                this.updateRegistration(1, viewModelObservableList);
            } else {
                viewModelItemBinding = null;
                viewModelAdapter = null;
                viewModelObservableList = null;
            }

            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                // The toolbar view model is read from selfRef and handed to the include below.
                viewModelToolbarViewModel = viewModel.selfRef;
            } else {
                viewModelToolbarViewModel = null;
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }

            ObservableField<Integer> loadState = null;
            if (viewModel != null) {
                loadState = viewModel.pageState;
            }

            // pageState is registered and read on every pass under mask 54, even when only the
            // list changed.
            this.updateRegistration(2, loadState);
            // safeUnbox turns null into 0, so a missing view model or unset pageState counts as
            // state 0.
            viewModelLoadStateIsZero = ViewDataBinding.safeUnbox(loadState != null ? loadState.get() : null) == 0;
            if ((dirtyFlags & 52L) != 0L) {
                dirtyFlags |= viewModelLoadStateIsZero ? 128L : 64L;
            }

            if ((dirtyFlags & 54L) != 0L) {
                if (viewModelLoadStateIsZero) {
                    // Bit 1024, a nonzero state, is the only case in which the item count is
                    // needed below.
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((dirtyFlags & 52L) != 0L) {
                actionImageVisibility = viewModelLoadStateIsZero ? View.VISIBLE : View.GONE;
            } else {
                actionImageVisibility = View.VISIBLE;
            }
        } else {
            viewModelToolbarViewModel = null;
            viewModelLoadStateIsZero = false;
            viewModelRefreshCommand = null;
            viewModelLoadMoreCommand = null;
            actionImageVisibility = View.VISIBLE;
            viewModelObservableList = null;
            viewModelItemBinding = null;
            viewModelAdapter = null;
        }

        int listEmptyVisibility;
        // Example: pageState set to 2 with an empty list gives flags 4. Mask 54 matches while 48
        // and 50 do not. The state is nonzero, so 1024 is added and items is read here with size
        // 0. The empty image and text become VISIBLE, and the action image becomes GONE.
        if ((dirtyFlags & 1024L) != 0L) {
            if (viewModel != null) {
                // Items is fetched again because a pass caused by pageState alone skipped the list
                // branch above and left it null.
                viewModelObservableList = viewModel.items;
            }

            this.updateRegistration(1, viewModelObservableList);
            // A null list counts as empty.
            boolean listEmpty = (viewModelObservableList != null ? viewModelObservableList.size() : 0) == 0;
            if ((dirtyFlags & 1024L) != 0L) {
                dirtyFlags |= listEmpty ? 512L : 256L;
            }

            listEmptyVisibility = listEmpty ? View.VISIBLE : View.GONE;
        } else {
            listEmptyVisibility = View.VISIBLE;
        }

        // The empty state shows only when the load state is not 0 and the list has no items
        int emptyVisibility;
        if ((dirtyFlags & 54L) != 0L) {
            emptyVisibility = viewModelLoadStateIsZero ? View.GONE : listEmptyVisibility;
        } else {
            emptyVisibility = View.VISIBLE;
        }

        // Commands and the toolbar model come only from the view model, so they are rebound only
        // under mask 48.
        if ((dirtyFlags & 48L) != 0L) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }

        // The layout manager and drawable never change, so they are set only on a full rebind.
        if ((dirtyFlags & 32L) != 0L) {
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(this.actionImage, com.galdara.zsd.R.drawable.ic_empty);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // The item binding, list and adapter are passed together whenever any of them or the
            // view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }

        if ((dirtyFlags & 54L) != 0L) {
            this.emptyImage.setVisibility(emptyVisibility);
            this.emptyText.setVisibility(emptyVisibility);
        }

        if ((dirtyFlags & 52L) != 0L) {
            this.actionImage.setVisibility(actionImageVisibility);
        }

        // Runs the toolbar include's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.include);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Variable id 1 is routed to setAdapter. Any id not matched returns false.
        if (1 == variableId) {
            this.setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)object);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ServiceWorkListViewModel)object);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets bit 2, which shares the recycler mask, and schedules a pass that hands the adapter to
     * the RecyclerView. It is used only while a view model is set.
     */
    @Override
    public void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        super.requestRebind();
    }

    @Override
    public void setViewModel(ServiceWorkListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 16 is part of every view model mask, so all views driven by the view model are
            // recomputed.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        // Eight bound slots: the view at index 1 hosts the include_toolbar layout, whose binding
        // takes index 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"include_toolbar"}, new int[]{7}, new int[]{com.galdara.zsd.R.layout.include_toolbar});
        VIEWS_WITH_IDS = null;
    }
}
