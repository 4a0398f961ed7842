/*
 * Binds the bus all-lines screen to its view model: a RecyclerView of line items plus three views
 * whose visibility follows the load state and whether the list is empty. Setting the view model, a
 * change in the observed list, or a change in the load-state field each sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes those bits, re-registers the two observed
 * fields and updates only the views the set bits affect. The layout manager is installed only on a
 * full invalidation, such as the one the constructor does.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.bus.busalllines.BusAllLinesViewModel;

public class BusAllLinesBinding extends AbstractBusAllLinesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Pending-change bits: 1 for the observed list, 2 for the load-state field, 4 for a replaced
   * view model, 8 for a full invalidation; executeBindings adds higher bits to its local copy
   * only.
   */
  private long mDirtyFlags;

  public BusAllLinesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Looks up the five bound views, indexes 0 to 4, in the inflated hierarchy; no included
    // layouts or extra id'd views are declared.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BusAllLinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: id 0 for lineItems and id 1 for loadState, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (NestedScrollView)bindings[0];
    // Clears the binding tag left on each view once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView)bindings[4];
    this.mboundView4.setTag(null);
    this.setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the layout manager, the adapter and
    // the visibilities.
    this.invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable BusAllLinesViewModel variable) {
    this.viewModel = variable;
    // Bit 4 makes the next pass re-read lineItems, itemBinding and loadState from the new view
    // model.
    synchronized(this) {
      this.mDirtyFlags |= 4L;
    }

    // BR.viewModel is the viewModel variable id, the same one setVariable accepts.
    this.notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the local field id passed to updateRegistration in executeBindings.
    switch(localFieldId) {
      case 0:
        return this.onChangeViewModelObservableList((ObservableList)object, fieldId);
      case 1:
        return this.onChangeViewModelLoadStatus((ObservableField<Integer>)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelObservableList(ObservableList<BusLineItem> ViewModelObservableList, int fieldId) {
    // Only fieldId 0, the whole-object change, marks the list dirty; any other id returns false
    // and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
    // Same rule for the load-state field, which sets bit 2.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 8 alone passes every mask in executeBindings, so all bindings
      // are recomputed.
      this.mDirtyFlags = 8L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    int viewModelLoadStatusGetInt0111 = View.VISIBLE;
    ObservableList viewModelObservableList = null;
    ItemBinding<BusLineItem> viewModelItemBinding = null;
    boolean viewModelLoadStatusGetInt0 = false;
    int viewModelObservableListSize = 0;
    boolean viewModelObservableListSizeInt0 = false;
    int viewModelLoadStatusGetInt0111Int8 = View.VISIBLE;
    BusAllLinesViewModel viewModel = this.viewModel;
    // Takes and clears the pending bits in one locked step, so a change arriving during this pass
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    if ((dirtyFlags & 15L) != 0L) {
      // Mask 13 (bits 1, 4 and 8) excludes a load-state-only change, so the adapter is rebuilt
      // only when the list or view model may differ.
      if ((dirtyFlags & 13L) != 0L) {
        if (viewModel != null) {
          viewModelObservableList = viewModel.lineItems;
          viewModelItemBinding = viewModel.itemBinding;
        } else {
          viewModelObservableList = null;
          viewModelItemBinding = null;
        }

        // Re-points listener id 0 at the current list, which drops the old list's listener when
        // the view model changed.
        this.updateRegistration(0, viewModelObservableList);
      }

      if ((dirtyFlags & 15L) != 0L) {
        ObservableField viewModelLoadStatus = viewModel != null ? viewModel.loadState : null;
        this.updateRegistration(1, viewModelLoadStatus);
        // safeUnbox turns a missing field or a null value into 0, so having no view model counts
        // as state 0.
        viewModelLoadStatusGetInt0 = ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? (Integer)viewModelLoadStatus.get() : null) == 0;
        if ((dirtyFlags & 15L) != 0L) {
          // State 0 sets bits 128 and 512; any other state sets 64 and 256, and only those two
          // enable the list-size step below.
          if (viewModelLoadStatusGetInt0) {
            dirtyFlags |= 128L;
            dirtyFlags |= 512L;
          } else {
            dirtyFlags |= 64L;
            dirtyFlags |= 256L;
          }
        }
      }
    }

    int viewModelObservableListSizeInt0Int0 = View.VISIBLE;
    int viewModelObservableListSizeInt0Int81 = View.VISIBLE;
    long dirtyFlagsAndL;
    // Mask 320 (64 plus 256) means the state is not 0; only then is the list size needed.
    if ((dirtyFlags & 320L) != 0L) {
      if ((dirtyFlags & 320L) != 0L) {
        if (viewModel != null) {
          // Re-read here because a load-state-only change skipped the mask-13 block and left the
          // list null.
          viewModelObservableList = viewModel.lineItems;
        }
      }

      this.updateRegistration(0, viewModelObservableList);
      viewModelObservableListSize = viewModelObservableList != null ? viewModelObservableList.size() : 0;
      viewModelObservableListSizeInt0 = viewModelObservableListSize == 0;
      if ((dirtyFlags & 256L) != 0L) {
        if (viewModelObservableListSizeInt0) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }

      if ((dirtyFlags & 64L) != 0L) {
        if (viewModelObservableListSizeInt0) {
          dirtyFlags |= 2048L;
        } else {
          dirtyFlags |= 1024L;
        }
      }

      // An empty list gives the Int0 value VISIBLE and the Int81 value GONE; a non-empty list
      // swaps them.
      viewModelObservableListSizeInt0Int0 = viewModelObservableListSizeInt0 ? View.VISIBLE : View.GONE;
      viewModelObservableListSizeInt0Int81 = viewModelObservableListSizeInt0 ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 15L) != 0L) {
      // Example: state 1 with zero items gives mboundView2 GONE and mboundView3 and mboundView4
      // VISIBLE; five items reverse that; state 0 hides all three whatever the list holds.
      viewModelLoadStatusGetInt0111 = viewModelLoadStatusGetInt0 ? View.GONE : viewModelObservableListSizeInt0Int81;
      viewModelLoadStatusGetInt0111Int8 = viewModelLoadStatusGetInt0 ? View.GONE : viewModelObservableListSizeInt0Int0;
    }

    if ((dirtyFlagsAndL = dirtyFlags & 8L) != 0L) {
      // Only bit 8 installs the layout manager, so it is set on a full invalidation rather than on
      // every data change.
      LayoutManagers.setLayoutManager(this.mboundView1, LayoutManagers.linear());
    }

    if ((dirtyFlags & 13L) != 0L) {
      // Without a view model, a null itemBinding and a null list are passed here.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }

    if ((dirtyFlags & 15L) != 0L) {
      this.mboundView2.setVisibility(viewModelLoadStatusGetInt0111);
      this.mboundView3.setVisibility(viewModelLoadStatusGetInt0111Int8);
      this.mboundView4.setVisibility(viewModelLoadStatusGetInt0111Int8);
    }

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than BR.viewModel, so the caller can tell the variable was
    // not accepted.
    if (BR.viewModel == variableId) {
      this.setViewModel((BusAllLinesViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }
}
