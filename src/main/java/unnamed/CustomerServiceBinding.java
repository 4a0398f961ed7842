/*
 * Binds a CustomerServiceViewModel to a screen made of a ShadowLayout, a close ImageView and a
 * RecyclerView. Changes are tracked as bits in mDirtyFlags: setViewModel sets bit 2, a change
 * reported on the observed items list sets bit 1, and invalidateAll sets bit 4. executeBindings
 * takes and clears those bits under the lock, reads items, itemBinding and closeCommand from the
 * view model, then updates only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass also installs the linear layout manager.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.setting.customerservice.CustomerServiceViewModel;

public class CustomerServiceBinding extends CustomerServiceBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView imageView;

  /**
   * Bit 1 is items content, bit 2 is a new view model and bit 4 is a full rebind; -1 marks
   * everything dirty until the constructor's invalidateAll replaces it with 4.
   */
  private long mDirtyFlags = -1L;

  public CustomerServiceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomerServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 matches the single watched slot, id 0, that executeBindings registers for the items
    // list.
    super(bindingComponent, root, 1
        ,(ShadowLayout) bindings[0]
        ,(RecyclerView) bindings[2]
        );
    this.imageView = (ImageView) bindings[1];
    // Clears the tags that mapBindings used to find these views.
    this.imageView.setTag(null);
    this.shadowLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 alone is enough for a full pass, because every group in executeBindings tests a mask
      // that includes 4.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CustomerServiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CustomerServiceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 2 refreshes the close command and the adapter but not the layout manager.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the items list registered in executeBindings; notices from any other slot are
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((ObservableList<CustomerServiceItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      ObservableList<CustomerServiceItemViewModel> ViewModelObservableList, int fieldId) {
    // Only fieldId 0 counts as a change that needs a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a change that arrives mid-pass set new
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemBinding<CustomerServiceItemViewModel> viewModelItemBinding = null;
    BindingCommand viewModelCloseCommand = null;
    ObservableList<CustomerServiceItemViewModel> viewModelItems = null;
    CustomerServiceViewModel viewModel = mViewModel;

    if ((dirtyFlags & 7L) != 0) {


        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.items;
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
        }
        // Re-registering on each pass moves the listener to whatever list the current view model
        // holds; a null list leaves nothing watched.
        updateRegistration(0, viewModelItems);


        // A pure list change (flags 1) gives 1 & 6 = 0, so closeCommand is re-read only for a new
        // view model or a full rebind.
        if ((dirtyFlags & 6L) != 0) {

            if (viewModel != null) {
              // read viewModel.closeCommand
              viewModelCloseCommand = viewModel.closeCommand;
            }
        }
    }
    if ((dirtyFlags & 6L) != 0) {

      ClickBindingAdapter.onClickCommand(this.imageView, viewModelCloseCommand, false);
    }
    if ((dirtyFlags & 4L) != 0) {

      // Runs only on bit 4, so the layout manager is set on the first pass and after
      // invalidateAll, not on ordinary updates.
      LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 7L) != 0) {

      // Any bit resets the adapter, pairing the current itemBinding with the current items; both
      // are null when there is no view model.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
  }
}
