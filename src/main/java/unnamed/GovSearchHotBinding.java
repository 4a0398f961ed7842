/*
 * Binds a layout whose only mapped view is a RecyclerView to a view model that exposes an
 * observable item list and an item binding. Setting the view model, a change in the observed list,
 * or a full invalidation each sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * takes and clears those bits under a lock, then rebuilds the adapter. The list is observed
 * through local slot 0 and re-registered on each pass, so a replaced list is watched instead of
 * the old one.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.search.govsearchhot.GovSearchHotItemViewModel;
import com.galdara.zsd.ui.search.govsearchhot.GovSearchHotViewModel;

public class GovSearchHotBinding extends GovSearchHotBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RecyclerView recyclerView;

  /**
   * Bits are 0x1 for the item list changed, 0x2 for the view model set and 0x4 for a full
   * invalidation. The value starts at -1 (all bits) until the constructor's invalidateAll sets it
   * to 0x4.
   */
  private long mDirtyFlags = -1L;

  public GovSearchHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GovSearchHotBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    // The single mapped view, at index 0, is the RecyclerView; its tag is cleared once it has been
    // mapped.
    this.recyclerView = (RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so earlier bits are dropped; a 0x4 pass rebuilds both the
        // layout manager and the adapter anyway.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
        setViewModel((GovSearchHotViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GovSearchHotViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservableList((ObservableList<GovSearchHotItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      ObservableList<GovSearchHotItemViewModel> ViewModelObservableList, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, letting the base class schedule a rebind; any
    // other id leaves the flags untouched.
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableList<GovSearchHotItemViewModel> viewModelObservableList = null;
    GovSearchHotViewModel viewModel = this.viewModel;
    ItemBinding viewModelItemBinding = null;
        long dirtyFlags2 = dirtyFlags & 0x7;
        if (dirtyFlags2 != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even with a null view model, and then passes a null list, which removes the
                // observer from any list registered before.
                updateRegistration(0, viewModelObservableList);


        }
        // Only a full invalidation installs the linear layout manager. For example, flags of 0x2
        // from setViewModel alone skip this step and only refresh the adapter below.
        if ((dirtyFlags & 0x4L) != 0) {

            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if (dirtyFlags2 != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
  }
}
