/*
 * Connects a search screen layout to a GovSearchViewModel by mapping the layout's 31 views into
 * fields and pushing the view model's text, flags, commands and lists into them. Fifteen
 * observable fields and lists of the view model are watched, one per local field id 0 to 14. Any
 * change to one of them, a new view model, or a full invalidation sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits and reruns only the
 * reads and view updates whose masks overlap it. The keyword text flows both ways:
 * viewModel.keyword is written into searchInput, and edits come back through
 * mboundView2textChangeCallback.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.search.govsearch.GovSearchItemViewModel;
import com.galdara.zsd.ui.search.govsearch.GovSearchViewModel;
import com.galdara.zsd.view.MaxHeightLinearLayout;
import com.galdara.zsd.view.StateScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The base class holds the named views (searchInput, historyList, hotList and the rest) and the
 * viewModel field that this class reads. This class adds the views with no id, the dirty-bit
 * tracking and the logic that writes values into the views.
 */
public class GovSearchBindingImpl extends GovSearchBinding  {

    /**
     * No layouts are included inside this one, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_container, 26);
        sViewsWithIds.put(R.id.scroll_container, 27);
        sViewsWithIds.put(R.id.history_flow_layout, 28);
        sViewsWithIds.put(R.id.tab_layout, 29);
        sViewsWithIds.put(R.id.tab_view_pager, 30);
    }
    /**
     * Views that carry binding expressions but no id. Each name ends in its slot index, so
     * mboundView23 is bindings[23]: a LinearLayout whose visibility follows showH5Popup and whose
     * click runs openUrlPrefix1Command.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final MaxHeightLinearLayout mboundView9;

    // two-way binding: writes the edited text back into viewModel.keyword
    private final InverseBindingListener mboundView2textChangeCallback= new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText content as a String. If viewModel or its keyword field is null,
            // the edit is dropped and nothing is stored.
            String viewModelKeywordGet = TextViewBindingAdapter.getTextString(searchInput);
            GovSearchViewModel viewModel = GovSearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    // Setting keyword fires local id 4, which sets bit 0x10 and schedules a pass
                    // that calls setText on searchInput. That adapter leaves the field alone when
                    // the text already matches, so the round trip stops there.
                    viewModelKeyword.set(viewModelKeywordGet);
                }
            }
        }
    };

    /**
     * Pending work as bits. 0x1 to 0x4000 are local field ids 0 to 14 (0x1 shifted left by the
     * id), 0x8000 means a view model was set, and 0x10000 means full invalidation. It starts at
     * -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x10000.
     */
    private long mDirtyFlags = -1L;

