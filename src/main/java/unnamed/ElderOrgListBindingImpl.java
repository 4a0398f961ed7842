/*
 * Binds a list view model to a pull-to-refresh layout, a RecyclerView and an empty-state layout.
 * Observable changes and setViewModel only set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose group of bits is set. Bit 0x1 tracks the item list, 0x2 the load status, 0x4 the view
 * model and 0x8 a full invalidation.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.elder.elderorglist.ElderOrgItemViewModel;
import com.galdara.zsd.ui.elder.elderorglist.ElderOrgListViewModel;

public class ElderOrgListBindingImpl extends ElderOrgListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray SPARSE_INCLUDES = null;

  @NonNull
  private final LinearLayout emptyLayout;

  @NonNull
  private final RecyclerView recyclerView;

  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces them with 0x8. Because
   * 0x8 lies inside every group mask, the first pass runs every group and also installs the layout
   * manager.
   */
  private long dirtyFlags = -1L;

  public ElderOrgListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the three tagged views of the layout into the array that the private
    // constructor reads by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_INCLUDES));
  }

  private ElderOrgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // 2 is the number of observed local fields, matching the registration ids 0 and 1 used in
    // executeBindings.
    super(bindingComponent, root, 2
        , (SmartRefreshLayout) bindings[0]
        );
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.emptyLayout = (LinearLayout) bindings[2];
    this.emptyLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((ElderOrgListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ElderOrgListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 reruns the adapter, visibility and refresh-command groups. notifyPropertyChanged uses
      // the same BR.viewModel as setVariable.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateRegistration: 0 for the item list and 1 for the load
    // status. Unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<ElderOrgItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ElderOrgItemViewModel> viewModelObservableList,
      int fieldId) {
    // Only fieldId 0 marks the list dirty; any other property id returns false and requests
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadStatus(ObservableField<Integer> viewModelLoadStatus,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ElderOrgListViewModel viewModel = this.viewModel;
    // When nothing is dirty the whole computation is skipped, and every guarded view update below
    // is left untouched.
    long viewModelFlags = dirtyFlags & 0xfL;
    boolean listEmpty = true;
    int emptyLayoutVisibility = View.VISIBLE;
    BindingCommand onRefreshCommand;
    boolean loadStatusIdle;
    ItemBinding itemBinding;
    androidx.databinding.ObservableList observableList;
    if (viewModelFlags != 0L) {
      // 0xd covers the list, view-model and full-invalidation bits. Re-registering field 0 moves
      // the observer to the current items list, or drops it when the list is null.
      if ((dirtyFlags & 0xdL) != 0L) {
        if (viewModel != null) {
          itemBinding = viewModel.itemBinding;
          observableList = viewModel.items;
        } else {
          itemBinding = null;
          observableList = null;
        }
        updateRegistration(0, observableList);
      } else {
        itemBinding = null;
        observableList = null;
      }
      onRefreshCommand = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.refreshCommand : null;
      ObservableField<Integer> viewModelLoadStatus;
      if (viewModel != null) {
        viewModelLoadStatus = viewModel.loadState;
      } else {
        viewModelLoadStatus = null;
      }
      // The load status is read whenever any bit is dirty, and registering field 1 routes its
      // later changes through onFieldChange. safeUnbox turns a null status into 0, so a missing
      // view model or load state also counts as idle.
      updateRegistration(1, viewModelLoadStatus);
      // a load status of 0 hides the empty layout
      loadStatusIdle = ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0;
      if (viewModelFlags != 0L) {
        if (loadStatusIdle) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    } else {
      onRefreshCommand = null;
      loadStatusIdle = false;
      observableList = null;
      itemBinding = null;
    }

    // 0x40 is set only when the status is non-zero. The list is then read again, and its size
    // decides listVisibility: VISIBLE when the list is null or empty, GONE otherwise.
    long listFlags = dirtyFlags & 0x40L;
    int listVisibility;
    if (listFlags != 0L) {
      if (viewModel != null) {
        observableList = viewModel.items;
      }
      updateRegistration(0, observableList);
      if ((observableList != null ? observableList.size() : 0) != 0) {
        listEmpty = false;
      }
      if (listFlags != 0L) {
        dirtyFlags |= listEmpty ? 32L : 16L;
      }
      listVisibility = listEmpty ? View.VISIBLE : View.GONE;
    } else {
      listVisibility = View.VISIBLE;
    }

    long visibilityFlags = 0xfL & dirtyFlags;
    if (visibilityFlags != 0L) {
      // Example: status 1 with three items gives GONE, and status 1 with no items gives VISIBLE.
      // Status 0 gives GONE whatever the list holds.
      emptyLayoutVisibility = loadStatusIdle ? View.GONE : listVisibility;
    }
    // 0x8 comes only from invalidateAll, so the linear layout manager is set once per full
    // invalidation and not on list or status changes.
    if ((dirtyFlags & 0x8L) != 0L) {
      LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null, null);
    }
    if (visibilityFlags != 0L) {
      this.emptyLayout.setVisibility(emptyLayoutVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
        // The refresh command is bound with no load-more command. It is rebound only when the view
        // model changes or everything is invalidated.
        ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, null
         );
    }
  }
}
