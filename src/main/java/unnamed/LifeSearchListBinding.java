/*
 * Binds a search-results view model to a screen with two RecyclerViews fed the same items, a
 * scroll view, an empty-text label and a hot-words layout. Changes to the search type, the item
 * list and the load status, and calls to setViewModel, only set bits in dirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears those bits, recomputes visibilities per
 * group and touches only the views whose group is dirty. The bits are 1 search type, 2 items, 4
 * load status, 8 view model and 16 full invalidation.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.search.lifesearchlist.LifeSearchListViewModel;

public class LifeSearchListBinding extends LifeSearchListBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_INCLUDES = null;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final LinearLayout hotWordsLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 16.
     * Because 16 lies inside every group mask, the first pass recomputes everything.
     */
    private long dirtyFlags = -1L;

    public LifeSearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings gathers the six tagged views in layout order. The private constructor picks
        // them by index and passes indexes 1 and 3 to the base class as its two RecyclerViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, SPARSE_INCLUDES));
    }

    private LifeSearchListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the observed local field count, matching the registration ids 0 (search type), 1
        // (items) and 2 (load status).
        super(bindingComponent, view, 3, (RecyclerView) bindings[1], (RecyclerView) bindings[3]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.emptyText = (TextView) bindings[4];
        this.emptyText.setTag(null);
        this.hotWordsLayout = (LinearLayout) bindings[5];
        this.hotWordsLayout.setTag(null);
        this.gridRecyclerView.setTag(null);
        this.listRecyclerView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeViewModelSearchType(ObservableField<String> viewModelSearchType, int fieldId) {
        // Only fieldId 0 counts as a change, as in the two handlers below. Any other property id
        // returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<LifeSearchListResultItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> viewModelLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means bindings are pending, including the bit for a variable that has
            // been set but not yet bound.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            this.setViewModel((LifeSearchListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeSearchListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the id that executeBindings passes to updateRegistration for the
        // same observable.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelSearchType((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelObservableList((androidx.databinding.ObservableList<LifeSearchListResultItemViewModel>) object, fieldId);
            case 2:
                return this.onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock. Changes that arrive during the pass
        // therefore set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LifeSearchListViewModel viewModel = this.viewModel;
        boolean listEmpty = true;
        ItemBinder<LifeSearchListResultItemViewModel> viewModelItemBinder;
        int listSize;
        int emptyTextVisibility;
        int gridVisibility;
        boolean loadStatusIdle;
        int scrollViewVisibility;
        androidx.databinding.ObservableList viewModelObservableList;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1a covers the items, view-model and full-invalidation bits. Re-registering id 1
            // moves the observer to the current list, or drops it when the list is null.
            long listFlags = dirtyFlags & 0x1aL;
            if (listFlags != 0L) {
                if (viewModel != null) {
                    viewModelItemBinder = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                } else {
                    viewModelItemBinder = null;
                    viewModelObservableList = null;
                }

                this.updateRegistration(1, viewModelObservableList);
                if (viewModelObservableList != null) {
                    listSize = viewModelObservableList.size();
                } else {
                    listSize = 0;
                }
                // emptyText follows hasItems: gone (8) when the list has items, visible (0) when
                // it is empty or null.
                boolean hasItems = listSize > 0;
                if (listFlags != 0L) {
                    dirtyFlags |= hasItems ? 256L : 128L;
                }
                emptyTextVisibility = hasItems ? View.GONE : View.VISIBLE;
            } else {
                emptyTextVisibility = View.VISIBLE;
                viewModelItemBinder = null;
                viewModelObservableList = null;
                listSize = 0;
            }

            // 0x19 covers the search-type, view-model and full-invalidation bits. TextUtils.equals
            // accepts null, so a missing view model or type value counts as not "1".
            long searchTypeFlags = dirtyFlags & 0x19L;
            if (searchTypeFlags != 0L) {
                ObservableField<String> viewModelSearchType;
                if (viewModel != null) {
                    viewModelSearchType = viewModel.tabType;
                } else {
                    viewModelSearchType = null;
                }

                this.updateRegistration(0, viewModelSearchType);
                boolean searchTypeIsOne = TextUtils.equals(viewModelSearchType != null ? viewModelSearchType.get() : null, "1");
                if (searchTypeFlags != 0L) {
                    if (searchTypeIsOne) {
                        dirtyFlags |= 0x40L | 1024L;
                    } else {
                        dirtyFlags |= 0x20L | 512L;
                    }
                }
                // Type "1" shows the grid RecyclerView and hides the scroll view. Any other value,
                // including null, does the reverse.
                scrollViewVisibility = searchTypeIsOne ? View.GONE : View.VISIBLE;
                gridVisibility = searchTypeIsOne ? View.VISIBLE : View.GONE;
            } else {
                gridVisibility = View.VISIBLE;
                scrollViewVisibility = View.VISIBLE;
            }

            // 0x1e covers every bit except the search type, so a list change also re-evaluates the
            // load status and the hot-words layout.
            long loadStatusFlags = dirtyFlags & 0x1eL;
            if (loadStatusFlags != 0L) {
                ObservableField<Integer> viewModelLoadStatus;
                if (viewModel != null) {
                    viewModelLoadStatus = viewModel.loadStatus;
                } else {
                    viewModelLoadStatus = null;
                }

                this.updateRegistration(2, viewModelLoadStatus);
                // safeUnbox maps a null status to 0, so a missing view model or status counts as
                // idle.
                loadStatusIdle = ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0;
                if (loadStatusFlags != 0L) {
                    if (loadStatusIdle) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                loadStatusIdle = false;
            }
        } else {
            emptyTextVisibility = View.VISIBLE;
            gridVisibility = View.VISIBLE;
            loadStatusIdle = false;
            scrollViewVisibility = View.VISIBLE;
            viewModelItemBinder = null;
            viewModelObservableList = null;
            listSize = 0;
        }

        // 0x2000 is set only when the status is non-zero. The list is then read again, falling
        // back to listSize when the list is null. listVisibility becomes VISIBLE for an empty list
        // and GONE otherwise.
        long listCheckFlags = dirtyFlags & 0x2000L;
        int listVisibility;
        if (listCheckFlags != 0L) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.items;
            }
            this.updateRegistration(1, viewModelObservableList);
            if ((viewModelObservableList != null ? viewModelObservableList.size() : listSize) != 0) {
                listEmpty = false;
            }
            if (listCheckFlags != 0L) {
                dirtyFlags |= listEmpty ? 4096L : 2048L;
            }
            listVisibility = listEmpty ? View.VISIBLE : View.GONE;
        } else {
            listVisibility = View.VISIBLE;
        }

        long hotWordsFlags = 0x1eL & dirtyFlags;
        // Example: status 2 with five items gives GONE, status 2 with no items gives VISIBLE, and
        // status 0 gives GONE whatever the list holds. The VISIBLE default is never applied,
        // because the write below is guarded by the same mask.
        int hotWordsVisibility = hotWordsFlags != 0L ? (loadStatusIdle ? View.GONE : listVisibility) : View.VISIBLE;
        if ((dirtyFlags & 0x19L) != 0L) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.gridRecyclerView.setVisibility(gridVisibility);
        }

        // Both RecyclerViews get adapters over the same binder and list, so the search type
        // changes only which views are visible, not what they show.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.gridRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinder), viewModelObservableList, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.listRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinder), viewModelObservableList, null, null, null, null);
        }

        if (hotWordsFlags != 0L) {
            this.hotWordsLayout.setVisibility(hotWordsVisibility);
        }

        // 16 comes only from invalidateAll, so the grid(4) and linear layout managers are
        // installed once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            LayoutManagers.setLayoutManager(this.gridRecyclerView, LayoutManagers.grid(4));
            LayoutManagers.setLayoutManager(this.listRecyclerView, LayoutManagers.linear());
        }
    }
}
