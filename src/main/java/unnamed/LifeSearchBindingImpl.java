/*
 * Keeps the search screen's views in step with a LifeSearchViewModel. setViewModel(),
 * invalidateAll() and the onChange handlers only mark bits in dirtyFlags and ask for a rebind.
 * executeBindings() later reads and clears those bits, re-registers listeners on the observable
 * fields it reads, and writes visibility, text, click commands and text watchers to the views.
 * Text typed into the search input flows the other way, through keywordWatcher into
 * viewModel.keyword. Every access to dirtyFlags apart from its initializer is made under
 * synchronized(this).
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.ui.search.lifesearch.LifeSearchViewModel;
import com.galdara.zsd.view.MaxHeightLinearLayout;
import com.galdara.zsd.view.ScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds LifeSearchViewModel to the search screen. Five observed view-model fields sit in slots
 * 0-4. Each change sets a dirty bit, and the next pass of executeBindings() rewrites only the views under the
 * set bits.
 */
public class LifeSearchBindingImpl extends LifeSearchBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 15 to 19 in the
     * bindings array, after the tagged views 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds;
    // Writes the text of the search input back into viewModel.keyword
    private InverseBindingListener keywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped if the view model or its keyword field is null. Setting keyword
            // fires its slot-3 listener, which sets 0x8, so the next pass writes the text back
            // into the input.
            String keywordTextString = TextViewBindingAdapter.getTextString(searchInput);
            LifeSearchViewModel viewModel = LifeSearchBindingImpl.this.viewModel;
            boolean viewModelKeywordJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelKeywordJavaLangObjectNull = (viewModel.keyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {
                    viewModel.keyword.set(keywordTextString);
                }
            }
        }
    };
    // 0x1-0x10: observed fields changed, 0x20: new view model, 0x40: full rebind
    private long dirtyFlags = -1L;
    /**
     * Each number is the view's index in the bindings array that the private constructor receives.
     */
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final View mboundView12;
    private final ImageView mboundView13;
    private final TextView mboundView14;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    private final ImageView mboundView7;
    private final MaxHeightLinearLayout mboundView8;
    private final LinearLayout mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.f_tag, 15);
        sViewsWithIds.put(R.id.viewpager_http, 16);
        sViewsWithIds.put(R.id.tablLayout_http, 17);
        sViewsWithIds.put(R.id.sliding_tabs, 18);
        sViewsWithIds.put(R.id.v_p_normal, 19);
    }

    public LifeSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 20 views, one per index used here. The
        // private constructor then casts the entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes,
                sViewsWithIds));
    }

    /**
     * fieldId 0 reports a change to the whole field. It sets keyword's bit 0x8 and returns true,
     * which makes the base class schedule a rebind. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for historyList: slot 0, bit 0x1.
     */
    private boolean onChangeViewModelKeywordHistory(ObservableArrayList<String> ViewModelKeywordHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for resultCount: slot 4, bit 0x10.
     */
    private boolean onChangeViewModelSearchCount(ObservableField<Integer> ViewModelSearchCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles historyVisible: slot 2, bit 0x4.
     */
    private boolean onChangeViewModelSearchEmpty(ObservableField<Boolean> ViewModelSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles noResult: slot 1, bit 0x2.
     */
    private boolean onChangeViewModelSearchResultEmpty(ObservableField<Boolean> ViewModelSearchResultEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, then works on the copy outside it. A
        // change that arrives during the pass sets a fresh bit, and the next pass picks it up
        // instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LifeSearchViewModel viewModel = this.viewModel;
        String viewModelKeywordGet = null;
        String searchCountText = null;
        TextWatcher viewModelTextWatcher = null;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelClearHistoryCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelClearInputCommand = null;
        // Each of these defaults is overwritten and read under the same mask, so a default never
        // reaches a view.
        int keywordHistoryVisibility = View.VISIBLE;
        int searchResultVisibility = View.VISIBLE;
        int searchResultEmptyVisibility = View.VISIBLE;
        int searchEmptyVisibility = View.VISIBLE;
        int searchContentVisibility = View.VISIBLE;
        int viewModelKeywordJavaLangObjectNullInt0 = View.VISIBLE;
        int searchCountVisibility = View.VISIBLE;

        // 0x7f covers every field bit plus 0x20 and 0x40. Each block below tests its own field bit
        // together with 0x60, so a new view model or a full rebind recomputes everything. For
        // example, if only keyword changed, the copy is 0x8, so only the 0x68 block runs and only
        // the input text and the clear button are rewritten.
        if (((dirtyFlags & 0x7fL) != 0)) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableArrayList<String> viewModelKeywordHistory = (viewModel != null) ? viewModel.historyList : null;
                // Re-registering moves the slot-0 listener to the current view model's list, or
                // drops it when viewModel is null. That is why a new view model (0x20) must rerun
                // this block.
                updateRegistration(0, viewModelKeywordHistory);
                // A null list counts as size 0, so the history views hide.
                boolean viewModelKeywordHistoryGetSizeInt0 =
                        ((viewModelKeywordHistory != null) ? viewModelKeywordHistory.size() : 0) > 0;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelKeywordHistoryGetSizeInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                keywordHistoryVisibility = viewModelKeywordHistoryGetSizeInt0 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelSearchResultEmpty = (viewModel != null) ? viewModel.noResult : null;
                updateRegistration(1, viewModelSearchResultEmpty);
                // safeUnbox turns a null Boolean into false, so with no view model the results
                // container shows and the empty image and text hide.
                boolean viewModelSearchResultEmpty0 = ViewDataBinding.safeUnbox(
                        (viewModelSearchResultEmpty != null) ? viewModelSearchResultEmpty.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelSearchResultEmpty0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                searchResultEmptyVisibility = viewModelSearchResultEmpty0 ? View.VISIBLE : View.GONE;
                searchResultVisibility = viewModelSearchResultEmpty0 ? View.GONE : View.VISIBLE;
            }

            // The commands and text watcher are plain fields, not observables, so they are reread
            // only on a new view model or a full rebind. With a null view model they stay null and
            // null is passed to the adapters.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                viewModelBackCommand = viewModel.backCommand;
                viewModelTextWatcher = viewModel.textWatcher;
                viewModelClearInputCommand = viewModel.clearInputCommand;
                viewModelSearchCommand = viewModel.searchCommand;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelSearchEmpty = (viewModel != null) ? viewModel.historyVisible : null;
                updateRegistration(2, viewModelSearchEmpty);
                // A null historyVisible unboxes to false, which hides mboundView5 and shows
                // mboundView9. The two visibilities are always opposite.
                boolean viewModelSearchEmpty0 = ViewDataBinding.safeUnbox(
                        (viewModelSearchEmpty != null) ? viewModelSearchEmpty.get() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelSearchEmpty0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                searchEmptyVisibility = viewModelSearchEmpty0 ? View.VISIBLE : View.GONE;
                searchContentVisibility = viewModelSearchEmpty0 ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelKeyword = (viewModel != null) ? viewModel.keyword : null;
                updateRegistration(3, viewModelKeyword);
                viewModelKeywordGet = (viewModelKeyword != null) ? viewModelKeyword.get() : null;
                // TextUtils.isEmpty treats null and empty text alike, and either one hides the
                // clear button mboundView3. Any other text shows it.
                boolean viewModelKeywordJavaLangObjectNull = TextUtils.isEmpty(viewModelKeywordGet);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelKeywordJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                viewModelKeywordJavaLangObjectNullInt0 = viewModelKeywordJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Integer> viewModelSearchCount = (viewModel != null) ? viewModel.resultCount : null;
                updateRegistration(4, viewModelSearchCount);
                Integer viewModelSearchCountGet = (viewModelSearchCount != null) ? viewModelSearchCount.get() : null;
                int viewModelSearchCountUnboxed = ViewDataBinding.safeUnbox(viewModelSearchCountGet);
                // The Integer is concatenated as its decimal value, so 3 gives 已为您搜索到3条结果. The
                // unboxed copy, which is 0 when the count is null, drives only visibility: 3 shows
                // mboundView11 and mboundView12, while 0 or null hides both.
                String javaLangStringBuilderViewModelSearchCountGetJavaLangString010 = "已为您搜索到" + viewModelSearchCountGet;
                boolean viewModelSearchCountInt0 = viewModelSearchCountUnboxed > 0;
                searchCountText = javaLangStringBuilderViewModelSearchCountGetJavaLangString010 + "条结果";
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelSearchCountInt0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                searchCountVisibility = viewModelSearchCountInt0 ? View.VISIBLE : View.GONE;
            }
        }

        // Both a keyword change and any rebind refresh the input text and the clear button
        // together.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
            this.mboundView3.setVisibility(viewModelKeywordJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The view model's watcher is added to searchInput in addition to keywordWatcher. Each
            // clickable view gets its command from the current view model.
            ViewBindingAdapters.addTextChangeListener(this.searchInput, viewModelTextWatcher);
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelClearInputCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelClearHistoryCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // keywordWatcher belongs to this binding, not to the view model, so it is attached
            // only on a full rebind (0x40). The three nulls leave the before, on and after text
            // listeners unset.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, keywordWatcher);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // When noResult is true, results container 10 hides and the empty image 13 and text 14
            // show.
            this.mboundView10.setVisibility(searchResultVisibility);
            this.mboundView13.setVisibility(searchResultEmptyVisibility);
            this.mboundView14.setVisibility(searchResultEmptyVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Views 11 and 12 share one visibility, so both hide when the count is 0.
            TextViewBindingAdapter.setText(this.mboundView11, searchCountText);
            this.mboundView11.setVisibility(searchCountVisibility);
            this.mboundView12.setVisibility(searchCountVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Views 5 and 9 always take opposite visibilities.
            this.mboundView5.setVisibility(searchEmptyVisibility);
            this.mboundView9.setVisibility(searchContentVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Views 6 and 8 show only while historyList holds at least one item.
            this.mboundView6.setVisibility(keywordHistoryVisibility);
            this.mboundView8.setVisibility(keywordHistoryVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit, including one set by a change during a pass, has not yet
        // been consumed by executeBindings().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 alone passes every block's mask and makes
            // any other pending bits redundant. requestRebind() then schedules the pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * object is the observable registered in that slot, so each cast matches the type passed to
     * updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings(). An unknown slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeywordHistory((ObservableArrayList<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSearchResultEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSearchEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelKeyword((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelSearchCount((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel, the view model, is accepted. Other ids return false so the caller
        // can tell nothing was bound.
        if (BR.viewModel == variableId) {
            setViewModel((LifeSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LifeSearchViewModel viewModel) {
        // The views keep their old values until the requested pass runs executeBindings().
        // notifyPropertyChanged lets listeners on this binding see the new viewModel.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private LifeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable slots to track, matching slots 0-4. Index
        // 2 is the search input, and entries 15-19 are the id-only views.
        super(bindingComponent, root, 5, ((EditText) (bindings[2])), ((TagFlowLayout) (bindings[15])), ((ViewPager2) (bindings[17])), ((TabLayout) (bindings[16])), ((TabLayout) (bindings[18])), ((ScrollViewPager) (bindings[19])));
        // The tags the layout set so that mapBindings could find these views are cleared once the
        // views are found.
        this.searchInput.setTag(null);
        this.mboundView0 = ((FrameLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ImageView) (bindings[1]));
        this.mboundView1.setTag(null);
        this.mboundView10 = ((LinearLayout) (bindings[10]));
        this.mboundView10.setTag(null);
        this.mboundView11 = ((TextView) (bindings[11]));
        this.mboundView11.setTag(null);
        this.mboundView12 = ((View) (bindings[12]));
        this.mboundView12.setTag(null);
        this.mboundView13 = ((ImageView) (bindings[13]));
        this.mboundView13.setTag(null);
        this.mboundView14 = ((TextView) (bindings[14]));
        this.mboundView14.setTag(null);
        this.mboundView3 = ((ImageView) (bindings[3]));
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) (bindings[4]));
        this.mboundView4.setTag(null);
        this.mboundView5 = ((LinearLayout) (bindings[5]));
        this.mboundView5.setTag(null);
        this.mboundView6 = ((LinearLayout) (bindings[6]));
        this.mboundView6.setTag(null);
        this.mboundView7 = ((ImageView) (bindings[7]));
        this.mboundView7.setTag(null);
        this.mboundView8 = ((MaxHeightLinearLayout) (bindings[8]));
        this.mboundView8.setTag(null);
        this.mboundView9 = ((LinearLayout) (bindings[9]));
        this.mboundView9.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial -1 with 0x40 and schedules the first pass, which fills every view.
        invalidateAll();
    }

}
