/*
 * Keeps the map search screen's views in step with a MapSearchViewModel. Setting the view model,
 * or a change in one of six observed view-model fields, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected fields and
 * re-registers observers for them. It then pushes text, visibility, click commands and list
 * adapters into the views. Text typed into the search box flows back into the view model's keyword
 * through keywordWatcher; bits 0x1 to 0x20 track the observed fields, 0x40 the view model and 0x80
 * a full invalidation.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.mainmap.search.MapSearchViewModel;

public class MapSearchBindingImpl extends MapSearchBinding {
    /**
     * With no included layouts and no id-only views, every view comes from the tag-based mapping
     * done by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;

    private final ImageView backIcon;

    private final ImageView searchIcon;

    private final TextView emptyText;

    private final ImageView clearIcon;

    private final TextView cancelText;

    private final LinearLayout recordLayout;

    private final RecyclerView recordList;

    private final TextView resultEmptyText;

    private final LinearLayout resultLayout;

    private final RecyclerView resultList;

    // writes the edited text back into viewModel.keyword
    private InverseBindingListener keywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String keywordValue = TextViewBindingAdapter
                    .getTextString(MapSearchBindingImpl.this.searchEditText);

            MapSearchViewModel viewModel = MapSearchBindingImpl.this.mViewModel;
            // Either the view model or its keyword field may be null, and the typed text is then
            // dropped.
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.set(keywordValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public MapSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of bound views, and the resulting array is indexed by each view's
        // binding position, so bindings[2] is the search EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private MapSearchBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 6 is the number of observed view-model fields, matching local field ids 0 to 5 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[2]
                );
        // Each view's tag is reset to null once the view has been picked out of bindings.
        this.searchEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.searchIcon = (android.widget.ImageView) bindings[10];
        this.searchIcon.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[11];
        this.emptyText.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[3];
        this.clearIcon.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[4];
        this.cancelText.setTag(null);
        this.recordLayout = (android.widget.LinearLayout) bindings[5];
        this.recordLayout.setTag(null);
        this.recordList = (RecyclerView) bindings[6];
        this.recordList.setTag(null);
        this.resultEmptyText = (android.widget.TextView) bindings[7];
        this.resultEmptyText.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[8];
        this.resultLayout.setTag(null);
        this.resultList = (RecyclerView) bindings[9];
        this.resultList.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every group mask tested in executeBindings
                // includes 0x80, so all views are rebound.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last executeBindings, means the views are
            // stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel maps to the view model, and any other id returns false to say it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.mainmap.search.MapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MapSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is also in every group mask, so a new view model refreshes every view derived
            // from it.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 recordKeywords, 1 recordItems, 2
        // pointItems, 3 showRecords, 4 keyword, 5 loadState. Returning true makes the framework
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordRecord((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableRecordList((ObservableList<SearchRecordItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableResultList((ObservableList<MapSearchItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordRecord(androidx.databinding.ObservableArrayList<java.lang.String> viewModelKeywordRecord, int fieldId) {
        // Only fieldId 0 counts as a change; the bit set here, 0x1, selects which groups
        // executeBindings recomputes.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableRecordList(ObservableList<SearchRecordItemViewModel> viewModelObservableRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableResultList(ObservableList<MapSearchItemViewModel> viewModelObservableResultList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on showRecords; bit 0x8 drives both the result layout and the record layout.
     */
    private boolean onChangeViewModelSearchEmpty(androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> viewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableField<java.lang.Integer> viewModelLoadStatus, int fieldId) {
        // Bit 0x20 feeds the load-status group 0xe4, which controls the search icon and empty
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once. A null view model leaves every derived value at null or its default.
        MapSearchViewModel model = mViewModel;
        BindingCommand backCommand;
        TextWatcher textWatcher;
        Boolean searchEmptyValue;
        int loadStatusIsZero;
        boolean searchEmpty;
        String keywordValue;
        ItemBinding pointItemBinding;
        int clearIconVisibility;
        BindingCommand clearInputCommand;
        BindingCommand clearRecordCommand;
        int hasRecords;
        BindingCommand searchCommand;
        ItemBinding recordItemBinding;
        int resultLayoutVisibility;
        ObservableList resultItems;
        ObservableList recordItems;
        ObservableField<Boolean> searchEmptyField;
        // 0xff covers all eight source bits. Higher bits from 0x100 to 0x80000 are set only on
        // this local copy, to record which branch a computed value took.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Group 0xc4 covers a full rebind, a new view model or a pointItems change;
            // updateRegistration(2, …) moves the observer to the current list so later edits set
            // 0x4.
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (model != null) {
                    pointItemBinding = model.pointItemBinding;
                    resultItems = model.pointItems;
                } else {
                    pointItemBinding = null;
                    resultItems = null;
                }
                updateRegistration(2, resultItems);
            } else {
                pointItemBinding = null;
                resultItems = null;
            }
            // The record-keyword group includes showRecords (0x8) as well as recordKeywords (0x1),
            // because the record layout depends on both.
            long recordFlags = dirtyFlags & 0xc9L;
            if (recordFlags != 0L) {
                ObservableArrayList<String> keywordRecord;
                if (model != null) {
                    keywordRecord = model.recordKeywords;
                } else {
                    keywordRecord = null;
                }
                updateRegistration(0, keywordRecord);
                // A null list counts as empty. Records present sets 0x200, which makes a later
                // step re-read showRecords.
                if ((keywordRecord != null ? keywordRecord.size() : 0) > 0) {
                    hasRecords = 1;
                } else {
                    hasRecords = 0;
                }
                if (recordFlags != 0L) {
                    if (hasRecords != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                hasRecords = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (model != null) {
                    recordItemBinding = model.recordItemBinding;
                    recordItems = model.recordItems;
                } else {
                    recordItems = null;
                    recordItemBinding = null;
                }
                updateRegistration(1, recordItems);
            } else {
                recordItems = null;
                recordItemBinding = null;
            }
            // Commands and the text watcher are plain fields, not observed, so they are re-read
            // only on a full rebind or a new view model.
            if ((dirtyFlags & 0xc0L) != 0L && model != null) {
                backCommand = model.backCommand;
                textWatcher = model.textWatcher;
                clearRecordCommand = model.clearRecordCommand;
                clearInputCommand = model.clearInputCommand;
                searchCommand = model.searchCommand;
            } else {
                backCommand = null;
                textWatcher = null;
                searchCommand = null;
                clearRecordCommand = null;
                clearInputCommand = null;
            }
            long searchEmptyFlags = dirtyFlags & 0xc8L;
            if (searchEmptyFlags != 0L) {
                if (model != null) {
                    searchEmptyField = model.showRecords;
                } else {
                    searchEmptyField = null;
                }
                updateRegistration(3, searchEmptyField);
                if (searchEmptyField != null) {
                    searchEmptyValue = searchEmptyField.get();
                } else {
                    searchEmptyValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing showRecords value leaves
                // the result layout shown.
                searchEmpty = ViewDataBinding.safeUnbox(searchEmptyValue);
                if (searchEmptyFlags != 0L) {
                    if (searchEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Example: showRecords true makes the result layout GONE, and false or null makes
                // it VISIBLE.
                resultLayoutVisibility = searchEmpty ? View.GONE : View.VISIBLE;
            } else {
                searchEmptyField = null;
                searchEmptyValue = null;
                resultLayoutVisibility = View.VISIBLE;
                searchEmpty = false;
            }
            long keywordFlags = dirtyFlags & 0xd0L;
            if (keywordFlags != 0L) {
                ObservableField<String> keyword;
                if (model != null) {
                    keyword = model.keyword;
                } else {
                    keyword = null;
                }
                updateRegistration(4, keyword);
                if (keyword != null) {
                    keywordValue = keyword.get();
                } else {
                    keywordValue = null;
                }
                // For example, keyword "ab" makes the clear icon VISIBLE, while null or "" makes
                // it GONE.
                boolean keywordEmpty = TextUtils.isEmpty(keywordValue);
                if (keywordFlags != 0L) {
                    dirtyFlags |= keywordEmpty ? 0x8000L : 0x4000L;
                }
                if (keywordEmpty) {
                    clearIconVisibility = View.GONE;
                } else {
                    clearIconVisibility = View.VISIBLE;
                }
            } else {
                keywordValue = null;
                clearIconVisibility = View.VISIBLE;
            }
            // The load-status group also includes 0x4, because the search icon depends on the
            // result list size too.
            long statusFlags = dirtyFlags & 0xe4L;
            if (statusFlags != 0L) {
                ObservableField<Integer> loadStatus;
                if (model != null) {
                    loadStatus = model.loadState;
                } else {
                    loadStatus = null;
                }
                updateRegistration(5, loadStatus);
                // A null loadState unboxes to 0 and counts as zero. Zero sets 0x800; any other
                // value sets 0x400, which makes the next step check the result list.
                if (ViewDataBinding.safeUnbox(loadStatus != null ? loadStatus.get() : null) == 0) {
                    loadStatusIsZero = 1;
                } else {
                    loadStatusIsZero = 0;
                }
                if (statusFlags != 0L) {
                    if (loadStatusIsZero != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                loadStatusIsZero = 0;
            }
        } else {
            // With no source bit set, these defaults only fill the locals, since every apply step
            // below is gated by masks that cannot match.
            loadStatusIsZero = 0;
            keywordValue = null;
            clearIconVisibility = View.VISIBLE;
            clearInputCommand = null;
            resultLayoutVisibility = View.VISIBLE;
            backCommand = null;
            textWatcher = null;
            recordItems = null;
            recordItemBinding = null;
            searchCommand = null;
            hasRecords = 0;
            clearRecordCommand = null;
            resultItems = null;
            searchEmptyField = null;
            pointItemBinding = null;
            searchEmpty = false;
            searchEmptyValue = null;
        }
        // search icon and empty text show only for an empty result list
        long resultEmptyFlags = dirtyFlags & 0x400L;
        int searchIconVisibility;
        // Reached only when loadState is non-zero. Example: loadState 2 with an empty pointItems
        // list keeps the search icon and empty text VISIBLE, while three results make them GONE.
        if (resultEmptyFlags != 0L) {
            if (model != null) {
                resultItems = model.pointItems;
            }
            updateRegistration(2, resultItems);
            int resultEmpty;
            if ((resultItems != null ? resultItems.size() : 0) == 0) {
                resultEmpty = 1;
            } else {
                resultEmpty = 0;
            }
            if (resultEmptyFlags != 0L) {
                dirtyFlags |= resultEmpty != 0 ? 0x2000L : 0x1000L;
            }
            if (resultEmpty != 0) {
                searchIconVisibility = View.VISIBLE;
            } else {
                searchIconVisibility = View.GONE;
            }
        } else {
            searchIconVisibility = View.VISIBLE;
        }
        // When records exist, showRecords is read again here, because the record layout needs it
        // even if 0x8 was clear and the earlier read was skipped.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (model != null) {
                searchEmptyField = model.showRecords;
            }
            updateRegistration(3, searchEmptyField);
            searchEmpty = ViewDataBinding.safeUnbox(searchEmptyField != null ? searchEmptyField.get() : searchEmptyValue);
            if ((dirtyFlags & 0xc8L) != 0L) {
                dirtyFlags |= searchEmpty ? 0x20000L : 0x10000L;
            }
        }
        // record layout shows when there are records and the search is empty
        long recordLayoutFlags = dirtyFlags & 0xc9L;
        int recordLayoutVisibility;
        // Example: two saved keywords with showRecords true give VISIBLE; no saved keywords forces
        // GONE whatever showRecords holds.
        if (recordLayoutFlags != 0L) {
            if (hasRecords == 0) {
                searchEmpty = false;
            }
            if (recordLayoutFlags != 0L) {
                dirtyFlags |= searchEmpty ? 0x80000L : 0x40000L;
            }
            if (!searchEmpty) {
                recordLayoutVisibility = View.GONE;
            } else {
                recordLayoutVisibility = View.VISIBLE;
            }
        } else {
            recordLayoutVisibility = View.VISIBLE;
        }
        long loadStatusFlags = dirtyFlags & 0xe4L;
        // A zero loadState hides the search icon and empty text outright, overriding the list-size
        // result above.
        if (loadStatusFlags != 0L) {
            if (loadStatusIsZero != 0) {
                searchIconVisibility = View.GONE;
            }
        } else {
            searchIconVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, which stops
            // keyword updates made by keywordWatcher from echoing back into the field.
            TextViewBindingAdapter.setText(this.searchEditText, keywordValue);
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The cancel text runs searchCommand and the result empty text runs
            // clearRecordCommand; with a null view model each receives null.
            ViewBindingAdapters.addTextChangeListener(this.searchEditText, textWatcher);
            ClickBindingAdapter.onClickCommand(this.backIcon, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearIcon, clearInputCommand, false);
            ClickBindingAdapter.onClickCommand(this.cancelText, searchCommand, false);
            ClickBindingAdapter.onClickCommand(this.resultEmptyText, clearRecordCommand, false);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Runs only on a full rebind (0x80), so the two-way watcher and the linear layout
            // managers are attached once, not on each view-model change.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, keywordWatcher);
            LayoutManagers.setLayoutManager(this.recordList, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.resultList, LayoutManagers.linear());
        }
        if (loadStatusFlags != 0L) {
            // Both views share one computed visibility and are written only when a
            // load-status-group bit is set.
            this.searchIcon.setVisibility(searchIconVisibility);
            this.emptyText.setVisibility(searchIconVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0L) {
            this.recordLayout.setVisibility(recordLayoutVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The adapter is reset only when its own list, the view model or everything is
            // invalidated.
            BindingRecyclerViewAdapters.setAdapter(this.recordList, recordItemBinding, recordItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.resultLayout.setVisibility(resultLayoutVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.resultList, pointItemBinding, resultItems, null, null, null, null);
        }
    }
}
