/*
 * Concrete binding that keeps the search field, history panel, clear and back buttons, result grid
 * and empty view in step with a LifeDynamicSearchViewModel. Changes are recorded as bits in
 * dirtyFlags: setViewModel marks the whole model, invalidateAll marks a full pass, and
 * onFieldChange marks whichever of the four registered observables fired. executeBindings takes
 * and clears those bits under the lock, then re-reads only the members they require. It
 * re-registers listeners and pushes text, visibility, commands and the adapter to the views.
 * Typing flows back into viewModel.keyword through keywordWatcher.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.galdara.zsd.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import com.galdara.zsd.BR;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.ui.lifedynamic.lifedynamicsearch.LifeDynamicSearchViewModel;
import com.galdara.zsd.view.MaxHeightLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LifeDynamicSearchBindingImpl extends LifeDynamicSearchBinding {

  /**
   * Two-way half of the keyword binding: each text change in searchInput is written into
   * viewModel.keyword. Nothing happens when the view model or its keyword field is null. It is
   * attached to searchInput only in a full pass (bit 0x20).
   */
  private InverseBindingListener keywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword = searchInput

            String inverseGetText = TextViewBindingAdapter.getTextString(searchInput);

            LifeDynamicSearchViewModel model = viewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (model)!= (null);

            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;

            // viewModel.keyword
            ObservableField<String> viewModelKeyword = null;

            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = model.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {



                    viewModelKeyword.set(inverseGetText);
                }
            }
        }
    };
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tabLayout carries no binding tag, so it is located by its id into slot 10 of the eleven-slot
   * bindings array. The other slots come from the tags that the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabLayout, 10);
  }

  // views
  private final ImageView ivBack;

  private final ImageView ivClear;

  private final TextView tvSearch;

  private final LinearLayout layoutHistory;

  private final ImageView ivDelete;

  private final MaxHeightLinearLayout layoutHistoryContent;

  private final LinearLayout layoutEmpty;

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark the history list, result list, keyword and load state. 0x10
   * marks a new view model and 0x20 a full rebind. Higher bits are set only on executeBindings'
   * local copy. The starting value is replaced by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;

  public LifeDynamicSearchBindingImpl(DataBindingComponent bindingComponent, View root)
   {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LifeDynamicSearchBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // 4 is the count of local observable fields, matching registration ids 0 to 3 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 4
,(EditText) bindings[2]
,(TagFlowLayout) bindings[10]
,(RecyclerView) bindings[8]
,(SmartRefreshLayout) bindings[0]
);
    this.searchInput.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.ivBack.setTag(null);
    this.ivClear = (ImageView) bindings[3];
    this.ivClear.setTag(null);
    this.tvSearch = (TextView) bindings[4];
    this.tvSearch.setTag(null);
    this.layoutHistory = (LinearLayout) bindings[5];
    this.layoutHistory.setTag(null);
    this.ivDelete = (ImageView) bindings[6];
    this.ivDelete.setTag(null);
    this.layoutHistoryContent = (MaxHeightLinearLayout) bindings[7];
    this.layoutHistoryContent.setTag(null);
    this.layoutEmpty = (LinearLayout) bindings[9];
    this.layoutEmpty.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Stores this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
    // Schedules the first full pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x20 alone is enough because 0x20 lies inside every field mask tested in
        // executeBindings, so all views are refreshed.
        dirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((LifeDynamicSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public  void setViewModel(LifeDynamicSearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 sits in every view-model mask (0x31, 0x30, 0x32, 0x34, 0x3a), so a new model makes
      // each member be re-read and re-registered. It does not repeat the one-time text watcher and
      // layout manager setup under 0x20.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration: 0 history list, 1 result list, 2
    // keyword, 3 load state. Unknown ids return false and schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelKeywordHistory((ObservableArrayList<String>) object, fieldId);
      case 1 :
        return onChangeViewModelObservableList((ObservableList<LifeDynamicItemViewModel>) object, fieldId);
      case 2 :
        return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelKeywordHistory(ObservableArrayList<String> ViewModelKeywordHistory, int fieldId) {
    // Only BR._all counts, and other property ids on the same object are ignored. Returning true
    // makes the caller schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<LifeDynamicItemViewModel> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared inside the lock, so changes reported during this pass set
      // fresh bits for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LifeDynamicSearchViewModel viewModel = this.viewModel;
    String viewModelKeywordGet = null;
    ObservableList viewModelObservableList = null;
    ItemBinding viewModelItemBinding = null;
    BindingCommand viewModelLoadMoreCommand = null;
    BindingCommand viewModelClearHistoryCommand = null;
    BindingCommand viewModelBackCommand2 = null;
    BindingCommand viewModelClearKeywordCommand = null;
    BindingCommand viewModelSearchCommand = null;
    int viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
    int viewModelKeywordGetJavaLangStringEmptyViewGONEViewVISIBLE = View.VISIBLE;
    boolean viewModelLoadStatusGetInt0 = false;
    int viewModelObservableListSizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
    int viewModelLoadStatusGetInt0ViewGONEViewModelObservableListVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x3fL) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {
            ObservableArrayList<String> viewModelKeywordHistory = null;

            if (viewModel != null) {
                // read viewModel.keywordHistory
                viewModelKeywordHistory = viewModel.historyList;
            }
            // Registration 0 moves the listener to the current history list, or drops it when the
            // list or the model is null.
            updateRegistration(0, viewModelKeywordHistory);


            // read viewModel.keywordHistory.size() > 0
            boolean viewModelKeywordHistorySizeInt0 = ((viewModelKeywordHistory != null) ? viewModelKeywordHistory.size() : 0) > (0);
            // A null or empty list counts as size 0. Three history entries give VISIBLE and none
            // give GONE, for both history layouts.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelKeywordHistorySizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.keywordHistory.size() > 0 ? View.VISIBLE : View.GONE
            viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE = ((viewModelKeywordHistorySizeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Commands are read only when the view model itself is new or everything is invalid. With
        // a null model they stay null, and the click bindings below receive null.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                // read viewModel.loadMoreCommand
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                // read viewModel.clearHistoryCommand
                viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                // read viewModel.backCommand2
                viewModelBackCommand2 = viewModel.backCommand2;
                // read viewModel.clearKeywordCommand
                viewModelClearKeywordCommand = viewModel.clearKeywordCommand;
                // read viewModel.searchCommand
                viewModelSearchCommand = viewModel.searchCommand;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.dynamicItems;
                }
                // Registration 1 follows the result list, so inserts and removals set bit 0x2.
                updateRegistration(1, viewModelObservableList);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> viewModelKeyword = null;

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(2, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }


                // read TextUtils.isEmpty(viewModel.keyword.get())
                boolean viewModelKeywordGetJavaLangStringEmpty = TextUtils.isEmpty(viewModelKeywordGet);
            // A null keyword field or text counts as empty like "", which hides ivClear; any text
            // such as "bus" shows it.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelKeywordGetJavaLangStringEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read TextUtils.isEmpty(viewModel.keyword.get()) ? View.GONE : View.VISIBLE
            viewModelKeywordGetJavaLangStringEmptyViewGONEViewVISIBLE = (viewModelKeywordGetJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            ObservableField<Integer> viewModelLoadStatus = null;

                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.loadState;
                }
                // safeUnbox turns a missing load state into 0, so a null field or value is handled
                // as status 0.
                updateRegistration(3, viewModelLoadStatus);


                // read viewModel.loadStatus.get() == 0
                viewModelLoadStatusGetInt0 = safeUnbox((viewModelLoadStatus != null) ? viewModelLoadStatus.get() : null) == (0);
            if((dirtyFlags & 0x3aL) != 0) {
                // Status 0 takes bit 0x2000; any other status takes 0x1000, which the next block
                // reads from this same local copy.
                if(viewModelLoadStatusGetInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
    }
    // The result list size matters only when load state is non-zero. The list is re-read and
    // re-registered here because this branch can run when only the load state changed and the 0x32
    // block was skipped.
    if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.dynamicItems;
            }
            updateRegistration(1, viewModelObservableList);


            // read viewModel.observableList.size() == 0
            boolean viewModelObservableListSizeInt0 = ((viewModelObservableList != null) ? viewModelObservableList.size() : 0) == (0);
        // An empty or missing list gives VISIBLE, otherwise GONE.
        if((dirtyFlags & 0x1000L) != 0) {
            if(viewModelObservableListSizeInt0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


        // read viewModel.observableList.size() == 0 ? View.VISIBLE : View.GONE
        viewModelObservableListSizeInt0ViewVISIBLEViewGONE = ((viewModelObservableListSizeInt0) ? (View.VISIBLE) : (View.GONE));
    }

    // read viewModel.loadStatus.get() == 0 ? View.GONE : (viewModel.observableList.size() == 0 ? View.VISIBLE : View.GONE)
    viewModelLoadStatusGetInt0ViewGONEViewModelObservableListVisibility = ((dirtyFlags & 0x3aL) != 0) ? ((viewModelLoadStatusGetInt0) ? (View.GONE) : (viewModelObservableListSizeInt0ViewVISIBLEViewGONE)) : (View.VISIBLE);

    // TextViewBindingAdapter.setText skips the update when the field already shows the same text,
    // so the watcher's write-back does not rewrite the field.
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        this.ivClear.setVisibility(viewModelKeywordGetJavaLangStringEmptyViewGONEViewVISIBLE);
    }
    // Bit 0x20 comes only from invalidateAll, so the text watcher and the two-column vertical
    // staggered grid layout manager are installed on full passes only, not on view-model changes.
    if ((dirtyFlags & 0x20L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, keywordWatcher);
        LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.staggeredGrid(2, RecyclerView.VERTICAL));
    }
    if ((dirtyFlags & 0x30L) != 0) {

        ClickBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand2, false);
        ClickBindingAdapter.onClickCommand(this.ivClear, viewModelClearKeywordCommand, false);
        ClickBindingAdapter.onClickCommand(this.tvSearch, viewModelSearchCommand, false);
        ClickBindingAdapter.onClickCommand(this.ivDelete, viewModelClearHistoryCommand, false);
        ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelLoadMoreCommand);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.layoutHistory.setVisibility(viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE);
        this.layoutHistoryContent.setVisibility(viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE);
    }
    // layoutEmpty is GONE whenever load state is 0; otherwise it follows the list. Status 1 with
    // no items gives VISIBLE, and status 1 with five items gives GONE.
    if ((dirtyFlags & 0x3aL) != 0) {

        this.layoutEmpty.setVisibility(viewModelLoadStatusGetInt0ViewGONEViewModelObservableListVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Rebinds the adapter with the current item binding and list; the remaining adapter
        // arguments are null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
}
