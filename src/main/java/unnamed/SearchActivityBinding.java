/*
 * Binds the search screen's layout to a SearchViewModel. It pulls twenty-one views from the
 * inflated root and watches eight observable fields and lists of the view model. Their values go
 * into text, visibility, click commands and two RecyclerView adapters. Each observable change or
 * setViewModel call sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes
 * and clears those bits under the lock and refreshes only the views they cover. Bits 0x1 to 0x80
 * stand for the eight observables in registration order, 0x200 for the view model itself and 0x400
 * for a full invalidation. Typed text flows the other way, through keywordWatcher into
 * viewModel.searchText.
 */
package unnamed;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.galdara.databinding.R;
import com.galdara.zsd.ui.search.ApproveItemViewModel;
import com.galdara.zsd.ui.search.OneThingItemViewModel;
import com.galdara.zsd.ui.search.SearchViewModel;
import com.galdara.zsd.view.MaxHeightLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Concrete binding for the search layout; searchInput, adapter and viewModel are fields inherited
 * from ActivitySearchBinding and are written here.
 */
public class SearchActivityBinding extends ActivitySearchBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 18 to 20 of the bindings
        // array so mapBindings can place them; they are handed to the superclass rather than kept
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_layout, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.view_page, 20);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView searchButton;
    @NonNull
    private final RecyclerView keywordHistoryList;
    @NonNull
    private final LinearLayout hotSearchLayout;
    @NonNull
    private final RecyclerView searchResultList;
    @NonNull
    private final ImageView clearHistoryIcon;
    @NonNull
    private final TextView clearHistoryText;
    @NonNull
    private final LinearLayout searchEmptyLayout;
    @NonNull
    private final LinearLayout selectLayout;
    @NonNull
    private final LinearLayout moreLayout;
    @NonNull
    private final ImageView clearKeywordIcon;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final LinearLayout hotSearchLayout2;
    @NonNull
    private final LinearLayout historyLayout;
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final MaxHeightLinearLayout tagLayout2;
    @NonNull
    private final LinearLayout oneThingLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener keywordWatcher = new InverseBindingListener() {
        // Runs when searchInput's text changes and copies that text into viewModel.searchText;
        // with no view model, or a null searchText field, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(SearchActivityBinding.this.searchInput);
            // localize variables for thread safety
            SearchViewModel viewModel = SearchActivityBinding.this.viewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            ObservableField<String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // Setting the field notifies its listeners, which marks bit 0x10 and schedules
                    // a pass that writes the same text back to searchInput.
                    viewModelSearchText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    public SearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-slot array, one slot per tagged view
        // plus the three id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching registration ids 0 to 7 used by
        // updateRegistration and onFieldChange; slots 2, 18, 20 and 19 go up as the EditText,
        // TagFlowLayout, ViewPager2 and TabLayout.
        super(bindingComponent, root, 8
            , (EditText) bindings[2]
            , (TagFlowLayout) bindings[18]
            , (ViewPager2) bindings[20]
            , (TabLayout) bindings[19]
            );
        // Clearing each tag drops the binding marker that mapBindings relied on; setRootTag then
        // links the root back to this binding.
        this.searchInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton = (ImageView) bindings[1];
        this.searchButton.setTag(null);
        this.keywordHistoryList = (RecyclerView) bindings[10];
        this.keywordHistoryList.setTag(null);
        this.hotSearchLayout = (LinearLayout) bindings[11];
        this.hotSearchLayout.setTag(null);
        this.searchResultList = (RecyclerView) bindings[12];
        this.searchResultList.setTag(null);
        this.clearHistoryIcon = (ImageView) bindings[13];
        this.clearHistoryIcon.setTag(null);
        this.clearHistoryText = (TextView) bindings[14];
        this.clearHistoryText.setTag(null);
        this.searchEmptyLayout = (LinearLayout) bindings[15];
        this.searchEmptyLayout.setTag(null);
        this.selectLayout = (LinearLayout) bindings[16];
        this.selectLayout.setTag(null);
        this.moreLayout = (LinearLayout) bindings[17];
        this.moreLayout.setTag(null);
        this.clearKeywordIcon = (ImageView) bindings[3];
        this.clearKeywordIcon.setTag(null);
        this.cancelText = (TextView) bindings[4];
        this.cancelText.setTag(null);
        this.hotSearchLayout2 = (LinearLayout) bindings[5];
        this.hotSearchLayout2.setTag(null);
        this.historyLayout = (LinearLayout) bindings[6];
        this.historyLayout.setTag(null);
        this.backIcon = (ImageView) bindings[7];
        this.backIcon.setTag(null);
        this.tagLayout2 = (MaxHeightLinearLayout) bindings[8];
        this.tagLayout2.setTag(null);
        this.oneThingLayout = (LinearLayout) bindings[9];
        this.oneThingLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views are filled in even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough for a full refresh because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several changes in quick
        // succession are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the adapter and viewModel ids of com.galdara.databinding.BR. Any other id returns false.
        if (com.galdara.databinding.BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (com.galdara.databinding.BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            // Returning false tells the caller the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so this call
        // refreshes nothing by itself.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask except the full-invalidation-only one, so a new view
            // model, or null, rereads and re-registers every observable and rebinds every command.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.galdara.databinding.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change reported while this method
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchViewModel viewModel = SearchActivityBinding.this.viewModel;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ItemBinding viewModelApproveItemBinding = null;
        ObservableList<ApproveItemViewModel> viewModelApproveItems = null;
        ItemBinding viewModelOneThingItemBinding = null;
        ObservableList<OneThingItemViewModel> viewModelOneThingItems = null;
        java.lang.String viewModelSearchTextGet = null;
        TextWatcher viewModelTextWatcher = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelRelatedCommand = null;
        BindingCommand viewModelOpenFirstCommand = null;
        BindingCommand viewModelOpenSecondCommand = null;
        BindingCommand viewModelClearTextCommand = null;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelClearHistoryCommand = null;
        // These defaults reach the views only for blocks whose bits are dirty. With a null view
        // model every observable reads as empty or false, so all these visibilities turn GONE
        // except oneThingVisibility, which turns VISIBLE.
        int searchHistoryVisibility = View.VISIBLE;
        int showEmptyVisibility = View.VISIBLE;
        int showSelectVisibility = View.VISIBLE;
        int showHotSearchVisibility = View.VISIBLE;
        int oneThingVisibility = View.VISIBLE;
        int clearKeywordVisibility = View.VISIBLE;
        int showMoreVisibility = View.VISIBLE;
        // 0x6ff covers the view model, full invalidation and all eight observable bits; when none
        // is set, the reads below are skipped.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableArrayList<String> viewModelSearchHistory = null;
                if (viewModel != null) {
                    // read viewModel.searchHistory
                    viewModelSearchHistory = viewModel.searchHistory;
                }
                // Registers a listener under id 0 so that list changes reach onFieldChange;
                // passing null when there is no view model drops any earlier registration.
                updateRegistration(0, viewModelSearchHistory);
                // read viewModel.searchHistory.size() > 0
                boolean hasSearchHistory = (viewModelSearchHistory != null ? viewModelSearchHistory.size() : 0) > 0;
                // The branch bits are ORed into the local copy only, so mDirtyFlags is not
                // changed; the same pattern repeats for each observable below.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (hasSearchHistory) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                searchHistoryVisibility = hasSearchHistory ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                updateRegistration(1, viewModelShowEmpty);
                // safeUnbox turns a null field or a null value into false, so an unset showEmpty
                // hides both clear-history views.
                boolean showEmpty = ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? viewModelShowEmpty.get() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (showEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                showEmptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                    // The commands and the text watcher are plain fields, not observables, so they
                    // are reread only when the view model itself changes or everything is
                    // invalidated; replacing one on the same view model shows no effect until
                    // then.
                    if (viewModel != null) {
                        // read viewModel.clearHistoryCommand
                        viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.textWatcher;
                        // read viewModel.openSecondCommand
                        viewModelOpenSecondCommand = viewModel.openSecondCommand;
                        // read viewModel.openFirstCommand
                        viewModelOpenFirstCommand = viewModel.openFirstCommand;
                        // read viewModel.clearTextCommand
                        viewModelClearTextCommand = viewModel.clearTextCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.relatedCommand
                        viewModelRelatedCommand = viewModel.relatedCommand;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Boolean> viewModelShowSelect = null;
                if (viewModel != null) {
                    // read viewModel.showSelect
                    viewModelShowSelect = viewModel.showApproveLink;
                }
                updateRegistration(2, viewModelShowSelect);
                boolean showSelect = ViewDataBinding.safeUnbox(viewModelShowSelect != null ? viewModelShowSelect.get() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (showSelect) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                showSelectVisibility = showSelect ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.approveItemBinding
                        viewModelApproveItemBinding = viewModel.approveItemBinding;
                        // read viewModel.approveItems
                        viewModelApproveItems = viewModel.approveItems;
                    }
                    // Id 6 ties approve-list changes to bit 0x40, which reapplies the adapter
                    // binding of keywordHistoryList.
                    updateRegistration(6, viewModelApproveItems);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> viewModelShowHotSearch = null;
                if (viewModel != null) {
                    // read viewModel.showHotSearch
                    viewModelShowHotSearch = viewModel.showHotSearch;
                }
                updateRegistration(3, viewModelShowHotSearch);
                // With showHotSearch true, hotSearchLayout2 becomes VISIBLE and oneThingLayout
                // GONE; a null value counts as false and gives the reverse.
                boolean showHotSearch = ViewDataBinding.safeUnbox(viewModelShowHotSearch != null ? viewModelShowHotSearch.get() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (showHotSearch) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // the hot search block and the one-thing block are shown alternately
                showHotSearchVisibility = showHotSearch ? View.VISIBLE : View.GONE;
                oneThingVisibility = showHotSearch ? View.GONE : View.VISIBLE;
            }
            // The adapter is read whenever either list is dirty (0x20 or 0x40) because both
            // setAdapter calls below pass it.
            if ((dirtyFlags & 0x660L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                updateRegistration(4, viewModelSearchText);
                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
                // read TextUtils.isEmpty(viewModel.searchText.get())
                boolean searchTextEmpty = TextUtils.isEmpty(viewModelSearchTextGet);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (searchTextEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                clearKeywordVisibility = searchTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oneThingItems
                        viewModelOneThingItems = viewModel.oneThingItems;
                        // read viewModel.oneThingItemBinding
                        viewModelOneThingItemBinding = viewModel.oneThingItemBinding;
                    }
                    // Id 5 ties one-thing list changes to bit 0x20, which reapplies the adapter
                    // binding of searchResultList.
                    updateRegistration(5, viewModelOneThingItems);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Boolean> viewModelShowMore = null;
                if (viewModel != null) {
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.showMore;
                }
                // Id 7 ties showMore to bit 0x80, which controls hotSearchLayout's visibility.
                updateRegistration(7, viewModelShowMore);
                boolean showMore = ViewDataBinding.safeUnbox(viewModelShowMore != null ? viewModelShowMore.get() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (showMore) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                showMoreVisibility = showMore ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Also runs after keywordWatcher updates the field; the library setter leaves the view
            // alone when the content is equal, so the edit is not reapplied in a loop.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
            this.clearKeywordIcon.setVisibility(clearKeywordVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Rebound on each view-model change together with the eight click commands; with a
            // null view model, the watcher and every command passed here are null.
            ViewBindingAdapters.addTextChangeListener(this.searchInput, viewModelTextWatcher);
            ClickBindingAdapter.onClickCommand(this.searchButton, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.hotSearchLayout, viewModelRelatedCommand, false);
            ClickBindingAdapter.onClickCommand(this.selectLayout, viewModelOpenFirstCommand, false);
            ClickBindingAdapter.onClickCommand(this.moreLayout, viewModelOpenSecondCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearKeywordIcon, viewModelClearTextCommand, false);
            ClickBindingAdapter.onClickCommand(this.cancelText, viewModelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(this.backIcon, viewModelClearHistoryCommand, false);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Done only when 0x400 is set, as after construction or another invalidateAll;
            // keywordWatcher is the inverse-binding listener, and the three plain text callbacks
            // are left null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, keywordWatcher);
            // The layout managers do not depend on the view model, so they are set only on full
            // invalidation.
            LayoutManagers.setLayoutManager(this.keywordHistoryList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.searchResultList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // keywordHistoryList shows approveItems with approveItemBinding and viewModel.adapter;
            // the three trailing nulls leave the library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.keywordHistoryList, viewModelApproveItemBinding, viewModelApproveItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // hotSearchLayout's visibility follows showMore, while its clicks go to
            // relatedCommand.
            this.hotSearchLayout.setVisibility(showMoreVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.searchResultList, viewModelOneThingItemBinding, viewModelOneThingItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Both clear-history views share the showEmpty visibility.
            this.clearHistoryIcon.setVisibility(showEmptyVisibility);
            this.clearHistoryText.setVisibility(showEmptyVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.searchEmptyLayout.setVisibility(showSelectVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.hotSearchLayout2.setVisibility(showHotSearchVisibility);
            this.oneThingLayout.setVisibility(oneThingVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Both views follow the history count, so they appear and disappear together.
            this.historyLayout.setVisibility(searchHistoryVisibility);
            this.tagLayout2.setVisibility(searchHistoryVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration id n (0 to 7) to the handler that sets bit 1 << n;
        // returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordHistory((ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSelect((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOneThingObservableList((ObservableList<OneThingItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoObservableList((ObservableList<ApproveItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelShowMore((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordHistory(ObservableArrayList<java.lang.String> viewModelKeywordHistory, int fieldId) {
        // Each handler marks its bit only for fieldId 0, the id that observable field and list
        // listeners report; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Id 1, showEmpty, sets 0x2.
     */
    private boolean onChangeViewModelSearchResultEmpty(ObservableField<java.lang.Boolean> viewModelSearchResultEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Id 2, the showApproveLink field, sets 0x4.
     */
    private boolean onChangeViewModelShowSelect(ObservableField<java.lang.Boolean> viewModelShowSelect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Id 3, showHotSearch, sets 0x8.
     */
    private boolean onChangeViewModelSearchEmpty(ObservableField<java.lang.Boolean> viewModelSearchEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Id 4, searchText, sets 0x10.
     */
    private boolean onChangeViewModelKeyword(ObservableField<java.lang.String> viewModelKeyword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Id 5, oneThingItems, sets 0x20.
     */
    private boolean onChangeViewModelOneThingObservableList(ObservableList<OneThingItemViewModel> viewModelOneThingObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Id 6, approveItems, sets 0x40.
     */
    private boolean onChangeViewModelInfoObservableList(ObservableList<ApproveItemViewModel> viewModelInfoObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Id 7, showMore, sets 0x80.
     */
    private boolean onChangeViewModelShowMore(ObservableField<java.lang.Boolean> viewModelShowMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    return true;
                }
            }
        }
        return false;
    }
}
