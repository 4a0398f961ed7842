/*
 * Generated binding for a tour-spot map search screen. It connects the search view model's
 * observable fields and lists to an EditText, two RecyclerViews and several views whose visibility
 * depends on the model. Changes reach it through onFieldChange or setViewModel, which set dirty
 * bits and request a rebind. executeBindings then snapshots the bits and updates only the views
 * whose masks match. The EditText stays two-way: keyword text is pushed into the field, and edits
 * flow back through textChangeListener.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.map.tourspot.search.TourSpotMapSearchViewModel;

public class TourSpotMapSearchBindingImpl extends TourSpotMapSearchBinding  {

    /**
     * With no includes and no extra id map, mapBindings finds views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each of these views is taken from the bindings array by index in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView clearButton;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView clearIcon;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final LinearLayout resultContainer;
    @NonNull
    private final RecyclerView resultList;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final LinearLayout recordContainer;
    @NonNull
    private final RecyclerView recordList;
    // 输入框内容变化时回写到 viewModel 的 keyword
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 当文本发生改变时
            String textCh = TextViewBindingAdapter.getTextString(searchEdit);
            // The listener drops the typed text when the view model or its keyword field is null;
            // it is attached only during a full invalidate (bit 0x40).
            TourSpotMapSearchViewModel viewModel = searchViewModel;
            if (viewModel != null) {
                ObservableField<String> keyword = viewModel.keyword;
                if (keyword != null) {
                    keyword.set(textCh);
                }
            }
        }
    };
    // 待刷新的绑定标志位
    private long dirtyFlags = -1L;

    /**
     * mapBindings collects 12 views into an array indexed by their binding tags, and the private
     * constructor picks them out by index.
     */
    public TourSpotMapSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TourSpotMapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, that onFieldChange handles; index 2 is
        // the search EditText kept by the base class.
        super(bindingComponent, root, 5, (EditText) bindings[2]
        );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.searchEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (ImageView) bindings[1];
        this.clearButton.setTag(null);
        this.backButton = (ImageView) bindings[10];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.clearIcon = (ImageView) bindings[3];
        this.clearIcon.setTag(null);
        this.emptyText = (TextView) bindings[4];
        this.emptyText.setTag(null);
        this.resultContainer = (LinearLayout) bindings[5];
        this.resultContainer.setTag(null);
        this.resultList = (RecyclerView) bindings[6];
        this.resultList.setTag(null);
        this.cancelText = (TextView) bindings[7];
        this.cancelText.setTag(null);
        this.recordContainer = (LinearLayout) bindings[8];
        this.recordContainer.setTag(null);
        this.recordList = (RecyclerView) bindings[9];
        this.recordList.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the initial
        // -1 flags with 0x40, which still selects every block of executeBindings on the first
        // pass.
        setRootTag(root);
        // 初始化
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x40 left from construction, means executeBindings still has
        // work to do.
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
        // 0x40 alone gives a full bind because every mask tested in executeBindings includes it;
        // it is also the only bit that installs the text listener and the layout managers.
        dirtyFlags = 0x40L;
    }
        requestRebind();
    }

    /**
     * The local field ids 0 to 4 match those passed to updateRegistration in executeBindings, and
     * each handler sets its own bit: 0x1 showRecordPanel, 0x2 recordList, 0x4 keyword, 0x8
     * recordItems and 0x10 resultItems.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchEmpty((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeywordRecord((ObservableArrayList<String>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableRecordList((ObservableList<TourSpotSearchItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableResultList((ObservableList<TourSpotItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchEmpty(ObservableField<Boolean> ViewModelSearchEmpty, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is also how list changes
        // arrive. Other property ids return false, so no rebind follows; the other four handlers
        // work the same way.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywordRecord(ObservableArrayList<String> ViewModelKeywordRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableRecordList(ObservableList<TourSpotSearchItemViewModel> ViewModelObservableRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableResultList(ObservableList<TourSpotItemViewModel> ViewModelObservableResultList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller sees the
        // variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((TourSpotMapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TourSpotMapSearchViewModel ViewModel) {
        // Sets 0x20, which reruns every block except the 0x40-only setup. notifyPropertyChanged
        // informs observers of this binding, and requestRebind schedules executeBindings instead
        // of running it now.
        this.searchViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while bindings
        // run sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        TourSpotMapSearchViewModel searchViewModel = this.searchViewModel;
        BindingCommand searchViewModelBackCommand = null;
        BindingCommand searchViewModelClearCommand = null;
        BindingCommand searchViewModelResetCommand = null;
        BindingCommand searchViewModelSearchCommand = null;
        TextWatcher searchViewModelQueryWatcher = null;
        ItemBinding searchViewModelResultItemBinding = null;
        ObservableList<TourSpotItemViewModel> searchViewModelObservableResultList = null;
        ItemBinding searchViewModelRecordItemBinding = null;
        ObservableList<TourSpotSearchItemViewModel> searchViewModelObservableRecordList = null;
        ObservableField<Boolean> searchViewModelSearchEmpty = null;
        Boolean searchViewModelSearchEmptyGet = null;
        boolean searchViewModelSearchEmptyValue = false;
        ObservableArrayList<String> searchViewModelKeywordRecord = null;
        boolean keywordRecordNotEmpty = false;
        ObservableField<String> searchViewModelKeyword = null;
        String searchViewModelKeywordGet = null;
        // These defaults reach views only when their block ran, because each setVisibility call
        // below is guarded by the same mask that computed the value.
        int resultEmptyVisibility = View.VISIBLE;
        int recordContainerVisibility = View.VISIBLE;
        int keywordVisibility = View.VISIBLE;
        int resultContainerVisibility = View.VISIBLE;

        if ((dirtyFlagsLocal & 0x7fL) != 0) {
            // The commands and the text watcher are plain fields, not observables, so they are
            // reread only when the view model is replaced (0x20) or on a full invalidate (0x40).
            if ((dirtyFlagsLocal & 0x60L) != 0 && searchViewModel != null) {
                searchViewModelBackCommand = searchViewModel.backCommand;
                searchViewModelQueryWatcher = searchViewModel.queryWatcher;
                searchViewModelClearCommand = searchViewModel.clearCommand;
                searchViewModelResetCommand = searchViewModel.resetCommand;
                searchViewModelSearchCommand = searchViewModel.searchCommand;
            }
            if ((dirtyFlagsLocal & 0x70L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelResultItemBinding = searchViewModel.resultItemBinding;
                    searchViewModelObservableResultList = searchViewModel.resultItems;
                }
                // 集合发生改变
                updateRegistration(4, searchViewModelObservableResultList);
                // A null list counts as empty. With zero results, backButton and titleText are
                // VISIBLE; with one or more, they are GONE.
                boolean resultEmpty = (searchViewModelObservableResultList != null ? searchViewModelObservableResultList.size() : 0) == 0;
                if ((dirtyFlagsLocal & 0x70L) != 0) {
                    // Bits 0x80 and up only record, in the local copy, which side of a condition
                    // was taken; of these, only 0x100 is tested later.
                    dirtyFlagsLocal |= resultEmpty ? 0x1000L : 0x800L;
                }
                resultEmptyVisibility = resultEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlagsLocal & 0x61L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelSearchEmpty = searchViewModel.showRecordPanel;
                }
                // updateRegistration attaches a listener to the current field under id 0 so its
                // changes reach onFieldChange; passing null, as with a null view model, removes
                // the listener.
                updateRegistration(0, searchViewModelSearchEmpty);
                if (searchViewModelSearchEmpty != null) {
                    searchViewModelSearchEmptyGet = searchViewModelSearchEmpty.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing flag leaves
                // recordContainer VISIBLE, while true hides it.
                searchViewModelSearchEmptyValue = safeUnbox(searchViewModelSearchEmptyGet);
                if ((dirtyFlagsLocal & 0x61L) != 0) {
                    dirtyFlagsLocal |= searchViewModelSearchEmptyValue ? 0x400L : 0x200L;
                }
                recordContainerVisibility = searchViewModelSearchEmptyValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlagsLocal & 0x63L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelKeywordRecord = searchViewModel.recordList;
                }
                // 集合发生改变
                updateRegistration(1, searchViewModelKeywordRecord);
                // Example: two saved keywords give true and set 0x100, while a null or empty list
                // gives false and sets 0x80.
                keywordRecordNotEmpty = (searchViewModelKeywordRecord != null ? searchViewModelKeywordRecord.size() : 0) > 0;
                if ((dirtyFlagsLocal & 0x63L) != 0) {
                    dirtyFlagsLocal |= keywordRecordNotEmpty ? 0x100L : 0x80L;
                }
            }
            if ((dirtyFlagsLocal & 0x68L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelRecordItemBinding = searchViewModel.recordItemBinding;
                    searchViewModelObservableRecordList = searchViewModel.recordItems;
                }
                // 集合发生改变
                updateRegistration(3, searchViewModelObservableRecordList);
            }
            if ((dirtyFlagsLocal & 0x64L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelKeyword = searchViewModel.keyword;
                }
                updateRegistration(2, searchViewModelKeyword);
                if (searchViewModelKeyword != null) {
                    searchViewModelKeywordGet = searchViewModelKeyword.get();
                }
                // A null or empty keyword hides clearIcon and emptyText; any text shows both.
                boolean keywordEmpty = TextUtils.isEmpty(searchViewModelKeywordGet);
                if ((dirtyFlagsLocal & 0x64L) != 0) {
                    dirtyFlagsLocal |= keywordEmpty ? 0x4000L : 0x2000L;
                }
                keywordVisibility = keywordEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // 搜索记录不为空时，结果区域的可见性还取决于 searchEmpty
        if ((dirtyFlagsLocal & 0x100L) != 0) {
            // This is needed when only the keyword list changed (0x2). In that case the 0x61 block
            // did not run, so the panel flag is read here for the AND below. An empty list skips
            // this because the result is false anyway.
            if (searchViewModel != null) {
                searchViewModelSearchEmpty = searchViewModel.showRecordPanel;
            }
            updateRegistration(0, searchViewModelSearchEmpty);
            if (searchViewModelSearchEmpty != null) {
                searchViewModelSearchEmptyGet = searchViewModelSearchEmpty.get();
            }
            searchViewModelSearchEmptyValue = safeUnbox(searchViewModelSearchEmptyGet);
            if ((dirtyFlagsLocal & 0x61L) != 0) {
                dirtyFlagsLocal |= searchViewModelSearchEmptyValue ? 0x400L : 0x200L;
            }
        }
        if ((dirtyFlagsLocal & 0x63L) != 0) {
            // Example: a keyword list with 3 entries and showRecordPanel true gives VISIBLE, while
            // an empty keyword list gives GONE whatever the flag says.
            boolean showResultContainer = keywordRecordNotEmpty ? searchViewModelSearchEmptyValue : false;
            if ((dirtyFlagsLocal & 0x63L) != 0) {
                dirtyFlagsLocal |= showResultContainer ? 0x10000L : 0x8000L;
            }
            resultContainerVisibility = showResultContainer ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 0x64L) != 0) {
            // TextViewBindingAdapter.setText skips text that has not changed, which keeps this
            // push from looping with textChangeListener writing the same text back.
            TextViewBindingAdapter.setText(this.searchEdit, searchViewModelKeywordGet);
            this.clearIcon.setVisibility(keywordVisibility);
            this.emptyText.setVisibility(keywordVisibility);
        }
        if ((dirtyFlagsLocal & 0x60L) != 0) {
            ViewBindingAdapters.addTextChangeListener(this.searchEdit, searchViewModelQueryWatcher);
            ClickBindingAdapter.onClickCommand(this.clearButton, searchViewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearIcon, searchViewModelResetCommand, false);
            ClickBindingAdapter.onClickCommand(this.emptyText, searchViewModelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(this.cancelText, searchViewModelClearCommand, false);
        }
        if ((dirtyFlagsLocal & 0x40L) != 0) {
            // On each text edit the inverse listener copies the EditText content into
            // viewModel.keyword, and that write then returns here through bit 0x4.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textChangeListener);
            LayoutManagers.setLayoutManager(this.resultList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.recordList, LayoutManagers.linear());
        }
        if ((dirtyFlagsLocal & 0x70L) != 0) {
            this.backButton.setVisibility(resultEmptyVisibility);
            this.titleText.setVisibility(resultEmptyVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recordList, searchViewModelResultItemBinding, searchViewModelObservableResultList, null, null, null, null);
        }
        if ((dirtyFlagsLocal & 0x63L) != 0) {
            this.resultContainer.setVisibility(resultContainerVisibility);
        }
        if ((dirtyFlagsLocal & 0x68L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.resultList, searchViewModelRecordItemBinding, searchViewModelObservableRecordList, null, null, null, null);
        }
        if ((dirtyFlagsLocal & 0x61L) != 0) {
            this.recordContainer.setVisibility(recordContainerVisibility);
        }
    }
}
