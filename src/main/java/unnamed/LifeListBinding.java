/*
 * Binds a LifeLifeListViewModel to a SmartRefreshLayout holding two RecyclerViews and a
 * LinearLayout. Both lists get the same items and item binding, and grouponShopFlag picks which
 * list is visible. loadState and the list size decide whether the LinearLayout shows, and
 * loadMoreCommand drives load-more. The three observables sit in local slots 0 to 2, and their
 * callbacks, setViewModel and invalidateAll record changes as bits in mDirtyFlags. executeBindings
 * takes and clears those bits, adds derived bits for the branch each condition took, then updates
 * only the views whose bits are set.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.lifelife.lifelifelist.LifeLifeListViewModel;

public class LifeListBinding extends LifeLifeListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  private final android.widget.LinearLayout mboundView1;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1;

  public LifeListBinding(DataBindingComponent bindingComponent, View root) {
    // Four views are mapped: 0 is the refresh layout, 1 and 2 are the two lists, and 3 is the
    // LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
  }
  private LifeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local slots: 0 for items, 1 for grouponShopFlag and 2 for loadState.
    super(bindingComponent, root, 3
        ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
        ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    // bindings[3] is the LinearLayout whose visibility follows loadState and the list size.
    this.mboundView1 = (android.widget.LinearLayout) bindings[3];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    this.recyclerViewSecond.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits are 0x1 for items, 0x2 for grouponShopFlag, 0x4 for loadState, 0x8 for a new view
        // model and 0x10 for a full rebind. Every base mask in executeBindings contains 0x10, so
        // setting it alone redoes everything.
        mDirtyFlags = 0x10L;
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
    // Only BR.viewModel, the view model, is accepted.
    if (BR.viewModel == variableId) {
      setViewModel((LifeLifeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(LifeLifeListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 redoes every binding except the layout managers, which need 0x10.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  private boolean onChangeViewModelLifeObservableList(ObservableList<LifeLifeItemViewModel> ViewModelLifeObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowGoods(ObservableField<Boolean> ViewModelShowGoods, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot's callback marks its own bit only for fieldId 0; other ids return false and change
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLifeObservableList((ObservableList<LifeLifeItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelShowGoods((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets a change that arrives during the pass set bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadStatusInt0 = false;
    boolean viewModelLifeObservableListInt0Show = false;
    LifeLifeListViewModel viewModel = this.viewModel;
    int viewModelLifeObservableListInt0Boolean100 = View.VISIBLE;
    ObservableList<LifeLifeItemViewModel>
        viewModelLifeObservableListViewModel = null;
    BindingCommand viewModelLoadMoreCommand = null;
    ObservableField<Boolean>
        viewModelShowGoodsViewModel = null;
    Boolean viewModelShowGoodsViewModelGetInt0 = null;
    int recyclerViewGoneRecyclerViewVISIBLERecyclerViewGONEInt0 = View.VISIBLE;
    ObservableField<Integer>
        viewModelLoadStatus = null;
    ItemBinder<LifeLifeItemViewModel> viewModelLifeItemBinding = null;
    Integer viewModelLoadStatusGetInt0 = null;
    boolean viewModelLifeObservableListEmpty = false;
    int viewModelLifeObservableListEmptyVisibility = View.VISIBLE;
    int mboundView1Visibility = View.VISIBLE;

    // If none of the five base bits is set, no derived bit gets added either, and nothing below
    // runs.
    if ((dirtyFlags & 0x1fL) != 0) {



        // The load-more command depends only on the view model, so only 0x8 or a full rebind
        // rereads it.
        if ((dirtyFlags & 0x18L) != 0) {
          if (viewModel != null) {
            // read viewModel.loadMoreCommand
            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
          }
        }
        // A list change, a new view model or a full rebind rereads items and itemBinding and moves
        // the slot 0 observer.
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.items
            viewModelLifeObservableListViewModel = viewModel.items;
            // read viewModel.itemBinding
            viewModelLifeItemBinding = viewModel.itemBinding;
          }
          updateRegistration(0, viewModelLifeObservableListViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
            // read viewModel.grouponShopFlag
            viewModelShowGoodsViewModel = viewModel.grouponShopFlag;
          }
          updateRegistration(1, viewModelShowGoodsViewModel);


          if (viewModelShowGoodsViewModel != null) {
            // read viewModel.grouponShopFlag.get()
            viewModelShowGoodsViewModelGetInt0 = viewModelShowGoodsViewModel.get();
          }
          // safeUnbox turns a null flag into false, so a missing value shows recyclerViewSecond
          // and hides recyclerView.
          viewModelLifeObservableListInt0Show = ViewDataBinding.safeUnbox(viewModelShowGoodsViewModelGetInt0);
        if((dirtyFlags & 0x1aL) != 0) {
          if(viewModelLifeObservableListInt0Show) {
                // Bits 0x200 to 0x1000 only record which branch was taken; no later test reads
                // them.
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            }
          else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
        }
          // read viewModel.grouponShopFlag.get() ? VISIBLE : GONE
          viewModelLifeObservableListInt0Boolean100 = ((viewModelLifeObservableListInt0Show) ? (View.VISIBLE) : (View.GONE));
          // read viewModel.grouponShopFlag.get() ? GONE : VISIBLE
          recyclerViewGoneRecyclerViewVISIBLERecyclerViewGONEInt0 = ((viewModelLifeObservableListInt0Show) ? (View.GONE) : (View.VISIBLE));
        }
        // The mask includes the items bit 0x1, so a list change also rereads loadState, because
        // the LinearLayout depends on both values.
        if ((dirtyFlags & 0x1dL) != 0) {



            if (viewModel != null) {
              // read viewModel.loadState
              viewModelLoadStatus = viewModel.loadState;
            }
            updateRegistration(2, viewModelLoadStatus);


            if (viewModelLoadStatus != null) {
              // read viewModel.loadState.get()
              viewModelLoadStatusGetInt0 = viewModelLoadStatus.get();
            }
            // A null loadState unboxes to 0 and so counts as 0.
            viewModelLoadStatusInt0 = ViewDataBinding.safeUnbox(viewModelLoadStatusGetInt0) == 0;

            if((dirtyFlags & 0x1dL) != 0) {
              // 0x100 means loadState is 0 and 0x80 means it is not; only 0x80 leads to reading
              // the list size below.
              if(viewModelLoadStatusInt0) {
                    dirtyFlags |= 0x100L;
                }
              else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
    }
    // The list is examined only when loadState is nonzero, because at 0 the LinearLayout is hidden
    // anyway.
    if ((dirtyFlags & 0x80L) != 0) {
        if (viewModel != null) {
          // read viewModel.items
          viewModelLifeObservableListViewModel = viewModel.items;
        }
        updateRegistration(0, viewModelLifeObservableListViewModel);

        // A null items list counts as empty.
        viewModelLifeObservableListEmpty = (viewModelLifeObservableListViewModel != null ? viewModelLifeObservableListViewModel.size() : 0) == 0;
        if((dirtyFlags & 0x80L) != 0) {
          if(viewModelLifeObservableListEmpty) {
                dirtyFlags |= 0x40L;
            }
          else {
                dirtyFlags |= 0x20L;
            }
        }
        // the empty view is only shown while the list is empty
        viewModelLifeObservableListEmptyVisibility = ((viewModelLifeObservableListEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // hidden while viewModel.loadState.get() == 0
        mboundView1Visibility = ((viewModelLoadStatusInt0) ? (View.GONE) : (viewModelLifeObservableListEmptyVisibility));
    }
    // batch finished
    if ((dirtyFlags & 0x1dL) != 0) {
      this.mboundView1.setVisibility(mboundView1Visibility);
    }
    if ((dirtyFlags & 0x1aL) != 0)  {
      // The two lists are exclusive: a true flag shows recyclerView and hides recyclerViewSecond,
      // and false does the reverse.
      this.recyclerView.setVisibility(viewModelLifeObservableListInt0Boolean100);
      this.recyclerViewSecond.setVisibility(recyclerViewGoneRecyclerViewVISIBLERecyclerViewGONEInt0);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Runs only on a full rebind: recyclerView gets a 2-column grid and recyclerViewSecond a
      // linear list.
      LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
      LayoutManagers.setLayoutManager(this.recyclerViewSecond, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x19L) != 0)  {
      // Both lists share one items list and one item binding, converted by toItemBinding into the
      // form the adapter takes.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelLifeItemBinding), viewModelLifeObservableListViewModel, null, null, null, null);
      BindingRecyclerViewAdapters.setAdapter(this.recyclerViewSecond, BindingCollectionAdapters.toItemBinding(viewModelLifeItemBinding), viewModelLifeObservableListViewModel, null, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0)  {
      // The refresh command is null, so only load-more is wired.
      ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelLoadMoreCommand);
    }
  }
}
