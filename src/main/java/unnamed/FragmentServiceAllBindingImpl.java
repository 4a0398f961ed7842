/*
 * Binds a ServiceAllViewModel to a SmartRefreshLayout that holds two RecyclerViews, a header
 * ShadowLayout and an empty-state image. diffItems fill the top four-column grid and show the
 * header when non-empty, sections fill the bottom linear list, loadState toggles the empty image,
 * and refreshCommand goes to the refresh layout. The three observables, setAdapter, setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits and uses masks to touch only the affected views. The bits are 1 for diffItems, 2
 * for sections, 4 for loadState, 16 for the view model and 32 for everything.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.service.all.ServiceAllViewModel;
import com.galdara.zsd.ui.service.all.ServiceCategoryViewModel;
import com.galdara.zsd.ui.service.all.ServiceItemViewModel;

public class FragmentServiceAllBindingImpl extends FragmentServiceAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ShadowLayout shadowHeader;
    private final RecyclerView recyclerTop;
    private final RecyclerView recyclerBottom;
    private final ImageView imageEmpty;
    private long mDirtyFlags = -1L;

    public FragmentServiceAllBindingImpl(@NonNull androidx.databinding.DataBindingComponent search, @NonNull View document) {
        // 5 is the number of view slots. Slot 0 is the root SmartRefreshLayout, which is handed to
        // the superclass.
        this(search, document, ViewDataBinding.mapBindings(search, document, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 2. Only fieldId 0, the whole-value change sent by ObservableField.set, marks bit
     * 4.
     */
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> viewModelLoadStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Local field 1, the sections list. List changes arrive with fieldId 0 and mark bit 2, so the
     * bottom list's adapter is set again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ServiceCategoryViewModel> viewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Local field 0, the diffItems list. Bit 1 makes the next pass recount the items for the
     * header and rebind the top list.
     */
    private boolean onChangeViewModelRecentObservableList(ObservableList<ServiceItemViewModel> viewModelRecentObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies in every mask tested below, including 0x20. Only 0x20 sets the layout
            // managers and the empty image, so those run only on a full pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding2 = null;
        ObservableList items = null;
        ObservableList categoryItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding categoryItemBinding2 = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter baseBinding = null;
        BindingCommand refreshCommand = null;
        int headerVisibility = View.VISIBLE;
        int emptyVisibility = View.VISIBLE;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceAllViewModel viewModel = mViewModel;
        // 0x37 is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x37L) != 0L) {
            // Mask 0x32 rereads sections when the list changes, when the view model changes, or on
            // a full pass.
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    categoryItemBinding2 = viewModel.sectionBinding;
                    categoryItems = viewModel.sections;
                }
                updateRegistration(1, categoryItems);
            }
            // refreshCommand is a plain field, so only a new view model or a full pass (0x30)
            // rereads it.
            if ((dirtyFlags & 0x30L) != 0L) {
                if (viewModel != null) {
                    refreshCommand = viewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    itemBinding2 = viewModel.itemBinding;
                    items = viewModel.diffItems;
                }
                updateRegistration(0, items);
                int itemCount;
                // A null list counts as 0 items. Example: a list of 3 sets hasItems and shows
                // shadowHeader, while an empty or null list sets it GONE.
                if (items != null) {
                    itemCount = items.size();
                } else {
                    itemCount = 0;
                }

                boolean hasItems = itemCount > 0;
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (hasItems) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                if (hasItems) {
                    headerVisibility = View.VISIBLE;
                } else {
                    headerVisibility = View.GONE;
                }
            }
            // mAdapter is read only when a view model is present. With none, both lists get a null
            // adapter argument. Mask 0x33 includes bits 1 and 2, which setAdapter sets.
            if ((dirtyFlags & 0x33L) != 0L) {
                if (viewModel != null) {
                    baseBinding = mAdapter;
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<Integer> state;
                if (viewModel != null) {
                    state = viewModel.loadState;
                } else {
                    state = null;
                }
                updateRegistration(2, state);
                // A null loadState unboxes to 0, so the empty image shows. Example: loadState 0
                // gives VISIBLE and loadState 1 gives GONE.
                int loadState = ViewDataBinding.safeUnbox(state != null ? state.get() : null);
                boolean emptyState = loadState == 0;
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (emptyState) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if (emptyState) {
                    emptyVisibility = View.VISIBLE;
                } else {
                    emptyVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            shadowHeader.setVisibility(headerVisibility);
            // Both RecyclerViews receive the same adapter object, the one given to setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerTop, itemBinding2, items, baseBinding, null, null, null);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // Top list is a 4-column grid and bottom list is linear. The empty drawable is set
            // alongside, and all three happen only on a full pass.
            LayoutManagers.setLayoutManager(recyclerTop, LayoutManagers.grid(4));
            LayoutManagers.setLayoutManager(recyclerBottom, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(imageEmpty, R.drawable.ic_empty);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerBottom, categoryItemBinding2, categoryItems, baseBinding, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            imageEmpty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Passes refreshCommand to the refresh layout on a new view model or full pass. A null
            // view model passes null.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(refreshLayout, refreshCommand, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is diffItems, 1 is sections and 2 is
        // loadState. Any other id returns false.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeViewModelRecentObservableList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelLoadStatus((ObservableField) object, fieldId);

        }

    }

    /**
     * Set through setAdapter or setVariable with id 1, and read in executeBindings only while a
     * view model is present.
     */
    private me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

    /**
     * Sets bits 1 and 2 because the adapter feeds both RecyclerViews, then notifies variable id 1.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 3L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the adapter variable, the same id that setAdapter notifies.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ServiceAllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceAllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 passes every mask except 0x20, so every value taken from the view model is
            // reread.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private FragmentServiceAllBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 3 is the number of observed local fields. Slot 0 becomes the superclass's refreshLayout,
        // whose tag is cleared below with the others.
        super(bindingComponent, view, 3, (SmartRefreshLayout) bindings[0]);
        this.shadowHeader = ((ShadowLayout) bindings[1]);
        this.shadowHeader.setTag(null);
        this.recyclerTop = ((RecyclerView) bindings[2]);
        this.recyclerTop.setTag(null);
        this.recyclerBottom = ((RecyclerView) bindings[3]);
        this.recyclerBottom.setTag(null);
        this.imageEmpty = ((ImageView) bindings[4]);
        this.imageEmpty.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // Queues the first full pass, which is the only one that sets the layout managers.
        invalidateAll();
    }
}
