/*
 * Connects the search screen layout to a MercSearchViewModel. The keyword field is bound two ways
 * with the search EditText. The results list feeds the RecyclerView adapter. The history,
 * showHistory and showEmpty observables drive view visibility, and the view model's commands go to
 * click and load-more handlers. Observable callbacks and setViewModel only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * updates only the view groups whose masks match. Each observable has a fixed registration slot (0
 * to 4) and dirty bit, and the slot numbers in updateRegistration, onFieldChange and the on-change
 * handlers must agree.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.search.mercsearch.MercSearchViewModel;
import com.galdara.zsd.view.MaxHeightLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentMercSearchBinding extends MercSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the tag_flow_layout id to slot 14 of the bindings array, for the one view found by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameLayout;
    private final ImageView ivSearchIcon;
    private final RecyclerView recyclerView;
    private final ImageView ivDeleteHistory;
    private final TextView tvCancel;
    private final ImageView ivClearKeyword;
    private final TextView tvSearch;
    private final LinearLayout layoutHistory;
    private final LinearLayout layoutResult;
    private final ImageView ivFilter;
    private final MaxHeightLinearLayout maxHeightLayout;
    private final LinearLayout layoutEmpty;
    // Inverse binding: writes the typed text back to viewModel.keyword
    private InverseBindingListener searchTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            MercSearchViewModel viewModel = FragmentMercSearchBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            ObservableField<String> viewModelKeyword = null;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;

            // With no view model or no keyword field, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {
                    // Setting keyword fires onChangeViewModelKeyword, which sets 0x10 and pushes
                    // the same text back through TextViewBindingAdapter.setText; that adapter
                    // leaves the view alone when the text is unchanged, which ends the loop.
                    viewModelKeyword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 history, 0x2 showHistory, 0x4 showEmpty, 0x8 results, 0x10 keyword (matching
     * registration slots 0 to 4), 0x20 the viewModel variable, 0x40 a full invalidate. Starting at
     * -1 makes hasPendingBindings true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_flow_layout, 14);
    }

    public FragmentMercSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, one slot per bound view, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMercSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots registered in executeBindings (0 to 4); bindings 2,
        // 14 and 10 go to the base class as searchInput, the tag flow layout and refreshLayout.
        super(bindingComponent, root, 5
                , (EditText) bindings[2]
                , (TagFlowLayout) bindings[14]
                , (SmartRefreshLayout) bindings[10]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clearing the tag removes the binding tag mapBindings used to find the view; the same is
        // done for the views below.
        this.frameLayout.setTag(null);
        this.ivClearKeyword = (ImageView) bindings[3];
        this.ivClearKeyword.setTag(null);
        this.ivDeleteHistory = (ImageView) bindings[12];
        this.ivDeleteHistory.setTag(null);
        this.ivFilter = (ImageView) bindings[7];
        this.ivFilter.setTag(null);
        this.ivSearchIcon = (ImageView) bindings[1];
        this.ivSearchIcon.setTag(null);
        this.layoutEmpty = (LinearLayout) bindings[9];
        this.layoutEmpty.setTag(null);
        this.layoutHistory = (LinearLayout) bindings[5];
        this.layoutHistory.setTag(null);
        this.layoutResult = (LinearLayout) bindings[6];
        this.layoutResult.setTag(null);
        this.maxHeightLayout = (MaxHeightLinearLayout) bindings[8];
        this.maxHeightLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchInput.setTag(null);
        this.tvCancel = (TextView) bindings[13];
        this.tvCancel.setTag(null);
        this.tvSearch = (TextView) bindings[4];
        this.tvSearch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; the views get no values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough, since every mask tested in
            // executeBindings includes it, and it is the only bit that also installs the inverse
            // text listener and the layout manager.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable id, the one passed to notifyPropertyChanged. Other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((MercSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MercSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask of executeBindings except the 0x40-only block, so a new view
            // model re-reads all fields and commands but does not reinstall the text listener or
            // layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; these cases
        // must keep that numbering.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordHistory((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchEmpty((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchResultEmpty((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<MercSearchItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MercSearchViewModel viewModel = this.mViewModel;
        // viewModel.loadMoreCommand
        BindingCommand viewModelLoadMoreCommand;
        // viewModel.clearHistoryCommand
        BindingCommand viewModelClearHistoryCommand;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding;
        // viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
        int viewModelSearchResultEmptyViewVISIBLEViewGONE;
        // viewModel.keyword.get()
        String viewModelKeywordGet;
        // TextUtils.isEmpty(viewModel.keyword.get()) ? View.GONE : View.VISIBLE
        int viewModelKeywordEmptyViewGONEViewVISIBLE;
        // viewModel.showHistory.get() ? View.VISIBLE : View.GONE
        int viewModelSearchEmptyViewVISIBLEViewGONE;
        // viewModel.searchCommand
        BindingCommand viewModelSearchCommand;
        // viewModel.clearKeywordCommand
        BindingCommand viewModelClearKeywordCommand;
        // viewModel.results
        ObservableList viewModelObservableList;
        // viewModel.keywordWatcher
        TextWatcher viewModelKeywordWatcher;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand;
        // viewModel.showHistory.get() ? View.GONE : View.VISIBLE
        int viewModelSearchEmptyViewGONEViewVISIBLE;
        // viewModel.showEmpty.get() ? View.GONE : View.VISIBLE
        int viewModelSearchResultEmptyViewGONEViewVISIBLE;
        // viewModel.history.size() > 0 ? View.VISIBLE : View.GONE
        int viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE;

        // 0x7f covers all seven tracked bits; when none is set, every value falls to the
        // placeholders in the final else and no later block touches a view.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The commands and the text watcher are plain fields, not observables, so they are
            // re-read only when the view model changes (0x20) or on a full pass (0x40); with a
            // null view model each is bound as null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
                viewModelKeywordWatcher = viewModel.keywordWatcher;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                viewModelClearKeywordCommand = viewModel.clearKeywordCommand;
                viewModelSearchCommand = viewModel.searchCommand;
            } else {
                viewModelBackCommand = null;
                viewModelKeywordWatcher = null;
                viewModelLoadMoreCommand = null;
                viewModelClearHistoryCommand = null;
                viewModelClearKeywordCommand = null;
                viewModelSearchCommand = null;
            }

            // Runs for a history change, a view model change or a full pass; updateRegistration
            // moves slot 0's listener to the current history list, or drops it when the list is
            // null.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableArrayList<String> viewModelKeywordHistory;
                if (viewModel != null) {
                    viewModelKeywordHistory = viewModel.history;
                } else {
                    viewModelKeywordHistory = null;
                }
                updateRegistration(0, viewModelKeywordHistory);

                boolean viewModelKeywordHistorySizeInt0Boolean0 =
                        (viewModelKeywordHistory != null ? viewModelKeywordHistory.size() : 0) > 0;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelKeywordHistorySizeInt0Boolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE = ((viewModelKeywordHistorySizeInt0Boolean0) ? (View.VISIBLE) : (View.GONE));
            } else {
                // Placeholder only: each computed visibility is applied under the same mask that
                // computed it, so values from these else branches never reach a view.
                viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
            }

            // Slot 3 tracks the results list; the item binding is read with it because the adapter
            // call at the end takes both together.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.results;
                } else {
                    viewModelObservableList = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(3, viewModelObservableList);
            } else {
                viewModelObservableList = null;
                viewModelItemBinding = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelSearchEmpty;
                if (viewModel != null) {
                    viewModelSearchEmpty = viewModel.showHistory;
                } else {
                    viewModelSearchEmpty = null;
                }
                updateRegistration(1, viewModelSearchEmpty);

                // safeUnbox turns a null showHistory, or a null Boolean inside it, into false.
                // Example: null gives layoutHistory GONE and layoutEmpty VISIBLE; true gives the
                // reverse.
                boolean viewModelSearchEmptyGet = ViewDataBinding.safeUnbox(viewModelSearchEmpty != null ? viewModelSearchEmpty.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelSearchEmptyGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelSearchEmptyViewGONEViewVISIBLE = ((viewModelSearchEmptyGet) ? (View.GONE) : (View.VISIBLE));
                viewModelSearchEmptyViewVISIBLEViewGONE = ((viewModelSearchEmptyGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelSearchEmptyViewVISIBLEViewGONE = View.VISIBLE;
                viewModelSearchEmptyViewGONEViewVISIBLE = View.VISIBLE;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelSearchResultEmpty;
                if (viewModel != null) {
                    viewModelSearchResultEmpty = viewModel.showEmpty;
                } else {
                    viewModelSearchResultEmpty = null;
                }
                updateRegistration(2, viewModelSearchResultEmpty);

                // Example: showEmpty true makes ivDeleteHistory and tvCancel VISIBLE and
                // refreshLayout GONE; false or null does the opposite.
                boolean viewModelSearchResultEmptyGet = ViewDataBinding.safeUnbox(viewModelSearchResultEmpty != null ? viewModelSearchResultEmpty.get() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelSearchResultEmptyGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelSearchResultEmptyViewGONEViewVISIBLE = ((viewModelSearchResultEmptyGet) ? (View.GONE) : (View.VISIBLE));
                viewModelSearchResultEmptyViewVISIBLEViewGONE = ((viewModelSearchResultEmptyGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelSearchResultEmptyViewVISIBLEViewGONE = View.VISIBLE;
                viewModelSearchResultEmptyViewGONEViewVISIBLE = View.VISIBLE;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelKeyword;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                } else {
                    viewModelKeyword = null;
                }
                // Slot 4 listens to keyword, so typing, which writes keyword through
                // searchTextChangedListener, comes back through this block.
                updateRegistration(4, viewModelKeyword);

                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                } else {
                    viewModelKeywordGet = null;
                }
                // TextUtils.isEmpty treats null and "" alike: either one hides ivClearKeyword, and
                // any other text shows it.
                boolean viewModelKeywordEmpty = TextUtils.isEmpty(viewModelKeywordGet);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelKeywordEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelKeywordEmptyViewGONEViewVISIBLE = ((viewModelKeywordEmpty) ? (View.GONE) : (View.VISIBLE));
            } else {
                viewModelKeywordGet = null;
                viewModelKeywordEmptyViewGONEViewVISIBLE = View.VISIBLE;
            }
        } else {
            viewModelKeywordGet = null;
            viewModelSearchResultEmptyViewVISIBLEViewGONE = View.VISIBLE;
            viewModelSearchEmptyViewVISIBLEViewGONE = View.VISIBLE;
            viewModelSearchEmptyViewGONEViewVISIBLE = View.VISIBLE;
            viewModelBackCommand = null;
            viewModelKeywordWatcher = null;
            viewModelLoadMoreCommand = null;
            viewModelClearHistoryCommand = null;
            viewModelObservableList = null;
            viewModelClearKeywordCommand = null;
            viewModelSearchCommand = null;
            viewModelKeywordEmptyViewGONEViewVISIBLE = View.VISIBLE;
            viewModelItemBinding = null;
            viewModelSearchResultEmptyViewGONEViewVISIBLE = View.VISIBLE;
            viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
        }

        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
            this.ivClearKeyword.setVisibility(viewModelKeywordEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.addTextChangeListener(this.searchInput, viewModelKeywordWatcher);
            ClickBindingAdapter.onClickCommand(this.ivSearchIcon, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivClearKeyword, viewModelClearKeywordCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvSearch, viewModelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivFilter, viewModelClearHistoryCommand, false);
            // Only load-more is bound here; the refresh command argument is null.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs in the full pass only, so the inverse text listener and the layout manager are
            // installed once per invalidateAll rather than on every change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextChangedListener);
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Gets the item binding and the observable results list; the four trailing arguments
            // are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.ivDeleteHistory.setVisibility(viewModelSearchResultEmptyViewVISIBLEViewGONE);
            this.tvCancel.setVisibility(viewModelSearchResultEmptyViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelSearchResultEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.layoutHistory.setVisibility(viewModelSearchEmptyViewVISIBLEViewGONE);
            this.layoutEmpty.setVisibility(viewModelSearchEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both views follow the history size, not the results list.
            this.layoutResult.setVisibility(viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE);
            this.maxHeightLayout.setVisibility(viewModelKeywordHistorySizeInt0ViewVISIBLEViewGONE);
        }
    }

    private boolean onChangeViewModelKeywordHistory(ObservableArrayList<String> ViewModelKeywordHistory, int fieldId) {
        // Only fieldId 0, the whole-object change that list and field callbacks report, marks the
        // history dirty; any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchEmpty(ObservableField<Boolean> ViewModelSearchEmpty, int fieldId) {
        // Same rule as the history handler, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchResultEmpty(ObservableField<Boolean> ViewModelSearchResultEmpty, int fieldId) {
        // Same rule, for slot 2 and bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<MercSearchItemViewModel> ViewModelObservableList, int fieldId) {
        // Same rule, for slot 3 and bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        // Same rule, for slot 4 and bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
