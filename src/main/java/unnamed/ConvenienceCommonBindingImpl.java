/*
 * Binds a ConvenienceCommonViewModel to a SmartRefreshLayout that wraps a RecyclerView. The view
 * model's items and itemBinding feed the list adapter, and its refreshCommand drives
 * pull-to-refresh. A linear layout manager is set on a full rebind. setViewModel, invalidateAll
 * and the list-change callback record what changed as bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock and updates only the views that each set bit touches.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.convenience.common.ConvenienceCommonViewModel;

public class ConvenienceCommonBindingImpl extends ConvenienceCommonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id-only views are declared, so mapBindings collects only the
    // tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  public ConvenienceCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped: index 0 becomes the refresh layout and index 1 the RecyclerView, as
    // the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2 , sIncludes, sViewsWithIds));
  }
  private ConvenienceCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot, slot 0, which executeBindings fills with viewModel.items.
    super(bindingComponent, root, 1
        ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
        ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits are 0x1 for the items list, 0x2 for a new view model and 0x4 for a full rebind.
        // Assigning 0x4 instead of ORing it is enough, because every mask in executeBindings
        // contains 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel, the view model, is accepted. Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ConvenienceCommonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ConvenienceCommonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 redoes the adapter and the refresh command but not the layout manager.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  private boolean onChangeViewModelObservableList(ObservableList<ConvenienceItemViewModel> ViewModelObservableList, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the list that executeBindings registers with updateRegistration(0, ...).
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((ObservableList<ConvenienceItemViewModel>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means that a change arriving while views update sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConvenienceCommonViewModel viewModel = this.mViewModel;
    ObservableList<ConvenienceItemViewModel>
        viewModelObservableListViewModel = null;
    BindingCommand viewModelRefreshCommand = null;
    ItemBinding<ConvenienceItemViewModel> viewModelItemBinding = null;

    // Example: if only the list changed, the flags are 0x1, so items and itemBinding are reread
    // and the adapter is reset, while the 0x6 and 0x4 tests fail and the refresh command and
    // layout manager are left alone.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.items
          viewModelObservableListViewModel = viewModel.items;
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
        }
        // Moves the slot 0 observer to the current items, or drops it when the view model is null.
        updateRegistration(0, viewModelObservableListViewModel);

        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModel != null) {
            // read viewModel.refreshCommand
            viewModelRefreshCommand = viewModel.refreshCommand;
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on a full rebind, not on every list or view model change.
      LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x7L) != 0) {
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableListViewModel, null, null, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0)  {
      // The load-more command is null, so only refresh is wired.
      ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
    }
  }
}