    public GovSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, slots 0 to 30, which matches the highest index
        // used here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private GovSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 tells the base class how many observable registrations to reserve, one for each local
        // field id 0 to 14 handled in onFieldChange. Named views are passed in by their slot
        // index, for example searchInput from slot 2 and hotList from slot 11.
        super(bindingComponent, root, 15
            , (EditText) bindings[2]
            , (TagFlowLayout) bindings[28]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[11]
            , (StateScrollView) bindings[27]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[26]
            , (HorizontalScrollView) bindings[5]
            , (ViewPager2) bindings[30]
            , (TabLayout) bindings[29]
            );
        // Each mapped view that this class binds has its tag reset to null. scrollContainer (slot
        // 27) is reset too, while the id-only tab and flow views in slots 26 and 28 to 30 are left
        // unchanged.
        this.searchInput.setTag(null);
        this.historyList.setTag(null);
        this.hotList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MaxHeightLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.resultList.setTag(null);
        this.suggestList.setTag(null);
        this.relatedList.setTag(null);
        this.scrollContainer.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass; it comes last because executeBindings reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10000 alone is enough because every section mask in
                // executeBindings includes 0x10000, so the pass re-reads every value and also runs
                // the one-time setup that is gated on 0x10000 alone.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction and while an
            // observable change is still waiting for its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((GovSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GovSearchViewModel ViewModel) {
        // The field is stored before the bit is raised, so the next executeBindings reads the new
        // object. 0x8000 is part of every section mask except the 0x10000-only setup, so a new
        // model redoes the text, visibilities, commands and adapters but not the layout managers
        // or the inverse listener.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so these case
        // numbers must match those calls. For example, id 4 registers viewModel.keyword and its
        // handler sets 0x10. Any id outside 0 to 14 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNewsMore((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeywordHistory((ObservableArrayList<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveObservableList((ObservableList<GovSearchItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPolicyMore((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelOneThingObservableList((ObservableList<OneThingItem>) object, fieldId);
            case 6 :
                return onChangeViewModelShowInfoMore((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPolicyObservableList((ObservableList<NewsItem>) object, fieldId);
            case 8 :
                return onChangeViewModelSearchResultEmpty((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelNewsObservableList((ObservableList<NewsItem>) object, fieldId);
            case 10 :
                return onChangeViewModelShowLiveMore((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowSelect((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSearchEmpty((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelInfoObservableList((ObservableList<InfoItem>) object, fieldId);
            case 14 :
                return onChangeViewModelShowOneThingMore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNewsMore(ObservableField<Boolean> ViewModelShowNewsMore, int fieldId) {
        // fieldId 0 is the whole-object change signal; only that sets the bit and returns true,
        // and any other property id is ignored. Every handler below follows this pattern, with bit
        // 0x1 shifted left by its local id, so this one (id 0) sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywordHistory(ObservableArrayList<String> ViewModelKeywordHistory, int fieldId) {
        // Bit 0x2 drives the visibility of mboundView7 and mboundView9 from the size of the search
        // history.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveObservableList(ObservableList<GovSearchItemViewModel> ViewModelLiveObservableList, int fieldId) {
        // Bit 0x4 rebinds hotList's adapter from serviceItemList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPolicyMore(ObservableField<Boolean> ViewModelShowPolicyMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        // Bit 0x10 drives both the EditText text and the visibility of the clear button
        // mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneThingObservableList(ObservableList<OneThingItem> ViewModelOneThingObservableList, int fieldId) {
        // Bit 0x20 rebinds suggestList's adapter from oneThingsItemList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInfoMore(ObservableField<Boolean> ViewModelShowInfoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyObservableList(ObservableList<NewsItem> ViewModelPolicyObservableList, int fieldId) {
        // Bit 0x80 rebinds relatedList's adapter from policyItemList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultEmpty(ObservableField<Boolean> ViewModelSearchResultEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsObservableList(ObservableList<NewsItem> ViewModelNewsObservableList, int fieldId) {
        // Bit 0x200 rebinds resultList's adapter from newsItemList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLiveMore(ObservableField<Boolean> ViewModelShowLiveMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelect(ObservableField<Boolean> ViewModelShowSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchEmpty(ObservableField<Boolean> ViewModelSearchEmpty, int fieldId) {
        // Bit 0x1000 toggles between the search home panel and the result panels; see the
        // showSearchHome section below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoObservableList(ObservableList<InfoItem> ViewModelInfoObservableList, int fieldId) {
        // Bit 0x2000 rebinds historyList's adapter from approveItemList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOneThingMore(ObservableField<Boolean> ViewModelShowOneThingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null viewModel every list, binding and command stays
        // null, and every flag unboxes to false.
        GovSearchViewModel viewModel = this.viewModel;
        ItemBinding viewModelNewsItemBinding = null;
        ObservableList<NewsItem> viewModelNewsObservableList = null;
        // These defaults are never shown as they are. Each value is overwritten in the read
        // section whose mask matches the write-back that uses it.
        int viewModelShowNewsMoreVisibility = View.VISIBLE;
        int viewModelKeywordHistoryVisibility = View.VISIBLE;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelClearHistoryCommand = null;
        BindingCommand viewModelCancelSearchCommand = null;
        BindingCommand viewModelClearKeywordCommand = null;
        BindingCommand viewModelMoreLiveCommand = null;
        BindingCommand viewModelMoreInfoCommand = null;
        BindingCommand viewModelMoreOneThingCommand = null;
        BindingCommand viewModelMorePolicyCommand = null;
        BindingCommand viewModelMoreNewsCommand = null;
        BindingCommand viewModelWxOnClickCommand = null;
        BindingCommand viewModelCloseReportPopupCommand = null;
        BindingCommand viewModelShowReportOnClickCommand = null;
        TextWatcher viewModelKeywordTextWatcher = null;
        ItemBinding viewModelLiveItemBinding = null;
        ObservableList<GovSearchItemViewModel> viewModelLiveObservableList = null;
        int viewModelShowPolicyMoreVisibility = View.VISIBLE;
        String viewModelKeywordGet = null;
        int viewModelKeywordVisibility = View.VISIBLE;
        ItemBinding viewModelOneThingItemBinding = null;
        ObservableList<OneThingItem> viewModelOneThingObservableList = null;
        int viewModelShowInfoMoreVisibility = View.VISIBLE;
        ItemBinding viewModelPolicyItemBinding = null;
        ObservableList<NewsItem> viewModelPolicyObservableList = null;
        int viewModelSearchResultEmptyVisibility = View.VISIBLE;
        int viewModelShowLiveMoreVisibility = View.VISIBLE;
        int viewModelShowSelectVisibility = View.VISIBLE;
        ItemBinding viewModelInfoItemBinding = null;
        ObservableList<InfoItem> viewModelInfoObservableList = null;
        int viewModelSearchEmptyGoneVisibility = View.VISIBLE;
        int viewModelSearchEmptyVisibility = View.VISIBLE;
        int viewModelShowOneThingMoreVisibility = View.VISIBLE;

        // Skips all reads when none of the low 17 bits (0x1 to 0x10000) is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18200 is 0x10000 | 0x8000 | 0x200, so it matches a full invalidation, a new view
            // model, or a change to the news list. The other masks follow the same pattern with
            // their own bit.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    viewModelNewsItemBinding = viewModel.newsItemBinding;
                    viewModelNewsObservableList = viewModel.newsItemList;
                }
                // updateRegistration moves the listener for id 9 onto the current list and drops
                // the one on any list registered before. With null it only unregisters, so a
                // cleared view model stops receiving list events.
                updateRegistration(9, viewModelNewsObservableList);
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<Boolean> viewModelShowNewsMore = null;
                if (viewModel != null) {
                    viewModelShowNewsMore = viewModel.newsHasMore;
                }
                updateRegistration(0, viewModelShowNewsMore);
                // safeUnbox turns a null field or a null value into false. With no view model, or
                // newsHasMore unset, the "more" row mboundView20 is therefore GONE.
                boolean viewModelShowNewsMoreGet = safeUnbox(viewModelShowNewsMore != null ? viewModelShowNewsMore.get() : null);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelShowNewsMoreGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                viewModelShowNewsMoreVisibility = viewModelShowNewsMoreGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableArrayList<String> viewModelKeywordHistory = null;
                if (viewModel != null) {
                    viewModelKeywordHistory = viewModel.searchHistory;
                }
                updateRegistration(1, viewModelKeywordHistory);
                // A null list counts as size 0. For example, three entries give 3 > 0, so the rows
                // are VISIBLE; an empty list makes them GONE.
                boolean viewModelKeywordHistoryNotEmpty = (viewModelKeywordHistory != null ? viewModelKeywordHistory.size() : 0) > 0;
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelKeywordHistoryNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                viewModelKeywordHistoryVisibility = viewModelKeywordHistoryNotEmpty ? View.VISIBLE : View.GONE;
            }
            // Commands and the keyword watcher are plain fields that are not observed. They are
            // re-read only on full invalidation or when a view model is set, so replacing a
            // command on the same view model has no effect until then.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    // Wiring used below: openUrlPrefix1Command goes to mboundView23,
                    // openUrlPrefix2Command to mboundView24, closeH5PopupCommand to mboundView25,
                    // and searchCommand to mboundView4.
                    viewModelShowReportOnClickCommand = viewModel.openUrlPrefix1Command;
                    viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                    viewModelMoreLiveCommand = viewModel.showAllServicesCommand;
                    viewModelCloseReportPopupCommand = viewModel.closeH5PopupCommand;
                    viewModelWxOnClickCommand = viewModel.openUrlPrefix2Command;
                    viewModelCancelSearchCommand = viewModel.searchCommand;
                    viewModelMoreNewsCommand = viewModel.showAllNewsCommand;
                    viewModelMoreOneThingCommand = viewModel.showAllOneThingsCommand;
                    viewModelMoreInfoCommand = viewModel.showAllApprovesCommand;
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelKeywordTextWatcher = viewModel.keywordWatcher;
                    viewModelMorePolicyCommand = viewModel.showAllPoliciesCommand;
                    viewModelClearKeywordCommand = viewModel.clearKeywordCommand;
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    viewModelLiveObservableList = viewModel.serviceItemList;
                    viewModelLiveItemBinding = viewModel.serviceItemBinding;
                }
                updateRegistration(2, viewModelLiveObservableList);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<Boolean> viewModelShowPolicyMore = null;
                if (viewModel != null) {
                    viewModelShowPolicyMore = viewModel.policyHasMore;
                }
                updateRegistration(3, viewModelShowPolicyMore);
                boolean viewModelShowPolicyMoreGet = safeUnbox(viewModelShowPolicyMore != null ? viewModelShowPolicyMore.get() : null);
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelShowPolicyMoreGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                viewModelShowPolicyMoreVisibility = viewModelShowPolicyMoreGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> viewModelKeyword = null;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                }
                // Registered even when null so that a later keyword object, or its removal, is
                // tracked.
                updateRegistration(4, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
                // True for null or an empty string, which hides the clear button. For example, a
                // keyword of "tax" makes mboundView3 VISIBLE.
                boolean androidTextTextUtilsIsEmptyViewModelKeywordGet = TextUtils.isEmpty(viewModelKeywordGet);
                if((dirtyFlags & 0x18010L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelKeywordGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                viewModelKeywordVisibility = androidTextTextUtilsIsEmptyViewModelKeywordGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    viewModelOneThingObservableList = viewModel.oneThingsItemList;
                    viewModelOneThingItemBinding = viewModel.oneThingsItemBinding;
                }
                updateRegistration(5, viewModelOneThingObservableList);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<Boolean> viewModelShowInfoMore = null;
                if (viewModel != null) {
                    viewModelShowInfoMore = viewModel.approveHasMore;
                }
                updateRegistration(6, viewModelShowInfoMore);
                boolean viewModelShowInfoMoreGet = safeUnbox(viewModelShowInfoMore != null ? viewModelShowInfoMore.get() : null);
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelShowInfoMoreGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                viewModelShowInfoMoreVisibility = viewModelShowInfoMoreGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    viewModelPolicyObservableList = viewModel.policyItemList;
                    viewModelPolicyItemBinding = viewModel.policyItemBinding;
                }
                updateRegistration(7, viewModelPolicyObservableList);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<Boolean> viewModelSearchResultEmpty = null;
                if (viewModel != null) {
                    viewModelSearchResultEmpty = viewModel.noResult;
                }
                updateRegistration(8, viewModelSearchResultEmpty);
                // noResult true shows both mboundView21 and mboundView22 together; false hides
                // both.
                boolean viewModelSearchResultEmptyGet = safeUnbox(viewModelSearchResultEmpty != null ? viewModelSearchResultEmpty.get() : null);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelSearchResultEmptyGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                viewModelSearchResultEmptyVisibility = viewModelSearchResultEmptyGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<Boolean> viewModelShowLiveMore = null;
                if (viewModel != null) {
                    viewModelShowLiveMore = viewModel.serviceHasMore;
                }
                updateRegistration(10, viewModelShowLiveMore);
                boolean viewModelShowLiveMoreGet = safeUnbox(viewModelShowLiveMore != null ? viewModelShowLiveMore.get() : null);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelShowLiveMoreGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelShowLiveMoreVisibility = viewModelShowLiveMoreGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<Boolean> viewModelShowSelect = null;
                if (viewModel != null) {
                    // showH5Popup controls only mboundView23. The visibility of mboundView24 and
                    // mboundView25 is never set here.
                    viewModelShowSelect = viewModel.showH5Popup;
                }
                updateRegistration(11, viewModelShowSelect);
                boolean viewModelShowSelectGet = safeUnbox(viewModelShowSelect != null ? viewModelShowSelect.get() : null);
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelShowSelectGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                viewModelShowSelectVisibility = viewModelShowSelectGet ? View.VISIBLE : View.GONE;
            }
            // 0x1a000 is 0x10000 | 0x8000 | 0x2000, which is id 13, the approve list.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    viewModelInfoItemBinding = viewModel.approveItemBinding;
                    viewModelInfoObservableList = viewModel.approveItemList;
                }
                updateRegistration(13, viewModelInfoObservableList);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Boolean> viewModelSearchEmpty = null;
                if (viewModel != null) {
                    viewModelSearchEmpty = viewModel.showSearchHome;
                }
                updateRegistration(12, viewModelSearchEmpty);
                // One flag yields two opposite visibilities. If true, mboundView6 is VISIBLE while
                // mboundView10 and scrollContainer are GONE; if false, the reverse. So at any time
                // exactly one of the two areas is shown.
                boolean viewModelSearchEmptyGet = safeUnbox(viewModelSearchEmpty != null ? viewModelSearchEmpty.get() : null);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelSearchEmptyGet) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                viewModelSearchEmptyGoneVisibility = viewModelSearchEmptyGet ? View.GONE : View.VISIBLE;
                viewModelSearchEmptyVisibility = viewModelSearchEmptyGet ? View.VISIBLE : View.GONE;
            }
            // 0x1c000 is 0x10000 | 0x8000 | 0x4000, which is id 14, oneThingsHasMore.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<Boolean> viewModelShowOneThingMore = null;
                if (viewModel != null) {
                    viewModelShowOneThingMore = viewModel.oneThingsHasMore;
                }
                updateRegistration(14, viewModelShowOneThingMore);
                boolean viewModelShowOneThingMoreGet = safeUnbox(viewModelShowOneThingMore != null ? viewModelShowOneThingMore.get() : null);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(viewModelShowOneThingMoreGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                viewModelShowOneThingMoreVisibility = viewModelShowOneThingMoreGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each write-back uses the same mask as its read section, so a view is touched only when
        // its value was just recomputed.
        if ((dirtyFlags & 0x18010L) != 0) {
            // The adapter compares against the current text and skips equal content, which keeps
            // the cursor in place while typing.
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
            this.mboundView3.setVisibility(viewModelKeywordVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The view model's keywordWatcher is attached to searchInput on full invalidation or
            // when a view model is set.
            ViewBindingAdapters.addTextChangeListener(this.searchInput, viewModelKeywordTextWatcher);
            // Each clickable view gets one command, and a null command comes from a null view
            // model. Examples: mboundView1 runs backCommand, mboundView3 runs clearKeywordCommand,
            // and mboundView8 runs clearHistoryCommand.
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView12, viewModelMoreLiveCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView14, viewModelMoreInfoCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView16, viewModelMoreOneThingCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView18, viewModelMorePolicyCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView20, viewModelMoreNewsCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView23, viewModelShowReportOnClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView24, viewModelWxOnClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView25, viewModelCloseReportPopupCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelClearKeywordCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelCancelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView8, viewModelClearHistoryCommand, false);
        }
        // Runs only on invalidateAll, so the inverse listener and the layout managers are
        // installed once and are not repeated by setViewModel.
        if ((dirtyFlags & 0x10000L) != 0) {
            // The three null arguments leave the before, on and after text callbacks unset. Only
            // the inverse listener is installed, and it pushes each edit into viewModel.keyword.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mboundView2textChangeCallback);
            // All five lists get a linear layout manager before any adapter is set in this same
            // pass.
            LayoutManagers.setLayoutManager(this.historyList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.hotList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.resultList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.suggestList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.relatedList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // historyList shows approveItemList using approveItemBinding. The adapter is set again
            // whenever that list changes or the view model is replaced.
            BindingRecyclerViewAdapters.setAdapter(this.historyList, viewModelInfoItemBinding, viewModelInfoObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // hotList shows serviceItemList using serviceItemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.hotList, viewModelLiveItemBinding, viewModelLiveObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.mboundView10.setVisibility(viewModelSearchEmptyGoneVisibility);
            this.mboundView6.setVisibility(viewModelSearchEmptyVisibility);
            // scrollContainer shares the inverted flag with mboundView10, so it is hidden whenever
            // the search home panel mboundView6 is shown.
            this.scrollContainer.setVisibility(viewModelSearchEmptyGoneVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Each "more" row from here down shows only while its hasMore flag is true. For
            // example, mboundView12 follows serviceHasMore.
            this.mboundView12.setVisibility(viewModelShowLiveMoreVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.mboundView14.setVisibility(viewModelShowInfoMoreVisibility);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.mboundView16.setVisibility(viewModelShowOneThingMoreVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.mboundView18.setVisibility(viewModelShowPolicyMoreVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.mboundView20.setVisibility(viewModelShowNewsMoreVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Both views share one computed value, so they always appear and disappear together.
            this.mboundView21.setVisibility(viewModelSearchResultEmptyVisibility);
            this.mboundView22.setVisibility(viewModelSearchResultEmptyVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.mboundView23.setVisibility(viewModelShowSelectVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // mboundView7 and mboundView9 both follow whether searchHistory is non-empty.
            this.mboundView7.setVisibility(viewModelKeywordHistoryVisibility);
            this.mboundView9.setVisibility(viewModelKeywordHistoryVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // resultList shows the news list, suggestList the one-things list, and relatedList the
            // policy list. Each is reset only when its own list bit, a new view model, or a full
            // invalidation is set.
            BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelNewsItemBinding, viewModelNewsObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.suggestList, viewModelOneThingItemBinding, viewModelOneThingObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.relatedList, viewModelPolicyItemBinding, viewModelPolicyObservableList, null, null, null, null);
        }
    }
}
